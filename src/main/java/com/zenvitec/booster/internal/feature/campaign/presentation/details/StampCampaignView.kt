/*
 * Builds a campaign detail screen inside an inflated layout by turning an ordered list of
 * component kinds into child views. renderView clears the container, then walks the components in
 * order. For each one whose data is present it appends an info block, an image, a stamp card or a
 * notice. The stamp card hosts a RecyclerView driven by a single StampGridListAdapter, made once
 * per view, whose stamp size is computed from the screen width before each list is submitted. When
 * participated is false, a dimmer and a brand-coloured button that sends a FetchUrl action to the
 * caller's listener are layered over the grid.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstStampCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class StampCampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Filled by the injection call in init, which runs before the adapter that needs it is built.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout; this initialiser runs before init, so binding already exists there.
     */
    internal val binding: BstStampCampaignViewBinding =
        BstStampCampaignViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

    /**
     * One adapter for the life of the view, reused by every STAMP pass of renderView.
     */
    private val stampGridListAdapter: StampGridListAdapter

    init {
        // Injection has to come first: the next line reads imageLoader, and reading a lateinit
        // property before it is set throws.
        BuzzBooster.buzzBoosterComponent.inject(this)
        stampGridListAdapter = StampGridListAdapter(imageLoader)
    }

    /**
     * Appends a full-width image after whatever the container already holds; with adjustViewBounds
     * its height follows the loaded image's aspect ratio.
     */
    private fun addImage(
        imageUrl: String
    ) {
        ImageView(context).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // width 값을 명시하지 않아도, 이미지의 width 값을 알아서 찾아간다.
            it.adjustViewBounds = true
            imageLoader.loadImageIntoAmbiguousSizeImage(it, imageUrl)
            binding.campaignDetailLayout.addView(it)
        }
    }

    fun renderView(stampCampaignComponent: StampCampaignComponent, actionListener: ComponentView.ActionListener, brandColorTheme: BrandColorTheme) {
        // renderView can run more than once, so earlier children are dropped; otherwise every
        // component would be stacked a second time.
        binding.campaignDetailLayout.removeAllViews()
        
        // Views are added in the order of components; a kind whose data is null adds nothing and
        // the loop moves on.
        stampCampaignComponent.components.forEach { component ->
            when (component) {
                Component.INFORMATION -> {
                    stampCampaignComponent.campaignInfo?.let { campaignInfo ->
                        CampaignInfoView(context).also { campaignInfoView ->
                            campaignInfoView.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            campaignInfoView.setPadding(20.toPxInt(context), 40.toPxInt(context), 20.toPxInt(context), 40.toPxInt(context))
                            campaignInfoView.renderView(campaignInfo, false)
                            binding.campaignDetailLayout.addView(campaignInfoView)
                        }
                    }
                }
                Component.MAIN_IMAGE -> {
                    stampCampaignComponent.mainImageUrl?.let { imageUrl -> addImage(imageUrl) }
                }
                Component.SUB_IMAGE -> {
                    stampCampaignComponent.subImageUrl?.let { imageUrl -> addImage(imageUrl) }
                }
                Component.STAMP -> {
                    val missions = stampCampaignComponent.missions
                    val columnCount = stampCampaignComponent.columnCount
                    val participated = stampCampaignComponent.participated
                    val participateUrl = stampCampaignComponent.participateUrl
                    val participateButtonText = stampCampaignComponent.participateButtonText

                    // A count of zero or less would divide by zero in the size formula below, and
                    // GridLayoutManager rejects a span count under 1; return@forEach skips only
                    // this STAMP entry, and the other components still render.
                    if (columnCount <= 0) {
                        BuzzLog.w(LOG_TAG, "StampCampaign: columnCount must be greater than 0. (columnCount: $columnCount)")
                        return@forEach
                    }

                    // grid layout 을 구성한다.
                    val screenWidthInPx = Resources.getSystem().displayMetrics.widthPixels.toFloat()
                    // The subtracted widths follow the layout below: 24 on each side of the card
                    // frame, 20 on each side of the grid, and 8 for each of the columnCount - 1
                    // gaps between columns. The width used is the whole display's, not this view's
                    // measured width.
                    val screenHorizontalPaddingPx = (24.toPxFloat(context) * 2)
                    val stampGridViewHorizontalPaddingPx = (20.toPxFloat(context) * 2)
                    val totalStampHorizontalPaddingPx = 8.toPxFloat(context) * (columnCount - 1)
                    // Example: if toPxFloat maps 24, 20 and 8 to 72, 60 and 24 px on a 1080 px
                    // screen with 4 columns, stampSize is (1080 - 144 - 120 - 72) / 4 = 186,
                    // truncated by toInt.
                    val stampSize =
                        ((screenWidthInPx - screenHorizontalPaddingPx - stampGridViewHorizontalPaddingPx - totalStampHorizontalPaddingPx) / columnCount).toInt()
                    // The size travels with the list so the adapter applies it to the holders it
                    // creates afterward.
                    stampGridListAdapter.submitList(missions, stampSize)

                    // Height 0 with weight 1 lets the card fill the remaining height when the
                    // container is a vertical LinearLayout; a FrameLayout lets the overlays below
                    // stack on the grid.
                    val stampCardFrameLayout = FrameLayout(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            0
                        ).also {
                            it.weight = 1F
                        }
                        setPadding(24.toPxInt(context), 24.toPxInt(context), 24.toPxInt(context), 24.toPxInt(context))
                        setBackgroundColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
                    }

                    val stampGridView = RecyclerView(stampCardFrameLayout.context).apply {
                        adapter = stampGridListAdapter
                        layoutManager = GridLayoutManager(
                            stampCardFrameLayout.context,
                            columnCount
                        )
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.gravity = Gravity.CENTER
                        }
                        // card 와 stamp(snack mission) 사이의 padding 을 적용한다.
                        setPadding(20.toPxInt(context), 20.toPxInt(context), 20.toPxInt(context), 20.toPxInt(context))
                        background = ContextCompat.getDrawable(context, R.drawable.bst_shape_rounded_rectangle_12dp_light)
                    }.also {
                        stampCardFrameLayout.addView(it)
                    }

                    // The card takes its place in component order; the overlays below go into the
                    // card, not into the container.
                    binding.campaignDetailLayout.addView(stampCardFrameLayout)

                    // Overlays are added only when participated is false. FrameLayout draws
                    // children in the order they are added, so the dimmer covers the grid and the
                    // button sits above the dimmer.
                    if (participated == false) {
                        val dimmerView = View(context).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            val dimmerDrawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                            }
                            dimmerDrawable.cornerRadius = 12.toPxFloat(context)
                            dimmerDrawable.setColor(ContextCompat.getColor(context, R.color.bst_dimmer_base))
                            background = dimmerDrawable
                        }
                        stampCardFrameLayout.addView(dimmerView)

                        val buttonTextView =
                            TextView(context).apply {
                                layoutParams =
                                    FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).also {
                                        // Centred in the card with 48 of margin on each side, so
                                        // the button spans the card width minus both margins.
                                        it.gravity = Gravity.CENTER
                                        it.leftMargin = 48.toPxInt(context)
                                        it.rightMargin = 48.toPxInt(context)
                                    }
                                setPadding(0, 16.toPxInt(context), 0, 16.toPxInt(context))
                                text = participateButtonText
                                gravity = Gravity.CENTER
                                setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                                textSize = 16f
                                typeface = Typeface.DEFAULT_BOLD
                                background = GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    cornerRadius = 8.toPxFloat(context)
                                    setColor(brandColorTheme.getPrimaryColor(context))
                                }
                                // A null participateUrl is sent as an empty string; what happens
                                // on the action is up to the listener.
                                setOnClickListener { actionListener.onAction(ComponentView.Action.FetchUrl(participateUrl.orEmpty())) }
                            }
                        stampCardFrameLayout.addView(buttonTextView)
                    }
                }
                Component.NOTICE -> {
                    stampCampaignComponent.notice?.let { notice ->
                        CampaignNoticeView(context).also {
                            it.renderView(notice)
                            binding.campaignDetailLayout.addView(it)
                        }
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    companion object {
        private const val LOG_TAG = "BuzzBooster"
    }
}

/*
 * Renders gifticons in a RecyclerView, styling each row from its state and from a brand color
 * theme. The fragment calls submitList with both the list and the theme. The theme goes into an
 * adapter field that every later bind reads, and the list goes to ListAdapter's differ, which
 * decides which rows get rebound. Each view holder registers its click listener once and reads the
 * gifticon stored by its latest bind, so recycled holders need no new listener. Border and fill
 * colors are written straight onto the row card's GradientDrawable background after mutating it.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemGifticonBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon

/**
 * Shows a user's gifticons with a different look for each state. Rows are matched by id when
 * diffing, and a tap is passed to onClickIdleItem only for an Idle or a Published item.
 */
internal class GifticonListAdapter(
    private val onClickIdleItem: (Gifticon) -> Unit,
) : ListAdapter<Gifticon, GifticonListAdapter.GifticonViewHolder>(diffUtil) {

    /**
     * Wraps one inflated row, and the same holder is rebound to different gifticons as the list
     * scrolls, so bind must reset every property a previous state may have changed.
     */
    inner class GifticonViewHolder(
        private val binding: BstItemGifticonBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind and read by the click listener; it stays null until the first bind, and a
         * tap before then is dropped by the early return below.
         */
        private var gifticon: Gifticon? = null

        init {
            binding.root.setBackgroundResource(R.drawable.bst_shape_rect_border)
            // A tap publishes an idle gifticon and shows a published one
            binding.root.setOnClickListener {
                // Reads the field rather than a captured value, so the tap acts on whatever
                // gifticon this holder was last bound to.
                val item = gifticon ?: return@setOnClickListener
                // Used, Expired and Canceled rows, and any other state, ignore taps; only these
                // two states reach the callback.
                if (item.state is Gifticon.State.Idle || item.state is Gifticon.State.Published) {
                    onClickIdleItem.invoke(item)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(gifticon: Gifticon) {
            // Stored first so the listener set in init acts on this item from now on.
            this.gifticon = gifticon
            binding.run {
                titleTextView.text = gifticon.title
                // The theme comes from the adapter field written by submitList; rows the differ
                // finds unchanged are not rebound, so they keep the colors of the theme they were
                // last bound with.
                val primaryColor = brandColorTheme.getPrimaryColor(root.context)
                val secondaryColor = brandColorTheme.getSecondaryVariantColor(root.context)
                val defaultColor = ContextCompat.getColor(root.context, R.color.bst_text_default)
                val supportiveColor =
                    ContextCompat.getColor(root.context, R.color.bst_text_supportive)
                val subtleColor = ContextCompat.getColor(root.context, R.color.bst_text_subtle)

                val dividerColor =
                    ContextCompat.getColor(root.context, R.color.bst_background_subtle)
                val backgroundFillColor =
                    ContextCompat.getColor(root.context, R.color.bst_background_default)
                val defaultBackgroundColor =
                    ContextCompat.getColor(root.context, R.color.bst_background_subtle)

                val resources = root.resources
                // Reset on every bind because only the Canceled branch lowers it to 0.3; without
                // this, a holder recycled from a Canceled row would show a faded icon in any other
                // state.
                iconImageView.alpha = 1f
                // Each state branch sets the tag, title color, date line, icon, divider, card
                // border and fill, and icon label, so switching state on a recycled holder leaves
                // nothing from the old state; the empty else branch sets none of them.
                when (gifticon.state) {
                    is Gifticon.State.Published -> {
                        // A published gifticon gets the primary brand color as its border and the
                        // default background as its fill, with the barcode icon and the show
                        // label; its date uses the same expired_date string as the Expired branch.
                        tagTextView.run {
                            setText(R.string.bst_gifticon_tag_published)
                            setTextColor(primaryColor)
                        }
                        tagView.run {
                            tagView.setCardBackgroundColor(secondaryColor)
                        }
                        titleTextView.setTextColor(defaultColor)
                        limitDateTextView.run {
                            text = resources.getString(R.string.bst_gifticon_expired_date, gifticon.date)
                            setTextColor(supportiveColor)
                        }
                        iconImageView.run {
                            setImageResource(R.drawable.bst_ic_barcode)
                            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(subtleColor))
                        }
                        dividerView.setBackgroundColor(dividerColor)
                        rootView.run {
                            setBorderColor(this, primaryColor)
                            setBackgroundFillColor(this, backgroundFillColor)
                        }
                        iconTextView.run {
                            setText(R.string.bst_gifticon_show)
                            setTextColor(subtleColor)
                        }
                    }
                    is Gifticon.State.Idle -> {
                        // The idle style inverts the published one: the card is filled with the
                        // secondary brand color while the tag gets the default background, and the
                        // down-arrow icon and publish label take the primary color.
                        tagTextView.run {
                            setText(R.string.bst_gifticon_tag_idle)
                            setTextColor(primaryColor)
                        }
                        tagView.run {
                            tagView.setCardBackgroundColor(backgroundFillColor)
                        }
                        titleTextView.setTextColor(defaultColor)
                        limitDateTextView.run {
                            text = resources.getString(R.string.bst_gifticon_publishable_date, gifticon.date)
                            setTextColor(supportiveColor)
                        }
                        iconImageView.run {
                            setImageResource(R.drawable.bst_ic_arrow_down)
                            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(primaryColor))
                        }
                        dividerView.setBackgroundColor(backgroundFillColor)
                        rootView.run {
                            setBorderColor(this, android.R.color.transparent)
                            setBackgroundFillColor(this, secondaryColor)
                        }
                        iconTextView.run {
                            setText(R.string.bst_gifticon_publish)
                            setTextColor(primaryColor)
                        }
                    }
                    is Gifticon.State.Used -> {
                        // Used, Expired and Canceled share one muted look, with supportive-colored
                        // text and icon, a white tag and the bst_background_subtle card fill; they
                        // differ only in label, icon and date text.
                        tagTextView.run {
                            setText(R.string.bst_gifticon_tag_used)
                            setTextColor(supportiveColor)
                        }
                        tagView.run {
                            tagView.setCardBackgroundColor(Color.WHITE)
                        }
                        titleTextView.setTextColor(supportiveColor)

                        limitDateTextView.run {
                            // Used and Canceled show the raw date string, whereas Published, Idle
                            // and Expired wrap it in a formatted resource string.
                            text = gifticon.date
                            setTextColor(supportiveColor)
                        }
                        iconImageView.run {
                            setImageResource(R.drawable.bst_ic_check)
                            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(supportiveColor))
                        }
                        dividerView.setBackgroundColor(backgroundFillColor)
                        rootView.run {
                            setBorderColor(this, android.R.color.transparent)
                            setBackgroundFillColor(this, defaultBackgroundColor)
                        }
                        iconTextView.run {
                            setText(R.string.bst_gifticon_used)
                            setTextColor(supportiveColor)
                        }
                    }
                    is Gifticon.State.Expired -> {
                        tagTextView.run {
                            setText(R.string.bst_gifticon_tag_expired)
                            setTextColor(supportiveColor)
                        }
                        tagView.run {
                            tagView.setCardBackgroundColor(Color.WHITE)
                        }
                        titleTextView.setTextColor(supportiveColor)

                        limitDateTextView.run {
                            text = resources.getString(R.string.bst_gifticon_expired_date, gifticon.date)
                            setTextColor(supportiveColor)
                        }
                        iconImageView.run {
                            setImageResource(R.drawable.bst_ic_barcode)
                            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(supportiveColor))
                        }
                        dividerView.setBackgroundColor(backgroundFillColor)
                        rootView.run {
                            setBorderColor(this, android.R.color.transparent)
                            setBackgroundFillColor(this, defaultBackgroundColor)
                        }
                        iconTextView.run {
                            setText(R.string.bst_gifticon_expired)
                            setTextColor(supportiveColor)
                        }
                    }
                    is Gifticon.State.Canceled -> {
                        tagTextView.run {
                            setText(R.string.bst_gifticon_tag_canceled)
                            setTextColor(supportiveColor)
                        }
                        tagView.run {
                            tagView.setCardBackgroundColor(Color.WHITE)
                        }
                        titleTextView.setTextColor(supportiveColor)

                        limitDateTextView.run {
                            text = gifticon.date
                            setTextColor(supportiveColor)
                        }
                        iconImageView.run {
                            setImageResource(R.drawable.bst_ic_barcode)
                            // Only this branch fades the icon below full alpha.
                            alpha = 0.3f
                            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(supportiveColor))
                        }
                        dividerView.setBackgroundColor(backgroundFillColor)
                        rootView.run {
                            setBorderColor(this, android.R.color.transparent)
                            setBackgroundFillColor(this, defaultBackgroundColor)
                        }
                        iconTextView.run {
                            setText(R.string.bst_gifticon_canceled)
                            setTextColor(supportiveColor)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * Mutating first gives this view its own drawable state; drawables inflated from one
         * resource share state, so an unmutated change could recolor other rows with the same
         * background. The background must be a GradientDrawable or the cast throws
         * ClassCastException. The stroke width of 2 is in pixels, so its visible thickness varies
         * with screen density.
         */
        private fun setBorderColor(view: CardView, @ColorInt color: Int) {
            (view.background as GradientDrawable).run {
                mutate()
                setStroke(2, color)
            }
        }

        /**
         * Same mutate-then-change pattern as setBorderColor; setColor replaces the card's fill
         * with one solid color.
         */
        private fun setBackgroundFillColor(view: CardView, @ColorInt color: Int) {
            (view.background as GradientDrawable).run {
                mutate()
                setColor(color)
            }
        }
    }

    /**
     * Starts from the configured default theme, which any bind before the first themed submitList
     * call uses.
     */
    private var brandColorTheme: BrandColorTheme = BuzzBoosterConfig.default.brandColorTheme

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GifticonViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // passed only so layout params resolve against it.
        val binding = BstItemGifticonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GifticonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GifticonViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The theme is stored before the list reaches the differ, so rows bound for the new list read
     * the new theme; passing null to super.submitList clears the list.
     */
    fun submitList(list: List<Gifticon>?, brandColorTheme: BrandColorTheme) {
        this.brandColorTheme = brandColorTheme
        super.submitList(list)
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<Gifticon>() {
            // Identity is the id alone. For example, a gifticon going from Idle to Published with
            // the same id is treated as one changed row rebound in place, not as a removal plus an
            // insertion. areContentsTheSame then uses Gifticon's equals to decide whether a rebind
            // is needed.
            override fun areItemsTheSame(oldItem: Gifticon, newItem: Gifticon): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Gifticon, newItem: Gifticon): Boolean = oldItem == newItem
        }
    }
}

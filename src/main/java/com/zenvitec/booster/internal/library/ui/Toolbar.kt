/*
 * Custom toolbar that inflates its own child views and offers setters for the title, the back
 * button's click handler and a whole configuration taken from a ToolbarComponent.
 * setToolbarComponent drives visibility: a null component hides the whole toolbar; otherwise the
 * title is set, and the share button appears only when the component carries sharing content.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent

internal class Toolbar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout's views to this toolbar, so the lookups
     * below search that hierarchy and throw if an id is missing.
     */
    private val inflatedView = inflate(context, R.layout.bst_toolbar, this)
    val backButton: ImageView = inflatedView.requireViewById(R.id.toolbarBackButton)
    private val titleView: TextView = inflatedView.requireViewById(R.id.toolbarTitleTextView)
    private val sharingButton: ImageView = inflatedView.requireViewById(R.id.sharingButton)


    fun setIconOnClickListener(onClick: () -> Unit) {
        backButton.setOnClickListener {
            onClick()
        }
    }

    fun setTitle(stringRes: Int) {
        titleView.setText(stringRes)
    }


    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setToolbarComponent(component: ToolbarComponent?) {
        if (component != null) {
            visibility = View.VISIBLE
            setTitle(component.text)
            val sharing = component.sharing
            if (sharing != null) {
                sharingButton.visibility = View.VISIBLE
                // The listener captures this component's sharing content and keeps it until a
                // later call replaces the listener; the chooser is shown without a title.
                sharingButton.setOnClickListener {
                    // click sharing button
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, sharing.content)
                    val shareIntent = Intent.createChooser(intent, null)
                    context.startActivity(shareIntent)
                }
            } else {
                sharingButton.visibility = View.GONE
            }
        } else {
            // hide toolbar
            visibility = View.GONE
        }
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}

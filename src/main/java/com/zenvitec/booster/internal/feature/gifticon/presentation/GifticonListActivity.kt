/*
 * Hosts the gifticon list screen: onCreate sets the toolbar title and back action, then places a
 * GifticonListFragment in the container, reusing one already registered under its tag. Callers can
 * start the screen directly or get the Intent from makeStartActivityIntent and launch it
 * themselves.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityGifticonListBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

internal class GifticonListActivity : DestroyableAppCompatActivity() {

    override val buzzBoosterPage: Page = Page.Unknown
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag = BuzzBoosterActivityTag.GIFTICON_LIST
    private lateinit var binding: BstActivityGifticonListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityGifticonListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle(R.string.bst_gifticon_title)
        binding.toolbar.setIconOnClickListener { finish() }

        // After recreation the fragment manager restores the earlier fragment, so looking it up by
        // tag first avoids creating a second instance.
        val gifticonListFragment =
            supportFragmentManager.findFragmentByTag("GifticonListFragment")
                ?: GifticonListFragment()

        supportFragmentManager.beginTransaction().run {
            // The fragment is added only when it was not already added, so a fragment found by
            // tag after recreation is kept as it is.
            if (!gifticonListFragment.isAdded) add(R.id.containerView, gifticonListFragment, "GifticonListFragment")
            // commit runs even when nothing was added, in which case the transaction changes
            // nothing.
            commit()
        }
    }

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, GifticonListActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}

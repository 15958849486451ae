/*
 * Wraps Glide as a plain function of view and URL, so it can be passed wherever such a loader is
 * expected.
 */
package inappmessage

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader : Function2<ImageView, String, Unit> {
    /**
     * Loads the URL into the view, scaled to fit inside it.
     */
    override fun invoke(view: ImageView, url: String) {
        Glide.with(view)
            .load(url)
            .fitCenter()
            .into(view)
    }
}

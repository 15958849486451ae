/*
 * Supplies an options block that attaches a visibility image-loader listener, built around the
 * ad's view components, to the image loader options it receives.
 */
package nativead2

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.VisibilityImageLoaderListener
import com.zenvitec.imageloader.Options

internal class NativeAdImageLoaderConfigurer(
    private val components: NativeAd2ViewComponents,
) : Function1<Options, Unit> {
    override fun invoke(options: Options) {
        options.setImageLoaderListener(VisibilityImageLoaderListener(components))
    }
}

/*
 * Implements four callback interfaces around one untyped target and casts target to whatever each
 * role needs, so a mismatched target fails with a ClassCastException only when called. As a
 * subscribe action it signals success, or an age-policy error when manager.d returns true. As a
 * mapper, kind 1 forwards to a BenefitSettingsFetcher and other kinds map to BenefitSettings.
 * Activity results go to a handler only for kind 4, and bitmaps go to an Options.BitmapProcessor.
 */
package unit2

import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.imageloader.Options
import com.zenvitec.universalimageloader.universalimageloader.core.process.BitmapProcessor
import functions.MappingFunction
import operators.Emitter
import reactive.Mapper
import results.ActivityResultHandler
import subscription.SubscribeAction
import java.util.Objects

/**
 * Serves several callback roles; [kind] picks the behaviour where a role has more than one.
 */
class DispatchingCallback(
    private val kind: Int,
    private val target: Any
) : SubscribeAction<Boolean>, Mapper<Any?, Any?>, ActivityResultCallback<ActivityResult>, BitmapProcessor {
    override fun subscribe(emitter: Emitter<Boolean>) {
        val manager = target as UnitManager
        if (manager.d.invoke()) {
            emitter.error(
                Throwable(
                    "[GOOGLE_AGE_POLICY] Settings can not be fetched because " +
                            "families policy mode is enabled and the user is a child."
                )
            )
        }
        emitter.success(true)
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            // Kind 1 expects a Boolean input and returns the fetcher's new source. Every other
            // kind needs a MappingFunction target.
            1 -> (target as BenefitSettingsFetcher).invoke( input as Boolean)
            else -> BenefitSettingsFetcher.mapSettings(target as MappingFunction, input)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            4 -> (target as ActivityResultHandler).invoke(result)
            else -> {
                // The result is only turned into a string; nothing else is done with it.
                Objects.toString(result)
            }
        }
    }

    /**
     * Returns whatever bitmap the target's processor produces.
     */
    override fun process(bitmap: Bitmap): Bitmap {
        return (target as Options.BitmapProcessor).process(bitmap)
    }
}

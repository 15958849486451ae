/*
 * Gathers unrelated helpers behind one class: static utilities for MD5 hex digests, event-name
 * validation backed by a shared cache of accepted names, tab indicator geometry and APNG decoding,
 * plus implementations of many callback and factory interfaces. The kind field, fixed at
 * construction, selects what construct() builds and what toString() returns. Many of the interface
 * methods return fixed values or do nothing. The card methods work as a pair: setCardElevation
 * stores elevation and padding flags on the rounded background drawable, then updateCardPadding
 * reads them back to size the shadow padding.
 */
package app.support

import adevent.AdEventListener
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.emoji2.text.l_2
import anim.Interpolation
import app.animation2.AnimationTimeMillis
import apng.ApngDrawable
import apng.ApngState
import binding.IntroBinding
import buffer.SampleBuffer
import callback.ResultCallback
import card.RoundRectDrawable
import card.ShadowPadding
import ad.click.LoggerSettings
import com.zenvitec.glide.manager.d_2
import com.facebook.FacebookException
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.ObjectConstructor
import com.linecorp.apng.decoder.Apng
import config.InitialState
import config.StateDefaults
import data.DataSource
import decoder.CallInfo
import decoder.Decoder
import decoder.DecoderFactory
import decoder.EmptyDecoder
import dispatch.Dispatcher
import events.AppEventNames
import format.FormatHolder
import handler.EventHandler
import hex.HexEncoding
import image.ImageLogger
import media.MediaLog
import media.MediaUtil
import media.MimeTypes
import observer.Observer
import session.AdSession
import session.ScanViewModel
import session.TrackAdapter
import source.LinkedEntryMap
import source.Source
import sync.AdapterFactory
import tabs.TabItemView
import ui.DisplayUnits
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeSet

open class AppHelper(@JvmField val kind: Int) : ResultCallback, Observer, DecoderFactory, EventHandler,
    AdEventListener, d_2, ObjectConstructor<Any>, DataSource, ScanViewModel, Source, Dispatcher {

    constructor() : this(28) {
        // These instances are built and then dropped; none of them is kept.
        l_2()
        val initialState = InitialState()
        initialState.start = StateDefaults.START
        initialState.end = StateDefaults.END
        initialState.flags = 0
    }

    companion object {
        @JvmStatic
        fun md5(str: String): String {
            // A failure never propagates; the caller gets "0" when MD5 is unavailable and "1" on
            // an encoding error instead of a hex digest.
            val md5: String = try {
                val messageDigest: MessageDigest = MessageDigest.getInstance("MD5")
                val bytes = str.toByteArray(Charset.forName("UTF-8"))
                messageDigest.update(bytes, 0, bytes.size)
                HexEncoding.encode(messageDigest.digest())
            } catch (e: NoSuchAlgorithmException) {
                "0"
            } catch (e2: UnsupportedEncodingException) {
                "1"
            }
            return md5
        }

        @JvmStatic
        fun validateEventName(eventName: String?) {
            // Length is checked before the cache or the regex, so names of 0 or more than 40
            // characters are rejected even if they were somehow cached.
            if (eventName == null || eventName.length == 0 || eventName.length > 40) {
                throw FacebookException(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        *arrayOf<Any>(
                            if ((eventName == null)) "<None Provided>" else eventName,
                            40
                        )
                    )
                )
            }
            val contains: Boolean
            // Both the lookup and the later insert lock on the shared set, so concurrent
            // validators read and write it one at a time.
            synchronized(AppEventNames.validatedNames()) { contains = AppEventNames.validatedNames().contains(eventName) }
            if (!contains) {
                // The first character must be a letter, digit or underscore; later characters may
                // also be spaces or hyphens, so "my_event-1" passes but "-event" and " event"
                // fail.
                if (!Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$")
                        .matches(eventName)
                ) {
                    throw FacebookException(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            *arrayOf<Any>(eventName)
                        )
                    )
                }
                // Caching an accepted name lets later calls for the same name skip the regex
                // entirely.
                synchronized(AppEventNames.validatedNames()) {
                    AppEventNames.validatedNames().add(
                        eventName
                    )
                }
            }
        }

        @JvmStatic
        fun getTabRect(tabLayout: TabLayout, tab: View?): RectF {
            if (tab == null) {
                return RectF()
            }
            // In this branch the rectangle is centred on the tab, with the content height and a
            // width of at least 24 dp. With left 100, right 300, content width 40 and 24 dp equal
            // to 48 px, width becomes 48 and centerX 200, giving left 176 and right 224.
            if (!tabLayout.A && tab is TabItemView) {
                val contentWidth: Int = tab.contentWidth
                val contentHeight: Int = tab.contentHeight
                val minWidth: Int = DisplayUnits.dpToPx(tab.context, 24).toInt()
                val width: Int = if (contentWidth < minWidth) minWidth else contentWidth
                val centerX: Int = (tab.left + tab.right) / 2
                val centerY: Int = (tab.top + tab.bottom) / 2
                // Integer division truncates, so an odd width or height loses one pixel overall.
                val halfWidth: Int = width / 2
                val top: Int = centerY - contentHeight / 2
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    top.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    (centerY + contentHeight / 2).toFloat()
                )
            }
            return RectF(
                tab.left.toFloat(),
                tab.top.toFloat(),
                tab.right.toFloat(),
                tab.bottom.toFloat()
            )
        }

        @JvmStatic
        fun decodeApngResource(res: Resources, id: Int): ApngDrawable {
            val `is`: InputStream = res.openRawResource(id)
            // The stream is wrapped in an 8192-byte buffer unless it is already buffered, and
            // use() closes it after decoding, even on failure.
            val bufferedInputStream: BufferedInputStream =
                if (`is` is BufferedInputStream) `is` else BufferedInputStream(`is`, 8192)
            return bufferedInputStream.use { it -> decodeApng(it, null, null) }
        }

        @JvmStatic
        fun decodeApng(`is`: BufferedInputStream, width: Int?, height: Int?): ApngDrawable {
            // Width and height must be given together or both left null, and any given value must
            // be positive. All checks run before Apng.decode, so bad arguments never consume the
            // stream.
            if ((height == null) xor (width == null)) {
                throw IllegalArgumentException(
                    "Can not specify only one side of size. width = " + width + ", height = " + height
                )
            }
            if (width != null && width <= 0) {
                throw IllegalArgumentException(
                    "Can not specify 0 or negative as width value. width = " + width
                )
            }
            if (height != null && height <= 0) {
                throw IllegalArgumentException(
                    "Can not specify 0 or negative as height value. height = " + height
                )
            }
            // Density 160 is passed only when the intrinsic APNG size is used; an explicit size
            // gets density 0.
            val density: Int = if (width == null && height == null) 160 else 0
            val apng: Apng = Apng.decode(`is`)
            val decodedWidth: Int = width ?: apng.width
            val decodedHeight: Int = height ?: apng.height
            return ApngDrawable(ApngState(apng, decodedWidth, decodedHeight, density, AnimationTimeMillis.INSTANCE))
        }

        @JvmStatic
        fun createPath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
    }

    @Throws(IOException::class)
    override fun createTrackAdapter(session: AdSession): TrackAdapter {
        val sdkInt = MediaUtil.SDK_INT
        // Both conditions must hold, so the asynchronous adapter is chosen only when SDK_INT is at
        // least 31; older levels use AdapterFactory(19).
        if (sdkInt >= 23 && sdkInt >= 31) {
            val trackType = MimeTypes.getTrackType(session.format.mimeType)
            MediaLog.info(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + MediaUtil.getTrackTypeString(trackType)
            )
            return LoggerSettings(trackType).createTrackAdapter(session)
        }
        return AdapterFactory(19).createTrackAdapter(session)
    }

    override fun logInstallResult(resultCode: Int, data: Serializable?) {
        // Code 9 and any unknown code map to an empty message.
        val result = when (resultCode) {
            1 -> {
                "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                "RESULT_NOT_WRITABLE"
            }
            5 -> {
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                "RESULT_IO_EXCEPTION"
            }
            8 -> {
                "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> {
                ""
            }
        }
        // For codes 6, 7 and 8, data is cast to Throwable and logged as an error, so callers must
        // pass a Throwable or null there. Every other code logs at debug level and ignores data.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", result, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", result)
        }
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun construct(): Any {
        return when (kind) {
            // A TreeSet orders by natural ordering, so elements added to it must be mutually
            // Comparable.
            16 -> TreeSet<Any>()
            20 -> LinkedHashSet<Any>()
            else -> LinkedEntryMap<Any, Any>()
        }
    }

    override fun onFinish() {
    }

    override fun readData(formatHolder: FormatHolder?, buffer: SampleBuffer?, i: Int): Int {
        // The !! requires a non-null buffer. Every call marks the buffer with flag 4 and returns
        // -4 without reading formatHolder or i.
        buffer!!.flags = 4
        return -4
    }

    override fun onReset() {
    }

    override fun tokenPath(): String {
        return "oauth/access_token"
    }

    override fun getOffset(value: Long): Int {
        return 0
    }

    override fun logDiagnostic() {
        Log.d(
            "ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }

    override fun onCallback(call: CallInfo?) {
    }

    override fun onBitmapReady(logger: ImageLogger?, bitmap: Bitmap?) {
    }

    override fun createDecoder(id: Int, type: Int): Decoder {
        return EmptyDecoder()
    }

    override fun onObtainBounds() {
    }

    override fun run() {
    }

    override fun ssoTokenKey(): String {
        return "fb_extend_sso_token"
    }

    override fun toString(): String {
        // Only kind 5 gets a fixed name; every other kind uses the default Object string.
        return when (kind) {
            5 -> "EmptyAction"
            else -> super.toString()
        }
    }

    open fun setCardElevation(binding: IntroBinding, elevation: Float) {
        val background: Drawable = binding.background as Drawable
        val cardView: CardView = binding.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is changed only when the elevation or either flag differs from what it
        // already holds, so repeated calls with the same values skip the bounds update and the
        // redraw.
        if (elevation != (background as RoundRectDrawable).padding ||
            background.insetForPadding != useCompatPadding ||
            background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = elevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            // Bounds are recomputed before invalidating, so the next draw uses the new padding and
            // insets.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // This runs even when nothing changed. It must come after the stores above, since
        // updateCardPadding reads the drawable's padding as the maximum elevation.
        updateCardPadding(binding)
    }

    open fun updateIndicatorBounds(
        tabLayout: TabLayout,
        startTab: View?,
        endTab: View?,
        fraction: Float,
        indicator: Drawable
    ) {
        // A null tab yields an empty rectangle at the origin, so that edge is blended from 0.
        val startRect = getTabRect(tabLayout, startTab)
        val endRect = getTabRect(tabLayout, endTab)
        // Only the left and right edges follow the tabs, each passed with fraction to
        // Interpolation.lerp. Top and bottom keep the indicator's current bounds.
        indicator.setBounds(
            Interpolation.lerp(startRect.left.toInt(), endRect.left.toInt(), fraction),
            indicator.bounds.top,
            Interpolation.lerp(startRect.right.toInt(), endRect.right.toInt(), fraction),
            indicator.bounds.bottom
        )
    }

    open fun updateCardPadding(binding: IntroBinding) {
        // Without compat padding, any earlier shadow padding is cleared to zero.
        if (!(binding.cardView as CardView).useCompatPadding) {
            binding.setShadowPadding(0, 0, 0, 0)
            return
        }
        val background: Drawable = binding.background as Drawable
        val maxElevation = (background as RoundRectDrawable).padding
        val radius = (background as RoundRectDrawable).radius
        val preventCornerOverlap = (binding.cardView as CardView).preventCornerOverlap
        // Rounding up keeps the padding at least as large as the computed shadow; for example, 3.2
        // becomes 4 and 3.0 stays 3.
        val i = Math.ceil(ShadowPadding.horizontal(maxElevation, radius, preventCornerOverlap).toDouble())
            .toInt()
        val i2 = Math.ceil(ShadowPadding.vertical(maxElevation, radius, preventCornerOverlap).toDouble())
            .toInt()
        // The horizontal value is passed as the first and third arguments and the vertical value
        // as the second and fourth, so opposite sides get equal padding.
        binding.setShadowPadding(i, i2, i, i2)
    }
}

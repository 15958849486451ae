/*
 * Implements a one-argument function whose body depends on `mode`. Mode 0 decodes, scales and
 * caches an image from a network connection. Mode 1 dispatches a navigation entry together with
 * the child entries reached since the previous call. Mode 2 draws a vertical cursor line over the
 * content, and any other mode shows an overlay view and returns a disposer. The five untyped
 * fields change meaning per mode, and each branch casts them to the types it expects. Mode 0
 * shares atomics and a latch with other work, and mode 1 keeps its position in `Ref` holders
 * across calls.
 */
package app.net

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import app.anim.AnimatedValue
import app.cache.CacheService
import app.draw.DrawingScope
import app.effects.DisposeLambda
import app.field.CursorDefaults
import app.field.FieldState
import app.geometry.Bounds
import app.geometry.SizeUtil
import app.graphics.BlendModes
import app.graphics.BrushValue
import app.graphics.PaintFactory
import app.graphics.StrokeCaps
import app.graphics.StrokeJoins
import app.input.InputState
import app.layout.LayoutMode
import app.navigation.NavEntry
import app.navigation.NavigationHost
import app.network.CoreLog
import app.network.NetworkConnection
import app.points.OffsetPacker
import app.popup.OverlaySettings
import app.popup.OverlayView
import app.textmap.OffsetTranslator
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Single-argument lambda whose body is chosen by `mode`; the five captured values are stored in first..fifth.
class PushImageLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val mode: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Builds the overlay mode (3) and reorders the arguments: `text` goes to `second` and
     * `onDismiss` to `third`, which matches the casts in the final branch.
     */
    constructor(
        view: OverlayView,
        onDismiss: () -> Unit,
        settings: OverlaySettings,
        text: String,
        layoutMode: LayoutMode
    ) : this(view, text, onDismiss, settings, layoutMode, 3)

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // While the `AtomicBoolean` is true, nothing is decoded and the latch is not
                // counted down; only the connection is closed.
                val connection = p1 as NetworkConnection?
                if (!(first as AtomicBoolean).get()) {
                    var bitmap: Bitmap? = null
                    val url = second as String
                    if (connection == null) {
                        CoreLog.warn(
                            "PushTemplates",
                            "PushTemplateImageUtil",
                            "Failed to download push notification image from url (" + url + "), received a null connection."
                        )
                    } else if (connection.responseCode() == 200) {
                        // Only a 200 response is decoded; `decodeStream` returns null for
                        // undecodable data, which leaves `bitmap` null so nothing is cached.
                        val imageStream = connection.inputStream()
                        bitmap = BitmapFactory.decodeStream(imageStream)
                        if (bitmap != null) {
                            CoreLog.trace(
                                "PushTemplates",
                                "PushTemplateImageUtil",
                                "Downloaded push notification image from url (" + url + ")"
                            )
                        }
                    } else {
                        CoreLog.debug(
                            "PushTemplates",
                            "PushTemplateImageUtil",
                            "Failed to download push notification image from url (" + url + "). Response code was: " + connection.responseCode() + "."
                        )
                    }
                    if (bitmap != null) {
                        val count = fourth as AtomicInteger
                        val cacheService = fifth as CacheService

                        // `ScaleToFit.CENTER` keeps the aspect ratio inside a 300x200 box. For
                        // example, a 600x600 source is scaled by min(300/600, 200/600) = 1/3 and
                        // becomes 200x200.
                        val targetWidth = 300f
                        val targetHeight = 200f

                        val matrix = Matrix()
                        val sourceRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        val destRect = RectF(0f, 0f, targetWidth, targetHeight)
                        matrix.setRectToRect(sourceRect, destRect, Matrix.ScaleToFit.CENTER)

                        // The bitmap is resized with the matrix scale, and filtering is on to
                        // smooth the result.
                        val scaledBitmap = Bitmap.createBitmap(
                            bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(), matrix, true
                        )

                        try {
                            // The bitmap is re-encoded as PNG, which is lossless, so the quality
                            // argument has no effect. The bytes are wrapped in an input stream for
                            // the cache writer, keyed by the URL.
                            val byteArrayInputStream = ByteArrayOutputStream().use { byteArrayOutputStream ->
                                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                                val imageBytes = byteArrayOutputStream.toByteArray()
                                ByteArrayInputStream(imageBytes)
                            }
                            byteArrayInputStream.use { stream ->
                                ImageCacheWriter.write(cacheService, stream, url)
                            }
                            // The counter goes up only after a successful cache write, so it
                            // counts cached images, not attempts.
                            count.incrementAndGet()
                        } catch (e: IOException) {
                            CoreLog.warn(
                                "PushTemplates",
                                "PushTemplateImageUtil",
                                "Exception occurred creating an input stream from a bitmap for {" + url + "}: " + e.localizedMessage + "."
                            )
                        }

                    }
                    // Reached on every path that does not throw while the flag is false: null
                    // connection, non-200 response, failed decode or `IOException`. A waiting
                    // thread is therefore released whether or not an image was cached.
                    val doneSignal = third as CountDownLatch
                    doneSignal.countDown()
                }
                // The connection is closed whether or not the flag was set.
                connection?.close()
                return Unit
            }
            1 -> {
                // Setting the captured `BooleanRef` records that this callback ran.
                val plugin = p1 as NavEntry
                (first as Ref.BooleanRef).element = true
                val childPlugins = second as ArrayList<Any?>
                // Takes the entries from the stored start index up to and including this one, then
                // moves the start past it. For example, with [A,B,C,D] and start 0, entry C gives
                // [A,B,C] and start 3, and a later D gives [D]. An entry not in the list gives an
                // empty list and leaves the start unchanged.
                val pluginIndex = childPlugins.indexOf(plugin)
                val invokedChildPlugins: List<Any?> =
                    if (pluginIndex != -1) {
                        val childIndex = third as Ref.IntRef
                        val startIndex = childIndex.element
                        val endIndex = pluginIndex + 1
                        // `subList` is a view of `childPlugins`, not a copy.
                        val invoked = childPlugins.subList(startIndex, endIndex)
                        childIndex.element = endIndex
                        invoked
                    } else {
                        emptyList()
                    }
                val pluginOrder = plugin.destination

                (fourth as NavigationHost).dispatch(pluginOrder, fifth as Bundle?, plugin, invokedChildPlugins)
                return Unit
            }
            2 -> {
                val drawScope = p1 as DrawingScope
                // The content is drawn first, so the line sits on top of it.
                drawScope.drawContent()
                val progress = ((first as AnimatedValue).value() as Number).toFloat()
                // The animated value is clamped to 0..1; at 0 nothing is drawn, and otherwise it
                // is passed to the brush's `applyTo`.
                val currentSweep = progress.coerceIn(0.0f, 1.0f)
                if (currentSweep != 0.0f) {
                    val track = third as InputState
                    // The upper 32 bits of `range` hold the index used; for example, `(5 shl 32)
                    // or 9` gives 5.
                    val trackIndex = (track.range shr 32).toInt()
                    val displayIndex = (second as OffsetTranslator).translate(trackIndex)
                    val scope = (fourth as FieldState).layoutHolder()
                    val thumb = scope?.result
                    // Without a layout result, zero bounds are used, so the line collapses to a
                    // point at x = half the stroke width.
                    val thumbRect = if (scope != null && thumb != null) thumb.cursorRect(displayIndex) else Bounds(0f, 0f, 0f, 0f)
                    val strokeWidth = drawScope.toPx(CursorDefaults.thickness)
                    val halfStroke = strokeWidth / 2
                    // The x position is shifted by half the stroke so the stroke's left edge meets
                    // the cursor rect, then capped so the stroke stays inside the canvas. For
                    // example, width 100 and stroke 2 cap x at 99, so a rect left of 120 draws at
                    // 99.
                    val startX = thumbRect.left + halfStroke
                    val drawing = drawScope.drawing
                    val availableWidth = SizeUtil.width(drawing.size()) - halfStroke
                    val endX = if (startX > availableWidth) availableWidth else startX
                    // `sweepAngle` and `arcHeight` are the packed top and bottom points at `endX`,
                    // so the line drawn is vertical.
                    val sweepAngle = OffsetPacker.pack(endX, thumbRect.top)
                    val arcHeight = OffsetPacker.pack(endX, thumbRect.bottom)
                    val borderStrokeStyle = fifth as BrushValue
                    val canvas = drawing.context.canvas
                    val layer = drawing.strokePaint
                    // The stroke paint is created once and stored on `drawing` for reuse; because
                    // it is shared, each setting below is reset to a fixed value on every draw,
                    // writing only when it differs.
                    val drawParams = layer ?: PaintFactory.create().also {
                        it.setPaintStyle(1)
                        drawing.strokePaint = it
                    }
                    // The brush configures the paint from the clamped value and the drawing size.
                    borderStrokeStyle.applyTo(currentSweep, drawing.size(), drawParams)
                    if (drawParams.colorFilter != null) {
                        drawParams.setColorFilter(null)
                    }
                    if (!BlendModes.equal(drawParams.blendMode, 3)) {
                        drawParams.setBlendMode(3)
                    }
                    if (drawParams.androidPaint.strokeWidth != strokeWidth) {
                        drawParams.setStrokeWidth(strokeWidth)
                    }
                    if (drawParams.androidPaint.strokeMiter != 4.0f) {
                        drawParams.androidPaint.strokeMiter = 4.0f
                    }
                    if (!StrokeCaps.equal(drawParams.strokeCap(), 0)) {
                        drawParams.setStrokeCap(0)
                    }
                    if (!StrokeJoins.equal(drawParams.strokeJoin(), 0)) {
                        drawParams.setStrokeJoin(0)
                    }
                    if (null != null) {
                        drawParams.androidPaint.pathEffect = null
                    }
                    if (!PaintFactory.sameFilterQuality(if (drawParams.androidPaint.isFilterBitmap) 1 else 0, 1)) {
                        drawParams.setFilterQuality(1)
                    }
                    canvas.drawLine(sweepAngle, arcHeight, drawParams)
                }
                return Unit
            }
            else -> {
                // The overlay is added to the window with its own layout params before `update`
                // receives the dismiss callback, settings, text and layout mode.
                val toastView = first as OverlayView
                val params = toastView.layoutParams
                toastView.windowManager.addView(toastView, params)
                toastView.update(
                    third as () -> Unit,
                    fourth as OverlaySettings,
                    second as String,
                    fifth as LayoutMode
                )
                // The returned `DisposeLambda` keeps the view for the caller's disposal step.
                return DisposeLambda(7, toastView)
            }
        }
    }
}

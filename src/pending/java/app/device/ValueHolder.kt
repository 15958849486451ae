/*
 * Wraps an int and an untyped value that each role reads differently: Config builder from a Mode,
 * bottom-sheet view action, lazily loaded codec list, bitmap-to-bytes transcoder, dialog listener
 * for a QRBarcodeActivity, variable-length integer reader, float vector, growable long list, or
 * holder of a ConnectionResult or Node. Which role works depends on the constructor used, since
 * each method casts data to the type it expects.
 */
package app.device

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.View

import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException
import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.samsung.everland.iam.view.common.CommonDialogListener
import com.samsung.everland.iam.view.common.QRBarcodeActivity

import app.accessibility.ViewAction
import app.bytes.ByteArrayResource
import app.codec.CodecList
import app.entries.Entry
import app.extractor.SourceInput
import app.graph.Node
import app.options.TranscodeOptions
import app.resource.PooledResource
import app.settings.Config
import app.settings.Mode
import app.transcode.Transcoder
import app.util.Checks

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.InterruptedIOException
import java.util.Arrays

class ValueHolder() : CommonDialogListener, CodecList, Transcoder, ViewAction {
    var size: Int = 0
    var data: Any? = null

    constructor(size: Int, data: Any?) : this() {
        this.data = data
        this.size = size
    }

    override fun secureDecodersExplicit(): Boolean {
        return true
    }

    /**
     * Requires data to be a Mode; createDefault leaves size at 0, so it yields Config(0,
     * Mode.DEFAULT).
     */
    fun toResult(): Config {
        return Config(size, data as Mode)
    }

    override fun perform(view: View): Boolean {
        (data as BottomSheetBehavior<*>).z(size)
        return true
    }
    /**
     * Lazily fills data with the codec infos of a MediaCodecList whose kind is size, so the list
     * is queried once and shared with getCodecInfoAt.
     */
    override fun getCodecCount(): Int {
        if (data as Array<MediaCodecInfo>? == null) {
            data = MediaCodecList(size).codecInfos
        }
        return (data as Array<MediaCodecInfo>).size
    }

    override fun getCodecInfoAt(i: Int): MediaCodecInfo {
        if (data as Array<MediaCodecInfo>? == null) {
            data = MediaCodecList(size).codecInfos
        }
        return (data as Array<MediaCodecInfo>)[i]
    }

    override fun isFeatureRequired(codecCapabilitiesHelper: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(codecCapabilitiesHelper)
    }
    override fun isFeatureSupported(name: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(name)
    }

    /**
     * Compresses the bitmap into memory using the format in data and the quality in size, e.g.
     * JPEG at 100 from the kind-10 constructor, then recycles the source resource before returning
     * the bytes.
     */
    override fun transcode(resource: PooledResource, options: TranscodeOptions): PooledResource {
        val stream = ByteArrayOutputStream()
        (resource.get() as Bitmap)
            .compress(data as Bitmap.CompressFormat, size, stream)
        resource.recycle()
        return ByteArrayResource(stream.toByteArray())
    }

    /**
     * Dismisses a showing dialog before delivering the activity's result for size; onClose does
     * the same.
     */
    override fun onConfirm() {
        val activity = data as QRBarcodeActivity
        val tag = activity.tag
        if (activity.isDialogShowing()) {
            activity.dismissDialog()
        }
        activity.deliverResult(activity.resultFor(size))
    }
    override fun onCancel() {
        val activity = data as QRBarcodeActivity
        val tag = activity.tag
        if (activity.isDialogShowing()) {
            activity.dismissDialog()
        }
        activity.handleCancel()
    }
    override fun onClose() {
        val activity = data as QRBarcodeActivity
        val tag = activity.tag
        if (activity.isDialogShowing()) {
            activity.dismissDialog()
        }
        activity.deliverResult(activity.resultFor(size))
    }

    // Variable-length integer: the leading zero bits of the first byte give the number of extra bytes
    @Throws(
        AssetDataSourceException::class,
        ContentDataSourceException::class,
        FileDataSourceException::class,
        HttpDataSourceException::class,
        RawResourceDataSourceException::class,
        UdpDataSourceException::class,
        EOFException::class,
        InterruptedIOException::class
    )
    /**
     * A zero first byte returns Long.MIN_VALUE without adding to size. Otherwise the marker bit is
     * masked off and the extra bytes are appended big-endian; e.g. first byte 0x41 then 0x05 gives
     * length 1 and value 0x105 = 261, and size grows by 2.
     */
    fun readVarLong(input: SourceInput): Long {
        val bytes = data as ParsableByteArray
        input.readFully(bytes.a, 0, 1, false)
        val firstByte = bytes.a[0].toInt() and 0xFF
        if (firstByte == 0) return Long.MIN_VALUE

        // With the eight-byte buffer of the kind-5 constructor, the longest case, first byte 0x01
        // with seven extra bytes, fills it exactly.
        var mask = 0x80
        var length = 0
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            length++
        }
        var value = (firstByte and mask.inv()).toLong()
        input.readFully(bytes.a, 1, length, false)
        for (i in 0 until length) {
            // The value is accumulated in a Long, so results of up to 8 bytes fit.
            value = value shl 8
            value = value or (bytes.a[1 + i].toInt() and 0xFF).toLong()
        }
        size += (length + 1)
        return value.toLong()
    }
    /**
     * Sums element-wise products over this holder's size, so a must hold at least as many floats;
     * the size-only constructor builds such a zero-filled array.
     */
    fun dotProduct(a: ValueHolder): Float {
        var sumSquares = 0f
        (0 until size).forEach { i ->
            sumSquares += (data as Array<Float>)[i] * (a.data as Array<Float>)[i]
        }
        return sumSquares
    }

    constructor(size: Int, entries: Array<Entry>) : this() {
        this.size = size
        data = entries
    }
    constructor(
        size: Int
    ) : this() {
        this.size = size
        data = Array(size){ 0f }
    }

    /**
     * Kind 5 sets up the eight-byte buffer readVarLong reads into, kind 10 the JPEG settings
     * transcode uses, and any other kind a 32-long array for appendLong.
     */
    constructor(kind: Int, flag: Boolean) : this() {
        when (kind) {
            5 -> data = ParsableByteArray(8)
            10 -> {
                data = Bitmap.CompressFormat.JPEG
                size = 100
            }
            else -> data = LongArray(32)
        }
    }

    /**
     * Doubles capacity when full, e.g. 32 to 64 on the 33rd append; size counts the stored longs.
     */
    fun appendLong(l: Long) {
        if (size == (data as LongArray).size) {
            data = Arrays.copyOf(data as LongArray, size * 2)
        }
        (data as LongArray)[size++] = l
    }

    /**
     * Checks against size, not the array length, so capacity not yet filled counts as out of
     * range.
     */
    fun getElement(i: Int): Long {
        if (i < 0 || i >= size) throw IndexOutOfBoundsException("Invalid index $i, size is $size")
        return (data as LongArray)[i]
    }

    constructor(result: ConnectionResult, size: Int) : this() {
        Checks.checkNotNull(result)
        data = result
        this.size = size
    }

    constructor(node: Node, size: Int) : this() {
        data = node
        this.size = size
    }

    companion object {
        @JvmStatic
        fun createDefault(): ValueHolder {
            val holder = ValueHolder()
            holder.data = Mode.DEFAULT
            return holder
        }
    }

}

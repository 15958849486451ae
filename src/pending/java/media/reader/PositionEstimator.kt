package media.reader

import G7.y_2
import V6.h_2
import media.reader.f_2
import app.core.u4_2
import java.io.EOFException
import kotlin.math.abs
import kotlin.math.sign
import kotlin.math.sqrt

/**
 * Holds one of two kinds of state, chosen by the constructor's mode.
 *
 * With mode 1 it buffers time samples and estimates their slope. A slope from
 * [k0.b_2.Impulse] assumes an accelerated motion and determines slope as sqrt(2*impulse).
 * [k0.b_2.Lsq2] estimates the slope by using a least square fit.
 *
 * With any other mode it reads pages from an input and collects their segments into a packet.
 */
class PositionEstimator(mode: Int) {

    companion object {

        /** Maximum samples to buffer for slope estimation */
        private const val MAXSAMPLES = 20

        /** Maximum interval between two consecutive samples assumed to be valid */
        private const val MAXDELTA = 40

        /** Maximum age of a sample relative to the newest one assumed to be valid */
        private const val MAXBACKLOG = 100.0f

        /** Default sample count that is required for a successful estimation */
        private fun defaultSampleCount(slopeStrategy: k0.b_2) = when(slopeStrategy) {
            k0.b_2.Lsq2 -> 3
            k0.b_2.Impulse -> 2
        }
    }

    /**
     * Index of the newest sample in [buffer]. While reading pages, the number of segments counted
     * by the last [readSegmentLength].
     */
    var sampleIndex = 0

    /** The slope strategy, or the page header while reading pages */
    val header: Any

    /** Ringbuffer of samples with size [MAXSAMPLES], or the packet buffer while reading pages */
    val buffer: Any

    /**
     * The number of samples required for an estimation. While reading pages, the index of the next
     * segment to read, or -1 if a new page has to be read.
     */
    var minSamples: Int

    /**
     * Whether sample values are already differences. While reading pages, whether a complete
     * packet has been read.
     */
    var pendingSeek = false

    init {
        when (mode) {
            1 -> {
                val slopeStrategy = k0.b_2.Lsq2
                pendingSeek = false
                header = slopeStrategy
                minSamples = defaultSampleCount(slopeStrategy)
                buffer = arrayOfNulls<k0.a_2>(MAXSAMPLES)
            }
            else -> {
                header = f_2()
                // 255 * 255 = 65025 bytes of initial packet storage.
                buffer = y_2(0, ByteArray(255 * 255))
                minSamples = -1
            }
        }
    }

    /**
     * Add a new measurement of the given [value] at the given [time].
     *
     * @param value the value of the measurement
     * @param time the time the measurement has been taken
     */
    fun addSample(value: Float, time: Long) {

        // Advance index to next new sample or first measurement
        sampleIndex = (sampleIndex + 1) % MAXSAMPLES

        // Only valid in mode 1. In other modes buffer holds a y_2 and this cast throws
        // ClassCastException.
        val samples = buffer as Array<k0.a_2?>
        val sample = samples[sampleIndex]
        // Slots are allocated on first use and then reused, so a full ring allocates nothing more.
        // The first sample lands at index 1, since the index starts at 0.
        if (sample == null){
            val newSample = k0.a_2()
            newSample.a = time
            newSample.b = value
            samples[sampleIndex] = newSample
        }else{
            sample.a = time
            sample.b = value
        }
    }


    /*
     * Sums the lengths of the segments of one packet, starting at segment [index]. The number of
     * segments read is kept in [sampleIndex].
     */
    fun readSegmentLength(index:Int):Int {
        var uncompressedSize = 0
        sampleIndex = 0
        var segmentLength: Int
        do {
            val segmentIndex = sampleIndex
            val pageHeader = header as f_2
            // Reaching the page's segment count stops early, so a packet that continues on the
            // next page returns only the part in this page.
            val isLastSegment = index + segmentIndex >= pageHeader.c
            if (isLastSegment) {
                return uncompressedSize
            }

            sampleIndex = segmentIndex + 1
            segmentLength = pageHeader.f[segmentIndex + index]
            uncompressedSize += segmentLength
        } while (segmentLength == 0xFF)
        return uncompressedSize
    }


    /**
     * Get estimated slope using the configured strategy in [header].
     *
     * @return the estimated slope multiplied by 1000; 0.0 if not enough samples are available.
     */
    fun estimateSlope(): Float {

        // Accumulate samples from newest to oldest: positions holds the sample values,
        // sampleTimes the negated age of each sample relative to the newest one.
        val positions = ArrayList<Float>()
        val sampleTimes = ArrayList<Float>()
        var sampleIndex = this.sampleIndex
        val sampleBuffer = buffer as Array<k0.a_2?>
        // An empty ring yields 0.
        val newest = sampleBuffer[sampleIndex] ?: return 0.0f

        var samples = 0
        var sample0 = newest
        while (true) {
            // A null slot means the ring has not wrapped yet, so there is nothing older.
            val sample1 = sampleBuffer[sampleIndex] ?: break

            // Age of this sample relative to the newest sample
            val xInterval = (newest.a - sample1.a).toFloat()

            // Interval between this sample and the previously visited (newer) sample
            val deliveryInterval = abs(sample1.a - sample0.a).toFloat()
            // For example, if the newest time is 1000, a sample at 880 (age 120) or a 50-unit gap
            // to its neighbour ends the walk.
            if (xInterval > MAXBACKLOG || deliveryInterval > MAXDELTA) {
                break
            }

            positions.add(sample1.b)
            sampleTimes.add(-xInterval)
            // Step backwards and wrap from 0 to MAXSAMPLES - 1.
            sampleIndex = if (sampleIndex == 0) MAXSAMPLES else sampleIndex
            sampleIndex--
            if (++samples >= MAXSAMPLES) break
            sample0 = sample1
        }

        // Ensure minimum number of samples configured
        if (samples < minSamples) {
            // Too few recent samples gives 0 rather than an unreliable slope.
            return 0.0f
        }

        // Estimate slope of position over time with the configured slope estimation strategy.
        val k1 = when(header as k0.b_2) {
            k0.b_2.Impulse -> impulseSlopeEstimator(positions, sampleTimes)
            // A fit that throws IllegalArgumentException counts as slope 0.
            k0.b_2.Lsq2 -> try {
                u4_2.b(sampleTimes, positions)[1]
            } catch (ignore: IllegalArgumentException) {
                0.0f
            }
        }

        // For example, a slope of 0.002 per time unit becomes 2.0.
        return k1 * 1000
    }


    /**
     * Estimate slope using an impulse integral.
     *
     * @param xs the sample values, from newest to oldest
     * @param ys the matching sample times
     * @return the estimated slope
     */
    private fun impulseSlopeEstimator(xs:ArrayList<Float>,ys:ArrayList<Float>): Float {

        if (xs.size < 2) {
            return 0.0f
        }
        var sum = 0.0f
        if (xs.size == 2) {
            // Equal times would divide by zero, so they give 0. When values are differences, xs[0]
            // is already the change.
            return if (ys[0] == ys[1]) 0.0f else (if (pendingSeek) xs[0] else xs[0] - xs[1]) / (ys[0] - ys[1])
        }
        var sampleIndex = xs.size - 1
        // Pairs are visited from oldest to newest, so newer slopes are applied last.
        while (sampleIndex > 0) {
            if (ys[sampleIndex] != ys[sampleIndex - 1]) {

                // Estimate slope from current sample to previous sample.
                val impulse = sign(sum) * sqrt(2 * abs(sum))
                val slopeLsq2 = (if (pendingSeek) -xs[sampleIndex - 1] else xs[sampleIndex] - xs[sampleIndex - 1]) / (ys[sampleIndex] - ys[sampleIndex - 1])

                // Delta between requested slope with measured impulse
                val delta = slopeLsq2 - impulse
                sum += abs(slopeLsq2) * delta

                // Halve the contribution of the oldest pair
                if (sampleIndex == xs.size - 1) {
                    // Only the oldest pair is halved, once, before newer pairs add to the sum.
                    sum *= 0.5f
                }
            }
            sampleIndex--
        }

        // This is the inverse of sum = v²/2. For example, sum 8 gives 4 and sum -8 gives -4.
        return sign(sum) * sqrt(2 * abs(sum))
    }


    /**
     * Reads from the input until a complete packet is held in [buffer].
     *
     * @return whether a complete packet was read
     */
    fun readPage(input: h_2?):Boolean {
        G7.a_2.i(input != null)
        val packetArray = buffer as y_2

        // The last call ended with a complete packet, so the buffer restarts at 0 before the next
        // one accumulates.
        if(pendingSeek){
            pendingSeek = false
            packetArray.x(0)
        }

        while (true) {
            if (pendingSeek) {
                return true
            }
            val pageHeader = header as f_2
            // A negative index means the current page is used up and a new header must be read.
            if (minSamples < 0) {
                if (!pageHeader.b(input, -1L) || !pageHeader.a(input, true)) {
                    // No pages to read.
                    return false
                }

                // Skip the page header, and a continued packet if no packet is in progress.
                var segmentIndex = 0
                var index = pageHeader.d
                if (pageHeader.a and 1 == 1 && packetArray.c == 0) {
                    index += readSegmentLength(0)
                    segmentIndex = sampleIndex
                }
                try {
                    input!!.j(index)
                } catch (ignore: EOFException) {
                    // A truncated page ends reading without a packet.
                    return false
                }
                minSamples = segmentIndex
            }
            val uncompressedSize = readSegmentLength(minSamples)
            // The index of the first segment not yet read on this page.
            var compressedSize = minSamples + sampleIndex
            if (uncompressedSize > 0) {
                packetArray.b(packetArray.c + uncompressedSize)
                try {
                    input!!.c(packetArray.a,packetArray.c,uncompressedSize,false)
                } catch (ignore: EOFException) {
                    return false
                }
                packetArray.z(packetArray.c + uncompressedSize)
                // The packet is complete only if its last segment is shorter than 255. Otherwise
                // it continues on the next page.
                pendingSeek = pageHeader.f[compressedSize - 1] != 255
            }
            // -1 forces a new page to be read on the next pass.
            if (compressedSize == pageHeader.c) {
                compressedSize = -1
            }
            minSamples = compressedSize
        }
    }

}

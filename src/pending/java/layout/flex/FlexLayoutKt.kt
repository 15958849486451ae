/*
 * Helpers for a flex-style layout, plus 128-bit carry-less arithmetic and 16-byte XOR. On the
 * layout side, each child's parent data is read as Q_2 and its weight is taken from it, and
 * computeMainAxisSize merges per-child measurements, passed in as lambdas, into one size.
 * carrylessMultiply is the building block for gfMultiply, which overwrites x with the reduced
 * product. No state is shared, and each function works only on its arguments.
 */
package layout.flex

import A.H_2
import A.O_2
import A.Q_2
import A.W_2
import A.w_2

import Bb.a_2

import m0.z_2

import zb.h_2

/**
 * The safe cast yields null when i() returns anything other than a Q_2.
 */
val z_2.flexParentData: Q_2?
    get() = i() as? Q_2

/**
 * Missing parent data gives weight 0, so the child counts as fixed.
 */
val Q_2?.flexFactor: Float
    get() = this?.a ?: 0f

/**
 * When [orientation] equals [mainOrientation], adds up the children's [measureMain] results and the spacing;
 * otherwise shares [mainAxisLimit] between the children by weight and returns the largest [measureMain] result.
 */
fun computeMainAxisSize(
    measurableList: List<z_2>,
    measureMain: z_2.(mainAxis: Int) -> Int,
    measureCross: z_2.(crossAxis: Int) -> Int,
    mainAxisLimit: Int,
    mainAxisSpacing: Int,
    orientation: H_2,
    mainOrientation: H_2
): Int {
    // Along the main orientation the sizes add up, and across it the largest one wins. Children
    // with negative weight are skipped in both branches.
    return if (orientation == mainOrientation) {
        var weightUnitSpace = 0
        var totalWeight = 0f
        var fixedSpace = 0
        measurableList.forEach { measurable ->
            val parentData = measurable.flexParentData
            val weight = parentData.flexFactor
            val space = measurable.measureMain(mainAxisLimit)
            if (weight == 0f) {
                fixedSpace += space
            } else if (weight > 0f) {
                totalWeight += weight
                // Each weighted child needs unit*weight room, so the unit follows the largest
                // space/weight ratio. For example, weights 1 and 2 measuring 40 and 60 give ratios
                // 40 and 30, and the unit is taken from 40.
                weightUnitSpace = maxOf(weightUnitSpace, a_2.d(space / weight))
            }
        }
        fixedSpace + a_2.d(weightUnitSpace * totalWeight) + mainAxisSpacing * (measurableList.size - 1)
    } else {
        // Spacing is reserved first and capped at the limit.
        var occupiedSpace = minOf(mainAxisSpacing * (measurableList.size - 1), mainAxisLimit)
        var crossAxisSpace = 0
        var totalWeight = 0f
        measurableList.forEach { measurable ->
            val parentData = measurable.flexParentData
            val weight = parentData.flexFactor
            if (weight == 0f) {
                val space = measurable.measureCross(Int.MAX_VALUE)
                // Fixed children are served in list order, and each is capped by what is left, so
                // later ones may get 0.
                val remain = minOf(space, mainAxisLimit - occupiedSpace)
                occupiedSpace += remain
                crossAxisSpace = maxOf(crossAxisSpace, measurable.measureMain(remain))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // With no weight the unit is 0, and an unbounded limit stays unbounded. Otherwise the
        // leftover room, floored at 0, is shared out per unit of weight.
        val weightUnitSpace =
            if (totalWeight == 0f) 0
            else if (mainAxisLimit == Int.MAX_VALUE) Int.MAX_VALUE
            else a_2.d((maxOf(
                mainAxisLimit - occupiedSpace,
                0
            )) / totalWeight)
        measurableList.forEach { measurable ->
            val parentData = measurable.flexParentData
            val weight = parentData.flexFactor
            if (weight > 0f) {
                val constraint =
                    if (weightUnitSpace != Int.MAX_VALUE) a_2.d(weightUnitSpace * weight) else Int.MAX_VALUE
                crossAxisSpace = maxOf(
                    crossAxisSpace,
                    measurable.measureMain(
                        constraint
                    )
                )
            }
        }
        crossAxisSpace
    }
}

/**
 * Carry-less (XOR) multiplication of two 64-bit values; returns the low 64 bits.
 */
fun carrylessMultiply(x: Long, y: Long): Long {
    // The masks keep every fourth bit, so within the low 64 bits the integer carries reach only
    // bits that the final masks drop.
    val x0 = x and 0x1111111111111111L
    val x1 = x and 0x2222222222222222L
    val x2 = x and 0x4444444444444444L
    val x3 = x and 0x8888888888888888uL.toLong()
    val y0 = y and 0x1111111111111111L
    val y1 = y and 0x2222222222222222L
    val y2 = y and 0x4444444444444444L
    val y3 = y and 0x8888888888888888uL.toLong()
    // Lane r collects the part products whose bit classes sum to r modulo 4; lane 0, for example,
    // takes 0+0, 1+3, 2+2 and 3+1.
    return ((x0 * y0 xor x1 * y3 xor x2 * y2 xor x3 * y1) and 0x1111111111111111L) or
        ((x0 * y1 xor x1 * y0 xor x2 * y3 xor x3 * y2) and 0x2222222222222222L) or
        ((x0 * y2 xor x1 * y1 xor x2 * y0 xor x3 * y3) and 0x4444444444444444L) or
        ((x0 * y3 xor x1 * y2 xor x2 * y1 xor x3 * y0) and 0x8888888888888888uL.toLong())
}

/**
 * Field multiplication of two 128-bit values (two longs each); the result replaces [x].
 */
fun gfMultiply(x: LongArray, y: LongArray) {
    val x0 = x[0]
    val x1 = x[1]
    val y0 = y[0]
    val y1 = y[1]
    // Multiplying bit-reversed operands and reversing the result yields the upper half of a
    // product. The plain low halves are shifted left by one so that they line up with it.
    val x0r = java.lang.Long.reverse(x0)
    val x1r = java.lang.Long.reverse(x1)
    val y0r = java.lang.Long.reverse(y0)
    val y1r = java.lang.Long.reverse(y1)
    val z0h = java.lang.Long.reverse(carrylessMultiply(x0r, y0r))
    val z0 = carrylessMultiply(x0, y0) shl 1
    val z1h = java.lang.Long.reverse(carrylessMultiply(x1r, y1r))
    val z1Low = carrylessMultiply(x1, y1)
    val z1 = z1Low shl 1
    // As in Karatsuba, the product of the XORed halves supplies the cross terms, so three
    // multiplications, each in low and high form, replace four.
    val z2h = java.lang.Long.reverse(carrylessMultiply(x0r xor x1r, y0r xor y1r))
    val mid = (carrylessMultiply(x0 xor x1, y0 xor y1) shl 1) xor (z1h xor z0 xor z1) xor
        ((z1Low shl 63) xor (z1Low shl 58))
    // All inputs are read before x is written, so x and y may be the same array. The shifts fold
    // the high part of the product back into two words.
    x[0] = z0h xor ((mid ushr 2) xor ((mid ushr 1) xor mid) xor (mid ushr 7))
    x[1] = (mid shl 57) xor ((mid shl 63) xor (mid shl 62)) xor
        (z2h xor (z0 xor z0h xor z1h) xor (z1 xor (z1 ushr 1) xor (z1 ushr 2) xor (z1 ushr 7)))
}

fun createFlexLine(
    orientation: H_2,
    alignCallback: h_2?,
    spacing: Float,
    crossAxisSize: W_2,
    placeable: w_2?,
): O_2 =
    O_2(
        orientation,
        alignCallback,
        spacing,
        crossAxisSize,
        placeable
    )

/**
 * XORs the first 16 bytes of [src] into [dst].
 */
fun xorBlock(dst: ByteArray, src: ByteArray) {
    for (i in 0 until 16) {
        // Both arrays need at least 16 bytes. The sign extension from toInt cancels out in the low
        // byte that toByte keeps.
        dst[i] = (dst[i].toInt() xor src[i].toInt()).toByte()
    }
}

/**
 * XORs 16 bytes of [src] starting at [offset] into the first 16 bytes of [dst].
 */
fun xorBlockAt(dst: ByteArray, src: ByteArray, offset: Int) {
    for (i in 0 until 16) {
        dst[i] = (dst[i].toInt() xor src[offset + i].toInt()).toByte()
    }
}

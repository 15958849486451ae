/*
 * Computes the matrix mapping a view's local coordinates to window coordinates. It recurses up the
 * parents and composes scroll offsets, layout positions and each view's own transform.
 * windowLocation and matrixValues are scratch buffers reused by every call, so one instance must
 * not compute two matrices at once.
 */
package view.matrix

import viewModel.MathUtils

import android.view.View

import androidx.compose.ui.platform.CalculateMatrixToWindow
import androidx.compose.ui.platform.preTransform

import java.util.ArrayList

class ViewMatrixTransform : CalculateMatrixToWindow {
    
    val windowLocation: IntArray
    
    val matrixValues: FloatArray
    
    override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
        // Starts from identity, discarding the matrix's contents. For example, with the root at
        // window (0, 100), a child at left 10 and top 20, and no scroll or view transforms, the
        // child's (0, 0) maps to (10, 120).
        MathUtils.identity(matrix)
        applyViewTransforms(view, matrix)
    }
    
    fun applyViewTransforms(view: View, matrix: FloatArray) {
        val parent = view.parent
        if (parent is View) {
            // Parents are applied first, then this view's offset inside its parent
            applyViewTransforms(parent, matrix)
            translateMatrix(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            translateMatrix(matrix, view.left.toFloat(), view.top.toFloat())
        } else {
            // Root view: use its position in the window
            view.getLocationInWindow(windowLocation)
            translateMatrix(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            translateMatrix(
                matrix,
                windowLocation[0].toFloat(),
                windowLocation[1].toFloat()
            )
        }
        
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            MathUtils.setFromMatrix(matrixValues, viewMatrix)
            matrix.preTransform(matrixValues)
        }
    }
    
    fun translateMatrix(matrix: FloatArray, x: Float, y: Float) {
        // Resets the shared buffer, so whatever a constructor or an earlier step left there never
        // leaks into the result.
        MathUtils.identity(matrixValues)
        MathUtils.translate(matrixValues, x, y)
        matrix.preTransform(matrixValues)
    }
    
    /**
     * If the view's walk reaches a root, values needs at least two entries for
     * getLocationInWindow. positions needs at least as many entries as values, and matrixValues is
     * never shorter than 16.
     */
    constructor(values: ArrayList<Int>, positions: ArrayList<Float>) {
        val size = values.size
        windowLocation = IntArray(size)
        matrixValues = FloatArray(maxOf(size, 16))
        for (i in 0 until size) {
            windowLocation[i] = values[i]
            matrixValues[i] = positions[i]
        }
    }
    
    constructor(x: Int, y: Int) {
        windowLocation = intArrayOf(x, y)
        matrixValues = floatArrayOf(0f, 1f).copyOf(16)
    }
    
    constructor(x: Int, y: Int, z: Int) {
        windowLocation = intArrayOf(x, y, z)
        matrixValues = floatArrayOf(0f, 0.5f, 1f).copyOf(16)
    }
    
    constructor() {
        windowLocation = IntArray(2)
        matrixValues = MathUtils.identityValues()
    }
    
}

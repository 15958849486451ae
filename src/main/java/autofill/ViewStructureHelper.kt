/*
 * Forwards child-creation, geometry and resource-id calls to a ViewStructure unchanged, adding no
 * checks of its own.
 */
package autofill

import android.view.ViewStructure

object ViewStructureHelper {

    /**
     * Returns the index of the first newly added slot, and newChild should be given indices from
     * there on. For example, with 2 existing children and num 3 it returns 2, and slots 2 to 4 are
     * filled.
     */
    fun addChildCount(viewStructure: ViewStructure, num: Int): Int {
        return viewStructure.addChildCount(num)
    }

    fun newChild(viewStructure: ViewStructure, index: Int): ViewStructure? {
        return viewStructure.newChild(index)
    }

    fun setDimensions(
        viewStructure: ViewStructure,
        width: Int,
        height: Int,
        tx: Int,
        ty: Int,
        scrollXInt: Int,
        scrollYInt: Int,
    ) {
        viewStructure.setDimens(
            width,
            height,
            tx,
            ty,
            scrollXInt,
            scrollYInt,
        )
    }

    fun setId(
        viewStructure: ViewStructure,
        id: Int,
        packageName: String?,
        typeName: String?,
        entryName: String?,
    ) {
        viewStructure.setId(id, packageName, typeName, entryName)
    }
}

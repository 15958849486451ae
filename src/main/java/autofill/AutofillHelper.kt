/*
 * Thin pass-through layer over the platform autofill API. Each function forwards its arguments
 * unchanged to one ViewStructure or AutofillValue call and returns that call's result. Callers can
 * read value kinds and set hints, types and ids without handling the framework objects directly.
 */
package autofill

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillHelper {

    fun getAutofillId(viewStructure: ViewStructure): AutofillId? {
        return viewStructure.getAutofillId()
    }

    fun isDate(autofillValue: AutofillValue): Boolean {
        return autofillValue.isDate
    }

    fun isList(autofillValue: AutofillValue): Boolean {
        return autofillValue.isList
    }

    fun isText(autofillValue: AutofillValue): Boolean {
        return autofillValue.isText
    }

    fun isToggle(autofillValue: AutofillValue): Boolean {
        return autofillValue.isToggle
    }

    fun setAutofillHints(structure: ViewStructure, hints: Array<String>) {
        structure.setAutofillHints(hints)
    }

    fun setAutofillId(
        viewStructure: ViewStructure,
        parent: AutofillId,
        virtualId: Int,
    ) {
        viewStructure.setAutofillId(parent, virtualId)
    }

    fun setAutofillType(viewStructure: ViewStructure, type: Int) {
        viewStructure.setAutofillType(type)
    }

    /**
     * The platform throws IllegalStateException when the value is not text, so check isText first.
     */
    fun getTextValue(autofillValue: AutofillValue): CharSequence {
        return autofillValue.textValue
    }
}

/*
 * Turns a JSON object keyed by vendor id into VendorEntry objects and adds each one to the shared
 * registry. It skips keys whose value is not an object or whose "k" string is empty.
 */
package app.core

import org.json.JSONObject
import app.vendor.VendorEntry

fun parseVendorEntries(vendor: JSONObject) {
    val iter = vendor.keys()
    while (iter.hasNext()) {
        val key = iter.next()
        val vendorObj = vendor.optJSONObject(key)
        if (vendorObj != null) {
            val vendorKey = vendorObj.optString("k")
            val name = vendorObj.optString("v")
            val vendorId = key
            if (vendorKey.isNotEmpty()) {
                // The "k" value is split on commas, so "a,b" gives two keys. The name falls back
                // to an empty string when "v" is missing.
                val vendorEntry = VendorEntry(
                    vendorId,
                    name,
                    vendorKey.split(",")
                )
                VendorEntry.registry().add(vendorEntry)
            }
        }
    }
}

/*
 * Returns the bottom sheet item's destination for a key, or null when unmapped.
 */
package com.zenvitec.booster.internal.feature.component

class BottomSheetItemDestinationFinder(
    private val item: BottomSheetComponent.Item,
) : (String) -> String? {
    override fun invoke(key: String): String? = item.destinationMap[key]
}

/*
 * Returns the bottom sheet item's destination for a platform, or null when unmapped.
 */
package com.zenvitec.booster.internal.feature.component

class BottomSheetItemDestinationResolver(
    private val item: BottomSheetComponent.Item,
) : (String) -> String? {
    override fun invoke(platform: String): String? = item.destinationMap[platform]
}

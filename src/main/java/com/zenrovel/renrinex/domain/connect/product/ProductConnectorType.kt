/*
 * Lists the products that can be reached through connectors and maps each one to the class name
 * that the factory loads.
 */
package com.zenrovel.renrinex.domain.connect.product

import com.zenrovel.renrinex.domain.basement.block.BlockSessionType

public enum class ProductConnectorType(private val productName: String) {
    ROULETTE("roulette"),
    OFFERWALL("offerwall"),
    ;

    public companion object {
        /**
         * Any other BlockSessionType gives null, so callers must handle the case where no
         * connector type exists.
         */
        public fun from(blockSessionType: BlockSessionType): ProductConnectorType? = when (blockSessionType) {
            BlockSessionType.ROULETTE -> ROULETTE
            BlockSessionType.OFFERWALL -> OFFERWALL
            else -> null
        }

        /**
         * For ROULETTE this gives "com.zenrovel.renrinex.roulette.Connector"; renaming productName
         * breaks the lookup.
         */
        public fun getConnectorName(connectorType: ProductConnectorType): String {
            return String.format("com.zenrovel.renrinex.%s.Connector", connectorType.productName)
        }
    }
}

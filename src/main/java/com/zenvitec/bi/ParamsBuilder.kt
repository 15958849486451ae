/*
 * Required: BIConfig.Builder.build throws when none was given.
 */
package com.zenvitec.bi

/**
 * Supplies the host's version and the extra parameters sent with every batch of events.
 */
interface ParamsBuilder {
    fun getVersion(): String

    fun build(): Map<String, Any?>
}

/*
 * Base of the response types. The executor builds one by reflection and fills it from the raw body
 * text through mapper.
 */
package com.zenrovel.renrinex.business.data.behavior.basement

/**
 * Base of the Res* response classes: the executor builds one by its no-argument constructor and
 * hands it the body of a successful response.
 */
abstract class BehaviorFactory {
    /**
     * Any exception thrown here is reported as PARSE_ERROR.
     */
    abstract fun mapper(responseValue: String)
}

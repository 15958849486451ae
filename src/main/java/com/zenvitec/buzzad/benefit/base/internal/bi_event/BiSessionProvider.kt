/*
 * Exposes a BI session id, which is null when there is none.
 */
package com.zenvitec.buzzad.benefit.base.internal.bi_event

/**
 * Gives the BI session that events of a screen belong to.
 */
interface BiSessionProvider {
    val biSessionId: String?
}

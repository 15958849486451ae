/*
 * BIConfig.Builder falls back to a blocker that always answers false.
 */
package com.zenvitec.bi

/**
 * Lets the host hold back uploads; events stay stored while it answers true.
 */
interface NetworkBlocker {
    fun isBlocked(): Boolean
}

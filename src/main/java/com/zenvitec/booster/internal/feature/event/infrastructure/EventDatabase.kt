/*
 * Exposes the event DAO apart from the Room class that provides it.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

interface EventDatabase {
    fun eventDao(): EventDao
}

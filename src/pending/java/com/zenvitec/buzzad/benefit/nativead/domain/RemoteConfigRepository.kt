package com.zenvitec.buzzad.benefit.nativead.domain

import Ia.B_2

interface RemoteConfigRepository {
    /**
     * Each flag is wrapped in B_2 rather than returned directly.
     */
    fun isAutoRefreshEnabled(): B_2<Boolean>

    fun isAlmeLinEnabled(): B_2<Boolean>

    fun almeLinDisplayIntervalSec(): B_2<Int>

    /**
     * Revenue types arrive as one JSON array string.
     */
    fun almeLinOffRevenueTypesJsonArrayString(): B_2<String>
}

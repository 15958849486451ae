package com.zenvitec.buzzad.benefit.nativead.domain

import io.reactivex.Single

interface RemoteConfigRepository {
    /**
     * Each flag is wrapped in a Single rather than returned directly.
     */
    fun isAutoRefreshEnabled(): Single<Boolean>

    fun isAlmeLinEnabled(): Single<Boolean>

    fun almeLinDisplayIntervalSec(): Single<Int>

    /**
     * Revenue types arrive as one JSON array string.
     */
    fun almeLinOffRevenueTypesJsonArrayString(): Single<String>
}

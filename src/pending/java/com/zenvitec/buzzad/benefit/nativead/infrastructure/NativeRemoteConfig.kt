package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.config.RemoteConfigs
import io.reactivex.Single

class NativeRemoteConfig : RemoteConfigRepository {

    /**
     * Read on every access, so each call uses the current remote configs instance.
     */
    private val remoteConfig: RemoteConfigs
        get() = BuzzAdBenefitBase.getInstance().remoteConfigs

    /**
     * Each Single reads the value lazily when subscribed, not when the method is called.
     */
    override fun isAlmeLinEnabled(): Single<Boolean> = Single.fromCallable {
        remoteConfig.getBoolean("native_overlay_enabled", false)
    }

    override fun almeLinDisplayIntervalSec(): Single<Int> = Single.fromCallable {
        remoteConfig.getInt("native_overlay_display_interval_sec", 0)
    }

    override fun almeLinOffRevenueTypesJsonArrayString(): Single<String> = Single.fromCallable {
        // The default is an empty JSON array, meaning no revenue types are turned off.
        remoteConfig.getString("native_overlay_off_revenue_types", "[]")
    }

    override fun isAutoRefreshEnabled(): Single<Boolean> = Single.fromCallable {
        remoteConfig.getBoolean("native_auto_refresh_enabled", false)
    }
}

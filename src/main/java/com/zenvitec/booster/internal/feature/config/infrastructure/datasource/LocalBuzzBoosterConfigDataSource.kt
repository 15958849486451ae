/*
 * Stores the booster configuration as JSON in SharedPreferences under one fixed key and reads it
 * back as a Single. Saving turns the domain model into a local DTO before Gson serializes it.
 * Fetching parses that DTO and converts it back, so both directions depend on the DTO keeping the
 * same shape.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import io.reactivex.Single

import android.content.SharedPreferences

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigLocalDto
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.google.gson.Gson

internal class LocalBuzzBoosterConfigDataSource(
    private val gson: Gson,
    private val prefs: SharedPreferences,
) : BuzzBoosterConfigDataSource {

    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        // The stored string is read eagerly; parsing happens when the Single is subscribed.
        val configString = prefs.getString(configKey, SharedPreferenceHelper.defaultString) as String
        // Parse errors and a null Gson result are thrown inside the callable, so subscribers get
        // them through onError and not when fetchBuzzBoosterConfig is called.
        return Single.fromCallable {
            configString
                .let { gson.fromJson(it, BuzzBoosterConfigLocalDto::class.java)?.toModel() }
                ?: throw NoSuchElementException("No data in shared preferences")
        }
    }

    fun saveBuzzBoosterConfig(buzzBoosterConfig: BuzzBoosterConfig) {
        val configDto = BuzzBoosterConfigLocalDto(buzzBoosterConfig)
        val configString = gson.toJson(configDto)
        SharedPreferenceHelper.set(prefs, configKey, configString)
    }

    companion object {
        /**
         * Saving and fetching both use this key; renaming it would leave configs saved under the
         * old name unread.
         */
        const val configKey = "BuzzBoosterConfig"
    }
}

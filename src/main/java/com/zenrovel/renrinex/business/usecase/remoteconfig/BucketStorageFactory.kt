/*
 * Opens one SharedPreferences file per product and wraps it with typed getters and setters for a
 * version, an SDK version and the block settings text. retrieve makes a new wrapper on each call.
 * Wrappers for the same product share state through the preferences file named from the session
 * type's value.
 */
package com.zenrovel.renrinex.business.usecase.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import com.zenrovel.renrinex.domain.basement.block.BlockSessionType

/**
 * Where a product's remote settings are kept between starts: one preferences file per product.
 */
internal object BucketStorageFactory {

    class BaseBucketStorageFactory(private val preferences: SharedPreferences) {
        /**
         * Reads 0 when nothing has been stored.
         */
        val version: Long
            get() = preferences.getLong(KEY_VERSION, 0L)

        val sdkVersion: Int
            get() = preferences.getInt(KEY_SDK_VERSION, 0)

        /**
         * Gives null, not an empty string, when nothing has been stored.
         */
        val blockSettings: String?
            get() = preferences.getString(KEY_BLOCK_SETTINGS, null)

        /**
         * apply writes to disk asynchronously but updates the in-memory preferences at once, so a
         * getter called right after sees the new value.
         */
        fun update(blockSettings: String) {
            preferences.edit().putString(KEY_BLOCK_SETTINGS, blockSettings).apply()
        }

        /**
         * update is overloaded by argument type: a Long goes to version and an Int to sdkVersion.
         * So update(5) picks the sdkVersion overload, while update(5L) sets version.
         */
        fun update(version: Long) {
            preferences.edit().putLong(KEY_VERSION, version).apply()
        }

        fun update(sdkVersion: Int) {
            preferences.edit().putInt(KEY_SDK_VERSION, sdkVersion).apply()
        }
    }

    /**
     * For BlockSessionType.OFFERWALL the file is renrinex_bucket_offerwall.
     */
    fun retrieve(blockContext: Context, blockSessionType: BlockSessionType): BaseBucketStorageFactory =
        BaseBucketStorageFactory(
            blockContext.getSharedPreferences("renrinex_bucket_${blockSessionType.value}", Context.MODE_PRIVATE)
        )

    private const val KEY_VERSION = "version"
    private const val KEY_SDK_VERSION = "sdk_version"
    private const val KEY_BLOCK_SETTINGS = "block_settings"
}

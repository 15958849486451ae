/*
 * Holds the remote block setting and its version numbers for one block session type, loaded from
 * and saved to the storage that BucketStorageFactory gives for that type. retrieve wraps the
 * context and type in a BucketParam and hands it to the create of the subclass matched to that
 * type. On construction a config reads the stored version, SDK version and JSON-encoded setting.
 * needUpdate compares a remote version against the cached one, and update and updateVersion write
 * new values to storage and to memory.
 */
package com.zenrovel.renrinex.business.usecase.remoteconfig

import android.content.Context
import com.zenrovel.renrinex.domain.basement.block.BlockSessionType
import com.zenrovel.renrinex.domain.model.remote.entity.BlockSettingEntity
import com.zenrovel.renrinex.domain.support.idiom.SingletonParamHolder
import com.google.gson.Gson

internal object BucketConfigFactory {

    //region {Inner-Class}
    abstract class BaseBucketConfig(private val bucketParam: BucketParam) {
        private val sourceName: String by lazy {
            bucketParam.blockSessionType.name
        }
        /**
         * The init block below reads this delegate during construction, so it must stay declared
         * above init; Kotlin runs property initializers and init blocks in source order.
         */
        private val bucketStorage: BucketStorageFactory.BaseBucketStorageFactory by lazy {
            BucketStorageFactory.retrieve(
                blockContext = bucketParam.blockContext,
                blockSessionType = bucketParam.blockSessionType
            )
        }

        /**
         * Zero makes needUpdate return true for any remote version.
         */
        private var _version: Long = 0L
        val version: Long get() = this._version

        private var _sdkVersion = 0
        val sdkVersion: Int get() = this._sdkVersion

        private var _blockRemoteSetting: BlockSettingEntity? = null
        /**
         * Never null: when nothing has been parsed or set, each read returns a new empty
         * BlockSettingEntity.
         */
        val blockRemoteSetting: BlockSettingEntity
            get() = _blockRemoteSetting ?: BlockSettingEntity()

        fun needUpdate(version: Long): Boolean {
            // For example, with a cached version of 5 and an SDK version of 43, a remote 5 gives
            // false and a remote 6 gives true; any other SDK version gives true.
            return _version == 0L || _version != version || _sdkVersion != 43
        }

        /**
         * Storage is written before the in-memory copy, so a thrown error leaves the cached
         * setting unchanged and the call returns false.
         */
        fun update(blockSetting: BlockSettingEntity): Boolean {
            return try {
                bucketStorage.update(blockSettings = Gson().toJson(blockSetting))
                _blockRemoteSetting = blockSetting
                true
            } catch (e: Throwable) {
                false
            }
        }

        /**
         * Each argument is applied on its own, and a null argument leaves its value untouched.
         * Memory is set before storage and nothing is caught here, so a storage error leaves
         * memory already changed.
         */
        fun updateVersion(remoteVersion: Long? = null, sdkVersion: Int? = null) {
            remoteVersion?.let {
                _version = it
                bucketStorage.update(version = it)
            }
            sdkVersion?.let {
                _sdkVersion = it
                bucketStorage.update(sdkVersion = it)
            }
        }

        init {
            this._version = bucketStorage.version
            this._sdkVersion = bucketStorage.sdkVersion
            // Any parse failure falls back to an empty entity instead of failing construction.
            this._blockRemoteSetting = try {
                Gson().fromJson(bucketStorage.blockSettings, BlockSettingEntity::class.java)
            } catch (ex: Throwable) {
                BlockSettingEntity()
            }
        }
    }

    data class BucketParam(
        val blockContext: Context,
        val blockSessionType: BlockSessionType,
    )
    //endregion {Inner-Class}

    fun retrieve(blockContext: Context, blockSessionType: BlockSessionType): BaseBucketConfig {
        val param = BucketParam(blockContext, blockSessionType)
        /**
         * As an expression over the enum with no else branch, this must name every
         * BlockSessionType, so a new type will not compile until it is mapped here.
         */
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> RouletteBucketConfig.create(param)
            BlockSessionType.OFFERWALL -> OfferwallBucketConfig.create(param)
            BlockSessionType.CASH_BOX -> CashBoxBucketConfig.create(param)
            BlockSessionType.FEED_CONTENT -> FeedContentBucketConfig.create(param)
            BlockSessionType.REWARD_CONTENT -> RewardContentBucketConfig.create(param)
            BlockSessionType.LINE_NEWS -> NewsADCashBucketConfig.create(param)
            BlockSessionType.ADCASH -> ADCashBucketConfig.create(param)
        }
    }

    /**
     * Each subclass adds only its own companion, giving each session type a separate holder built
     * from its own constructor.
     */
    class RouletteBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object :
            SingletonParamHolder<RouletteBucketConfig, BucketParam>(::RouletteBucketConfig)
    }

    class OfferwallBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object :
            SingletonParamHolder<OfferwallBucketConfig, BucketParam>(::OfferwallBucketConfig)
    }

    class CashBoxBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object :
            SingletonParamHolder<CashBoxBucketConfig, BucketParam>(::CashBoxBucketConfig)
    }

    class FeedContentBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object :
            SingletonParamHolder<FeedContentBucketConfig, BucketParam>(::FeedContentBucketConfig)
    }

    class RewardContentBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object :
            SingletonParamHolder<RewardContentBucketConfig, BucketParam>(::RewardContentBucketConfig)
    }

    class NewsADCashBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object :
            SingletonParamHolder<NewsADCashBucketConfig, BucketParam>(::NewsADCashBucketConfig)
    }

    class ADCashBucketConfig(private val param: BucketParam) : BaseBucketConfig(param) {
        companion object :
            SingletonParamHolder<ADCashBucketConfig, BucketParam>(::ADCashBucketConfig)
    }
}

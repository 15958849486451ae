/*
 * Checks that remote settings and version numbers written through one bucket config survive into a
 * newly built one. It also checks that needUpdate weighs the stored remote version together with
 * the stored SDK version, and that each session type keeps its own settings.
 */
package com.zenrovel.renrinex.business.usecase.remoteconfig

import android.app.Application
import com.zenrovel.renrinex.domain.basement.block.BlockSessionType
import com.zenrovel.renrinex.domain.model.remote.entity.BlockSettingEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BucketConfigFactoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun storedSettingsAndVersionsAreReadBackAndDecideTheNextUpdate() {
        val config = BucketConfigFactory.retrieve(context, BlockSessionType.OFFERWALL)
        // Nothing is stored yet, so even version 5 needs an update.
        assertTrue(config.needUpdate(5))

        val setting = BlockSettingEntity(settingUpdatedAt = 5, settings = "{\"rouletteEnabled\":true}")
        assertTrue(config.update(setting))
        // Stores remote version 5 and SDK version 43.
        config.updateVersion(remoteVersion = 5, sdkVersion = 43)

        // A newly constructed config reads back what the first one stored, so the values outlive
        // the instance that wrote them.
        val reread = BucketConfigFactory.OfferwallBucketConfig(BucketConfigFactory.BucketParam(context, BlockSessionType.OFFERWALL))
        assertEquals(setting, reread.blockRemoteSetting)
        assertFalse(reread.needUpdate(5))
        assertTrue(reread.needUpdate(6))
        // With SDK version 43 stored, version 5 needs no update; storing 42 makes the same version
        // 5 need one again.
        reread.updateVersion(sdkVersion = 42)
        assertTrue(reread.needUpdate(5))
    }

    @Test
    fun eachProductKeepsItsOwnSettings() {
        BucketConfigFactory.retrieve(context, BlockSessionType.ROULETTE).update(BlockSettingEntity(1, "{}"))
        // Updating ROULETTE leaves CASH_BOX at the default entity.
        assertEquals(BlockSettingEntity(), BucketConfigFactory.retrieve(context, BlockSessionType.CASH_BOX).blockRemoteSetting)
    }
}

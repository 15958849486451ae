/*
 * Exposes all remote settings through one RemoteConfigs object.
 */
package com.zenvitec.buzzad.benefit.config

import com.zenvitec.config.RemoteConfigs

/**
 * The app's remote settings.
 */
interface BuzzAdBenefitRemoteConfig {
    val remoteConfigs: RemoteConfigs
}

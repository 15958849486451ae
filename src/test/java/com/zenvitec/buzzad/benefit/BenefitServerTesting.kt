package com.zenvitec.buzzad.benefit

import benefitserver.BenefitServerStub
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrl
import com.zenvitec.lib.endpoint.ServerUrlSettings

/**
 * The benefit server stand-in for the tests, started once on this machine before the SDK is set up
 * (the SDK keeps its first setup).
 */
object BenefitServerTesting {
    val server: BenefitServerStub by lazy {
        BenefitServerStub.start().also {
            ServerUrlSettings[ServerDomain.BASE] = ServerUrl(it.url)
            ServerUrlSettings[ServerDomain.AUTH] = ServerUrl(it.url)
        }
    }
}

// Stand-in for the AdPopcorn SSP's native ad listener (IGAWorks, not served by any registry).
package com.igaworks.ssp.part.nativead.listener

import com.igaworks.ssp.SSPErrorCode

interface INativeAdEventCallbackListener {
    fun onNativeAdLoadSuccess()
    fun onNativeAdLoadFailed(error: SSPErrorCode?)
    fun onImpression()
    fun onAdHidden()
    fun onClicked()
}

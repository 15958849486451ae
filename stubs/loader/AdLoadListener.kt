// Stand-in for the Covi video ad SDK (no registry serves it): the callback of one ad load.
package loader

import ad.vast.VastAd
import vast.AdError

interface AdLoadListener {
    fun onLoadFailure(adError: AdError)

    fun onLoadSuccess(vastAd: VastAd)
}

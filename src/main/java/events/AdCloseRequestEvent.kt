package events

/**
 * Asks the interstitial on screen to close; published on RxBus by BuzzInterstitialEventManager.
 */
class AdCloseRequestEvent

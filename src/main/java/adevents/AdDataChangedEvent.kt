/*
 * Carries a single ad id, which stays zero until a publisher sets it.
 */
package adevents

/**
 * Published on the bus when the data of the ad with this id changed (for example, it was rewarded).
 */
class AdDataChangedEvent {
    var adId: Int = 0
}

package app.device2

object ClearFeedAction : (Void?) -> Unit {
    /**
     * Touching geofences makes sure the GeoFenceHelper companion has been initialised.
     */
    override fun invoke(void: Void?) {
        // Only reads the geofence list; the result itself is ignored.
        GeoFenceHelper.geofences
    }
}

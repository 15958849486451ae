/*
 * Reply that carries a position and a compass direction to the page, nested under data beside the
 * base code and message.
 */
package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Location Response: position and compass direction.
 */
class LocationRes(code: Int, message: String, latitude: Double, longitude: Double, azimuth: Float) : BaseRes(code, message) {
    var data: Data = Data(latitude, longitude, azimuth)

    class Data(var latitude: Double, var longitude: Double, var azimuth: Float)
}

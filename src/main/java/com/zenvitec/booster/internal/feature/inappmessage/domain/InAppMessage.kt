/*
 * Holds one in-app message's four strings and can be written to and rebuilt from a Parcel, so it
 * can be passed between Android components.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.os.Parcel
import android.os.Parcelable

internal data class InAppMessage(
    val campaignId: String,
    val deepLink: String,
    val destination: String,
    val imageUrl: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in this order, and createFromParcel must read them back in the same
        // order.
        parcel.writeString(campaignId)
        parcel.writeString(deepLink)
        parcel.writeString(destination)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InAppMessage> {
        override fun createFromParcel(parcel: Parcel) =
            InAppMessage(
                campaignId = parcel.readString()!!,
                deepLink = parcel.readString()!!,
                destination = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<InAppMessage?> = arrayOfNulls(size)
    }
}

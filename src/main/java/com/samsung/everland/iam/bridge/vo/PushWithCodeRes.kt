/*
 * Carries a park type, type and link URL as a Parcelable; writeToParcel and the Parcel constructor
 * must use the same field order.
 */
package com.samsung.everland.iam.bridge.vo

import android.os.Parcel
import android.os.Parcelable

class PushWithCodeRes(
    var parkType : String?,
    var type : String?,
    var linkUrl : String?) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkType)
        parcel.writeString(type)
        parcel.writeString(linkUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is what Android looks up to rebuild instances; newArray returns
     * a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PushWithCodeRes> {
        override fun createFromParcel(parcel: Parcel): PushWithCodeRes {
            return PushWithCodeRes(parcel)
        }

        override fun newArray(size: Int): Array<PushWithCodeRes?> {
            return arrayOfNulls(size)
        }
    }

}

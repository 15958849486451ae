/*
 * Holds a user profile that Gson maps by snake_case names and that Android can pass around as a
 * Parcelable. Builder either copies an existing profile or starts empty, lets each field be
 * overwritten, and build() produces a new instance. writeToParcel and Creator must handle the same
 * seven fields in the same order, or the values read back end up in the wrong fields.
 */
package com.zenvitec.buzzad.benefit.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserProfileInternal(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("ad_id")
    val adId: String?,
    @SerializedName("session_key")
    val sessionKey: String?,
    @SerializedName("birth_year")
    val birthYear: Int,
    @SerializedName("user_device_id")
    val userDeviceId: Long
) : Parcelable {

    enum class Gender {
        MALE,
        FEMALE
    }

    /**
     * Starts from the given profile's values, or from null strings and zero numbers when none is
     * given, so only the setters that are called change the result.
     */
    class Builder(userProfile: UserProfileInternal? = null) {
        private var userId: String? = userProfile?.userId
        private var gender: String? = userProfile?.gender
        private var region: String? = userProfile?.region
        private var adId: String? = userProfile?.adId
        private var sessionKey: String? = userProfile?.sessionKey
        private var birthYear: Int = userProfile?.birthYear ?: 0
        private var userDeviceId: Long = userProfile?.userDeviceId ?: 0
        fun userId(userId: String?): Builder {
            this.userId = userId
            return this
        }

        /**
         * Stores a one-letter code in the string field. A null argument clears any gender copied
         * from the source profile.
         */
        fun gender(gender: Gender?): Builder {
            this.gender = when (gender) {
                Gender.MALE -> "M"
                Gender.FEMALE -> "F"
                else -> null
            }
            return this
        }

        fun region(region: String?): Builder {
            this.region = region
            return this
        }

        fun adId(adId: String?): Builder {
            this.adId = adId
            return this
        }

        fun sessionKey(sessionKey: String?): Builder {
            this.sessionKey = sessionKey
            return this
        }

        /**
         * A null argument stores 0, so a built profile cannot tell an unset year apart from an
         * explicit 0. userDeviceId follows the same rule.
         */
        fun birthYear(birthYear: Int?): Builder {
            this.birthYear = birthYear ?: 0
            return this
        }

        fun userDeviceId(userDeviceId: Long?): Builder {
            this.userDeviceId = userDeviceId ?: 0
            return this
        }

        fun build(): UserProfileInternal {
            return UserProfileInternal(userId, gender, region, adId, sessionKey, birthYear, userDeviceId)
        }
    }

    /**
     * Compares only userId, gender, region and birthYear. For example, two profiles that differ
     * only in sessionKey or adId still count as the same user, even though equals() would return
     * false for them.
     */
    fun isSameUser(other: UserProfileInternal): Boolean {
        return userId == other.userId && gender == other.gender && region == other.region && birthYear == other.birthYear
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes five strings, then an Int, then a Long. createFromParcel reads them back in exactly
     * this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(gender)
        out.writeString(region)
        out.writeString(adId)
        out.writeString(sessionKey)
        out.writeInt(birthYear)
        out.writeLong(userDeviceId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileInternal> = Creator()
    }

    class Creator : Parcelable.Creator<UserProfileInternal> {
        /**
         * Kotlin evaluates the arguments left to right, so each read lines up with the write order
         * and the matching constructor parameter.
         */
        override fun createFromParcel(parcel: Parcel): UserProfileInternal {
            return UserProfileInternal(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt(),
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<UserProfileInternal?> {
            return arrayOfNulls(size)
        }
    }
}

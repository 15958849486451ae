/*
 * Carries a list of member records, each holding its own ticket list, across Android Parcels.
 * ResGetMembersInfo writes its responses as a typed list, which calls MemebersInfo.writeToParcel
 * for each element, and that call writes each ResTicket the same way. Reading goes back down
 * through the CREATOR companions. Every field is written and read by position, so the write order
 * and the read order must stay identical.
 */
package com.samsung.everland.iam.data.dto.qrbarcode

import android.os.Parcel
import android.os.Parcelable
import com.samsung.everland.iam.data.dto.BaseResponse

class ResGetMembersInfo() : BaseResponse(), Parcelable {

    var responses: List<MemebersInfo>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only responses. A null list is marked as absent and comes back as null, and
        // inherited BaseResponse state is not written.
        parcel.writeTypedList(responses)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // Must read exactly what writeToParcel wrote. The creator rebuilds each element through
        // MemebersInfo.createFromParcel.
        responses = parcel.createTypedArrayList(MemebersInfo.CREATOR)
    }

    class MemebersInfo() : Parcelable {
        var nickName : String? = null
        var profileImgUrl: String? = null
        var userName : String? = null
        var phoneNum : String? = null
        var requestId : String? = null
        var companionFriendStatus : String? = null
        var requstDtm :String? = null
        var processDtm : String? = null
        var parkType : String? = null
        var userId : String? = null
        var membershipUid : String? = null
        var memberYn: String? = null
        var totalCount: String? = null
        var relatKindCd : String? = null
        var privateNickName : String? = null
        var hasTicketYn : String? = null
        var ticketList: List<ResTicket>? = null


        /**
         * Writes sixteen strings and then the ticket list, in this exact order. A null string
         * round-trips as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nickName)
            parcel.writeString(profileImgUrl)
            parcel.writeString(userName)
            parcel.writeString(phoneNum)
            parcel.writeString(requestId)
            parcel.writeString(companionFriendStatus)
            parcel.writeString(requstDtm)
            parcel.writeString(processDtm)
            parcel.writeString(parkType)
            parcel.writeString(userId)
            parcel.writeString(membershipUid)
            parcel.writeString(memberYn)
            parcel.writeString(totalCount)
            parcel.writeString(relatKindCd)
            parcel.writeString(privateNickName)
            parcel.writeString(hasTicketYn)
            parcel.writeTypedList(ticketList)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads fields in the same order writeToParcel writes them. Swapping two lines would
         * silently shift every later value into the wrong property.
         */
        constructor(parcel: Parcel) : this() {
            nickName = parcel.readString()
            profileImgUrl = parcel.readString()
            userName = parcel.readString()
            phoneNum = parcel.readString()
            requestId = parcel.readString()
            companionFriendStatus = parcel.readString()
            requstDtm = parcel.readString()
            processDtm = parcel.readString()
            parkType = parcel.readString()
            userId = parcel.readString()
            membershipUid = parcel.readString()
            memberYn = parcel.readString()
            totalCount = parcel.readString()
            relatKindCd = parcel.readString()
            privateNickName = parcel.readString()
            hasTicketYn = parcel.readString()
            // ResTicket here names its companion object, which is the Parcelable.Creator for
            // tickets.
            ticketList = parcel.createTypedArrayList(ResTicket)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when unparcelling it.
         */
        companion object CREATOR : Parcelable.Creator<MemebersInfo> {
            override fun createFromParcel(parcel: Parcel): MemebersInfo {
                return MemebersInfo(parcel)
            }

            override fun newArray(size: Int): Array<MemebersInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ResGetMembersInfo> {
        override fun createFromParcel(parcel: Parcel): ResGetMembersInfo {
            return ResGetMembersInfo(parcel)
        }

        override fun newArray(size: Int): Array<ResGetMembersInfo?> {
            return arrayOfNulls(size)
        }
    }
}

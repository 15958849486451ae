/*
 * Holds one ticket record as fifty nullable strings and moves it through Android Parcels.
 * writeToParcel writes the fields one after another, and the Parcel constructor reads them back in
 * the same sequence. The CREATOR companion calls that constructor, which is how typed lists of
 * tickets, such as a member's ticket list, are rebuilt. Nothing is parsed or validated, so codes,
 * counts, dates and flags stay exactly as received.
 */
package com.samsung.everland.iam.data.dto.qrbarcode

import android.os.Parcel
import android.os.Parcelable
import com.samsung.everland.iam.data.dto.BaseResponse

/**
 * Also a BaseResponse, but only its own fifty properties are parcelled, so inherited state does
 * not survive a round trip.
 */
class ResTicket() : BaseResponse(), Parcelable {

    /**
     * Every property starts as null. Counts such as adultCount or maxCount are strings too, so a
     * value like "2" must be converted before any arithmetic.
     */
    var pticketId : String? = null
    var qrCd : String? = null
    var validSeq : String? = null
    var itemSeq : String? = null
    var membershipUid : String? = null
    var userId : String? = null
    var todayYn : String? = null
    var validStartDate : String? = null
    var validEndDate : String? = null
    var useKindCode : String? = null
    var seasonTicketNo : String? = null
    var seasonMemberBirthDate : String? = null
    var continueUseDayCount : String? = null
    var ageKindCode : String? = null
    var ageKindCnt : String? = null
    var ageKindSeq : String? = null
    var enterTimeCode :String? = null
    var salesAmt : String? = null
    var enterYn : String? = null
    var leaveYn : String? = null
    var leaveDate : String? = null
    var leaveTime : String? = null
    var seniorCount : String? = null
    var adultCount : String? = null
    var teenagerCount : String? = null
    var kidCount : String? = null
    var seasonMemberYn : String? = null
    var seasonMemberNm : String? = null
    var seasonMemberStatusCd : String? = null
    var seasonMemberCardNo : String? = null
    var seasonMemberArticleCd : String? = null
    var seasonMemberArticleNm : String? = null
    var enterDate :String? = null
    var enterTime : String? = null
    var goodsDescription : String? = null
    var transAvailYn : String? = null
    var transRequestYn : String? = null
    var maxCount : String? = null
    var useCount : String? = null
    var ticketTypeCode : String? = null
    var parkType : String? = null
    var ticketSearchType : String? = null
    var ticketStatus : String? = null
    var ticketRegType : String? = null
    var totalCount : String? = null
    var companionGroupId : String? = null
    var seasonTicketYear :String? = null
    var multiTicketLimitCount : String? = null
    var multiTicketUseCount : String? = null
    var seasonMemberPhotoRgstYn :String? = null

    /**
     * Writes all fifty properties in declaration order with writeString, which accepts null. So a
     * ticket with only qrCd set still writes fifty entries and reads back with the other
     * forty-nine null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The first string written, so it is also the first one read back in the Parcel
        // constructor.
        parcel.writeString(pticketId)
        parcel.writeString(qrCd)
        parcel.writeString(validSeq)
        parcel.writeString(itemSeq)
        parcel.writeString(membershipUid)
        parcel.writeString(userId)
        parcel.writeString(todayYn)
        parcel.writeString(validStartDate)
        parcel.writeString(validEndDate)
        parcel.writeString(useKindCode)
        parcel.writeString(seasonTicketNo)
        parcel.writeString(seasonMemberBirthDate)
        parcel.writeString(continueUseDayCount)
        parcel.writeString(ageKindCode)
        parcel.writeString(ageKindCnt)
        parcel.writeString(ageKindSeq)
        parcel.writeString(enterTimeCode)
        parcel.writeString(salesAmt)
        parcel.writeString(enterYn)
        parcel.writeString(leaveYn)
        parcel.writeString(leaveDate)
        parcel.writeString(leaveTime)
        parcel.writeString(seniorCount)
        parcel.writeString(adultCount)
        parcel.writeString(teenagerCount)
        parcel.writeString(kidCount)
        parcel.writeString(seasonMemberYn)
        parcel.writeString(seasonMemberNm)
        parcel.writeString(seasonMemberStatusCd)
        parcel.writeString(seasonMemberCardNo)
        parcel.writeString(seasonMemberArticleCd)
        parcel.writeString(seasonMemberArticleNm)
        parcel.writeString(enterDate)
        parcel.writeString(enterTime)
        parcel.writeString(goodsDescription)
        parcel.writeString(transAvailYn)
        parcel.writeString(transRequestYn)
        parcel.writeString(maxCount)
        parcel.writeString(useCount)
        parcel.writeString(ticketTypeCode)
        parcel.writeString(parkType)
        parcel.writeString(ticketSearchType)
        parcel.writeString(ticketStatus)
        parcel.writeString(ticketRegType)
        parcel.writeString(totalCount)
        parcel.writeString(companionGroupId)
        parcel.writeString(seasonTicketYear)
        parcel.writeString(multiTicketLimitCount)
        parcel.writeString(multiTicketUseCount)
        // This is the last write. A new property must be added both here and at the matching place
        // in the Parcel constructor, or every read after it shifts.
        parcel.writeString(seasonMemberPhotoRgstYn)
    }

    /**
     * Zero means the contents hold no file descriptors, which fits a parcel of plain strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it when unparcelling, and so that
     * createTypedArrayList(ResTicket) in the member record can pass this companion as the creator.
     */
    companion object CREATOR : Parcelable.Creator<ResTicket> {
        override fun createFromParcel(parcel: Parcel): ResTicket {
            return ResTicket(parcel)
        }

        /**
         * Supplies an empty array of the requested size for Parcel to fill; size 3 gives three
         * nulls.
         */
        override fun newArray(size: Int): Array<ResTicket?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads positionally: the nth readString returns the nth string written, so this list must
     * mirror writeToParcel line for line. For example, if validSeq and itemSeq were swapped here,
     * a ticket written with validSeq "1" and itemSeq "7" would come back with the two values
     * reversed.
     */
    constructor(parcel: Parcel) : this() {
        pticketId = parcel.readString()
        qrCd = parcel.readString()
        validSeq = parcel.readString()
        itemSeq = parcel.readString()
        membershipUid = parcel.readString()
        userId = parcel.readString()
        todayYn = parcel.readString()
        validStartDate = parcel.readString()
        validEndDate = parcel.readString()
        useKindCode = parcel.readString()
        seasonTicketNo = parcel.readString()
        seasonMemberBirthDate = parcel.readString()
        continueUseDayCount = parcel.readString()
        ageKindCode = parcel.readString()
        ageKindCnt = parcel.readString()
        ageKindSeq = parcel.readString()
        enterTimeCode = parcel.readString()
        salesAmt = parcel.readString()
        enterYn = parcel.readString()
        leaveYn = parcel.readString()
        leaveDate = parcel.readString()
        leaveTime = parcel.readString()
        seniorCount = parcel.readString()
        adultCount = parcel.readString()
        teenagerCount = parcel.readString()
        kidCount = parcel.readString()
        seasonMemberYn = parcel.readString()
        seasonMemberNm = parcel.readString()
        seasonMemberStatusCd = parcel.readString()
        seasonMemberCardNo = parcel.readString()
        seasonMemberArticleCd = parcel.readString()
        seasonMemberArticleNm = parcel.readString()
        enterDate = parcel.readString()
        enterTime = parcel.readString()
        goodsDescription = parcel.readString()
        transAvailYn = parcel.readString()
        transRequestYn = parcel.readString()
        maxCount = parcel.readString()
        useCount = parcel.readString()
        ticketTypeCode = parcel.readString()
        parkType = parcel.readString()
        ticketSearchType = parcel.readString()
        ticketStatus = parcel.readString()
        ticketRegType = parcel.readString()
        totalCount = parcel.readString()
        companionGroupId = parcel.readString()
        seasonTicketYear = parcel.readString()
        multiTicketLimitCount = parcel.readString()
        multiTicketUseCount = parcel.readString()
        // The fiftieth and final read, matching the final writeString.
        seasonMemberPhotoRgstYn = parcel.readString()
    }

}

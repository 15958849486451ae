package com.samsung.everland.iam.view.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import api.QRBarcodeInterface
import com.samsung.everland.iam.data.dto.qrbarcode.ReqAddCoupon
import com.samsung.everland.iam.data.dto.qrbarcode.ReqGetMembersInfo
import com.samsung.everland.iam.data.dto.qrbarcode.ResTicketReg
import app.network.WalletRepository
import util.NetworkUtils
import java.util.ArrayList

/**
 * Sends the coupon and member-info requests; both return at once and their responses arrive on
 * QRBarcodeCallback, built with 0 for coupons and 1 for member info.
 */
class QRBarcodeViewModel(
    application: Application,
    val activity: QRBarcodeActivity
) : AndroidViewModel(application) {

    private val tag = QRBarcodeViewModel::class.simpleName
    private val walletRepository = WalletRepository()


    fun addCoupon(parkType: String?, qrcode: String, membershipUid: String) {
        val reqAddCoupon = ReqAddCoupon()
        reqAddCoupon.setHpgId(membershipUid)
        reqAddCoupon.setPersCpnNo(qrcode)
        // Park type "CB" maps to flag "02"; every other value, including null, maps to "01".
        reqAddCoupon.setParkFg(
            when (parkType) {
                "CB" -> "02"
                else -> "01"
            }
        )
        // The token may be null and is passed on unchanged.
        val accessToken: String? = NetworkUtils.getAccessToken(getApplication<Application>())
        val qrCodeApi = walletRepository.retrofit.create(QRBarcodeInterface::class.java)
        qrCodeApi.addCoupon(accessToken, reqAddCoupon)
            .enqueue(QRBarcodeCallback(this, 0))
    }

    fun fetchMembersInfo(
        barcode: String,
        isVoucher: Boolean,
        isAddTicket: Boolean,
        membershipUid: String
    ) {
        val reqGetMembersInfo = ReqGetMembersInfo()
        reqGetMembersInfo.setCardNo(barcode)
        // The request body is a list holding one card-number entry.
        val reqGetMembersInfoList: ArrayList<ReqGetMembersInfo> = ArrayList()
        reqGetMembersInfoList.add(reqGetMembersInfo)

        val accessToken: String? = NetworkUtils.getAccessToken(getApplication<Application>())
        val qrCodeApi = walletRepository.retrofit.create(QRBarcodeInterface::class.java)
        // The booleans are sent as the strings "Y" and "N".
        qrCodeApi.getMembersInfo(
            accessToken, membershipUid, "CARD_NO",
            (if (isVoucher) "Y" else "N"), "EL",
            (if (isAddTicket) "Y" else "N"), reqGetMembersInfoList
        ).enqueue(QRBarcodeCallback(this, 1))
    }

    companion object {
        @JvmStatic
        fun hasT003Ticket(resTicketReg: ResTicketReg): Boolean {
            var hasT003Ticket = false
            // True only when the first ticket of the first response group has type "T003". Null or
            // empty responses, or an empty first group, give false instead of throwing.
            if (resTicketReg.responses != null && resTicketReg.responses!!.isNotEmpty()
                && resTicketReg.responses!![0].isNotEmpty()
                && resTicketReg.responses!![0][0].ticketTypeCode == "T003"
            ) {
                hasT003Ticket = true
            }
            return hasT003Ticket
        }
    }



}

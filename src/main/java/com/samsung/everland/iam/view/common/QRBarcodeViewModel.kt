/*
 * Sends the requests that follow a QR or barcode scan and turns one picked picture into text. The
 * four network methods each build a request object from a code, attach the stored access token and
 * enqueue it through a Retrofit interface created from the shared WalletRepository. Ticket and
 * experience-pass registration map each reply to a numeric result code for the activity given to
 * the constructor. Coupon and member lookups hand their replies to a CouponApiCallback instead.
 * decodeImage reads the picture locally with ZXing and reports the text to a listener, and the
 * companion check inspects a ticket-registration reply after it arrives.
 */
package com.samsung.everland.iam.view.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import api.QRBarcodeInterface
import com.samsung.everland.iam.data.dto.qrbarcode.ReqAddCoupon
import com.samsung.everland.iam.data.dto.qrbarcode.ReqGetMembersInfo
import com.samsung.everland.iam.data.dto.qrbarcode.ResTicketReg
import app.network.WalletRepository
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.samsung.everland.iam.data.dto.qrbarcode.ReqAddExpPass
import com.samsung.everland.iam.data.dto.qrbarcode.ReqTicketReg
import com.samsung.everland.iam.data.dto.qrbarcode.ResAddExpPass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.NetworkUtils
import java.util.ArrayList

class QRBarcodeViewModel(
    application: Application,
    val activity: QRBarcodeActivity
) : AndroidViewModel(application) {

    private val tag = QRBarcodeViewModel::class.simpleName
    private val walletRepository = WalletRepository()


    fun addCoupon(parkType: String?, qrcode: String, membershipUid: String) {
        val reqAddCoupon = ReqAddCoupon()
        reqAddCoupon.hpgId = membershipUid
        reqAddCoupon.persCpnNo = qrcode
        // parkType "CB" gives park flag "02"; any other value, null included, gives "01", the same
        // mapping expPassReg uses.
        reqAddCoupon.parkFg =
            when (parkType) {
                "CB" -> "02"
                else -> "01"
            }
        val accessToken: String? = NetworkUtils.getAccessToken(getApplication<Application>())
        val qrCodeApi = walletRepository.retrofit.create(QRBarcodeInterface::class.java)
        // The second argument tells the two uses of CouponApiCallback apart: 0 here for coupons, 1
        // in fetchMembersInfo.
        qrCodeApi.addCoupon(accessToken, reqAddCoupon)
            .enqueue(CouponApiCallback(this, 0))
    }

    /**
     * Sends one scanned card number, wrapped as a single-element list, with the flags sent as "Y"
     * or "N"; isVoucher=true and isAddTicket=false send "Y" and "N".
     */
    fun fetchMembersInfo(
        barcode: String,
        isVoucher: Boolean,
        isAddTicket: Boolean,
        membershipUid: String
    ) {
        val reqGetMembersInfo = ReqGetMembersInfo()
        reqGetMembersInfo.cardNo = barcode
        val reqGetMembersInfoList: ArrayList<ReqGetMembersInfo> = ArrayList()
        reqGetMembersInfoList.add(reqGetMembersInfo)

        val accessToken: String? = NetworkUtils.getAccessToken(getApplication<Application>())
        val qrCodeApi = walletRepository.retrofit.create(QRBarcodeInterface::class.java)
        qrCodeApi.getMembersInfo(
            accessToken, membershipUid, "CARD_NO",
            (if (isVoucher) "Y" else "N"), "EL",
            (if (isAddTicket) "Y" else "N"), reqGetMembersInfoList
        ).enqueue(CouponApiCallback(this, 1))
    }

    /** Registers a ticket's QR code: 2001 with several tickets, 2002 with one, 2003 when none was taken. */
    fun qrTicketReg(qrCode: String, membershipUid: String, parkType: String?) {
        val req = ReqTicketReg().apply {
            this.membershipUid = membershipUid
            qrCd = qrCode
            this.parkType = parkType
            ticketRegType = "QR"
        }
        walletRepository.retrofit.create(QRBarcodeInterface::class.java)
            .ticketReg(NetworkUtils.getAccessToken(getApplication<Application>()), req)
            .enqueue(object : Callback<ResTicketReg> {
                override fun onResponse(call: Call<ResTicketReg>, response: Response<ResTicketReg>) {
                    val res = response.body()
                    // Only the first inner list of responses is counted, so responses [[a, b],
                    // [c]] counts 2 tickets and gives 2001.
                    val tickets = res?.responses?.firstOrNull()
                    when {
                        // Retrofit leaves the body null for non-2xx replies, so those end as 999,
                        // the same code a network failure gives.
                        res == null -> activity.handleResultCode(999)
                        // A non-null code in the body counts as a refusal even when tickets came
                        // back.
                        res.code != null || tickets.isNullOrEmpty() -> activity.handleResultCode(2003)
                        else -> activity.handleResultWithResponse(if (tickets.size > 1) 2001 else 2002, res)
                    }
                }

                override fun onFailure(call: Call<ResTicketReg>, t: Throwable) = activity.handleResultCode(999)
            })
    }

    /** Registers an experience pass: 5000 when taken, 5001 when the park refuses it. */
    fun expPassReg(qrCode: String, parkType: String?) {
        val req = ReqAddExpPass().apply {
            qrCd = qrCode
            parkFg = if (parkType == "CB") "02" else "01"
        }
        walletRepository.retrofit.create(QRBarcodeInterface::class.java)
            .addExpPass(NetworkUtils.getAccessToken(getApplication<Application>()), req)
            .enqueue(object : Callback<ResAddExpPass> {
                override fun onResponse(call: Call<ResAddExpPass>, response: Response<ResAddExpPass>) {
                    val res = response.body()
                    when {
                        res == null -> activity.handleResultCode(999)
                        res.code != null -> activity.handleResultCode(5001)
                        else -> activity.handleResultWithResponse(5000, res)
                    }
                }

                override fun onFailure(call: Call<ResAddExpPass>, t: Throwable) = activity.handleResultCode(999)
            })
    }

    /** Reads a code from a picture picked in the gallery; an unreadable picture gives an empty result. */
    fun decodeImage(uri: Uri, listener: QRBarcodeResultCallback) {
        // Runs on the calling thread; a stream that yields no bitmap, or ZXing finding no code,
        // throws and falls to the catch.
        val text = try {
            val bitmap = getApplication<Application>().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            // ZXing takes packed ARGB pixels, one int each, read row by row with a stride equal to
            // the width; a 640×480 picture fills 307,200 ints.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            // HybridBinarizer thresholds luminance block by block, and MultiFormatReader tries
            // each format it supports, so QR codes and one-dimensional barcodes both decode.
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: Exception) {
            ""
        }
        listener.handleScanResult(text)
    }

    companion object {
        @JvmStatic
        fun hasT003Ticket(resTicketReg: ResTicketReg): Boolean {
            var hasT003Ticket = false
            // True only when the first ticket of the first response group has type code "T003"; a
            // null or empty list, or an empty first group, gives false.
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

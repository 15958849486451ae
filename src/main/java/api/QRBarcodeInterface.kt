/*
 * Declares four authenticated POSTs for the QR screen's registrations. Each takes the access token
 * as its Authorization header and returns an unsent Retrofit Call. All of them except the member
 * lookup send a single request object as the body.
 */
package api

import com.samsung.everland.iam.data.dto.qrbarcode.ReqAddCoupon
import com.samsung.everland.iam.data.dto.qrbarcode.ReqAddExpPass
import com.samsung.everland.iam.data.dto.qrbarcode.ReqGetMembersInfo
import com.samsung.everland.iam.data.dto.qrbarcode.ReqTicketReg
import com.samsung.everland.iam.data.dto.qrbarcode.ResAddCoupon
import com.samsung.everland.iam.data.dto.qrbarcode.ResAddExpPass
import com.samsung.everland.iam.data.dto.qrbarcode.ResGetMembersInfo
import com.samsung.everland.iam.data.dto.qrbarcode.ResTicketReg
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The park API's registrations behind the QR screen (QRBarcodeViewModel, through WalletRepository). */
interface QRBarcodeInterface {
    @POST("iam/v1/coupon/add")
    fun addCoupon(@Header("Authorization") accessToken: String?, @Body req: ReqAddCoupon): Call<ResAddCoupon>

    /**
     * Unlike the others, this call puts its selectors in the query string and sends a list of
     * requests as the body. The query parameters are non-null Strings, so each one is always sent,
     * even though Retrofit skips null query values.
     */
    @POST("iam/v1/member/info")
    fun getMembersInfo(
        @Header("Authorization") accessToken: String?,
        @Query("membershipUid") membershipUid: String,
        @Query("searchType") searchType: String,
        @Query("voucherYn") voucherYn: String,
        @Query("parkType") parkType: String,
        @Query("addTicketYn") addTicketYn: String,
        @Body req: List<ReqGetMembersInfo>,
    ): Call<ResGetMembersInfo>

    @POST("iam/v1/ticket/reg")
    fun ticketReg(@Header("Authorization") accessToken: String?, @Body req: ReqTicketReg): Call<ResTicketReg>

    @POST("iam/v1/exppass/add")
    fun addExpPass(@Header("Authorization") accessToken: String?, @Body req: ReqAddExpPass): Call<ResAddExpPass>
}

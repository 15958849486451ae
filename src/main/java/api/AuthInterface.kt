/*
 * Declares four Retrofit calls to the park API. Two are unauthenticated GETs that read the app
 * version for an OS kind and whether a device model supports the wallet. The other two are POSTs
 * that carry the access token and a request body. Each method returns a Call, and nothing is sent
 * until the caller enqueues or executes it.
 */
package api

import com.samsung.everland.iam.data.dto.auth.ReqFootSteps
import com.samsung.everland.iam.data.dto.auth.ReqTicketLeave
import com.samsung.everland.iam.data.dto.auth.ResCheckWalletSupported
import com.samsung.everland.iam.data.dto.auth.ResCommon
import com.samsung.everland.iam.data.dto.auth.ResTicketLeave
import com.samsung.everland.iam.data.dto.auth.ResVersion
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The park API's member and app endpoints that the web-view app calls natively (through WalletRepository). */
interface AuthInterface {
    @GET("iam/v1/app/version")
    fun getVersion(@Query("osKindCd") osKindCd: String): Call<ResVersion>

    @GET("iam/v1/wallet/supported")
    fun checkWalletSupported(@Query("modelName") modelName: String): Call<ResCheckWalletSupported>

    /**
     * The token may be null, and Retrofit leaves out a header whose value is null, so such a
     * request goes without Authorization.
     */
    @POST("iam/v1/member/footsteps")
    fun sendFootSteps(@Header("Authorization") accessToken: String?, @Body req: ReqFootSteps): Call<ResCommon>

    @POST("iam/v1/ticket/leave")
    fun ticketLeave(@Header("Authorization") accessToken: String?, @Body req: ReqTicketLeave): Call<ResTicketLeave>
}

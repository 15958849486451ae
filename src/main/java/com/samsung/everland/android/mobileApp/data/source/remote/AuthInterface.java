/*
 * Declares the Retrofit endpoints for the intro and login flow: token check, three login variants,
 * app version lookup, and reading or setting push permission. Each method returns an RxJava
 * Observable, so no request is sent until it is subscribed. Each reply arrives wrapped in
 * ResponseData with its typed payload.
 */
package com.samsung.everland.android.mobileApp.data.source.remote;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.auth.Login;
import com.samsung.everland.android.mobileApp.data.dto.auth.PushAllow;
import com.samsung.everland.android.mobileApp.data.dto.auth.Token;
import com.samsung.everland.android.mobileApp.data.dto.auth.Version;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthInterface {
    @POST("intro/checkToken")
    Observable<ResponseData<Token.Recv>> checkToken(@Body Token.Send token);

    /**
     * The three login methods post to the same path, and only the body type differs, so the kind
     * of login travels in the serialized body rather than in the URL.
     */
    @POST("main/processLogin")
    Observable<ResponseData<Login.LoginRecv>> processMemberLogin(@Body Login.MemberSend getUseRsv);

    @POST("main/processLogin")
    Observable<ResponseData<Login.LoginRecv>> processNonMemberLogin(@Body Login.NonMemberSend getUseRsv);

    @POST("main/processLogin")
    Observable<ResponseData<Login.LoginRecv>> processSnsLogin(@Body Login.SnsSend getUseRsv);

    /**
     * Retrofit leaves a query parameter out when its value is null, so a null osTypeCd sends no
     * osTypeCd at all.
     */
    @GET("intro/getVersion")
    Observable<ResponseData<Version>> getVersion(@Query("osTypeCd") String osTypeCd);

    @POST("intro/setPushAllow")
    Observable<ResponseData<PushAllow.SetPushAllowRecv>> setPushAllow(@Body PushAllow.SetPushAllowSend setPushAllowSend);

    @POST("intro/checkPushAllow")
    Observable<ResponseData<PushAllow.CheckPushAllowRecv>> checkPushAllow(@Body Token.Base tokenBase);
}

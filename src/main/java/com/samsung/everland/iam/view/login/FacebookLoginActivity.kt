/*
 * Runs a Facebook login and hands the signed-in user's profile back to the activity that launched
 * this one, as a result intent. onCreate attaches a CallbackManager to the login button with four
 * read permissions. It then either reuses a current access token that has not expired, or clicks
 * the button after 500 ms to start the login. A successful login or a reused token goes to
 * fetchUserProfile, which stores the token text and expiry and sends an asynchronous Graph "me"
 * request. That request's callback, like cancel and error, ends in deliverProfile, which sets the
 * result and finishes the activity.
 */
package com.samsung.everland.iam.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.support2.WindowUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.samsung.everland.iam.R
import com.samsung.everland.iam.databinding.ActivityFacebookLoginBinding
import java.util.Date
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.jvm.internal.Ref

class FacebookLoginActivity : AppCompatActivity() {
    private val logTag = "FacebookLoginActivity"

    private val emailPermission = "email"
    private val publicProfilePermission = "public_profile"
    private val birthdayPermission = "user_birthday"
    private val genderPermission = "user_gender"
    /**
     * Comma-separated list sent as the "fields" parameter; deliverProfile reads each of these keys
     * back, with the picture nested as picture.data.url.
     */
    private val profileFields = "id,name,email,picture,birthday,gender"

    private var callbackRegistry: CallbackManager? = null
    private var loginButtonHolder: ActivityFacebookLoginBinding? = null

    /**
     * Read from the launching intent and echoed back unchanged in both the OK and the canceled
     * result; null when the caller sent no such extra.
     */
    private var callbackUrl: String? = null
    /**
     * Set by fetchUserProfile before the request is sent, so both values are ready when
     * deliverProfile builds the result.
     */
    private var tokenString: String? = null
    private var expiresAtText: String? = null

    /**
     * Every Graph request reuses this callback, so each response, successful or not, ends in
     * deliverProfile.
     */
    private val tokenCallback = GraphRequest.Callback { response -> deliverProfile(response) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFacebookLoginBinding.inflate(layoutInflater)
        loginButtonHolder = binding

        setContentView(binding.root)
        WindowUtils.setStatusBarColor(window, false, R.color.GC_2)

        callbackRegistry = CallbackManager.Factory.create()
        callbackUrl = intent.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_CALLBACK")

        val loginButtonRef = Ref.ObjectRef<LoginButton>().apply { element = loginButtonHolder!!.loginButton }
        loginButtonRef.element.setPermissions(publicProfilePermission, emailPermission, birthdayPermission, genderPermission)
        // Only success fetches a profile first; cancel and error both go straight to
        // deliverProfile(null), which reports RESULT_CANCELED.
        loginButtonRef.element.registerCallback(callbackRegistry!!, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = fetchUserProfile(result.accessToken)

            override fun onCancel() = deliverProfile(null)

            override fun onError(error: FacebookException) = deliverProfile(null)
        })

        // Use the current token while it has not expired, otherwise start the login flow shortly after.
        val accessToken = AccessToken.getCurrentAccessToken()
        // after() is strict, so a token whose expiry equals the current instant still counts as
        // valid and skips the login UI.
        if (accessToken != null && !Date().after(accessToken.expires)) {
            fetchUserProfile(AccessToken.getCurrentAccessToken()!!)
        } else {
            // The Timer task runs on a background thread, so the click is posted to the UI thread.
            Timer().schedule(500L) { runOnUiThread { loginButtonRef.element.performClick() } }
        }
    }

    fun fetchUserProfile(token: AccessToken) {
        tokenString = token.token
        // The expiry is passed on as Date.toString() text rather than as a numeric timestamp.
        expiresAtText = token.expires.toString()
        GraphRequest (
            accessToken = token, // 넣을 토큰
            graphPath = "me",
            parameters = null,
            httpMethod = null, // 방식 null
            callback = tokenCallback,
        ).apply {
            // Replaces the null parameters given to the constructor with a bundle that holds only
            // the fields list.
            parameters = Bundle().apply { // 매개번수 설정
                putString("fields", profileFields) // "fields" : "id,name,email,picture,birthday,gender"
            }
        }.executeAsync()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding to the CallbackManager is what lets the login button's FacebookCallback fire
        // after the login screen returns.
        callbackRegistry?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /** Hands the profile ("me") back to the screen that asked, with the callback it named; none ends as canceled. */
    private fun deliverProfile(response: GraphResponse?) {
        val profile = response?.getJSONObject()
        // A response with no JSON object is treated like cancel or error.
        if (profile == null) {
            setResult(Activity.RESULT_CANCELED, Intent().putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_CALLBACK", callbackUrl))
        } else {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_CALLBACK", callbackUrl)
                // optString returns an empty string for a missing key, so a field the user did not
                // grant, such as email, arrives as "" and not as null.
                putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_ID", profile.optString("id"))
                putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_NAME", profile.optString("name"))
                putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_EMAIL", profile.optString("email"))
                putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_PICTURE",
                    profile.optJSONObject("picture")?.optJSONObject("data")?.optString("url"))
                putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_BIRTHDAY", profile.optString("birthday"))
                putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_GENDER", profile.optString("gender"))
                putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_ACC_TK", tokenString)
                putExtra("INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_ACCESSTOKEN_EXPIRES", expiresAtText)
            })
        }
        // Every path finishes the activity right after setting its result.
        finish()
    }

    companion object {
        const val defaultValue = 0
    }
}

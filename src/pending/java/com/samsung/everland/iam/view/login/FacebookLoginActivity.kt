package com.samsung.everland.iam.view.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callback.CallbackRegistry
import app.callback.RequestCodeOffset
import app.core.AccessTokenManager
import app.graph.GraphRequest
import app.graph.GraphRequestCallback
import app.listener.ClickDispatcher
import app.listener.DispatchTask
import app.login.CallbackManagerImpl
import app.login.LoginCallbackWrapper
import app.session.AdSessionWrapper
import app.support2.WindowUtils
import app.viewbinding.FacebookActivitySubviewFacebookLoginBinding
import com.facebook.AccessToken
import com.facebook.login.widget.LoginButton
import com.samsung.everland.iam.R
import dispatch.DispatchHolder
import java.util.Date
import java.util.Timer
import kotlin.jvm.internal.Ref

class FacebookLoginActivity : AppCompatActivity() {
    private val logTag = "FacebookLoginActivity"

    private val emailPermission = "email"
    private val publicProfilePermission = "public_profile"
    private val birthdayPermission = "user_birthday"
    private val genderPermission = "user_gender"
    private val profileFields = "id,name,email,picture,birthday,gender"

    private var callbackRegistry: CallbackRegistry? = null
    private var loginButtonHolder: FacebookActivitySubviewFacebookLoginBinding? = null

    private var callbackUrl: String? = null
    private var tokenString: String? = null
    private var expiresAtText: String? = null

    private val tokenCallback = AdSessionWrapper(1, this@FacebookLoginActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FacebookActivitySubviewFacebookLoginBinding.inflate(layoutInflater)
        loginButtonHolder = binding

        setContentView(binding.root)
        WindowUtils.setStatusBarColor(window, false, R.color.GC_2)

        callbackRegistry = CallbackRegistry()
        callbackUrl = intent.getStringExtra("INTENT_EXTRA_FACEBOOK_LOGIN_CALLBACK")

        val loginButtonRef = Ref.ObjectRef<LoginButton>().apply { element = loginButtonHolder!!.loginButton }
        val callbackManager = CallbackManagerImpl.getInstance()
        callbackRegistry!!.callbacks[RequestCodeOffset.Login.toRequestCode()] =
            LoginCallbackWrapper(callbackManager, DispatchHolder(2, this@FacebookLoginActivity))

        loginButtonRef.element.setOnClickListener(ClickDispatcher(0, this@FacebookLoginActivity)) // 클릭 처리기

        // Use the current token while it has not expired, otherwise start the login flow shortly after.
        val accessToken = AccessTokenManager.currentAccessToken()
        if (accessToken != null && !Date().after(accessToken.expires)) {
            fetchUserProfile(AccessTokenManager.currentAccessToken()!!)
        } else {
            Timer().schedule(DispatchTask(0, this@FacebookLoginActivity, loginButtonRef), 500L)
        }
    }

    fun fetchUserProfile(token: AccessToken) {
        tokenString = token.token
        expiresAtText = token.expires.toString()
        GraphRequest (
            accessToken = token, // 넣을 토큰
            graphPath = "me",
            parameters = null,
            httpMethod = null, // 방식 null
            callback = GraphRequestCallback(1, tokenCallback),
        ).apply {
            parameters = Bundle().apply { // 매개번수 설정
                putString("fields", profileFields) // "fields" : "id,name,email,picture,birthday,gender"
            }
        }.executeAsync()
    }

    companion object {
        const val defaultValue = 0
    }
}

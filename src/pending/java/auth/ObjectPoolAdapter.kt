/*
 * Holds three untyped fields whose meaning depends on which constructor filled them, and each
 * group of methods casts them back to the types it expects. Built with a Bundle, a
 * GetTokenLoginMethodHandler and a LoginClient.Request, it serves as a login result listener;
 * built with a pool, a factory and a resetter, it hands out and takes back objects; built from a
 * permission set, it carries permissions, a nonce and a code verifier. Methods must only be called
 * on an instance built for their role, or their casts fail. The companion builds close event
 * parameters on its own.
 */
package auth

import analytics.ListHolder

import state.ComposerEmpty
import state.ComposerLocals

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import app.support2.StringChecks

import pools.Pool
import pools.SynchronizedPool

import com.facebook.FacebookException
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler

import merge.DatabaseUtils

import callbacks.LoginResultListener

import recycling.ObjectFactory
import recycling.PoolResetter
import recycling.PoolableObject

import java.security.SecureRandom
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.random.asKotlinRandom

import org.json.JSONException
import org.json.JSONObject

import appstate.CloseInfo
import appstate.CloseType

/**
 * An adapter that implements the [LoginResultListener] and [Pool] interface.
 */
class ObjectPoolAdapter : LoginResultListener, Pool {
    @JvmField
    var resource: Any? = null
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    constructor()
    constructor(value: Any?)
    {
        primary = ComposerLocals.createState(value, ComposerEmpty.INSTANCE)
        secondary = ComposerLocals.createState(value, ComposerEmpty.INSTANCE)
        resource = ComposerLocals.createState(false, ComposerEmpty.INSTANCE)
    }

    constructor(primary: Any?, secondary: Any?, resource: Any?)
    {
        this.primary = primary
        this.secondary = secondary
        this.resource = resource
    }

    constructor(pool: SynchronizedPool?, factory: ObjectFactory?, resetter: PoolResetter?)
    {
        this.resource = pool
        this.primary = factory
        this.secondary = resetter
    }

    /**
     * Keeps the permissions with "openid" added, a random UUID and a random 43 to 128 character
     * string made of letters, digits and "-._~".
     */
    constructor(set: Collection<String?>?)
    {
        // A UUID string has no spaces and is never empty, so the nonce half of the require below
        // always holds and only the StringChecks test can fail.
        val nonce = UUID.randomUUID().toString()
        val secureRandom = SecureRandom().asKotlinRandom()
        val codeVerifierLength = (43..128).random(secureRandom)
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '.' + '_' + '~'
        val codeVerifier = List(codeVerifierLength) { allowedChars.random(secureRandom) }.joinToString("")
        // Throws IllegalArgumentException before any field is set if either check fails.
        require(
            (if (nonce.isEmpty()) false else !(nonce.indexOf(' ') >= 0)) && StringChecks.isCodeVerifierValid(codeVerifier)
        )

        // A null set leaves just "openid"; duplicates, including an "openid" already present,
        // collapse in the HashSet, and copying means later changes to the caller's set are not
        // seen.
        val permissions = if (set != null) HashSet<String?>(set) else HashSet<String?>()
        permissions.add("openid")
        this.primary = Collections.unmodifiableSet(permissions)

        this.secondary = nonce
        this.resource = codeVerifier
    }

    /**
     * Puts the "id" of the user info (or null) into the bundle as "com.facebook.platform.extra.USER_ID"
     * and passes the bundle with the request to the handler's `l` method.
     */
    override fun onUserInfo(UserInfo : JSONObject?)
    {
        // These casts need the three-argument constructor with a Bundle, a
        // GetTokenLoginMethodHandler and a LoginClient.Request or null.
        val resultBundle : Bundle = primary as Bundle
        val handler : GetTokenLoginMethodHandler = secondary as GetTokenLoginMethodHandler
        try
        {
            // A null UserInfo stores a null id; a UserInfo lacking "id" makes getString throw
            // JSONException and takes the error path below.
            val id : String? = UserInfo?.getString("id")
            resultBundle.putString("com.facebook.platform.extra.USER_ID", id)
            handler.l(resource as LoginClient.Request?, resultBundle)
        }
        catch (ex: JSONException)
        {
            // The ERROR result text is "Caught exception: bad token" for the message "bad token",
            // or just "Caught exception" when the message is null; the result is passed to c on
            // the object returned by d().
            val message = ex.message
            handler.d().c(LoginClient.Result(handler.d().g, LoginClient.Result.Code.ERROR,
                null,
                TextUtils.join(": ", ArrayList<String>().apply {
                    add("Caught exception")
                    if (message != null) add(message)
                }),
                null))
        }
    }

    override fun reportError(FacebookEx : FacebookException?)
    {
        // Builds the same error result as the JSONException path in onUserInfo; a null exception
        // yields just "Caught exception".
        val handler : LoginMethodHandler = secondary as GetTokenLoginMethodHandler
        val message = FacebookEx?.message
        handler.d().c(LoginClient.Result(handler.d().g, LoginClient.Result.Code.ERROR,
            null,
            TextUtils.join(": ", ArrayList<String>().apply {
                add("Caught exception")
                if (message != null) add(message)
            }),
            null))
    }

    override fun acquire(): Any? {
        // Reuses a pooled object when one is available and only asks the factory when the pool
        // returns null.
        var instance: Any? = (resource as SynchronizedPool).acquire()
        if (instance == null) {
            instance = (primary as ObjectFactory).create()
            // Priority 2 is Log.VERBOSE, so creation is logged only when verbose logging is
            // enabled for the "FactoryPools" tag.
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance!!::class.java)
            }
        }

        // Cleared on every acquire; release sets it back to true.
        if (instance is PoolableObject) {
            instance.verifier.recycled = false
        }

        return instance
    }

    /**
     * The reset runs before the pool is offered the object, even if the pool then declines it; the
     * return value is whatever the pool's release reports.
     */
    override fun release(instance: Any?): Boolean {
        if (instance is PoolableObject) {
            instance.verifier.recycled = true
        }
        (secondary as PoolResetter).reset(instance)
        return (resource as SynchronizedPool).release(instance)
    }

    fun close()
    {
        // Requires resource to hold an SQLiteDatabase or null; nulling it afterwards drops the
        // reference to the closed database.
        DatabaseUtils.close(resource as SQLiteDatabase?)
        resource = null
    }

    companion object
    {
        // Builds the parameter map for an "application.close" event from times in milliseconds.
        @JvmStatic
        fun buildAppCloseParameters(startTime : Long,
                                    endTime : Long,
                                    plannedCloseTime : Long,
                                    isImplicitlyLogged : Boolean) : HashMap<String, Any>
        {
            return ListHolder(18).apply {
                payload = CloseInfo().apply {
                    closed = true

                    type = when (isImplicitlyLogged)
                    {
                        true -> CloseType.UNKNOWN
                        else -> CloseType.CLOSE
                    }

                    // For startTime 1000 and endTime 6500 the session lasts 5500 ms, sent as 5
                    // seconds because toSeconds truncates; if either time is 0 or endTime is not
                    // after startTime, the duration is 0.
                    val timeInSession : Long = when
                    {
                        startTime > 0L && endTime > 0L && endTime > startTime -> endTime - startTime
                        else -> 0L
                    }

                    val timeInSessionSeconds = TimeUnit.MILLISECONDS.toSeconds(timeInSession)

                    // Durations that do not fit in an Int are sent as 0
                    durationSeconds = if (timeInSessionSeconds <= Int.MAX_VALUE) timeInSessionSeconds.toInt() else 0
                }

                name = "application.close"

                // With endTime 0 and plannedCloseTime 9000 the event is dated at 9000 ms; any
                // positive endTime is used instead.
                date = Date(when
                {
                    endTime > 0L -> endTime
                    else -> plannedCloseTime
                })
            }
            .build()
        }
    }
}

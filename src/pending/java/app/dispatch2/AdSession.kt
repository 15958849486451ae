/*
 * Packs many unrelated roles into one object with two untyped slots, primary and secondary, whose
 * meaning depends on which constructor built it and the type code it set. The roles include an
 * HTTPS request wrapper, SharedPreferences writers that commit right away, a factory for unit use
 * cases and API services, query argument binding, a backend factory lookup from service metadata,
 * a per-thread value table, an edit-command applier and a bottom sheet insets handler. Call only
 * the methods that match the constructor used, because every method casts the slots and fails with
 * ClassCastException or NullPointerException otherwise. For HTTP, build with a URL, then call
 * setMethod, the timeouts and setRequestHeaders before sendRequest, because the connection rejects
 * those settings once it has connected.
 */
package app.dispatch2

import A0.E_2
import A0.g_2
import A0.i_2
import A0.r_2
import A0.s_2
import A0.t_2
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.callback.ResponseJsonParser
import app.callback.SwitchLambda
import c1.B0_2
import c1.E0_2
import com.zenvitec.lib.apiclient.ApiClientComponent
import com.zenvitec.lib.apiclient.ApiClientModule
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideEventServiceApiFactory
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideSessionServiceApiFactory
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideUnitServiceApiFactory
import com.zenvitec.lib.apiclient.feature.event.EventServiceApi
import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi
import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi
import com.zenvitec.lib.unit.UnitComponent
import com.zenvitec.lib.unit.UnitModule
import com.zenvitec.lib.unit.UnitModule_ProvideIoSchedulerFactory
import com.zenvitec.lib.unit.UnitModule_ProvideMainSchedulerFactory
import com.zenvitec.lib.unit.data.UnitLocalDataSource
import com.zenvitec.lib.unit.data.UnitRepositoryImpl
import com.zenvitec.lib.unit.data.cache.MemoryCache
import com.zenvitec.lib.unit.data.mapper.BenefitSettingsMapper
import com.zenvitec.lib.unit.data.mapper.ErrorTypeMapper
import com.zenvitec.lib.unit.data.mapper.LockScreenSettingsMapper
import com.zenvitec.lib.unit.data.mapper.UnitMapper
import com.zenvitec.lib.unit.data.mapper.UnitTypeMapper
import com.zenvitec.lib.unit.domain.FetchBenefitUnitUseCase
import com.zenvitec.lib.unit.domain.FetchLockScreenUnitUseCase
import com.zenvitec.lib.unit.domain.GetBenefitUnitUseCase
import com.zenvitec.lib.unit.domain.GetLockScreenUnitUseCase
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.support2.W3_2
import app.support2.t0_2
import app.support2.z0_2
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * Multi-purpose holder; [type] selects which of the behaviours below an instance serves.
 */
class AdSession : ApiClientComponent, F2.g_2, G2.n_2, c1.v_2, J1.d_2, UnitComponent, s8.a_2, Ma.n_2,
    Ma.b_2, Ia.D_2 {
    /**
     * Only b() and toString() branch on this code; the other methods rely on what the constructor
     * put in the slots.
     */
    var type : Int = 0
    /**
     * Meaning depends on the constructor, e.g. the HttpsURLConnection for type 9, the Context for
     * type 11, the ApiClientComponent for type 17.
     */
    var primary : Any ?= null
    /**
     * Meaning depends on the constructor, e.g. the current request method for type 9, or the
     * lazily built backend map for type 11 (null means not loaded yet).
     */
    var secondary : Any ?= null

    /**
     * Stores the slots as given; several other constructors delegate here and then set type again.
     */
    constructor(i: Int, primary: Any?, secondary: Any?) {
        this.type = i
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds an instance with the given type code and both slots null.
     */
    constructor(i: Int, d: Boolean) : this(i,null,null){
        this.type = i
    }

    /**
     * Type 17: primary supplies UnitServiceApi and secondary supplies the schedulers;
     * createRepository and the four use case getters read both.
     */
    constructor(unitModule: UnitModule, applicationComponent: ApiClientComponent) {
        this.type = 17
        this.primary = applicationComponent
        this.secondary = unitModule
    }

    /**
     * Type 16: e() returns the query and i() binds the argument array.
     */
    constructor(query : String, bindArgs : Array<Any?>? ) {
        this.type = 16
        this.primary = query
        this.secondary = bindArgs
    }

    /**
     * Type 21: leaves exactly one slot non-null. A platform IMessenger binder goes into primary as
     * a Messenger, a binder with the compat descriptor goes into secondary through zzd, and any
     * other descriptor is logged and raises RemoteException. A null binder fails at the !! with
     * NullPointerException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder?) {
        this.type = 21
        val interfaceDescriptor = binder!!.interfaceDescriptor
        if ("android.os.IMessenger" == interfaceDescriptor) {
            this.primary = Messenger(binder)
            this.secondary = null
        } else {
            if ("com.google.android.gms.iid.IMessengerCompat" != interfaceDescriptor) {
                val s = interfaceDescriptor.toString()
                // With an empty descriptor only the message prefix is logged, so the warning never
                // ends with a dangling concatenation.
                Log.w("MessengerIpcClient", if (s.isNotEmpty()) "Invalid interface descriptor: ".plus(s) else String(
                    "Invalid interface descriptor: ".toCharArray()
                ))
                throw RemoteException()
            }
            this.secondary = zzd(binder)
            this.primary = null
        }
    }

    /**
     * bindArgs is null, so i() binds nothing for this query.
     */
    constructor(query : String) : this(query,null)

    /**
     * Type 27: the target goes into primary and the text into secondary; extra is not stored.
     */
    constructor(text: String, target: U7.b_2, extra: i8.w_2?) {
        this.type = 27
        this.secondary = text
        this.primary = target
    }

    /**
     * Type 7: keeps field a of the first parsed segment only when that segment is an F2.m_2,
     * otherwise null. b() later casts primary to r9.n_2 and casts what it resolves to targetClass.
     */
    constructor(targetClass: Class<*>, tokenString: String) {
        this.type = 7
        val segments = F2.p_2.a(tokenString, F2.p_2.a)
        this.primary = if (segments.size > 0 && segments[0] is F2.m_2) (segments[0] as F2.m_2).a else null
        this.secondary = targetClass
    }

    /**
     * Type 18: primary stays null here, so toString prints no entries.
     */
    constructor(row: K0.g_2) {
        this.type = 18
        this.secondary = row
    }

    /**
     * Type 3: the factory goes into primary and a fresh, empty insertion-ordered map into
     * secondary.
     */
    constructor(factory : C.l_2) : this(3, factory, LinkedHashMap<Any?, Any?>()) {
        this.type = 3
    }

    /**
     * Sets up the slots by type code; any code not listed gets an empty HashMap in primary, which
     * getReadOnlyMap later copies.
     */
    constructor(i : Int) {
        this.type = i
        when(i){
            13->{
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
            15->{
                // Type 15: readers take the current table through the atomic reference without
                // locking, while setThreadValue serializes writers on the plain Object kept in
                // secondary.
                this.primary = AtomicReference(Q.c_2.a)
                this.secondary = Any()
            }
            19->{
                val initial = Jb.u_2.a
                this.primary = K2.a_2(initial, 0)
                this.secondary = Bb.a_2.c(r_2(17, this))
            }
            25->{
                this.secondary = HashMap<Any?, Any?>()
                // Type 25: secondary collects profile entries. Construction fails with Q2.a_2 when
                // no collection comes back for the name.
                this.primary = (G2.v_2.a.e as B9.a_2).n("ADBUserProfile")
                    ?: throw Q2.a_2("Failed to create a NamedCollection service with the collection name [ADBUserProfile]")
            }
            else -> this.primary = HashMap<Any?, Any?>()
        }
    }

    @Throws(IOException::class)
    constructor(url : URL) : this(9,null, G2.k_2.GET){
        this.type = 9
        this.primary = (url.openConnection() as HttpsURLConnection)
    }

    /**
     * Type 11: secondary stays null until the first getBackendFactory call fills it.
     */
    constructor(appContext: Context) : this(11,appContext,null) {
        this.type = 11
    }

    /**
     * Commits synchronously; a false result is only logged, with no retry or exception, so callers
     * cannot tell that the write was lost.
     */
    fun commitEdits() {
        if (!(this.secondary as SharedPreferences.Editor).commit()) {
            G2.m_2.b("Services", "h", "Android SharedPreference unable to commit the persisted data")
        }
    }

    /**
     * Forwards the value to the delegate in secondary, as onError does.
     */
    override fun a(value: Any?) {
        (this.secondary as Ia.D_2).a(value)
    }

    /**
     * Passes the value, a time read through Ia.A_2.b in primary's TimeUnit, and that unit to
     * ib.f_2.
     */
    override fun apply(value: Any?): Any? {
        val unit = this.primary as TimeUnit
        val now = Ia.A_2.b(unit)
        return ib.f_2(value, now, unit)
    }

    /**
     * Type 6 dispatches on lookup.a: 0 passes the list in args[0] to z0_2.c, and any other value
     * also passes the string in args[1] to z0_2.b. Every other type resolves primary as a token
     * and casts the result to the class in secondary.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun b(source: s_2): Any? {
        when(this.type){
            6->{
                val lookup = primary as x2.b_2
                val args = this.secondary as Array<Any?>
                return when (lookup.a){
                    0->{
                        try {
                            z0_2.c(args[0] as List<*>, lookup.b.b)
                        } catch (e: Exception) {
                            // Any exception, including a bad cast of args, becomes 0, so callers
                            // cannot tell a failure from a real result of 0.
                            0
                        }
                    }
                    else->{
                        try {
                            z0_2.b(args[0] as List<*>, args[1] as String, lookup.b.b)
                        } catch (e: Exception) {
                            0
                        }
                    }
                }
            }
            else->{
                var t: Any? = null
                // A null token skips resolution and returns null.
                val token = primary as r9.n_2?
                if (token != null) {
                    val resolved = token.F(source.b as o2.c_2?, source.d as C9.b_2?)
                    try {
                        // A resolved value of the wrong class makes cast throw; that is swallowed,
                        // so a type mismatch also returns null.
                        t = (this.secondary as Class<*>).cast(resolved)
                    } catch (ignored: ClassCastException) {
                    }
                }
                return t
            }
        }
    }

    /**
     * Recomputes the bottom sheet view's padding and margins from the insets of masks 7 and 32,
     * with behavior flags n, o, p, r, s and t choosing which edges follow the insets. secondary
     * holds the view's initial padding as start a, end b and bottom c. For example, with start 16
     * and a left inset of 24 in LTR with o set, the left padding becomes 40.
     */
    override fun c(view: View, windowInsetsCompat: E0_2): E0_2 {
        val padding = this.secondary as G8.l_2
        val start: Int = padding.a
        val listener = this.primary as G7.f_2
        val typeInsets : B0_2 = windowInsetsCompat.a
        val insets0 = typeInsets.f(7)
        val gestureInsets = typeInsets.f(32)
        val behavior = listener.b as BottomSheetBehavior<*>
        // The top inset is recorded on the behavior on every pass, even when no padding or margin
        // changes.
        behavior.v = insets0.b
        val isRtl = W3_2.d(view)
        var paddingBottom: Int = view.paddingBottom
        var paddingLeft: Int = view.paddingLeft
        var paddingRight: Int = view.paddingRight
        val paddingBottomEnabled = behavior.n
        if (paddingBottomEnabled) {
            val systemBottom = windowInsetsCompat.a()
            behavior.u = systemBottom
            // The system bottom inset plus the initial bottom padding, e.g. 48 + 12 = 60; the raw
            // inset is also kept in behavior.u.
            paddingBottom = systemBottom + padding.c
        }
        val end: Int = padding.b
        val left: Int = insets0.a
        if (behavior.o) {
            // Left is the start side in LTR and the end side in RTL: with end 8 and left inset 24,
            // RTL gives 8 + 24 = 32.
            paddingLeft = (if (isRtl) end else start) + left
        }
        val right: Int = insets0.c
        if (behavior.p) {
            // Mirrors the left case: right takes the end padding in LTR and the start padding in
            // RTL.
            paddingRight = (if (!isRtl) end else start) + right
        }
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false

        if (behavior.r && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left
            changed = true
        }

        if (behavior.s && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right
            changed = true
        }

        if (behavior.t && marginLayoutParams.topMargin != insets0.b) {
            marginLayoutParams.topMargin = insets0.b
            changed = true
        }

        // Layout params are reassigned only when some margin changed, so unchanged insets do not
        // trigger another layout.
        if (changed) {
            view.layoutParams = marginLayoutParams
        }

        // Top padding is always kept as it is; only left, right and bottom follow the insets.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)

        val consumeInsets = listener.a
        if (consumeInsets) {
            behavior.l = gestureInsets.d
        }
        // behavior.G() runs only when the bottom padding or the gesture inset could have changed.
        if (paddingBottomEnabled || consumeInsets) {
            behavior.G()
        }
        // Returns the insets untouched, so they are not consumed here.
        return windowInsetsCompat
    }

    /**
     * Applies each command in order to the buffer in secondary. On any failure it builds a message
     * with the buffer length, composition and selection, lists the batch through nb.o_2.B, and
     * rethrows as RuntimeException with the original cause. On success it snapshots text,
     * selection (buffer.b, buffer.c) and composition into E_2, stores that in primary and returns
     * it.
     */
    fun applyEditCommands(editCommands: List<*>): E_2 {
        var lastCommand: g_2? = null
        try {
            val size = editCommands.size
            lastCommand = null
            var i = 0
            while (i < size) {
                // Assigned before a() runs, so a failure inside a() reports that command, while a
                // failed cast leaves the previous one.
                lastCommand = editCommands[i] as g_2
                lastCommand.a(secondary as i_2)
                ++i
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val buffer = secondary as i_2
            val length = (buffer.f as t_2).f()
            val composition = buffer.d().toString()
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", " +
                        "composition=" + composition + ", " + "selection=" + u0.x_2.f(
                    t0_2.a(
                        buffer.b,
                        buffer.c
                    )
                ) + "):"
            )
            builder.append('\n')
            nb.o_2.B(editCommands, builder, SwitchLambda(1, lastCommand, this), 60)
            throw RuntimeException(builder.toString(), e)
        }
        val text = ((secondary as i_2).f as t_2).toString()
        val buffer = secondary as i_2
        val value = E_2(u0.e_2(6, text, null), t0_2.a(buffer.b, buffer.c), (secondary as i_2).d())
        this.primary = value
        return value
    }

    override fun e(): String? {
        return this.primary as String?
    }

    /**
     * Each call goes back to the factory with primary as ApiClientModule and secondary as
     * Retrofit; the same pairing serves sessionServiceApi and unitServiceApi.
     */
    override fun eventServiceApi(): EventServiceApi {
        return ApiClientModule_ProvideEventServiceApiFactory.provideEventServiceApi( this.primary as ApiClientModule,  this.secondary as Retrofit)
    }

    /**
     * Both slots are functions applied to the same input, secondary giving the key and primary the
     * value; a repeated key overwrites the earlier entry.
     */
    override fun f(map: Any?, value: Any?) {
        (map as MutableMap<Any?, Any?>)[(this.secondary as Ma.n_2).apply(value)] = (this.primary as Ma.n_2).apply(value)
    }

    /**
     * Both fetch use cases get a new repository plus the main scheduler from the UnitModule in
     * secondary.
     */
    override fun fetchBenefitUseCase(): FetchBenefitUnitUseCase {
        return FetchBenefitUnitUseCase(this.createRepository(), UnitModule_ProvideMainSchedulerFactory.provideMainScheduler(this.secondary as UnitModule))
    }

    override fun fetchLockScreenUnitUseCase(): FetchLockScreenUnitUseCase {
        return FetchLockScreenUnitUseCase(this.createRepository(), UnitModule_ProvideMainSchedulerFactory.provideMainScheduler(this.secondary as UnitModule))
    }

    /**
     * Builds a new repository graph on every call, each with its own MemoryCache, so use cases
     * from separate calls share no cached units. It throws NullPointerException when the component
     * is null or returns no UnitServiceApi.
     */
    fun createRepository(): UnitRepositoryImpl {
        val apiClientComponent: ApiClientComponent? = this.primary as ApiClientComponent

        val unitServiceApi: UnitServiceApi =
            apiClientComponent!!.unitServiceApi()
                ?: throw NullPointerException(
                    "Cannot return null from a non-@Nullable component method"
                )
        val memoryCache = MemoryCache()
        val unitLocalDataSource = UnitLocalDataSource(memoryCache)
        // The repository gets the IO scheduler, while the fetch use cases get the main scheduler.
        val unitRemoteScheduler: Ia.A_2 =
            UnitModule_ProvideIoSchedulerFactory.provideIoScheduler(this.secondary as UnitModule)
        val benefitSettingsMapper = BenefitSettingsMapper()
        val lockScreenSettingsMapper = LockScreenSettingsMapper()
        val unitTypeMapper = UnitTypeMapper()
        val unitMapper =
            UnitMapper(benefitSettingsMapper, lockScreenSettingsMapper, unitTypeMapper)
        val errorTypeMapper = ErrorTypeMapper()
        return UnitRepositoryImpl(
            unitServiceApi,
            unitLocalDataSource,
            unitRemoteScheduler,
            unitMapper,
            errorTypeMapper
        )
    }

    /**
     * A fresh repository again, so this use case does not see units cached by a fetch use case.
     */
    override fun getBenefitUseCase(): GetBenefitUnitUseCase {
       return GetBenefitUnitUseCase(this.createRepository())
    }

    override fun getLockScreenUnitUseCase(): GetLockScreenUnitUseCase {
        return GetLockScreenUnitUseCase(this.createRepository())
    }

    /**
     * When task.f() is true and task.d() is a Bundle containing "google.messenger", returns the
     * chained result of calling rpc.a again with the original bundle from secondary. Otherwise
     * returns the task unchanged.
     */
    override fun h(task: s8.g_2): Any? {
        val rpc = primary as O7.a_2
        var result: Any? = task
        if (task.f()) {
            val bundle = task.d() as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                result = rpc.a(this.secondary as Bundle).k(O7.k_2.a, O7.j.b)
            }
        }
        return result
    }

    /**
     * Binds by 1-based position: ["x", 3, null] gives h(1, "x"), s(2, 3L), o(3). Integer types and
     * Boolean (as 1 or 0) widen to Long, Float widens to Double, and any other type throws with
     * its index. A null array binds nothing.
     */
    override fun i(c: J1.c_2) {
        val args = this.secondary as Array<Any?>?
        if (args != null) {
            for ((i, arg) in args.withIndex()) {
                when (arg) {
                    null -> c.o(i + 1)
                    is ByteArray -> c.x(i + 1, arg)
                    is Float -> c.j((arg as Float).toDouble(), i + 1)
                    is Double -> c.j((arg as Double?)!!, i + 1)
                    is Long -> c.s(i + 1, (arg as Long?)!!)
                    is Int -> c.s(i + 1, (arg as Int).toLong())
                    is Short -> c.s(i + 1, (arg as Short).toLong())
                    is Byte -> c.s(i + 1, (arg as Byte).toLong())
                    is String -> c.h(i + 1, arg.toString())
                    is Boolean -> c.s(i + 1, (if (arg as Boolean) 1 else 0).toLong())
                    else -> throw IllegalArgumentException(
                        "Cannot bind " + arg + " at index " + (i + 1) + " " +
                                "Supported types: Null, ByteArray, Float, Double, Long, Int, Short" + ", Byte, String"
                    )
                }
            }
        }
    }

    /**
     * After this, any method that casts a slot to a non-null type fails.
     */
    fun clear() {
        this.primary = null
        this.secondary = null
    }

    /**
     * Connects and, for a POST with a body, writes that body. Every failure is only logged, so a
     * G2.j wrapping the connection is always returned and failures surface only when the caller
     * reads the response.
     */
    fun sendRequest(bs: ByteArray?): G2.j {
        val urlBuilder = primary as HttpsURLConnection
        G2.m_2.a("Services", "h", ResponseJsonParser.m("Connecting to URL ", if (urlBuilder.url == null) "" else urlBuilder.url.toString(), " (", (this.secondary as G2.k_2).toString(), ")"))
        if ((this.secondary as G2.k_2) == G2.k_2.POST && bs != null) {
            // Must come before connect(), which fixes the streaming mode; a 120-byte body is sent
            // with a fixed length of 120 instead of chunked.
            urlBuilder.setFixedLengthStreamingMode(bs.size)
        }
        try {
            urlBuilder.connect()
            if ((this.secondary as G2.k_2) == G2.k_2.POST && bs != null) {
                var stream: OutputStream = BufferedOutputStream(urlBuilder.outputStream)
                stream.write(bs)
                (stream as java.io.OutputStream).flush()
                (stream as java.io.OutputStream)?.close()
            }
        } catch (e: SocketTimeoutException) {
            // Caught before IOException because SocketTimeoutException is its subclass and would
            // otherwise never reach this branch.
            G2.m_2.d("Services", "h", String.format("Connection failure, socket timeout (%s)", e))
        } catch (e: IOException) {
            G2.m_2.d("Services", "h", ResponseJsonParser.l("Connection failure (", e.localizedMessage ?: e.message, ")"))
        } catch (e: Exception) {
            G2.m_2.d("Services", "h", String.format("Connection failure (%s)", e))
        } catch (e: Error) {
            G2.m_2.d("Services", "h", String.format("Connection failure (%s)", e))
        }
        return G2.j(urlBuilder)
    }

    // Backend class names are read once from the TransportBackendDiscovery service metadata.
    fun getBackendFactory(name: String?): CctBackendFactory? {
        // An empty map is cached as well, so missing metadata is not looked up again on later
        // calls; the check and the fill are not synchronized.
        if (this.secondary as Map<*, *>? == null) {
            val context = this.primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap<Any?, Any?>()
            } else {
                val found = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Key "backend:p.Factory" with value "cct, legacy" maps both "cct" and
                    // "legacy" to "p.Factory"; substring(8) drops the 8-character prefix, and
                    // blank names are skipped.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            if (backendName.isNotEmpty()) {
                                // When two keys list the same name, the key visited last wins, and
                                // Bundle key order is unspecified.
                                found[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            this.secondary = backends
        }
        // A null or unknown name returns null without loading any class.
        val className = (this.secondary as Map<*, *>)[name] as String? ?: return null
        try {
            // The class must have an accessible no-argument constructor; each reflective failure
            // below is logged and yields null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(className), e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(className), e)
        }
        return null
    }

    /**
     * Reads the current snapshot without locking; a negative index from b2.a means the thread has
     * no entry and null is returned.
     */
    fun getThreadValue(): Any? {
        val b2 = (this.primary as AtomicReference<*>).get() as Q.b_2
        val index = b2.a(Thread.currentThread().id)
        return if (index >= 0) b2.c[index] else null
    }

    /**
     * Any failure, such as a missing file or a non-File primary, returns null instead of throwing.
     */
    fun openInputStream(): FileInputStream? {
        return try {
            FileInputStream(primary as File)
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Copies primary once on the first call and caches the copy, so later changes to primary are
     * never reflected.
     */
    @Synchronized
    fun getReadOnlyMap(): Map<*, *> {
        if (this.secondary as Map<*, *>? == null) {
            this.secondary = Collections.unmodifiableMap(
                HashMap(
                    this.primary as HashMap<Any?, Any?>
                )
            )
        }
        return (this.secondary as Map<*, *>)
    }

    override fun onError(e: Throwable) {
        (this.secondary as Ia.D_2).onError(e)
    }

    /**
     * Hands primary's atomic reference and the disposable to Na.c_2.c.
     */
    override fun onSubscribe(d: Ka.b_2) {
        Na.c_2.c(this.primary as AtomicReference<Ka.b_2>, d)
    }

    /**
     * primary must be another AdSession whose secondary is a SharedPreferences editor; null
     * returns false. Writes secondary as JSON under "user_profile". A failed commit inside
     * persistString is only logged, so true can still be returned.
     */
    fun persistProfile(): Boolean {
        val store = this.primary as AdSession? ?: return false
        return try {
            val json = JSONObject(this.secondary as HashMap<*, *>).toString()
            val args = arrayOf<Any?>(json)
            store.persistString("user_profile", json)
            G2.m_2.c(
                "UserProfile",
                "PersistentProfileData",
                "Profile Data is persisted : %s",
                *args
            )
            true
        } catch (e : Exception) {
            G2.m_2.b(
                "UserProfile",
                "PersistentProfileData",
                "Profile Data is not persisted : %s",
                e
            )
            false
        }
    }

    /**
     * Like the other pref writers, each change is committed at once instead of batched.
     */
    fun removePref(key: String?) {
        (this.secondary as SharedPreferences.Editor).remove(key)
        this.commitEdits()
    }

    /**
     * Under the lock in secondary, an existing entry is overwritten in place in array c. Otherwise
     * whatever threadMap.b(id, value) returns replaces the snapshot, which readers pick up on
     * their next get.
     */
    fun setThreadValue(value: Any?) {
        val id = Thread.currentThread().id
        synchronized(this.secondary!!) {
            val threadMap = (this.primary as AtomicReference<Q.b_2>).get()
            val index = threadMap.a(id)
            val stored: Boolean
            if (index < 0) {
                stored = false
            } else {
                threadMap.c[index] = value
                stored = true
            }
            if (!stored) {
                (this.primary as AtomicReference<Q.b_2>).set(threadMap.b(id, value))
                return
            }
        }
    }

    /**
     * Commits at once, so each call is a separate synchronous write.
     */
    fun putBooleanPref(key: String?, value: Boolean) {
        (this.secondary as SharedPreferences.Editor).putBoolean(key, value)
        this.commitEdits()
    }

    override fun sessionServiceApi(): SessionServiceApi {
        return ApiClientModule_ProvideSessionServiceApiFactory.provideSessionServiceApi( this.primary as ApiClientModule,  this.secondary as Retrofit)
    }

    /**
     * Maps the command to G2.k_2 by name; an unknown name fails valueOf with
     * IllegalArgumentException and returns false. On success it sets doOutput from method.a(),
     * disables caches and records the method in secondary so sendRequest knows whether to write a
     * body. On any failure secondary keeps the previous method.
     */
    fun setMethod(command: G2.l_2?): Boolean {
        val connection: HttpsURLConnection = primary as HttpsURLConnection
        if (command == null) {
            return false
        }
        val method: G2.k_2
        try {
            method = G2.k_2.valueOf(command.name)
            connection.requestMethod = method.name
            connection.doOutput = method.a()
            connection.useCaches = false
            this.secondary = method
        } catch (r: ProtocolException){
            G2.m_2.d("Services", "h", String.format("%s is not a valid HTTP command (%s)!", command, r))
            return false
        } catch (r: IllegalStateException){
            G2.m_2.d("Services", "h", String.format("Cannot set command after connect (%s)!", r))
            return false
        } catch (r: IllegalArgumentException){
            G2.m_2.d("Services", "h", String.format("%s command is not supported (%s)!", command, r))
            return false
        } catch (r: Exception){
            G2.m_2.d("Services", "h", String.format("Failed to set http command (%s)!", r))
            return false
        } catch (r: Error){
            G2.m_2.d("Services", "h", String.format("Failed to set http command (%s)!", r))
            return false
        }
        return true
    }

    override fun toString(): String {
        when (this.type) {
            // Prints the nine entries h[0] through h[8] of primary, then primary itself.
            18->{
                val variable: K0.i_2? = this.primary as K0.i_2?
                var string = "[ "
                if (variable != null) for (i2 in 0..8) {
                    string = ResponseJsonParser.r(string).append((this.primary as K0.i_2).h[i2]).append(" ").toString()
                }
                return ResponseJsonParser.t(string, "] ").append(this.primary as K0.i_2?)
                    .toString()
            }
            else->{
                return super.toString()
            }
        }
    }

    /**
     * A rejected value is only logged, and the previous timeout stays in force.
     */
    fun setConnectTimeout(i: Int) {
        try {
            (primary as HttpsURLConnection).connectTimeout = i

        } catch (r : IllegalArgumentException){
            G2.m_2.d("Services", "h", String.format("$i is not valid timeout value (%s)", r))
        }catch (e: Exception){
            G2.m_2.d("Services", "h", String.format("Failed to set connection timeout (%s)!", e))
        }catch (e: Error){
            G2.m_2.d("Services", "h", String.format("Failed to set connection timeout (%s)!", e))
        }
    }

    override fun unitServiceApi(): UnitServiceApi {
        return ApiClientModule_ProvideUnitServiceApiFactory.provideUnitServiceApi( this.primary as ApiClientModule,  this.secondary as Retrofit)
    }

    /**
     * Note the argument order: value comes first, then key.
     */
    fun putLongPref(value: Long, key: String?) {
        (this.secondary as SharedPreferences.Editor).putLong(key, value)
        this.commitEdits()
    }

    /**
     * JSONObject throws NullPointerException for a null key; that is logged, and nothing is
     * written or committed.
     */
    fun saveLifecycleData(data: HashMap<*,*>) {
        try {
            val `object` = JSONObject(data)
            (this.secondary as SharedPreferences.Editor).putString("LifecycleData", `object`.toString())
            this.commitEdits()
        } catch (e2: NullPointerException) {
            G2.m_2.b("Services", "h", "Map contains null key.")
        }
    }

    /**
     * Like setConnectTimeout, an invalid value leaves the earlier read timeout unchanged.
     */
    fun setReadTimeout(i: Int) {
        try {
            (primary as HttpsURLConnection).readTimeout = i

        } catch (r : IllegalArgumentException){
            G2.m_2.d("Services", "h", String.format("$i is not valid timeout value (%s)", r))
        }catch (e: Exception){
            G2.m_2.d("Services", "h", String.format("Failed to set read timeout (%s)!", e))
        }catch (e: Error){
            G2.m_2.d("Services", "h", String.format("Failed to set read timeout (%s)!", e))
        }
    }

    /**
     * An IllegalStateException (already connected) stops the loop, since the remaining headers
     * would fail the same way. Any other failure, such as a non-String key or value failing its
     * cast, skips only that entry.
     */
    fun setRequestHeaders(hashMap: HashMap<*, *>) {
        if(hashMap.isEmpty()) return
        val i = hashMap.entries.iterator()
        while (i.hasNext()){
            val t : Map.Entry<*,*> = i.next()
            try {
                (primary as HttpsURLConnection).setRequestProperty(t.key as String?, t.value as String?)
            } catch (e: IllegalStateException){
                G2.m_2.d("Services", "h", String.format("Cannot set header field after connect (%s)!", e))
                break
            } catch (r: Exception){
                G2.m_2.d("Services", "h", String.format("Failed to set request property (%s)!", r))
            } catch (r: Error){
                G2.m_2.d("Services", "h", String.format("Failed to set request property (%s)!", r))
            }
        }
    }

    /**
     * Used by persistProfile on the AdSession held in its primary slot; the commit failure is
     * logged, not thrown.
     */
    fun persistString(key: String?, value: String?) {
        (this.secondary as SharedPreferences.Editor).putString(key, value)
        this.commitEdits()
    }

}

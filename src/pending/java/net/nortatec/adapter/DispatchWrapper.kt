/*
 * Relays callbacks and holds state in two slots, with the integer `kind` picking the role each
 * method plays. Several constructors fix the kind and fill both slots. Kinds 3, 9 and 16 to 20,
 * plus the default, pass values, errors and completion from upstream to an observer kept in
 * `primary` or `secondary`. Kind 22 uses the two slots as the producer and consumer ends of a
 * linked queue. Other kinds cache computed values per class (23 and 24), build extractors by
 * reflection (10), collect named fields for `toString` (4), or look up string resources (5). A
 * method called on a wrapper whose slots hold other types fails with `ClassCastException`.
 */
package net.nortatec.adapter

import Va.i0_2
import Xb.X_2
import Xb.Y_2
import Xb.k0_2
import Y2.F_2
import android.content.Context
import android.content.res.Resources
import android.media.MediaCodec
import android.os.Handler
import android.util.SparseIntArray
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import compat.SourceHandle
import compat.TypedHolder
import extractor.loader.ReflectiveDispatcher
import io.reactivex.exceptions.CompositeException
import app.support2.I4_2
import app.support2.R4_2
import tasks.ResultTask
import timers.NamedTimer
import wrappers.HolderCallback
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

// Merged callback and holder; [kind] selects how the two slots are used.
@Suppress("UNCHECKED_CAST")
class DispatchWrapper : s8.c_2<Any?>, Ia.d_2, Ia.l_2<Any?>, Ma.n_2<Any?, Any?>, Ia.D_2<Any?>, Pa.h_2<Any?>,
    k0_2<Any?>, Y_2<Any?>, DataFetcher.DataCallback<Any?>, Y9.a_2 {

    /**
     * Set once by a constructor; each overridden method branches on it.
     */
    @JvmField
    val kind: Int

    /**
     * The only mutable slot; depending on kind it holds the downstream observer, the queue's
     * producer end, the entry list, the `Resources` or the compute function.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Fixed at construction; depending on kind it holds the upstream helper, the queue's consumer
     * end, the cache, the described object or the resource package name.
     */
    @JvmField
    val secondary: Any?

    override fun a(o1: Any?) {
        // Kinds 9, 18 and 19 pass the value to the observer in `secondary`; kind 16 and unlisted
        // kinds pass it to `primary`.
        when (kind) {
            9 -> (secondary as Ia.l_2<Any?>).a(o1)
            16 -> (primary as Ia.D_2<Any?>).a(o1)
            // Before forwarding, the value goes to `secondary.c.b`. If that throws, the throwable
            // goes to `R4_2.b` and then to the observer's `onError`, and `return` keeps the value
            // from being delivered.
            17 -> {
                val observer = primary as Ia.D_2<Any?>
                try {
                    (secondary as Wa.e_2<Any?>).c.b(o1)
                } catch (e1: Throwable) {
                    R4_2.b(e1)
                    observer.onError(e1)
                    return
                }
                observer.a(o1)
            }
            18 -> (secondary as Ia.D_2<Any?>).a(o1)
            19 -> (secondary as Ia.l_2<Any?>).a(o1)
            // A mapping failure goes to this object's own `onError`, which for kind 20 sends it to
            // `primary`, so the downstream observer gets either the mapped value or the error,
            // never both.
            20 -> {
                val mapped = try {
                    val value = (secondary as Ma.n_2<Any?, Any?>).apply(o1)
                    Oa.k_2.b(value, "The mapper function returned a null value.")
                    value
                } catch (e1: Throwable) {
                    R4_2.b(e1)
                    onError(e1)
                    return
                }
                (primary as Ia.D_2<Any?>).a(mapped)
            }
            else -> (primary as Ia.D_2<Any?>).a(o1)
        }
    }

    /**
     * Kind 13 passes the stored `secondary` and the incoming value to `primary.m`. Kind 14 maps
     * the value to an inner source and pairs it with a kind-13 wrapper whose `secondary` is `o1`,
     * so each inner item is combined with the outer value that produced it.
     */
    override fun apply(o1: Any?): Any? = when (kind) {
        13 -> {
            (primary as Ma.c_2<Any?, Any?, Any?>).m(secondary, o1)
        }
        14 -> {
            val source = (secondary as Ma.n_2<Any?, Any?>).apply(o1)
            Oa.k_2.b(source, "The mapper returned a null ObservableSource")
            // The four-argument constructor puts `primary` into `primary` and `o1` into
            // `secondary`.
            i0_2(source as Ia.t_2<Any?>, DispatchWrapper(13, primary, o1, false), 3)
        }
        else -> {
            val it = o1 as Ia.p_2<Any?>
            val selected = (primary as Ma.n_2<Any?, Any?>).apply(it)
            Oa.k_2.b(selected, "The selector returned a null ObservableSource")
            Ia.p_2.wrap(selected as Ia.t_2<Any?>).observeOn(secondary as Ia.A_2)
        }
    }

    /**
     * The per-class map is looked up in `secondary` and keyed by the `types` list. On a miss,
     * `primary` computes the result, and a throwable is turned into a result through `A.w_2.a` and
     * stored too, so the same key is not computed again. `putIfAbsent` makes racing callers share
     * whichever box was stored first.
     */
    override fun b(kClass: Fb.c_2<Any>, types: ArrayList<*>): Any? {
        val javaClass = I4_2.c(kClass)
        val cache = ((secondary as Xb.r_2).get(javaClass) as X_2<Any?>).a as ConcurrentHashMap<Any?, Any?>
        var entry: Any? = cache.get(types)
        if (entry == null) {
            val result: Any? = try {
                (primary as zb.e_2<Any?, Any?, Any?>).invoke(kClass, types) as Tb.a_2<*>?
            } catch (e1: Throwable) {
                A.w_2.a(e1)
            }
            val boxed = mb.k_2.a(result)
            entry = cache.putIfAbsent(types, boxed)
            if (entry == null) {
                entry = boxed
            }
        }
        return (entry as mb.k_2<*>).c()
    }

    override fun c(b_: Y9.b_2) {
        (primary as Y9.a_2).c(b_)
    }

    /**
     * Stops once `poll` returns null or the queue reads empty. `offer` rejects nulls, so a null
     * from `poll` can only mean there is nothing to take.
     */
    override fun clear() {
        while (true) {
            if (poll() == null || isEmpty()) break
        }
    }

    /**
     * Kind 23 reads the value held for the class and computes nothing; the result may be null.
     */
    override fun d(kClass: Fb.c_2<Any>): Tb.a_2<Any?>? {
        val javaClass = I4_2.c(kClass)
        return ((secondary as Xb.q).get(javaClass) as Xb.j<*>).a as Tb.a_2<Any?>?
    }

    /**
     * Kind 4 collects entries as "name=value" strings, in call order, for `toString`.
     */
    fun appendEntry(value: Any?, name: String) {
        (primary as ArrayList<String>).add(name + "=" + value)
    }

    /**
     * A point is added only while the viewfinder's list holds fewer than 20. For example, with 18
     * stored and 5 incoming, only the first 2 are kept. The full list still goes to `primary`.
     */
    override fun g(list: List<ResultPoint>) {
        for (point in list) {
            val viewfinder: ViewfinderView = (secondary as DecoratedBarcodeView).b
            if (viewfinder.g.size < 20) {
                viewfinder.g.add(point)
            }
        }
        (primary as Y9.a_2).g(list)
    }

    /**
     * Kind 10 looks up the constructor under the flag's lock. After one `ClassNotFoundException`
     * sets the flag, later calls skip reflection and return null.
     */
    fun newExtractor(vararg constructorArgs: Any?): V6.k_2? {
        val extensionMissing = secondary as AtomicBoolean
        var extractorConstructor: Constructor<*>? = null
        synchronized(extensionMissing) {
            if (!extensionMissing.get()) {
                try {
                    extractorConstructor = (primary as ReflectiveDispatcher).getExtractorConstructor()
                } catch (exception: ClassNotFoundException) {
                    // Extension not present.
                    extensionMissing.set(true)
                } catch (exception: Exception) {
                    // Any other reflection failure is rethrown wrapped, and the flag stays false.
                    throw RuntimeException("Error instantiating extension", exception)
                }
            }
        }
        // Null when the extension is flagged missing, or when kind 13 finds the FLAC library
        // unavailable.
        val constructor = extractorConstructor ?: return null
        try {
            // The arguments must fit the constructor the loader chose: one `Int` for the FLAC
            // extractor, none for the MIDI one. A mismatch surfaces here as
            // `IllegalStateException`.
            return constructor.newInstance(*constructorArgs) as V6.k_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Removes `primary` as a key from the map held in the `secondary` slot of the wrapper stored
     * in `secondary`, for example one of the default kind's synchronized weak maps.
     */
    override fun i(task: s8.g_2<Any?>) {
        ((secondary as DispatchWrapper).secondary as MutableMap<Any?, Any?>).remove(primary)
    }

    /**
     * Empty when the consumer end and producer end point at the same node, as they do right after
     * construction.
     */
    override fun isEmpty(): Boolean {
        return (secondary as AtomicReference<*>).get() === (primary as AtomicReference<*>).get()
    }

    /**
     * `getIdentifier` returns 0 for an unknown name, which becomes null instead of a lookup that
     * throws.
     */
    fun getResourceString(name: String): String? {
        val resource = primary as Resources
        val tid = resource.getIdentifier(name, "string", secondary as String)
        return if (tid == 0) {
            null
        } else resource.getString(tid)
    }

    /**
     * Both outcomes are posted to the handler, so the callback runs on the handler's thread. Code
     * 0 is success, and any other code is passed to `FailureTask`.
     */
    fun onResult(d_: Z0.d_2) {
        val code = d_.b
        val mainThread = secondary as Handler
        val callback = primary as U2.c_2

        if (code == 0) {
            mainThread.post(ResultTask(23, callback, d_.a))
        } else {
            mainThread.post(FailureTask(code, 2, callback))
        }
    }

    /**
     * Each map is copied under its own lock, and the copies are iterated without holding either
     * lock. An entry is chosen when `signedIn` is true or its Boolean value is true.
     */
    fun notifyFailure(signedIn: Boolean, status: Status) {
        val pendingResults = primary as Map<Any?, Any?>
        val acceptStatusCallbacksMap: HashMap<Any?, Any?>
        synchronized(pendingResults) {
            acceptStatusCallbacksMap = HashMap(
                pendingResults
            )
        }

        val completionSources = secondary as Map<Any?, Any?>
        val acceptAllStatusCallbacksMap: HashMap<Any?, Any?>
        synchronized(completionSources) {
            acceptAllStatusCallbacksMap = HashMap(
                completionSources
            )
        }

        for ((key, value) in acceptStatusCallbacksMap) {
            if (signedIn || value as Boolean) {
                // Keys of this map never have the expected result type here.
                key!!.javaClass
                throw ClassCastException()
            }
        }

        for ((key, value) in acceptAllStatusCallbacksMap) {
            // Each chosen key is completed with an `ApiException` built from the given status.
            if (signedIn || value as Boolean) {
                val apiException = ApiException(status)
                (key as s8.h_2<*>).c(apiException)
            }
        }
    }

    /**
     * The producer first swaps itself in as the new tail and then links the old tail to it.
     * Between these two steps a consumer can see a moved tail with no link yet, which `poll` waits
     * out.
     */
    override fun offer(it: Any?): Boolean {
        if (it == null) {
            throw NullPointerException("Null is not a valid element")
        }
        val newNode = Xa.a_2<Any?>(it)
        val oldTail = (primary as AtomicReference<Xa.a_2<Any?>>).getAndSet(newNode)
        oldTail.lazySet(newNode)
        return true
    }

    override fun onComplete() {
        when (kind) {
            // The result comes from the supplier when one is set, otherwise from `source.d`. A
            // supplier failure or a null result goes to `onError`, so the observer gets exactly
            // one signal.
            3 -> {
                val source = secondary as Ra.i_2<*>
                val supplier = source.c as Callable<*>?
                val observer = primary as Ia.D_2<Any?>
                val result: Any?
                if (supplier != null) {
                    result = try {
                        supplier.call()
                    } catch (e: Throwable) {
                        R4_2.b(e)
                        observer.onError(e)
                        return
                    }
                } else {
                    result = source.d
                }
                if (result == null) {
                    observer.onError(NullPointerException("The value supplied is null"))
                } else {
                    observer.a(result)
                }
            }
            9 -> {
                (secondary as Ia.l_2<Any?>).onComplete()
            }
            else -> {
                (secondary as Ia.l_2<Any?>).onComplete()
            }
        }
    }

    /**
     * The identity check ignores callbacks from a load the generator has already replaced.
     * Non-null data whose source the disk-cache strategy accepts is stored in `generator.e`, and
     * `generator.b.k()` is called. Everything else goes straight to `generator.b.c`.
     */
    override fun onDataReady(data: Any?) {
        val generator = secondary as F_2
        val loadData = primary as c3.o_2<*>
        val current = generator.f
        // Only the load that is still in progress reports back.
        if (current != null && current === loadData) {
            val diskCacheStrategy = generator.a.p
            if (data != null && diskCacheStrategy.a(loadData.c.getDataSource())) {
                generator.e = data
                generator.b.k()
            } else {
                val fetcher = loadData.c
                generator.b.c(
                    loadData.a,
                    data,
                    fetcher,
                    fetcher.getDataSource(),
                    generator.g
                )
            }
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            3 -> {
                (primary as Ia.D_2<Any?>).onError(e)
            }
            9 -> {
                (secondary as Ia.l_2<Any?>).onError(e)
            }
            // The handler in `secondary` runs before the observer sees the error. If the handler
            // throws, both throwables reach the observer together as a `CompositeException`.
            16 -> {
                var error = e
                try {
                    (secondary as Wa.e_2<Any?>).c.b(e)
                } catch (ex: Throwable) {
                    R4_2.b(ex)
                    error = CompositeException(e, ex)
                }

                (primary as Ia.D_2<Any?>).onError(error)
            }
            17 -> {
                (primary as Ia.D_2<Any?>).onError(e)
            }
            18 -> {
                (secondary as Ia.D_2<Any?>).onError(e)
            }
            19 -> {
                (secondary as Ia.l_2<Any?>).onError(e)
            }
            20 -> {
                (primary as Ia.D_2<Any?>).onError(e)
            }
            else -> {
                // Turns the error into a replacement value. If the function throws, both
                // throwables go downstream combined. A null replacement becomes an NPE whose cause
                // is the original error. Otherwise the value is delivered through `a` and no error
                // is signalled.
                val function = (secondary as Wa.g_2<Any?>).c
                val observer = primary as Ia.D_2<Any?>
                val v = try {
                    function.apply(e)
                } catch (ex: Throwable) {
                    R4_2.b(ex)
                    observer.onError(CompositeException(e, ex))
                    return
                }

                if (v == null) {
                    val npe = NullPointerException("Value supplied was null")
                    npe.initCause(e)
                    observer.onError(npe)
                } else {
                    observer.a(v)
                }
            }
        }
    }

    // Used when we're loading to tell the listener it failed.
    override fun onLoadFailed(e: Exception) {
        // Uses the same identity check as `onDataReady`, so failures from a load that has been
        // replaced are dropped.
        val generator = secondary as F_2
        val loadData = primary as c3.o_2<*>
        val current = generator.f
        if (current != null && current === loadData) {
            val fetcher = loadData.c
            generator.b.b(generator.g, e, fetcher, fetcher.getDataSource())
        }
    }

    /**
     * Kinds 9, 18 and 19 hand the subscription to `Na.c_2.c` together with the object in
     * `primary`; the other kinds forward it to the observer in `primary`.
     */
    override fun onSubscribe(b_: Ka.b_2) {
        when (kind) {
            3 -> {
                (primary as Ia.D_2<Any?>).onSubscribe(b_)
            }
            9 -> {
                Na.c_2.c(primary as Ta.d_2<Any?>, b_)
            }
            16 -> {
                (primary as Ia.D_2<Any?>).onSubscribe(b_)
            }
            17 -> {
                (primary as Ia.D_2<Any?>).onSubscribe(b_)
            }
            18 -> {
                Na.c_2.c(primary as Wa.f_2<Any?>, b_)
            }
            19 -> {
                Na.c_2.c(primary as Wa.h_2<Any?>, b_)
            }
            20 -> {
                (primary as Ia.D_2<Any?>).onSubscribe(b_)
            }
            else -> {
                (primary as Ia.D_2<Any?>).onSubscribe(b_)
            }
        }
    }

    /**
     * Consumer side of the kind-22 queue. The node after the current head holds the next value,
     * and that node becomes the new head.
     */
    override fun poll(): Any? {
        val head = secondary as AtomicReference<Xa.a_2<Any?>>
        val oldHead = head.get()

        val newHead = oldHead.get()
        if (newHead != null) {
            val x = newHead.a()
            head.lazySet(newHead)
            return x
        }

        // The producer has linked a node but not yet published it; wait for it.
        if (oldHead !== (primary as AtomicReference<*>).get()) {
            // Busy-waits without sleeping until `offer` finishes linking the node.
            var nextHead: Xa.a_2<Any?>?
            do {
                nextHead = oldHead.get()
            } while (nextHead == null)
            val x = nextHead.a()
            head.lazySet(nextHead)
            return x
        }

        // Null only when head and tail are the same node, meaning nothing has been offered since
        // the last poll.
        return null
    }

    /**
     * For kind 4 the output is the described object's simple class name followed by the entries.
     * For example, entries "a=1" and "b=2" on an instance of `Foo` give "Foo{a=1, b=2}".
     */
    override fun toString(): String {
        when (kind) {
            4 -> {
                val builder = StringBuilder(100)

                // Output the class name.
                builder.append(secondary!!.javaClass.simpleName)
                builder.append('{')

                val entries = primary as ArrayList<*>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i] as String)

                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }

                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Arguments come in the order `secondary`, then `primary`, the reverse of the four-argument
     * overload.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    // The flag only selects this overload, which takes the slots in declaration order.
    constructor(kind: Int, primary: Any?, secondary: Any?, primaryFirst: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 12 leaves `primary` null.
     */
    constructor(source: SourceHandle) {
        kind = 12
        secondary = source
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                val availability = P7.c_2.d
                primary = SparseIntArray()
                secondary = availability
            }
            7 -> {
                val holder = TypedHolder(28)
                primary = holder
                secondary = HolderCallback(25, holder)
            }
            // Both ends start at one shared empty node, so a new queue reads empty and the first
            // `poll` returns null.
            22 -> {
                val producerNode = AtomicReference<Xa.a_2<Any?>>()
                primary = producerNode
                val consumerNode = AtomicReference<Xa.a_2<Any?>>()
                secondary = consumerNode
                val node = Xa.a_2<Any?>()
                consumerNode.lazySet(node)
                producerNode.getAndSet(node)
            }
            25 -> {
                primary = NamedTimer("ADBReferrerTimer")
                secondary = NamedTimer("ADBLifecycleTimer")
            }
            else -> {
                // Synchronized weak maps, whose entries go away once their keys are no longer
                // strongly reachable.
                primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    /**
     * Kind 5 stores the package that owns a known resource, so `getResourceString` looks names up
     * in that package.
     */
    constructor(context: Context) {
        kind = 5
        S7.m_2.f(context)
        val resources = context.resources
        primary = resources
        secondary = resources.getResourcePackageName(P7.g_2.common_google_play_services_unknown_issue)
    }

    constructor(instance: Any?) {
        kind = 4
        secondary = instance
        primary = ArrayList<String>()
    }

    constructor(compute: zb.c_2<*, *>) {
        kind = 23
        primary = compute
        // The holder in `secondary` is built with a reference to this wrapper.
        secondary = Xb.q(this)
    }

    constructor(compute: zb.e_2<*, *, *>) {
        kind = 24
        primary = compute
        secondary = Xb.r_2()
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 8
        primary = cryptoInfo
        // Kind 8 keeps the given `CryptoInfo` together with a new pattern built with both values
        // zero.
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(extractorLoader: ReflectiveDispatcher) {
        kind = 10
        primary = extractorLoader
        // The flag starts false, so the first `newExtractor` call tries the reflective lookup.
        secondary = AtomicBoolean(false)
    }
}

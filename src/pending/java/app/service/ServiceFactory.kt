/*
 * Gathers many small interface implementations in one class whose kind value picks, in d(), which
 * new empty collection is returned; most other overrides return fixed values or do nothing. It
 * also lazily creates shared a6.g_2 and a6.j instances kept in those classes' static g fields. It
 * builds an A0.h_2 wrapper around a named private SharedPreferences once the name and application
 * context check out, and records an access-token-removed marker in the map D_2.e.
 */
package app.service

import A1.b_2
import E1.f_2
import G2.m_2
import G8.l_2
import Ma.d_2
import Ma.o_2
import V6.c_2
import V6.t_2
import a6.B_2
import a6.i_2
import a6.r_2
import android.content.Context
import androidx.lifecycle.c0_2
import androidx.lifecycle.f0_2
import c3.p_2
import c3.q
import c3.v_2
import c3.x_2
import com.zenvitec.glide.manager.RequestManagerTreeNode
import com.google.gson.internal.n_2
import e7.g_2
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.Collections
import java.util.LinkedHashMap
import java.util.TreeSet
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import q6.D_2
import qb.h_2

class ServiceFactory(val kind: Int) : f0_2, f_2, o_2, d_2, c_2, h_2, c8.c_2, RequestManagerTreeNode, com.google.gson.internal.o_2, q, g_2, Callback, ia.o_2, l3.f_2, t3.c_2 {

    /**
     * Ignores all three arguments and sets kind to 9, which sends d() to the LinkedHashMap branch.
     */
    constructor(s: String, l: Long, s1: String) : this(9)

    companion object {
        @JvmStatic
        fun logInfo(behavior: B_2, tag: String, string: String) {
            // Forwards to logMessage, so it shares that method's enabled-check-only behavior.
            logMessage(behavior, tag, string)
        }

        // Only queries whether the behavior is enabled; nothing is written.
        @JvmStatic
        fun logFormatted(behavior: B_2, tag: String, s: String, vararg os: Any?) {
            r_2.h(behavior)
        }

        // Only queries whether the behavior is enabled; nothing is written.
        @JvmStatic
        fun logMessage(behavior: B_2, tag: String, string: String) {
            r_2.h(behavior)
        }
    }

    /**
     * Asks the factory for the c3.f_2-to-InputStream loader and wraps it in x_2 with 1.
     */
    override fun Y(factory: v_2): p_2 = x_2(factory.a(c3.f_2::class.java, InputStream::class.java), 1)

    override fun a(value: V6.h_2): Long = -1L

    override fun b(i: Int, serializable: Serializable?) {}

    override fun c(l: Long): Long = l

    override fun create(c: Class<*>): c0_2 = b_2()

    /**
     * Each call returns a new empty collection: kind 16 gives n_2, 20 gives TreeSet, and any other
     * kind, including 9 from the secondary constructor, gives LinkedHashMap.
     */
    override fun d(): Any = when (kind) {
        16 -> n_2<Any, Any>()
        20 -> TreeSet<Any>()
        else -> LinkedHashMap<Any, Any>()
    }

    override fun e(): t_2 = V6.o_2(-9223372036854775807L)

    override fun f(listener: l3.g_2) {}

    /**
     * g never returns normally: every call throws NullPointerException.
     */
    override fun g(o: Any?): Boolean = throw NullPointerException()

    override fun getDescendants(): MutableSet<*> = Collections.emptySet<Any>()

    /**
     * Unlike f, which ignores the listener, h calls onStart on it at once.
     */
    override fun h(listener: l3.g_2) { listener.onStart() }

    /**
     * If resolver.c is nonzero, c becomes -1 and resolver.h is never asked; otherwise b comes from
     * resolver.h, and c becomes 1 only when b is nonzero. For example, c = 0 and h = 5 give c = 1,
     * while c = 0 and h = 0 leave c at its default.
     */
    override fun i(context: Context, s: String, resolver: c8.b_2): l_2 {
        val result = l_2()
        result.a = resolver.c(context, s)
        if (result.a != 0) {
            result.c = -1
        } else {
            result.b = resolver.h(context, s, true)
            if (result.b != 0) {
                result.c = 1
            }
        }
        return result
    }

    override fun j() {}

    override fun k(l: Long) {}

    /**
     * Any argument that is not a MutableList throws ClassCastException.
     */
    override fun reset(o: Any?) {
        (o as MutableList<*>).clear()
    }

    /**
     * The unlocked read skips locking once the instance exists; inside the lock, g is read again
     * so that only one instance is created and stored before it is returned.
     */
    fun getSingleton(): a6.g_2 {
        val instance = a6.g_2.g
        if (instance == null) {
            synchronized(this) {
                return a6.g_2.g ?: a6.g_2(
                    B1.c_2.a(r_2.a()),
                    a6.b_2()
                ).also { a6.g_2.g = it }
            }
        }
        return instance
    }

    @Synchronized
    fun getDefaultInstance(): a6.j {
        if (a6.j.g == null) {
            a6.j.g = a6.j(B1.c_2.a(r_2.a()), i_2(1))
        }
        return a6.j.g ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    /**
     * Returns null after logging when the name is empty, the application context is missing, or
     * the preferences or editor are null; otherwise it wraps both with 10.
     */
    fun createNamedCollection(s: String): A0.h_2? {
        if (s.isEmpty()) {
            m_2.b("Services", "a", "Failed to create an instance of NamedCollection with name - $s: the collection name is null or empty.")
            return null
        }
        val context = J2.f_2.a.b() ?: run {
            m_2.b("Services", "a", "Failed to create an instance of NamedCollection with name - $s: the ApplicationContext is null")
            return null
        }
        val preferences = context.getSharedPreferences(s, Context.MODE_PRIVATE)
        val editor = preferences?.edit()
        if (preferences == null || editor == null) {
            m_2.b("Services", "a", "Failed to create a valid SharedPreferences object or SharedPreferences.Editor object")
            return null
        }
        return A0.h_2(10, preferences, editor)
    }

    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {}

    fun markAccessTokenRemoved(s: String) {
        synchronized(this) {
            r_2.h(B_2.INCLUDE_ACCESS_TOKENS)
            // The inner lock is on the same monitor and is reentrant, so it does not block.
            synchronized(this) { D_2.e.put(s, "ACCESS_TOKEN_REMOVED") }
        }
    }
}

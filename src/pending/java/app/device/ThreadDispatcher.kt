/*
 * Keeps an int and three untyped fields whose meaning depends on the constructor. In the array
 * mode, the first size entries of the IntArray order index values and buckets, sorted by identity
 * hash of the value, and its later entries list free slots; findIndex searches that order and the
 * mutators maintain it. In the context mode, setValueAndNotify changes size under the buckets
 * lock, then tells weakly held listeners. In mode 3, post2 runs work on a HandlerThread that
 * startThread creates on first use.
 */
package app.device

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import app.collection.ScopeSet
import app.network.ConnectivityListener
import app.receiver.EventReceiver

import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

class ThreadDispatcher {
    var size: Int = 0
    var order: Any? = null
    var values: Any? = null
    var buckets: Any? = null

    /**
     * Mode 3 leaves order null and uses a plain object in buckets as the lock; any other value
     * builds the sorted map with 50 slots, all free since order[k] = k.
     */
    constructor(i: Int) {
        when (i) {
            3 -> {
                size = 0
                buckets = Any()
            }
            else -> {
                order = IntArray(50).also { for (k in it.indices) it[k] = k }
                values = arrayOfNulls<Any>(50)
                buckets = arrayOfNulls<ScopeSet>(50)
            }
        }
    }

    constructor()

    // Binary search by identity hash code; returns -(insertion point + 1) when absent
    fun findIndex(o: Any): Int {
        val identityHashCode = System.identityHashCode(o)
        var i = 0
        var i2 = size - 1
        while (i <= i2) {
            val i3 = (i + i2) ushr 1
            val o2 = (values as Array<Any?>)[(order as IntArray)[i3]]!!
            val identityHashCode2 = System.identityHashCode(o2)
            if (identityHashCode2 < identityHashCode) {
                i = i3 + 1
            } else if (identityHashCode2 > identityHashCode) {
                i2 = i3 - 1
            } else {
                if (o === o2) return i3
                var j = i3 - 1
                while (true) {
                    if (j <= -1) break
                    val o3 = (values as Array<Any?>)[(order as IntArray)[j]]!!
                    if (o3 === o) return j
                    if (System.identityHashCode(o3) != identityHashCode) break
                    j--
                }
                j = i3 + 1
                while (true) {
                    if (j >= size) return -(size + 1)
                    val o4 = (values as Array<Any?>)[(order as IntArray)[j]]!!
                    if (o4 === o) return j
                    if (System.identityHashCode(o4) != identityHashCode) return -(j + 1)
                    j++
                }
            }
        }
        // E.g. with size 0 the loop never runs and -1 is returned, meaning insertion point 0.
        return -(i + 1)
    }

    fun contains(element: Any): Boolean {
        return findIndex(element) >= 0
    }

    fun getBucket(slot: Int): ScopeSet {
        @Suppress("UNCHECKED_CAST")
        return (buckets as Array<ScopeSet?>)[(order as IntArray)[slot]]!!
    }

    /**
     * Context mode: buckets serves only as the lock, values holds weak listener references, and an
     * EventReceiver built with this instance is registered for connectivity broadcasts.
     */
    constructor(context: Context) : this() {
        order = Handler(Looper.getMainLooper())
        values = CopyOnWriteArrayList<Any>()
        buckets = Any()
        size = 0
        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        context.registerReceiver(EventReceiver(2, this), filter)
    }

    val numOpenCameras: Int
        get() = synchronized(buckets!!) {
            size
        }

    /**
     * Adds scope to value's bucket, inserting value if absent. E.g. with capacity 50 and size 3, a
     * new value takes slot order[3], later positions shift right and size becomes 4; an empty
     * bucket left in that slot is reused.
     */
    fun add(value: Any, scope: Any) {
        var insertPoint = -1
        if (size > 0) insertPoint = findIndex(value)
        if (insertPoint >= 0) {
            getBucket(insertPoint).add(scope)
            return
        }
        insertPoint = -(insertPoint + 1)
        if (size < (order as IntArray).size) {
            val valuesSlot = (order as IntArray)[size]
            (values as Array<Any?>)[valuesSlot] = value
            val bucket = (buckets as Array<ScopeSet?>)[valuesSlot] ?: ScopeSet().also {
                (buckets as Array<ScopeSet?>)[valuesSlot] = it
            }
            if (insertPoint < size) {
                System.arraycopy(order, insertPoint, order, insertPoint + 1, size - insertPoint)
            }
            (order as IntArray)[insertPoint] = valuesSlot
            size++
            bucket.add(scope)
            return
        }
        // Full case: capacity doubles, e.g. 50 to 100; size equals the old capacity, so slot size
        // is the first new slot and gets the value and a new bucket, while order above size lists
        // the other new slots as free.
        val keys = (order as IntArray).size
        val newCapacity = keys * 2
        @Suppress("UNCHECKED_CAST")
        val newBuckets = Arrays.copyOf(buckets as Array<ScopeSet?>, newCapacity)
        val bucket = ScopeSet()
        newBuckets[size] = bucket
        buckets = newBuckets
        val newValues = Arrays.copyOf(values as Array<Any?>, newCapacity)
        newValues[size] = value
        values = newValues
        val newOrder = IntArray(newCapacity)
        for (i3 in size + 1 until newCapacity) newOrder[i3] = i3
        if (insertPoint < size) {
            System.arraycopy(order, insertPoint, newOrder, insertPoint + 1, size - insertPoint)
        }
        newOrder[insertPoint] = size
        if (insertPoint > 0) System.arraycopy(order, 0, newOrder, 0, insertPoint)
        order = newOrder
        size++
        bucket.add(scope)
    }

    /**
     * Returns whether scope was in value's bucket, false when value is absent. An emptied entry
     * closes its gap in order, its slot is parked as free at order[size - 1] and its value
     * cleared, but the bucket stays for reuse.
     */
    fun remove2(value: Any, scope: Any): Boolean {
        val valuesSlot: Int
        val insertPoint = findIndex(value)
        if (insertPoint >= 0) {
            valuesSlot = (order as IntArray)[insertPoint]
            val bucket = (buckets as Array<ScopeSet?>)[valuesSlot] ?: return false
            val removed = bucket.remove(scope)
            if (bucket.size == 0) {
                if (insertPoint + 1 < size) {
                    System.arraycopy(order, insertPoint + 1, order, insertPoint, size - (insertPoint + 1))
                }
                (order as IntArray)[size - 1] = valuesSlot
                (values as Array<Any?>)[valuesSlot] = null
                size--
            }
            return removed
        } else {
            return false
        }
    }

    /**
     * Drops scope from every bucket and compacts order in one pass, keeping non-empty entries in
     * sorted order; swapping instead of overwriting moves emptied slots past nextIndex, where they
     * become free slots.
     */
    fun removeScope(scope: Any) {
        var nextIndex = 0
        for (i in 0 until size) {
            val oldValueIndex = (order as IntArray)[i]
            val bucket = (buckets as Array<ScopeSet?>)[oldValueIndex]!!
            bucket.remove(scope)
            if (bucket.size > 0) {
                if (nextIndex != i) {
                    val temp = (order as IntArray)[nextIndex]
                    (order as IntArray)[nextIndex] = (order as IntArray)[i]
                    (order as IntArray)[i] = temp
                }
                nextIndex++
            }
        }
        for (j in nextIndex until size) {
            val valuesSlot = (order as IntArray)[j]
            (values as Array<Any?>)[valuesSlot] = null
        }
        size = nextIndex
    }

    /**
     * Creates the CameraThread and a Handler on its looper only while order is null, throwing if
     * size is not positive at that moment; once order is set, calls do nothing.
     */
    fun startThread() {
        synchronized(buckets!!) {
            if (order as Handler? == null) {
                if (size <= 0) {
                    throw IllegalStateException("CameraThread is not open")
                }
                values = HandlerThread("CameraThread")
                (values as HandlerThread).start()
                order = Handler((values as HandlerThread).looper)
            }
        }
    }

    fun post2(runnable: Runnable) {
        synchronized(buckets!!) {
            startThread()
            (order as Handler).post(runnable)
        }
    }

    /**
     * Empties but keeps every bucket and resets all slots to free; it relies on order, values and
     * buckets having equal length, which add's growth keeps.
     */
    fun clear() {
        for (i in (buckets as Array<ScopeSet?>).indices) {
            if ((buckets as Array<ScopeSet?>)[i] != null) {
                (buckets as Array<ScopeSet?>)[i]!!.clear()
            }
            (order as IntArray)[i] = i
            (values as Array<Any?>)[i] = null
        }
        size = 0
    }

    companion object {
        @JvmField
        var instance: ThreadDispatcher? = null
        @JvmField
        var alternateInstance: ThreadDispatcher? = null
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ThreadDispatcher {
            // The context given on later calls is ignored once the instance exists.
            if (instance == null) {
                instance = ThreadDispatcher(context)
            }
            return instance!!
        }

        /**
         * Returns early on an unchanged value, so listeners hear only real changes; they are
         * notified outside the lock, and references whose listener was collected are removed,
         * which the copy-on-write list permits during iteration.
         */
        @JvmStatic
        fun setValueAndNotify(w: ThreadDispatcher, value: Int) {
            synchronized(w.buckets!!) {
                if (w.size == value) {
                    return
                }
                w.size = value
            }
            val it: MutableIterator<WeakReference<ConnectivityListener>> = (w.values as CopyOnWriteArrayList<WeakReference<ConnectivityListener>>).iterator()
            while (true) {
                if (!it.hasNext()) {
                    break
                }
                val reference = it.next()
                val listener = reference.get()
                if (listener != null) {
                    listener.onConnectivityChanged(value)
                } else {
                    (w.values as CopyOnWriteArrayList<*>).remove(reference)
                }
            }
        }
    }
}

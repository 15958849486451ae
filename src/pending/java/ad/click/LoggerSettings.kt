/*
 * Holds two untyped slots, first and second, whose contents are fixed by the kind code chosen at
 * construction, and acts on them through whichever methods match that kind. Each method casts the
 * slots to the types it expects, so calling a method on an object of another kind fails with a
 * ClassCastException. The groups are: a persisted installation entry kept as JSON beside a
 * cross-process file lock, a grouped linked map of pooled values, a pointer hit tree with dispatch
 * passes, reference-counted write locks, a table-driven 16-byte multiply, and adapters for codec,
 * view model, action mode, location and HTTP callbacks. Some methods need an earlier call first:
 * release only after acquire, and get or removeLast read the links that put builds.
 */
package ad.click

import actionmode.ActionMode
import actionmode.ActionModeCallback
import adapter.AsyncCodecAdapter
import android.app.PendingIntent
import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.os.HandlerThread
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.collection.b_2
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.AppContainer
import assurance.AssuranceStateManager
import assurance.Environment
import assuranceui.AssuranceViewModel
import binder.BaseProxy
import client.ClientSettings
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import codec.ThreadSupplier
import collection.VectorList
import com.zenvitec.glide.util.Preconditions
import com.google.android.gms.location.GeofencingRequest
import compat.AnimationListener
import compat.CompatActivity
import compat.CompatDelegate
import composer.ComposerEmpty
import composer.ComposerLocals
import crypto.ByteUtil
import crypto.Holder
import decoder.HeaderListener
import decoding.DecodeOptions
import entrybuilder.EntryBuilder
import font.FontFamily
import installation.InstallationEntry
import installation.RegistrationStatus
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.t_2
import kr.co.covi.coviad.view.CoviAdPlayerView
import layout.Coordinates
import layout.LayoutNode
import layout.MapInitializer
import layout.ModifierNode
import layout.NodeComparator
import layout.NodeSet
import layout.Nodes
import layout.Owner
import location.LocationClient
import location.LocationServiceProxy
import location.ParcelWriter
import location.StatusCallback
import locking.WriteLock
import measure.MeasurePolicy
import measure.SubcomposeState
import menu.MenuModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import options.ServiceOptions
import org.json.JSONException
import org.json.JSONObject
import pointer.HitNode
import pointer.HitNodeParent
import pointer.PointerData
import pointer.PointerId
import pool.LinkedEntry
import pool.Poolable
import pooling.LockPool
import registry.Registrable
import remote.RemoteCall
import resolver.FontResolver
import resource.DrawableResource
import setup.Initializer
import source.Provider
import tasks.TaskSource
import telemetry.TelemetryClient
import tracing.TraceUtil
import viewcompat.InsetsCompat
import viewcompat.ViewCompatHelper

/**
 * Implements several callback and factory interfaces at once; each override assumes the slots were
 * filled by the constructor of the matching kind.
 */
@Suppress("UNCHECKED_CAST")
class LoggerSettings(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : Callback, CodecAdapterFactory, RemoteCall, ActionModeCallback, ViewModelProvider.Factory, Registrable {

    /**
     * Both slots stay null here; the Char argument only selects this overload.
     */
    constructor(kind: Int, ignored: Char) : this(kind, null, null)

    /**
     * The value parameters come in reverse order: the first value given goes into second and the
     * next into first. The swapped flag is never read.
     */
    constructor(kind: Int, secondValue: Any?, firstValue: Any?, swapped: Boolean) : this(kind, firstValue, secondValue)

    /**
     * Kind 13: second starts as an AtomicLong holding -1, and first is replaced after the primary
     * constructor with a telemetry client built from the context and the service options.
     */
    constructor(context: Context) : this(13, null, AtomicLong(-1L)) {
        val options = ServiceOptions("mlkit:vision")
        first = TelemetryClient(context, TelemetryClient.API, options, ClientSettings.DEFAULT)
    }

    /**
     * Kind 9 keeps the pointer list in first; issuesEnterExitEvent reads that list when this
     * object sits in another object's second slot.
     */
    constructor(pointers: ArrayList<*>, motionEvent: MotionEvent) : this(9, pointers, motionEvent)

    /**
     * Kind 10 is the factory used by create, which passes both slots to the new view model.
     */
    constructor(assuranceStateManager: AssuranceStateManager, environment: Environment) : this(
        10,
        assuranceStateManager,
        environment
    )

    /**
     * Kind 0 keeps only the player view and the url for the HTTP callbacks; deferred and extra are
     * dropped.
     */
    constructor(callback: CoviAdPlayerView?, url: String?, deferred: t_2?, extra: String?) : this(
        0,
        callback,
        url
    )

    /**
     * Kind 17: the slots are filled before ensureInitialized runs.
     */
    constructor(provider: Provider) : this(17, provider, Holder()) {
        Initializer.ensureInitialized()
    }

    /**
     * Kind 2: two thread suppliers built from the same info with selectors 0 and 1, later read by
     * createAdapter.
     */
    constructor(info: Int) : this(
        2,
        ThreadSupplier(info, 0),
        ThreadSupplier(info, 1)
    )

    /**
     * Kind 19 pairs the font resolver with the font family.
     */
    constructor(model: FontResolver, family: FontFamily) : this(19, model, family)

    /**
     * Kind 7 starts with an empty root HitNodeParent, which addHitPath grows and dispatchChanges
     * walks.
     */
    constructor(rootCoordinates: Coordinates) : this(7, rootCoordinates, HitNodeParent(0))

    /**
     * Kind 28: the state starts null, so measurePolicy throws until some other code stores a
     * policy in it.
     */
    constructor(layoutNode: LayoutNode) : this(
        28,
        layoutNode,
        ComposerLocals.stateOf(null, ComposerEmpty.POLICY)
    )

    /**
     * Kind 24 leaves first null so that dataFile can build the file lazily from the app container
     * in second.
     */
    constructor(app: AppContainer) : this(24, null, app)

    /**
     * The Byte overload builds fresh containers for the kind; any kind not listed gets two empty
     * hash maps.
     */
    constructor(kind: Int, marker: Byte) : this(kind, null, null) {
        when (kind) {
            16 -> {
                // The DataOutputStream wraps the same buffer, so bytes written through second
                // become readable from first. The buffer starts at 512 bytes and grows.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            20 -> {
                // A key-less LinkedEntry acts as the head of a circular list; get, put, removeLast
                // and toString all start from it, and the map finds entries by key.
                first = LinkedEntry(null)
                second = HashMap<Any, Any>()
            }
            23 -> {
                // The map holds the write locks by key, and unlock returns freed locks to the
                // pool's queue.
                first = HashMap<Any, Any>()
                second = LockPool(11)
            }
            26 -> {
                first = AtomicReference<Any>()
                second = b_2()
            }
            27 -> {
                // The map is built on first access without synchronization; the NodeSet is the set
                // that add, remove and toString use.
                first = lazy(LazyThreadSafetyMode.NONE, MapInitializer.INSTANCE)
                val comparator = NodeComparator(1)
                second = NodeSet(comparator)
            }
            else -> {
                first = HashMap<Any, Any>()
                second = HashMap<Any, Any>()
            }
        }
    }

    /** Reads the persisted installation entry, falling back to defaults when the file is missing or invalid. */
    fun readEntry(): InstallationEntry {
        // Copies the whole file into memory in chunks of 16384 bytes. A missing file raises an
        // IOException, so it yields an empty JSON object and every field falls back to its default
        // below.
        val out = ByteArrayOutputStream()
        val buf = ByteArray(16384)
        var json: JSONObject
        try {
            FileInputStream(dataFile()).use { stream ->
                while (true) {
                    val n = stream.read(buf, 0, buf.size)
                    if (n < 0) break
                    out.write(buf, 0, n)
                }
            }
            json = JSONObject(out.toString())
        } catch (e: IOException) {
            json = JSONObject()
        } catch (e: JSONException) {
            json = JSONObject()
        }

        // With a null fallback, an absent key gives null rather than a string.
        val fid = json.optString("Fid", null)
        val defaultStatus = RegistrationStatus.ATTEMPT_MIGRATION
        // Status is stored as an enum ordinal and read back as an index into values(), so the
        // order of RegistrationStatus must stay the same between a write and a later read. A
        // missing key gives ATTEMPT_MIGRATION.
        val status = json.optInt("Status", defaultStatus.ordinal)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val createdEpoch = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)

        val defaultMarker = InstallationEntry.DEFAULT
        val builder = EntryBuilder()
        // Defaults are set first and then overwritten by the parsed values; the second setStatus
        // call is the one that takes effect.
        builder.tokenCreationEpochInSecs = 0L
        builder.setStatus(defaultStatus)
        builder.expiresInSecs = 0L
        builder.fid = fid
        builder.setStatus(RegistrationStatus.values()[status])
        builder.authToken = authToken
        builder.refreshToken = refreshToken
        builder.tokenCreationEpochInSecs = createdEpoch
        builder.expiresInSecs = expiresInSecs
        builder.fisError = fisError
        return builder.build()
    }

    /**
     * Constructs the internal file name and returns the file name with path.
     *
     * @return the file path that maps to the file name.
     */
    fun dataFile(): File {
        // Double-checked creation: the file is built once under the lock on this, and later calls
        // return the cached value without locking.
        if (first === null) {
            synchronized(this) {
                if (first === null) {
                    val app = second as AppContainer
                    // The container is checked before its context is touched.
                    app.checkNotDeleted()
                    val filesDir = app.context.filesDir
                    // The name embeds the container's persistence key, so a key "abc" gives
                    // PersistedInstallation.abc.json in the files directory.
                    first = File(
                        filesDir,
                        "PersistedInstallation." + (second as AppContainer).persistenceKey() + ".json"
                    )
                }
            }
        }
        return first as File
    }

    /**
     * Writes the given entry to the installation file as JSON.
     */
    fun insertOrUpdate(entry: InstallationEntry) {
        try {
            // Writes the installation id, the status and the tokens to a JSONObject.
            val json = JSONObject()
            // The keys must match those readEntry reads. Putting a null value removes the key from
            // the JSON object, and readEntry then reads that field back as null.
            json.put("Fid", entry.fid)
            json.put("Status", entry.status.ordinal)
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)

            // The data goes to a temporary file first, which is then renamed to the installation file.
            val app = second as AppContainer
            app.checkNotDeleted()
            // The temporary file is created in the same directory as the target, so the rename
            // stays within one directory and readers see either the old content or the complete
            // new content.
            val file = File.createTempFile(
                "PersistedInstallation",
                "tmp",
                app.context.filesDir
            )

            val out = FileOutputStream(file)
            out.write(json.toString().toByteArray(charset("UTF-8")))
            out.close()

            // The IOException thrown here is caught by this method's own handler, so the caller
            // gets no signal that the write did not happen.
            if (!file.renameTo(dataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (ex: JSONException) {
        } catch (ex: IOException) {
        }
    }

    /** Releases the cross-process lock. */
    fun release() {
        // Expects the slots from acquire, with the channel in first and the lock in second; the
        // lock is released before its channel is closed.
        try {
            // Release the lock explicitly and close the file.
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * check throws IllegalStateException for a node that is not attached.
     */
    fun add(node: LayoutNode) {
        check(node.isAttached())
        (second as NodeSet).add(node)
    }

    fun remove(node: LayoutNode): Boolean {
        check(node.isAttached())
        return (second as NodeSet).remove(node)
    }

    // Merges the path of nodes into the existing hit tree, adding new nodes once the paths diverge.
    fun addHitPath(pointerInputNodes: List<*>, pointerId: Long) {
        // Walks down from the root while the path matches existing children. For an existing path
        // A then B and a new path A then C, the pointer id is added to A, then C is created under
        // A. Once one node fails to match, every later node is created new.
        var parent = second as HitNodeParent
        val size = pointerInputNodes.size
        var merging = true
        for (i in 0 until size) {
            val modifierNode = pointerInputNodes[i] as ModifierNode
            if (merging) {
                val children = parent.children
                val count = children.size
                var match: HitNode? = null
                if (count > 0) {
                    val content = children.content
                    for (j in 0 until count) {
                        val candidate = content[j] as HitNode
                        if (candidate.modifierNode == modifierNode) {
                            match = candidate
                            break
                        }
                    }
                }
                if (match != null) {
                    match.isHit = true
                    val id = PointerId(pointerId)
                    val ids = match.pointerIds
                    // The id is added only if absent, so the same pointer is not listed twice on a
                    // node.
                    if (!ids.contains(id)) {
                        ids.add(PointerId(pointerId))
                    }
                    parent = match
                    continue
                }
                merging = false
            }
            val node = HitNode(modifierNode)
            val id = PointerId(pointerId)
            node.pointerIds.add(id)
            parent.children.add(node)
            parent = node
        }
    }

    /**
     * The event's first slot must hold the changes map. If buildCache returns false, nothing is
     * dispatched and the result is false.
     */
    fun dispatchChanges(event: LoggerSettings, isInBounds: Boolean): Boolean {
        val root = second as HitNodeParent
        val changes = event.first as LinkedHashMap<*, *>
        val coordinates = first as Coordinates
        if (!root.buildCache(changes, coordinates, event, isInBounds)) {
            return false
        }
        val children = root.children
        var dispatchedMain = false
        val mainCount = children.size
        val mainContent = children.content
        // The call is placed before the OR, so every child receives the main pass even after an
        // earlier child reports a dispatch.
        for (i in 0 until mainCount) {
            dispatchedMain = (mainContent[i] as HitNode)
                .dispatchMainEventPass(changes, coordinates, event, isInBounds) || dispatchedMain
        }
        var dispatchedFinal = false
        val finalCount = children.size
        val finalContent = children.content
        // The final pass runs only after the main pass has reached all children; cleanUpHits then
        // runs once both passes are done.
        for (i in 0 until finalCount) {
            dispatchedFinal = (finalContent[i] as HitNode).dispatchFinalEventPass(event) || dispatchedFinal
        }
        root.cleanUpHits(event)
        return dispatchedFinal || dispatchedMain
    }

    // Moves the entry for the key to the front of the list and takes its last value.
    fun get(key: Poolable): Any? {
        // Unlinks the entry and reinserts it right after the head, so entries reached through get
        // gather at the front of the list.
        val entries = second as HashMap<Poolable, LinkedEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entries[key] = entry
        } else {
            // The map already holds an equal key, so the key passed in is handed back through
            // offer.
            key.offer()
        }
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        entry.prev = first as LinkedEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        val size = values?.size ?: 0
        // Values are taken last in, first out. An entry whose list is empty returns null but stays
        // in the list and the map.
        return if (size > 0) entry.values.removeAt(size - 1) else null
    }

    // Adds the value to the entry for the key, appending a new entry at the end of the list if needed.
    fun put(key: Poolable, value: Any?) {
        // A new entry is linked just before the head, which puts it at the tail of the circular
        // list.
        val entries = second as HashMap<Poolable, LinkedEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            val head = first as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            // As in get, an existing entry keeps its stored key and the extra key is offered back.
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    // Takes a value from the last entry that still has one, dropping empty entries on the way.
    fun removeLast(): Any? {
        // Scans from the tail toward the head and returns the first value it finds. For a tail
        // entry with no values and an earlier entry holding x, the tail is unlinked and dropped
        // from the map, and x is returned.
        val head = first as LinkedEntry
        var last = head.prev
        while (true) {
            if (last == head) {
                return null
            }
            val values = last.values
            val size = values?.size ?: 0
            var removed: Any? = null
            if (size > 0) {
                removed = last.values.removeAt(size - 1)
            }
            // A stored null counts as absent, so the entry that held it is dropped as if it were
            // empty.
            if (removed != null) {
                return removed
            }
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            val entries = second as HashMap<Poolable, LinkedEntry>
            val key = last.key
            entries.remove(key)
            key.offer()
            // The unlinked entry keeps its own prev link, so the scan continues with the entry
            // before it.
            last = last.prev
        }
    }

    fun issuesEnterExitEvent(pointerId: Long): Boolean {
        // second must hold a kind-9 object whose first slot is the PointerData list. An id with no
        // match gives false.
        val pointers = (second as LoggerSettings).first as ArrayList<*>
        var found: PointerData? = null
        for (i in 0 until pointers.size) {
            val candidate = pointers[i] as PointerData
            if (PointerId.matches(candidate.id, pointerId)) {
                found = candidate
                break
            }
        }
        return found?.issuesEnterExit ?: false
    }

    fun measurePolicy(): MeasurePolicy {
        // An empty state raises IllegalStateException, not a null result.
        return (second as ParcelableSnapshotMutableState<*>).value as MeasurePolicy?
            ?: throw IllegalStateException("Intrinsic size is queried but there is no measure policy in place.")
    }

    // Multiplies the 16-byte block in place using the precomputed per-byte table.
    fun multiplyH(block: ByteArray) {
        // The table is indexed by the unsigned value of a byte, and each row gives the two 64-bit
        // halves for that byte.
        val table = second as Array<LongArray>
        var row = table[block[15].toInt() and 0xff]
        var high = row[0]
        var low = row[1]
        // Each step shifts the 128-bit value formed by high and low right by 8 bits. The byte
        // pushed out of low is folded back into high with shifts of 0, 1, 2 and 7, and then the
        // row for the next byte toward index 0 is XORed in.
        for (i in 14 downTo 0) {
            row = table[block[i].toInt() and 0xff]
            val carry = low shl 56
            low = ((low ushr 8) or (high shl 56)) xor row[1]
            high = (high ushr 8) xor row[0] xor carry xor (carry ushr 1) xor (carry ushr 2) xor (carry ushr 7)
        }
        // The result overwrites the input: high fills bytes 0 to 7 and low fills bytes 8 to 15.
        ByteUtil.writeLong(high, block, 0)
        ByteUtil.writeLong(low, block, 8)
    }

    /**
     * second is the key of the precomposed node to look up. A missing or detached node makes the
     * call do nothing.
     */
    fun premeasure(index: Int, constraints: Long) {
        val state = first as SubcomposeState
        val node = (state.precomposedNodes as LinkedHashMap<*, *>)[second] as LayoutNode?
        if (node != null && node.isAttached()) {
            val childCount = (node.children() as VectorList).vector.size
            // For 3 children, index 3 fails with the message "Index (3) is out of bound of [0,
            // 3)".
            if (index < 0 || index >= childCount) {
                throw IndexOutOfBoundsException("Index ($index) is out of bound of [0, $childCount)")
            }
            require(!node.isPlaced)
            val root = state.root as LayoutNode
            // The root ignores remeasure requests only for the duration of the owner call that
            // follows.
            root.ignoreRemeasureRequests = true
            val owner: Owner = Nodes.requireOwner(node)
            val child = (node.children() as VectorList)[index] as LayoutNode
            (owner as AndroidComposeView).q(child, constraints)
            root.ignoreRemeasureRequests = false
        }
    }

    fun unlock(safeKey: String) {
        // The reference count is changed and the lock removed while this object's monitor is held;
        // the lock itself is unlocked after the monitor is released.
        val lock = synchronized(this) {
            val locks = first as HashMap<String, WriteLock>
            val held: WriteLock = Preconditions.checkNotNull(locks[safeKey])
            val count = held.interestedThreads
            if (count < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + held.interestedThreads
                )
            }
            // From 2 the count drops to 1 and the lock stays mapped; from 1 it drops to 0 and the
            // lock leaves the map.
            held.interestedThreads = count - 1
            if (held.interestedThreads == 0) {
                val removed = locks.remove(safeKey)!!
                if (removed != held) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + held +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                val pool = second as LockPool
                val queue = pool.queue as ArrayDeque<WriteLock>
                synchronized(queue) {
                    // At most 10 freed locks are kept for reuse; any further ones are not queued.
                    if (queue.size < 10) {
                        queue.offer(removed)
                    }
                }
            }
            held
        }
        lock.lock.unlock()
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts AssuranceViewModel or any of its supertypes; every other class is rejected.
        if (!modelClass.isAssignableFrom(AssuranceViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return AssuranceViewModel(first as AssuranceStateManager, second as Environment) as T
    }

    override fun accept(client: Any?, completionSource: Any?) {
        val locationClient = client as LocationClient
        val taskSource = completionSource as TaskSource?
        val request = first as GeofencingRequest?
        val pendingIntent = second as PendingIntent?
        val service: BaseProxy = locationClient.q() as LocationServiceProxy
        // The callback wraps the task source, so the task can be completed once the remote side
        // answers.
        val callback = StatusCallback(taskSource, 0)
        val parcel: Parcel = service.obtainParcel()
        // The request, the pending intent and the callback binder are written in this order before
        // the transaction is sent with code 57.
        ParcelWriter.writeParcelable(parcel, request)
        ParcelWriter.writeParcelable(parcel, pendingIntent)
        ParcelWriter.writeBinder(parcel, callback)
        service.transact(parcel, 57)
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
        val name = configuration.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            // The trace section covers only creating the codec and the adapter; initialization
            // runs after it ends.
            TraceUtil.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            adapter = AsyncCodecAdapter(
                codec,
                (first as ThreadSupplier).get() as HandlerThread?,
                (second as ThreadSupplier).get() as HandlerThread?
            )
            TraceUtil.endSection()
            AsyncCodecAdapter.initialize(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto)
            return adapter
        } catch (e: Exception) {
            // Whatever was created is released before rethrowing: the adapter if it exists,
            // otherwise the bare codec.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        (first as CoviAdPlayerView).I.put(second as String?, null)
    }

    override fun onResponse(call: Call, response: Response) {
        // The response body is closed first, then the same put with null as in onFailure.
        response.close()
        (first as CoviAdPlayerView).I.put(second as String?, null)
    }

    override fun onActionItemClicked(actionMode: ActionMode, item: MenuItem): Boolean =
        (first as ActionModeCallback).onActionItemClicked(actionMode, item)

    override fun onCreateActionMode(actionMode: ActionMode, menu: MenuModel): Boolean =
        (first as ActionModeCallback).onCreateActionMode(actionMode, menu)

    /**
     * Insets are requested on the sub-decor before the call is forwarded.
     */
    override fun onPrepareActionMode(actionMode: ActionMode, menu: MenuModel): Boolean {
        val subDecor: ViewGroup = (second as CompatDelegate).subDecor
        val viewRefs = ViewCompatHelper.viewRefs
        InsetsCompat.requestApplyInsets(subDecor)
        return (first as ActionModeCallback).onPrepareActionMode(actionMode, menu)
    }

    /**
     * The wrapped callback is told first. After that the code drops any pending popup show, fades
     * the view out, notifies the activity, clears the mode and requests insets again.
     */
    override fun onDestroyActionMode(actionMode: ActionMode) {
        (first as ActionModeCallback).onDestroyActionMode(actionMode)
        val delegate = second as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val running = delegate.fadeAnimator
            running?.cancel()
            // Fades the action mode view out.
            val animator = ViewCompatHelper.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnimator = animator
            // The listener gets this object, so when the fade ends it can reach this object's
            // slots.
            animator.setListener(AnimationListener(2, this))
        }
        (delegate.callback as CompatActivity).onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        val subDecor: ViewGroup = delegate.subDecor
        val viewRefs = ViewCompatHelper.viewRefs
        InsetsCompat.requestApplyInsets(subDecor)
    }

    override fun toString(): String {
        return when (kind) {
            // Lists each entry's key and value count from the front. Two entries give
            // "GroupedLinkedMap( {k1:2}, {k2:0} )", and an empty map gives "GroupedLinkedMap(  )".
            20 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = first as LinkedEntry
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                if (hasEntries) {
                    // Drops the ", " after the last entry.
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            27 -> (second as NodeSet).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, config: DecodeOptions): DrawableResource {
            // The header listener gets the target size and the options before decoding starts.
            val drawable: Drawable = ImageDecoder.decodeDrawable(
                source,
                HeaderListener(width, height, config)
            )
            // A non-animated result is rejected with an IOException.
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated webp, failing: $drawable")
            }
            return DrawableResource(2, drawable)
        }

        /** Open and acquire the lock on the file. */
        @JvmStatic
        fun acquire(context: Context): LoggerSettings? {
            // channel.lock blocks until an exclusive lock on the whole file is granted. On
            // success, the kind-21 object holds the channel and the lock that release expects.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            val error: Throwable = try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                // Returning inside the try skips the logging and cleanup below.
                return LoggerSettings(21, channel, lock)
            } catch (ex: IOException) {
                ex
            } catch (err: Error) {
                err
            } catch (ex: OverlappingFileLockException) {
                ex
            }

            Log.e(
                "CrossProcessLock",
                "encountered error while creating and acquiring the lock, ignoring",
                error
            )
            // If anything went wrong, release whatever was already acquired.
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            // A null result means no lock is held, and callers must not call release.
            return null
        }
    }
}

/*
 * Bundles many small, unrelated helpers into one class whose behaviour is set by an integer kind
 * fixed at construction. Each constructor stores kind and packs its inputs into the untyped first,
 * second and third slots, and each method casts those slots back to the types its kind put there.
 * A method is only meaningful on an instance built by the matching constructor, and a mismatched
 * cast fails at runtime. The helpers cover subtitle timelines, URL assembly, weak resource
 * references, a serial task queue, locale caching, constraint-widget measurement, an audio stage
 * chain, session wiring and reward callbacks.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.h_2
import audio.AudioOutput
import audio.AudioStage
import audio.OutputNotifier
import audio.SilenceStage
import audio.SpeedStage
import audio.StageFormat
import callbacks.Producer
import collectors.Accumulator
import collectors.Mapper
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.LandingRewardManager
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.lib.apiclient.ApiClientComponent
import com.zenvitec.lib.apiclient.feature.session.SessionRequest
import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi
import com.zenvitec.lib.paramsbuilder.ParamsBuilder
import com.zenvitec.lib.session.SessionComponent
import com.zenvitec.lib.session.SessionModule
import com.zenvitec.lib.session.SessionModule_ProvideParamsBuilderFactory
import com.zenvitec.lib.session.SessionModule_ProvideSessionMapperFactory
import com.zenvitec.lib.session.SessionModule_ProvideSessionRequestMapperFactory
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache
import com.zenvitec.lib.session.data.mapper.SessionMapper
import com.zenvitec.lib.session.data.mapper.SessionRequestMapper
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl
import com.zenvitec.lib.session.data.source.SessionCacheDataSource
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource
import com.zenvitec.lib.session.domain.SessionUseCase
import completion.CompletionListener
import completion.PendingTask
import constraints.DimensionBehaviour
import constraints.Widget
import constraints.WidgetContainer
import cues.TimedSubtitle
import cues.TimedSubtitleComparator
import encoding.UrlEncoding
import fonts.ResolveResult
import input.KeyboardActions
import intl.AppLocale
import intl.AppLocaleList
import lazyinit.Lazies
import lifecycle.AttachState
import logging.CoreLog
import measure.MeasureRequest
import modes.LazyMode
import observable.ObservableValue
import parsing.ParseOptions
import priority.Priority
import registry.Registry
import resources.HeldResource
import resources.Resource
import resources.ResourceKey
import resources.ResourceListener
import resources.ResourceReference
import resources.ResourceThreadFactory
import runnables.TaskRunnable
import scheduling.TaskRegistry
import state.StatePolicies
import state.States
import strings.StringChecks
import sync.LockObject
import tasks.QueuedTask
import text.CueTimeline
import text.Subtitle
import text.SubtitleBuilder
import transport.BackendContext
import urls.EncodingMode
import util.ArraySearch
import util.Checks
import util.HelperCallback
import java.io.ByteArrayInputStream
import java.lang.ref.ReferenceQueue
import java.net.URL
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// The three slots hold different values depending on [kind].
class FallbackFontHolder : CueTimeline, SessionComponent, CompletionListener, Accumulator, EventRequestListener {
    /**
     * Set once by the constructor; toString is the only method that branches on it, printing
     * deep-link request fields for kind 4.
     */
    @JvmField
    val kind: Int
    /**
     * Kind 5 keeps the sorted copy of every start and end time here, the URL builder keeps its
     * query, the default kind keeps the LockObject, and kind 26 keeps the task now running.
     */
    @JvmField
    var third: Any? = null
    /**
     * Holds, depending on kind, the URL path, the backend name, the entry list, a resource map, an
     * executor or a target view.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    /**
     * Leaves all three slots null, so builder-style methods such as build() start with nothing
     * set.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Searches the sorted times in third (kind 5); a result at or past the end becomes -1.
     * Example: times [0, 1000, 2000, 3000] and timeUs 5000 give index 4, which is not below size
     * 4, so -1.
     */
    override fun getNextIndex(timeUs: Long): Int {
        val times = third as LongArray
        val index = ArraySearch.ceilIndex(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    /**
     * Kind 26 runs queued tasks one at a time: the next task taken from the deque in second
     * becomes third and runs on the single-thread executor in first. An empty deque sets third to
     * null and starts nothing.
     */
    fun scheduleNext() {
        val task = (second as ArrayDeque<*>).poll() as QueuedTask?
        third = task
        if (task != null) {
            task.executeOnExecutor(first as ThreadPoolExecutor)
        }
    }

    /**
     * Kind 27 wraps the resource in a reference tied to the queue in second, so its collection can
     * be noticed, and maps it by key. A reference already stored for that key loses its resource
     * and is cleared. The lock on this is shared with cleanupReference.
     */
    @Synchronized
    fun activate(key: ResourceKey, resource: HeldResource) {
        val reference = ResourceReference(key, resource, second as ReferenceQueue<in HeldResource>)
        val previous = (first as HashMap<Any?, Any?>).put(key, reference) as ResourceReference?
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * Each non-empty segment is encoded and added to the path in first after a slash. Starting
     * from "", segments "a" then "b" give "/a/b".
     */
    fun appendPath(segment: String) {
        if (!segment.isEmpty()) {
            first = ((first as String?) + "/" + UrlEncoding.encode(segment))
        }
    }

    /**
     * ENCODE encodes the whole query first, and NONE keeps it as given. Non-empty queries are
     * joined to the one in third with "&": "a=1" followed by "b=2" gives "a=1&b=2". Null or empty
     * input leaves third unchanged.
     */
    fun appendQuery(query: String?, mode: EncodingMode) {
        if (query != null && !query.isEmpty()) {
            var encoded = query
            if (mode === EncodingMode.ENCODE) {
                encoded = UrlEncoding.encode(query)
            }
            val current = third as String?
            if (current != null && !current.isEmpty()) {
                encoded = (current + "&" + encoded)
            }
            third = encoded
        }
    }

    /**
     * Groups elements into a map: the Mapper in third derives the key, the one in first builds a
     * new collection from that key the first time the key appears, and the one in second derives
     * the value that is added.
     */
    override fun accept(container: Any?, element: Any?) {
        val map = container as MutableMap<Any?, Any?>
        val key = (third as Mapper).apply(element)
        var collection = map[key] as MutableCollection<Any?>?
        if (collection == null) {
            collection = (first as Mapper).apply(key) as MutableCollection<Any?>
            map[key] = collection
        }
        collection.add((second as Mapper).apply(element))
    }

    /**
     * Key and value are encoded separately and passed with NONE so the joined "k=v" pair is not
     * encoded a second time. A pair is skipped if its key or value is null or empty. Pairs come
     * out in HashMap iteration order, not insertion order.
     */
    fun appendQueryParameters(parameters: HashMap<*, *>) {
        if (parameters.size == 0) {
            return
        }
        for (entry in parameters.entries) {
            val key = entry.key as String?
            val value = entry.value as String?
            if (!StringChecks.isNullOrEmpty(key) && !StringChecks.isNullOrEmpty(value)) {
                appendQuery(UrlEncoding.encode(key) + "=" + UrlEncoding.encode(value), EncodingMode.NONE)
            }
        }
    }

    /**
     * For kind 5, second stores each entry's start at index 2i and its end at 2i+1. An entry is
     * active when start <= timeUs < end, so one spanning 1000..2000 is active at 1000 but not at
     * 2000.
     */
    override fun getActiveItems(timeUs: Long): List<Subtitle> {
        val cues: ArrayList<Subtitle> = ArrayList()
        val unpositioned: ArrayList<TimedSubtitle> = ArrayList()
        var position = 0
        var index = 0
        while (index < (first as List<*>).size) {
            val times = second as LongArray
            if (times[2 * index] <= timeUs && timeUs < times[index * 2 + 1]) {
                val entry: TimedSubtitle = (first as List<*>).get(index) as TimedSubtitle
                // Entries whose line equals this value take the separate path below; all others
                // are returned as they are.
                if (entry.subtitle.line == -3.4028235E38f) {
                    unpositioned.add(entry)
                } else {
                    cues.add(entry.subtitle)
                }
            }
            ++index
        }
        // Entries without a line position are stacked from the bottom in sorted order.
        Collections.sort(unpositioned, TimedSubtitleComparator(1))
        // After sorting, position 0 is rebuilt with line -1, position 1 with -2, and so on, each
        // with lineType 1, and they are added after the positioned cues.
        while (position < unpositioned.size) {
            val builder: SubtitleBuilder = unpositioned.get(position).subtitle.buildUpon()
            builder.line = (-1 - position).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
            ++position
        }
        return cues
    }

    /**
     * Counts the sorted start and end times, so it is twice the number of entries.
     */
    override fun getCount(): Int {
        return (third as LongArray).size
    }

    /**
     * Both checks require 0 <= index < count before the sorted array is read.
     */
    override fun getValueAt(index: Int): Long {
        Checks.checkArgument(index >= 0)
        val times = third as LongArray
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * Drops this task's key from the registry while holding the lock on its task map, then cancels
     * the scheduled future with false, so a run already in progress is not interrupted.
     */
    override fun onComplete(task: PendingTask) {
        val registry = first as TaskRegistry
        val key = second as String?
        val future = third as ScheduledFuture<*>
        synchronized(registry.tasks) {
            registry.tasks.remove(key)
        }
        future.cancel(false)
    }

    /**
     * For kind 13, true only when the card lies strictly inside the scroll view's visible
     * rectangle. Example: rect 0..1000 with the card at y 100 and height 200 gives 0 < 100 and
     * 1000 > 300, so true. A card touching either edge counts as not visible.
     */
    fun isTargetVisible(): Boolean {
        val rect = Rect()
        (second as ScrollView).getDrawingRect(rect)
        val top = rect.top.toFloat()
        val target = first as CardView
        return top < target.y && rect.bottom > target.y + target.height
    }

    /**
     * The backend name in first and the priority in third are required, and the extras in second
     * may be null. If both are absent the message is "Missing required properties: backendName
     * priority".
     */
    fun build(): BackendContext {
        var missing: String
        if (first == null) {
            missing = " backendName"
        } else {
            missing = ""
        }
        if (third == null) {
            missing = missing + " priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return BackendContext(first as String?, second as ByteArray?, third as Priority?)
    }

    /**
     * The server comes from second, the path from first and the query from third. An empty server
     * is logged and gives null. The string is checked by parsing it into a URL and then a URI, and
     * any exception there is logged and also gives null.
     */
    fun buildUrl(): String? {
        if (StringChecks.isNullOrEmpty(second as String?)) {
            CoreLog.error(
                "URLBuilder", "Failed to generate the URL for (server:%s,  path:%s, query:%s)",
                second as String?, first as String?, third as String?
            )
            return null
        }
        val query = third as String?
        val hasQuery = query != null && query.length > 0
        val url = "https://" + (second as String?) + (first as String?) + (if (hasQuery) "?" else "") + (third as String?)
        try {
            URL(url).toURI()
            return url
        } catch (e: Exception) {
            CoreLog.errorWithSource(
                "MobileCore", "URLBuilder", "Failed to generate the URL for (server:%s,  path:%s, query:%s) (%s)",
                second as String?, first as String?, third as String?, e
            )
            return null
        }
    }

    /**
     * The map entry is removed under the lock. A reference that is not cacheable, or whose
     * resource was already detached, returns without notifying anyone. Otherwise its resource is
     * rewrapped and passed to the listener in third after the lock is released.
     */
    fun cleanupReference(reference: ResourceReference) {
        val resource: Resource = synchronized(this) {
            (first as HashMap<Any?, Any?>).remove(reference.key)
            if (!reference.cacheable) {
                return
            }
            reference.resource ?: return
        }
        val held = HeldResource(resource, true, false, reference.key, third as ResourceListener)
        (third as ResourceListener).onResourceReleased(reference.key, held)
    }

    /**
     * Uses the LockObject in third as its lock, with the platform list last seen in first and the
     * converted list in second. Identity comparison means an equal list returned as a new object
     * still causes a rebuild. Both slots are updated inside the lock, so callers never see a
     * mismatched pair.
     */
    fun currentLocaleList(): AppLocaleList {
        val platformList = LocaleList.getDefault()
        return synchronized(third as LockObject) {
            val cached = second as AppLocaleList?
            // Rebuilt only when the platform hands out a different list instance.
            if (cached == null || platformList !== (first as LocaleList?)) {
                val size = platformList.size()
                val locales = ArrayList<AppLocale>(size)
                for (i in 0 until size) {
                    val locale: Locale = platformList.get(i)
                    locales.add(AppLocale(LocaleDelegate(2, locale)))
                }
                val result = AppLocaleList(locales)
                first = platformList
                second = result
                result
            } else {
                cached
            }
        }
    }

    /**
     * For kind 25, passes the manager, ad and listener together with the reward error; onSuccess
     * makes the same call with a null error.
     */
    override fun onFailure(error: RewardError?) {
        val ad = first as NativeAd
        val listener = second as RewardEventListener
        LandingRewardManager.c(third as LandingRewardManager, ad, listener, error)
    }

    override fun onSuccess() {
        val listener = second as RewardEventListener
        LandingRewardManager.c(third as LandingRewardManager, first as NativeAd, listener, null)
    }

    /**
     * Keyboard actions are stored in first. An unset slot throws the same exception an unset
     * lateinit property would.
     */
    fun getKeyboardActions(): KeyboardActions {
        val actions = first as KeyboardActions?
        if (actions == null) {
            throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }
        return actions
    }

    /**
     * For kind 3, a link is fresh while its result's value is still the exact object captured at
     * construction. The check then recurses through the parents in third. A changed value in any
     * link makes the whole chain stale, even when this link is unchanged.
     */
    fun isStale(): Boolean {
        if ((first as ResolveResult).value === second) {
            val parent = third as FallbackFontHolder?
            if (parent == null || !parent.isStale()) {
                return false
            }
        }
        return true
    }

    /**
     * Kind 15 reuses the one MeasureRequest in second for every widget. It fills in the widget's
     * behaviours, size and the strategy, clears needsSolverPass, hands the request to the
     * measurer, and then copies the measured size and baseline back. The return value is whatever
     * needsSolverPass holds after that call.
     */
    fun measure(measureStrategy: Int, widget: Widget, measurer: h_2): Boolean {
        val behaviors: Array<DimensionBehaviour> = widget.dimensionBehaviors
        val request = second as MeasureRequest
        request.horizontalBehavior = behaviors[0]
        request.verticalBehavior = behaviors[1]
        request.horizontalDimension = widget.getWidth()
        request.verticalDimension = widget.getHeight()
        request.needsSolverPass = false
        request.strategy = measureStrategy
        val horizontal: DimensionBehaviour = request.horizontalBehavior
        val matchConstraint: DimensionBehaviour = DimensionBehaviour.MATCH_CONSTRAINT
        var horizontalRatio = horizontal === matchConstraint
        var verticalRatio = request.verticalBehavior === matchConstraint
        // A side counts as ratio-driven only if it is match-constraint and the widget's ratio is
        // positive; such a side whose match-constraint default is 4 is then sent as FIXED.
        if (horizontalRatio && widget.dimensionRatio > 0.0f) {
            horizontalRatio = true
        } else {
            horizontalRatio = false
        }
        if (verticalRatio && widget.dimensionRatio > 0.0f) {
            verticalRatio = true
        } else {
            verticalRatio = false
        }
        val defaults: IntArray = widget.matchConstraintDefaults
        if (horizontalRatio && defaults[0] == 4) {
            request.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalRatio && defaults[1] == 4) {
            request.verticalBehavior = DimensionBehaviour.FIXED
        }
        measurer.b(widget, request)
        widget.setWidth(request.measuredWidth)
        widget.setHeight(request.measuredHeight)
        widget.hasBaseline = request.measuredHasBaseline
        widget.baselineDistance = request.measuredBaseline
        // This overrides the measured flag set just above: the widget has a baseline only when its
        // distance is greater than 0.
        widget.hasBaseline = request.measuredBaseline > 0
        // Strategy is reset so the shared request does not carry it over to the next measurement.
        request.strategy = 0
        return request.needsSolverPass
    }

    /**
     * Minimum sizes are zeroed while the new width and height are set, then restored, with
     * negative minima stored as 0. The container in third then runs layout for the given pass.
     */
    fun layoutWithSize(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth: Int = container.minWidth
        val minHeight: Int = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = third as WidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * Rebuilds the list in first with every child that is match-constraint on either axis. The
     * else-if adds each widget only once, even when both axes match. The dependency graph is then
     * flagged for rebuilding.
     */
    fun collectConstraintWidgets(container: WidgetContainer) {
        val widgets = first as ArrayList<Any?>
        widgets.clear()
        val size: Int = container.children.size
        var index = 0
        while (index < size) {
            val widget: Widget = container.children.get(index) as Widget
            val firstBehavior: DimensionBehaviour = widget.dimensionBehaviors[0]
            val matchConstraint: DimensionBehaviour = DimensionBehaviour.MATCH_CONSTRAINT
            if (firstBehavior === matchConstraint) {
                widgets.add(widget)
            } else if (widget.dimensionBehaviors[1] === matchConstraint) {
                widgets.add(widget)
            }
            ++index
        }
        container.dependencyGraph.needsRebuild = true
    }

    /**
     * Null is rejected here, so build() only checks whether a name was ever set.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    /**
     * For kind 10, builds a new object graph on each call: a preference cache and cache source, a
     * remote source from the API client's service and the module's mappers and params builder, a
     * repository joining both, and the use case. A null service from the API client throws
     * immediately.
     */
    override fun sessionUseCase(): SessionUseCase {
        val preferences = first as SharedPreferences
        val cache = SessionSharedPreferenceCache(preferences)
        val source = SessionCacheDataSource(cache)
        val api: SessionServiceApi? = (second as ApiClientComponent).sessionServiceApi()
        if (api == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable component method")
        }
        val module = third as SessionModule
        val mapper: SessionMapper = SessionModule_ProvideSessionMapperFactory.provideSessionMapper(module)
        val requestMapper: SessionRequestMapper =
            SessionModule_ProvideSessionRequestMapperFactory.provideSessionRequestMapper(module)
        val builder: ParamsBuilder<SessionRequest> = SessionModule_ProvideParamsBuilderFactory.provideParamsBuilder(module)
        val remoteSource = SessionRemoteDataSource(api, mapper, requestMapper, builder)
        val repository = SessionRepositoryImpl(source, remoteSource)
        return SessionUseCase(repository)
    }

    /**
     * For kind 4, null fields are left out: with only action A set the result is
     * "NavDeepLinkRequest{ action=A }". Every other kind uses the default text.
     */
    override fun toString(): String {
        when (kind) {
            4 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = second as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = third as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * General form that sets all three slots directly, as used by kinds such as the
     * task-completion callback.
     */
    constructor(first: Any?, second: Any?, kind: Int, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 13 stores a scroll listener in third that removes itself once the card is fully
     * visible; the constructor creates the listener but does not register it.
     */
    constructor(targetView: CardView, scrollView: ScrollView) {
        kind = 13
        first = targetView
        second = scrollView
        third = object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                if (isTargetVisible()) {
                    (second as ScrollView).viewTreeObserver.removeOnScrollChangedListener(this)
                }
            }
        }
    }

    /**
     * Kind 25 keeps the reward manager in third, the ad in first and the listener in second.
     */
    constructor(manager: LandingRewardManager, ad: NativeAd, listener: RewardEventListener) {
        kind = 25
        third = manager
        first = ad
        second = listener
    }

    /**
     * Kind 10 keeps the inputs sessionUseCase wires together.
     */
    constructor(module: SessionModule, apiClient: ApiClientComponent, preferences: SharedPreferences) {
        kind = 10
        first = preferences
        second = apiClient
        third = module
    }

    /**
     * Kind 9 copies the map into its own HashMap, so later changes to the caller's map are not
     * seen; a null map becomes an empty one.
     */
    constructor(stream: ByteArrayInputStream, options: ParseOptions, map: Map<*, *>?) {
        kind = 9
        first = stream
        second = options
        third = if (map == null) HashMap<Any?, Any?>() else HashMap<Any?, Any?>(map)
    }

    /**
     * Kind 5 keeps an unmodifiable copy of the entries. Entries [0, 500] and [200, 300] give
     * second = [0, 500, 200, 300] and third = [0, 200, 300, 500].
     */
    constructor(entries: ArrayList<*>) {
        kind = 5
        first = Collections.unmodifiableList(ArrayList<Any?>(entries))
        second = LongArray(entries.size * 2)
        for (i in 0 until entries.size) {
            val entry = entries.get(i) as TimedSubtitle
            val offset = i * 2
            val times = second as LongArray
            times[offset] = entry.startTime
            times[offset + 1] = entry.endTime
        }
        val times = second as LongArray
        val sorted = Arrays.copyOf(times, times.size)
        third = sorted
        // Sorting after assignment still affects third, because it refers to this same array.
        Arrays.sort(sorted)
    }

    /**
     * Kind 14 shares one state object between first and second. Kind 20 starts the URL builder
     * with empty strings. Kind 26 uses a one-thread executor with a one-second keep-alive and an
     * unbounded queue. Kind 27 starts a background runnable that is given this instance. All other
     * kinds get a lock for currentLocaleList, with its caches left null so the first call builds
     * the list.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                first = States.mutableStateOf(AttachState.DETACHED, StatePolicies.DEFAULT)
                second = first
                third = ObservableValue(false)
            }
            20 -> {
                first = ""
                third = ""
                second = ""
            }
            26 -> {
                second = ArrayDeque<Any?>()
                third = null
                val queue = LinkedBlockingQueue<Runnable>()
                first = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            27 -> {
                val executor: Executor = Executors.newSingleThreadExecutor(ResourceThreadFactory(0))
                first = HashMap<Any?, Any?>()
                second = ReferenceQueue<Any?>()
                executor.execute(TaskRunnable(13, this))
            }
            else -> third = LockObject(1)
        }
    }

    /**
     * Kind 0 creates second lazily and picks the view-operations helper by platform level: the
     * legacy one below API 30 and the API 30 one otherwise.
     */
    constructor(view: View) {
        kind = 0
        first = view
        second = Lazies.create(LazyMode.NONE, PendingInitializer(0, this))
        third = if (Build.VERSION.SDK_INT < 30) LegacyViewOperations(view) else Api30ViewOperations(view)
    }

    /**
     * Kind 4 keeps the intent's data, action and type, which toString prints.
     */
    constructor(intent: Intent) {
        kind = 4
        val data = intent.data
        val action = intent.action
        val type = intent.type
        first = data
        second = action
        third = type
    }

    /**
     * Kind 15 holds the widget list, the shared measure request and the root container.
     */
    constructor(container: WidgetContainer) {
        kind = 15
        first = ArrayList<Any?>()
        second = MeasureRequest()
        third = container
    }

    /**
     * Kind 19 holds a registry, its key and a producer.
     */
    constructor(registry: Registry, key: String?, producer: Producer) {
        kind = 19
        first = registry
        second = key
        third = producer
    }

    /**
     * Kind 22 puts the caller's stages first, then a silence stage and a speed stage. The speed
     * stage starts with speed and pitch 1.0, formats NOT_SET, empty buffers and a pending output
     * sample rate of -1. With 2 given stages the array has size 4, with silence at index 2 and
     * speed at 3.
     */
    constructor(stages: Array<AudioStage>) {
        this.kind = 22
        val silenceStage = SilenceStage()
        val speedStage = SpeedStage()
        speedStage.speed = 1.0f
        speedStage.pitch = 1.0f
        val notSet = StageFormat.NOT_SET
        speedStage.pendingInputFormat = notSet
        speedStage.pendingOutputFormat = notSet
        speedStage.inputFormat = notSet
        speedStage.outputFormat = notSet
        val empty = AudioStage.EMPTY_BUFFER
        speedStage.buffer = empty
        speedStage.shortBuffer = empty.asShortBuffer()
        speedStage.outputBuffer = empty
        speedStage.pendingOutputSampleRate = -1
        // Caller's stages first, then silence skipping and speed adjustment.
        val allStages = arrayOfNulls<AudioStage>(stages.size + 2)
        first = allStages
        System.arraycopy(stages, 0, allStages, 0, stages.size)
        second = silenceStage
        third = speedStage
        allStages[stages.size] = silenceStage
        allStages[stages.size + 1] = speedStage
    }

    /**
     * Kind 3 captures the result's current value in second for isStale to compare against later.
     */
    constructor(resolveResult: ResolveResult, parent: FallbackFontHolder?) {
        kind = 3
        first = resolveResult
        third = parent
        second = resolveResult.value
    }

    /**
     * Kind 11 holds a context, a name and a callback.
     */
    constructor(context: Context, name: String?, callback: HelperCallback) {
        kind = 11
        first = context
        second = name
        third = callback
    }

    /**
     * Kind 23 creates its Handler on the calling thread's Looper, so the constructor must run on a
     * thread that has one.
     */
    constructor(output: AudioOutput) {
        kind = 23
        third = output
        first = Handler()
        second = OutputNotifier(this)
    }
}

/*
 * Maps, consumes, tests and looks up values through four callback interfaces, with the integer
 * fixed at construction choosing the branch each method takes. The same instance answers every
 * interface, so the `kind` a caller passes decides what each call does. Unlisted kinds fall
 * through to the `else` branch of each method instead of failing. Kind 15 builds a kind-16
 * instance to map each list element. `DispatchWrapper.newExtractor` calls
 * `getExtractorConstructor` and catches the `ClassNotFoundException` it can throw.
 */
package extractor.loader

import Ia.p_2
import Ma.f_2
import Ma.n_2
import Ma.o_2
import booster.ExternalPointMappers
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidCachedVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidRemoteVideoRewardInfoException
import com.zenvitec.lib.BuzzLog
import consumers.EventConsumers
import events.Event
import events.TargetEvent
import functions.ItemConsumers
import functions.ItemFunctions
import mapping.DefaultItemMapper
import mapping.ResponseItemMapper
import permission.PermissionMappers
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

// Merged callback whose behavior is selected by [kind].
class ReflectiveDispatcher(@JvmField val kind: Int) : G7.j<Any?>, n_2<Any?, Any?>, o_2<Any?>, f_2<Any?> {
    override fun invoke(o: Any?) {
        // Every kind only requires a non-null listener; nothing is delivered to it.
        (o as R6.b_2).javaClass
    }

    /**
     * Kinds 4 to 8, 16 and 27 delegate to fixed mapper objects; any other kind, including ones
     * meant for `b` or `g`, is mapped by `DefaultItemMapper`.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        4 -> ExternalPointMappers.toEnabledPlugin.invoke(o)
        5 -> PermissionMappers.requestMapper.invoke(o)
        6 -> PermissionMappers.checkMapper.invoke(o)
        7 -> PermissionMappers.statusMapper.invoke(o)
        8 -> PermissionMappers.resultMapper.invoke(o)
        15 -> {
            val list = o as List<*>
            // Each element goes through a new kind-16 instance, so every element is mapped by
            // `ResponseItemMapper.map`.
            p_2.fromIterable(list).map(ReflectiveDispatcher(16)).toList()
        }
        16 -> ResponseItemMapper.map(o)
        17 -> {
            val info = o as VideoRewardInfo
            // The value is returned unchanged only when it is a `VideoSdkCoviRewardInfo` whose
            // `isValid()` is true; any other `VideoRewardInfo` subtype, or an invalid one, throws
            // with the input attached.
            if (info !is VideoSdkCoviRewardInfo || !info.isValid()) {
                throw InvalidRemoteVideoRewardInfoException(info)
            }
            info
        }
        27 -> ItemFunctions.transform.invoke(o)
        else -> DefaultItemMapper.map(o)
    }

    /**
     * Kinds 10, 18 and 20 log a throwable, kinds 11 and 25 drop the value, and every other kind
     * hands it to `ItemConsumers.consume`.
     */
    override fun b(o: Any?) {
        when (kind) {
            10 -> {
                val e = o as Throwable

                BuzzLog.e(
                    "VideoSdkMediaViewComponent",
                    "videoRewardInfoSubject - onError",
                    e,
                )
            }
            11 -> Unit
            12 -> EventConsumers.consume.invoke(o)
            18 -> {
                val e = o as Throwable

                BuzzLog.e(
                    "RequestClickOfVideoUseCase",
                    "An error occurred while fetching VideoRewardInfo from remote.",
                    e,
                )
            }
            19 -> {
                val videoRewardInfo = o as VideoSdkCoviRewardInfo
                if (!videoRewardInfo.isValid()) {
                    // The throw stops the method before the debug log, so "cached ... used" is
                    // logged only for valid entries.
                    throw InvalidCachedVideoRewardInfoException(videoRewardInfo)
                }

                BuzzLog.d(
                    "RequestClickOfVideoUseCase",
                    "The cached VideoRewardInfo is used",
                )
            }
            20 -> {
                val e = o as Throwable
                // A missing cache entry is logged at debug level without the throwable; any other
                // failure is logged as an error with its stack.
                if (e is CachedVideoRewardInfoNotExistException) {
                    BuzzLog.d(
                        "RequestClickOfVideoUseCase",
                        "VideoRewardInfo is not found in local.",
                    )
                } else {
                    BuzzLog.e(
                        "RequestClickOfVideoUseCase",
                        "An error occurred while fetching VideoRewardInfo from local.",
                        e,
                    )
                }
            }
            25 -> Unit
            else -> ItemConsumers.consume.invoke(o)
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Kind 13 returns `FlacExtractor`'s single-int constructor only when
     * `FlacLibrary.isAvailable()` returns true; `true ==` makes a null or non-Boolean result count
     * as unavailable, giving null. Every other kind looks up `MidiExtractor`'s no-argument
     * constructor. A missing class throws `ClassNotFoundException`.
     */
    fun getExtractorConstructor(): Constructor<*>? = when (kind) {
        13 -> {
            val isFlacLibraryAvailable = true == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                .getMethod("isAvailable")
                .invoke(null)
            if (isFlacLibraryAvailable) {
                Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                    .asSubclass(V6.k_2::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            } else {
                null
            }
        }
        else -> {
            Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                .asSubclass(V6.k_2::class.java)
                .getConstructor()
        }
    }

    /**
     * Kind 9 is true only for `TargetEvent` instances; other kinds cast
     * `ItemFunctions.isMatching`'s result to `Boolean`, so a non-Boolean result throws.
     */
    override fun g(o: Any?): Boolean = when (kind) {
        9 -> (o as Event) is TargetEvent
        else -> ItemFunctions.isMatching.invoke(o) as Boolean
    }
}

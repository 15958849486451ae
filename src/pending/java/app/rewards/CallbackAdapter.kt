/*
 * Routes several unrelated callback interfaces through one class: each instance holds an integer
 * kind and an untyped delegate, and each overridden method casts the delegate to the type it
 * expects before acting. Only invoke and onItem branch on kind; every other method assumes one
 * fixed delegate type, so a mismatched delegate fails with a ClassCastException when the callback
 * fires.
 */
package app.rewards

import analytics.PlaybackEventTime
import analytics.PlaybackMetricsCollector
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzad.benefit.presentation.video.VideoSdkCoviMediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import decoder.DecoderStats
import emitters.ResultEmitter
import java.io.IOException
import listeners.ListenerEvent
import postback.RewardPostbackSucceeded
import reactive.Handler
import reactive.Mapper
import reactive.Task
import refresh.RefreshListener
import source.LoadData
import source.LoadInfo

/**
 * Shared implementation of several callback interfaces; [kind] selects which
 * behaviour applies to [delegate].
 */
class CallbackAdapter(
  @JvmField val kind: Int,
  @JvmField val delegate: Any?,
) : ListenerEvent<Any?>, Mapper<Any?, Any?>, RefreshListener, Handler<Any?>,
  ImpressionTracker.OnImpressListener, Task, ActivityResultCallback<ActivityResult>,
  NativeAdPool.Action {
  /**
   * Discards the event time and keeps only kind and delegate, which are passed in reverse order
   * compared with the primary constructor.
   */
  constructor(eventTime: PlaybackEventTime?, delegate: Any?, kind: Int) : this(kind, delegate)

  /**
   * Keeps only loadData and fixes kind at 5. No numbered case in invoke matches 5, so it reaches
   * the final branch there, which reads LoadData.
   */
  constructor(
    eventTime: PlaybackEventTime?,
    loadInfo: LoadInfo?,
    loadData: LoadData?,
    error: IOException?,
    wasCanceled: Boolean,
  ) : this(5, loadData)

  /**
   * Reloads the page first and then clears the spinner, so the swipe indicator stops right after
   * the gesture.
   */
  override fun onRefresh() { val receiver = this.delegate as ExternalPointExchangeActivity
    val binding = receiver.binding
    binding.webView.reload()
    val binding1 = receiver.binding
    binding1.swipeRefreshLayout.setRefreshing(false) }

  // The delegate is a function object that maps the value.
  @Suppress("UNCHECKED_CAST")
  override fun apply(value: Any?): Any? { val receiver = this.delegate as (Any?) -> Any?; return receiver.invoke(value) }

  // The delegate is a function object that consumes the value.
  @Suppress("UNCHECKED_CAST")
  override fun handle(value: Any?) { val receiver = this.delegate as (Any?) -> Unit
    receiver.invoke(value) }

  override fun onActivityResult(result: ActivityResult) { val receiver = this.delegate as PermissionForwardSettingsActivity
    // The status comes from a fresh permission check, not from the result code, so returning from
    // settings without a change still reports DENIED while a request is needed.
    val status = if (
        receiver.W.map(receiver.manifestPermission).isNeedToRequestPermission(receiver)
    ) {
      GrantStatus.DENIED
    } else {
      GrantStatus.GRANTED
    }
    // The event always carries exactly one result, and it is published before the activity
    // finishes.
    RxBus.publish(
        PermissionCompleteEvent(
            listOf(PermissionResult(receiver.manifestPermission, status))
        )
    )
    receiver.finish() }

  /**
   * Kinds 0 to 2 forward state, metadata or an update to a PlayerListener. Kinds 3 and above feed
   * a PlaybackMetricsCollector. Kind 4 adds to the counters rather than assigning them: dropped
   * counts of 2 and then 3 raise droppedFrames by 5.
   */
  override fun invoke(listener: Any?) { when (this.kind) { 0 -> { val holder = this.delegate as PlayerHolder; (listener as PlayerListener).onCurrentStateChanged(holder.owner.currentState) } 1 -> { val metadata = this.delegate as Metadata; (listener as PlayerListener).onMetadata(metadata) } 2 -> { val update = this.delegate as PlaybackUpdate; (listener as PlayerListener).onPlaybackUpdate(update) } 3 -> { val exo = this.delegate as ExoPlaybackException; (listener as PlaybackMetricsCollector).playbackError = exo } 4 -> { val collector = listener as PlaybackMetricsCollector; val counters = this.delegate as DecoderStats; collector.droppedFrames += counters.droppedBufferCount; collector.playedFrames += counters.renderedOutputBufferCount } else -> { val collector = listener as PlaybackMetricsCollector; collector.loadErrorDataType = (this.delegate as LoadData).dataType } } }

  override fun onImpress(view: View?) { val receiver = this.delegate as NativeAdViewInternal; NativeAdViewInternal.a(receiver) }

  /**
   * Kind 27 reads a cached reward info from the ad into an emitter. Any other kind stores the
   * delegate on the ad under the same key.
   */
  override fun onItem(ad: NativeAd?) { val receiver = this.delegate
    when (this.kind) { 27 -> { val emitter = receiver as ResultEmitter
        try {
          // If the extra is absent, the emitter gets neither success nor error. A null ad or a
          // failed cast is caught and only logged.
          if (ad!!.hasExtra("EXTRA_KEY_VIDEO_REWARD_INFO")) {
            val extra =
                ad.getExtra("EXTRA_KEY_VIDEO_REWARD_INFO") as VideoRewardInfo
            if (extra.isValid()) {
              emitter.onSuccess(extra)
            } else {
              emitter.onError(CachedVideoRewardInfoNotExistException())
            }
          }
        } catch (e: Exception) {
          BuzzLog.e("VideoRewardInfoNativeRepo", "The cached VideoRewardInfo is invalid", e)
        } } else -> { val videoRewardInfo = receiver as VideoRewardInfo
        ad!!.setExtra("EXTRA_KEY_VIDEO_REWARD_INFO", videoRewardInfo) } } }

  /**
   * Emits the success marker before notifying the optional listener. The listener is skipped when
   * it is null.
   */
  public override fun run() { val receiver = this.delegate as VideoSdkCoviMediaViewComponent
    BuzzLog.d("VideoSdkMediaViewComponent", "requestRewardPostback() - onSuccess()")
    receiver.g.onNext(RewardPostbackSucceeded)
    receiver.f?.onSuccess() }
}

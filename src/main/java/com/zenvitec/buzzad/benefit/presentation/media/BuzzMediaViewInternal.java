/*
 * Holds one media component inside an inner frame and swaps it to match the creative it is given.
 * A null creative, a CreativeNative or a CreativeImage shows a shared image view. A
 * CreativeVideoSdkCovi shows a video component, which is only built when the Covi agent reports it
 * is integrated. Autoplay, scale, video UI config, native ad and reward listener are kept in
 * fields and pushed into whatever component is present. The video settings are also applied when a
 * video component is created, so callers may set them before or after setCreative. Clicks go to
 * the video component for video creatives and to the presenter otherwise. The last image URL is
 * cached so the same image is not loaded twice.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.CreativeImage;
import com.zenvitec.buzzad.benefit.core.models.CreativeNative;
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher;
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener;
import com.zenvitec.buzzad.benefit.presentation.video.VideoSdkCoviMediaViewComponent;
import com.zenvitec.buzzad.benefit.presentation.video.VideoUIConfig;
import com.zenvitec.buzzad.benefit.presentation.video.custom.VideoPlayerOverlayView;
import com.zenvitec.buzzad.benefit.presentation.video.data.repository.VideoRewardInfoNativeAdPoolRepository;
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase;
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase;
import com.zenvitec.buzzad.benefit.utils.DeviceUtils;
import com.zenvitec.lib.BuzzLog;


@SuppressWarnings("unused")
public class BuzzMediaViewInternal extends FrameLayout implements MediaContract.View {

    /**
     * Inner frame built in the constructor; media components are added to and removed from this
     * frame, not added to this view directly.
     */
    private final FrameLayout componentFrame;

    /**
     * Null after a null creative or setDrawable; otherwise the type of the current creative.
     */
    @Nullable
    private Creative.Type creativeType;
    /**
     * URL last passed to loadMediaImage. setCreative compares against it to skip loading the same
     * image again, and setDrawable resets it to null.
     */
    @Nullable
    private String imageUrl;
    /**
     * The component on screen now. It is cast to View when it is added to or removed from
     * componentFrame.
     */
    private MediaViewComponent mediaViewComponent;

    private MediaImageView imageView;
    /**
     * Kept across setCreative calls, so a later video creative reuses it through updateCreative
     * instead of building a new component.
     */
    private VideoMediaViewComponent videoMediaViewComponent;

    private Creative creative;
    private MediaContract.Presenter presenter;
    private NativeAd nativeAd;
    private VideoUIConfig videoUiConfig;
    private CampaignInteractor campaignInteractor;
    private RewardEventListener rewardEventListener;
    private VideoEventListener videoEventListener;
    private VideoPlayerOverlayView customOverlayView = null;
    /**
     * The scale values are stored so a video component created later gets the last values passed
     * to setScaleValue.
     */
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;

    private boolean autoPlayEnabled = true;

    private BuzzCoviAgent coviAgent = new BuzzCoviAgent();

    public BuzzMediaViewInternal(Context context) {
        this(context, null);
    }

    public BuzzMediaViewInternal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuzzMediaViewInternal(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The inner frame takes the same attrs and style as this view.
        componentFrame = new FrameLayout(context, attrs, defStyleAttr);
        super.addView(componentFrame);
    }

    /**
     * Returns null until setVideoEventListener has been called on the given view.
     */
    public static VideoEventListener getVideoEventListener(BuzzMediaViewInternal internal) {
        return internal.videoEventListener;
    }

    @Override
    public boolean onSetAlpha(int alpha) {
        if (videoMediaViewComponent != null) {
            videoMediaViewComponent.setAlpha(alpha / 255.0f);
        }
        if (mediaViewComponent instanceof MediaImageView) {
            ((MediaImageView) mediaViewComponent).setImageAlpha(alpha);
            return true;
        } else {
            return super.onSetAlpha(alpha);
        }
    }

    /**
     * Detaches the overlay from any current parent before returning it, because a View can have
     * only one parent when it is added elsewhere.
     */
    private VideoPlayerOverlayView getCustomVideoPlayerOverlayView() {
        if (customOverlayView != null) {
            if (customOverlayView.getParent() instanceof ViewGroup) {
                final ViewGroup overlayParent = (ViewGroup) customOverlayView.getParent();
                overlayParent.removeView(customOverlayView);
            }
            return customOverlayView;
        }

        return null;
    }

    /**
     * The image view is built once and reused for every image creative and drawable, with
     * MATCH_PARENT width and WRAP_CONTENT height.
     */
    private MediaImageView getOrCreateImageView() {
        if (imageView == null) {
            imageView = new MediaImageView(getContext());
            final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
        }

        return imageView;
    }

    private VideoMediaViewComponent getOrCreateVideoSdkView() {
        // A new component is built only when none exists or the current one is not a VideoSdkCovi
        // component. Otherwise the existing one just gets the new creative.
        if (videoMediaViewComponent == null || !(videoMediaViewComponent instanceof VideoSdkCoviMediaViewComponent)) {

            BuzzAdBenefitCore core = BuzzAdBenefitBase.getInstance().getCore();
            AuthManager authManager = core.getAuthManager();
            VideoEventDispatcher dispatcher = core.getVideoEventDispatcher();
            // The use cases are built from the core singleton's auth manager and video event
            // dispatcher, and from the shared NativeAdPool.
            RequestClickAndFetchVideoSdkRewardInfoUseCase clickUsecase = new RequestClickAndFetchVideoSdkRewardInfoUseCase(getContext().getApplicationContext(),
                    dispatcher,
                    authManager,
                    new VideoRewardInfoNativeAdPoolRepository<>(NativeAdPool.getInstance()));
            RequestRewardPostbackUseCase rewardPostbackUsecase = new RequestRewardPostbackUseCase(dispatcher);

            // The cast relies on the caller: setCreative only takes this path for a
            // CreativeVideoSdkCovi. Events from the component go to coviEventListener.
            VideoSdkCoviMediaViewComponent component = new VideoSdkCoviMediaViewComponent(getContext(),
                    (CreativeVideoSdkCovi) creative,
                    clickUsecase,
                    rewardPostbackUsecase,
                    coviEventListener);
            videoMediaViewComponent = component;

            component.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Applies settings stored before this component existed, so earlier setter calls are
            // not lost.
            component.setAutoPlayEnabled(autoPlayEnabled);
            component.setScaleValue(scaleX, scaleY);
            if (videoUiConfig != null) {
                component.updateVideoUiConfig(videoUiConfig);
            }
            if (nativeAd != null) {
                component.updateNativeAd(nativeAd);
            }
            component.updateRewardEventListener(rewardEventListener);
        } else {
            BuzzLog.d("MediaView", "videoView is exist. creative: " + creative.title);
            videoMediaViewComponent.updateCreative((CreativeVideoSdkCovi) creative);
        }
        BuzzLog.d("MediaView", "getOrCreateVideoSdkView is called. creative: " + creative.title);
        return videoMediaViewComponent;
    }

    private void setVideoMediaViewComponent(CreativeVideoSdkCovi creative) {
        // If the agent is not integrated, the field is left unchanged; when no component was ever
        // built, setCreative then finds null and logs that it was not created.
        if (coviAgent.isIntegrated()) {
            videoMediaViewComponent = getOrCreateVideoSdkView();
        } else {
            BuzzLog.e("MediaView", "BuzzCovi is not integrated.");
        }
    }

    public void addViewToComponentFrame(View view) {
        componentFrame.addView(view);
    }

    public void onClicked(boolean isLongClick) {
        if (presenter == null) {
            return;
        }

        // Video creatives handle their own clicks once a component exists; every other case goes
        // to the presenter. Nothing happens while no presenter is set.
        if (this.creative instanceof CreativeVideoSdkCovi && videoMediaViewComponent != null) {
            videoMediaViewComponent.onClicked(isLongClick);
        } else {
            presenter.onClicked(isLongClick);
        }
    }

    public void removeViewFromComponentFrame(View view) {
        componentFrame.removeView(view);
    }

    public void setAutoPlayEnabled(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
        if (videoMediaViewComponent != null) {
            videoMediaViewComponent.setAutoPlayEnabled(autoPlayEnabled);
        }
    }

    public Creative getCreative() {
        return creative;
    }

    public void setCreative(@Nullable Creative creative) {
        // The previous component is detached first, so the frame holds at most the one component
        // this call adds.
        removeViewFromComponentFrame((View) mediaViewComponent);
        // A null creative clears the stored creative and shows the image view marked as IMAGE.
        // This path does not load an image or update the cached URL.
        if (creative == null) {
            this.creative = null;
            creativeType = null;
            mediaViewComponent = getOrCreateImageView();

            // In landscape the image switches to a fixed height, filling the parent's height with
            // a width that wraps its content.
            if (!DeviceUtils.isScreenOrientationPortrait(getResources())) {
                mediaViewComponent.setAspectRatioType(MediaViewComponent.AspectRatioType.HEIGHT_FIXED);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = LayoutParams.WRAP_CONTENT;
                layoutParams.height = LayoutParams.MATCH_PARENT;
                imageView.setLayoutParams(layoutParams);
            }

            addViewToComponentFrame((View) mediaViewComponent);
            mediaViewComponent.setCreativeType(Creative.Type.IMAGE);
            mediaViewComponent.setVisibility(View.VISIBLE);
            return;
        }

        this.creative = creative;
        creativeType = creative.getType();

        // Stays empty for video creatives, so loadMediaImage is called with "" unless "" is
        // already the cached URL.
        String imageUrl = "";
        if (creative instanceof CreativeNative) {
            mediaViewComponent = getOrCreateImageView();

            CreativeNative creativeNative = (CreativeNative) creative;
            imageUrl = creativeNative.getImageUrl();

            // Used when the width is 0 or below. Otherwise the ratio is height / width, e.g. 300 /
            // 600 = 0.5.
            double aspectRatio = 0.5224999785423279d;
            if (creativeNative.getWidth() > 0) {
                aspectRatio = (double) creativeNative.getHeight() / creativeNative.getWidth();
            }
            mediaViewComponent.setAspectRatio(aspectRatio);
            mediaViewComponent.setAspectRatioType(MediaViewComponent.AspectRatioType.WIDTH_FIXED);
        } else if (creative instanceof CreativeVideoSdkCovi) {
            setVideoMediaViewComponent((CreativeVideoSdkCovi) creative);
            mediaViewComponent = videoMediaViewComponent;
        } else if (creative instanceof CreativeImage) {
            imageUrl = ((CreativeImage) creative).getImageUrl();
            mediaViewComponent = getOrCreateImageView();

            if (!DeviceUtils.isScreenOrientationPortrait(getResources())) {
                mediaViewComponent.setAspectRatioType(MediaViewComponent.AspectRatioType.HEIGHT_FIXED);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = LayoutParams.WRAP_CONTENT;
                layoutParams.height = LayoutParams.MATCH_PARENT;
                imageView.setLayoutParams(layoutParams);
            }
        } else {
            // Any other creative type has already replaced creative and creativeType, but the old
            // component was removed and nothing is added back.
            return;
        }

        if (mediaViewComponent == null) {
            BuzzLog.e("MediaView", "MediaViewComponent is not created.");
            return;
        }

        addViewToComponentFrame((View) mediaViewComponent);
        mediaViewComponent.setCreativeType(creativeType);

        // The image loads only when the URL differs from the cached one. Setting the same URL
        // twice loads it once.
        if (this.imageUrl == null || !this.imageUrl.equals(imageUrl)) {
            mediaViewComponent.loadMediaImage(imageUrl);

            this.imageUrl = imageUrl;
        }

        mediaViewComponent.setVisibility(View.VISIBLE);
    }

    /**
     * Any earlier component is removed from the frame and the image view is added. Clearing imageUrl makes
     * the next setCreative load its image again.
     */
    public void setDrawable(Integer drawableId) {
        creativeType = null;
        imageUrl = null;

        if (mediaViewComponent != null) {
            removeViewFromComponentFrame((View) mediaViewComponent);
        }

        mediaViewComponent = getOrCreateImageView();
        addViewToComponentFrame((View) mediaViewComponent);

        if (imageView != null) {
            if (drawableId == null) {
                imageView.setImageDrawable(null);
            } else {
                imageView.setImageResource(drawableId);
                // Same fallback ratio that setCreative uses for a CreativeNative with no width.
                imageView.setAspectRatio(0.5224999785423279d);
                imageView.setAspectRatioType(MediaViewComponent.AspectRatioType.WIDTH_FIXED);
            }
        }

        mediaViewComponent.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(MediaContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setScaleValue(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;

        // Each setter stores its value and then forwards it to the component currently in place.
        if (videoMediaViewComponent != null) {
            videoMediaViewComponent.setScaleValue(scaleX, scaleY);
        }
    }

    public void setVideoEventListener(VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }

    public void setVideoPlayerOverlayView(VideoPlayerOverlayView overlayView) {
        this.customOverlayView = overlayView;
    }

    public void setVideoUIConfig(VideoUIConfig videoUIConfig) {
        videoUiConfig = videoUIConfig;
        if (videoMediaViewComponent != null) {
            videoMediaViewComponent.updateVideoUiConfig(videoUiConfig);
        }
    }

    public void updateCampaignInteractor(CampaignInteractor campaignInteractor) {
        this.campaignInteractor = campaignInteractor;

        if (mediaViewComponent != null) {
            mediaViewComponent.updateCampaignInteractor(campaignInteractor);
        }
    }

    public void updateNativeAd(NativeAd nativeAd) {
        // Passing the same instance again is ignored, so the component is not updated twice.
        if (this.nativeAd == nativeAd) {
            return;
        }

        this.nativeAd = nativeAd;
        if (mediaViewComponent != null) {
            mediaViewComponent.updateNativeAd(nativeAd);
        }
    }

    public void updateRewardEventListener(RewardEventListener rewardEventListener) {
        this.rewardEventListener = rewardEventListener;
        if (mediaViewComponent != null) {
            mediaViewComponent.updateRewardEventListener(rewardEventListener);
        }
    }

    @Override
    public BuzzMediaViewInternal getMediaView() {
        return this;
    }

    // Forwards video events to the listener set by setVideoEventListener
    private final VideoEventListener coviEventListener = new MediaViewVideoEventForwarder(this);

}

package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzbenefit.BuzzAdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the native ads of one unit from the ad server.
 */
public class NativeAdLoader {
    private final String unitId;

    public NativeAdLoader(String unitId) {
        this.unitId = unitId;
    }

    public Single<List<NativeAd>> loadAds(NativeAdLoaderParams params) {
        AdRepository adRepository = BuzzBenefitInternal.getAdRepository();
        if (adRepository == null) {
            return Single.error(new BuzzAdError(BuzzAdError.Type.CLIENT_ERROR));
        }
        List<String> supportedTypes = params.isImageTypesEnabled()
                ? Arrays.asList(Creative.Type.NATIVE.name(), Creative.Type.IMAGE.name())
                : Arrays.asList(Creative.Type.NATIVE.name());
        return adRepository.fetchAds(unitId, params.getCount(), supportedTypes).map(adResult -> {
            List<NativeAd> nativeAds = new ArrayList<>();
            for (Ad ad : adResult.getAds()) {
                NativeAd nativeAd = new NativeAd(unitId, ad);
                NativeAdPool.getInstance().add(nativeAd);
                nativeAds.add(nativeAd);
            }
            return nativeAds;
        });
    }

    /**
     * The listener hears the first loaded ad on the main thread.
     */
    public void loadAd(OnAdLoadedListener listener, NativeAdLoaderParams params) {
        NativeAdLoaderParams one = new NativeAdLoaderParams.Builder()
                .count(1)
                .imageTypesEnabled(params.isImageTypesEnabled())
                .refresh(params.isRefresh())
                .build();
        loadAds(one).observeOn(AndroidSchedulers.mainThread()).subscribe(
                nativeAds -> listener.onAdLoaded(nativeAds.get(0)),
                throwable -> listener.onLoadError(new BuzzAdError(throwable)));
    }

    /**
     * The listener hears the loaded ads on the main thread.
     */
    public void loadAds(OnAdsLoadedListener listener, NativeAdLoaderParams params) {
        NativeAdsLoadedHandler onLoaded = new NativeAdsLoadedHandler(listener);
        NativeAdsErrorHandler onError = new NativeAdsErrorHandler(listener);
        loadAds(params).observeOn(AndroidSchedulers.mainThread()).subscribe(onLoaded::invoke, onError::invoke);
    }

    public interface OnAdLoadedListener {
        void onAdLoaded(NativeAd nativeAd);

        void onLoadError(BuzzAdError error);
    }

    public interface OnAdsLoadedListener {
        void onAdsLoaded(Collection<NativeAd> nativeAds);

        void onLoadError(BuzzAdError error);
    }
}

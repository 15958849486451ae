/*
 * loadAds(params) does the work. It fetches from AdRepository, fills each creative in turn with a
 * newly built CreativeSupplementService, wraps each ad it keeps in a NativeAd, and registers that
 * NativeAd in NativeAdPool. The two listener methods run that Single on the main thread and turn
 * its outcome into callbacks; loadAd narrows the request to a single ad.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.core.ad.data.service.CreativeSupplementServiceImpl_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService;
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;
import com.zenvitec.buzzbenefit.BuzzAdError;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the native ads of one unit from the ad server; each ad's creative is filled in (a Covi video
 * from Covi) and an ad whose creative cannot be filled is left out.
 */
public class NativeAdLoader {
    private final String unitId;

    public NativeAdLoader(String unitId) {
        this.unitId = unitId;
    }

    public Single<List<NativeAd>> loadAds(NativeAdLoaderParams params) {
        AdRepository adRepository = BuzzBenefitInternal.getAdRepository();
        // When BuzzBenefitInternal has no repository, nothing is fetched and the Single fails with
        // CLIENT_ERROR.
        if (adRepository == null) {
            return Single.error(new BuzzAdError(BuzzAdError.Type.CLIENT_ERROR));
        }
        // The creative type names sent to the server; with image types off, the list holds only
        // NATIVE and VIDEO_SDK_COVI.
        List<String> supportedTypes = params.isImageTypesEnabled()
                ? Arrays.asList(Creative.Type.NATIVE.name(), Creative.Type.IMAGE.name(), Creative.Type.VIDEO_SDK_COVI.name())
                : Arrays.asList(Creative.Type.NATIVE.name(), Creative.Type.VIDEO_SDK_COVI.name());
        CreativeSupplementService supplementService = CreativeSupplementServiceImpl_Factory.newInstance(
                new BuzzCoviAgent(), BuzzBenefitInternal.INSTANCE.getCore().getAuthManager());
        // A new service is built on every call, so each load must init it before the first update.
        supplementService.init();
        // concatMapMaybe keeps the server's order and handles one creative at a time. A failed
        // update ends that ad's Maybe empty, so the ad is dropped; the ad itself, not the returned
        // creative, is what goes on. Example: three ads with the second one failing give a list of
        // the first and the third. An error from fetchAds fails the whole Single.
        return adRepository.fetchAds(unitId, params.getCount(), supportedTypes)
                .flatMapObservable(adResult -> Observable.fromIterable(adResult.getAds()))
                .concatMapMaybe(ad -> supplementService.update(ad.getCreative()).map(creative -> ad).toMaybe().onErrorComplete())
                .map(ad -> {
                    NativeAd nativeAd = new NativeAd(unitId, ad);
                    // Every ad is in the pool before the list is emitted.
                    NativeAdPool.getInstance().add(nativeAd);
                    return nativeAd;
                })
                .toList();
    }

    /**
     * The listener hears the first loaded ad on the main thread, or EMPTY_RESPONSE when no ad is left.
     */
    public void loadAd(OnAdLoadedListener listener, NativeAdLoaderParams params) {
        // Same flags as the caller's params, but with a count of 1.
        NativeAdLoaderParams one = new NativeAdLoaderParams.Builder()
                .count(1)
                .imageTypesEnabled(params.isImageTypesEnabled())
                .refresh(params.isRefresh())
                .build();
        loadAds(one).observeOn(AndroidSchedulers.mainThread()).subscribe(
                nativeAds -> {
                    // toList emits an empty list, not an error, when every ad was dropped or the
                    // server sent none.
                    if (nativeAds.isEmpty()) {
                        listener.onLoadError(new BuzzAdError(BuzzAdError.Type.EMPTY_RESPONSE));
                    } else {
                        listener.onAdLoaded(nativeAds.get(0));
                    }
                },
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

/*
 * Holds one shared record of whether the signed-in user is an Ilmo member and whether that
 * membership is active. A server check fills these flags and setMemberShip changes them. Requests
 * run on an IO thread and deliver on the main thread, where ResObserver writes the flags and
 * notifies the caller. clear() returns the flags to their initial false state. getOtc fetches a
 * separate response and hands it straight to its listener.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.common;

import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.IlmoResponse;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RIlmoParams;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IlmoMember {
    public boolean isLoaded;
    public boolean isMember;
    public boolean isActive;
    private static IlmoMember instance;

    /**
     * Created lazily on the first call; after that every caller shares the same flags.
     */
    public static IlmoMember getInstance() {

        if (instance == null)
            instance = new IlmoMember();

        return instance;
    }

    private IlmoMember() {
        isLoaded = false;
        isMember = false;
        isActive = false;
    }

    public void checkIlmoMember(IlmoMemberListener listener) {

        // With no member uid nothing is sent, the listener is never called and isLoaded keeps its
        // value.
        if (UserInfo.self.getMemberUid() != null) {

            ResObserver resObserver = new ResObserver(listener);

            RIlmoParams params = new RIlmoParams();
            params.setToken(UserInfo.self.getAcntTkn());

            GiftCardRepository.getInstance()
                .getIlmoMeber(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resObserver);
        }
    }

    public void clear() {
        isLoaded = false;
        isMember = false;
        isActive = false;
    }

    public void setMemberShip(boolean yn) {

        // The local flag changes at once, even when no request is sent; the server reply and any
        // error are discarded.
        isActive = yn;
        if (UserInfo.self.getMemberUid() != null) {

            RIlmoParams params = new RIlmoParams();
            params.setToken(UserInfo.self.getAcntTkn());
            params.setActiveYn(isActive ? "Y" : "N");

            GiftCardRepository.getInstance()
                .updateIlmoStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> { }, throwable -> { });
        }
    }

    public void getOtc(IlmoOtcListener listener) {

        // Unlike the other requests, this one is sent without checking the member uid.
        RIlmoParams params = new RIlmoParams();
        params.setToken(UserInfo.self.getAcntTkn());

        GiftCardRepository.getInstance()
                .getIlmoOtc(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IlmoResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull IlmoResponse response) {
                        // Every response is passed on whatever its status; errors go to the empty
                        // onError, so the listener is not called on failure.
                        listener.onSetOtc(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private class ResObserver implements io.reactivex.Observer<IlmoResponse> {

        IlmoMemberListener _listener;

        ResObserver(IlmoMemberListener listener) {
            this._listener = listener;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onNext(@NonNull IlmoResponse data) {

            // Only a 200 status marks membership and calls the listener, always with true; any
            // other status just sets isLoaded.
            if (data.getStatus() == 200) {
                isMember = true;
                String activeYn = data.getActiveYn();
                // isActive is only raised here and never lowered, so an earlier true stays unless
                // clear() ran first.
                if(activeYn != null && activeYn.equals("Y"))
                    isActive = true;
                this._listener.onCheckedImoMember(true);
            }

            // An error goes to onError instead, which leaves isLoaded unchanged.
            isLoaded = true;
        }

        @Override
        public void onError(@NonNull Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    public interface IlmoMemberListener {
        void onCheckedImoMember(boolean bool);
    }

    public interface IlmoOtcListener {
        void onSetOtc(IlmoResponse response);
    }
}

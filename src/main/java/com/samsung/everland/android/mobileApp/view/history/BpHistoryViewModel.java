/*
 * Loads a paged history list from HistoryRepository and keeps it as one flat list that an adapter
 * can read by position through getCount and getItem. requestBpHistory starts a RequestResult,
 * which subscribes on the io scheduler and handles the response on the main thread. A successful
 * page updates bpList and expireDate and reports the next start index to BpDataListener. Other
 * statuses clear user info or are reported as failures. After disposeRequest, pending callbacks
 * stop and later requests do nothing.
 */
package com.samsung.everland.android.mobileApp.view.history;

import android.content.Context;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.history.BpHistory;
import com.samsung.everland.android.mobileApp.data.source.HistoryRepository;
import com.samsung.everland.android.mobileApp.util.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BpHistoryViewModel {
    private static final String TAG = BpHistoryViewModel.class.getSimpleName();
    private static final int REQ_BP_HISTORY = 101;
    private static final int PAGE_COUNT = 5;
    private Context context;
    private boolean isInitialReq;
    private List<Object> bpList;
    private BpDataListener listener;
    private CompositeDisposable disposable = null;
    private HistoryRepository historyRepository;
    private String expireDate;

    public BpHistoryViewModel(Context context, BpDataListener listener) {
        this.context = context;
        historyRepository = HistoryRepository.getInstance();
        disposable = new CompositeDisposable();
        bpList = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Flattens a page so that each BpPerDate is followed by its BpPerEvent rows, and adapter
     * positions cover both kinds. It returns null and leaves the list untouched when history is
     * null or has no date entries. For example, dates with day indexes 3 and 7 return 8.
     */
    private Integer updateListAndGetLastIdx(BpHistory history) {
        Integer lastIdx = null;
        if (history != null) {
            if (history.getEpList() != null && !history.getEpList().isEmpty()) {
                // The list is cleared only once a non-empty page arrives, so an empty refresh
                // keeps the old rows. Resetting the flag makes later pages of the same refresh
                // append instead of clear.
                if (isInitialReq) {
                    isInitialReq = false;
                    bpList.clear();
                }

                expireDate = history.getExpireDt();
                // next page starts after the highest day index received
                Integer tmpDayIdx = Integer.MIN_VALUE;
                for (BpHistory.BpPerDate bp : history.getEpList()) {
                    bpList.add(bp);
                    if (tmpDayIdx < bp.getDayIdx()) {
                        tmpDayIdx = bp.getDayIdx();
                    }
                    if (bp.getEpDtlList() != null && !bp.getEpDtlList().isEmpty()) {
                        for (BpHistory.BpPerEvent event : bp.getEpDtlList()) {
                            bpList.add(event);
                        }
                    }
                }
                if (tmpDayIdx != Integer.MIN_VALUE) {
                    lastIdx = tmpDayIdx + 1;
                }
            }
        }
        return lastIdx;
    }

    /**
     * Disposing the container cancels every observer added to it, so no listener callback follows.
     * The null field makes requestBpHistory skip any later call.
     */
    public void disposeRequest() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public int getCount() {
        return bpList != null ? bpList.size() : 0;
    }

    public String getExpireDate() {
        return expireDate;
    }

    /**
     * Position must be below getCount. The item is either a BpPerDate or a BpPerEvent, depending
     * on where it falls in the flattened list.
     */
    public Object getItem(int position) {
        return bpList != null ? bpList.get(position) : null;
    }

    /**
     * isRefresh true makes the next non-empty page replace the list rather than extend it. lastIdx
     * should be the value last passed to onBpHistory, and each request asks for PAGE_COUNT (5)
     * entries.
     */
    public void requestBpHistory(boolean isRefresh, int lastIdx) {
        isInitialReq = isRefresh;
        if (historyRepository != null && disposable != null) {
            // The observer subscribes itself in its constructor, so creating it sends the request;
            // it is kept in the container so disposeRequest cancels it.
            disposable.add(new RequestResult<>(historyRepository.getBpHistory(lastIdx, PAGE_COUNT), REQ_BP_HISTORY));
        }
    }

    /**
     * Called on the main thread because results are observed there. lastInx is null when the page
     * added nothing.
     */
    public interface BpDataListener {
        void onBpHistory(Integer lastInx);
        void onFailure(int status);
        void onDuplicateLogin(boolean infoNeedClear);
    }

    /**
     * reqType picks the handling in onNext. Only REQ_BP_HISTORY does anything, and other types are
     * ignored.
     */
    private class RequestResult<T> extends DisposableObserver<T> {
        private final Observable<T> observable;
        private final int reqType;

        public RequestResult(Observable<T> observable, int reqType){
            this.reqType = reqType;
            this.observable = observable;

            this.observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        public Observable<T> getObservable() {
            return observable;
        }

        @Override
        public void onNext(T t) {
            switch (reqType) {
                case REQ_BP_HISTORY:
                    checkBpHistoryReceive(t);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            // Transport and parsing errors are reported as status 0, which no server status
            // handled below uses.
            Logger.d(TAG, "onError : " + e.toString());
            listener.onFailure(0);
        }

        @Override
        public void onComplete() {
            Logger.d(TAG, "onComplete : " + reqType);
        }

        /**
         * Assumes the emitted value is a ResponseData whose data is a BpHistory. Status 200 stores
         * the value from getTrip as the account token before the list is updated. Statuses 602 and
         * 631 both clear user info, and report true and false respectively. Any other status goes
         * to onFailure unchanged.
         */
        private void checkBpHistoryReceive(T t) {
            ResponseData res = (ResponseData) t;

            int status = res.getStatus();
            if (status == 200) {
                UserInfo.self.replaceAcntTkn(res.getTrip());
                Integer lastIdx = updateListAndGetLastIdx((BpHistory) res.getData());
                listener.onBpHistory(lastIdx);
            } else if (status == 602) {
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(true);
            } else if (status == 631) {
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(false);
            } else {
                listener.onFailure(status);
            }
        }
    }
}

/*
 * Holds the facility list fetched from the server and builds the filtered lists the list screen
 * shows from it. Requests go through the inner RequestResult observer, which subscribes as soon as
 * it is constructed, runs on the io scheduler and delivers results on the main thread. A
 * successful dynamic response replaces cacheList and is passed to the FacListListener.
 * getSelectedList selects items by the index set through setFilterSelects, and the height filter
 * narrows by an inclusive height range before applying that same selection. The height-filter flag
 * is only stored here for callers to read.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import android.content.Context;
import android.text.TextUtils;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacList;
import com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.Progress;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FacListViewModel extends FacViewModel {
    private static final String TAG = FacListViewModel.class.getSimpleName();

    /**
     * onNext uses these request types to tell which repository call produced a result.
     */
    private static final int REQ_STATIC_FACILITIES = 9;
    private static final int REQ_DYNAMIC_FACILITIES = 10;

    private FacListListener listener;
    /**
     * Replaced as a whole by each successful dynamic response. getSortedList sorts it in place.
     */
    private List<FacItem> cacheList;
    private boolean isHeightFilterApplied;
    /**
     * Starts at 0, which matches none of 11, 12 or 13. So until it is set, getSelectedList returns
     * an empty list for CT00401 and CT00402 unless the disabled setting is on.
     */
    private int filterSelects;

    public interface FacListListener {
        void onDynamicFacList(FacList facList);
        void onStaticFacList();
        void onFailure( int eid );
    }

    public FacListViewModel(Context context, FacListListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * 키 제한 필터링된 리스트 반환.
     *
     * @param list
     * @param category
     * @param minHeight
     * @return
     */
    private List<FacItem> getFilteredList(List<FacItem> list, String category, int minHeight) {
        // Only CT00401 is height-filtered. Any other category, or a null list, yields null.
        if( !"CT00401".equals(category) || list == null ) return null;

        List<FacItem> heightList = new ArrayList<>();
        int playFrom, playTo;
        for (FacItem item : list) {
            // A missing bound leaves that side open, so an item with no limits always passes. A
            // non-numeric bound throws NumberFormatException from parseInt.
            playFrom = Integer.MIN_VALUE;
            playTo = Integer.MAX_VALUE;

            if (item != null && !TextUtils.isEmpty(item.getHlmtFromNum())) {
                playFrom = Integer.parseInt(item.getHlmtFromNum()); // 키 제한 from
            }

            if (item != null && !TextUtils.isEmpty(item.getHlmtToNum())) {
                playTo = Integer.parseInt(item.getHlmtToNum());
            }

            // Both bounds are inclusive. For example, from "110" and an empty to: height 120 is
            // kept, height 100 is dropped.
            if (minHeight >= playFrom && minHeight <= playTo)
                heightList.add(item);
        }

        // Items that pass the height check still go through the same selection as the unfiltered
        // list.
        return getSelectedList(heightList, category);
    }

    /**
     * Items without sortOrd go after those that have one. A higher sortOrd comes first: 5 against
     * 3 returns -1, so 5 sorts before 3. Equal sortOrd values are ordered by the digits in
     * facilId, in ascending order.
     */
    private int sortOrdCompare(FacItem o1, FacItem o2) {
        int ret = 1;
        if( TextUtils.isEmpty(o1.getSortOrd()) && TextUtils.isEmpty(o2.getSortOrd()) )
            return 0;
        else if( TextUtils.isEmpty(o1.getSortOrd()) )
            return 1;
        else if( TextUtils.isEmpty(o2.getSortOrd()) )
            return -1;

        int ord1 = Integer.parseInt(o1.getSortOrd());
        int ord2 = Integer.parseInt(o2.getSortOrd());
        if (ord1 != ord2) {
            ret = ord1 > ord2 ? -1 : 1;
        } else {
            String digits1 = o1.getFacilId().replaceAll("\\D+", "");     // 숫자만 추출 후 integer parsing
            String digits2 = o2.getFacilId().replaceAll("\\D+", "");
            // Ids without digits go after those that have them; equal ids compare as 0.
            if( digits1.isEmpty() || digits2.isEmpty() )
                ret = Boolean.compare(digits1.isEmpty(), digits2.isEmpty());
            else
                ret = Integer.compare(Integer.parseInt(digits1), Integer.parseInt(digits2));
        }
        return ret;
    }

    /**
     * 다음 방송시간 text 반환
     *
     * @param item
     * @return String
     */
    public String getComingShowTime(FacItem item) {
        int minVal = Integer.MAX_VALUE;
        if( item != null && item.getFacilPlayList() != null && !item.getFacilPlayList().isEmpty() ) {
            int playFrom;
            // Times are compared as integers. For example, at current time 1430, start times 1400,
            // 1500 and 1600 give 1500.
            int curTime = Integer.parseInt(DateTime.getCurrentTime());

            for (PlayTime playTime : item.getFacilPlayList()) {
                playFrom = Integer.parseInt(playTime.getPlayFromTm());
                // Only start times strictly after now count, and only those whose status code
                // isTodayOpen accepts.
                if( playFrom > curTime && playFrom < minVal && isTodayOpen(playTime.getStatCd()))
                    minVal = playFrom;
            }
        }

        // An empty string means no later show was found, including for a null item or an empty
        // play list.
        return minVal != Integer.MAX_VALUE ? String.valueOf(minVal) : "";
    }

    /* ---- Getter ----- */
    public List<FacItem> getFacList() {
        // An empty cache is reported as null, so callers need only one check for no data.
        return cacheList != null && !cacheList.isEmpty() ? cacheList : null;
    }

    /**
     * 키 제한 필터링된 리스트 반환.
     *
     * @param category
     * @param minHeight
     * @return
     */
    public List<FacItem> getFilteredList(String category, int minHeight) {
        return getFilteredList(cacheList, category, minHeight);
    }

    public List<FacItem> getSelectedList(List<FacItem> list, String category) {
        // Only CT00401 and CT00402 are filtered; every other category gets the list back
        // unchanged.
        if( !"CT00401".equals(category)
                && !"CT00402".equals(category) )
            return list;

        List<FacItem> selectedList = new ArrayList<>();

        if(list == null)
            return list;

        for(FacItem item : list) {

            // When the disabled setting is on, every item is added here and the filterSelects
            // branches below are skipped for it.
            if( UserInfo.self.getIsDisabledOn()) {
                selectedList.add(item);
                continue;
            }

            // Index 12 keeps items with vLineAbleYn "Y", index 11 keeps every item, and any other
            // index adds nothing.
            if(filterSelects == 12 && item.getvLineAbleYn()!= null && item.getvLineAbleYn().equals("Y")){
                selectedList.add(item);
            } else if(filterSelects == 13 && "Y".equals(item.getRsvAbleYn())) {
                boolean exist = false;
                for(FacItem selItem : selectedList){
                    if( selItem.getFacilNm().equalsIgnoreCase(item.getFacilNm())) {
                        exist = true;
                        break;
                    }
                }

                if( !exist ) {
                    selectedList.add(item);
                }
            }  else if(filterSelects == 11) {
                selectedList.add(item);
            }
        }

        return selectedList;
    }

    /**
     * 키 제한 필터링된 리스트 반환.
     *
     * @param category
     * @param minHeight
     * @return
     */
    public List<FacItem> getSortedAndFilteredList(String category, int minHeight) {
        // Reads through getFacList, so an empty cache gives null here rather than an empty list.
        return getFilteredList( getFacList(), category, minHeight);
    }

    /**
     * 정렬된 리스트 반환.
     *
     * @return
     */
    public List<FacItem> getSortedList() {
        if( cacheList != null ) {
            // Sorts cacheList itself, so the order that later getters see changes too.
            Collections.sort(cacheList, new Comparator<FacItem>() {
                @Override
                public int compare(FacItem o1, FacItem o2) {
                    return sortOrdCompare(o1, o2);
                }
            } );

            return cacheList;
        }

        return null;
    }

    public List<FacItem> getSubList(String facId) {
        if( cacheList == null || cacheList.isEmpty() )
            return null;

        int startIdx = -1;
        int size = cacheList.size();
        for(int idx = 0; idx < size; idx++) {
            FacItem item = cacheList.get(idx);
            // Takes the first item whose id matches; null items are skipped.
            if( item != null && facId.equals( item.getFacilId() )) {
                startIdx = idx;
                break;
            }
        }

        // subList returns a one-element view backed by cacheList, not a copy; no match gives null.
        return startIdx != -1 ? cacheList.subList( startIdx, startIdx + 1 ) : null;
    }

    public boolean isHeightFilterApplied() { return isHeightFilterApplied; }

    /**
     * 동적 시설물 정보를 server에 요청
     *
     * @param category 시설물 category 코드
     */
    public void requestDynamicFacilities(String category) {
        // With no repository, no request is made and the listener is never called.
        if( facilityRepository != null )
            new RequestResult<>(facilityRepository.getDynamicFacilities(category), REQ_DYNAMIC_FACILITIES);
    }

    /**
     * 정적 시설물 정보들을 server에 요청
     */
    public void requestStaticFacilities() {
        if( facilityRepository != null )
            new RequestResult<>(facilityRepository.getStaticFacilities(false), REQ_STATIC_FACILITIES);
    }

    /* ---- Setter ----- */
    public void setFilterSelects(int index) {
        filterSelects = index;
    }

    public void setHeightFilterApplied(boolean heightFilterApplied) {
        isHeightFilterApplied = heightFilterApplied;
    }

    /* ----------------------------------------------------------------------------------- */
    private class RequestResult<T> extends DisposableObserver<T> {
        private final Observable<T> observable;
        private final int reqType;

        public RequestResult(Observable<T> observable, int reqType) {
            this.reqType = reqType;
            this.observable = observable;
            // Subscribing in the constructor starts the request at once. The object is its own
            // observer, so the caller needs no reference to it.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        /**
         * 동적 시설물 요청 결과 처리
         *
         * @param response
         */
        private void checkDynamicFacResponse(T response) {
            ResponseData res = (ResponseData)response;
            // Only status 200 updates the account token and the cache; any other status reports
            // failure with id 0.
            if( res.getStatus() == HttpURLConnection.HTTP_OK ) {
                UserInfo.self.replaceAcntTkn(res.getTrip());
                cacheList = ((FacList)(res.getData())).getFacilOperList();
                listener.onDynamicFacList( (FacList)(res.getData()) );
            }
            else {
                listener.onFailure(0);
            }
        }

        public Observable<T> getObservable() { return observable; }

        @Override
        public void onComplete() {
            // The progress indicator is stopped on completion, on error and after a dynamic
            // response, so every path through the request stops it.
            Progress.stop();
            Logger.d(TAG, "onComplete : " + reqType);
        }

        @Override
        public void onError(Throwable e) {
            Progress.stop();
            Logger.d(TAG, "onError : " + e.toString());
            // A stream error is reported with the same failure id 0 as a non-200 response.
            listener.onFailure(0);
        }

        @Override
        public void onNext(T t) {
            /**
             * 반드시 response code 200 인 경우만 처리, 실패의 경우 error 처리
             */
            if( reqType == REQ_DYNAMIC_FACILITIES ) {
                checkDynamicFacResponse(t);
                Progress.stop();
            } else if( reqType == REQ_STATIC_FACILITIES ) {
                listener.onStaticFacList();
            }
        }
    }
    /* ----------------------------------------------------------------------------------- */
}

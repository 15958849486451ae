/*
 * Loads a server list of facilities, pairs each one with the matching facility from the local
 * repository, and keeps per-row UI state for a list screen. requestQDynamicFacilities creates a
 * RequestResult, which subscribes to the request and handles the response on the main thread. On
 * status 200 it replaces the account token, rebuilds facilStateMap, refreshes slot and reservation
 * data in the superclass and calls onQDynamicFacList. Statuses 602 and 631 clear the user and
 * report a duplicate login, and any other status reports failure. Every index-based getter and
 * setter reads facilStateMap, which stays null until a successful response carries a facility
 * list, and returns a default (null, 0, empty string or false) when the row is absent.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import android.content.Context;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacList;
import com.samsung.everland.android.mobileApp.data.dto.facility.Slot;
import com.samsung.everland.android.mobileApp.util.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacQListViewModel extends FacRsvViewModel {
    private static final String TAG = FacQListViewModel.class.getSimpleName();


    /**
     * Observer that subscribes itself in its constructor, so creating one starts the request. Work
     * runs on the io scheduler and callbacks arrive on the Android main thread, where the listener
     * is called. reqType decides how onNext treats each item.
     */
    private class RequestResult<T> extends DisposableObserver<T> {

        private final Observable<T> observable;
        private final int reqType;

        public RequestResult(Observable<T> observable, int reqType) {
            this.reqType = reqType;
            this.observable = observable;
            this.observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        @Override
        public void onComplete() {
            Logger.d(TAG, "onComplete : " + this.reqType);
        }

        @Override
        public void onError(Throwable e) {
            Logger.d(TAG, "onError : " + e.toString());
            // Stream errors are reported with the same onFailure(0) as an unexpected status code,
            // so the listener gets identical calls for both.
            listener.onFailure(0);
        }

        @Override
        public void onNext(T t) {
            switch (this.reqType) {
                // Only REQ_Q_LIST is handled; an item for any other request type is ignored.
                case REQ_Q_LIST: {
                    checkQDynamicFacilities(t);
                    break;
                }
                default: {
                }
            }
        }

        private void checkQDynamicFacilities(Object object) {
            // This unchecked cast holds because requestQDynamicFacilities is the only place that
            // builds a RequestResult with REQ_Q_LIST, and it passes an observable of
            // ResponseData<FacList>.
            ResponseData<FacList> res = (ResponseData<FacList>) object;

            if (res.getStatus() == 200) {
                // The token from the response's trip field is passed to replaceAcntTkn before the
                // rows are rebuilt or the listener runs.
                UserInfo.self.replaceAcntTkn(res.getTrip());
                // This runs before the null check below because it checks the data and its
                // operation list for null itself.
                updateFacilStateList(res.getData());
                if (res.getData() != null) {
                    // Slot state is cleared and then filled from the new operation list, in that
                    // order, and the reservation list is updated from the same response. If
                    // getData() is null none of this runs, yet onQDynamicFacList is still called.
                    clearSlotState();
                    updateSlotState(res.getData().getFacilOperList());
                    updateRsvList(res.getData().getRsvList());
                }
                listener.onQDynamicFacList();

            } else if (res.getStatus() == 602) {
                // Statuses 602 and 631 both clear the stored user with the context; the flag
                // passed to onDuplicateLogin is true for 602 and false for 631.
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(true);

            } else if (res.getStatus() == 631) {
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(false);

            } else {
                listener.onFailure(0);
            }
        }

        public Observable<T> getObservable() {
            return observable;
        }

    }

    /**
     * Per-row state. localFac is the repository copy of the facility and remoteFac is the server
     * copy; the row also holds its open flags, selected slot and horizontal scroll offset. A new
     * row starts closed, with slot index 0, scroll 0 and a null slot sequence.
     */
    private static class FacilState {
        private boolean isOpen;
        private FacItem localFac;
        private boolean isExtraGuideOpen;
        private FacItem remoteFac;
        private String selectSlotSeq;
        private int scrollX;
        private Integer selectSlotIndex;

        public FacilState(FacItem localFac, FacItem remoteFac) {
            this.localFac = localFac;
            this.remoteFac = remoteFac;
            this.selectSlotIndex = 0;
            this.scrollX = 0;
            this.isOpen = false;
            this.isExtraGuideOpen = false;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public FacItem getLocalFac() {
            return localFac;
        }

        public FacItem getRemoteFac() {
            return remoteFac;
        }

        public String getSelectSlotSeq() {
            return selectSlotSeq;
        }

        public int getScrollX() {
            return scrollX;
        }

        public boolean isExtraGuideOpen() {
            return isExtraGuideOpen;
        }

        public Integer getSelectSlotIndex() {
            return selectSlotIndex;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setLocalFac(FacItem localFac) {
            this.localFac = localFac;
        }

        public void setRemoteFac(FacItem remoteFac) {
            this.remoteFac = remoteFac;
        }

        public void setSelectSlotSeq(String selectSlotSeq) {
            this.selectSlotSeq = selectSlotSeq;
        }

        public void setScrollX(int scrollX) {
            this.scrollX = scrollX;
        }

        public void setExtraGuideOpen(boolean extraGuideOpen) {
            isExtraGuideOpen = extraGuideOpen;
        }

        public void setSelectSlotIndex(Integer selectSlotIndex) {
            this.selectSlotIndex = selectSlotIndex;
        }
    }

    private static final int REQ_Q_LIST = 1;          // 대기시설 리스트 요청

    private FacQListListener listener;

    /**
     * Maps row index to row state. Keys run 0, 1, 2 and so on with no gaps, because
     * updateFacilStateList advances the index only for facilities found in the repository.
     */
    private Map<Integer, FacilState> facilStateMap;


    public interface FacQListListener extends FacRsvListener {
        @Override
        void onDuplicateLogin(boolean isDuplicate);

        void onQDynamicFacList();
    }

    public FacQListViewModel(Context context, FacQListListener listener) {
        super(context, listener);
        // The listener is also kept here typed as FacQListListener, so onQDynamicFacList can be
        // called without a cast.
        this.listener = listener;
    }
    /*****************************************************
     *
     * 내부 함수
     *
     *****************************************************/
    private void updateFacilStateList(FacList data) {
        // Rebuilds the rows from the server list and skips facilities the repository does not
        // know. Existing row objects are reused by position, so a row keeps its selection, scroll
        // and open flags across a refresh while the number of matched facilities stays the same.
        // Example: 5 server items with 4 found locally give keys 0 to 3; if the map held 3 rows,
        // it is cleared and 4 new rows are made.
        if (data == null || data.getFacilOperList() == null)
            return;

        int i;
        int matched = 0;
        // The first pass only counts matched facilities, so the map size can be compared before
        // any row is touched.
        for (FacItem item : data.getFacilOperList()) {
            if (facilityRepository.getFacilityById(item.getFacilId()) != null)
                matched += 1;
        }
        if (facilStateMap == null) {
            facilStateMap = new HashMap<>();
        } else if (facilStateMap.size() != matched) {
            // The comparison uses the count of facilities found in the repository, matching what
            // the map holds, so the map is cleared only when the number of rows changes.
            facilStateMap.clear();
        }

        List<FacItem> facList = data.getFacilOperList();
        int size = facList.size();
        int index = 0;
        for (i = 0; i < size; i++) {
            FacItem remote = facList.get(i);
            FacItem local = facilityRepository.getFacilityById(remote.getFacilId());
            if (local == null)
                continue;

            // A surviving row at this position gets new facility objects but keeps its UI state,
            // even when a different facility now falls at this position.
            if (facilStateMap.containsKey(index)) {
                FacilState state = facilStateMap.get(index);
                state.setLocalFac(local);
                state.setRemoteFac(remote);
            } else {
                FacilState state = new FacilState(local, remote);
                facilStateMap.put(index, state);
            }
            index += 1;
        }
    }

    /**
     * Passes each facility's id and slot list to the superclass overload updateSlotState(String,
     * List); a null list does nothing.
     */
    private void updateSlotState(List<FacItem> data) {
        if (data != null) {
            for (FacItem item : data) {
                updateSlotState(item.getFacilId(), item.getSlotList());
            }
        }
    }

    /*****************************************************
     *
     * 간편예약 관련
     *
     *****************************************************/
    public Integer getSelectSlotIndex(int index) {
        // Returns null rather than 0 for a missing row, so callers can tell a missing row from
        // slot 0.
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return null;

        return facilStateMap.get(index).getSelectSlotIndex();
    }

    public void setSelectSlotIndex(int idx, Integer value) {
        if (facilStateMap == null || !facilStateMap.containsKey(idx))
            return;

        facilStateMap.get(idx).setSelectSlotIndex(value);
    }

    public int getSlotScrollX(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return 0;

        return facilStateMap.get(index).getScrollX();
    }

    public void setSlotScrollX(int idx, int value) {
        if (facilStateMap == null || !facilStateMap.containsKey(idx))
            return;

        facilStateMap.get(idx).setScrollX(value);
    }

    public String getSelectSlotSeq(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        return facilStateMap.get(index).getSelectSlotSeq();
    }

    public void setSelectSlotSeq(int index, String value) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return;

        facilStateMap.get(index).setSelectSlotSeq(value);
    }

    public boolean isSlotAble(int index, String seq) {
        // Looks up the slot with this sequence in the row's server slot list. The slot is
        // selectable unless its status code is NOT or END, so any other code counts as selectable.
        // A missing row, a null list or no matching sequence gives false.
        boolean isAble = false;
        List<Slot> slotList = getSlotList(index);
        if (slotList != null) {
            for (Slot slot : slotList) {
                if (slot != null && slot.getSlotSeq().equals(seq)) {
                    isAble = !("NOT".equals(slot.getSlotStatCd())
                            || "END".equals(slot.getSlotStatCd()));
                    break;
                }
            }
        }

        return isAble;
    }

    public boolean isNotOpenYet(Slot slot, int listIndex) {
        boolean notOpenYet = false;
        List<Slot> slotList = getSlotList(listIndex);
        if (slotList != null) {
            for (Slot item : slotList) {
                // True only when the matching slot's status is NOT; END or no matching slot gives
                // false.
                if (item.getSlotSeq().equals(slot.getSlotSeq()) && "NOT".equals(item.getSlotStatCd())) {
                    notOpenYet = true;
                    break;
                }
            }
        }

        return notOpenYet;
    }

    public List<Slot> getSlotList(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return null;

        // Slots come from the server copy, not the repository copy.
        return facilStateMap.get(index).getRemoteFac().getSlotList();
    }

    /*****************************************************
     *
     * 일일 체험권 관련
     *
     *****************************************************/
    public String getExtraPurchaseUrl(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        // The purchase URL is the rsvUrl of the local facility.
        return facilStateMap.get(index).getLocalFac().getRsvUrl();
    }

    public boolean isExtraOpen(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return false;

        return facilStateMap.get(index).isExtraGuideOpen();
    }

    public void setExtraOpen(int index, boolean value) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return;

        facilStateMap.get(index).setExtraGuideOpen(value);
    }

    /*****************************************************
     *
     * 서버 요청
     *
     *****************************************************/
    public void requestQDynamicFacilities() {
        // Does nothing when no repository is set. Otherwise, building RequestResult starts the
        // request at once, because its constructor subscribes.
        if (facilityRepository != null) {
            RequestResult<ResponseData<FacList>> result = new RequestResult<>(facilityRepository.requestQDynamicFacilities(), REQ_Q_LIST);
        }
    }

    /*****************************************************
     *
     * 공통
     *
     *****************************************************/
    public int getFacilStateCount() {
        // Returns zero until the first response builds the map; after that it is the number of
        // matched facilities.
        if (facilStateMap != null) {
            return facilStateMap.size();
        }

        return 0;
    }

    public boolean isFacilWithExtraPurchase(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return false;

        // Extra purchase applies only when the local facility's childWithYn is exactly Y.
        return "Y".equals(facilStateMap.get(index).getLocalFac().getChildWithYn());
    }

    public String getFacilName(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        return facilStateMap.get(index).getLocalFac().getFacilNm();
    }

    public String getFacilId(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        return facilStateMap.get(index).getLocalFac().getFacilId();
    }

    public String getImageUrl(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        return facilStateMap.get(index).getLocalFac().getThmbImgeUrl();
    }

    public boolean isEntertainment(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return false;

        return isShow(facilStateMap.get(index).getLocalFac());
    }

    public String getZoneString(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        return getZoneString(facilStateMap.get(index).getLocalFac().getZoneCd());
    }

    public String getWaitMin(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        // Wait minutes, wait level, getUseEp and the close state come from the server copy, so
        // they change on each refresh. Name, id, image, zone, descriptions and running time come
        // from the repository copy.
        return facilStateMap.get(index).getRemoteFac().getWaitMm();
    }

    public String getWaitLevel(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        return facilStateMap.get(index).getRemoteFac().getWaitLvl();
    }

    public boolean isListOpen(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return false;

        return facilStateMap.get(index).isOpen();
    }

    /**
     * 리스트가 현재 펼쳐진 상태인지 여부 변경
     */
    public void setListOpen(int index, boolean value) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return;

        if (value) {
            // 일단은 하나만 열리도록
            // 모든 펼침 상태를 초기화한다.
            int size = facilStateMap.size();
            // The loop reads keys 0 to size-1 with get(i), which depends on the gap-free keys
            // built by updateFacilStateList. When value is false the loop is skipped and only the
            // given row changes.
            for (int i = 0; i < size; i++) {
                FacilState state = facilStateMap.get(i);
                state.setOpen(false);
            }
        }

        facilStateMap.get(index).setOpen(value);
    }

    public String getUseEp(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        return facilStateMap.get(index).getRemoteFac().getUseEp();
    }

    public boolean isFacilOpen(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return false;

        // Only the exact close-state code OPEN counts as open; getCloseString passes the same code
        // to getCloseStateString with false.
        return "OPEN".equals(facilStateMap.get(index).getRemoteFac().getCloseStatCd());
    }

    public String getCloseString(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        return getCloseStateString(facilStateMap.get(index).getRemoteFac().getCloseStatCd(), false);
    }

    public String getAvailDescription(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        return facilStateMap.get(index).getLocalFac().getAvailDesc();
    }

    public String getRunningTime(int index) {
        if (facilStateMap == null || !facilStateMap.containsKey(index))
            return "";

        return facilStateMap.get(index).getLocalFac().getPlayLeadMm();
    }
}

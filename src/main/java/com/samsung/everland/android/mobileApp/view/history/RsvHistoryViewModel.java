/*
 * Holds the data behind a reservation-history screen. It fetches the history list, per-reservation
 * ticket lists and cancellations through the history repository, and keeps the results in memory
 * along with the user's ticket selections and age-code counts. Each request runs on the io
 * scheduler and reports on the Android main thread through a RequestResult, whose onNext picks a
 * handler by request code. Every handler stores the returned account token on status 200 and
 * forwards the outcome to the RsvDataListener. A successful history fetch clears the ticket,
 * selection and age maps before rebuilding the history list, so ticket data must be requested
 * again afterwards. Ticket, selection and age data sit in two-level maps keyed by a reservation id
 * and then a revKey, and callers pass the same pair back to read, select or cancel.
 */
package com.samsung.everland.android.mobileApp.view.history;

import android.content.Context;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.history.RsvHistory;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.data.source.HistoryRepository;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.facility.common.AgeComposer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TABLE of CONTENTS
 * 1. Constants
 * - 1-1. Ticket State
 * - 1-2. Request Code
 * 2. Fields
 * 3. Classes
 * - 3-1. Interface / Listener
 * - 3-2. RequestResult
 * - 3-3. HistoryState
 * - 3-4. TicketState
 * 5. Initialization
 * 6. Accessor
 * 7. Mutator
 * 8. Request / Server
 * 9. Helper Methods
 * - 9-1. add / remove
 * - 9-2. check
 * - 9-3. create
 * - 9-5. init
 * - 9-6. update
 */

public class RsvHistoryViewModel {

    /**
     * Log tag used by RequestResult when it logs completion and errors.
     */
    private static final String TAG = RsvHistoryViewModel.class.getSimpleName();

    /* 1. Constants */

    // - 1-1. Ticket State
    public static final int HTTP_STATUS_CANNOT_CANCEL = 636;

    public static final String TKT_STATE_CANCEL = "CNCL";
    public static final String TKT_STATE_DONE1 = "USED";
    public static final String TKT_STATE_DONE2 = "FINE";
    public static final String TKT_STATE_DROP = "DROP";
    public static final String TKT_STATE_NO_SHOW = "NONE";
    public static final String TKT_STATE_VALID = "RSRV";

    // - 1-2. Request Code
    private static final int REQ_RSV_CANCEL = 102;
    /**
     * Each RequestResult stores one of these codes, and onNext compares against it to choose the
     * handler that parses the response.
     */
    private static final int REQ_RSV_HISTORY = 101;
    private static final int REQ_RSV_TICKET = 103;

    /* 2. Fields */

    private Context context;

    /**
     * Both repositories come from getInstance in the constructor; the request methods send nothing
     * when the history repository is null.
     */
    private HistoryRepository historyRepository;
    private FacilityRepository facilityRepository;

    /**
     * Tracks every in-flight RequestResult so disposeRequest can cancel them together; it is null
     * after disposeRequest until the next RequestResult creates a new one.
     */
    private CompositeDisposable disposable;

    /**
     * One entry per reservation shown in the list, in server order; positions passed to listener
     * callbacks and to getHistoryItemState index into this list.
     */
    private List<HistoryState> historyStateList;
    /**
     * Outer key is the dailyRsvId and inner key the revKey; filled only by updateTicketStateList
     * after a successful ticket request.
     */
    private Map<String, Map<String, List<TicketState>>> historyTicketMap;
    /**
     * Tickets the user has selected, keyed like historyTicketMap; each RsvSelect carries only the
     * ticket QR code set in addCheckTicket.
     */
    private Map<String, Map<String, List<RsvHistory.RsvSelect>>> historyTicketSelectMap;
    /**
     * Age tallies per reservation and revKey, used to build the age summary text returned by
     * getAgeString.
     */
    private Map<String, Map<String, HistAgeComposer>> historyAgeCompMap;

    /**
     * Flag kept for the caller through setEnter and isEnter; nothing else in this class reads it.
     */
    private boolean isEnter;

    /**
     * Receives every result; the handlers call it without a null check, so a listener must be
     * passed to the constructor.
     */
    private RsvDataListener listener;

    /* 3. Classes */

    // - 3-1. Interface / Listener
    public interface RsvDataListener {
        /**
         * Called after the stored user info is cleared, with true for status 602 and false for
         * status 631.
         */
        void onDuplicateLogin(boolean isServerDown);

        void onFailure(int status);

        /**
         * Receives args[0] of the cancel request, which requestCancelRsv sets to the number of
         * tickets sent.
         */
        void onRsvCancel(int position);

        void onRsvHistory(boolean hasData);

        /**
         * Called after ticket states for the item are stored and the item is marked open; this
         * class always passes false for enter.
         */
        void onRsvTicket(int position, boolean enter);
    }

    // - 3-2. RequestResult
    private class RequestResult<T> extends DisposableObserver<T> {
        private final int reqType;
        private final Observable<T> observable;
        /**
         * Extra values from the request method, read by index in the handlers: a cancel stores the
         * ticket count, a ticket request stores position, dailyRsvId and revKey in that order.
         */
        private Object[] args;

        /**
         * Subscribing inside the constructor starts the request at once, so creating the object is
         * the whole call and callers need not keep it.
         */
        public RequestResult(Observable<T> observable, int reqType, Object... args) {
            this.reqType = reqType;
            this.observable = observable;
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
            // disposeRequest sets the composite to null, and a disposed CompositeDisposable
            // disposes anything added to it at once, so a new one is built here instead.
            if (disposable == null) {
                disposable = new CompositeDisposable();
            }
            disposable.add(this);
            this.args = args;
        }

        private void checkCancelReceive(T response) {
            Response cancel = (Response) response;
            switch (cancel.getStatus()) {
                case 200:
                    // Each 200 branch stores the token from getTrip on UserInfo before it notifies
                    // the listener.
                    UserInfo.self.replaceAcntTkn(cancel.getTrip());
                    Integer position = (Integer) args[0];
                    listener.onRsvCancel(position);
                    break;
                // Statuses 602 and 631 both clear the stored user info; they differ only in the
                // flag passed to onDuplicateLogin.
                case 602:
                    UserInfo.self.clear(context);
                    listener.onDuplicateLogin(true);
                    break;
                case 631:
                    UserInfo.self.clear(context);
                    listener.onDuplicateLogin(false);
                    break;
                default:
                    listener.onFailure(cancel.getStatus());
            }
        }

        private void checkRsvHistoryReceive(T response) {
            ResponseData rsvHistory = (ResponseData) response;
            switch (rsvHistory.getStatus()) {
                case 200:
                    UserInfo.self.replaceAcntTkn(rsvHistory.getTrip());
                    // Clears ticket, selection and age maps from the previous load so old keys
                    // cannot mix with the new list; historyStateList itself is rebuilt inside
                    // updateHistoryStateList.
                    initDataHolders();
                    // True whenever the server list is non-empty, even if every item is skipped
                    // for a null rsvType; when false, the history list keeps its previous entries.
                    boolean isExist = updateHistoryStateList((RsvHistory.GetRsvRecv) rsvHistory.getData());
                    listener.onRsvHistory(isExist);
                    break;
                case 602:
                    UserInfo.self.clear(context);
                    listener.onDuplicateLogin(true);
                    break;
                case 631:
                    UserInfo.self.clear(context);
                    listener.onDuplicateLogin(false);
                    break;
                default:
                    listener.onFailure(rsvHistory.getStatus());
            }
        }

        private void checkRsvTicketReceive(T response) {
            ResponseData rsvTicket = (ResponseData) response;
            switch (rsvTicket.getStatus()) {
                case 200:
                    UserInfo.self.replaceAcntTkn(rsvTicket.getTrip());
                    Integer position = (Integer) args[0];
                    String dailyRsvId = (String) args[1];
                    String revKey = (String) args[2];
                    // The item is opened before the listener runs, so the listener finds it
                    // expanded; position must be a valid index into historyStateList or get
                    // throws.
                    updateHistoryOpenState(position);
                    // An empty or null ticket list stores nothing, so getTicketStateList for this
                    // dailyRsvId may find no entry.
                    updateTicketStateList((RsvHistory.GetRsvTicketRecv) rsvTicket.getData(), dailyRsvId, revKey);
                    listener.onRsvTicket(position, false);
                    break;
                case 602:
                    UserInfo.self.clear(context);
                    listener.onDuplicateLogin(true);
                    break;
                case 631:
                    UserInfo.self.clear(context);
                    listener.onDuplicateLogin(false);
                    break;
                default:
                    listener.onFailure(rsvTicket.getStatus());
            }
        }

        public Observable<T> getObservable() {
            return observable;
        }

        @Override
        public void onComplete() {
            Logger.d(TAG, "onComplete : " + this.reqType);
        }

        @Override
        public void onError(Throwable e) {
            Logger.d(TAG, "onError : " + e.toString());
            // Any stream error reaches the listener as status 0, which is not one of the server
            // statuses the handlers check.
            listener.onFailure(0);
        }

        @Override
        public void onNext(T response) {
            // A code other than the three request codes is ignored.
            if (reqType == REQ_RSV_HISTORY)
                checkRsvHistoryReceive(response);
            else if (reqType == REQ_RSV_CANCEL)
                checkCancelReceive(response);
            else if (reqType == REQ_RSV_TICKET)
                checkRsvTicketReceive(response);
        }
    }

    // - 3-3. HistoryState
    public static class HistoryState {
        /**
         * ageString and selectList are set only by callers through the setters; isOpen starts
         * false from updateHistoryStateList and changes only through updateHistoryOpenState or
         * setOpen.
         */
        private String ageString;
        /**
         * May be null when the facility repository has no item for the reservation's facility id.
         */
        private FacItem facItem;
        private boolean isOpen;
        private RsvHistory.RsvItem rsvItem;
        private List<RsvHistory.RsvSelect> selectList;

        public HistoryState(boolean isOpen, RsvHistory.RsvItem rsvItem, FacItem facItem) {
            this.isOpen = isOpen;
            this.rsvItem = rsvItem;
            this.facItem = facItem;
        }

        public String getAgeString() {
            return ageString;
        }

        public FacItem getFacItem() {
            return this.facItem;
        }

        public RsvHistory.RsvItem getRsvItem() {
            return this.rsvItem;
        }

        public List<RsvHistory.RsvSelect> getSelectList() {
            return selectList;
        }

        public boolean isOpen() {
            return this.isOpen;
        }

        public void setAgeString(String ageString) {
            this.ageString = ageString;
        }

        public void setOpen(boolean open) {
            this.isOpen = open;
        }

        public void setSelectList(List<RsvHistory.RsvSelect> selectList) {
            this.selectList = selectList;
        }
    }

    /**
     * Builds a comma-separated age summary from the counts held by AgeComposer, listing adult,
     * teenager, kid and senior in that order and leaving out zero counts.
     */
    public static class HistAgeComposer extends AgeComposer {
        public HistAgeComposer(Context context) {
            super(context);
        }

        @Override
        public String getAgeString() {
            StringBuilder stringBuilder = new StringBuilder();
            if (0 < adultCnt) {
                stringBuilder.append(StringUtils.getFormatString(context, R.string.rsv_adult, adultCnt));
                stringBuilder.append(", ");
            }
            if (0 < teenagerCnt) {
                stringBuilder.append(StringUtils.getFormatString(context, R.string.rsv_teenager, teenagerCnt));
                stringBuilder.append(", ");
            }
            if (0 < kidCnt) {
                stringBuilder.append(StringUtils.getFormatString(context, R.string.rsv_kid, kidCnt));
                stringBuilder.append(", ");
            }
            if (0 < seniorCnt) {
                stringBuilder.append(StringUtils.getFormatString(context, R.string.rsv_senior, seniorCnt));
                stringBuilder.append(", ");
            }
            // Each part ends with ", ", so cutting two characters removes only the last separator;
            // for example, two adults and one kid give the adult text, ", ", then the kid text.
            // With all counts zero the builder is empty and "" is returned.
            if (2 < stringBuilder.length()) {
                stringBuilder.setLength(stringBuilder.length() - 2);
            }
            return stringBuilder.toString();
        }
    }

    // - 3-4. TicketState
    public static class TicketState {
        /**
         * hasRsv is true when at least one facility reservation matches this ticket's id; the name
         * and time come from the first match, and rsvEtcCount counts the rest.
         */
        private boolean hasRsv;
        private boolean isAnnual;
        private boolean isChecked;
        /**
         * Stays null when createTicketState received no facility list.
         */
        private Integer rsvEtcCount;
        private String rsvFacilNm;
        private String rsvFacilTime;
        private RsvHistory.RsvTicketItem ticketItem;

        /**
         * isChecked starts false here; createTicketState sets it to true.
         */
        public TicketState(RsvHistory.RsvTicketItem ticketItem) {
            this.ticketItem = ticketItem;
            this.isAnnual = false;
        }

        public Integer getRsvEtcCount() {
            return this.rsvEtcCount;
        }

        public String getRsvFacilNm() {
            return this.rsvFacilNm;
        }

        public String getRsvFacilTime() {
            return this.rsvFacilTime;
        }

        public RsvHistory.RsvTicketItem getTicketItem() {
            return this.ticketItem;
        }

        public boolean hasRsv() {
            return this.hasRsv;
        }

        public boolean isAnnual() {
            return this.isAnnual;
        }

        public boolean isChecked() {
            return this.isChecked;
        }

        public void setAnnual(boolean annual) {
            this.isAnnual = annual;
        }

        public void setChecked(boolean checked) {
            this.isChecked = checked;
        }

        public void setHasRsv(boolean hasRsv) {
            this.hasRsv = hasRsv;
        }

        public void setRsvEtcCount(Integer rsvEtcCount) {
            this.rsvEtcCount = rsvEtcCount;
        }

        public void setRsvFacilNm(String rsvFacilNm) {
            this.rsvFacilNm = rsvFacilNm;
        }

        public void setRsvFacilTime(String rsvFacilTime) {
            this.rsvFacilTime = rsvFacilTime;
        }

    }

    /* 5. Initialization */

    public RsvHistoryViewModel(Context context, RsvDataListener l) {
        this.context = context;

        this.historyRepository = HistoryRepository.getInstance();
        this.facilityRepository = FacilityRepository.getInstance();

        disposable = new CompositeDisposable();

        historyStateList = new ArrayList<>();
        historyTicketMap = new HashMap<>();
        historyTicketSelectMap = new HashMap<>();
        historyAgeCompMap = new HashMap<>();

        this.listener = l;
    }

    /* 6. Accessor */

    public int getHistoryItemSize() {
        return historyStateList != null ? historyStateList.size() : 0;
    }

    public HistoryState getHistoryItemState(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return historyStateList != null ? historyStateList.get(position) : null;
    }

    public List<TicketState> getTicketStateList(String dailyRsvId, String revKey) {
        if (historyTicketMap != null) {
            // Only the inner lookup may miss; the dailyRsvId must already have been stored by a
            // successful ticket request, otherwise the outer get returns null and the call throws.
            return historyTicketMap.get(dailyRsvId).get(revKey);
        } else {
            return null;
        }
    }

    public String getAgeString(String dailyRsvId, String revKey) {
        // Returns "" when either key has no composer, so the view can show the result directly.
        if (historyAgeCompMap != null && historyAgeCompMap.get(dailyRsvId) != null) {
            AgeComposer composer = historyAgeCompMap.get(dailyRsvId).get(revKey);
            if (composer == null) {
                return "";
            } else {
                return composer.getAgeString();
            }
        } else {
            return "";
        }
    }

    public List<RsvHistory.RsvSelect> getCheckTicketList(String dailyRsvId, String revKey) {
        // Returns null when nothing has been selected for the pair or initRsvItem removed it; the
        // stored list itself is returned, so changing it changes the selection.
        if (historyTicketSelectMap != null && historyTicketSelectMap.get(dailyRsvId) != null) {
            List<RsvHistory.RsvSelect> list = historyTicketSelectMap.get(dailyRsvId).get(revKey);
            return list;
        } else {
            return null;
        }
    }

    public boolean isEnter() {
        return isEnter;
    }

    /* 7. Mutator */

    public void setEnter(boolean enter) {
        isEnter = enter;
    }

    /* 8. Request / Server */

    public void requestCancelRsv(List<RsvHistory.RsvSelect> cancelTicketList) {
        // When the list is null, nothing is sent and no callback follows.
        if (historyRepository != null && cancelTicketList != null) {
            // The ticket count becomes args[0] and reaches onRsvCancel.
            new RequestResult<>(historyRepository.cancelRsv(cancelTicketList), REQ_RSV_CANCEL, cancelTicketList.size());
        }
    }

    public void requestRsvHistory() {
        if (historyRepository != null) {
            // On success this resets ticket, selection and age data for every reservation.
            new RequestResult<>(historyRepository.getRsvHistory(), REQ_RSV_HISTORY);
        }
    }

    public void requestRsvTicket(Integer position, String dailyRsvId, String revKey, String partDate) {
        if (historyRepository != null) {
            // partDate goes only to the repository; position, dailyRsvId and revKey are kept as
            // args so the handler can open the item and file the tickets under the same keys.
            new RequestResult<>(historyRepository.getRsvTicket(dailyRsvId, revKey, partDate), REQ_RSV_TICKET, position, dailyRsvId, revKey);
        }
    }

    /* 9. Helper Methods */

    // - 9-1. add / remove
    public void addAgeCode(String factId, String revKey, String ageCode) {
        // The maps and the composer are created on first use, so the first code added for a new
        // pair needs no setup; what addAge does with the code is left to AgeComposer.
        if (historyAgeCompMap == null) {
            historyAgeCompMap = new HashMap<>();
        }
        Map<String, HistAgeComposer> revMap;
        if (historyAgeCompMap.containsKey(factId)) {
            revMap = historyAgeCompMap.get(factId);
        } else {
            revMap = new HashMap<>();
            historyAgeCompMap.put(factId, revMap);
        }
        HistAgeComposer composer;
        if (revMap.containsKey(revKey)) {
            composer = revMap.get(revKey);
        } else {
            composer = new HistAgeComposer(context);
            revMap.put(revKey, composer);
        }
        composer.addAge(ageCode);
    }

    public void addCheckTicket(String dailyRsvId, String revKey, String tktQrCd) {
        if (historyTicketSelectMap == null) {
            historyTicketSelectMap = new HashMap<>();
        }
        Map<String, List<RsvHistory.RsvSelect>> revMap;
        if (historyTicketSelectMap.containsKey(dailyRsvId)) {
            revMap = historyTicketSelectMap.get(dailyRsvId);
        } else {
            revMap = new HashMap<>();
            historyTicketSelectMap.put(dailyRsvId, revMap);
        }
        List<RsvHistory.RsvSelect> selectList;
        if (revMap.containsKey(revKey)) {
            selectList = revMap.get(revKey);
        } else {
            selectList = new ArrayList<>();
            revMap.put(revKey, selectList);
        }
        // The list was created just above when absent, so this holds unless a null was stored for
        // the key.
        if (selectList != null) {
            // Each QR code is added at most once: a code already in the list, compared with
            // equals, leaves it unchanged, and null entries are skipped.
            boolean isExist = false;
            for (RsvHistory.RsvSelect rsvSelect : selectList) {
                if (rsvSelect != null && rsvSelect.getPrsvQrCd().equals(tktQrCd)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                RsvHistory.RsvSelect rsvSelect = new RsvHistory.RsvSelect();
                rsvSelect.setPrsvQrCd(tktQrCd);
                selectList.add(rsvSelect);
            }
        }
    }

    public void removeAgeCode(String factId, String revKey, String ageCode) {
        if (historyAgeCompMap != null && historyAgeCompMap.get(factId) != null) {
            HistAgeComposer composer = historyAgeCompMap.get(factId).get(revKey);
            if (composer != null) {
                composer.removeAge(ageCode);
            }
        }
    }

    /**
     * Removes only the first entry whose QR code equals tktKey; a missing key or an empty list
     * leaves everything unchanged.
     */
    public void removeCheckTicket(String dailyRsvId, String revKey, String tktKey) {
        if (historyTicketSelectMap != null && historyTicketSelectMap.get(dailyRsvId) != null) {
            List<RsvHistory.RsvSelect> selectList = historyTicketSelectMap.get(dailyRsvId).get(revKey);
            if (selectList != null && !selectList.isEmpty()) {
                RsvHistory.RsvSelect deleteSelect = null;
                for (RsvHistory.RsvSelect rsvSelect : selectList) {
                    if (rsvSelect.getPrsvQrCd().equals(tktKey)) {
                        deleteSelect = rsvSelect;
                        break;
                    }
                }
                if (deleteSelect != null) {
                    selectList.remove(deleteSelect);
                }
            }
        }
    }

    // - 9-2. check
    public void disposeRequest() {
        // Disposing cancels every pending request, so no listener callbacks arrive afterwards; the
        // next request builds a new composite.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    // - 9-3. create
    private TicketState createTicketState(RsvHistory.RsvTicketItem ticketItem, List<RsvHistory.RsvFacilItem> rsvFacilList) {
        // Every new ticket starts selected, and it is annual only when getAmemberYn is exactly
        // "Y".
        TicketState state = new TicketState(ticketItem);
        state.setChecked(true);
        if ("Y".equals(ticketItem.getAmemberYn())) {
            state.setAnnual(true);
        }
        // Facility reservations are matched to this ticket by comparing their getPticketId with
        // this value.
        String tktQrCd = ticketItem.getPticketId();
        if (rsvFacilList == null || rsvFacilList.isEmpty()) {
            state.setHasRsv(false);
        } else {
            boolean firstRsv = true;
            int etcCount = 0;
            // For example, with three facility items for this ticket, the first gives the name and
            // start time, etcCount ends at 2 and hasRsv is true; with no match, hasRsv stays false
            // and the count is 0.
            for (RsvHistory.RsvFacilItem facil : rsvFacilList) {
                if (facil.getPticketId().equals(tktQrCd)) {
                    if (firstRsv) {
                        FacItem facItem = facilityRepository.getFacilityById(facil.getFacilId());
                        // When the facility is not in the repository, name and time stay null, but
                        // the match still counts as the first reservation.
                        if (facItem != null) {
                            state.setRsvFacilNm(facItem.getFacilNm());
                            state.setRsvFacilTime(facil.getUseFromTm());
                        }
                        firstRsv = false;
                    } else {
                        ++etcCount;
                    }
                }
            }
            if (!firstRsv) {
                state.setHasRsv(true);
            }
            state.setRsvEtcCount(etcCount);
        }
        return state;
    }

    // - 9-5.init
    private void initDataHolders() {
        // Runs on each successful history load; historyStateList is not touched here.
        if (historyTicketMap != null) {
            historyTicketMap.clear();
        }
        if (historyTicketSelectMap != null) {
            historyTicketSelectMap.clear();
        }
        if (historyAgeCompMap != null) {
            historyAgeCompMap.clear();
        }
    }

    /**
     * Drops the selection list for one pair so the next addCheckTicket starts an empty list; other
     * revKeys under the same id remain.
     */
    public void initRsvItem(String dailyRsvId, String revKey) {
        if (historyTicketSelectMap.containsKey(dailyRsvId)) {
            Map<String, List<RsvHistory.RsvSelect>> revMap = historyTicketSelectMap.get(dailyRsvId);
            if (revMap.containsKey(revKey)) {
                revMap.remove(revKey);
            }
        }
    }

    /**
     * Keeps the composer and clears its counts, while initRsvItem removes the selection entry
     * entirely.
     */
    public void resetAgeString(String factId, String revKey) {
        if (historyAgeCompMap != null && historyAgeCompMap.get(factId) != null) {
            HistAgeComposer composer = historyAgeCompMap.get(factId).get(revKey);
            if (composer != null) {
                composer.clear();
            }
        }
    }

    // - 9-6.update
    private void updateHistoryOpenState(final int position) {
        // Only ever opens an item; closing is left to setOpen on the HistoryState.
        if (historyStateList != null) {
            HistoryState state = historyStateList.get(position);
            if (!state.isOpen()) {
                state.setOpen(true);
            }
        }
    }

    private boolean updateHistoryStateList(RsvHistory.GetRsvRecv getRsv) {
        // When the response holds no items, historyStateList is not cleared and false is returned.
        if (getRsv != null && getRsv.getRsvDtlList() != null && !getRsv.getRsvDtlList().isEmpty()) {
            if (historyStateList != null && facilityRepository != null) {
                historyStateList.clear();
                for (RsvHistory.RsvItem rsvItem : getRsv.getRsvDtlList()) {
                    // Items with a null rsvType are left out, so positions refer to the filtered
                    // list.
                    if (rsvItem.getRsvType() != null) {
                        FacItem facItem = facilityRepository.getFacilityById(rsvItem.getFacilId());
                        HistoryState historyState = new HistoryState(false, rsvItem, facItem);
                        historyStateList.add(historyState);
                    }
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void updateTicketStateList(RsvHistory.GetRsvTicketRecv ticketRecv, String dailyRsvId, String revKey) {
        if (ticketRecv != null && ticketRecv.getRsvTicketList() != null && !ticketRecv.getRsvTicketList().isEmpty()) {
            List<RsvHistory.RsvTicketItem> ticketList = ticketRecv.getRsvTicketList();
            List<RsvHistory.RsvFacilItem> rsvList = ticketRecv.getRsvList();
            List<TicketState> ticketStateList = new ArrayList<>();
            for (RsvHistory.RsvTicketItem ticketItem : ticketList) {
                ticketStateList.add(createTicketState(ticketItem, rsvList));
            }
            // A new inner map replaces the old one for this dailyRsvId, so tickets stored earlier
            // under another revKey of the same id are dropped.
            Map<String, List<TicketState>> revMap = new HashMap<>();
            revMap.put(revKey, ticketStateList);
            historyTicketMap.put(dailyRsvId, revMap);
        }
    }
}

/*
 * Backs a facility detail screen: it looks up the facility's local item by id, fills caches from
 * two remote requests, and turns the cached fields into display strings and flags. setFacilId must
 * run first, because both requests and most getters read facilId or facItem. requestRemoteFacility
 * fills the static, dynamic and vline caches and the slot list, then calls onFacility.
 * requestTickets fills the ticket cache, the slot list and the parent's slot, reservation and
 * waiting state, then calls onTickets. Results are handled on the main thread by RequestResult,
 * and failures go to the listener's onFailure or onDuplicateLogin.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import androidx.core.content.ContextCompat;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.Image;
import com.samsung.everland.android.mobileApp.data.dto.facility.Location;
import com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime;
import com.samsung.everland.android.mobileApp.data.dto.facility.Slot;
import com.samsung.everland.android.mobileApp.data.dto.facility.SmartWaiting;
import com.samsung.everland.android.mobileApp.data.dto.facility.Ticket;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FacDetailViewModel extends FacRsvViewModel {

    /**
     * Log tag used by RequestResult's onComplete and onError.
     */
    private static final String TAG = "FacDetailViewModel";

    /* use for server request result to show feedback */
    private static final int REQ_FACILITY = 1;
    /**
     * Each code picks the handler in RequestResult.onNext and is passed to onFailure when that
     * request's stream errors.
     */
    private static final int REQ_TICKETS = 2;

    /**
     * Upper bound on the play times that getShowTime renders; getShowTimeCount is not capped by
     * it.
     */
    private static final int SHOW_TIME_MAX = 6;

    /**
     * Ticket status codes: needToEnterPark compares against VALID and INVALID, and needRegTicket
     * compares against NONE.
     */
    private static final String ENTER_Y = "VALID";
    private static final String ENTER_N = "INVALID";
    private static final String TICKET_N = "NONE";

    /**
     * Same object handed to the parent, kept here with the narrower type so onFacility and
     * onTickets can be called.
     */
    private FacDetailListener listener;

    private String category;
    private String facilId;
    /**
     * Local facility record, replaced on every setFacilId call.
     */
    private FacItem facItem;
    /**
     * Shared by both responses; it is only replaced by a non-empty list, so an empty or missing
     * list keeps the previous slots.
     */
    private List<Slot> slotList;
    /**
     * The static, dynamic and vline caches come only from the facility response, and cacheTicket
     * only from the ticket response.
     */
    private FacDetailItem cacheStatic;
    private FacDetailItem cacheDynamic;
    private Ticket cacheTicket;
    private FacDetailItem cacheVline;

    // controller event listener
    public interface FacDetailListener extends FacRsvListener {
        @Override
        void onDuplicateLogin(boolean isDuplicate);
        void onFacility();
        void onTickets();
    }

    public FacDetailViewModel(Context context, FacDetailListener listener) {
        super(context, listener);
        this.listener = listener;
    }

    /**
     * Only the ticket is dropped, so needToGetTicket returns true until the next ticket response.
     * Facility caches and slots stay as they were.
     */
    public void clearCache() {
        cacheTicket = null;
    }

    public String getAvailDescription() {
        return facItem != null ? facItem.getAvailDesc() : "";
    }

    public String getAvailDetailDescription() {
        return cacheStatic != null ? cacheStatic.getAvailDtlDesc() : "";
    }

    public String getCategory() {
        return category;
    }

    /**
     * Without dynamic data an empty state code goes to the parent's getCloseStateString with
     * false.
     */
    public String getCloseText() {
        String state = "";
        if (cacheDynamic != null && cacheDynamic.getCloseStatCd() != null)
            state = cacheDynamic.getCloseStatCd();
        return getCloseStateString(state, false);
    }

    public String getDescription() {
        return cacheStatic != null && cacheStatic.getFacilDesc() != null
                ? cacheStatic.getFacilDesc() : "";
    }

    public String getDisabledRsvAble() {
        return facItem.getDisabledRsvAble();
    }

    public String getExtraPurchaseUrl() {
        return facItem != null ? facItem.getRsvUrl() : "";
    }

    public String getFacilId() {
        return facilId;
    }

    public String getFacilName() {
        return facItem != null && facItem.getFacilNm() != null
                ? facItem.getFacilNm() : "";
    }

    /**
     * Returns null rather than an empty array when there is no static data or no images; the array
     * order follows the image list.
     */
    public String[] getImageList() {
        if (cacheStatic != null) {
            List<Image> imgUrlList = cacheStatic.getImgUrlList();
            if (imgUrlList != null && !imgUrlList.isEmpty()) {
                String[] array = new String[imgUrlList.size()];
                for (int i = 0; i < imgUrlList.size(); i++) {
                    array[i] = imgUrlList.get(i).getImgUrl();
                }
                return array;
            }
        }
        return null;
    }

    public String getIsMOrder() {
        if (cacheDynamic != null && cacheDynamic.getFacilMOrder() != null) {
            return cacheDynamic.getFacilMOrder();
        }
        return null;
    }

    public String getKeyword() {
        return getListKeyword(facItem, true);
    }

    /**
     * Uses only the first location, and gives an empty string when there is no item or the list is
     * empty.
     */
    public String getLatitude() {
        String latitude = "";
        if (facItem != null && facItem.getLocList() != null && !facItem.getLocList().isEmpty()) {
            List<Location> locList = facItem.getLocList();
            latitude = locList.get(0).getLatitude();
        }
        return latitude;
    }

    public String getLimitImageUrl() {
        return cacheStatic != null && cacheStatic.getLimitImgUrl() != null
                ? cacheStatic.getLimitImgUrl() : "";
    }

    public List<Location> getLocations() {
        return facItem != null && facItem.getLocList() != null ? facItem.getLocList() : null;
    }

    /**
     * Same rule as getLatitude: the first location's longitude, or an empty string.
     */
    public String getLongitude() {
        String latitude = "";
        if (facItem != null && facItem.getLocList() != null && !facItem.getLocList().isEmpty()) {
            List<Location> locList = facItem.getLocList();
            latitude = locList.get(0).getLongtude();
        }
        return latitude;
    }

    /**
     * Empty when no dynamic data has arrived. Otherwise both times pass through DateTime.getTime
     * and fill the two arguments of R.string.from_to.
     */
    public String getOpenClostTime() {
        String retTime = "";
        if (cacheDynamic == null)
            return retTime;

        String formatArg1 = DateTime.getTime(cacheDynamic.getOpenTm());
        String formatArg2 = DateTime.getTime(cacheDynamic.getCloseTm());

        return StringUtils.getFormatString(context, R.string.from_to, formatArg1, formatArg2);
    }

    public String getRunningTime() {
        return facItem != null ? StringUtils
                .getFormatString(context, R.string.fac_detail_runtime_time, facItem.getPlayLeadMm()) : "";
    }

    /**
     * Builds at most six times from the dynamic play list, each coloured by its state. Entries are
     * separated by spaces, with a line break before the fourth. For example, five times render as
     * "t0 t1 t2" then "t3 t4" on the next line.
     */
    public SpannableStringBuilder getShowTime() {
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        if (cacheDynamic == null || cacheDynamic.getFacilPlayList() == null
                || cacheDynamic.getFacilPlayList().isEmpty()) {
            return strBuilder;
        }
        List<PlayTime> playList = cacheDynamic.getFacilPlayList();
        int count = playList.size() >= SHOW_TIME_MAX ? SHOW_TIME_MAX : playList.size();
        for (int i = 0; i < count; i++) {
            PlayTime play = playList.get(i);
            if (play != null) {
                if (i != 0) {
                    strBuilder.append(i == 3 ? "\n" : " ");
                }

                String strTime = DateTime.getTime(play.getPlayFromTm());
                SpannableString strSpan = new SpannableString(strTime);
                ForegroundColorSpan foreSpan = null;
                // CNCL status gets a strikethrough and grey, a time whose validYn is not Y is grey
                // only, and any other time uses the dark colour.
                if ("CNCL".equals(play.getStatCd())) {
                    strSpan.setSpan(new StrikethroughSpan(), 0, strTime.length(), 0);
                    foreSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_bcbcbc));
                } else if (!"Y".equals(play.getValidYn())) {
                    foreSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_bcbcbc));
                } else {
                    foreSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_000000_op80));
                }
                // The flags are 0 and the span covers the whole time text.
                strSpan.setSpan(foreSpan, 0, strTime.length(), 0);
                strBuilder.append(strSpan);
            }
        }
        return strBuilder;
    }

    /**
     * Counts the whole play list, so it can exceed the six entries that getShowTime shows.
     */
    public int getShowTimeCount() {
        if (cacheDynamic != null && cacheDynamic.getFacilPlayList() != null) {
            return cacheDynamic.getFacilPlayList().size();
        } else {
            return 0;
        }
    }

    public List<Slot> getSlotList() {
        return slotList;
    }

    public String getSmartWaitingOpenTm() {
        return cacheVline.getvLineAbleTm();
    }

    public String getSmartWaitingState() {
        return getSmartWaitingState(cacheVline);
    }

    public String getSpecialWaiting() {
        return cacheDynamic != null ? cacheDynamic.getWaitText() : "";
    }

    public Ticket getTicket() {
        return cacheTicket;
    }

    public String getUseEp() {
        return cacheDynamic != null && cacheDynamic.getUseEp() != null ? cacheDynamic.getUseEp() : "";
    }

    public String getVideoId() {
        String id = "";
        String videoURL = getVideoUrl();
        if (!TextUtils.isEmpty(videoURL)) {
            Pattern pattern =
                    Pattern.compile("http(?:s)?://(?:m.)?(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?(?:feature=youtu.be&)?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\\n]+)");
            Matcher matcher = pattern.matcher(videoURL);
            if (matcher.find()) {
                String matchedURL = matcher.group();
                id = matchedURL.substring(matchedURL.lastIndexOf('/') + 1);
            }
        }
        return id;
    }

    public String getVideoUrl() {
        return cacheStatic != null && cacheStatic.getVideoUrl() != null ? cacheStatic.getVideoUrl() : "";
    }

    public String getVrEndTm() {
        return cacheVline.getVrEndTime();
    }

    public String getWaitLevel() {
        return cacheDynamic != null && cacheDynamic.getWaitLvl() != null ? cacheDynamic.getWaitLvl() : "";
    }

    public String getWaitingMin() {
        return cacheDynamic != null ? cacheDynamic.getWaitMm() : "";
    }

    public String getZoneText() {
        return facItem != null && facItem.getZoneCd() != null
                ? getZoneString(facItem.getZoneCd()) : "";
    }

    public boolean hasHeightLimit() {
        return facItem != null && facItem.getAvailDesc() != null && !facItem.getAvailDesc().isEmpty();
    }

    public boolean hasOpenCloseTime() {
        return cacheDynamic != null && !TextUtils.isEmpty(cacheDynamic.getOpenTm())
                && !TextUtils.isEmpty(cacheDynamic.getCloseTm());
    }

    /**
     * Reads wait data from the local item, not from the dynamic cache that isWaiting uses.
     */
    public boolean isAttraction() {
        return !TextUtils.isEmpty(facItem.getWaitMm()) || !TextUtils.isEmpty(facItem.getWaitText());
    }

    /**
     * True only for the OPEN, SOLD, PROC and RSVP close states; false without dynamic data.
     */
    public boolean isDisabledAvailable() {
        if (cacheDynamic != null && cacheDynamic.getCloseStatCd() != null) {
            String closeStatCd = cacheDynamic.getCloseStatCd();
            if ("OPEN".equals(closeStatCd) || "SOLD".equals(closeStatCd) || "PROC".equals(closeStatCd)
                    || "RSVP".equals(closeStatCd)) {
                return true;
            }
        }
        return false;
    }

    public boolean isEntertainment() {
        return isShow(facItem);
    }

    public boolean isExpress() {
        return isExpress(facItem);
    }

    public boolean isFacilWithExtraPurchase() {
        return facItem != null && !TextUtils.isEmpty(facItem.getChildWithYn())
                && "Y".equals(facItem.getChildWithYn());
    }

    // 슬롯 시간 안열었는지 확인
    public boolean isNotOpenYet(Slot slot) {
        if (slotList != null && !slotList.isEmpty()) {
            for (Slot s : slotList) {
                if (s.getSlotSeq().equals(slot.getSlotSeq())) {
                    if ("NOT".equals(s.getSlotStatCd())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The index is a slot sequence. The result is true once a matching slot is seen; reaching a
     * matching slot in NOT or END stops the scan and keeps the value reached so far.
     */
    public boolean isSlotAble(String index) {
        boolean able = false;
        if (slotList != null) {
            for (Slot slot : slotList) {
                if (slot != null && slot.getSlotSeq().equals(index)) {
                    if ("NOT".equals(slot.getSlotStatCd())
                            || "END".equals(slot.getSlotStatCd()))
                        break;
                    able = true;
                }
            }
        }
        return able;
    }

    public boolean isSmartWaiting() {
        return isSmartWaiting(facItem);
    }

    public boolean isSpecialWaiting() {
        return cacheDynamic != null && cacheDynamic.getWaitText() != null
                && !cacheDynamic.getWaitText().isEmpty();
    }

    public boolean isTodayOpen() {
        return cacheDynamic != null && cacheDynamic.getCloseStatCd() != null
                && "OPEN".equals(cacheDynamic.getCloseStatCd());
    }

    public boolean isWaiting() {
        return cacheDynamic != null && cacheDynamic.getWaitMm() != null
                && !cacheDynamic.getWaitMm().isEmpty();
    }

    /**
     * Category CT00401 always shows the status. Other facilities need the item plus dynamic wait
     * text or wait minutes.
     */
    public boolean needDisplayStatus() {
        if ("CT00401".equals(category)) {
            return true;
        }
        return facItem != null && cacheDynamic != null && (!TextUtils.isEmpty(cacheDynamic.getWaitText())
                || !TextUtils.isEmpty(cacheDynamic.getWaitMm()));
    }

    /**
     * A reservation or waiting needs a signed-in member or guest first.
     */
    public boolean needLogin() {
        return !UserInfo.self.isLogin();
    }

    public boolean needRegTicket() {
        return cacheTicket != null && !TextUtils.isEmpty(cacheTicket.getStatCd())
                && TICKET_N.equals(cacheTicket.getStatCd());
    }

    /**
     * INVALID means the visitor must still enter the park. VALID, any other code, or no ticket
     * gives false.
     */
    public boolean needToEnterPark() {
        if (cacheTicket != null && !TextUtils.isEmpty(cacheTicket.getStatCd())) {
            if (ENTER_Y.equals(cacheTicket.getStatCd())) {
                return false;
            } else if (ENTER_N.equals(cacheTicket.getStatCd())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True before the first ticket response and after clearCache, since only those leave the cache
     * null.
     */
    public boolean needToGetTicket() {
        return cacheTicket == null;
    }

    /**
     * Without a repository nothing is sent. Building RequestResult subscribes at once, so the
     * object is not stored here.
     */
    public void requestRemoteFacility() {
        if (facilityRepository != null) {
            new RequestResult<>(facilityRepository.requestFacility(facilId), REQ_FACILITY);
        }
    }

    public void requestReservation(String slotSeq, List<TicketState> statList) {
        requestReservation(facilId, slotSeq, statList);
    }

    public void requestTickets() {
        if (facilityRepository != null) {
            // The current facilId is captured with the request, so the ticket result updates slot
            // state for the id that was requested.
            new RequestResult<>(facilityRepository.requestTickets(facilId), REQ_TICKETS, facilId);
        }
    }

    public void requestTryDisabledWaiting(List<SmartWaiting> statList) {
        requestTryDisabledWaiting(facilId, statList);
    }

    public void requestTrySmartWaiting(List<SmartWaiting> statList) {
        requestTrySmartWaiting(facilId, statList);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDisabledYn(final String disabled) {
        if (facItem != null) {
            facItem.setDisabledRsvAble(disabled);
        }
    }

    /**
     * The id and local item are set together, so later requests and getters refer to the same
     * facility.
     */
    public void setFacilId(String facilId) {
        this.facilId = facilId;
        facItem = getLocalFacilityById(facilId);
    }

    /**
     * Each overload funnels into the list version, which applies the non-empty rule.
     */
    private void updateSlotList(FacDetail facDetail) {
        if (facDetail != null && facDetail.getDynamicData() != null) {
            updateSlotList(facDetail.getDynamicData().getSlotList());
        }
    }

    private void updateSlotList(Ticket ticket) {
        if (ticket != null) {
            updateSlotList(ticket.getSlotList());
        }
    }

    private void updateSlotList(List<Slot> slotList) {
        if (slotList != null && !slotList.isEmpty()) {
            this.slotList = slotList;
        }
    }

    /**
     * for callback processing of server request
     */
    private class RequestResult<T> extends DisposableObserver<T> {
        private final int reqType;
        /**
         * Copy of the outer id taken when the request was built; it is null for the facility
         * request.
         */
        private final String facilId;
        private final Observable<T> observable;

        public RequestResult(Observable<T> observable, int reqType) {
            this(observable, reqType, null);
        }

        public RequestResult(Observable<T> observable, int reqType, String facilId) {
            this.reqType = reqType;
            this.facilId = facilId;
            this.observable = observable;
            // Subscribing in the constructor starts the request as soon as the object is built, so
            // callers do not keep the instance; the container keeps it so disposeRequest cancels
            // it. The work runs on the io scheduler, and results arrive on the main thread, where
            // the caches and listener are used.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
            // The composite comes from the parent; when it is null the request still runs but is
            // not tracked for disposal.
            if (disposable != null) {
                disposable.add(this);
            }
        }

        /**
         * The result is cast to ResponseData holding a FacDetail. On status 200 the account token
         * is replaced from the response's trip value before the data check, so a 200 with null
         * data updates the token but calls no listener. Any other status reports onFailure(0).
         */
        private void checkFacilityReceive(T result) {
            ResponseData responseData = (ResponseData) result;
            if (responseData.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(responseData.getTrip());
                if (responseData.getData() != null) {
                    cacheStatic = ((FacDetail) responseData.getData()).getStaticData();
                    cacheDynamic = ((FacDetail) responseData.getData()).getDynamicData();
                    cacheVline = ((FacDetail) responseData.getData()).getVlineData();
                    updateSlotList(((FacDetail) responseData.getData()));
                    // Runs only after every cache and the slot list are set, so the listener's
                    // getters see the new data.
                    listener.onFacility();
                }
            } else {
                listener.onFailure(0);
            }
        }

        /**
         * On status 200 the ticket is cached and the slot list and parent state are refreshed
         * before onTickets. Status 602 and 631 sign the user out and report duplicate login with
         * true and false. Any other status reports a ticket failure.
         */
        private void checkTicketReceive(T result) {
            ResponseData responseData = (ResponseData) result;
            if (responseData.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(responseData.getTrip());
                // The ticket is cached before anything is read from it. A 200 response with null
                // data skips the ticket lists below.
                cacheTicket = (Ticket) responseData.getData();
                updateSlotList((Ticket) responseData.getData());
                // Slot state is cleared even when the ticket is null, so state from an earlier
                // ticket cannot outlive this response.
                clearSlotState();
                if (cacheTicket != null) {
                    updateSlotState(facilId, cacheTicket.getSlotList());
                    updateRsvList(cacheTicket.getRsvList());
                    updateSmartWaitingList(cacheTicket.getvLineList());
                }
                listener.onTickets();
            } else if (responseData.getStatus() == 602) {
                // The user info is cleared before the listener is told, so a following needLogin
                // check returns true.
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(true);
            } else if (responseData.getStatus() == 631) {
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(false);
            } else {
                listener.onFailure(REQ_TICKETS);
            }
        }

        public Observable<T> getObservable() {
            return observable;
        }

        @Override
        public void onComplete() {
            Logger.d(TAG, "onComplete : " + reqType);
        }

        /**
         * Stream errors, such as transport failures, reach the listener with this request's type
         * code.
         */
        @Override
        public void onError(Throwable e) {
            Logger.d(TAG, "onError : " + e.toString());
            listener.onFailure(reqType);
        }

        /**
         * Other type codes are ignored.
         */
        @Override
        public void onNext(T result) {
            if (reqType == REQ_FACILITY) {
                checkFacilityReceive(result);
            } else if (reqType == REQ_TICKETS) {
                checkTicketReceive(result);
            }
        }
    }
}

/*
 * Keeps the home screen's state: it fetches the main screen, banners and ticket or reservation
 * checks, and caches results plus per-member notice and coupon data in the Realm-backed Database
 * and in Prefs. requestMain and requestBanners send the cached Home's modification timestamps, and
 * homeMap carries cached lists over when a timestamp is unchanged before replacing the cached
 * Home. One stored Notice per member holds the unread count. addNotice and getNoticeList first run
 * clearNoticeIfDateChanged, which wipes notices, alarms and annual records once the daily clean
 * time passes.
 */
package com.samsung.everland.android.mobileApp.data.source;

import android.text.TextUtils;

import com.samsung.everland.android.mobileApp.data.dto.Alarm;
import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.Annual;
import com.samsung.everland.android.mobileApp.data.dto.home.Banner;
import com.samsung.everland.android.mobileApp.data.dto.home.Home;
import com.samsung.everland.android.mobileApp.data.dto.home.NewCoupon;
import com.samsung.everland.android.mobileApp.data.dto.home.Notice;
import com.samsung.everland.android.mobileApp.data.dto.home.Reservation;
import com.samsung.everland.android.mobileApp.data.dto.home.SmartToken;
import com.samsung.everland.android.mobileApp.data.dto.home.Ticket;
import com.samsung.everland.android.mobileApp.data.source.local.Database;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.data.source.remote.HomeInterface;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.Logger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class HomeRepository extends Repository {
    private static final String TAG = "HomeRepository";
    /**
     * Compared with the integer time-of-day part of the stored date-time strings; crossing it
     * triggers the daily clear.
     */
    private static final int NOTICE_CLEAN_TIME = 50000;

    private static HomeRepository instance = null;
    /**
     * Only one listener is kept; setting another replaces it, and null turns notifications off.
     */
    private NoticeListener listener;

    private HomeRepository() {
    }

    public static HomeRepository getInstance() {
        if (instance == null) {
            instance = new HomeRepository();
        }

        return instance;
    }

    private HomeInterface getInterface(boolean ssl) {
        return getRetrofit(ssl).create(HomeInterface.class);
    }

    /**
     * Takes one off the current member's unread count and saves it; the count never goes below
     * zero, and nothing happens when there is no member, no counting notice or a null count.
     */
    public void decreaseNoticeDispCount() {
        Notice countingNotice = getCountingNotice();
        if (countingNotice != null) {
            Integer count = countingNotice.getUnreadCount();
            if (count != null && count > 0) {
                count--;
                countingNotice.setUnreadCount(count);
                Database.replaceObjectSync(countingNotice);
            }
        }
    }

    /**
     * Returns 0 when no member is signed in, no counting notice exists or its count is null.
     */
    public int getNoticeDispCount() {
        int count = 0;
        Notice countingNotice = getCountingNotice();
        if (countingNotice != null) {
            Integer unreadCount = countingNotice.getUnreadCount();
            if (unreadCount != null) {
                count = unreadCount;
            }
        }
        return count;
    }

    /**
     * Sets the count to zero rather than deleting the counting notice, so later notices keep
     * incrementing the same record.
     */
    public void clearNoticeDispCount() {
        Notice countingNotice = getCountingNotice();
        if (countingNotice != null) {
            countingNotice.setUnreadCount(0);
            Database.replaceObjectSync(countingNotice);
        }
    }

    public void setNoticeListener(NoticeListener noticeListener) {
        listener = noticeListener;
    }

    /**
     * Returns the member's cached coupon distribution time, written by updateCouponDispMdf from
     * each home response, or an empty string when there is no member or no NewCoupon record.
     */
    public String getCouponDispMdf() {
        String cpnDispMdf = "";
        String memberUid = UserInfo.self.getMemberUid();
        if (!TextUtils.isEmpty(memberUid)) {
            NewCoupon couponObject = (NewCoupon) Database.getObject(NewCoupon.class, "memberUid", memberUid);
            if (couponObject != null) {
                cpnDispMdf = couponObject.getCpnDistDtm();
            }
        }
        return cpnDispMdf;
    }

    /**
     * Creates the member's NewCoupon record on first use, so the flag can be set before any home
     * response has stored a distribution time; with no member nothing is saved.
     */
    public void setNewCoupon(boolean isNew) {
        String memberUid = UserInfo.self.getMemberUid();
        if (!TextUtils.isEmpty(memberUid)) {
            NewCoupon couponObject = (NewCoupon) Database.getObject(NewCoupon.class, "memberUid", memberUid);
            if (couponObject == null) {
                couponObject = new NewCoupon();
                couponObject.setMemberUid(memberUid);
            }

            couponObject.setNew(isNew);

            Database.replaceObjectSync(couponObject);
        }
    }

    /**
     * Defaults to false when there is no member or no record.
     */
    public boolean isNewCoupon() {
        String memberUid = UserInfo.self.getMemberUid();
        if (!TextUtils.isEmpty(memberUid)) {
            NewCoupon couponObject = (NewCoupon) Database.getObject(NewCoupon.class, "memberUid", memberUid);
            if (couponObject != null) {
                return couponObject.isNew();
            }
        }
        return false;
    }

    /**
     * The clear check runs first so an expired set of notices is dropped before the new one is
     * stored. A notice whose id, type and time all match a stored one is ignored, and the count,
     * the notiDateTime preference and the listener are then left untouched.
     */
    public void addNotice(Notice notice) {
        clearNoticeIfDateChanged();

        if (!isAlreadyAdded(notice)) {
            Database.replaceObjectSync(notice);
            updateNoticeTimeAndCount();

            if (listener != null) {
                listener.onNoticeUpdated(getNoticeList());
            }
        }
    }

    /**
     * Opens its own Realm instance and closes it in finally, so the query result is only used for
     * the emptiness check before closing. Example: a notice with the same id and type but a
     * different time counts as new.
     */
    private boolean isAlreadyAdded(Notice notice) {
        Realm realm = Realm.getDefaultInstance();
        try {
            AbstractList noticeList = realm
                    .where(Notice.class)
                    .equalTo("id", notice.getId())
                    .equalTo("type", notice.getType())
                    .equalTo("time", notice.getTime())
                    .findAll();

            if (noticeList != null && !noticeList.isEmpty()) {
                return true;
            }
            return false;
        } finally {
            realm.close();
        }
    }

    /**
     * Stamps notiDateTime with the current time, which becomes the previous time for the next
     * clear check, then adds one to the unread count, treating null as zero so the first notice
     * gives 1.
     */
    private void updateNoticeTimeAndCount() {
        Prefs.putString("notiDateTime", DateTime.getCurrentDateTime());

        Notice countingNotice = getCountingNotice();
        if (countingNotice != null) {
            Integer unreadCount = countingNotice.getUnreadCount();
            if (unreadCount == null) {
                unreadCount = 1;
            } else {
                unreadCount++;
            }

            countingNotice.setUnreadCount(unreadCount);
            Database.replaceObjectSync(countingNotice);
        }
    }

    /**
     * Looks up a Notice by member uid alone, so the counting notice is whatever stored Notice
     * Database.getObject returns for that member; null when no member is signed in.
     */
    private Notice getCountingNotice() {
        Notice notice = null;
        String memberUid = UserInfo.self.getMemberUid();
        if (!TextUtils.isEmpty(memberUid)) {
            notice = (Notice) Database.getObject(Notice.class, "memberUid", memberUid);
        }
        return notice;
    }

    /**
     * Never returns null; each element is inserted at index 0, so the list comes back in the
     * reverse of the order Database.getObjectList gives.
     */
    public List<Notice> getNoticeList() {
        clearNoticeIfDateChanged();

        String memberUid = UserInfo.self.getMemberUid();

        List<Notice> list = new ArrayList<>();
        if (!TextUtils.isEmpty(memberUid)) {
            List<RealmModel> dataList = Database.getObjectList(Notice.class, "memberUid", memberUid);
            if (dataList != null) {
                for (RealmModel realmModel : dataList) {
                    list.add(0, (Notice) realmModel);
                }
            }
        }
        return list;
    }

    // Stored date-times are "yyyyMMdd" followed by the time of day; notices are dropped once the clean time has passed on a later day
    private void clearNoticeIfDateChanged() {
        // A later date clears when the date numbers differ by more than 1 or the current time is
        // at or past the clean time; on the same or an earlier date it clears only when the
        // previous time was at or before the clean time and the current time is past it. Example:
        // same date, previous 40000 and current 60000 clears, previous 60000 does not; on the next
        // date, current 30000 keeps notices and 50000 clears.
        boolean doClear = false;

        String currentDateTime = DateTime.getCurrentDateTime();
        String prevDateTime = Prefs.getString("notiDateTime", "");

        // With no stored value the current time is recorded and nothing is cleared, so the very
        // first check never wipes data.
        if (TextUtils.isEmpty(prevDateTime)) {
            Prefs.putString("notiDateTime", currentDateTime);
            return;
        }

        // Both strings must hold eight date digits followed by time digits; a shorter value makes
        // parseInt throw NumberFormatException, which reaches the caller of addNotice or
        // getNoticeList.
        int currentDate = Integer.parseInt(currentDateTime.substring(0, 8));
        int currentTime = Integer.parseInt(currentDateTime.substring(8));

        int prevDate = Integer.parseInt(prevDateTime.substring(0, 8));
        int prevTime = Integer.parseInt(prevDateTime.substring(8));

        if (currentDate > prevDate) {
            if ((currentDate - prevDate) > 1) {
                doClear = true;
            }

            if (currentTime >= NOTICE_CLEAN_TIME) {
                doClear = true;
            }
        } else {
            if (prevTime <= NOTICE_CLEAN_TIME && currentTime > NOTICE_CLEAN_TIME) {
                doClear = true;
            }
        }

        // deleteObjectAll removes every stored Notice, Alarm and Annual for all members, counting
        // notices included, so unread counts restart; notiDateTime is reset only here and in
        // updateNoticeTimeAndCount.
        if (doClear) {
            Database.deleteObjectAll(Notice.class);
            Database.deleteObjectAll(Alarm.class);
            Database.deleteObjectAll(Annual.class);
            Prefs.putString("notiDateTime", currentDateTime);
        }
    }

    /**
     * Runs on each main and banner response before subscribers see it and returns the same
     * response object, its Home possibly given cached lists. A list is copied only when both the
     * cached and the new timestamps are non-null and equal; for example, a cached banner time
     * equal to the response's keeps the cached banner list. Responses with null data leave the
     * cache untouched.
     */
    Function<ResponseData<Home>, ResponseData<Home>> homeMap = new Function<ResponseData<Home>, ResponseData<Home>>() {
        @Override
        public ResponseData<Home> apply(ResponseData<Home> homeResponseData) throws Exception {
            if (homeResponseData.getData() != null) {
                Home realmHome = (Home) Database.getObject(Home.class);
                Home home = homeResponseData.getData();
                if (realmHome != null && home != null) {
                    if (realmHome.getTicketMdfDtm() != null && home.getTicketMdfDtm() != null) {
                        if (realmHome.getTicketMdfDtm().equals(home.getTicketMdfDtm())) {
                            home.setTicketQrList(realmHome.getTicketQrList());
                        }
                    }
                    if (realmHome.getRsvMdfDtm() != null && home.getRsvMdfDtm() != null) {
                        if (realmHome.getRsvMdfDtm().equals(home.getRsvMdfDtm())) {
                            home.setRsvQrList(realmHome.getRsvQrList());
                        }
                    }
                    if (realmHome.getBannerMdfDtm() != null && home.getBannerMdfDtm() != null) {
                        if (realmHome.getBannerMdfDtm().equals(home.getBannerMdfDtm())) {
                            home.setBannerList(realmHome.getBannerList());
                        }
                    }
                }

                // Calls genKey on every reservation, carried over or fresh, before the save; a
                // null list is skipped.
                genReservationKeys(home.getRsvQrList());

                updateCouponDispMdf(home.getCpnDistDtm());

                // Overwrites the cached Home, which the next requestMain and requestBanners read
                // for their timestamps.
                Database.replaceObjectSync(home);
            }
            return homeResponseData;
        }
    };

    /**
     * Empty values are ignored, so a response without a distribution time keeps the previous one.
     */
    private void updateCouponDispMdf(String cpnDispMdf) {
        if (!TextUtils.isEmpty(cpnDispMdf)) {
            String memberUid = UserInfo.self.getMemberUid();
            if (!TextUtils.isEmpty(memberUid)) {
                NewCoupon coupon = (NewCoupon) Database.getObject(NewCoupon.class, "memberUid", memberUid);
                if (coupon == null) {
                    coupon = new NewCoupon();
                    coupon.setMemberUid(memberUid);
                }

                coupon.setCpnDistDtm(cpnDispMdf);
                Database.replaceObjectSync(coupon);
            }
        }
    }

    private void genReservationKeys(RealmList<Reservation> rsvQrList) {
        if (rsvQrList != null) {
            for (Reservation rsv : rsvQrList) {
                rsv.genKey();
            }
        }
    }

    /**
     * With no cached Home all three timestamps are sent as null; otherwise each cached timestamp
     * is sent, falling back to the current time when it is missing. The banner timestamp reuses
     * currentDateTime, which is why that variable is overwritten before setBannerMdfDtm.
     */
    public Observable<ResponseData<Home>> requestMain() {
        String currentDateTime = DateTime.getCurrentDateTime();

        Home request = new Home();
        Home realmHome = (Home) Database.getObject(Home.class);
        if (realmHome == null) {
            currentDateTime = null;
            Logger.d(TAG, "realmHome is empty");
            request.setTicketMdfDtm(null);
            request.setRsvMdfDtm(null);
        } else {
            Logger.d(TAG, "realmHome hits : " + realmHome.toString());
            request.setTicketMdfDtm((realmHome.getTicketMdfDtm() == null) ? currentDateTime : realmHome.getTicketMdfDtm());
            request.setRsvMdfDtm((realmHome.getRsvMdfDtm() == null) ? currentDateTime : realmHome.getRsvMdfDtm());
            currentDateTime = (realmHome.getBannerMdfDtm()) == null ? currentDateTime : realmHome.getBannerMdfDtm();
        }
        request.setBannerMdfDtm(currentDateTime);
        request.setAcntTkn(UserInfo.self.getAcntTkn());
        request.setLangCd(LocaleUtils.getLocale());
        Logger.d(TAG, "request : " + request.toString());

        // Sent over HTTPS; homeMap updates the cache when the response arrives.
        return getInterface(true).getMain(request).map(homeMap);
    }

    /**
     * Deletes only the cached Home; notices and coupon records remain.
     */
    public void clearData() {
        Database.deleteObjectAll(Home.class);
    }

    /**
     * Returns null, not an empty list, when nothing is cached.
     */
    public List<Banner> getBannerList() {
        Home realmHome = (Home) Database.getObject(Home.class);
        if (realmHome != null) {
            return realmHome.getBannerList();
        }
        return null;
    }


    /**
     * Uses the same timestamp rule as the banner part of requestMain, but goes over HTTP with the
     * timestamp and language as separate arguments and no account token; the response still passes
     * through homeMap and replaces the cached Home.
     */
    public Observable<ResponseData<Home>> requestBanners() {

        String currentDateTime = DateTime.getCurrentDateTime();

        Home realmHome = (Home) Database.getObject(Home.class);
        String lang = LocaleUtils.getLocale();
        if (realmHome == null) {
            currentDateTime = null;
            Logger.d(TAG, "realmHome is empty");
        } else {
            currentDateTime = (realmHome.getBannerMdfDtm()) == null ? currentDateTime : realmHome.getBannerMdfDtm();
        }

        return getInterface(false).getBanners(currentDateTime, lang).map(homeMap);
    }

    public Observable<ResponseData<Home>> requestCheckTicket(String qrCd) {
        Ticket check = new Ticket();
        check.setAcntTkn(UserInfo.self.getAcntTkn());
        check.setQrCd(qrCd);

        return getInterface(true).checkTicket(check);
    }

    public Observable<ResponseData<Home>> requestCheckReservation(String facilId, String useFromTm, String rsvReqNo) {
        Reservation check = new Reservation();
        check.setAcntTkn(UserInfo.self.getAcntTkn());
        check.setFacilId(facilId);
        check.setUseFromTm(useFromTm);
        check.setRsvReqNo(rsvReqNo);

        return getInterface(true).checkReservation(check);
    }

    /**
     * skipCheck true sends the current time; otherwise a missing Annual record for cardNo sends an
     * empty string, and a cached record sends its photo timestamp or, if that is null, the current
     * time. The response is not written to the Database here.
     */
    public Observable<ResponseData<Annual>> requestTicketPhoto(String cardNo, boolean skipCheck) {
        String currentDateTime = DateTime.getCurrentDateTime();

        if(skipCheck == false) {
            Annual realmAnnual = (Annual) Database.getObject(Annual.class, "cardNo", cardNo);
            if (realmAnnual == null) {
                currentDateTime = "";
            } else {
                currentDateTime = (realmAnnual.getPhotoMdfDtm()) == null ? currentDateTime : realmAnnual.getPhotoMdfDtm();
            }
        }

        Annual check = new Annual();
        check.setAcntTkn(UserInfo.self.getAcntTkn());
        check.setCardNo(cardNo);
        check.setPhotoMdfDtm(currentDateTime);

        return getInterface(true).checkTicketPhoto(check);
    }

    public Observable<ResponseData<SmartToken>> requestSmartToken() {
        SmartToken request = new SmartToken();
        request.setAcntTkn(UserInfo.self.getAcntTkn());

        return getInterface(true).getSmartToken(request);
    }

    public Observable<Response> useReservation(String prsvQrCd) {
        Home.getUseRsv request = new Home.getUseRsv();
        request.setAcntTkn(UserInfo.self.getAcntTkn());
        request.setPrsvQrCd(prsvQrCd);

        return getInterface(true).useReservation(request);
    }

    /**
     * Receives a freshly read notice list, built by getNoticeList, after each notice that
     * addNotice stores.
     */
    public interface NoticeListener {
        void onNoticeUpdated(List<Notice> noticeList);
    }
}

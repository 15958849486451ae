/*
 * Holds the home screen's state and turns repository calls into callbacks on the registered
 * HomeDataListener objects. Each request method wraps a repository Observable in a RequestResult
 * tagged with a request type. RequestResult subscribes at once and delivers results on the Android
 * main thread. Its onNext routes each result by that tag to a handler that checks the response
 * status, may update shared fields such as ticketList, annualList, rsvExpList or selectedTicket,
 * and notifies every listener in viewListenerSet. Some handlers call requestMain again when an
 * entry flag or a reservation count changes, so one request can start a second one. Notices are
 * loaded lazily from HomeRepository and cached until a main or banner success drops the cache.
 */
package com.samsung.everland.android.mobileApp.view.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.Response;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.history.RsvHistory;
import com.samsung.everland.android.mobileApp.data.dto.home.Annual;
import com.samsung.everland.android.mobileApp.data.dto.home.Banner;
import com.samsung.everland.android.mobileApp.data.dto.home.Home;
import com.samsung.everland.android.mobileApp.data.dto.home.Notice;
import com.samsung.everland.android.mobileApp.data.dto.home.Reservation;
import com.samsung.everland.android.mobileApp.data.dto.home.SmartToken;
import com.samsung.everland.android.mobileApp.data.dto.home.Ticket;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.data.source.HistoryRepository;
import com.samsung.everland.android.mobileApp.data.source.HomeRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Database;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.ImageUtils;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.home.common.HomeDataListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Response handlers run on the main thread, so the fields they set and the listener callbacks they
 * make all happen there. The photo map step in requestAnnualPhoto runs before that switch.
 */
public class HomeViewModel {

    private static final String TAG = HomeViewModel.class.getSimpleName();

    /**
     * 카드상태값
     */
    public static final String ANN_STAT_OK = "C001";
    public static final String ANN_STAT_EXPIRED = "C002";

    /**
     * 유효한 예약
     */
    public static final String RSV_STATUS_VALID = "RSRV";

    /**
     * 연간이용권 등급별 색상 코드
     */
    public static final String ANN_GRADE_GREEN = "01";
    public static final String ANN_GRADE_ORANGE = "02";
    public static final String ANN_GRADE_BLUE = "03";
    public static final String ANN_GRADE_EMERALD = "04";
    public static final String ANN_GRADE_GOLD = "05";
    public static final String ANN_GRADE_PURPLE = "06";
    public static final String ANN_GRADE_YELLOW = "07";
    public static final String ANN_GRADE_LIGHTBLUE = "08";
    public static final String ANN_GRADE_PINK = "09";

    public static final String ANN_STAT_SUSPENDED = "C008";
    public static final String ANN_GRADE_GREY = "00";

    public static final String ANN_GRADE_ETC = "99";

    /**
     * 계정 타입
     */
    public static final String ACNT_TYPE_NONMEMBER = "NONE";
    public static final String ACNT_TYPE_EVERLAND = "HPGE";
    public static final String ACNT_TYPE_KAKAO = "KT##";
    public static final String ACNT_TYPE_FACEBOOK = "FB##";

    /**
     * 이용권타입
     */
    public static final String ANN_TYPE = "ANNUAL";

    /**
     * 이용권사진확장자명
     */
    public static final String PHOTO_DATA_EXT = ".jpg";

    /**
     * 데이터 가져오는 오류 코드
     */
    public static final int ERR_MAIN = -1;
    /**
     * ERR_MAIN and ERR_BANNER go to onFailure for main and banner failures, both for non-200
     * statuses and for stream errors. Other requests report 0, -3 or the raw status instead.
     */
    public static final int ERR_BANNER = -2;

    /**
     * These are private request-type tags that onNext and onError switch on. Each value must stay
     * distinct, and a new tag needs its own branch in onNext or its results are silently dropped.
     */
    private static final int REQ_MAIN = 1;
    private static final int REQ_BANNER = 2;

    private static final int REQ_CHECK_ANNUAL_TICKET = 3;
    private static final int REQ_CHECK_NORMAL_TICKET = 4;
    private static final int REQ_CHECK_PASS = 5;
    private static final int REQ_GET_SMART = 6;
    private static final int REQ_TICKET_PHOTO = 7;
    private static final int REQ_GO_ANNULINFO = 8;
    private static final int REQ_CANCEL_RSV = 9;
    private static final int REQ_GET_MOBILEORDER = 10;
    private static final int REQ_USE_RSV = 11;
    private static final int REQ_TKN_VOC = 12;


    /**
     * Used for string resources, the files directory and UserInfo.clear. It is held for as long as
     * this object lives.
     */
    @SuppressLint("StaticFieldLeak")
    private Context context;

    /**
     * Replaced on each successful main response and scanned by isEnter.
     */
    private List<Ticket> ticketList;
    /**
     * Filled only by the annual check response and set to null by a normal ticket check.
     * updateAnnualPhotoPath patches photo paths into its entries in place.
     */
    private List<Annual> annualList;
    /**
     * Rebuilt from scratch on each successful pass check.
     */
    private List<Reservation> rsvExpList;
    /**
     * Set by the view. A normal ticket check writes the returned entry flag and week flag back
     * into this same object.
     */
    private Ticket selectedTicket;
    private String passFacilNm; // reservation 쿠폰 부분 선택된 facility name.

    /**
     * These scroll offsets and page positions are only stored here so the view can read them back.
     * Nothing in this class derives them.
     */
    private int ticketUpperPartY;
    private int ticketDownPartY;
    private int ticketPosition;
    private int passPosition;
    private int bannerPosition;

    /**
     * Because this is a HashSet, adding the same listener twice registers it once, and the
     * callback order is unspecified. The handlers iterate it with for-each, so a listener must not
     * add or remove listeners from inside a callback.
     */
    private final Set<HomeDataListener> viewListenerSet = new HashSet<>();

    //for notice page
    private List<Notice> noticeList;
    /**
     * Only requestNoticeList's repository callback notifies it. It may be null, which is checked
     * before use.
     */
    private NoticeListListener noticeListListener;

    /**
     * Created in the constructor and released by disposeRequest.
     */
    private CompositeDisposable disposable;
    private HistoryRepository historyRepository;
    private final HomeRepository homeRepository;
    private final FacilityRepository facilityRepository;
    /**
     * Static, so one value is shared by every instance. It starts at -1 and changes only through
     * setWebCpnCnt.
     */
    public static int webCpnCnt = -1;

    /**
     * Repositories come from their getInstance singletons, so every HomeViewModel shares their
     * coupon, notice and banner state. The ticket, pass and banner positions start at the first
     * page.
     */
    public HomeViewModel(Context context) {
        this.context = context;
        homeRepository = HomeRepository.getInstance();
        facilityRepository = FacilityRepository.getInstance();
        historyRepository = HistoryRepository.getInstance();
        disposable = new CompositeDisposable();

        ticketPosition = 0;
        passPosition = 0;
        bannerPosition = 0;
    }

    /**
     * Forces the next getNoticeListSize or getNotice call to reload notices from the repository.
     */
    private void clearNoticeCache() {
        noticeList = null;
    }

    /**
     * Once removed, a listener gets no callbacks from requests still in flight, because handlers
     * read the set only when a result arrives.
     */
    public void removeListener(HomeDataListener listener) {
        if (viewListenerSet != null) {
            viewListenerSet.remove(listener);
        }
    }

    /**
     * Listeners added after a request was sent still receive its result.
     */
    public void addListener(HomeDataListener listener) {
        if (viewListenerSet != null)
            viewListenerSet.add(listener);
    }

    public void setTicketUpperPartY(int y) {
        ticketUpperPartY = y;
    }

    public void setTicketDownPartY(int y) {
        ticketDownPartY = y;
    }

    public int getTicketUpperY() {
        return ticketUpperPartY;
    }

    public int getTicketDownY() {
        return ticketDownPartY;
    }

    public void setTicketPosition(int position) {
        ticketPosition = position;
    }

    public int getTicketPosition() {
        return ticketPosition;
    }

    public void setPassPosition(int position) {
        passPosition = position;
    }

    public int getPassPosition() {
        return passPosition;
    }

    public void setBannerPosition(int position) {
        bannerPosition = position;
    }

    public int getBannerPosition() {
        return bannerPosition;
    }


    /**
     * Maps an age code to a localized label: B000 adult, B001 teenager, B002 kid and B003 senior.
     * Any other code, null included, yields an empty string.
     */
    static public String getAge(Context context, String code) {
        if ("B003".equals(code)) {
            return context.getResources().getString(R.string.senior);
        } else if ("B000".equals(code)) {
            return context.getResources().getString(R.string.adult);
        } else if ("B001".equals(code)) {
            return context.getResources().getString(R.string.teenager);
        } else if ("B002".equals(code)) {
            return context.getResources().getString(R.string.kid);
        } else
            return "";
    }

    /**
     * The stored coupon timestamp is passed as the handler argument, so checkMainResponse can tell
     * whether a newer coupon distribution arrived.
     */
    public void requestMain() {
        if (homeRepository != null) {
            String lastCouponDate = homeRepository.getCouponDispMdf();
            new RequestResult<>(homeRepository.requestMain(), REQ_MAIN, lastCouponDate);
        }
    }

    /**
     * Success goes to onBannerSuccess. Every failure, whether a bad status or a stream error,
     * reports ERR_BANNER.
     */
    public void requestBanners() {
        if (homeRepository != null) {
            new RequestResult<>(homeRepository.requestBanners(), REQ_BANNER);
        }
    }

    /**
     * goAnnuity travels as the handler argument and is handed back unchanged with the token in
     * onSmartTokenSuccess.
     */
    public void requestSmartToken(Boolean goAnnuity) {
        if (homeRepository != null) {
            new RequestResult<>(homeRepository.requestSmartToken(), REQ_GET_SMART, goAnnuity);
        }
    }

    /**
     * voc 화면 이동을 위한 토큰 획득
     */
    public void requestTokenForVOC() {
        // The handler acts only on status 200 and ignores every other status. Only stream errors
        // reach listeners, as onFailure(0).
        if (homeRepository != null) {
            new RequestResult<>(homeRepository.requestSmartToken(), REQ_TKN_VOC);
        }
    }

    // passCount: 응답의 유효 예약 수와 다르면 메인 데이터를 다시 요청한다
    public void requestCheckAndGetPass(String couponCode, String scanData, int passCount, String mobileTicketNo) {
        // passCount is boxed into the handler argument. checkPassResponse compares it with the
        // number of valid reservations it keeps.
        if (homeRepository != null) {
            new RequestResult<>(homeRepository.requestCheckReservation(couponCode, scanData, mobileTicketNo),
                                REQ_CHECK_PASS, passCount);
        }
    }

    /**
     * pos must lie inside annualList, because get throws for an out-of-range index. Null comes
     * back only when no list is loaded or that slot holds null.
     */
    public String getAnnualCardNo(int pos) {
        if (annualList != null && annualList.get(pos) != null) {
            return annualList.get(pos).getCardNo();
        }

        return null;
    }

    /**
     * Same bounds rule as getAnnualCardNo. The entry is returned as is, not copied.
     */
    public Annual getAnnual(int pos) {
        if (annualList != null && annualList.get(pos) != null) {
            return annualList.get(pos);
        }

        return null;
    }

    /**
     * Returns 0 until an annual check succeeds, and again after a normal ticket check clears the
     * list.
     */
    public int getAnnualCount() {
        if (annualList != null) {
            return annualList.size();
        }

        return 0;
    }

    /**
     * Fetches one card's photo and caches it in the app files directory. The map step runs before
     * RequestResult moves results to the main thread, on whichever thread emits the response, so
     * decoding and file writing happen off the UI thread.
     */
    public void requestAnnualPhoto(final Context context, String cardNo) {
        // A null or empty card number sends no request and produces no callback.
        if (TextUtils.isEmpty(cardNo)) {
            return;
        }
        if (homeRepository != null) {
            Observable<ResponseData<Annual>> observable = homeRepository.requestTicketPhoto(cardNo, false)
                                                                        .map(new Function<ResponseData<Annual>, ResponseData<Annual>>() {
                                                                            @Override
                                                                            public ResponseData<Annual> apply(
                                                                                    ResponseData<Annual> annualData) throws Exception {
                                                                                if (annualData.getData() != null) {
                                                                                    // The annual record goes through
                                                                                    // Database.replaceObjectSync before any photo
                                                                                    // handling, so that write happens even if decoding
                                                                                    // fails below.
                                                                                    Database.replaceObjectSync(annualData.getData());
                                                                                    // The file name comes from the card number: card
                                                                                    // 1234 gives 1234.jpg. The same card maps to the
                                                                                    // same file, so a new download replaces the old one.
                                                                                    String fileName = annualData.getData().getCardNo() + PHOTO_DATA_EXT;
                                                                                    File file = new File(context.getFilesDir(), fileName);

                                                                                    // When photo data is present, the file is rewritten
                                                                                    // from it. When there is none, a file saved by an
                                                                                    // earlier download is reused.
                                                                                    if (annualData.getData()
                                                                                                  .getPhotoData() != null &&
                                                                                            !annualData.getData().getPhotoData().isEmpty()) {
                                                                                        // Decodes the Base64 photo string into a bitmap.
                                                                                        final Bitmap bitmap = getBitmapFromString(
                                                                                                annualData.getData()
                                                                                                          .getPhotoData());
                                                                                        // Undecodable data returns the response with no
                                                                                        // photo path set, and any earlier file stays on
                                                                                        // disk.
                                                                                        if (bitmap == null) {
                                                                                            return annualData;
                                                                                        }

                                                                                        Logger.d(TAG,
                                                                                                 "Annual raw image w:" + bitmap.getWidth() +
                                                                                                         " h:" + bitmap.getHeight());
                                                                                        // The target size is read from the
                                                                                        // annual_photo_resize_px integer resource and passed
                                                                                        // to ImageUtils.resizeBitmap.
                                                                                        Bitmap newBitmap = ImageUtils.resizeBitmap(bitmap,
                                                                                                                                   context.getResources()
                                                                                                                                          .getInteger(
                                                                                                                                                  R.integer.annual_photo_resize_px));
                                                                                        Logger.d(TAG,
                                                                                                 "Annual resized image w:" +
                                                                                                         newBitmap.getWidth() + " h:" +
                                                                                                         newBitmap.getHeight());

                                                                                        OutputStream outputStream = null;
                                                                                        // 파일 생성 / 이미지 스트림 전달
                                                                                        try {
                                                                                            // The old file is deleted first so createNewFile can
                                                                                            // succeed. If createNewFile still returns false,
                                                                                            // nothing is written and no exception is raised.
                                                                                            file.delete();
                                                                                            if (file.createNewFile()) {
                                                                                                Logger.trace(TAG,
                                                                                                             "create new annual photo file " +
                                                                                                                     "success");
                                                                                                outputStream = new FileOutputStream(
                                                                                                        file);
                                                                                                // Writes the resized image as JPEG at quality 100,
                                                                                                // the highest setting.
                                                                                                newBitmap.compress(Bitmap.CompressFormat.JPEG,
                                                                                                                   100, outputStream);
                                                                                            }
                                                                                        } catch (Exception e) {
                                                                                            Logger.trace(TAG,
                                                                                                         "create annual photo file " +
                                                                                                                 "failed");
                                                                                        } finally {
                                                                                            // Closing in finally releases the stream whether or
                                                                                            // not compress threw. Close failures are only
                                                                                            // logged.
                                                                                            if (outputStream != null) {
                                                                                                try {
                                                                                                    outputStream.close();
                                                                                                } catch (IOException e) {
                                                                                                    Logger.trace(TAG,
                                                                                                                 "io exception occurred");
                                                                                                }
                                                                                            }
                                                                                        }

                                                                                        Logger.trace(TAG,
                                                                                                     "annual file path : " + file.getAbsolutePath());
                                                                                    } else {
                                                                                        // With no photo data and no cached file, the
                                                                                        // response returns without a path.
                                                                                        if (!file.exists()) {
                                                                                            return annualData;
                                                                                        }
                                                                                        Logger.trace(TAG,
                                                                                                     "annual image already exists: " +
                                                                                                             fileName);
                                                                                    }

                                                                                    // update photo path
                                                                                    annualData.getData().setPhotoPath(file.getAbsolutePath());
                                                                                }

                                                                                // Returns the same response object, now possibly
                                                                                // carrying the local path, to be delivered to
                                                                                // checkTicketPhoto.
                                                                                return annualData;
                                                                            }
                                                                        });
            new RequestResult<>(observable, REQ_TICKET_PHOTO);
        }
    }


    /**
     * Returns the selected ticket's week flag, which checkNormalTicketResponse refreshes. Null
     * when no ticket is selected.
     */
    public String getWeekDayParam() {
        if (selectedTicket != null)
            return selectedTicket.getWeekFg();
        else
            return null;
    }

    /**
     * The result refreshes selectedTicket and sets annualList to null in
     * checkNormalTicketResponse.
     */
    public void requestCheckNormalTicket(String ticketNo) {
        if (homeRepository != null) {
            new RequestResult<>(homeRepository.requestCheckTicket(ticketNo), REQ_CHECK_NORMAL_TICKET);
        }
    }

    /**
     * Sends ANN_TYPE in place of a ticket number, and the annual list is read from the response.
     */
    public void requestCheckAndGetAnnualTicket() {
        if (homeRepository != null) {
            new RequestResult<>(homeRepository.requestCheckTicket(ANN_TYPE), REQ_CHECK_ANNUAL_TICKET);
        }
    }

    public void setSelectedTicket(Ticket selectedTicket) {
        this.selectedTicket = selectedTicket;
    }

    public Ticket getSelectedTicket() {
        return selectedTicket;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this object's state.
     */
    public List<Ticket> adobe_getTicketList() {
        return ticketList;
    }

    /**
     * True when at least one ticket from the last main response has entry flag Y. False when no
     * tickets are loaded.
     */
    public boolean isEnter() {
        boolean isEnter = false;
        if (ticketList != null) {
            for (Ticket ticket : ticketList) {
                if ("Y".equals(ticket.getEnterYn())) {
                    isEnter = true;
                }
            }
        }

        return isEnter;
    }

    /**
     * A missing name becomes an empty string, so callers never get null.
     */
    public String getAcntName() {
        String acntName = UserInfo.self.getMemberNm();
        return acntName == null ? "" : acntName;
    }

    /**
     * A missing account type counts as NONE, the non-member value.
     */
    public String getAcntType() {
        String acntType = UserInfo.self.getAcntFg();
        return acntType == null ? ACNT_TYPE_NONMEMBER : acntType;
    }

    /**
     * A missing value becomes an empty string.
     */
    public String getAcntEP() {
        String acntEP = UserInfo.self.getAcntEP();
        return acntEP == null ? "" : acntEP;
    }

    /**
     * Only the Everland, Kakao and Facebook account types count as members. NONE, null or any
     * other code gives false.
     */
    public boolean isMember() {
        String acntType = UserInfo.self.getAcntFg();

        return ACNT_TYPE_EVERLAND.equals(acntType) ||
                ACNT_TYPE_KAKAO.equals(acntType) ||
                ACNT_TYPE_FACEBOOK.equals(acntType);
    }

    /**
     * Logged in means a non-empty account token is held. Membership type is not checked.
     */
    public boolean isLogin() {
        String acntTkn = UserInfo.self.getAcntTkn();
        return acntTkn != null && !acntTkn.isEmpty();
    }

    /**
     * False when no ticket is selected or its entry flag is anything but Y.
     */
    public boolean isTicketEnterYn() {
        return selectedTicket != null && "Y".equals(selectedTicket.getEnterYn());
    }

    /**
     * When the list is non-empty, pos must be a valid index, or get throws.
     */
    public boolean isAnnualEnterYn(int pos) {
        return annualList != null && !annualList.isEmpty() && "Y".equals(annualList.get(pos).getEnterYn());
    }

    /**
     * Holds the facility name the view stored last through setPassFacilityName.
     */
    public String getPassFacilityName() {
        return passFacilNm;
    }

    /**
     * rsvExpList 변수는 reservation data.
     */
    public List<Reservation> getRsvExpList() {
        return rsvExpList;
    }

    /**
     * Reads the banners the repository holds locally and sends no request. Null only without a
     * repository.
     */
    public List<Banner> getLocalBannerList() {
        if (homeRepository != null) {
            return homeRepository.getBannerList();
        }

        return null;
    }

    public void setPassFacilityName(String name) {
        this.passFacilNm = name;
    }

    /**
     * Same scan as isEnter, but over annual passes. checkAnnualTicketResponse combines the two to
     * decide whether to refresh the main data.
     */
    private boolean isAnnualEnter() {
        boolean isEnter = false;
        if (annualList != null) {
            for (Annual annual : annualList) {
                if ("Y".equals(annual.getEnterYn())) {
                    isEnter = true;
                }
            }
        }
        return isEnter;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Annual> adobe_getAnnualList() {
        return annualList;
    }

    /**
     * One-shot observer per request. The constructor subscribes immediately, so creating one is
     * what fires the request. reqType picks the handler in onNext and the failure code in onError.
     */
    private class RequestResult<T> extends DisposableObserver<T> {
        private final Observable<T> observable;
        private final int reqType;
        /**
         * Set only by the three-argument constructor, after subscribing. The handlers that read
         * args[0] (main, pass, smart token and mobile order) need that constructor, or args is
         * null.
         */
        private Object[] args;

        public RequestResult(Observable<T> observable, int reqType) {
            this.reqType = reqType;
            this.observable = observable;

            // Upstream work is requested on the io scheduler and results are delivered on the main
            // thread. That is where the handlers touch this view model's fields and listeners.
            observable.subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribeWith(this);
        }

        /**
         * Wraps the single extra value into args for the handler that reads args[0].
         */
        public RequestResult(Observable<T> observable, int reqType, Object argument) {
            this(observable, reqType);
            this.args = new Object[]{argument};
        }

        public Observable<T> getObservable() {
            return this.observable;
        }

        @Override
        public void onComplete() {
            Logger.d(TAG, "onComplete : " + reqType);
        }

        @Override
        public void onError(Throwable e) {
            Logger.d(TAG, "onError : " + e.toString());
            // Photo errors notify nobody. Main and banner errors report ERR_MAIN and ERR_BANNER,
            // and every other request reports onFailure(0).
            if (reqType != REQ_TICKET_PHOTO && reqType != REQ_MAIN && reqType != REQ_BANNER) // 이용권사진 성공/실패 구별없음
            {
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onFailure(0);
                }
            } else {
                if (reqType == REQ_MAIN) {
                    for (HomeDataListener listener : viewListenerSet) {
                        listener.onFailure(ERR_MAIN);
                    }
                } else if (reqType == REQ_BANNER) {
                    for (HomeDataListener listener : viewListenerSet) {
                        listener.onFailure(ERR_BANNER);
                    }
                }
            }
        }

        @Override
        public void onNext(T t) {
            // Each handler casts t to the response type its request's Observable emits. Pairing a
            // tag with a stream of a different type fails with ClassCastException.
            if (reqType == REQ_MAIN) {
                checkMainResponse(t);
            } else if (reqType == REQ_BANNER) {
                checkBannerResponse(t);
            } else if (reqType == REQ_CHECK_ANNUAL_TICKET) {
                checkAnnualTicketResponse(t);
            } else if (reqType == REQ_CHECK_NORMAL_TICKET) {
                checkNormalTicketResponse(t);
            } else if (reqType == REQ_CHECK_PASS) {
                checkPassResponse(t);
            } else if (reqType == REQ_GET_SMART) {
                checkGetSmartToken(t);
            } else if (reqType == REQ_TICKET_PHOTO) {
                checkTicketPhoto(t);
            } else if (reqType == REQ_GO_ANNULINFO) {
                checkGetSmartTokenForAnnualInfo(t);
            } else if (reqType == REQ_CANCEL_RSV) {
                checkCancelReceive(t);
            } else if (reqType == REQ_GET_MOBILEORDER) {
                checkGetSmartTokenForMobileOrder(t);
            } else if (reqType == REQ_USE_RSV) {
                checkUseReservation(t);
            } else if (reqType == REQ_TKN_VOC) {
                checkTknAndMoveVOCpage(t);
            }
        }

        /**
         * On 200, this refreshes the token, account endpoint, tickets, reservation details and
         * coupon flag, then calls onMainSuccess. On 602 or 631, the stored user is cleared and a
         * duplicate login is reported with true or false. Any other status reports ERR_MAIN. The
         * same 602 and 631 handling recurs in most handlers below.
         */
        private void checkMainResponse(T t) {
            ResponseData<Home> response = (ResponseData<Home>) t;
            if (response.getStatus() == 200) {
                // Every success branch first replaces the stored account token with the response's
                // getTrip value.
                UserInfo.self.replaceAcntTkn(response.getTrip());
                UserInfo.self.setAcntEP(response.getData().getAcntEp().toString());

                ticketList = response.getData().getTicketQrList();

                List<Reservation> reservationList = response.getData().getRsvQrList();
                if (reservationList != null && reservationList.size() > 0) {
                    final int reservationCount = reservationList.size();
                    Reservation curReservation;
                    FacItem curFacItem;
                    for (int i = 0; i < reservationCount; ++i) {
                        curReservation = reservationList.get(i);
                        // Each reservation takes its name, thumbnail and sort order from the
                        // locally known facility with the same id. Reservations whose facility is
                        // not found are left as the server sent them.
                        curFacItem = facilityRepository.getFacilityById(curReservation.getFacilId());
                        if (curFacItem == null) {
                            continue;
                        }

                        curReservation.setFacilNm(curFacItem.getFacilNm());
                        curReservation.setThmbImgeUrl(curFacItem.getThmbImgeUrl());
                        // The facility's sort order is a string, parsed to an int here, so it must
                        // hold a number.
                        curReservation.setSortOrd(Integer.parseInt(curFacItem.getSortOrd()));
                        reservationList.set(i, curReservation);
                    }
                }

                // args[0] is the coupon timestamp that requestMain read before sending the
                // request.
                String lastCpnDistDtm = (String) args[0];
                String newCpnDistDtm = response.getData().getCpnDistDtm();
                // Worked cases with stored A: a new value B sets the new-coupon flag; an empty new
                // value clears it; a new value equal to A leaves the flag as it was.
                if (!TextUtils.isEmpty(newCpnDistDtm) && !newCpnDistDtm.equals(lastCpnDistDtm)) {
                    if (homeRepository != null) {
                        homeRepository.setNewCoupon(true);
                    }
                } else if (TextUtils.isEmpty(newCpnDistDtm)) {
                    if (homeRepository != null) {
                        homeRepository.setNewCoupon(false);
                    }
                }

                // Drops the notice cache so the next notice read reloads from the repository.
                clearNoticeCache();
                for (HomeDataListener listener : viewListenerSet)
                    listener.onMainSuccess(response.getData());
            } else if (response.getStatus() == 602) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(true);
                }
            } else if (response.getStatus() == 631) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(false);
                }
            } else {
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onFailure(ERR_MAIN);
                }
            }
        }

        /**
         * Success only clears the notice cache and passes the data on. Every non-200 status, 602
         * and 631 included, reports ERR_BANNER, and the stored user is not cleared.
         */
        private void checkBannerResponse(T t) {
            ResponseData<Home> response = (ResponseData<Home>) t;
            if (response.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());

                clearNoticeCache();
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onBannerSuccess(response.getData());
                }
            } else {
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onFailure(ERR_BANNER);
                }
            }
        }

        /**
         * Failures other than 602 and 631 report onFailure(0).
         */
        private void checkAnnualTicketResponse(T t) {
            ResponseData<Home> response = (ResponseData<Home>) t;
            if (response.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());
                annualList = response.getData().getAnnualList();
                // Requests main data again when an annual pass shows as entered but no ticket from
                // the last main response does. For example, a pass entered at the gate while the
                // loaded tickets all show N triggers a refresh.
                if (!isEnter() && isAnnualEnter()) {
                    requestMain();
                }

                for (HomeDataListener listener : viewListenerSet) {
                    listener.onCheckAndGetAnnualSuccess(response.getData());
                }
            } else if (response.getStatus() == 602) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(true);
                }
            } else if (response.getStatus() == 631) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(false);
                }
            } else {
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onFailure(0);
                }
            }
        }

        private void checkNormalTicketResponse(T t) {
            ResponseData<Home> response = (ResponseData<Home>) t;
            if (response.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());

                // With no selected ticket, the flags are not written back and no refresh happens,
                // but listeners are still notified.
                if (selectedTicket != null) {
                    // Refreshes main data when the response says entered but no loaded ticket was
                    // entered yet. This check runs before selectedTicket is updated.
                    if (!isEnter() && "Y".equals(response.getData().getEnterYn())) {
                        requestMain();
                    }

                    selectedTicket.setEnterYn(response.getData().getEnterYn());
                    selectedTicket.setWeekFg(response.getData().getWeekFg());
                }

                // A normal ticket check discards the annual list, so the annual getters report
                // empty until the next annual check.
                annualList = null;
                for (HomeDataListener listener : viewListenerSet)
                    listener.onCheckNormalSuccess(response.getData());
            } else if (response.getStatus() == 602) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(true);
                }
            } else if (response.getStatus() == 631) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(false);
                }
            } else {
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onFailure(0);
                }
            }
        }

        private void checkPassResponse(T t) {
            ResponseData<Home> response = (ResponseData<Home>) t;
            if (response.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());
                // A fresh list replaces the old one, so reservations missing from this response
                // disappear.
                rsvExpList = new ArrayList<>();

                // Each reservation gets the response-level confMmCd when one is present. Only
                // entries with status RSRV and a non-null rsvType are kept.
                for (Reservation entity : response.getData().getRsvQrVldList()) {
                    if (response.getData().getConfMmCd() != null)
                        entity.setConfMmCd(response.getData().getConfMmCd());

                    if (entity != null && RSV_STATUS_VALID.equals(entity.getProcStatCd()) && entity.getRsvType() != null) {
                        rsvExpList.add(entity);
                    }

                }

                Integer beforeCount = (Integer) args[0];
                // Example: the view showed 3 passes and the response keeps 2, so main data is
                // requested again. A null argument skips the comparison.
                if (beforeCount != null && beforeCount != rsvExpList.size()) {
                    requestMain();
                }

                for (HomeDataListener listener : viewListenerSet) {
                    listener.onCheckAndGetPassSuccess(response.getData());
                }
            } else if (response.getStatus() == 602) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(true);
                }
            } else if (response.getStatus() == 631) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(false);
                }
            } else {
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onFailure(0);
                }
            }
        }

        /**
         * The smart-token handlers differ only in what they hand back with the token. This one
         * passes the Boolean argument, the mobile-order handler passes the String deep link, and
         * the annual-info handler passes nothing. Statuses other than 200, 602 and 631 report
         * onFailure(-3).
         */
        private void checkGetSmartToken(T t) {
            ResponseData<SmartToken> response = (ResponseData<SmartToken>) t;
            if (response.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onSmartTokenSuccess(response.getData().getSmartTkn(), (Boolean) args[0]);
                }
            } else if (response.getStatus() == 602) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(true);
                }
            } else if (response.getStatus() == 631) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(false);
                }
            } else {
                for (HomeDataListener listener : viewListenerSet)
                    listener.onFailure(-3);
            }
        }

        /**
         * Casts args[0] to String, so it must come from requestTokenForMobileOrder.
         */
        private void checkGetSmartTokenForMobileOrder(T t) {
            ResponseData<SmartToken> response = (ResponseData<SmartToken>) t;
            if (response.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onSmartTokenSuccess(response.getData().getSmartTkn(), (String) args[0]);
                }
            } else if (response.getStatus() == 602) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(true);
                }
            } else if (response.getStatus() == 631) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(false);
                }
            } else {
                for (HomeDataListener listener : viewListenerSet)
                    listener.onFailure(-3);
            }
        }

        /**
         * Uses the one-argument onSmartTokenSuccess. Failures report -3, as in the other token
         * handlers.
         */
        private void checkGetSmartTokenForAnnualInfo(T t) {
            ResponseData<SmartToken> response = (ResponseData<SmartToken>) t;
            if (response.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());

                for (HomeDataListener listener : viewListenerSet) {
                    listener.onSmartTokenSuccess(response.getData().getSmartTkn());
                }
            } else if (response.getStatus() == 602) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(true);
                }
            } else if (response.getStatus() == 631) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(false);
                }
            } else {
                for (HomeDataListener listener : viewListenerSet)
                    listener.onFailure(-3);
            }
        }

        /**
         * Statuses other than 200, 602 and 631 produce no callback, matching onError, which also
         * stays silent for photo requests.
         */
        private void checkTicketPhoto(T t) {
            ResponseData<Annual> response = (ResponseData<Annual>) t;
            if (response.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());

                // Copies the local path into the matching annualList entry before notifying, so
                // getAnnual returns the path right away.
                updateAnnualPhotoPath(response.getData().getCardNo(), response.getData().getPhotoPath());
                for (HomeDataListener listener : viewListenerSet) {
                    Logger.d(TAG, "ANNUAL PHOTO URL : " + response.getData().getPhotoPath());
                    listener.onPhotoDataSuccess(response.getData().getCardNo(), response.getData().getPhotoPath());
                }
            } else if (response.getStatus() == 602) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(true);
                }
            } else if (response.getStatus() == 631) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(false);
                }
            }
        }

        /**
         * Statuses other than 200, 602 and 631 go to onFailure as the raw status code.
         */
        private void checkCancelReceive(T t) {
            Response response = (Response) t;
            int status = response.getStatus();
            if (status == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());

                for (HomeDataListener listener : viewListenerSet) {
                    listener.onCancelSWSuccess();
                }
            } else if (status == 602) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(true);
                }
            } else if (status == 631) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(false);
                }
            } else {
                for (HomeDataListener listener : viewListenerSet)
                    listener.onFailure(status);
            }
        }

        private void checkUseReservation(T t) {
            Response response = (Response) t;
            int status = response.getStatus();
            if (status == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());

                // A 200 response whose message is not exactly SUCCESS notifies nobody.
                if (response.getMessage().equals("SUCCESS")){
                    for (HomeDataListener listener : viewListenerSet) {
                        listener.onUseReservationSuccess();
                    }
                }
            } else if (status == 602) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(true);
                }
            } else if (status == 631) {
                UserInfo.self.clear(context);
                for (HomeDataListener listener : viewListenerSet) {
                    listener.onDuplicateLogin(false);
                }
            } else {
                for (HomeDataListener listener : viewListenerSet)
                    listener.onFailure(status);
            }
        }

        /**
         * Builds the VOC page URL by putting the smart token into the {1} placeholder of
         * URL_VOC_AGREE, then opens it through AdobeUtils with the localized menu title. Non-200
         * responses are ignored.
         */
        private void checkTknAndMoveVOCpage(T t) {
            ResponseData<SmartToken> response = (ResponseData<SmartToken>) t;
            if (response.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(response.getTrip());

                String url = Constants.URL_VOC_AGREE.replace("{1}", response.getData().getSmartTkn());
                String title = context.getString(R.string.menu_list_child_voc);
                AdobeUtils.self(context).adobeLoadWebpage(url, title, true, true, 102, null);
            }
        }
    }

    /**
     * Decodes with Base64 flag 0 (DEFAULT). Malformed Base64 gives null through the caught
     * exception, and bytes that are not an image give null from BitmapFactory.
     */
    private Bitmap getBitmapFromString(String bitmapStr) {
        byte[] imageByte;
        try {
            imageByte = Base64.decode(bitmapStr, 0);
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "IllegalArgumentException");
            return null;
        }

        return BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
    }

    /**
     * Implemented by the screen and fired after requestNoticeList's repository callback has
     * replaced the cached list.
     */
    public interface NoticeListListener {
        void onNoticeUpdated();
    }

    /**
     * Returns the repository's unread notice count, or 0 without a repository.
     */
    public int getNoticeUnreadCount() {
        if (homeRepository != null) {
            return homeRepository.getNoticeDispCount();
        }

        return 0;
    }

    /**
     * Loads the notice list on first use after the cache is cleared. A null list from the
     * repository counts as 0.
     */
    public int getNoticeListSize() {
        if (noticeList == null) {
            noticeList = homeRepository.getNoticeList();
        }

        if (noticeList != null) {
            return noticeList.size();
        }

        return 0;
    }

    /**
     * Once a list is loaded, position must be in range. Null comes back only when the repository
     * has no list.
     */
    public Notice getNotice(int position) {
        if (noticeList == null) {
            noticeList = homeRepository.getNoticeList();
        }

        if (noticeList != null) {
            return noticeList.get(position);
        } else
            return null;
    }

    public void clearUnreadCount() {
        if (homeRepository != null) {
            homeRepository.clearNoticeDispCount();
        }
    }

    /**
     * The repository keeps the count, so all instances see the change.
     */
    public void decreaseUnreadCount() {
        if (homeRepository != null) {
            homeRepository.decreaseNoticeDispCount();
        }
    }

    /**
     * The flag lives in the repository, where checkMainResponse sets it from the coupon timestamp.
     */
    public boolean isNewCoupon() {
        if (homeRepository != null) {
            return homeRepository.isNewCoupon();
        }

        return false;
    }

    public void setNewCoupon(boolean isNewCoupon) {
        if (homeRepository != null) {
            homeRepository.setNewCoupon(isNewCoupon);
        }
    }

    public void setNoticeListener(NoticeListListener listener) {
        this.noticeListListener = listener;
    }

    /**
     * Registers a repository callback that replaces the cached list and then notifies the screen's
     * NoticeListListener, if one is set. The list arrives through that callback, not as a return
     * value.
     */
    public void requestNoticeList() {
        if (homeRepository != null) {
            homeRepository.setNoticeListener(new HomeRepository.NoticeListener() {
                @Override
                public void onNoticeUpdated(List<Notice> noticeList) {
                    HomeViewModel.this.noticeList = noticeList;

                    if (noticeListListener != null) {
                        noticeListListener.onNoticeUpdated();
                    }
                }
            });
        }
    }

    /**
     * 연간이용권의 사진 업데이트 정보를 전달한다.
     *
     * @param cardNo    카드번호 (이용권 구분자)
     * @param photoPath 이용권 이미지 경로
     */
    private void updateAnnualPhotoPath(String cardNo, String photoPath) {
        // Sets the path on every annual entry whose non-empty card number equals cardNo, so
        // duplicate entries for one card all update.
        if (annualList != null) {
            for (Annual annual : annualList) {
                if (annual != null && !TextUtils.isEmpty(annual.getCardNo()) && annual.getCardNo().equals(cardNo)) {
                    annual.setPhotoPath(photoPath);
                }
            }
        }
    }


    // 예약권 취소 요청
    public void requestCancelRsvThis(String prsvQrCd) {
        // The cancel call takes a list, so the single reservation code is wrapped in a one-entry
        // list.
        List<RsvHistory.RsvSelect> confirmedList = new ArrayList<>();

        RsvHistory.RsvSelect confirmed = new RsvHistory.RsvSelect();
        confirmed.setPrsvQrCd(prsvQrCd);
        confirmedList.add(0, confirmed);

        if (historyRepository != null && !confirmedList.isEmpty()) {
            new RequestResult<>(historyRepository.cancelRsv(confirmedList), REQ_CANCEL_RSV);
        }
    }

    // 연간이용권 정보 화면 이동을 위한 토큰 획득
    public void requestAnnualPage() {
        // The result comes back through the one-argument onSmartTokenSuccess, with -3 on failure.
        if (homeRepository != null)
            new RequestResult<>(homeRepository.requestSmartToken(), REQ_GO_ANNULINFO);
    }

    /**
     * The result notifies onUseReservationSuccess only when the 200 response carries the SUCCESS
     * message.
     */
    public void requestUseRsvPass(String prsvQrCd)
    {
        if (historyRepository != null)
            new RequestResult<>(homeRepository.useReservation(prsvQrCd), REQ_USE_RSV);
    }

    /**
     * Static, so the value is shared across every instance.
     */
    static public void setWebCpnCnt(int cnt) {
        webCpnCnt = cnt;
    }

    /**
     * Builds acntTkn=...&langCd=..., with both values URL-encoded as UTF-8. URLEncoder.encode
     * throws NullPointerException for a null token, so a token must be held.
     */
    public String getWebParam() {
        String param = "";

        try {
            param += "acntTkn=" + URLEncoder.encode(UserInfo.self.getAcntTkn(), "UTF-8");
            param += "&langCd=" + URLEncoder.encode(LocaleUtils.getLocale(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG, "UnsupportedEncodingException:" + e + toString());
        }

        return param;
    }

    /**
     * Appends the encoded notice number to the base parameters, so notice 12 adds &ntcNo=12. ntcNo
     * must not be null.
     */
    public String getWebParamNoticeDetail(String ntcNo) {
        String param = getWebParam();

        try {
            param += "&ntcNo=" + URLEncoder.encode(ntcNo, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG, "UnsupportedEncodingException:" + e + toString());
        }
        return param;
    }

/**
 * The deep link travels as the handler argument and comes back with the token through
 * onSmartTokenSuccess.
 */
public void requestTokenForMobileOrder(String deeplinkUrl){
        if (homeRepository != null)
            new RequestResult<>(homeRepository.requestSmartToken(), REQ_GET_MOBILEORDER, deeplinkUrl);
}

/**
 * Disposes the composite and drops the reference. A second call does nothing because of the null
 * check.
 */
public void disposeRequest(){
        if(disposable!=null){
        disposable.dispose();
        disposable=null;
        }
        }
        }

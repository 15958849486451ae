/*
 * Turns FCM data messages into home-screen notices and system notifications for the logged-in
 * member. onMessageReceived drops null payloads, logged-out states and messages whose memberUid
 * differs from the current member's, then parseData copies the known keys into a Push. Messages of
 * type "DROP" go through showRsvCancelNoti, which builds a cancellation notice and cancels the
 * matching scheduled alarm; every other message goes through showPushNoti, which filters by
 * language. Both paths end in addToNoticeList, which validates the notice, stores it in
 * HomeRepository and posts the notification on the main thread.
 */
package com.samsung.everland.android.mobileApp.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.Push;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.Notice;
import com.samsung.everland.android.mobileApp.data.source.HomeRepository;
import com.samsung.everland.android.mobileApp.util.AlarmUtils;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.NotificationUtils;
import com.samsung.everland.android.mobileApp.util.StringUtils;

import java.util.Map;

public class FirebaseMessageService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMsgService";

    /**
     * 수신한 FCM 메시지를 리스트에 추가하고 노티피케이션을 표시한다.
     *
     * @param push Push data
     * @param notice Notice to add
     */
    private void addToNoticeList(Push push, Notice notice) {
        // Check if 'id' and 'type' fields are valid, otherwise don't add notice
        if (TextUtils.isEmpty(push.getType()) || TextUtils.isEmpty(push.getId()) || TextUtils.isEmpty(notice.getTitle()) || TextUtils.isEmpty(notice.getBody())) {
            // Returning here also skips the notification, because showNotification is only reached
            // below.
            return;
        }
        // Add notice to repository
        notice.setType(push.getType());
        // Integer.valueOf throws NumberFormatException for a non-numeric id such as "abc". Nothing
        // in this class catches it, so the exception leaves onMessageReceived and the notice is
        // neither stored nor shown.
        notice.setId(Integer.valueOf(push.getId()));
        notice.setTime(DateTime.getTime(push.getTime()));
        notice.setMemberUid(push.getMemberUid());
        // The notice is stored before the notification is queued, so the list already holds it
        // when the notification appears.
        HomeRepository.getInstance().addNotice(notice);

        // Show notification
        showNotification(push, notice);
    }

    /**
     * 수신한 데이터 메시지를 DTO 객체로 리턴한다.
     *
     * @param message received data map
     * @return parsed push data
     */
    private Push parseData(Map<String, String> message) {

        // A field is copied only when its key is present; for an absent key the setter is never
        // called. Keys are matched case-sensitively.
        Push push = new Push();

        if (message.containsKey("title")) {
            push.setTitle(message.get("title"));
        }
        if (message.containsKey("body")) {
            push.setBody(message.get("body"));
        }

        if (message.containsKey("type")) {
            push.setType(message.get("type"));
        }
        if (message.containsKey("id")) {
            push.setId(message.get("id"));
        }
        if (message.containsKey("date")) {
            push.setDate(message.get("date"));
        }
        if (message.containsKey("time")) {
            push.setTime(message.get("time"));
        }
        if (message.containsKey("langCd")) {
            push.setLangCd(message.get("langCd"));
        }

        // image url and link url(deeplink url)
        if (message.containsKey("imgUrl")) {
            push.setImgUrl(message.get("imgUrl"));
        }
        if (message.containsKey("linkUrl")) {
            push.setLinkUrl(message.get("linkUrl"));
        }

        // 예약취소알림
        if (message.containsKey("facilId")) {
            push.setFacilId(message.get("facilId"));
        }
        if (message.containsKey("slotSeq")) {
            push.setSlotSeq(message.get("slotSeq"));
        }
        if (message.containsKey("slotFromTm")) {
            push.setSlotFromTm(message.get("slotFromTm"));
        }
        if (message.containsKey("slotToTm")) {
            push.setSlotToTm(message.get("slotToTm"));
        }
        if (message.containsKey("useFromTm")) {
            push.setUseFromTm(message.get("useFromTm"));
        }
        if (message.containsKey("facilNm")) {
            push.setFacilNm(message.get("facilNm"));
        }
        if (message.containsKey("facilEnNm")) {
            push.setFacilEnNm(message.get("facilEnNm"));
        }
        if (message.containsKey("facilCnNm")) {
            push.setFacilCnNm(message.get("facilCnNm"));
        }
        if (message.containsKey("facilHkNm")) {
            push.setFacilHkNm(message.get("facilHkNm"));
        }

        // member uid
        // Note: We use memberUid to check if this device is the right message receiver. If not, it is invalid message.
        if (message.containsKey("memberUid")) {
            push.setMemberUid(message.get("memberUid"));
        } else {
            // Because of this fallback, a message without memberUid passes the UID comparison in
            // onMessageReceived whenever the current member's UID is non-empty.
            push.setMemberUid(UserInfo.self.getMemberUid());
        }

        return push;
    }

    /**
     * 수신한 푸시메시지 정보로 노티 창에 알림을 표시한다.
     *
     * @param data Push data
     * @param notice Notice to show
     */
    private void showNotification(Push data, Notice notice) {

        final Context context = getApplicationContext();
        // onMessageReceived runs off the main thread, so the notification is built and shown on
        // the main looper. A new handler is created for each call and is not kept.
        android.os.Handler mHandler = new android.os.Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The id is parsed again here. addToNoticeList has already parsed it with
                // Integer.valueOf, so a non-numeric id never reaches this runnable.
                new NotificationUtils(context).type(data.getType()).contents(notice.getTitle(), notice.getBody()).imageUrl(data.getImgUrl()).linkUrl(data.getLinkUrl()).id(Integer.parseInt(data.getId())).show();
            }
        });
    }

    /**
     * 수신한 푸시메시지를 알림으로 표시한다.
     *
     * @param push Push data
     */
    private void showPushNoti(Push push) {

        // Check if the same language is used
        if (!TextUtils.isEmpty(push.getLangCd())) {
            String langCd = push.getLangCd();
            String curLangCd = LocaleUtils.getLocale();
            // An empty langCd skips this check, and the notice is shown in any language. Otherwise
            // langCd must exactly equal LocaleUtils.getLocale(): for example, push "EN" with
            // locale "KR" is dropped.
            if (!curLangCd.equals(langCd)) {
                Logger.trace(TAG, "INVALID:difference language code:cur=" + curLangCd + " push=" + langCd);
                return;
            }
        }

        // Title, body and link come straight from the message; addToNoticeList fills in type, id,
        // time and memberUid.
        Notice notice = new Notice();
        notice.setTitle(push.getTitle());
        notice.setBody(push.getBody());
        notice.setLink(push.getLinkUrl());

        addToNoticeList(push, notice);
    }

    /**
     * 수신한 예약취소 푸시메시지를 알림으로 표시하고, 예정된 알림을 취소한다.
     *
     * @param push Push data
     */
    private void showRsvCancelNoti(Push push) {

        String facilName = ""; // facility name

        // Pick the facility name for the current language
        String curLangCd = LocaleUtils.getLocale();
        // Only the name for the current locale is taken, with no fallback. With locale "EN" and an
        // empty facilEnNm, facilName stays empty even if facilNm is set, and the message is
        // dropped below. A locale other than the four listed always leaves it empty.
        if (!TextUtils.isEmpty(push.getFacilNm()) && "KR".equals(curLangCd)) {
            facilName = push.getFacilNm();
        } else if (!TextUtils.isEmpty(push.getFacilEnNm()) && "EN".equals(curLangCd)) {
            facilName = push.getFacilEnNm();
        } else if (!TextUtils.isEmpty(push.getFacilCnNm()) && "CN".equals(curLangCd)) {
            facilName = push.getFacilCnNm();
        } else if (!TextUtils.isEmpty(push.getFacilHkNm()) && "HK".equals(curLangCd)) {
            facilName = push.getFacilHkNm();
        }

        if (TextUtils.isEmpty(facilName) || TextUtils.isEmpty(push.getSlotFromTm())) {
            Logger.trace(TAG, "INVALID:facilName or from Time is invalid");
            return;
        }

        Context context = getApplicationContext();

        // Prepare contents
        String title = StringUtils.getFormatString(context, R.string.noti_cancel_title, DateTime.getTime(push.getUseFromTm()), facilName);
        String body = context.getString(R.string.noti_cancel_body);

        Notice notice = new Notice();
        notice.setTitle(title);
        notice.setBody(body);

        // addToNoticeList can still drop the notice when type, id, title or body is empty. The
        // alarm cancellation below runs either way.
        addToNoticeList(push, notice);

        // 예정된 알림을 취소한다.
        String facId = push.getFacilId();
        String slotSeq = push.getSlotSeq();
        String tmFrom = push.getUseFromTm();
        // All three parts of the alarm key are needed. If any is missing, the notice is kept but
        // no scheduled alarm is cancelled.
        if (TextUtils.isEmpty(facId) || TextUtils.isEmpty(slotSeq) || TextUtils.isEmpty(tmFrom)) {
            return;
        }

        AlarmUtils.with(this).key(facId, slotSeq, tmFrom).cancel();
    }

    @Override
    public void onNewToken(String s) {
        // This only delegates to the superclass; this service does not save the token.
        super.onNewToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Logger.trace(TAG, "######## received message ######## ");

        if (remoteMessage == null) {
            return;
        }

        // Check if the data is available
        Map<String, String> message = remoteMessage.getData();
        if (message == null) {
            return;
        }
        Logger.trace(TAG, "received message : " + message.toString());

        // Check if login state is normal
        if (UserInfo.self.getState() == 0) {
            Logger.trace(TAG, "INVALID:NONLOGIN");
            return;
        }

        // Parse data
        Push entity = parseData(message);

        // Check user member UID
        String myMemUid = UserInfo.self.getMemberUid();
        // Both UIDs must be non-empty and equal. parseData has already substituted the current
        // member's UID when the message carried none.
        if (TextUtils.isEmpty(myMemUid) || TextUtils.isEmpty(entity.getMemberUid()) || !myMemUid.equals(entity.getMemberUid())) {
            Logger.trace(TAG, "INVALID:difference memberUid");
            return;
        }

        // Only the exact type "DROP" selects the reservation-cancel path. A missing or different
        // type goes to showPushNoti, where addToNoticeList later rejects an empty type.
        if ("DROP".equals(entity.getType())) {
            showRsvCancelNoti(entity);
        } else {
            showPushNoti(entity);
        }

    }
}

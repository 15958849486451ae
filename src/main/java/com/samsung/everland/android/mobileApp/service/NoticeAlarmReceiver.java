/*
 * Handles the ALARM_RING broadcast for a scheduled notice. It reads type, id, title, body and
 * memberUid from the intent extras, checks the member, and confirms that an Alarm row with that
 * requestCode exists in Database. It then adds the notice to HomeRepository and shows it through
 * NotificationUtils. The received time is stamped from the current clock, and any exception is
 * logged rather than rethrown.
 */
package com.samsung.everland.android.mobileApp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.samsung.everland.android.mobileApp.data.dto.Alarm;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.Notice;
import com.samsung.everland.android.mobileApp.data.source.HomeRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Database;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.NotificationUtils;

/**
 * 시스템에 등록된 알람이 울릴 경우에 수신하는 BroadcastReceiver 클래스<br>
 * - 리스트 데이터를 갱신하고, 알림창 표시 요청을 수행한다.
 */
public class NoticeAlarmReceiver extends BroadcastReceiver {

    // 시스템 알람 인텐트 액션
    public static final String ALARM_RING = "com.samsung.everland.android.mobileApp.service.ALARM_RING";

    private static final String TAG = NoticeAlarmReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null) {
            Logger.trace(TAG, "alarm with an invalid intent");
            return;
        }

        try {
            // Extract parameters
            String type = intent.getStringExtra("type");
            // A missing id extra becomes 0, which must then match an Alarm requestCode for
            // processing to continue.
            int id = intent.getIntExtra("id", 0);
            String title = intent.getStringExtra("title");
            String body = intent.getStringExtra("body");
            String time = DateTime.getTime(DateTime.getCurrentTime()); // Note: the current time is used as the received time
            String memberUid = intent.getStringExtra("memberUid");

            Logger.trace(TAG, "ring: type[" + type + "] id[" + id + "] title[" + title + "] body[" + body + "] time[" + time + "] memberUid[" + memberUid + "]");

            String selfMemberUid = UserInfo.self.getMemberUid();
            // Nothing is stored or shown unless both UIDs are non-empty. An alarm without a
            // memberUid extra, or one that rings while no member UID is set, is ignored without
            // logging.
            if(!TextUtils.isEmpty(memberUid) && !TextUtils.isEmpty(selfMemberUid)) {
                // Inside the outer check only the equality test can fail, so an alarm for a
                // different member returns here.
                if (TextUtils.isEmpty(memberUid) || TextUtils.isEmpty(selfMemberUid) || !memberUid.equals(selfMemberUid)) {
                    return;
                }

                // Check if the request id exists in database
                try {
                    Alarm request = (Alarm) Database.getObject(Alarm.class, "requestCode", id);
                    // Without a matching Alarm row the ring is ignored; a query failure is handled
                    // the same way.
                    if (request == null) {
                        Logger.d(TAG, "request alarm is null:" + id);
                        return;
                    }
                } catch (Exception e) {
                    Logger.d(TAG, "get request alarm failed");
                    return;
                }

                // Update currently using notice state
                Notice notice = new Notice();
                notice.setId(id);
                notice.setType(type);
                notice.setTitle(title);
                notice.setBody(body);
                notice.setTime(time);
                notice.setMemberUid(memberUid);     // 회원UID 확인

                HomeRepository.getInstance().addNotice(notice);
                // Unlike FCM notices, no image or link is passed, so the notification carries only
                // the type, the text and the id.
                new NotificationUtils(context).type(type).contents(title, body).id(id).show();
            }
        } catch (Exception e) {
            Logger.trace(TAG, "onReceive : " + e.toString());
        }
    }
}

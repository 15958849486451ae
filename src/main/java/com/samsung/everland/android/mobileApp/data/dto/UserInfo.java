/*
 * Holds the app's session state for the current user in one shared instance, self, which is built
 * at class load. Some values are written through to Prefs on every set: acntTkn, state, acntFg,
 * memberNm and memberUid. acntFg, memberNm and memberUid are also reloaded from Prefs by their
 * getters whenever the in-memory copy is empty. pushRcv, mrktPush, serverVer, acntEP, disabledCd
 * and isDisabledOn live only in memory and return to their defaults on each new process. The
 * everland value is kept both in Prefs and in a KeyStore record through Database, and clear()
 * returns everything to the logged-out state.
 */
package com.samsung.everland.android.mobileApp.data.dto;

import android.content.Context;
import android.text.TextUtils;

import com.samsung.everland.android.mobileApp.data.dto.auth.KeyStore;
import com.samsung.everland.android.mobileApp.data.source.local.Database;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.util.AlarmUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.NotificationUtils;

public class UserInfo {

    /**
     * Values for state. isLogin treats anything other than NONLOGIN as logged in, so both MEMBER
     * and NONMEMBER count.
     */
    public static final int NONLOGIN = 0;
    public static final int MEMBER = 1;
    public static final int NONMEMBER = 2;

    /**
     * Created eagerly, so the constructor's Prefs reads run the first time the class is touched.
     */
    public static UserInfo self = new UserInfo();

    private String acntTkn;
    private int state;
    private String pushRcv; // Y, N
    private String mrktPush; // Y, N
    private String memberUid;
    private String serverVer; // 서버용 버전
    private String acntEP;
    private String acntFg;
    private String memberNm;
    private String disabledCd; // 이용정지 사유코드
    private String everlandKey;
    private boolean isDisabledOn; // 이용정지 체크 여부
    /**
     * Process-wide flag with a default of true. It is not persisted.
     */
    public static boolean IS_NETWORK = true; //네트워크 연결 가능 여부

    /**
     * Only the token and state are restored, from the Prefs keys "authToken" and "member". Both
     * push flags start at "Y", so isPushRecv and isMrktPush return true until they are set
     * otherwise.
     */
    private UserInfo() {
        acntTkn = Prefs.getString("authToken", "");
        state = Prefs.getInt("member", NONLOGIN);
        pushRcv = "Y";
        mrktPush = "Y";
        memberUid = "";
        serverVer = "";
        acntEP = "";
        acntFg = "";
        memberNm = "";
        disabledCd = "";
        everlandKey = "";
        isDisabledOn = false;
    }

    /**
     * init() only blanks memory. The explicit setMemberNm("") and setAcntFg("") calls also blank
     * Prefs; without them, the lazy getters would reload the old name and flag. Any exception
     * skips the remaining steps and is only logged.
     */
    public void clear(Context context) {
        try {
            setState(0); // 회원 상태값 초기화
            init(); // 멤버변수 초기화
            setMemberNm("");
            setAcntFg("");
            setAcntTkn("");
            // Alarms are cancelled with the current uid, read from memory or Prefs, which is why
            // this runs before setMemberUid("") wipes it.
            AlarmUtils.with(context).cancelAll(getMemberUid());
            setMemberUid("");
            // Runs after the uid is gone, so every notification is removed, not just the ones for
            // that user.
            NotificationUtils.removeAll(context);
        } catch (Exception e) {
            Logger.i("igl", e.toString());
        }
    }

    public String getAcntEP() {
        return acntEP;
    }

    /**
     * Reloads from Prefs when empty. After a restart, the constructor leaves acntFg as "", so the
     * first call reads "acntFg" and caches it. After init() alone, the call returns the stored
     * value again.
     */
    public String getAcntFg() {
        if (TextUtils.isEmpty(acntFg)) {
            acntFg = Prefs.getString("acntFg", "");
        }
        return acntFg;
    }

    public String getAcntTkn() {
        return acntTkn;
    }

    /**
     * Returns true when the flag has never been stored.
     */
    public boolean getAutoLogin() {
        return Prefs.getBoolean("autoLogIn", true);
    }

    public String getDisabledCd() {
        return disabledCd;
    }

    /**
     * Prefers the stored KeyStore record and falls back to the Prefs copy only when Database
     * returns null.
     */
    public String getEverland(Context context) {
        KeyStore everland = Database.getKeyObject(context, KeyStore.class);
        if (everland != null) {
            return everland.getEverland();
        }
        return Prefs.getString("everland", "");
    }

    public boolean getIsDisabledOn() {
        return isDisabledOn;
    }

    public String getMemberNm() {
        if (TextUtils.isEmpty(memberNm)) {
            memberNm = Prefs.getString("memberNm", "");
        }
        return memberNm;
    }

    /**
     * Uses the same lazy Prefs reload as getAcntFg. clear() reads this before blanking it so
     * alarms can be cancelled.
     */
    public String getMemberUid() {
        if (TextUtils.isEmpty(memberUid)) {
            memberUid = Prefs.getString("memberUid", "");
        }
        return memberUid;
    }

    public String getMrktPush() {
        return mrktPush;
    }

    public String getPushRcv() {
        return pushRcv;
    }

    public String getPushToken() {
        return Prefs.getString("pushToken", "");
    }

    public String getServerVer() {
        return serverVer;
    }

    public int getState() {
        return state;
    }

    public void init() {
        acntEP = "";
        acntFg = "";
        memberNm = "";
    }

    /**
     * True only while serverVer is empty. Both setUserInfo overloads reset it to "", so this
     * returns true until setServerVer stores a non-empty value.
     */
    public boolean isLatestVer() {
        return TextUtils.isEmpty(serverVer);
    }

    public boolean isLogin() {
        return state != NONLOGIN;
    }

    /**
     * Case-insensitive, so "y" also counts. Any other value gives false.
     */
    public boolean isMrktPush() {
        return mrktPush.equalsIgnoreCase("Y");
    }

    public boolean isPushRecv() {
        return pushRcv.equalsIgnoreCase("Y");
    }

    /**
     * Rejects null or empty input and keeps the current token, returning false. Otherwise the
     * token is written to both memory and Prefs.
     */
    public boolean replaceAcntTkn(String acntTkn) {
        if (acntTkn == null || TextUtils.isEmpty(acntTkn))
            return false;
        setAcntTkn(acntTkn);
        return true;
    }

    public void setAcntEP(String acntEP) {
        this.acntEP = acntEP;
    }

    public void setAcntFg(String acntFg) {
        this.acntFg = acntFg;
        Prefs.putString("acntFg", acntFg);
    }

    /**
     * Persisted under "authToken", which the constructor reads on the next start.
     */
    public void setAcntTkn(String acntTkn) {
        this.acntTkn = acntTkn;
        Prefs.putString("authToken", acntTkn);
    }

    public void setAutoLogin(boolean isLogin) {
        Prefs.putBoolean("autoLogIn", isLogin);
    }

    public void setDisabledCd(String disabledCd) {
        this.disabledCd = disabledCd;
    }

    /**
     * Every KeyStore gets the same primary key, so each call targets the same record. The value is
     * also mirrored in Prefs for getEverland's fallback.
     */
    public void setEverland(Context context, String everland) {
        KeyStore everlands = new KeyStore();
        Prefs.putString("everland", everland);
        everlands.setEverland(everland);
        Database.replaceKeyObject(context, everlands);
    }

    public void setIsDisabledOn(boolean isDisabledOn) {
        this.isDisabledOn = isDisabledOn;
    }

    public void setMemberNm(String memberNm) {
        this.memberNm = memberNm;
        Prefs.putString("memberNm", memberNm);
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
        Prefs.putString("memberUid", memberUid);
    }

    public void setMrktPush(String mrktPush) {
        this.mrktPush = mrktPush;
    }

    public void setPushRcv(String pushRcv) {
        this.pushRcv = pushRcv;
    }

    public void setPushToken(String pushToken) {
        Prefs.putString("pushToken", pushToken);
    }

    public void setServerVer(String serverVer) {
        this.serverVer = serverVer;
    }

    /**
     * Persisted under "member", so login state survives a restart through the constructor.
     */
    public void setState(int state) {
        this.state = state;
        Prefs.putInt("member", state);
    }

    /**
     * Sets memory only; Prefs are untouched. After a restart, getMemberNm and getAcntFg return
     * whatever was last stored with their own setters, and acntEP is back to "".
     */
    public void setUserInfo(String memberNm, String acntFg, String acntEP) {
        this.memberNm = memberNm;
        this.acntFg = acntFg;
        this.acntEP = acntEP;
        this.serverVer = "";
    }

    /**
     * acntTkn is set in memory only. Prefs "authToken" keeps the previous token, and the
     * constructor restores that token on the next start.
     */
    public void setUserInfo(String memberNm, String acntFg, String acntEP, String acntTkn) {
        this.memberNm = memberNm;
        this.acntFg = acntFg;
        this.acntEP = acntEP;
        this.acntTkn = acntTkn;
        this.serverVer = "";
    }
}

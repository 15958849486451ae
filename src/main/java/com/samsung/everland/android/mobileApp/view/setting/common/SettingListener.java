/*
 * Callback contract for settings outcomes: a success flag, a type code from the 301–307 constants
 * and a payload, plus notices that the session has ended.
 */
package com.samsung.everland.android.mobileApp.view.setting.common;

public interface SettingListener {
    int LOGOUT = 301;
    int LANGUAGE = 302;
    int MODIFY = 303;
    int UNREGISTER = 304;
    int FACILS = 305;
    int ERROR = 306;
    int NONLOGIN = 307;

    void settingResult(boolean isSuccess, int settingType, Object object);

    void disabledResult(boolean isDisabled, int settingType);

    void duplicateLogin();

    void expiredAcntTkn();
}

/*
 * Callback contract for the intro flow: result codes for introResult plus a separate expired-token
 * signal.
 */
package com.samsung.everland.android.mobileApp.view.intro.common;

public interface IntroListener {
    int MOVE_ACTIVITY = 1;
    int MARKETING_DLG = 2;
    int UPDATE_DLG = 3;
    int SERVER_CHECK = 4;
    int ERROR = -1;
    void introResult(boolean show, int result, Object obj);
    void expiredAcntTkn();
}

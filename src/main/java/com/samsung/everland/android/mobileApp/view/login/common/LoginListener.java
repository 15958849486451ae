package com.samsung.everland.android.mobileApp.view.login.common;

/**
 *  로그인 결과에 따른 작업 처리를 위해 Activity 에 구현될 interface.
 *  1. Sns 로그인 시 : LOGIN_SNS
 *  2. 자사 로그인 시 : LOGIN
 *  3. 로그인 성공 후 checkPush 진행 했을때 : PUSH
 *  4. RowEditText가 Focus / UnFocus 할 떄마다 호출됨 : FOCUS
 *
 */
public interface LoginListener {
    int LOGIN_SNS = 1;
    int LOGIN = 2;
    int PUSH = 3;
    int FOCUS = 4;
    int ID = 5;
    int NICK = 6;
    /**
     * The item is an error string for LOGIN; its type for the other codes depends on the caller.
     */
    void loginResult(boolean e, int loginState, Object item);

    void marketingAgree();

}

/* Stand-in for the Kakao login SDK (com.kakao.*), which no registry serves: a sign-in stand-in with only the members the older app calls. */
package com.kakao.auth;

public interface ISessionConfig {
    AuthType[] getAuthTypes();
    boolean isUsingWebviewTimer();
    boolean isSecureMode();
    ApprovalType getApprovalType();
    boolean isSaveFormData();
}

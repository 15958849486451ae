/* Stand-in for the Kakao login SDK (com.kakao.*), which no registry serves: a sign-in stand-in with only the members the older app calls. */
package com.kakao.auth;

public abstract class KakaoAdapter {
    public abstract ISessionConfig getSessionConfig();
    public abstract IApplicationConfig getApplicationConfig();
}

/* Stand-in for the Kakao login SDK (com.kakao.*), which no registry serves: a sign-in stand-in with only the members the older app calls. */
package com.kakao.usermgmt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kakao.auth.AuthType;
import com.kakao.auth.KakaoSDK;
import com.kakao.auth.Session;

/** The login button: a click opens the session with the first auth type the app allows. */
public class LoginButton extends FrameLayout {
    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            AuthType type = AuthType.KAKAO_TALK;
            if (KakaoSDK.getAdapter() != null && KakaoSDK.getAdapter().getSessionConfig().getAuthTypes().length > 0) {
                type = KakaoSDK.getAdapter().getSessionConfig().getAuthTypes()[0];
            }
            Session.getCurrentSession().open(type);
        });
    }
}

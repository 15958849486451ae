/* Stand-in for the Kakao login SDK (com.kakao.*), which no registry serves: a sign-in stand-in with only the members the older app calls. */
package com.kakao.usermgmt;

import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;

/**
 * The signed-in user: the account chosen with signIn, or else a stand-in account of the open session, its id
 * taken from the session's token.
 */
public class UserManagement {
    private static final UserManagement instance = new UserManagement();
    private static MeV2Response account;

    /** Signs this Kakao account in, as Kakao's login screen would: the sessions opened until the logout are its own. */
    public static void signIn(long id, String nickname) {
        account = new MeV2Response(id, nickname, null);
    }

    public static UserManagement getInstance() {
        return instance;
    }

    public void me(MeV2ResponseCallback callback) {
        Session session = Session.getCurrentSession();
        if (!session.isOpened()) {
            callback.onSessionClosed(new ErrorResult("session closed"));
            return;
        }
        long id = session.getTokenInfo().getAccessToken().hashCode() & 0x7fffffffL;
        callback.onSuccess(account != null ? account : new MeV2Response(id, "kakao" + id, null));
    }

    public void requestLogout(LogoutResponseCallback callback) {
        account = null;
        Session.getCurrentSession().close();
        if (callback != null) callback.onCompleteLogout();
    }
}

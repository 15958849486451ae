package parkserver;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.auth.Login;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;

import org.junit.rules.ExternalResource;

/**
 * Runs the park API stand-in (stubs/parkserver) around each test, from its seed state, for the older app's
 * tests that call its server through data/source's repositories.
 */
public class ParkServerRule extends ExternalResource {
    private ParkServer server;

    @Override
    protected void before() throws Throwable {
        server = ParkServer.start();
    }

    @Override
    protected void after() {
        server.close();
    }

    /** The last text message (certification number) the server sent to the phone number. */
    public String textTo(String phone) {
        String text = server.outbox.get(phone);
        return text == null ? null : text.replaceAll("\\D", "");
    }

    /** Signs the seed member in through the app's SNS login and keeps the token as the app does. */
    public String signIn() {
        Login.SnsSend send = new Login().getSnsSend();
        send.setId("k1001");
        send.setProviderId("kakao");
        ResponseData<Login.LoginRecv> res = AuthRepository.getInstance().processSnsLogin(send).blockingFirst();
        UserInfo.self.setAcntTkn(res.getData().getAcntTkn());
        return res.getData().getAcntTkn();
    }
}

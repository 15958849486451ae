package parkserver;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.auth.Login;
import com.samsung.everland.android.mobileApp.data.source.AuthRepository;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the park API stand-in (stubs/parkserver) around each test, from its seed state, for the older app's
 * tests that call its server through data/source's repositories.
 */
public class ParkServerRule extends ExternalResource {
    private ParkServer server;

    @Override
    protected void before() throws Throwable {
        server = ParkServer.start();
        // a new process: the app's web-page helper holds no screen of an earlier test
        java.lang.reflect.Field adobe = AdobeUtils.class.getDeclaredField("self");
        adobe.setAccessible(true);
        adobe.set(null, null);
    }

    @Override
    protected void after() {
        server.close();
    }

    /** Stops the server before the test ends, as when the network is gone. */
    public void stop() {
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
        send.setId("1001");
        send.setProviderId("kakao");
        ResponseData<Login.LoginRecv> res = AuthRepository.getInstance().processSnsLogin(send).blockingFirst();
        UserInfo.self.setAcntTkn(res.getData().getAcntTkn());
        UserInfo.self.setState(1);
        UserInfo.self.setMemberUid(res.getData().getMemberUid());
        return res.getData().getAcntTkn();
    }

    /** Whether the server was called on this path with a body that holds this field's value. */
    public boolean called(String path, String field, Object value) {
        JsonObject part = new JsonObject();
        part.add(field, new Gson().toJsonTree(value));
        String wanted = part.toString().replaceAll("[{}]", "");
        synchronized (server.calls) {
            return server.calls.stream().anyMatch(c -> c.startsWith(path + " ") && c.contains(wanted));
        }
    }

    /** Runs the main looper, where the app's calls answer, until done holds or 5 s have passed. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) return true;
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return false;
    }

    /** Clicks the view with this id in the dialog shown last, a second after it came, and lets the main looper run. */
    public static void clickInDialog(int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);      // a person's pace: past the screens' double-tap guards
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the dialog shown last is up and shows the view with this id. */
    public static boolean dialogShows(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null ? null : dialog.findViewById(id);
        return dialog != null && dialog.isShowing() && view != null && view.isShown();
    }
}

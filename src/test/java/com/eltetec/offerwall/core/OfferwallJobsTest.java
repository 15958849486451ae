/*
 * Runs the offerwall view models and CheckInManager under Robolectric, using the context, user and
 * server that ServerTestBase provides. Results arrive asynchronously, so each test starts a
 * request and then blocks in ServerQueue.await until the matching LiveData holds a value before
 * reading it. The list tests check which ads are left after the device's local state is applied:
 * completed keys and installed packages. The join and check-in tests send the same request twice
 * to reach the server's refusal codes.
 */
package com.eltetec.offerwall.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The offerwall's jobs as its view models run them against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfferwallJobsTest extends ServerTestBase {

    /**
     * Collects the ad titles in list order so that tests can check one title with contains and the
     * count with size. An empty ad list gives an empty result.
     */
    private static List<String> titles(List<Ad> ads) {
        List<String> titles = new ArrayList<>();
        for (Ad ad : ads) {
            titles.add(ad.getTitle());
        }
        return titles;
    }

    @Test
    public void offerListLoadsTheOffersAndTheListLook() throws Exception {
        OfferViewModel viewModel = new OfferViewModel(context);
        viewModel.requestList(context, user, new OfferwallData());
        // getValue stays null until the request has posted its result, so the reads below depend
        // on this wait.
        ServerQueue.await(() -> viewModel.getListLiveData().getValue() != null);

        OfferList list = viewModel.getListLiveData().getValue();
        // Four ads come back when nothing is installed or joined on the device. The install test
        // below starts from this count.
        assertEquals(4, list.getAdList().size());
        assertEquals("Visit the park's event page", list.getAdList().get(0).getTitle());
        assertEquals("CPC", list.getAdList().get(0).getType());
        // The page title is read from the user passed to requestList, not from the returned list.
        assertEquals("Earn points", user.getViewInfo().getTitle());
        assertEquals("Check in every day", list.getOfferwallData().getCheckIn().getTitle());
    }

    @Test
    public void theListStillLoadsAfterTheOtherScreensModelsAreCleared() throws Exception {
        // One instance of each view model is created and cleared first. The request below passes
        // only if clearing them still lets requestList post a result.
        new OfferwallViewModel(context).onCleared();
        new OfferViewModel(context).onCleared();
        new HistoryViewModel(context).onCleared();
        new OfferwallRequestViewModel(context).onCleared();
        new TicketShopViewModel(context).onCleared();
        OfferViewModel viewModel = new OfferViewModel(context);
        viewModel.requestList(context, user, new OfferwallData());
        // Reaching a non-null value within the wait is the whole check here.
        ServerQueue.await(() -> viewModel.getListLiveData().getValue() != null);
    }

    @Test
    public void offersJoinedOnThisDeviceAreLeftOutOfTheNextListOnly() throws Exception {
        // Records offer 10003 as completed in LoginManager's per-context store before the list is
        // requested.
        LoginManager.getInstance().addCompletedKey(context, "10003");
        OfferViewModel viewModel = new OfferViewModel(context);
        viewModel.requestList(context, user, new OfferwallData());
        ServerQueue.await(() -> viewModel.getListLiveData().getValue() != null);

        // The offer completed above must be missing from this list. The key store read by
        // getCheckedKeys must be empty afterwards, so the exclusion applies to this one list only.
        assertFalse(titles(viewModel.getListLiveData().getValue().getAdList()).contains("Open a savings account"));
        assertTrue(LoginManager.getInstance().getCheckedKeys(context).isEmpty());
    }

    @Test
    public void anInstallOfferIsLeftOutOnceItsAppIsInstalled() throws Exception {
        android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
        app.packageName = "com.example.parkguide";
        // Robolectric's shadow package manager registers the package, so the install offer's check
        // on installed apps finds it.
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).installPackage(app);
        OfferViewModel viewModel = new OfferViewModel(context);
        viewModel.requestList(context, user, new OfferwallData());
        ServerQueue.await(() -> viewModel.getListLiveData().getValue() != null);

        List<String> titles = titles(viewModel.getListLiveData().getValue().getAdList());
        assertFalse(titles.contains("Install the park guide app"));
        // Worked number: the 4 ads of the plain list minus the install offer leaves 3.
        assertEquals(3, titles.size());
    }

    @Test
    public void joiningAnOfferEarnsItsPointsAndShowsThemInTheHistory() throws Exception {
        OfferwallRequestViewModel offer = new OfferwallRequestViewModel(context);
        // Starting offer 10002 returns a URL built from the offer id and the user's key, and
        // records the key as pending.
        offer.requestAttp(context, user, "10002");
        ServerQueue.await(() -> offer.getAttpResult().getValue() != null);
        SuccessResult started = (SuccessResult) offer.getAttpResult().getValue();
        assertEquals("https://api.offerwall.example/go/10002?usrkey=user-1", started.getUrl());
        assertEquals("[10002]", LoginManager.getInstance().getPendingKeys(context).toString());

        // Completion follows the start for the same key, and its message carries the points
        // earned.
        offer.requestComp(context, user, "10002");
        ServerQueue.await(() -> offer.getCompResult().getValue() != null);
        assertEquals("100 points earned", ((SuccessResult) offer.getCompResult().getValue()).getMessage());

        HistoryViewModel history = new HistoryViewModel(context);
        history.loadOfferPoints(context, user);
        ServerQueue.await(() -> history.getHistoryLiveData().getValue() != null);
        // Exactly one history row is expected, titled with the offer joined above.
        List<?> items = history.getHistoryLiveData().getValue();
        assertEquals(1, items.size());
        assertEquals("Follow the park channel", ((HistoryItem) items.get(0)).getTitle());
    }

    @Test
    public void joiningTwiceShowsTheServersRefusal() throws Exception {
        OfferwallRequestViewModel offer = new OfferwallRequestViewModel(context);
        // The first completion of 10001 goes to getCompResult. The second goes to getErrorResult,
        // so the second wait watches that LiveData instead.
        offer.requestComp(context, user, "10001");
        ServerQueue.await(() -> offer.getCompResult().getValue() != null);
        offer.requestComp(context, user, "10001");
        ServerQueue.await(() -> offer.getErrorResult().getValue() != null);

        // The refusal carries the server's code 3002, its message, and the offer key as its data.
        ErrorResult error = (ErrorResult) offer.getErrorResult().getValue();
        assertEquals(3002, error.getCode());
        assertEquals("already joined", error.getMessage());
        assertEquals("10001", error.getData());
    }

    @Test
    public void checkingInOnceADayEarnsItsPoints() throws Exception {
        OfferViewModel list = new OfferViewModel(context);
        list.requestList(context, user, new OfferwallData());
        ServerQueue.await(() -> list.getListLiveData().getValue() != null);
        CheckInInfo banner = list.getListLiveData().getValue().getOfferwallData().getCheckIn();
        // The banner reports status 2 before check-in and 3 after it. The manager changes the same
        // banner object that it is passed.
        assertEquals(2, banner.getEventStatus());

        CheckInManager checkIn = new CheckInManager(context);
        checkIn.requestCheckIn(context, user, banner);
        ServerQueue.await(() -> checkIn.getCheckInResult().getValue() != null);
        assertEquals(3, banner.getEventStatus());
        assertEquals("10 P earned by checking in", banner.getEventAlertSuccess());

        // A second check-in with the same banner posts to getCheckInError with code 4001 and not
        // to getCheckInResult.
        checkIn.requestCheckIn(context, user, banner);
        ServerQueue.await(() -> checkIn.getCheckInError().getValue() != null);
        assertEquals(4001, checkIn.getCheckInError().getValue().getCode());
    }
}

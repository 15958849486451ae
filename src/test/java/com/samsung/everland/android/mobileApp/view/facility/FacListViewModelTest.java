/*
 * Drives FacListViewModel and FacSearchViewModel as their screens do, against the test server.
 * loaded() asks for the static facilities, then the dynamic state for category CT00401, and waits
 * for each callback, so every test starts with both lists in place. The list test checks sort
 * order and the height bounds. The search test fills the recent searches through add and remove
 * and checks their order, their cap and the pruning. Recent searches sit in a store shared across
 * the process, so the last test empties it before it ends.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import parkserver.ParkServerRule;

/**
 * The facility list as its screen drives it: static facilities, then the attractions' dynamic state,
 * then the category and height filters; and the search screen's recent searches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class FacListViewModelTest {

    /**
     * JUnit builds a new rule for each test method, so each test starts with its own server.
     */
    @Rule
    public ParkServerRule server = new ParkServerRule();

    private static class Screen implements FacListViewModel.FacListListener {
        final List<String> calls = new ArrayList<>();
        /**
         * The last list passed to onDynamicFacList; it is kept but not asserted.
         */
        FacList dynamic;

        @Override
        public void onDynamicFacList(FacList facList) {
            dynamic = facList;
            calls.add("dynamic");
        }

        @Override
        public void onStaticFacList() {
            calls.add("static");
        }

        @Override
        public void onFailure(int eid) {
            calls.add("failure");
        }

        /**
         * Drains the main looper in 10 ms rounds, for at most 500 rounds, until count callbacks
         * have arrived. It does not fail on timeout; the assertions that follow report it.
         */
        void await(int count) throws InterruptedException {
            for (int i = 0; i < 500 && calls.size() < count; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        }
    }

    /**
     * Reduces items to their ids so that the tests compare membership and order with one equality
     * check.
     */
    private static List<String> ids(List<FacItem> items) {
        List<String> ids = new ArrayList<>();
        for (FacItem item : items) ids.add(item.getFacilId());
        return ids;
    }

    private FacListViewModel loaded(Screen screen) throws InterruptedException {
        FacListViewModel viewModel = new FacListViewModel(RuntimeEnvironment.getApplication(), screen);
        // The static list comes first, and waiting for its callback before the dynamic request
        // keeps the order "static", "dynamic".
        viewModel.requestStaticFacilities();
        screen.await(1);
        viewModel.requestDynamicFacilities("CT00401");
        screen.await(2);
        return viewModel;
    }

    @Test
    public void attractionsAreFilteredByHeightAndByWhatCanBeBooked() throws Exception {
        Screen screen = new Screen();
        FacListViewModel viewModel = loaded(screen);
        assertEquals(List.of("static", "dynamic"), screen.calls);
        // the higher sort order comes first
        assertEquals(List.of("FAC0002", "FAC0001"), ids(viewModel.getSortedList()));

        // The filter selection is set before getFilteredList reads it.
        viewModel.setFilterSelects(11);
        // 115 cm: below T Express's 120 cm, within Amazon Express's 110 cm and up
        assertEquals(List.of("FAC0002"), ids(viewModel.getFilteredList("CT00401", 115)));
        // both bounds count: 120 and 195 pass, 196 does not
        assertEquals(List.of("FAC0002", "FAC0001"), ids(viewModel.getFilteredList("CT00401", 120)));
        // 196 is above the upper bound, so only the attraction without that bound stays.
        assertEquals(List.of("FAC0002"), ids(viewModel.getFilteredList("CT00401", 196)));

        // only the attractions with a virtual line
        viewModel.setFilterSelects(12);
        // Filters the unsorted getFacList rather than the sorted list.
        assertEquals(List.of("FAC0001"), ids(viewModel.getSelectedList(viewModel.getFacList(), "CT00401")));
    }

    @Test
    public void withTheWheelchairSettingOnEachAttractionIsListedOnce() throws Exception {
        FacListViewModel viewModel = loaded(new Screen());
        viewModel.setFilterSelects(11);
        // The flag lives on the process-wide UserInfo.self. The finally block resets it even when
        // the assertion fails, so later tests don't see it.
        UserInfo.self.setIsDisabledOn(true);
        try {
            // Comparing the whole list means a repeated row would make it longer than two entries
            // and fail.
            assertEquals(List.of("FAC0002", "FAC0001"), ids(viewModel.getSelectedList(viewModel.getSortedList(), "CT00401")));
        } finally {
            UserInfo.self.setIsDisabledOn(false);
        }
    }

    @Test
    public void recentSearchesKeepTheLastThreeAndDropClosedFacilities() throws Exception {
        // Run only to fill the repository that FacSearchViewModel searches by name; its Screen is
        // discarded.
        loaded(new Screen());
        FacSearchViewModel search = new FacSearchViewModel();
        List<FacItem> found = search.getFacilListByName("익스프레스");
        assertEquals(List.of("FAC0001", "FAC0002"), ids(found));

        FacItem gone = new FacItem();
        gone.setFacilId("F999");
        // The additions F999, FAC0001, FAC0002, FAC0002 give FAC0002, FAC0001, F999: the newest
        // comes first and a repeated item is not stored twice.
        search.addRecentResult(gone);
        search.addRecentResult(found.get(0));
        search.addRecentResult(found.get(1));
        search.addRecentResult(found.get(1));
        assertEquals(List.of("FAC0002", "FAC0001", "F999"), ids(search.getRecentResult()));

        search.addRecentResult(search.getFacilListByName("카페").get(0));
        // A fourth distinct entry goes in front and pushes out the oldest, F999, which keeps
        // three.
        assertEquals(List.of("FAC0101", "FAC0002", "FAC0001"), ids(search.getRecentResult()));

        search.removeRecentResult(found.get(0));
        search.addRecentResult(gone);
        // After FAC0001 is removed and F999 is added again, the list is F999, FAC0101, FAC0002.
        // The pruning drops F999, which no loaded facility has.
        search.removeRecentResultIfNotOpen();
        assertEquals(List.of("FAC0101", "FAC0002"), ids(search.getRecentResult()));
        // An unknown name gives an empty list, not null.
        assertTrue(search.getFacilListByName("없는 시설").isEmpty());
        // the recent searches live in the process's store: none is left for the search screen's test
        for (FacItem left : List.copyOf(search.getRecentResult())) search.removeRecentResult(left);
    }
}

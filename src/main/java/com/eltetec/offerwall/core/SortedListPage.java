/*
 * A list page that reorders its ads in place by a one-based sortType, then redraws through the
 * adapter. In simple mode, types 1 to 4 sort the whole list. Otherwise, types 1 and 2 sort the
 * whole list, and types 3 to 6 move the ads that match a category or ad type to the top, ordered
 * by priority. getSortTitleRes maps the same sortType to a label. SortHeaderCallback sets sortType
 * from the sort dialog, then calls sortItems and supplies this page's header and item views.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.lpoint.EltetecLpointDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SortedListPage extends BaseListPage {

    /**
     * Exposed through getTag so SortHeaderCallback logs under the same tag.
     */
    private final static String TAG = "r2";

    public SortedListPage(Fragment fragment,
                          UserInfo settings,
                          OfferListener listener,
                          ArrayList<Ad> items) {
        super(fragment, settings, listener, items);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Reorders getOffers() in place and redraws. Exceptions are printed and swallowed, so a failed
     * sort leaves the list in its old order.
     */
    @SuppressLint("NotifyDataSetChanged")
    void sortItems() {
        try {
            // sort types: 1 low, 2 high, then 3/4 new/best or 3..6 finance/social/cpi/cpe
            if (isSimpleSortMode()) {
                switch (sortType) {
                    case 1:
                        // Collections.sort is stable, so ads that compare equal keep their
                        // relative order.
                        Collections.sort(getOffers(), ascendingComparator);
                        break;
                    case 2:
                        Collections.sort(getOffers(), descendingComparator);
                        break;
                    case 3:
                        Collections.sort(getOffers(), sortByNumber);
                        break;
                    case 4:
                        Collections.sort(getOffers(), sortByScore);
                        break;
                    default:
                }
            } else {
                // A sortType outside 1 to 6 changes nothing, but the adapter is still told to
                // redraw.
                switch (sortType) {
                    case 1:
                        Collections.sort(getOffers(), ascendingComparator);
                        break;
                    case 2:
                        Collections.sort(getOffers(), descendingComparator);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // moveMatchingToTop returns true for each of 3 to 6, so these types go on
                        // to the redraw below.
                        if (!moveMatchingToTop(sortType)) return;
                }
            }

            // There is no adapter before the list is attached; the offers are still reordered and
            // show in that order once bound.
            if (getAdapter() != null) {
                getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getSortTitleRes() {
        if (isSimpleSortMode()) {
            if (sortType == 1) {
                return R.string.eltetec_offerwall_sort_low;
            } else if (sortType == 2) {
                return R.string.eltetec_offerwall_sort_high;
            } else if (sortType == 3) {
                return R.string.eltetec_offerwall_sort_filter_new;
            } else if (sortType == 4) {
                return R.string.eltetec_offerwall_sort_filter_best;
            }
        } else {
            switch (sortType) {
                case 1:
                    return R.string.eltetec_offerwall_sort_low;
                case 2:
                    return R.string.eltetec_offerwall_sort_high;
                case 3:
                    return R.string.eltetec_offerwall_sort_filter_finance;
                case 4:
                    return R.string.eltetec_offerwall_sort_filter_social;
                case 5:
                    return R.string.eltetec_offerwall_sort_filter_cpi;
                case 6:
                    return R.string.eltetec_offerwall_sort_filter_cpe;
            }
        }

        return R.string.eltetec_offerwall_sort_normal;
    }

    @Override
    public Intent createDetailIntent() {
        // Detail screen for this page's items; the intent carries no extras here.
        return new Intent(context, EltetecLpointDetailActivity.class);
    }

    @Override
    public void applyBackground() {
        super.setBackgroundColorFor(R.color.eltetec_offerwall_gray_01);
    }

    /**
     * Descending by numeric sort number. A value that fails to parse counts as 0.
     */
    private final Comparator<Ad> sortByNumber = new Comparator<Ad>() {
        @Override
        public int compare(Ad p, Ad other) {
            int rightSortNumber = 0;
            int leftSortNumber = 0;

            try {
                rightSortNumber = Integer.parseInt(p.getSortNumber());
            } catch (NumberFormatException e) {
                // ignore
            }

            try {
                leftSortNumber = Integer.parseInt(other.getSortNumber());
            } catch (NumberFormatException e) {
                // ignore
            }

            return Integer.compare(leftSortNumber, rightSortNumber);
        }
    };

    /**
     * Descending by score: other is compared against p, so a score of 9 comes before 4.
     */
    private final Comparator<Ad> sortByScore = new Comparator<Ad>() {
        @Override
        public int compare(Ad p, Ad other) {
            int rightScore = p.getScore();
            int leftScore = other.getScore();

            return Integer.compare(leftScore, rightScore);
        }
    };

    /**
     * Ascending by priority, p against other, so priority 1 comes before 5 among the ads moved to
     * the top.
     */
    private final Comparator<Ad> sortByPriority = new Comparator<Ad>() {
        @Override
        public int compare(Ad p, Ad other) {
            int right = p.getPriority();
            int left = other.getPriority();

            return Integer.compare(right, left);
        }
    };

    /**
     * 조건에 따라 리스트를 정렬하는 메서드
     * @param sortType 정렬 기준
     * @return 필터 정렬 기준(3~6)이면 true, 그 외에는 false
     */
    private boolean moveMatchingToTop(int sortType) {
        // Collects the matching ads first so they can be taken out and reinserted in one step,
        // without changing getOffers() while looping over it.
        ArrayList<Ad> matchingAds = new ArrayList<>();

        switch (sortType) {
            case 3:
                for (Ad ad : getOffers()) {
                    if (ad.getCategory() == 1) {
                        matchingAds.add(ad);
                    }
                }

                // Non-matching ads keep their relative order. For [A(cat 1, priority 5), B(cat 2),
                // C(cat 1, priority 2)], type 3 gives [C, A, B].
                getOffers().removeAll(matchingAds);
                Collections.sort(matchingAds, sortByPriority);

                // Inserting at index 0 places the priority-sorted matches ahead of everything
                // else.
                getOffers().addAll(0, matchingAds);
                return true;

            case 4:
                for (Ad ad : getOffers()) {
                    // Type 4 matches category 3, so category 2 plays no part in any type here.
                    if (ad.getCategory() == 3) {
                        matchingAds.add(ad);
                    }
                }
                getOffers().removeAll(matchingAds);
                Collections.sort(matchingAds, sortByPriority);

                getOffers().addAll(0, matchingAds);
                return true;

            case 5:
                for (Ad ad : getOffers()) {
                    // Types 5 and 6 filter on ad type 1 and 2 rather than on category.
                    if (ad.getAdType() == 1) {
                        matchingAds.add(ad);
                    }
                }
                getOffers().removeAll(matchingAds);
                Collections.sort(matchingAds, sortByPriority);

                getOffers().addAll(0, matchingAds);
                return true;

            case 6:
                for (Ad ad : getOffers()) {
                    if (ad.getAdType() == 2) {
                        matchingAds.add(ad);
                    }
                }
                getOffers().removeAll(matchingAds);
                Collections.sort(matchingAds, sortByPriority);

                getOffers().addAll(0, matchingAds);
                return true;

            // Any type outside 3 to 6 leaves the list as it was.
            default:
                return false;
        }
    }

    @Override
    public View createItemView(ViewGroup parent) {
        // Row layout for each ad; SortHeaderCallback.createItemView delegates here.
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.eltetec_list_item_lpoint, parent, false);
    }

    void bindItem(Ad p) {
        // Item clicks from SortHeaderCallback arrive here and go on to the base page's click
        // handling.
        super.onItemClicked(p);
    }

    @Override
    public OfferViewFactory createHeaderCallback() {
        // A new callback on each call, each bound to this page.
        return new SortHeaderCallback(this);
    }
}

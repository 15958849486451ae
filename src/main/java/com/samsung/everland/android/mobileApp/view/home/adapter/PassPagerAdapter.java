/*
 * Shows reservations as swipeable pages, one inflated home_pass view per entry, and reports taps
 * back through OnPassClickListener. Callers replace the data with setData and then must notify the
 * adapter themselves. Because getItemPosition answers POSITION_NONE, a notify makes the ViewPager
 * destroy and rebuild every page, so each page's position tag is re-set from the current list.
 * instantiateItem inflates and fills a page, and onClick reads that tag to find the tapped
 * reservation.
 */
package com.samsung.everland.android.mobileApp.view.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.home.Reservation;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ImageUtils;
import com.samsung.everland.android.mobileApp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PassPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private static final String TAG = PassPagerAdapter.class.getSimpleName();
    /**
     * Adapter-owned copy of the reservations; setData replaces its contents in place, and getData
     * hands out this same mutable list rather than a copy.
     */
    private final List<Reservation> list;
    private final OnPassClickListener listener;

    public interface OnPassClickListener {
        /**
         * tm2join receives the raw useFromTm value, not the formatted time shown on the page;
         * headCnt is parsed from the reservation's text head count.
         */
        void onPassClick(String facilId, String facilNm, String tm2join, int headCnt, String rsvReqNo);
    }

    public PassPagerAdapter(OnPassClickListener listener) {
        this.list = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Clears and then copies every entry, so later changes to the caller's list don't reach the
     * adapter; a null argument throws from addAll after the old data is already cleared. Does not
     * notify the ViewPager.
     */
    public void setData(List<Reservation> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    public List<Reservation> getData() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager every existing page is stale, so notifyDataSetChanged
        // destroys and re-instantiates all pages instead of keeping views bound to old positions.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.home_pass, container, false);
        // The adapter itself handles the tap; the position tag set next is how onClick maps the
        // tapped view back to a list entry.
        v.findViewById(R.id.passCont).setOnClickListener(this);
        v.findViewById(R.id.passCont).setTag(position);
        fillReservationInfo(v, position);
        container.addView(v);
        return v;
    }

    private void fillReservationInfo(ViewGroup v, int position) {
        Reservation reservation = list.get(position);
        // A null entry leaves the inflated layout showing its default contents.
        if (reservation == null) {
            return;
        }
        TextView facilNm = v.findViewById(R.id.facilNm);
        facilNm.setText(reservation.getFacilNm());
        TextView passPersons = v.findViewById(R.id.passPersons);
        // Head count is held as text; onClick parses the same value as an int, so a non-numeric
        // count displays fine but throws NumberFormatException when tapped.
        passPersons.setText(reservation.getHeadCnt());
        ImageView facilImage = v.findViewById(R.id.passFacilImg);
        ImageUtils.loadImage(v.getContext(), facilImage, reservation.getThmbImgeUrl(), R.drawable.img_attraction_s_none);
        TextView passTime = v.findViewById(R.id.passTime);
        ImageView ivRsvTypeIcon = v.findViewById(R.id.rsvTypeIcon);
        // does2join holds a fixed prompt that, when set, replaces the time text; tmStart and tmEnd
        // stay empty unless the type needs a time window.
        String tmStart = "", tmEnd = "", does2join = "";
        // With no reservation type, the type icon keeps its layout visibility and passTime is left
        // as inflated.
        if (reservation.getRsvType() != null) {
            if (reservation.getRsvType().equals("vline")) {
                does2join = "이용시간 확인하기 >";
                int icon = R.drawable.ic_list_smartline;
                // Groups A to E pick a lettered icon; any other or missing group keeps the plain
                // icon.
                if (reservation.getGrpVline() != null) {
                    switch (reservation.getGrpVline()) {
                        case "A":
                            icon = R.drawable.ic_list_smartline_a;
                            break;
                        case "B":
                            icon = R.drawable.ic_list_smartline_b;
                            break;
                        case "C":
                            icon = R.drawable.ic_list_smartline_c;
                            break;
                        case "D":
                            icon = R.drawable.ic_list_smartline_d;
                            break;
                        case "E":
                            icon = R.drawable.ic_list_smartline_e;
                            break;
                    }
                }
                ivRsvTypeIcon.setImageResource(icon);
            } else if (!reservation.getRsvType().equals("disabled")) {
                tmStart = DateTime.getTime(reservation.getUseFromTm());
                tmEnd = DateTime.getTime(reservation.getUseToTm());
                ivRsvTypeIcon.setImageResource(R.drawable.ic_list_view_ep);
            } else {
                does2join = "이용시간 확인하기 >";
                ivRsvTypeIcon.setImageResource(R.drawable.ico_disabled);
            }
            ivRsvTypeIcon.setVisibility(View.VISIBLE);
        }
        // Precedence is prompt text first, then the start-end range via from_to, then start alone;
        // an empty start writes nothing.
        if (TextUtils.isEmpty(does2join)) {
            if (!TextUtils.isEmpty(tmStart)) {
                if (TextUtils.isEmpty(tmEnd)) {
                    passTime.setText(tmStart);
                } else {
                    passTime.setText(StringUtils.getFormatString(v.getContext(), R.string.from_to, tmStart, tmEnd));
                }
            }
        } else {
            passTime.setText(does2join);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.passCont: {
                // Set in instantiateItem to the page's position in the list.
                final int position = (int) v.getTag();
                final Reservation reservation = list.get(position);
                if (reservation == null) {
                    return;
                }
                listener.onPassClick(reservation.getFacilId(), reservation.getFacilNm(),
                        reservation.getUseFromTm(),
                        Integer.parseInt(reservation.getHeadCnt()),
                        reservation.getRsvReqNo());
                break;
            }
        }
    }
}

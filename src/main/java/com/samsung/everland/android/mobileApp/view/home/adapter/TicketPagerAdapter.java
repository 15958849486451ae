/*
 * Pages through tickets in a ViewPager and appends one extra page after the last ticket that
 * offers ticket registration and, in one user state, a second action that calls onEtcMyPageClick.
 * instantiateItem picks the extra layout when the position equals the list size and the collapsed
 * ticket layout otherwise, then remembers the container so onClick can measure on-screen positions
 * with getY. Ticket pages fill the button layout, type, validity dates and headcount summary from
 * the Ticket, and taps are routed to OnTicketClickListener by view id. setData does not notify the
 * pager.
 */
package com.samsung.everland.android.mobileApp.view.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.Ticket;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private static final String TAG = TicketPagerAdapter.class.getSimpleName();
    private final List<Ticket> list;
    private final OnTicketClickListener listener;

    /**
     * Last container passed to instantiateItem; getY searches it by id, and it is set before any
     * button exists to be clicked.
     */
    private ViewGroup container;

    public interface OnTicketClickListener {
        void onEtcRegTicketClick();
        void onEtcMyPageClick();
        void onTicketViewEpClick(boolean connectEp);
        void onTicketPageClick(Ticket ticket, int posY, int btnY);
    }

    public TicketPagerAdapter(OnTicketClickListener listener) {
        this.list = new ArrayList<>();
        this.listener = listener;
    }

    public void setData(List<Ticket> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    public List<Ticket> getData() {
        return list;
    }

    @Override
    public int getCount() {
        // Example: 3 tickets give 4 pages, positions 0-2 for tickets and 3 for the extra page; an
        // empty list gives no pages at all, not even the extra one.
        if (!list.isEmpty()) {
            return list.size() + 1; // add ETC(Register Ticket and My Page) Layout;
        }
        return 0;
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
        Logger.d(TAG, "instantiate pos:" + position);
        ViewGroup v;
        // The extra page sits exactly at index list.size(), one past the last ticket.
        if (!list.isEmpty() && list.size() == position) {
            v = (ViewGroup) inflater.inflate(R.layout.home_ticket_etc, container, false);
            fillTicketEtc(v);
        } else {
            v = (ViewGroup) inflater.inflate(R.layout.home_ticket_collapse, container, false);
            fillTicketInfo(v, position);
        }
        this.container = container;
        container.addView(v);
        return v;
    }

    private void fillTicketEtc(ViewGroup v) {
        View etcBtn;
        // State 1 shows the two-button container, the left button for registering a ticket and the
        // right one re-labelled with its own icon and texts; any other state shows the single
        // registration button. The unused container is INVISIBLE rather than GONE, so it still
        // takes layout space.
        if (1 == UserInfo.self.getState()) {
            View etcRightOnly = v.findViewById(R.id.etcTwoCont);
            v.findViewById(R.id.etcOneCont).setVisibility(View.INVISIBLE);
            etcRightOnly.setVisibility(View.VISIBLE);
            View etcLeft = etcRightOnly.findViewById(R.id.etcLeft);
            etcLeft.setOnClickListener(this);
            etcBtn = etcRightOnly.findViewById(R.id.etcRight);
            ImageView etcIcon = etcBtn.findViewById(R.id.etcTemplateIcon);
            TextView etcText1 = etcBtn.findViewById(R.id.etcTemplateText1);
            TextView etcText2 = etcBtn.findViewById(R.id.etcTemplateText2);
            etcIcon.setImageResource(R.drawable.ic_home_confirm_resev);
            etcText1.setText(R.string.home_ticket_etc_right_top);
            etcText2.setText(R.string.home_ticket_etc_right_bottom);
        } else {
            etcBtn = v.findViewById(R.id.etcOneCont);
            etcBtn.setVisibility(View.VISIBLE);
            v.findViewById(R.id.etcTwoCont).setVisibility(View.INVISIBLE);
        }
        // Either the single button or the right button of the pair gets the handler; onClick maps
        // etcOneCont and etcLeft to registration and etcRight to onEtcMyPageClick.
        etcBtn.setOnClickListener(this);
    }

    private void fillTicketInfo(ViewGroup v, int position) {
        final Ticket ticket = list.get(position);
        // Only an enterYn of exactly Y gets the two-button layout; null, empty or any other value
        // gets the single button.
        if (ticket == null || TextUtils.isEmpty(ticket.getEnterYn()) || !"Y".equals(ticket.getEnterYn())) {
            v.findViewById(R.id.ticketColBtn).setVisibility(View.VISIBLE);
            v.findViewById(R.id.ticketColBtn2Cont).setVisibility(View.INVISIBLE);
            Button ticketColBtn = v.findViewById(R.id.ticketColBtn);
            // The tag carries the list position that onClick uses to fetch the ticket.
            ticketColBtn.setTag(position);
            ticketColBtn.setOnClickListener(this);
        } else {
            v.findViewById(R.id.ticketColBtn).setVisibility(View.INVISIBLE);
            v.findViewById(R.id.ticketColBtn2Cont).setVisibility(View.VISIBLE);
            Button ticketColBtn1 = v.findViewById(R.id.ticketColBtn2Left);
            ticketColBtn1.setTag(position);
            ticketColBtn1.setOnClickListener(this);
            Button ticketColBtn2 = v.findViewById(R.id.ticketColBtn2Right);
            ticketColBtn2.setOnClickListener(this);
            // Only a qrCd equal to ANNUAL tags the right button, which onClick turns into
            // onTicketViewEpClick(true); an untagged button gives false.
            if (!TextUtils.isEmpty(ticket.getQrCd()) && "ANNUAL".equals(ticket.getQrCd())) {
                ticketColBtn2.setTag("ANNUAL");
            }
        }
        TextView ticketColDate = v.findViewById(R.id.ticketColDate);
        TextView ticketColType = v.findViewById(R.id.ticketColType);
        TextView ticketColNm = v.findViewById(R.id.ticketColNm);
        int useDay = ticket.getUseDay();
        // A useDay of 0 shows the fixed type label and clears the date; any other count, e.g. 2,
        // is formatted into the n-day label and the validity dates are shown.
        if (0 == useDay) {
            ticketColType.setText(R.string.home_ticket_a_type);
            ticketColDate.setText("");
        } else {
            ticketColType.setText(StringUtils.getFormatString(v.getContext(), R.string.home_ticket_n_type, useDay));
            fillDate(v, ticketColDate, ticket);
        }
        fillPackage(v, ticketColNm, ticket);
    }

    private void fillDate(ViewGroup v, TextView ticketColDate, Ticket ticket) {
        String validFromDt = ticket.getValidFromDt();
        String validToDt = ticket.getValidToDt();
        String validDt = "";
        // Both dates give a from-to range, only a start shows that date alone, only an end uses
        // the date_to format; with neither the text view keeps whatever it already holds.
        if (!TextUtils.isEmpty(validFromDt) && !TextUtils.isEmpty(validToDt)) { // 이전/이후
            validFromDt = DateTime.getTicketDate(validFromDt);
            validToDt = DateTime.getTicketDate(validToDt);
            validDt = StringUtils.getFormatString(v.getContext(), R.string.from_to, validFromDt, validToDt);
        } else if (!TextUtils.isEmpty(validFromDt) && TextUtils.isEmpty(validToDt)) { // 기한 이후
            validFromDt = DateTime.getTicketDate(validFromDt);
            validDt = validFromDt;
        } else if (TextUtils.isEmpty(validFromDt) && !TextUtils.isEmpty(validToDt)) { // 기한 이전
            validToDt = DateTime.getTicketDate(validToDt);
            validDt = StringUtils.getFormatString(v.getContext(), R.string.home_ticket_date_to, validToDt);
        } else {
            return;
        }
        ticketColDate.setText(validDt);
    }

    private void fillPackage(ViewGroup v, TextView ticketColNm, Ticket ticket) {
        // Parts go in the order adult, teenager, kid, senior; each later part gets a leading
        // space, and a newline goes in just before the third part shown, so two parts fit per
        // line.
        int senior, adult, teenager, kid, cnt = 0;
        StringBuilder packages = new StringBuilder();
        senior = ticket.getSeniorCnt();
        adult = ticket.getAdultCnt();
        teenager = ticket.getTeenagerCnt();
        kid = ticket.getKidCnt();
        if (adult > 0) {
            packages.append(StringUtils.getFormatString(v.getContext(), R.string.home_ticket_adult, adult));
            cnt++;
        }
        if (teenager > 0) {
            packages.append(" ")
                    .append(StringUtils.getFormatString(v.getContext(), R.string.home_ticket_teenager, teenager));
            cnt++;
        }
        // Example: adult 2, teenager 1, kid 3 builds adult, space teenager, newline, space kid,
        // because cnt is 2 when kid is reached.
        if (kid > 0) {
            if (cnt == 2)
                packages.append("\n");
            packages.append(" ")
                    .append(StringUtils.getFormatString(v.getContext(), R.string.home_ticket_kid, kid));
            cnt++;
        }
        // Senior needs no cnt increment as the last part; with all four present cnt is 3 here, so
        // no second newline and senior joins the second line.
        if (senior > 0) {
            if (cnt == 2)
                packages.append("\n");
            packages.append(" ")
                    .append(StringUtils.getFormatString(v.getContext(), R.string.home_ticket_senior, senior));
        }
        if (packages.length() > 0) {
            // Drops the final character of the assembled text, which is the last character of the
            // last formatted count.
            packages.setLength(packages.length() - 1);
        }
        ticketColNm.setText(packages.toString());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etcOneCont:
            case R.id.etcLeft: {
                listener.onEtcRegTicketClick();
                break;
            }
            case R.id.etcRight: {
                listener.onEtcMyPageClick();
                break;
            }
            case R.id.ticketColBtn:
            case R.id.ticketColBtn2Left: {
                // Both ticket buttons carry the same position tag, so either opens the same
                // ticket.
                final int position = (int) v.getTag();
                final Ticket ticket = list.get(position);
                // getY searches the whole pager container by id, so it measures the first matching
                // view among the pages currently attached.
                int posY = getY(R.id.ticketColDefImg);
                int btnY = getY(R.id.ticketColBtn);
                listener.onTicketPageClick(ticket, posY, btnY);
                break;
            }
            case R.id.ticketColBtn2Right: {
                boolean ep4annual = false;
                // The tag is only ever the string ANNUAL or absent, so this is true only for
                // tickets whose qrCd was ANNUAL.
                if (v.getTag() != null && "ANNUAL".equals(v.getTag())) {
                    ep4annual = true;
                }

                listener.onTicketViewEpClick(ep4annual);
                break;
            }
        }
    }

    /**
     * Returns the view's top y relative to its window, index 1 of getLocationInWindow; an id not
     * found in the container throws NullPointerException.
     */
    private int getY(int rId) {
        int[] locinScreen;
        locinScreen = new int[2];
        container.findViewById(rId).getLocationInWindow(locinScreen);
        return locinScreen[1];
    }
}

/*
 * Shows reservation rows in a list widget, each with a time range on one line and a facility name
 * followed by a formatted suffix. getView reuses a recycled row when one is passed in and keeps
 * the row's binding in the view's tag. For each row it first picks a divider image by position
 * through setDivLine, then fills the text from the RsvList at that position. Any exception while
 * filling a row is logged, and the view is returned as it stands.
 */
package com.samsung.everland.android.mobileApp.view.ticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList;
import com.samsung.everland.android.mobileApp.databinding.TicketListExpressBinding;
import com.samsung.everland.android.mobileApp.util.Logger;

import java.util.ArrayList;

public class ExpressAdapter extends BaseAdapter
{
    private final LayoutInflater        inflater;

    private       Context               context;

    private       ArrayList<RsvList>    rsvLists;
    /**
     * Loaded once from resources in the constructor; getView replaces its "{S}" placeholder for
     * each row.
     */
    private final String                epForm;

    public ExpressAdapter(Context context, ArrayList<RsvList> rsvLists) {
        this.context = context;
        this.rsvLists = rsvLists;
        this.inflater = LayoutInflater.from(context);
        epForm = this.context.getString(R.string.ticket_item_ep);
    }

    /**
     * Holds the binding made once per inflated view; storing it as the view's tag lets recycled
     * views skip binding again.
     */
    private class ListRow
    {
        public TicketListExpressBinding binding;

        public ListRow(View row) {
            binding = DataBindingUtil.bind(row);
        }
    }

    /**
     * All three lines are hidden first because a recycled row may still show the previous row's
     * line. With exactly one item none is shown. Otherwise position 0 gets ivBottomLine, the last
     * position gets ivTopLine and the rest get ivMiddle. With 3 items: 0 bottom, 1 middle, 2 top.
     */
    private void setDivLine(ListRow row, int position) {
        row.binding.ivBottomLine.setVisibility(View.GONE);
        row.binding.ivTopLine.setVisibility(View.GONE);
        row.binding.ivMiddle.setVisibility(View.GONE);

        if (getCount() == 1) {return;}

        ImageView imageView = null;
        if (position == 0) {
            imageView = row.binding.ivBottomLine;
        } else {
            int lastIdx = rsvLists.size() - 1;
            if (position == lastIdx) {
                imageView = row.binding.ivTopLine;
            } else {
                imageView = row.binding.ivMiddle;
            }
        }
        imageView.setVisibility(View.VISIBLE);

    }

    @Override
    public int getCount() {
        return rsvLists.size();
    }

    @Override
    public RsvList getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if ((position >= 0) && (position < rsvLists.size())) {
            return rsvLists.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // "HHmm..." -> "HH:mm"
    private String splitTime(String timeStr){
        String str;

        // Needs at least four characters, or substring throws and getView's catch absorbs it.
        // Characters past the fourth are dropped: "093000" becomes "09:30".
        str = timeStr.substring(0,2) + ":";
        return str + timeStr.substring(2,4);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ListRow row = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.ticket_list_express, parent, false);

                row = new ListRow(convertView);
                convertView.setTag(row);
            } else {
                row = (ListRow) convertView.getTag();
            }

            // Divider state is set before the data is read, so it is in place even if filling the
            // text fails.
            setDivLine(row, position);

            RsvList        data      = rsvLists.get(position);
            StringBuilder  tmStr     = new StringBuilder();
            String         facNm     = data.getFacilName();

            tmStr.append(splitTime(data.getUseFromTm()));

            String str = data.getUseToTm();
            // The end time is added only when present. "1000" and "1130" give "10:00 ~ 11:30 "
            // with a trailing space; an empty end time gives just "10:00".
            if (TextUtils.isEmpty(str) == false) {
                tmStr.append(" ~ ");
                tmStr.append(splitTime(str));
                tmStr.append(" ");
            }
            String epStr = epForm.replace("{S}", data.getUseTicketEp());

            facNm += epStr;

            row.binding.tvTime.setText(tmStr.toString());
            row.binding.tvFac.setText(facNm);

        } catch (Exception e) {
            // A recycled row that fails here keeps the text from its earlier use.
            Logger.v("igl", "Express Adapter : " + e.toString());
        }

        return convertView;
    }
}

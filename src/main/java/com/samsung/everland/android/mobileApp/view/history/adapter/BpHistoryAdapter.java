/*
 * Binds a history list that mixes date header rows and per-event rows, both read by position from
 * BpHistoryViewModel. getItemViewType picks the row kind from the item's class, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder dispatches on the holder's class to
 * updateDate or updateEvent. The view model owns the list and its count. After it appends a page,
 * updateList must be called with the size from before the append so the new rows are announced.
 */
package com.samsung.everland.android.mobileApp.view.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.history.BpHistory;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.history.BpHistoryViewModel;

public class BpHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * View type codes. onCreateViewHolder treats every value other than DATE as an event row.
	 */
	private static final int DATE = 1;
	private static final int EVENT = 2;

	private Context context;
	private BpHistoryViewModel viewModel;

	public BpHistoryAdapter(Context context, BpHistoryViewModel viewModel) {
		this.context = context;
		this.viewModel = viewModel;
	}

	private class DateHolder extends RecyclerView.ViewHolder {
		private TextView date;
		private TextView totalBp;

		public DateHolder(View itemView) {
			super(itemView);

			date = (TextView) itemView.findViewById(R.id.bpDate);
			totalBp = (TextView) itemView.findViewById(R.id.bpTotal);
		}
	}

	/**
	 * Fills a header row. An item whose todayYn is "Y" shows the today label instead of a date.
	 * updateExpireDate runs for the today header and for a header at position 0. An item that is
	 * not a BpPerDate leaves the holder unchanged.
	 */
	private void updateDate(DateHolder holder, int position) {
		Object object = viewModel.getItem(position);

		if (object instanceof BpHistory.BpPerDate) {
			BpHistory.BpPerDate item = (BpHistory.BpPerDate) object;

			if ("Y".equals(item.getTodayYn())) {
				holder.date.setText(R.string.bp_today);
				updateExpireDate(holder);
			} else {
				if (position != 0) {
					holder.date.setText(DateTime.getListDateFormat(item.getProcDt()));
				} else {
					holder.date.setText(DateTime.getListDateFormat(item.getProcDt()));
					updateExpireDate(holder);
				}
			}

			// The total is formatted into the bp_total string resource with the item's getTotalEp
			// value.
			holder.totalBp.setText(StringUtils.getFormatString(context, R.string.bp_total, item.getTotalEp()));
		}
	}

	private void updateExpireDate(DateHolder holder) {
	}

	private class EventHolder extends RecyclerView.ViewHolder {
		private ImageView icon;
		private TextView top;
		private TextView time;
		private TextView main;
		private TextView bp;
		private TextView sub;

		public EventHolder(View itemView) {
			super(itemView);

			icon = (ImageView) itemView.findViewById(R.id.bp_event_icon);
			top = (TextView) itemView.findViewById(R.id.bp_event_top_txt);
			time = (TextView) itemView.findViewById(R.id.bp_event_time);
			main = (TextView) itemView.findViewById(R.id.bp_event_main_txt);
			bp = (TextView) itemView.findViewById(R.id.bp_event_bp);
			sub = (TextView) itemView.findViewById(R.id.bp_event_sub_txt);
		}
	}

	/**
	 * Fills an event row. The sign of getAcntEp picks the icon, the label and the amount text, and
	 * zero counts as a gain.
	 */
	private void updateEvent(EventHolder holder, int position) {
		Object object = viewModel.getItem(position);

		if (object instanceof BpHistory.BpPerEvent) {
			BpHistory.BpPerEvent item = (BpHistory.BpPerEvent) object;

			if (item.getAcntEp() >= 0) {
				holder.icon.setImageResource(R.drawable.ic_list_ep_plus);
				holder.top.setText(R.string.bp_add);
				// Only gains get an explicit plus. A loss such as -300 already carries its minus
				// from String.valueOf, and 0 shows as "+0".
				holder.bp.setText("+" + item.getAcntEp());
			} else {
				holder.icon.setImageResource(R.drawable.ic_list_ep_minus);
				holder.top.setText(R.string.bp_remove);
				holder.bp.setText(String.valueOf(item.getAcntEp()));
			}

			// Starts empty so that a recycled row whose item has no getProcDtm does not keep the
			// previous row's time.
			String time = "";

			if (item.getProcDtm() != null) {
				// Passes the four characters at indexes 8 to 11. A value shorter than 12
				// characters makes substring throw.
				time = DateTime.getTime(item.getProcDtm().substring(8, 12));
			}

			holder.time.setText(time);
			holder.main.setText(item.getProcNm());
			holder.sub.setText(item.getRefKeyDesc());
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Anything that is not a BpPerDate, null included, is typed EVENT. If it is not a
		// BpPerEvent either, updateEvent leaves the row unchanged.
		Object object = viewModel.getItem(position);

		if (object instanceof BpHistory.BpPerDate) {
			return DATE;
		}

		return EVENT;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		View view;
		LayoutInflater inflater = LayoutInflater.from(context);

		if (viewType == DATE) {
			view = inflater.inflate(R.layout.bp_list_item_date, parent, false);
			holder = new DateHolder(view);
		} else {
			view = inflater.inflate(R.layout.bp_list_item_event, parent, false);
			holder = new EventHolder(view);
		}

		return holder;
	}

	/**
	 * Announces rows appended after prevSize, starting at prevSize with count size - prevSize;
	 * for prevSize 10 and size 15 that is 5 rows from index 10.
	 */
	public void updateList(int prevSize) {
		int size = viewModel.getCount();
		notifyItemRangeInserted(prevSize, size - prevSize);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Dispatch is on the holder's class, which matches the view type that getItemViewType
		// chose for the same position.
		if (holder instanceof DateHolder) {
			updateDate((DateHolder) holder, position);
		} else if (holder instanceof EventHolder) {
			updateEvent((EventHolder) holder, position);
		}
	}

	@Override
	public int getItemCount() {
		// The count comes from the view model, so it must already include any rows announced
		// through updateList.
		return viewModel.getCount();
	}
}

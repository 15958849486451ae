/*
 * Shows reservation history rows read by position from RsvHistoryViewModel. Each row can expand
 * into a nested ticket list where tickets are picked for cancellation. onBindViewHolder takes the
 * row's HistoryState and fills facility and time details through updateBasicInfo. updateState then
 * applies colors by cancelability and shows or hides the ticket panel by the state's open flag.
 * Clicks on the expand control and the confirm button are handled in RsvHolder and passed out
 * through OnRsvListener. The holder's cached ids tie its nested RsvTicketAdapter and the view
 * model's selection data to the bound reservation.
 */
package com.samsung.everland.android.mobileApp.view.history.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.history.RsvHistory;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ImageUtils;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.history.RsvHistoryViewModel;

import java.util.List;

public class RsvHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final String TAG = "RsvHistoryAdapter";

	private Context context;
	private RsvHistoryViewModel viewModel;
	private OnRsvListener listener;

	public RsvHistoryAdapter(Context context, RsvHistoryViewModel viewModel, OnRsvListener listener) {
		this.context = context;
		this.viewModel = viewModel;
		this.listener = listener;
	}

	/**
	 * Holds one row's views plus the ids of the reservation last bound to it. updateBasicInfo
	 * writes facilId, slotSeq, useFromTm and rsvReqNo, so click and selection callbacks use the
	 * current row's values.
	 */
	public class RsvHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RsvTicketAdapter.OnRsvTicketListener {
		private ImageView image;
		private TextView name;
		private ImageView timeIcon;
		private TextView time;
		private ImageView lennyIcon;
		private ImageView SmartWaitingIcon;
		private ImageView DisabledIcon;
		private ImageView personIcon;
		private TextView persons;
		private View cancelOverlay;
		private View expand;
		private View unableGuide;
		private TextView expandTxt;
		private ImageView expandArrow;
		private View selectCont;
		private RecyclerView selectView;
		private RsvTicketAdapter ticketAdapter;
		private View confirmArea;
		private Button confirm;
		private String facilId;
		private String slotSeq;
		private String useFromTm; //use dt
		private String rsvReqNo;

		public RsvHolder(View itemView) {
			super(itemView);

			// The guide area of the inflated layout is hidden for every row of this list.
			View guideArea = itemView.findViewById(R.id.guideArea);
			guideArea.setVisibility(View.GONE);
			image = (ImageView) itemView.findViewById(R.id.rsvImg);
			name = (TextView) itemView.findViewById(R.id.rsvTitle);
			timeIcon = (ImageView) itemView.findViewById(R.id.rsvTimeIcon);
			lennyIcon = (ImageView) itemView.findViewById(R.id.rsvListItemTypeImg);
			SmartWaitingIcon = (ImageView) itemView.findViewById(R.id.rsvListItemSmartWaitingImg);
			DisabledIcon = (ImageView) itemView.findViewById(R.id.rsvListItemDisabledImg);
			time = (TextView) itemView.findViewById(R.id.rsvTimeTxt);
			personIcon = (ImageView) itemView.findViewById(R.id.rsvPersonIcon);
			persons = (TextView) itemView.findViewById(R.id.rsvPersonTxt);
			cancelOverlay = itemView.findViewById(R.id.rsvCancelOverlay);
			expand = itemView.findViewById(R.id.rsvExpand);
			expand.setOnClickListener(this);
			unableGuide = itemView.findViewById(R.id.rsvUnableGuide);
			expandTxt = (TextView) itemView.findViewById(R.id.rsvExpandTxt);
			expandArrow = (ImageView) itemView.findViewById(R.id.rsvExpandArrow);
			selectCont = itemView.findViewById(R.id.rsvCancelCont);
			selectView = (RecyclerView) itemView.findViewById(R.id.selectView);
			selectView.setLayoutManager(new LinearLayoutManager(context));
			// Each holder owns its ticket adapter and is its selection listener. setHistoryItemId
			// later points the adapter at whichever reservation is bound.
			ticketAdapter = new RsvTicketAdapter(context, viewModel, this);
			selectView.setAdapter(ticketAdapter);
			confirmArea = itemView.findViewById(R.id.buttonArea);
			confirm = (Button) itemView.findViewById(R.id.buttonConfirm);
			confirm.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// -1 is RecyclerView.NO_POSITION, which is returned while the row is being removed or
			// relaid out. Clicks in that window are ignored.
			int position = getAdapterPosition();

			if (position == -1) {
				return;
			}

			RsvHistoryViewModel.HistoryState state = viewModel.getHistoryItemState(position);

			int id = v.getId();
			if (id == R.id.rsvExpand) {
				if (state == null) {
					return;
				}

				// Closing is handled here and redraws the row. Opening only sets the flag and
				// hands the ids to the listener; this adapter does not notify the row on that
				// path.
				if (state.isOpen()) {
					state.setOpen(false);
					notifyItemChanged(position);
				} else {
					state.setOpen(true);
					listener.onExpandClicked(position, facilId, useFromTm, rsvReqNo);
				}
			} else if (id == R.id.buttonConfirm) {
				if (state == null) {
					return;
				}

				// The selection and age string sent with the cancel request are the ones that
				// setCheckedDataToConfirm last stored on the state.
				listener.onCancelClicked(position, state.getSelectList(), state.getAgeString(), facilId, slotSeq, useFromTm);
			}
		}

		@Override
		public void onTicketSelected(String facilId, String useFromTm) {
			setCheckedDataToConfirm();
		}

		/**
		 * Recomputes the confirm button from the view model's checked tickets for this
		 * reservation. For 3 checked tickets, the label is rsv_cancel_button formatted with "3"
		 * and the button is enabled. An empty or null list shows "0" and disables it.
		 */
		public void setCheckedDataToConfirm() {
			int position = getAdapterPosition();

			if (position == -1) {
				return;
			}

			List<RsvHistory.RsvSelect> selectList = viewModel.getCheckTicketList(facilId, useFromTm);

			if (selectList != null) {
				int selectCnt = selectList.size();
				String amount;

				if (selectCnt != 0) {
					amount = String.valueOf(selectCnt);
					confirm.setText(StringUtils.getFormatString(context, R.string.rsv_cancel_button, amount));
					confirm.setEnabled(true);
				} else {
					confirm.setText(StringUtils.getFormatString(context, R.string.rsv_cancel_button, "0"));
					confirm.setEnabled(false);
				}
			} else {
				confirm.setText(StringUtils.getFormatString(context, R.string.rsv_cancel_button, "0"));
				confirm.setEnabled(false);
			}

			// The list and age string are saved on the row's HistoryState because onClick sends
			// these stored values with onCancelClicked.
			RsvHistoryViewModel.HistoryState state = viewModel.getHistoryItemState(position);

			state.setSelectList(selectList);
			state.setAgeString(viewModel.getAgeString(facilId, useFromTm));
		}
	}

	/**
	 * Opens the ticket panel. The confirm area appears and its label is refreshed only when the
	 * reservation can still be cancelled. The nested adapter is then pointed at this reservation
	 * and fully redrawn.
	 */
	private void createAndShowRsvTicket(RsvHolder holder, RsvHistory.RsvItem rsvItem, boolean isAbleCancel) {
		holder.selectCont.setVisibility(View.VISIBLE);

		if (isAbleCancel) {
			holder.confirmArea.setVisibility(View.VISIBLE);
			holder.confirm.setVisibility(View.VISIBLE);
			holder.setCheckedDataToConfirm();
		} else {
			holder.confirmArea.setVisibility(View.GONE);
			holder.confirm.setVisibility(View.GONE);
		}

		holder.ticketAdapter.setHistoryItemId(rsvItem.getFacilId(), rsvItem.getUseFromTm(), isAbleCancel);
		holder.ticketAdapter.notifyDataSetChanged();
	}

	/**
	 * Closing hides the panel and asks the view model to reset the age string kept for this
	 * facility and start time.
	 */
	private void hideAndResetRsvTicket(RsvHolder holder, RsvHistory.RsvItem rsvItem) {
		holder.selectCont.setVisibility(View.GONE);
		viewModel.resetAgeString(rsvItem.getFacilId(), rsvItem.getUseFromTm());
	}

	/**
	 * Fills the image, name, time and head count, and caches the reservation ids on the holder. It
	 * also calls initRsvItem for this facility and start time on every bind.
	 */
	private void updateBasicInfo(RsvHolder holder, RsvHistory.RsvItem rsvItem, FacItem facilityInfo) {
		// The placeholder is set before loading and is also passed to ImageUtils.loadImage as its
		// fallback.
		holder.image.setImageResource(R.drawable.img_attraction_s_none);
		ImageUtils.loadImage(context, holder.image, facilityInfo.getThmbImgeUrl(), R.drawable.img_attraction_s_none);
		holder.name.setText(facilityInfo.getFacilNm());

		holder.facilId = rsvItem.getFacilId();
		holder.slotSeq = rsvItem.getSlotSeq();
		holder.useFromTm = rsvItem.getUseFromTm();
		holder.rsvReqNo = rsvItem.getRsvReqNo();

		viewModel.initRsvItem(rsvItem.getFacilId(), rsvItem.getUseFromTm());

		String timeTxt = "";

		// Board times are used whenever getBrdFromTm is non-null. A board start that is non-null
		// but empty leaves the text empty rather than falling back to use times. With both ends
		// present, the from_to resource joins them; otherwise only the start is shown.
		if (rsvItem.getBrdFromTm() != null) {
			if (!TextUtils.isEmpty(rsvItem.getBrdFromTm()) && !TextUtils.isEmpty(rsvItem.getBrdToTm())) {
				timeTxt = StringUtils.getFormatString(context, R.string.from_to, DateTime.getTime(rsvItem.getBrdFromTm()), DateTime.getTime(rsvItem.getBrdToTm()));
			} else if (!TextUtils.isEmpty(rsvItem.getBrdFromTm())) {
				timeTxt = DateTime.getTime(rsvItem.getBrdFromTm());
			}
		} else {
			if (!TextUtils.isEmpty(rsvItem.getUseFromTm()) && !TextUtils.isEmpty(rsvItem.getUseToTm())) {
				timeTxt = StringUtils.getFormatString(context, R.string.from_to, DateTime.getTime(rsvItem.getUseFromTm()), DateTime.getTime(rsvItem.getUseToTm()));
			} else if (!TextUtils.isEmpty(rsvItem.getUseFromTm())) {
				timeTxt = DateTime.getTime(rsvItem.getUseFromTm());
			}
		}

		holder.time.setText(timeTxt);

		if(rsvItem.getStatHeadCnt() != null) {
			holder.persons.setText(String.valueOf(rsvItem.getStatHeadCnt()));
		}
		holder.name.invalidate();

		// "vline" shows the smart-waiting icon, picked by group letter A to E, with a generic icon
		// for any other letter. A null grpVline keeps whatever image the icon view already has.
		// "lenny" and "disabled" each show their own icon and hide the other two.
		if (rsvItem.getRsvType() != null) {
			if (rsvItem.getRsvType().equals("vline")) {
				if (rsvItem.getGrpVline() != null) {
					String grp = rsvItem.getGrpVline();
					int resGrpRes;
					switch (grp) {
						case "A":
							resGrpRes = R.drawable.ic_list_smartline_a;
							break;
						case "B":
							resGrpRes = R.drawable.ic_list_smartline_b;
							break;
						case "C":
							resGrpRes = R.drawable.ic_list_smartline_c;
							break;
						case "D":
							resGrpRes = R.drawable.ic_list_smartline_d;
							break;
						case "E":
							resGrpRes = R.drawable.ic_list_smartline_e;
							break;
						default:
							resGrpRes = R.drawable.ic_list_smartline;
							break;
					}
					holder.SmartWaitingIcon.setImageResource(resGrpRes);
				}

				holder.SmartWaitingIcon.setVisibility(View.VISIBLE);
				holder.lennyIcon.setVisibility(View.GONE);
				holder.DisabledIcon.setVisibility(View.GONE);
			} else if (rsvItem.getRsvType().equals("lenny")) {
				holder.lennyIcon.setVisibility(View.VISIBLE);
				holder.SmartWaitingIcon.setVisibility(View.GONE);
				holder.DisabledIcon.setVisibility(View.GONE);
			} else if (rsvItem.getRsvType().equals("disabled")) {
				holder.lennyIcon.setVisibility(View.GONE);
				holder.SmartWaitingIcon.setVisibility(View.GONE);
				holder.DisabledIcon.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Cancelable rows use the op80 color and normal icons. Rows that can no longer be cancelled
	 * use op20 and disabled icons.
	 */
	private void updateInfoColors(RsvHolder holder, boolean isAbleCancel) {
		int colorRes;
		int iconRes;

		if (isAbleCancel) {
			holder.cancelOverlay.setVisibility(View.INVISIBLE);
			holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_000000_op80));
			holder.timeIcon.setImageResource(R.drawable.ic_home_calendar_normal);
			holder.time.setTextColor(ContextCompat.getColor(context, R.color.color_000000_op80));
			holder.personIcon.setImageResource(R.drawable.ic_ticket_person_normal);
			colorRes = R.color.color_000000_op80;
		} else {
			holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_000000_op20));
			holder.timeIcon.setImageResource(R.drawable.ic_home_calendar_disabled);
			holder.time.setTextColor(ContextCompat.getColor(context, R.color.color_000000_op20));
			holder.personIcon.setImageResource(R.drawable.ic_ticket_person_disable);
			colorRes = R.color.color_000000_op20;
		}

		holder.persons.setTextColor(ContextCompat.getColor(context, colorRes));
	}

	private void updateState(RsvHolder holder, RsvHistory.RsvItem rsvItem, boolean isOpen) {
		// Only a getTmOverYn of "Y" marks the reservation as past. Null or any other value counts
		// as cancelable.
		boolean isAbleCancel = !"Y".equals(rsvItem.getTmOverYn());

		if (isAbleCancel) {
			updateInfoColors(holder, true);

			// The open state shows the close label and the ticket panel. The closed state shows
			// the detail label and hides and resets the panel. Both outer branches differ only in
			// colors and the isAbleCancel passed on.
			if (isOpen) {
				holder.expandTxt.setText(R.string.rsv_close);
				holder.expandArrow.setImageResource(R.drawable.ic_list_groupfold_close);
				createAndShowRsvTicket(holder, rsvItem, isAbleCancel);
			} else {
				holder.expandTxt.setText(R.string.rsv_detail);
				holder.expandArrow.setImageResource(R.drawable.ic_list_groupfold_open);
				hideAndResetRsvTicket(holder, rsvItem);
			}
		} else {
			updateInfoColors(holder, false);

			if (isOpen) {
				holder.expandTxt.setText(R.string.rsv_close);
				holder.expandArrow.setImageResource(R.drawable.ic_list_groupfold_close);
				createAndShowRsvTicket(holder, rsvItem, isAbleCancel);
			} else {
				holder.expandTxt.setText(R.string.rsv_detail);
				holder.expandArrow.setImageResource(R.drawable.ic_list_groupfold_open);
				hideAndResetRsvTicket(holder, rsvItem);
			}
		}
	}

	@Override
	public int getItemCount() {
		return viewModel.getHistoryItemSize();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		RsvHolder rsvHolder = (RsvHolder) holder;

		// A row is filled only once its HistoryState has a FacItem. Without one, the ticket panel
		// is hidden and the rest of the row keeps whatever it last showed.
		RsvHistoryViewModel.HistoryState state = viewModel.getHistoryItemState(position);

		RsvHistory.RsvItem rsvItem = state.getRsvItem();
		FacItem facilityInfo = state.getFacItem();

		if (facilityInfo == null) {
			rsvHolder.selectCont.setVisibility(View.GONE);
			return;
		}

		updateBasicInfo(rsvHolder, rsvItem, facilityInfo);
		updateState(rsvHolder, rsvItem, state.isOpen());
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.rsv_list_item, parent, false);
		return new RsvHolder(view);
	}

	/**
	 * Implemented by the hosting screen. onExpandClicked receives the row's ids after its state is
	 * marked open. onCancelClicked receives the selected tickets, age string and ids stored for
	 * that row.
	 */
	public interface OnRsvListener {
		void onExpandClicked(int position, String facilityId, String useFromTm, String rsvReqNo);

		void onCancelClicked(int position, List<RsvHistory.RsvSelect> cancelList, String ageString, String facilityId, String slotSeq, String useFromTm);
	}
}

/*
 * Drives a ticket selection list for one facility time slot. Each row shows a ticket's age group,
 * its ticket kind, a summary of its existing reservations and an entry-energy icon, and tapping a
 * row checks or unchecks it. selectSlot stores the facility id, slot sequence and required entry
 * energy that key every view-model lookup, so it has to run before the list binds. Selecting a
 * ticket can spend BP from a shared pool kept in the view model, and unselecting returns it. The
 * pool affects whether other rows meet the requirement, so each change rebinds the whole list and
 * reports the checked tickets to the listener.
 */
package com.samsung.everland.android.mobileApp.view.facility.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.facility.FacRsvViewModel;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;

import java.util.List;

public class FacRsvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = FacRsvAdapter.class.getSimpleName();

    /**
     * Minimum gap in milliseconds between accepted row taps. It is measured from the last tap that
     * got past the early returns in onClick.
     */
    private static final int CLICK_THRESHOLD = 200;

    /**
     * Tag set on the dialog that asks the user to spend BP.
     */
    private static final int DLG_NEED_BP = -10;

    private Context context;
    private FacRsvViewModel viewModel;

    /**
     * Starts at construction time, so a tap that arrives within the threshold of creating the
     * adapter is ignored.
     */
    private long lastClickTm = SystemClock.elapsedRealtime();
    private final OnRsvSelectListener listener;

    private String facilId;
    private String slotSeq;
    private int facilEp;

    public FacRsvAdapter(Context context, FacRsvViewModel viewModel, OnRsvSelectListener listener) {
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * Stores the three lookup keys without refreshing the list. The caller has to notify the
     * adapter after changing the slot.
     */
    public void selectSlot(String facilId, String slotSeq, int facilEp) {
        Logger.d(TAG, "selectSlot:facilId:" + facilId + " slotSeq:" + slotSeq + " facilEp:" + facilEp);

        this.facilId = facilId;
        this.slotSeq = slotSeq;
        this.facilEp = facilEp;
    }

    @Override
    public int getItemCount() {
        // Before selectSlot has run, both facilId and slotSeq are null when passed to the view
        // model.
        return viewModel.getTicketListCount(facilId, slotSeq);
    }

    /**
     * Validity is filled last because it may cover the row with an overlay and override the check
     * box state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RsvHolder rsvHolder = (RsvHolder) holder;
        fillBasicInfo(rsvHolder, position);
        rsvHolder.updateDispEp(position);
        fillInvalidState(rsvHolder, position);
    }

    private void fillBasicInfo(RsvHolder rsvHolder, int position) {
        // The age label is built from the age code that the view model holds for this ticket.
        rsvHolder.topLeft.setText(HomeViewModel.getAge(context, viewModel.getAgeCode(facilId, slotSeq, position)));

        // 일반티켓, 연간회원용 티켓 표시
        if (viewModel.isAnnual(facilId, slotSeq, position)) {
            rsvHolder.topRight.setText(R.string.fac_rsv_ticket_annual);
        } else {
            rsvHolder.topRight.setText(R.string.fac_rsv_ticket_normal);
        }

        // With no other reservations, format1 shows only the facility name and time. Otherwise
        // format2 also shows the count of the rest, for example 2 when the ticket has two more
        // reservations.
        if (viewModel.hasRsv(facilId, slotSeq, position)) {

            String rsvFacilName = viewModel.getRsvFacilName(facilId, slotSeq, position);
            String time = DateTime.getTime(viewModel.getRsvTime(facilId, slotSeq, position));
            int rsvEtcCount = viewModel.getRsvEtcCount(facilId, slotSeq, position);

            String bottomText;
            if (rsvEtcCount == 0) {
                bottomText = StringUtils.getFormatString(context, R.string.fac_rsv_list_format1, rsvFacilName, time);
            } else {
                bottomText = StringUtils.getFormatString(context, R.string.fac_rsv_list_format2, rsvFacilName, time, String.valueOf(rsvEtcCount));
            }

            rsvHolder.bottom.setText(bottomText);
        } else {
            rsvHolder.bottom.setText(R.string.fac_rsv_no_list);
        }
    }

    /**
     * An empty ticket state means the row can be selected, subject to the energy check. REQ and
     * LMT disable the row behind an overlay.
     */
    private void fillInvalidState(RsvHolder rsvHolder, int position) {
        String ticketState = viewModel.getTicketState(facilId, slotSeq, position);
        if (TextUtils.isEmpty(ticketState)) {

            // 아무 예약정보도 없는경우
            rsvHolder.overlay.setVisibility(View.INVISIBLE);
            // The overlay is hidden first and measureEp may then show it again. This order lets a
            // row whose energy falls short stay covered, while its check box stays enabled.
            setCheckState(rsvHolder, true, position);

            // 입장에너지를 초과하는 경우
            measureEp(rsvHolder, position);

        } else {
            // Any other non-empty state changes neither the overlay nor the check box.
            if ("REQ".equals(ticketState)) {
                rsvHolder.overlay.setVisibility(View.VISIBLE); // 화면을 가린다.
                rsvHolder.overlayImg.setVisibility(View.VISIBLE); // 기구 인식 중입니다 문구 = 화면 정중앙
                rsvHolder.overlayTextCont.setVisibility(View.INVISIBLE);
                setCheckState(rsvHolder, false, position);
            } else if ("LMT".equals(ticketState)) {
                rsvHolder.overlay.setVisibility(View.VISIBLE); // 화면을 가린다.
                rsvHolder.overlayImg.setVisibility(View.INVISIBLE); // 기구 인식 중입니다 문구 = 화면 정중앙
                rsvHolder.overlayTextCont.setVisibility(View.VISIBLE);

                // overlayText2 is left as it was; only measureEp hides it.
                rsvHolder.overlayText1.setText(R.string.fac_rsv_overlay_txt1); // ?명이 ?초 사이에 입장했습니다.

                setCheckState(rsvHolder, false, position);
            }
        }
    }

    /**
     * Covers the row when the ticket's own energy, its BP and the whole shared BP pool together
     * fall short of the facility's requirement. For example, facilEp 3 with ticketEp 1, ticketBp 0
     * and a pool of 1 gives 2 < 3, so the overlay is shown.
     */
    private void measureEp(RsvHolder rsvHolder, int position) {
        int tmpAcntBp = viewModel.getTmpAcntBp(); // 아껴둔 BP를 입장에너지 측정 단계에서도 가산한다.
        int ticketEp = viewModel.getTicketEp(facilId, slotSeq, position);
        int ticketBp = viewModel.getTicketBp(facilId, slotSeq, position);

        // 선택한 티켓에 있는 BP와 Clover Point, 그리고 사용자 BP 정보 가산 값보다 입장에너지가 더 높으면, 반투명 레이어 표시, 안내 문구 표시,
        if (ticketEp + ticketBp + tmpAcntBp < facilEp) {
            rsvHolder.overlay.setVisibility(View.VISIBLE); // 화면을 가린다.
            rsvHolder.overlayImg.setVisibility(View.INVISIBLE); // 기구 인식 중입니다 문구 = 화면 정중앙
            rsvHolder.overlayTextCont.setVisibility(View.VISIBLE);

            rsvHolder.overlayText1.setText(R.string.fac_rsv_no_power);
            rsvHolder.overlayText2.setVisibility(View.GONE);
        }
    }

    /**
     * A valid row mirrors the view model's checked flag for this ticket. An invalid row is
     * disabled and forced to unchecked, so onClick's enabled test rejects taps on it.
     */
    private void setCheckState(RsvHolder rsvHolder, boolean isValid, int position) {
        if (isValid) {
            rsvHolder.check.setEnabled(true);

            if (viewModel.isTicketChecked(facilId, slotSeq, position)) {
                rsvHolder.check.setChecked(true);
            } else {
                rsvHolder.check.setChecked(false);
            }

        } else {
            rsvHolder.check.setEnabled(false);
            rsvHolder.check.setChecked(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ticket_select_item, parent, false);
        RsvHolder rsvHolder = new RsvHolder(view);
        return rsvHolder;
    }

    /**
     * Taps are handled on the whole-row touch area, not on the check box. The check box state is
     * set only by the adapter code.
     */
    public class RsvHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CheckBox check;
        private TextView topLeft;
        private TextView topRight;
        private TextView bottom;
        private ImageView ep; // 입장에너지(젬이미지)
        private View overlay;
        private ImageView overlayImg;
        private View overlayTextCont;
        private TextView overlayText1;
        private TextView overlayText2;
        private View touchArea; // 전체리스트영역 터치이벤트용

        public RsvHolder(View itemView) {
            super(itemView);

            check = itemView.findViewById(R.id.itemCheck);
            topLeft = itemView.findViewById(R.id.topLeftText);
            topRight = itemView.findViewById(R.id.topRightText);
            bottom = itemView.findViewById(R.id.bottomText);
            ep = itemView.findViewById(R.id.ep);

            overlay = itemView.findViewById(R.id.overlay);
            overlayImg = itemView.findViewById(R.id.overlayImage);
            overlayTextCont = itemView.findViewById(R.id.overlayTextCont);
            overlayText1 = itemView.findViewById(R.id.overlayText1);
            overlayText2 = itemView.findViewById(R.id.overlayText2);

            touchArea = itemView.findViewById(R.id.itemCont);
            touchArea.setOnClickListener(this);
        }

        /**
         * Picks the gem icon from the ticket's energy plus its BP. Totals from 0 to 4 each have
         * their own image, and 5 or more share the max image. For example, ticketEp 2 plus
         * ticketBp 1 gives the 03 icon. Values below zero match no branch and leave the image as
         * it was.
         */
        private void updateDispEp(int position) {
            int totalEp = viewModel.getTicketEp(facilId, slotSeq, position) + viewModel.getTicketBp(facilId, slotSeq, position);

            if (totalEp == 0) {
                ep.setImageResource(R.drawable.ico_ep_star_none);
            } else if (totalEp == 1) {
                ep.setImageResource(R.drawable.ico_ep_star_num_01);
            } else if (totalEp == 2) {
                ep.setImageResource(R.drawable.ico_ep_star_num_02);
            } else if (totalEp == 3) {
                ep.setImageResource(R.drawable.ico_ep_star_num_03);
            } else if (totalEp == 4) {
                ep.setImageResource(R.drawable.ico_ep_star_num_04);
            } else if (totalEp >= 5) {
                ep.setImageResource(R.drawable.ico_ep_star_max);
            }
        }

        /**
         * Returns early for fast repeat taps, stale positions and disabled rows. Otherwise it
         * unchecks a checked ticket, checks one that already meets the energy requirement, or
         * offers to cover the shortfall with BP through a dialog.
         */
        @Override
        public void onClick(View v) {
            // 너무 빨리 눌렀을 경우에 대한 대응
            if ((SystemClock.elapsedRealtime() - lastClickTm) < CLICK_THRESHOLD) {
                return;
            }

            // NO_POSITION is returned while the row is being removed or the adapter is changing.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // REQ or LMT rows have a disabled check box and cannot be selected.
            if (!this.check.isEnabled()) {
                return;
            }

            if (this.check.isChecked()) {

                // 이미 체크가 되어 있었다면, 체크해제, 선택 목록에서 제거, 사용자 BP 가산 값을 복구
                this.check.setChecked(false);
                // Refunds any BP this ticket was holding back to the shared pool before the list
                // is rebound.
                decreaseSelection(position);

                notifyDataSetChanged(); // 다른 리스트 아이템의 상태를 업데이트하기 위해서

            } else {
                // 아직 체크가 되어 있지 않았다면 BP 를 체크하고 입장에너지를 충족하는지 평가한다.
                int ticketEp = viewModel.getTicketEp(facilId, slotSeq, position);

                // The ticket alone falls short. If the pool is empty or too small to cover the
                // gap, the tap does nothing except reset the click timer.
                if (ticketEp < facilEp) {
                    // Clover Point 합산 값으로 입장 가능한가 평가한다.
                    // 만들 수 있다면, 메시지 표시 후, 사용자 Bp 가산 값을 관리처리
                    int useBp = 0;
                    int tmpAcntBp = viewModel.getTmpAcntBp();

                    if (tmpAcntBp > 0) {
                        // 아끼고 있는 BP 를 모두 합쳤을 때 충분이 입장하고 남을 정도인가 평가한다.

                        if (tmpAcntBp + ticketEp >= facilEp) {
                            // Spends only the gap, not the whole pool. For example, facilEp 3 with
                            // ticketEp 1 and a pool of 5 gives useBp 2.
                            useBp = facilEp - ticketEp; // BP 입장에너지를 최대한 채울 수 있을 만큼은 보유하고 있으므로

                            // The check box stays unchecked here; it is set only if the user
                            // confirms in the dialog.
                            showNeedBpDialog(useBp, position);
                        }
                    }
                } else {
                    // The ticket meets the requirement by itself, so no BP is taken from the pool.
                    this.check.setChecked(true);
                    increaseSelection(position, 0); // BP 는 소진하지 않는다

                    updateDispEp(position);

                    notifyDataSetChanged(); // 다른 리스트 아이템의 상태를 업데이트하기 위해서
                }
            }

            // Reached only by taps that passed all the early returns, including those that opened
            // the dialog or did nothing.
            lastClickTm = SystemClock.elapsedRealtime();
        }

        /**
         * Shows nothing unless the context is an Activity that is not finishing. In that case the
         * tap leaves the row unchecked.
         */
        private void showNeedBpDialog(int useBp, int position) {
            if (FacRsvAdapter.this.context instanceof Activity) {
                if (((Activity) FacRsvAdapter.this.context).isFinishing()) {
                    return;
                }
            } else {
                return;
            }

            final DialogNor dialog = new DialogNor(context);
            dialog.dialogOpt.tag = DLG_NEED_BP;
            dialog.dialogOpt.dlgType = DialogNor.Type.MORE_EP;
            dialog.dialogOpt.message = context.getString(R.string.fac_rsv_need_more_ep);
            dialog.dialogOpt.leftBtnText = context.getString(R.string.dialog_nor_button_cancel);
            dialog.dialogOpt.rightBtnText = context.getString(R.string.dialog_nor_button_confirm);
            // Shows the whole pool as it stands before the spend, next to the amount that would be
            // spent.
            dialog.dialogOpt.curBp = String.valueOf(viewModel.getTmpAcntBp());
            dialog.dialogOpt.useBp = String.valueOf(useBp);

            dialog.dialogOpt.listner = new DialogNor.OnDialogNorClickListener() {
                @Override
                public boolean onDialogNorBtnClick(DialogNor.Result result) {
                    // Only the right button commits the selection and spends useBp. Any other
                    // button leaves the row unchecked and the pool unchanged.
                    if (DialogNor.Button.RIGHT == result.clickedBtn) {
                        check.setChecked(true);
                        increaseSelection(position, useBp);

                        updateDispEp(position);

                        notifyDataSetChanged(); // 다른 리스트 아이템의 상태를 업데이트하기 위해서
                    }
                    return false;
                }
            };

            dialog.show();
        }

        // 선택 해제
        private void decreaseSelection(int position) {
            // The ticket's BP is read before it is zeroed, because that value is what goes back to
            // the pool.
            int ticketBp = viewModel.getTicketBp(facilId, slotSeq, position);
            viewModel.setTicketBp(FacRsvAdapter.this.facilId, slotSeq, position, 0);

            int tmpAcntBp = viewModel.getTmpAcntBp();
            viewModel.setTmpAcntBp(tmpAcntBp + ticketBp); // 임시저장된 가용 BP 를 복구

            // Undoes the age code and the checked flag that increaseSelection added, so the age
            // string reported next no longer includes this ticket.
            viewModel.removeAgeCode(facilId, slotSeq, position);
            viewModel.setTicketChecked(facilId, slotSeq, position, 0, false);

            // Reports the remaining checked tickets and the combined age string after removal.
            listener.onTicketSelected(viewModel.getCheckedTickets(facilId, slotSeq), // 선택한 사용자 이용권 리스트
                    viewModel.getAgeString(facilId, slotSeq));
        }

        /**
         * Takes useBp from the pool only when it is positive, then records the ticket's age code,
         * its BP and its checked state, and notifies the listener.
         */
        private void increaseSelection(int position, int useBp) {
            if (useBp > 0) {
                int tmpAcntBp = viewModel.getTmpAcntBp();
                viewModel.setTmpAcntBp(tmpAcntBp - useBp);
            }

            viewModel.addAgeCode(facilId, slotSeq, position);
            viewModel.setTicketBp(FacRsvAdapter.this.facilId, slotSeq, position, useBp);

            int ticketEp = viewModel.getTicketEp(facilId, slotSeq, position);

            // The energy charged per person is capped at the facility's requirement. For example,
            // ticketEp 4 with facilEp 3 charges 3, and ticketEp 1 charges 1.
            int ticketChargeEp = facilEp < ticketEp ? facilEp : ticketEp; // 1명당 기구별 충전 가능한 입장에너지

            viewModel.setTicketChecked(facilId, slotSeq, position, ticketChargeEp, true);

            listener.onTicketSelected(viewModel.getCheckedTickets(facilId, slotSeq), // 선택한 사용자 이용권 리스트
                    viewModel.getAgeString(facilId, slotSeq));
        }
    }

    /**
     * Called after each selection or unselection with the view model's checked tickets and age
     * string for the current slot.
     */
    public interface OnRsvSelectListener {
        void onTicketSelected(List<FacRsvViewModel.TicketState> disPests, String pickedTicketList);
    }
}

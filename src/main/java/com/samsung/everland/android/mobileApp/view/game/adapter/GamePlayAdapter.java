/*
 * Shows the game tickets as RecyclerView rows and lets the user pick at most one of them. Each row
 * shows an age label, an annual or normal label, a star image for its ep count and a CheckBox.
 * gameStatus is read once from the view model in the constructor. A tap selects only when that
 * status is "Y": the tapped box toggles, the boxes of the other holders are cleared, selectedPos
 * follows the box, and the listener gets the list with the position, or -1 when nothing is left
 * selected. Any other status shows a toast instead.
 */
package com.samsung.everland.android.mobileApp.view.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.game.GameTicketList;
import com.samsung.everland.android.mobileApp.view.game.GameActivityViewModel;
import com.samsung.everland.android.mobileApp.view.game.GamePlayViewModel;

import java.util.ArrayList;
import java.util.List;

public class GamePlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GamePlayViewModel.GamePlayListener {
    private final static String TAG = "GamePlayAdapter";

    /**
     * The list passed to the constructor is kept by reference, not copied. A null list gives zero
     * rows.
     */
    private List<GameTicketList> listItem;
    private Context context;
    private final OnTicketSelectListener listener;
    private GamePlayViewModel viewModel;
    /**
     * Only the exact value "Y" allows selection. It is read in the constructor, so a later change
     * in the view model does not reach this adapter.
     */
    private String gameStatus = "";

    /**
     * Holds one CheckBox per created ViewHolder, in creation order. onClick clears the boxes of
     * the other holders through it; the checked row itself is tracked by selectedPos.
     */
    ArrayList<CheckBox> mCheckBoxs = new ArrayList<>();

    /**
     * -1 means no row is selected. onBindViewHolder uses it to set each box, so a recycled holder
     * does not keep an old check mark.
     */
    private int selectedPos = -1;

    public GamePlayAdapter(Context context, GameActivityViewModel viewModel, List<GameTicketList> listItem, OnTicketSelectListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
        this.listItem = listItem;

        gameStatus = viewModel.getGameStatus();
    }


    /**
     * The age text comes from sortAgeCd. The annual label is shown only when getAmemberYn is
     * exactly "Y", compared case-sensitively, and the value must not be null.
     */
    public void fillBasicInfo(final GameTicketHolder holder, int pos) {
        String age = "";
        age = sortAgeCd(pos);
        holder.topLeft.setText(age);

        boolean amember = listItem.get(pos).getAmemberYn().equals("Y") ? true : false;
        holder.topRight.setText(amember ? R.string.fac_rsv_ticket_annual : R.string.fac_rsv_ticket_normal);

    }


    @Override
    public int getItemCount() {
        if (listItem != null) {
            return listItem.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameTicketHolder gameTicketHolder = ((GameTicketHolder)holder);

        fillBasicInfo(gameTicketHolder, position);

        gameTicketHolder.updateDispEp(position);
        // The check state must be set on every bind because holders are reused. Without this, a
        // reused view would show the check of the row it held before.
        gameTicketHolder.check.setChecked(position == selectedPos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the inflated row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.game_select_item, parent, false);
        return new GameTicketHolder(v);
    }

    /**
     * Returns the first age group with a count above zero, in the order adult, teenager, kid,
     * senior, and falls back to adult when all counts are zero. For example, adult 0, teenager 2,
     * kid 1 gives the teenager label.
     */
    public String sortAgeCd(int pos){
        String age ="";
        if(listItem.get(pos).getAdultCnt() > 0){
            age = context.getString(R.string.adult);
        }else if(listItem.get(pos).getTeenagerCnt() > 0){
            age = context.getString(R.string.teenager);
        }else if(listItem.get(pos).getKidCnt() > 0){
            age = context.getString(R.string.kid);
        }else if(listItem.get(pos).getSeniorCnt() > 0){
            age = context.getString(R.string.senior);
        }else{
            age = context.getString(R.string.adult);
        }

        return age;
    }


    public class GameTicketHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView topLeft;
        private TextView topRight;
        private TextView bottom;
        private ImageView ep;

        private View touchArea;
        private CheckBox check;

        public GameTicketHolder(View itemView) {
            super(itemView);
            topLeft = (TextView) itemView.findViewById(R.id.topLeftText);
            topRight = (TextView) itemView.findViewById(R.id.topRightText);
            bottom = (TextView) itemView.findViewById(R.id.bottomText);
            ep = (ImageView) itemView.findViewById(R.id.ep);

            touchArea = itemView.findViewById(R.id.itemCont);
            touchArea.setOnClickListener(this);

            check = (CheckBox) itemView.findViewById(R.id.itemCheck);
            // Each new holder adds its box here. The list grows with the number of holders
            // created, not with the number of rows.
            mCheckBoxs.add(check);
        }

        /**
         * Chooses the star image from ticketEp: 0 or below shows none, 1 to 4 show the numbered
         * images, and 5 or above shows the max image.
         */
        private void updateDispEp(int pos) {
            // ep 값에 대한 이미지 설정 로직
            int ticketEp = listItem.get(pos).getTicketEp();
            if(ticketEp <= 0)
                ep.setImageResource(R.drawable.ico_ep_star_none);
            else if(ticketEp == 1)
                ep.setImageResource(R.drawable.ico_ep_star_num_01);
            else if(ticketEp== 2)
                ep.setImageResource(R.drawable.ico_ep_star_num_02);
            else if(ticketEp == 3)
                ep.setImageResource(R.drawable.ico_ep_star_num_03);
            else if(ticketEp == 4)
                ep.setImageResource(R.drawable.ico_ep_star_num_04);
            else if(ticketEp >= 5)
                ep.setImageResource(R.drawable.ico_ep_star_max);
            else
                return;
        }

        @Override
        public void onClick(View v) {
            // -1 is RecyclerView.NO_POSITION, which is returned while the holder is not bound to a
            // row; the tap is ignored then.
            int pos = getAdapterPosition();
            if(pos == -1)
                return;

            if(gameStatus.equals("Y")) {
                // Tapping a checked box unchecks it. Tapping an unchecked box checks it and clears
                // every other registered box, so at most one stays checked.
                if(check.isChecked()) {
                    check.setChecked(false);
                }else {
                    for(int i = 0; i < mCheckBoxs.size(); i++) {
                        CheckBox checkBox = mCheckBoxs.get(i);
                        if(checkBox == check)
                            checkBox.setChecked(true);
                        else
                            checkBox.setChecked(false);
                    }
                }
                selectedPos = check.isChecked() ? pos : -1;
                // The listener always gets the whole list. The index is pos for a selection and -1
                // when the tap cleared it.
                if(check.isChecked()) {
                    listener.onTicketSelected(listItem, pos);
                }else {
                    listener.onTicketSelected(listItem, -1);
                }
            }else {
                // When the status is not "Y", the selection is left unchanged and only a long
                // toast is shown.
                Toast.makeText(context, context.getString(R.string.play_game_no_time), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void ticketResult(boolean success, int resultCode, List<GameTicketList> gameTicketList, int playTime) {

    }


    /**
     * Called on every accepted tap with the current list and either the selected index or -1.
     */
    public interface OnTicketSelectListener {
        void onTicketSelected(List<GameTicketList> gameTicketList, int pos);
    }

}

/*
 * Shows one row per game, pairing the game's time window and EP cost with a nested list of
 * tickets, and turns a press on the row's play button into a dialog, a toast or a launch of the
 * game's web page. Rows read gameList by position, while the row count comes from the view model.
 * Every row's nested GamePlayAdapter reads the same ticket list, but each holder keeps its own
 * selected ticket index. A play press passes a three-second gate shared by all rows, then the
 * game's open status, the ticket selection and an EP check, before getGameUrl builds the launch
 * URL and starts GameTaskService.
 */
package com.samsung.everland.android.mobileApp.view.game.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.game.GameList;
import com.samsung.everland.android.mobileApp.data.dto.game.GameTicketList;
import com.samsung.everland.android.mobileApp.service.GameTaskService;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.ImageUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.game.GameActivityViewModel;

import java.net.URLEncoder;
import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DialogNor.OnDialogNorClickListener{
    // 3초의 지연시간
    private static final int THRESHOLD = 3000;

    // 생성시에 이벤트 핸들러는 반드시 전달받는다.
    private OnGameListListener listener;

    private GameActivityViewModel viewModel;
    private Context context;
    private List<GameTicketList> listItem;

    private int ticketPosition = 0;

    /**
     * Account points added to the selected ticket's EP to decide whether conversion can cover a
     * game's cost; also shown as the current BP in the conversion dialog.
     */
    private int acntEp;
    private List<GameList> gameList;
    /**
     * Elapsed-realtime time of the last play press that got past the gate. It is held by the
     * adapter, so one press blocks the play buttons of every row.
     */
    private long lastTm = 0;

    public GameListAdapter(Context context, GameActivityViewModel viewModel, List<GameList> gameList, List<GameTicketList> listItem, int acntEp, OnGameListListener listener) {
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
        this.gameList = gameList;
        this.listItem = listItem;
        this.acntEp = acntEp;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.game_list_item, parent, false);

        return new GameItemHolder(view);
    }

    /**
     * Puts the placeholder image back and clears both texts, so a recycled holder shows nothing
     * from its previous game before fillBasicInfo writes new values.
     */
    private void setInitState(GameItemHolder gameItem) {
        ImageUtils.loadImage(this.context, gameItem.gameImage, "", R.drawable.img_attraction_none);
        gameItem.gameTime.setText("");
        gameItem.gameEp.setText("");
    }
    private void fillBasicInfo(GameItemHolder gameItem, int position) {
        // 기본 설정
        String msg = Constants.BASE_URL;
        gameItem.gameImage.setImageResource(R.drawable.img_game_thumbnail);
        // Times are sliced as two-digit hour and minute. For example, a start of "0930" fills {1}
        // with "09" and {2} with "30". A time shorter than four characters throws here.
        msg = this.context.getString(R.string.game_time)
                .replace("{1}", gameList.get(position).getStartTm().substring(0, 2))
                .replace("{2}", gameList.get(position).getStartTm().substring(2, 4))
                .replace("{3}", gameList.get(position).getEndTm().substring(0, 2))
                .replace("{4}", gameList.get(position).getEndTm().substring(2, 4));
        gameItem.gameTime.setText(msg);
        msg = this.context.getString(R.string.game_ep)
                .replace("{1}", gameList.get(position).getUseEp());
        gameItem.gameEp.setText(msg);
        // Only the row at position 1 loses its thumbnail and try container.
        if (position == 1) {
            gameItem.gameImage.setVisibility(View.GONE);
            gameItem.gameTryCont.setVisibility(View.GONE);
        }
        msg = this.context.getString(R.string.game_guide_content)
                .replace("{1}", gameList.get(position).getUseEp());
        gameItem.gameGuideTitle.setText(msg);
        // Status "Y" (case-sensitive) marks the game as open and gets the purple button. Any other
        // value gets the grey one, and onClick refuses that game with a toast.
        if (!gameList.get(position).getStatus().equals("Y")) {
            gameItem.gamePlay.setBackgroundColor(ContextCompat.getColor(context, R.color.color_e1e1e1));
        } else {
            gameItem.gamePlay.setBackgroundColor(ContextCompat.getColor(context, R.color.color_7b2eaa));
        }
        // With a single game there is no following row, so the divider is hidden.
        if (viewModel.getGameCount() == 1) {
            gameItem.gameNext.setVisibility(View.GONE);
        }
        // Makes this row's ticket list re-read the shared listItem.
        gameItem.gamePlayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameItemHolder gameItem = (GameItemHolder) holder;

        // Reset first so fillBasicInfo starts from a blank row.
        setInitState(gameItem);

        fillBasicInfo(gameItem, position);
    }

    @Override
    public int getItemCount() {
        // Count comes from the view model, not gameList.size(). Binding indexes gameList by these
        // positions, so gameList must hold at least this many entries.
        return viewModel.getGameCount();
    }

    public class GameItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, GamePlayAdapter.OnTicketSelectListener {
        private View gameContent;
        private ImageView gameImage;
        private TextView gameTime;
        private TextView gameEp;
        private View gameTryCont;
        private RecyclerView selectView;
        private TextView gameNext;
        private GamePlayAdapter gamePlayAdapter;
        private TextView gameGuideTitle;
        private Button gamePlay;
        /**
         * -1 means no ticket chosen in this row. onClick checks for it before reading listItem.
         */
        private int ticketPosition = -1;

        public GameItemHolder(View itemView) {
            super(itemView);
            gameContent = itemView.findViewById(R.id.game_content);
            gameImage = (ImageView) itemView.findViewById(R.id.game_image);
            gameTime = (TextView) itemView.findViewById(R.id.txt_game_time);
            gameEp = (TextView) itemView.findViewById(R.id.txt_game_ep);
            gameTryCont = itemView.findViewById(R.id.gameTryCont);
            selectView = itemView.findViewById(R.id.selectView);
            gameNext = itemView.findViewById(R.id.next_game_divider);
            // Each holder builds its own nested adapter over the shared ticket list and passes
            // itself as the selection listener, so ticket taps land in this row's
            // onTicketSelected.
            selectView.setLayoutManager(new LinearLayoutManager(context));
            gamePlayAdapter = new GamePlayAdapter(context, viewModel, listItem, this);
            selectView.setAdapter(gamePlayAdapter);

            gameGuideTitle = itemView.findViewById(R.id.guideTitle);
            gamePlay = itemView.findViewById(R.id.btnGamePlay);
            // In this constructor only the play button gets this holder as its click listener.
            gamePlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // 포지션 정보를 얻어온다.
            int pos = getAdapterPosition();
            // NO_POSITION means the holder is not bound to a row, so there is no game to act on.
            if (pos == RecyclerView.NO_POSITION)
                return;

            switch (v.getId()) {
                case R.id.game_main:
                case R.id.game_main_sub:
                    listener.onItemSelected(pos);

                    break;
                case R.id.btnGamePlay:
                    // Example: after a counted press at 10,000 ms, any press before 13,000 ms is
                    // dropped without feedback.
                    if (SystemClock.elapsedRealtime() - lastTm < THRESHOLD) return;
                    if (!gameList.get(pos).getStatus().equals("Y")) {
                        Toast.makeText(context, context.getString(R.string.play_game_no_time), Toast.LENGTH_LONG).show();
                        // A refusal also restarts the three-second window.
                        lastTm = SystemClock.elapsedRealtime();

                        return;
                    }
                    try {
                        // The no-ticket toast falls through to the timestamp update below, so it
                        // also starts the window.
                        if (ticketPosition == -1) {
                            Toast.makeText(context, context.getString(R.string.play_game_no_check), Toast.LENGTH_LONG).show();
                        } else {
                            // Example with useEp "5": ticket EP 2 and acntEp 4 give 6 ≥ 5, so the
                            // conversion dialog opens. With acntEp 2 the total is 4, so showNoEp
                            // runs. Ticket EP 5 or more skips to the direct launch.
                            if (listItem.get(ticketPosition).getTicketEp() < Integer.parseInt(gameList.get(pos).getUseEp())) {
                                if (listItem.get(ticketPosition).getTicketEp() + acntEp >= Integer.parseInt(gameList.get(pos).getUseEp())) {
                                    showNeedBoToEp(gameList.get(pos).getGameNo(), ticketPosition, pos);
                                } else {
                                    showNoEp();
                                }
                            } else {
                                // 어도비
                                try {
                                    // Building the URL also starts GameTaskService for this
                                    // ticket. The ticket id is passed a second time, encrypted
                                    // with the getEverland key.
                                    AdobeUtils.self(context).adobeLoadWebForGame(getGameUrl(gameList.get(pos), ticketPosition, listItem.get(ticketPosition).getPticketId()) ,gameList.get(pos).getGameNm(), SystemUtils.Encrypt(listItem.get(ticketPosition).getPticketId(), UserInfo.self.getEverland(context)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Catches a non-numeric useEp or a bad ticket index. The window is still
                        // restarted below.
                        e.printStackTrace();
                    }
                    lastTm = SystemClock.elapsedRealtime();

                    break;
            }
        }

        @Override
        public void onTicketSelected(List<GameTicketList> listItem, int position) {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION)
                return;

            // Stored per holder, so each row keeps its own ticket choice.
            this.ticketPosition = position;
        }
    }

    // 리스너 인터페이스 - 아이템 클릭을 처리하기 위함
    public interface OnGameListListener {
        // 보통 인자로 사용자가 클릭한 뷰의 포지션값을 전달한다.
        // 실질적인 처리는 뷰홀더의 참조의 리스너가 하는 것이 아니라
        // 어댑터를 사용한 쪽의 리스너 객체가 하게 된다.
        void onItemSelected(int position);
        void onTryButtonClicked(int position);
    }

    /**
     * Starts from the game's run URL and appends query parameters, then starts the tracking
     * service for the ticket.
     */
    public String getGameUrl(GameList gameItem, int position, String pticketId) {
        String ret = "";
        try {
            ret = gameItem.getRunUrl();
            // Each of the next four values is encrypted with encryptGameTkn, keyed by getEverland,
            // and then URL-encoded, so reserved characters in the encrypted text survive in the
            // query string.
            ret += "?acntTkn=" + URLEncoder.encode(SystemUtils.encryptGameTkn(UserInfo.self.getAcntTkn(), UserInfo.self.getEverland(context)), "UTF-8"); //: 실제 계정토큰
            ret += "&pticketId=" + URLEncoder.encode(SystemUtils.encryptGameTkn(pticketId, UserInfo.self.getEverland(context)), "UTF-8") ;//: 조공권 id
            ret += "&gameNo=" + URLEncoder.encode(SystemUtils.encryptGameTkn(gameItem.getGameNo(), UserInfo.self.getEverland(context)) ,"UTF-8"); //: 게임번호
            ret += "&gameSeq=" + URLEncoder.encode(SystemUtils.encryptGameTkn(gameItem.getGameSeq(), UserInfo.self.getEverland(context)), "UTF-8"); //: 게임차수
            // The gift image URL is only encoded, not encrypted.
            ret += "&imgUrl=" + URLEncoder.encode(gameItem.getGiftImgUrl(), "UTF-8");

            // 서비스로 필요한 애들 값 넣어서 넘긴다.
            Intent serviceIntent = new Intent(context, GameTaskService.class);
            // The service receives the plain ticket id, not the encrypted one.
            serviceIntent.putExtra("pticketId", pticketId);

            // From API 26 a service started from the background must go through
            // startForegroundService.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else  {
                context.startService(serviceIntent);
            }
        } catch (Exception e) {
            // Returns what was built so far. That is "" if getRunUrl fails, and the full URL if
            // only the service start fails.
            Logger.e("igl", "GameParam : " + e.toString());
        }
        return ret;
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        return false;
    }
    /**
     * Offers to convert BP so the ticket at position reaches the EP cost of the game at pos.
     */
    public void showNeedBoToEp(String gameNo, int position, int pos) {
        DialogNor dialog = new DialogNor(context);
        dialog.dialogOpt.dlgType = DialogNor.Type.GAME_BP_TO_EP;
        dialog.dialogOpt.twoButton = true;
        dialog.dialogOpt.rightBtnText = context.getString(R.string.dialog_nor_button_confirm);
        dialog.dialogOpt.leftBtnText = context.getString(R.string.dialog_nor_button_cancel);
        dialog.dialogOpt.message = context.getString(R.string.play_game_bp_to_ep);
        // The dialog gets acntEp, the game's cost and the ticket's EP to work out how much BP is
        // needed.
        dialog.dialogOpt.curBp = String.valueOf(acntEp);
        dialog.dialogOpt.useGameEp = Integer.parseInt(gameList.get(pos).getUseEp());
        dialog.dialogOpt.curEp = listItem.get(position).getTicketEp();
        dialog.dialogOpt.listner = new DialogNor.OnDialogNorClickListener() {
            @Override
            public boolean onDialogNorBtnClick(DialogNor.Result result) {
                try {
                    // Only the right (confirm) button acts. The BP amount picked in the dialog is
                    // sent as a conversion request, and the game is launched right after with the
                    // same ticket.
                    if (DialogNor.Button.RIGHT == result.clickedBtn) {
                        String bp = result.selectedItem;
                        viewModel.getMemberBpToTicketEpRequest(gameNo, listItem.get(position).getPticketId(), bp);
                        AdobeUtils.self(context).adobeLoadWebForGame(getGameUrl(gameList.get(pos), position, listItem.get(position).getPticketId()) ,gameList.get(pos).getGameNm(), SystemUtils.Encrypt(listItem.get(position).getPticketId(), UserInfo.self.getEverland(context)));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        };

        dialog.show();
    }
    /**
     * One-button notice shown when ticket EP plus acntEp still falls short of the game's cost.
     */
    public void showNoEp() {
        DialogNor dialog = new DialogNor(context);
        dialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dialog.dialogOpt.twoButton = false;
        dialog.dialogOpt.oneBtnText = context.getString(R.string.dialog_nor_button_confirm);
        dialog.dialogOpt.message = context.getString(R.string.dialog_nor_notice);
        dialog.dialogOpt.notice = context.getString(R.string.play_game_no_ep);

        dialog.show();
    }
}

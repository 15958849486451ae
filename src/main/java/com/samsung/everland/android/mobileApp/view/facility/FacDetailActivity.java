/*
 * Shows one facility's detail screen and runs its two booking flows: express reservation by time
 * slot, and smart or wheelchair waiting. onCreate passes the facility id, category and wheelchair
 * flag from the intent to FacDetailViewModel and asks it to load. The view model answers through
 * the listener callbacks, which fill and refresh the bound layout. Every tap goes to onClick,
 * which checks login, ticket registration and park entry before each booking step. Dialogs carry
 * negative tags that onDialogNorBtnClick reads, and the map is added in onResume and removed in
 * onPause.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.Slot;
import com.samsung.everland.android.mobileApp.data.dto.facility.SmartWaiting;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacDetailBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.AlarmUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.ImageUtils;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.facility.adapter.FacImageAdapter;
import com.samsung.everland.android.mobileApp.view.facility.adapter.FacRsvAdapter;
import com.samsung.everland.android.mobileApp.view.facility.adapter.FacSmartAdapter;
import com.samsung.everland.android.mobileApp.view.facility.common.FacDialog;
import com.samsung.everland.android.mobileApp.view.facility.common.FacMapView;
import com.samsung.everland.android.mobileApp.view.facility.common.MapMarker;
import com.samsung.everland.android.mobileApp.view.facility.common.SlotButtonView;
import com.samsung.everland.android.mobileApp.view.facility.common.SmartWaitingDialog;
import com.samsung.everland.android.mobileApp.view.home.HomeActivity;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.login.NonMemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.mobileorder.MobileOrderActivity;
import com.samsung.everland.android.mobileApp.view.ticket.TicketRegActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import net.daum.android.map.util.BitmapUtils;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;

/**
 * Acts as its own click listener and its own dialog listener, so every tap and every DialogNor
 * answer passes through one method each. Screen state lives in the binding and the fields below,
 * while facility and ticket data stay in viewModel.
 */
public class FacDetailActivity extends BaseActivity
    implements FacDetailViewModel.FacDetailListener, View.OnClickListener,
    DialogNor.OnDialogNorClickListener {

    private static final String TAG = FacDetailActivity.class.getSimpleName();

    /**
     * Intent extra keys read in onCreate. ARG_FACIL_ID is also reused to pass the facility id to
     * FacDetailMapActivity.
     */
    public static final String ARG_FACIL_ID = "arg_facil_id";
    public static final String ARG_CATEGORY = "arg_category";
    public static final String ARG_DISABLED = "arg_disabled";
    /**
     * View id given to every generated slot button in updateRsvSlots, so onClick can tell a slot
     * tap apart from the layout's own ids.
     */
    public static final int SLOT_ID = 101;
    /**
     * Delay in milliseconds between the view model's answer and the result dialog in
     * onTryReservation and onTrySmartWaiting, so the progress dialog stays up 3000 ms longer
     * whatever the network time.
     */
    private static final int RSV_PROGRESS_DELAY = 3000;
    /**
     * Negative tags given to DialogNor instances. onDialogNorBtnClick reads result.tag to decide
     * what the pressed button does, and DLG_ERROR and DLG_NEED_ENTER have no branch there.
     */
    private static final int DLG_ERROR = -11;
    private static final int DLG_NEED_REG_TICKET = -10;
    private static final int DLG_CUT_OFF = -13;
    private static final int DLG_NOT_OPEN_YET = -14;
    private static final int DLG_NEED_ENTER = -15;
    private static final int DLG_DUPLICATED = -16;
    private static final int DLG_EXTRA_PURCHASE = -17;
    private static final int DLG_SMARTWAITING_CONFIRM = -18;
    private static final int DLG_DISABLED_CONFIRM = -19;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult. REQ_LOGIN is also
     * handed to the web loader in onSmartToken.
     */
    private static final int REQ_LOGIN = 102;
    private static final int REQ_REG_TICKET = 103;
    private static final int REQ_LOGIN_MORDER = 104;

    /**
     * The getIsMOrder value that makes initMobileOrder show the mobile order button, compared
     * ignoring case.
     */
    private static final String MORDER_AVAIL = "MORDER";
    private static final String MORDER_NONE = "NONE";
    /**
     * Template for the video preview image address; fillVideo replaces {1} with the video id from
     * the view model.
     */
    private static final String PREV_URL = "http://img.youtube.com/vi/{1}/0.jpg";

    /**
     * Debounce window in milliseconds. onClick drops any non-slot tap that comes sooner than this
     * after the last handled tap.
     */
    private static final int CLICK_THRESHOLD = 200;

    private ActivityFacDetailBinding binding;
    private FacDetailViewModel viewModel;
    private FacRsvAdapter rsvAdapter;
    private FacSmartAdapter smartAdapter;
    /**
     * Sequence of the slot whose ticket list is open, or null when none is. It is set in
     * selectSlot and cleared by hideRsvList, and together with the facility id it keys all
     * per-slot ticket and confirm-check state in the view model.
     */
    private String selectedSlotSeq;
    /**
     * Progress dialogs for the express request and the waiting requests. Each is created when its
     * request is sent and cleared by the hide methods, which also run from onFailure and
     * onDestroy.
     */
    private FacDialog rsvProgress;
    private SmartWaitingDialog swRsvProgress;
    /**
     * Timers that delay the result dialogs, created on first use and reused. onDestroy cancels and
     * drops both so no result reaches a destroyed screen.
     */
    private Timer rsvDelayTimer, rsvSwDelayTimer;
    /**
     * Created in addMapAndMarker and torn down in removeMap, so it is non-null only between a
     * resume and the next pause.
     */
    private FacMapView mapView;
    /**
     * Scroll offset saved in onPause and restored in the map's onInitialized callback, because
     * removing and re-adding the map on each pause and resume changes the layout.
     */
    private int scrollY;
    /**
     * Age mix reported by FacRsvAdapter for the current selection and shown in the success dialog.
     * It is null once the selection is empty.
     */
    private String rsvAgeCombi;
    /**
     * Set when the activity object is built, so taps in the first 200 ms after that are dropped by
     * the debounce check.
     */
    private long lastClickTm = SystemClock.elapsedRealtime();
    /**
     * "from ~ to" text of the last tapped slot, built in selectSlot. buttonConfirm sends its first
     * four characters to tracking.
     */
    private String slotTime;
    /**
     * Tickets sent with the last express reservation, taken from buttonConfirm's tag.
     * showRsvSuccess reads its first entry, so it must be set before a success result arrives.
     */
    private List<FacRsvViewModel.TicketState> ticketList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the layout and creates the view model before the intent check, so even the early
        // return leaves a binding and a non-null viewModel for onResume and onDestroy.
        super.onCreate(savedInstanceState);
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_fac_detail);
        viewModel = new FacDetailViewModel(this, this);

        if (getIntent() == null) {
            return;
        }
        String category = getIntent().getStringExtra(ARG_CATEGORY);
        String id = getIntent().getStringExtra(ARG_FACIL_ID);
        Logger.d(TAG, "category:" + category + " id:" + id);
        // 휠체어 여부, 전달되지 않으면 "N"
        String disable = getIntent().getStringExtra(ARG_DISABLED);
        if (disable == null) disable = "N";

        // Order matters here. The id, category and wheelchair flag must be in the view model
        // before requestData starts loading, and the init methods below read the same values to
        // set each section's starting visibility.
        scrollY = 0;
        viewModel.setFacilId(id);
        viewModel.setCategory(category);
        viewModel.setDisabledYn(disable);
        requestData();

        setTitle(FacViewModel.getCategoryString(this, category));
        setUpBasicInfo();
        // Listeners are attached last, after every section's first visibility has been set.
        setUpEvent();
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending request and nulls viewModel so late callbacks cannot reach it. It
        // then cancels both result timers and closes any open progress dialog.
        super.onDestroy();
        if (viewModel != null) {
            viewModel.disposeRequest();
            viewModel = null;
        }
        if (rsvDelayTimer != null) {
            rsvDelayTimer.cancel();
            rsvDelayTimer = null;
        }
        if (rsvSwDelayTimer != null) {
            rsvSwDelayTimer.cancel();
            rsvSwDelayTimer = null;
        }
        hideSWRsvProgress();
        hideRsvProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code is ignored for
        // every request.
        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
            Intent intent = null;
            // A return for REQ_LOGIN, whether OK or cancelled, restarts at HomeActivity with
            // FLAG_ACTIVITY_CLEAR_TOP, which closes the screens above it.
            if (requestCode == REQ_LOGIN) {
                intent = new Intent(FacDetailActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (requestCode == REQ_REG_TICKET) {
                viewModel.clearCache();
                return;
            } else if (requestCode == REQ_LOGIN_MORDER) {
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                intent = new Intent(FacDetailActivity.this, MobileOrderActivity.class);
            } else {
                return;
            }
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.d(TAG, "onPause");
        // The map is removed on every pause and rebuilt in onResume. The scroll offset is stored
        // so onInitialized can put it back once the rebuilt map has laid out.
        removeMap();
        scrollY = binding.dtlScroll.getScrollY();
    }

    @Override
    protected void onResume() {
        super.onResume();

        fbCurrentScreen(getString(R.string.desc_fac_detail));
        // The tracking name joins the Korean category label with fixed Korean path segments.
        String trackingName = "시설정보>" +
            FacViewModel.getCategoryStringKR(this,
                viewModel.getCategory()) + ">상세";

        AdobeUtils.self(this).adobeStateTracking_detail(trackingName,
            java.lang.String.format(Locale.KOREAN, "%s", viewModel.getFacilName()),
            null,
            false);

        // 지도 표시
        addMapAndMarker();

        // Tickets are fetched when a logged-in user views an express facility whose tickets are
        // not loaded yet, when a logged-in user views a smart-waiting facility, or whenever
        // wheelchair mode is on, even without login. Otherwise the progress started by
        // addMapAndMarker is stopped here. In the fetch case, onTickets or onFailure stops it.
        if ((!viewModel.needLogin() && (viewModel.isExpress() && viewModel.needToGetTicket())) || (!viewModel.needLogin() && (viewModel.isSmartWaiting())) || UserInfo.self.getIsDisabledOn()) {
            Logger.d(TAG, "onResume:requestTickets()");
            requestTicket();
        } else {
            Progress.stop();
        }
    }

    @Override
    public void onClick(View view) {

        // Slot buttons are handled before the debounce check, so a slot tap is processed however
        // soon it follows another tap. Every other id below is subject to CLICK_THRESHOLD.
        int id = view.getId();
        if (id == SLOT_ID) {
            selectSlot(view);

            // The tag is the Slot attached in updateRsvSlots.
            Slot item = (Slot) view.getTag();
            String adRsvTime = "";
            String category = AdobeUtils.self(this).CategoryCode2Name(viewModel.getCategory());
            // Turns a from-time such as "1030" into "10:30" for the tracking label by inserting a
            // colon after the first two characters. Times of two characters or fewer, or none, are
            // sent as an empty time.
            if (!TextUtils.isEmpty(item.getSlotFromTm()) && item.getSlotFromTm().length() > 2) {
                StringBuilder ad_txt = new StringBuilder(item.getSlotFromTm()) ;
                ad_txt.insert(2, ":");
                adRsvTime = ad_txt.toString();
            }

            // The click label is the facility name, an underscore, and the time formatted above;
            // for example "1030" gives "name_10:30".
            AdobeUtils.self(this).adobeClickTracking("시설정보_" + category, String.format(Locale.KOREAN, "%s", viewModel.getFacilName())+ "_" +adRsvTime, "시설정보>" + category + ">상세");
        }

        // Example: if the last handled tap was at 10 000 ms, a tap at 10 150 ms is dropped and a
        // tap at 10 200 ms is handled. lastClickTm is only updated at the end, so dropped taps do
        // not extend the window.
        if (SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) {
            return;
        }

        if (id == R.id.actionBarBack) {
            finish();
        } else if (id == R.id.dtlNextLeft) {
            // Moves one page left, stopping at page 0, then updates the arrows. Page 2 goes to 1,
            // and page 0 stays 0.
            int currentPage = binding.dtlDescCont.dtlImgPager.getCurrentItem();
            int newPage = 0;
            if (currentPage > 0) {
                newPage = currentPage - 1;
            }
            binding.dtlDescCont.dtlImgPager.setCurrentItem(newPage, true);
            showHidePagerArrow();

        } else if (id == R.id.dtlNextRight) {
            // Moves one page right, stopping at the last page. With 3 images, page 1 goes to 2 and
            // page 2 stays 2.
            int currentPage = binding.dtlDescCont.dtlImgPager.getCurrentItem();
            int lastPage = binding.dtlDescCont.dtlImgPager.getAdapter()
                .getCount() - 1;
            if (lastPage > currentPage) {
                currentPage++;
            }
            binding.dtlDescCont.dtlImgPager.setCurrentItem(currentPage, true);
            showHidePagerArrow();

        } else if (id == R.id.dtlInfoMapTouch) {

            // Tracks the map tap, then opens the full map screen for this facility id.
            String category = AdobeUtils.self(this).CategoryCode2Name(viewModel.getCategory());

            AdobeUtils.self(this).adobeClickTracking("시설정보_" + category, String.format(Locale.KOREAN, "%s", viewModel.getFacilName())+ "_지도보기", "시설정보>" + category + ">상세");

            Intent intent =
                new Intent(this, FacDetailMapActivity.class);
            intent.putExtra(ARG_FACIL_ID,
                viewModel.getFacilId());
            startActivity(intent);

        } else if (id == R.id.dtlRsvPurchaseBtn) {
            // Tracks the purchase tap and asks for confirmation. The dialog's confirm button
            // requests a token in onDialogNorBtnClick.
            AdobeUtils.self(this).adobeClickTracking("시설정보_어트랙션","키즈커버리_체험권구매",getString(R.string.PGNM_FACIL_ATTR_DETAIL));
            showExtraPurchase();

        } else if (id == R.id.confirmCheckTouchArea) {
            // The check only toggles while it is enabled. initializeRsvState disables it when
            // isAllTicketNotCheckable reports that nothing can be chosen for the slot. The new
            // state is stored per facility and slot so the adapter listener can consult it later.
            if (binding.dtlRsvTryCont.confirmCheck.isEnabled()) {
                binding.dtlRsvTryCont.confirmCheck
                    .setChecked(!binding.dtlRsvTryCont.confirmCheck.isChecked());
                //확인 체크 했다 풀었다 함
                if (binding.dtlRsvTryCont.confirmCheck.isChecked()) {
                    viewModel.setConfirmCheck(viewModel.getFacilId(),
                        selectedSlotSeq, true);
                    //확인버튼 체크했어도 체크된 티켓이 없다면 비활성
                    if (viewModel.getCheckedTickets(viewModel.getFacilId(), selectedSlotSeq).size() > 0) {
                        binding.dtlRsvTryCont.buttonConfirm.setEnabled(true);
                    } else {
                        binding.dtlRsvTryCont.buttonConfirm.setEnabled(false);
                    }

                } else {
                    viewModel.setConfirmCheck(viewModel.getFacilId(),
                        selectedSlotSeq, false);
                    // Unchecking always disables confirmation, whatever tickets are chosen.
                    binding.dtlRsvTryCont.buttonConfirm.setEnabled(false);
                }
            }
        } else if (id == R.id.extraGuideExpandBtn) {
            // The button's tag holds the expanded state, and a missing tag counts as collapsed, so
            // the first tap expands. Expanding shows the guide, swaps the arrow and hides the
            // bottom divider; collapsing reverses all three.
            Object tag = view.getTag();
            if (tag == null || !(boolean) tag) {
                view.setTag(true);
                binding.dtlRsvTryCont.extraGuideArea.setVisibility(View.VISIBLE);
                binding.dtlRsvTryCont.extraGuideExpandArrow
                    .setImageResource(R.drawable.ic_list_groupfold_close);
                binding.dtlRsvTryCont.extraGuideExpandBottomDivider.setVisibility(View.INVISIBLE);
            } else {
                view.setTag(false);
                binding.dtlRsvTryCont.extraGuideArea.setVisibility(View.GONE);
                binding.dtlRsvTryCont.extraGuideExpandArrow
                    .setImageResource(R.drawable.ic_list_groupfold_open);
                binding.dtlRsvTryCont.extraGuideExpandBottomDivider.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.buttonConfirm) {
            // The tag is the ticket list last reported by FacRsvAdapter. The button is enabled
            // only when that list is non-empty and the confirm check is stored as set.
            ticketList = (List<FacRsvViewModel.TicketState>) view.getTag();

            // slotTime.substring(0, 4) keeps the four-character from-time of "from ~ to", so "1030
            // ~ 1100" gives "1030". lennyTryPeople builds the age breakdown for the same event.
            AdobeUtils.self(this).adobeClickTracking_lenny(slotTime.substring(0, 4), viewModel.getFacilName(), lennyTryPeople(ticketList.size(), ticketList));
            requestReservation(ticketList);

        } else if (id == R.id.dtlVideoPlay) {
            // The extra video tracking event is sent only for this one facility name.
            if (this.viewModel.getFacilName().equals("키즈커버리")) {
                AdobeUtils.self(this).adobeClickTracking("시설정보_어트랙션","키즈커버리_영상재생",getString(R.string.PGNM_FACIL_ATTR_DETAIL));
            }
            // The tag is the video URL that fillVideo stored.
            String url = (String) view.getTag();

            AdobeUtils.self(this).adobeLoadExternalWeb(url);

        } else if (id == R.id.smartConfirmCheckTouchArea) {
            // Same toggle as the express check, but the confirm button depends only on whether the
            // view model's smart waiting list has at least one entry, and no per-slot state is
            // stored.
            if (binding.dtlSmtWaitingTryCont.smartConfirmCheck.isEnabled()) {
                binding.dtlSmtWaitingTryCont.smartConfirmCheck
                    .setChecked(!binding.dtlSmtWaitingTryCont.smartConfirmCheck.isChecked());
                //확인 체크 했다 풀었다 함
                if (binding.dtlSmtWaitingTryCont.smartConfirmCheck.isChecked()) {
                    binding.dtlSmtWaitingTryCont.smartButtonConfirm.setEnabled(viewModel.getSmartWaitingList().size() > 0);
                } else {
                    binding.dtlSmtWaitingTryCont.smartButtonConfirm.setEnabled(false);
                }
            }
        } else if (id == R.id.smartButtonConfirm) {
            // Outside wheelchair mode, the facility's waiting state gates the tap. null does
            // nothing, "WAIT" shows a toast with the opening time, and any value other than "PROC"
            // does nothing. Wheelchair mode skips this gate.
            if (!UserInfo.self.getIsDisabledOn()) {
                if (viewModel.getSmartWaitingState() == null) {
                    return;
                }

                if (viewModel.getSmartWaitingState().equalsIgnoreCase("WAIT")) {
                    showToast(getString(R.string.fac_rsv_not_open).replace("{1}",
                        DateTime.getTime(viewModel.getSmartWaitingOpenTm())));
                    return;
                } else if (!viewModel.getSmartWaitingState().equalsIgnoreCase("PROC")) {
                    return;
                }
            }

            // The account checks then run in this order: login, park entry, registered ticket.
            // Each failure shows its own message or dialog and stops.
            if (viewModel.needLogin()) {
                showToast(getString(R.string.fac_rsv_need_login));
                jumpToLogin(false);
                return;

            } else if (viewModel.needToEnterPark()) {
                showNeedEnter_forSmartWaiting();
                return;

            } else if (viewModel.needRegTicket()) {
                jumpToRegTicket();
                return;

            } else {
                // The first tap that passes only opens the selection: it builds the list,
                // preselects facilities with no line and shows the guide, with confirmation still
                // disabled. A later tap opens the confirmation dialog, but only when the confirm
                // check is set and at least one item is selected.
                if (binding.dtlSmtWaitingTryCont.smartGuideArea.getVisibility() != View.VISIBLE) {

                    createAndShowSmartList();
                    setSmartBtnConfirmTxt();
                    binding.dtlSmtWaitingTryCont.smartGuideArea.setVisibility(View.VISIBLE);
                    binding.dtlSmtWaitingTryCont.smartSelectView.setVisibility(View.VISIBLE);

                }
                if (binding.dtlSmtWaitingTryCont.smartConfirmCheck.isChecked() && viewModel.getSmartWaitingList().size() > 0) {
                    showConfirm_forSmartWaiting();
                }
            }

        } else if (id == R.id.mobileOrderBtn) {
            Intent intent;

            // Logged-in users go straight to mobile order. Others are sent to member login for
            // REQ_LOGIN_MORDER, and onActivityResult opens mobile order only if that login
            // succeeds.
            if (UserInfo.self.isLogin()) {
                intent = new Intent(this, MobileOrderActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, getString(R.string.need_login_msg), Toast.LENGTH_SHORT).show();
                intent = new Intent(this, MemberLoginActivity.class);
                startActivityForResult(intent, REQ_LOGIN_MORDER);
            }

        }

        // Recorded only for taps that passed the debounce check.
        lastClickTm = SystemClock.elapsedRealtime();
    }

    @Override
    public void onTryReservation(boolean success, String facilId, String slotSeq,
                                 String from, String to, String enterAbleMm, int userCnt) {
        // Called by the view model with the express result. The dialog is prepared on the timer's
        // own thread after RSV_PROGRESS_DELAY, then moved to the UI thread with runOnUiThread,
        // because dialogs and views must be touched there.
        if (rsvDelayTimer == null) {
            rsvDelayTimer = new Timer();
        }
        rsvDelayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideRsvProgress();
                        // On success an arrival alarm is set before the success dialog shows. On
                        // failure, the fail dialog's button refreshes tickets.
                        if (success) {
                            setNotification(facilId, slotSeq, from, to, userCnt);
                            showRsvSuccess(from, to, enterAbleMm);
                        } else {
                            showRsvFail();
                        }
                    }
                });
            }
        }, RSV_PROGRESS_DELAY);
    }

    @Override
    public void onTrySmartWaiting(boolean success,
                                  String from, String to, String ages, String type) {
        // Same delayed hand-off to the UI thread for the smart and wheelchair waiting result, on a
        // separate timer. No alarm is set in this flow.
        if (rsvSwDelayTimer == null) {
            rsvSwDelayTimer = new Timer();
        }
        rsvSwDelayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSWRsvProgress();
                        if (success) {
                            showSWRsvSuccess(from, to, ages, type);
                        } else {
                            showSWRsvFail();
                        }
                    }
                });
            }
        }, RSV_PROGRESS_DELAY);
    }

    @Override
    public void onFacility() {
        // Runs once facility data has loaded. It fills every section from the view model, scrolls
        // to the top and calls invalidateAll so data-bound values refresh.
        Progress.stop();
        fillTopImage();
        fillDesc();
        fillRsv();
        fillSmart();
        fillInfoLine1();
        fillInfoLine2();
        fillInfoLine3();
        fillVideo();
        initMobileOrder();
        binding.dtlScroll.scrollTo(0, 0);
        binding.invalidateAll();
    }

    @Override
    public void onTickets() {
        // Runs after tickets load. The waiting list is rebuilt in smart or wheelchair mode, and
        // the no-line preselection is redone only if the guide area was already open.
        Progress.stop();
        if (viewModel.isSmartWaiting() || UserInfo.self.getIsDisabledOn()) {
            createAndShowSmartList();
            if (binding.dtlSmtWaitingTryCont.smartGuideArea
                .getVisibility() == View.VISIBLE) {
                setSmartBtnConfirmTxt();
            }
        }
        // 슬롯 별 상태 표시
        updateRsvSlots();
        // 슬롯이 선택되어 있다면, 체험인원 업데이트
        if (selectedSlotSeq != null) {
            // 체험 가능 여부 체크
            if (viewModel.isSlotAble(selectedSlotSeq)) {
                // A selected slot that is still usable gets its ticket state reset and its list
                // rebuilt from the fresh tickets. Its toggle is set again because updateRsvSlots
                // has just recreated the buttons. Otherwise the selection is dropped and the list
                // hidden.
                initializeRsvState();
                createAndShowRsvList();
                toggleSlot(selectedSlotSeq);
            } else {
                hideRsvList();
            }
        }
    }

    @Override
    public void onSmartToken(String token, int tokenType) {
        // Called with a purchase token after the extra-purchase dialog is confirmed. The purchase
        // URL is URL-encoded as UTF-8 so it can sit inside another URL; if encoding fails, the raw
        // URL is kept.
        Progress.stop();
        String purchaseUrl =
            this.viewModel.getExtraPurchaseUrl();

        try {
            purchaseUrl = URLEncoder.encode(purchaseUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.d(TAG,
                "UnsupportedEncodingException : " + e.toString());
        }

        // Nothing opens if the token or the URL is empty. Otherwise {1} in
        // Constants.URL_SMART_PURCHASE becomes the token and {2} the encoded URL, and REQ_LOGIN is
        // passed along as the third argument.
        if (!TextUtils.isEmpty(token) &&
            !TextUtils.isEmpty(purchaseUrl)) {

            String smartToken =
                Constants.URL_SMART_PURCHASE.replace("{1}",
                    token);
            smartToken = smartToken.replace("{2}", purchaseUrl);

            AdobeUtils.self(this).adobeLoadWebWithMode(
                smartToken, getString(R.string.web_title_smart_rsv), REQ_LOGIN);
        }
    }

    /**
     * Counts tickets per age code in the order B000, B001, B002, B003 and writes each non-zero
     * count after its label from str, then removes the last comma. Example: codes B000, B000, B002
     * give counts [2, 0, 1, 0] and the text "대인 2, 소인 1 ", trailing space included. Unknown codes
     * are not counted, and an empty list gives "". Only the first ticketSize entries are read, so
     * ticketSize must not exceed the list size.
     */
    private String lennyTryPeople(int ticketSize, List<FacRsvViewModel.TicketState> tickets) {
        StringBuilder builder = new StringBuilder();

        int[] people = new int[4];
        String[] str = new String[] {"대인 ", "청소년 ", "소인 ", "경로 "};

        for (int i = 0; i < ticketSize; i++) {
            FacRsvViewModel.TicketState ticket = tickets.get(i);
            switch (ticket.getAgeFgCd()) {
                case "B000":
                    people[0]++;
                    break;
                case "B001":
                    people[1]++;
                    break;
                case "B002":
                    people[2]++;
                    break;
                case "B003":
                    people[3]++;
                    break;
            }
        }

        for (int j = 0; j < 4; j++) {
            if (people[j] > 0) {
                builder.append(str[j]);
                builder.append(people[j]);
                builder.append(", ");
            }
        }

        int lastComma = builder.lastIndexOf(",");
        if (lastComma >= 0) {
            builder.deleteCharAt(lastComma);
        }

        return builder.toString();
    }

    @Override
    public void onDuplicateLogin(boolean isMember) {
        // Called when the session is found logged in elsewhere. Members get an error dialog whose
        // button, tagged DLG_DUPLICATED, leads to jumpToLogin(true); other users go there
        // directly. clearDisabledInfo runs in both cases.
        Progress.stop();
        if (isMember) {
            showErrorDialog(FacDetailActivity.this,
                getString(R.string.error_duplicate_id),
                DLG_DUPLICATED);
        } else {
            jumpToLogin(true);
        }

        clearDisabledInfo();
    }

    @Override
    public void onFailure(int errorCode) {
        // Every failure first closes all progress, resets the waiting button and list, and
        // re-requests tickets so slot states are current. requestTicket starts a new progress that
        // the next ticket callback stops.
        Progress.stop();
        hideRsvProgress();
        hideSWRsvProgress();
        setBtnDeselect();
        //rsv 실패시, 에러 타입에 관계없이 티켓 정보를 다시 가져온다.
        requestTicket();
        // Code 620 shows the cut-off dialog and 621 the not-open-yet dialog; closing either
        // reloads the facility. 6666666 shows nothing. 605 shows the status error text. Any other
        // code shows the server response in a notice dialog whose single button also closes this
        // screen.
        if (620 == errorCode) {
            showCutOff();
        } else if (621 == errorCode) {
            showNotOpenYet();
        }else if (6666666 != errorCode) {
            if (605 == errorCode) {
                showErrorDialog(null,
                    ErrorStrUtils.self().getStatusError(errorCode),
                    DLG_ERROR);
            } else {
                String error = ErrorStrUtils.self().getResponse();
                if (!isFinishing()) {
                    DialogNor dialogNor = new DialogNor(this);
                    dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
                    dialogNor.dialogOpt.twoButton = false;
                    dialogNor.dialogOpt.message =
                        getString(R.string.dialog_nor_notice);
                    dialogNor.dialogOpt.notice = error;
                    dialogNor.dialogOpt.listner =
                        new DialogNor.OnDialogNorClickListener() {
                            @Override
                            public boolean onDialogNorBtnClick(
                                DialogNor.Result result) {
                                if (result.clickedBtn == DialogNor.Button.ONE) {
                                    dialogNor.dismiss();
                                    finish();
                                }
                                return true;
                            }
                        };
                    dialogNor.show();
                }
            }
        }
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        // Routes answers by the tag set when each dialog was built. For ticket registration, extra
        // purchase and both waiting confirmations, only the right button acts. The cut-off,
        // not-open-yet and duplicate-login tags act on any button. Returns false in every case.
        if (result.tag == DLG_NEED_REG_TICKET) {
            if (DialogNor.Button.RIGHT == result.clickedBtn) {
                Intent intent =
                    new Intent(this, TicketRegActivity.class);
                startActivityForResult(intent, REQ_REG_TICKET);
            }
        } else if (result.tag == DLG_CUT_OFF || result.tag == DLG_NOT_OPEN_YET) {
            requestData();
        } else if (result.tag == DLG_EXTRA_PURCHASE) {
            if (DialogNor.Button.RIGHT == result.clickedBtn) {
                Progress.run(this);
                AdobeUtils.self(this).adobeClickTracking("시설정보_어트랙션","키즈커버리_체험권구매_확인",getString(R.string.PGNM_FACIL_ATTR_DETAIL));
                viewModel.requestSmartToken(0);
            }
        } else if (result.tag == DLG_DUPLICATED) {
            jumpToLogin(true);
        } else if (result.tag == DLG_SMARTWAITING_CONFIRM) {
            if (DialogNor.Button.RIGHT == result.clickedBtn) {
                Progress.run(this);
                // Both waiting confirmations send the whole current smart waiting list, and the
                // answer comes back through onTrySmartWaiting or onFailure.
                requestSWReservation(viewModel.getSmartWaitingList());
            }
        } else if (result.tag == DLG_DISABLED_CONFIRM){
            if (DialogNor.Button.RIGHT == result.clickedBtn) {
                Progress.run(this);
                requestTryDisabledWaiting(viewModel.getSmartWaitingList());
            }
        }
        return false;
    }

    /**
     * Resets the view model's ticket state for the selected slot. It then enables the confirm
     * check, unchecked, unless isAllTicketNotCheckable holds for the slot and its available count,
     * in which case the check is disabled so nothing can be confirmed. selectedSlotSeq must be set
     * first.
     */
    private void initializeRsvState() {
        viewModel.initializeRsvState(viewModel.getFacilId(), selectedSlotSeq);

        // fillRsv allows getUseEp to be empty; an empty value is read as 0.
        final int avail =
            parseUseEp();
        boolean canConfirm = viewModel.isAllTicketNotCheckable(
            viewModel.getFacilId(), selectedSlotSeq, avail);

        if (canConfirm) {
            binding.dtlRsvTryCont.confirmCheck.setEnabled(false);
        } else {
            binding.dtlRsvTryCont.confirmCheck.setEnabled(true);
            binding.dtlRsvTryCont.confirmCheck.setChecked(false);
        }
    }

    /**
     * Reads the view model's use count as an int, with empty or null giving 0; for example "3"
     * gives 3. A non-numeric value throws NumberFormatException.
     */
    private int parseUseEp() {
        String ep = viewModel.getUseEp();
        return TextUtils.isEmpty(ep) ? 0 : Integer.parseInt(ep);
    }

    /**
     * The express progress is shown before sending, so it is up for the whole request. The view
     * model answers through onTryReservation or onFailure.
     */
    private void requestReservation(List<FacRsvViewModel.TicketState> list) {
        showRsvProgress();
        viewModel.requestReservation(selectedSlotSeq, list);
    }

    /**
     * The two waiting requests share the waiting progress and differ only in the view model call.
     * Both answer through onTrySmartWaiting or onFailure.
     */
    private void requestSWReservation(List<SmartWaiting> list) {
        showSWRsvProgress();
        viewModel.requestTrySmartWaiting(list);
    }

    private void requestTryDisabledWaiting(List<SmartWaiting> list) {
        showSWRsvProgress();
        viewModel.requestTryDisabledWaiting(list);
    }

    /**
     * Shows the shared progress and asks for tickets; onTickets or onFailure stops it.
     */
    private void requestTicket() {
        Progress.run(this);
        viewModel.requestTickets();
    }

    /**
     * Loads the facility; onFacility or onFailure stops the progress.
     */
    private void requestData() {
        Progress.run(this);
        viewModel.requestRemoteFacility();
    }

    private void setTitle(String category) {
        binding.dtlToolbar.actionBarTitle.setText(category);
    }

    /**
     * Sets each section's starting visibility before the data arrive. The video block stays hidden
     * until fillVideo finds a URL.
     */
    private void setUpBasicInfo() {
        initDesc();
        initRsv();
        initInfo();
        initSmartWaiting();
        binding.dtlVideoCont.getRoot().setVisibility(View.GONE);
    }

    private void initSmartWaiting() {
        // 휠체어 스마트웨이팅 작업
        binding.dtlSmtWaitingTryCont.smartGuideArea.setVisibility(View.GONE);
        // The waiting section is shown for a smart-waiting facility outside wheelchair mode. In
        // wheelchair mode it is shown for a non-entertainment facility whose disabled-reservation
        // flag is "Y". In both cases the list and guide start hidden and open on the first confirm
        // tap.
        if (( viewModel.isSmartWaiting() && !UserInfo.self.getIsDisabledOn() )
            || ( UserInfo.self.getIsDisabledOn() && viewModel.getDisabledRsvAble().equals("Y") && !(viewModel.isEntertainment()) )) {
            if (UserInfo.self.getIsDisabledOn()) {
                binding.dtlSmtWaitingTryCont.smartButtonConfirm.setText(getString(R.string.fac_try_disabled_rsv_before));
            }
            // 스마트 웨이팅
            binding.dtlSmtWaitingTryCont.smartButtonConfirm.setVisibility(View.VISIBLE);
            binding.dtlSmtWaitingTryCont.smartButtonArea.setVisibility(View.VISIBLE);
            binding.dtlSmtWaitingTryCont.getRoot().setVisibility(View.VISIBLE);
            binding.dtlSmtWaitingTryCont.smartSelectView.setVisibility(View.GONE);
            binding.dtlSmtWaitingTryCont.smartGuideArea.setVisibility(View.GONE);
        } else {
            // 스마트 웨이팅 비활성화
            binding.dtlSmtWaitingTryCont.smartButtonConfirm.setVisibility(View.INVISIBLE);
            binding.dtlSmtWaitingTryCont.smartButtonArea.setVisibility(View.GONE);
            binding.dtlSmtWaitingTryCont.smartSelectView.setVisibility(View.GONE);
            binding.dtlSmtWaitingTryCont.smartGuideArea.setVisibility(View.GONE);
            binding.dtlSmtWaitingTryCont.getRoot().setVisibility(View.GONE);
        }

        // The layout manager is set in either branch, so the list is ready if a later callback
        // shows the section.
        binding.dtlSmtWaitingTryCont.smartSelectView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initRsv() {
        // 우선 비활성
        binding.dtlRsvCont.dtlRsvPurchaseBtn.setVisibility(View.GONE);
        binding.dtlRsvTryCont.extraGuideExpandBtn.setVisibility(View.GONE);
        binding.dtlRsvTryCont.extraGuideArea.setVisibility(View.GONE);
        // The express section is shown for express facilities outside wheelchair mode, and in
        // wheelchair mode only for entertainment facilities. Other facilities in wheelchair mode
        // use the waiting section instead. The ticket list stays hidden until a slot is chosen.
        if (viewModel.isExpress() && !UserInfo.self.getIsDisabledOn()
                || viewModel.isExpress() && UserInfo.self.getIsDisabledOn() && viewModel.isEntertainment()) {
            binding.dtlRsvCont.getRoot().setVisibility(View.VISIBLE);
            binding.dtlRsvTryCont.getRoot().setVisibility(View.GONE);
            // Extra-purchase controls appear only for logged-in users. The guide toggle is always
            // shown, the purchase button only when the user state is 1, and the third guide text
            // only when the state is 2 under a Korean locale.
            if (viewModel.isFacilWithExtraPurchase()) {
                if (UserInfo.self.isLogin()) {
                    // 로그인 상태만 구매 및 자세히 보기가 가능.
                    binding.dtlRsvTryCont.extraGuideExpandBtn.setVisibility(View.VISIBLE);
                    if (UserInfo.self.getState() == 1) {
                        binding.dtlRsvCont.dtlRsvPurchaseBtn.setVisibility(View.VISIBLE);
                    }
                    if (UserInfo.self.getState() == 2 && LocaleUtils.isKoreanLocale()) {
                        binding.dtlRsvTryCont.extraGuideContent2.setText(R.string.rsv_extra_guide_content3);
                    } else {
                        binding.dtlRsvTryCont.extraGuideContent2.setText(R.string.rsv_extra_guide_content2);
                    }
                }
            }
        } else {
            binding.dtlRsvCont.getRoot().setVisibility(View.GONE);
            binding.dtlRsvTryCont.getRoot().setVisibility(View.GONE);
        }
        binding.dtlRsvTryCont.selectView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The first three info rows get their fixed icon and label and start hidden; the fillInfoLine
     * methods reveal them once data arrives. The location row depends only on whether latitude and
     * longitude are both present.
     */
    private void initInfo() {
        binding.dtlInfoCont.dtlInfoLine1Cont.dtlInfoLineIcon.setBackgroundResource(R.drawable.ic_detail_time);
        binding.dtlInfoCont.dtlInfoLine1Cont.dtlInfoLineSub1.setVisibility(View.VISIBLE);
        binding.dtlInfoCont.dtlInfoLine1Cont.getRoot().setVisibility(View.GONE);

        binding.dtlInfoCont.dtlInfoLine2Cont.getRoot().setVisibility(View.GONE);

        binding.dtlInfoCont.dtlInfoLine3Cont.dtlInfoLineIcon.setBackgroundResource(R.drawable.ic_detail_limit);
        binding.dtlInfoCont.dtlInfoLine3Cont.dtlInfoLineMain.setText(R.string.fac_detail_limit);
        binding.dtlInfoCont.dtlInfoLine3Cont.dtlInfoLineLimitImg.setVisibility(View.VISIBLE);
        binding.dtlInfoCont.dtlInfoLine3Cont.getRoot().setVisibility(View.GONE);

        if (!TextUtils.isEmpty(viewModel.getLatitude()) && !TextUtils.isEmpty(viewModel.getLongitude())) {
            binding.dtlInfoCont.dtlInfoLine4Cont.dtlInfoLineIcon.setBackgroundResource(R.drawable.ic_detail_map);
            binding.dtlInfoCont.dtlInfoLine4Cont.dtlInfoLineMain.setText(R.string.fac_detail_location);
            binding.dtlInfoCont.dtlInfoLine4Cont.dtlInfoLineSub1.setVisibility(View.VISIBLE);
            binding.dtlInfoCont.dtlInfoLine4Cont.dtlInfoLineSub1.setText(viewModel.getZoneText());
        } else {
            binding.dtlInfoCont.dtlInfoLine4Cont.getRoot().setVisibility(View.GONE);
        }
    }

    private void initMobileOrder() {
        // The button is shown only for category CT00405 with an order value equal to MORDER_AVAIL,
        // ignoring case. Otherwise it is INVISIBLE, which keeps its space in the layout.
        if (viewModel.getCategory().equalsIgnoreCase("CT00405") && viewModel.getIsMOrder() != null
            && viewModel.getIsMOrder().equalsIgnoreCase(MORDER_AVAIL)) {
            binding.dtlDescCont.mobileOrderBtn.setVisibility(View.VISIBLE);
        } else {
            binding.dtlDescCont.mobileOrderBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Every fixed control routes to onClick. Slot buttons get the same listener when
     * updateRsvSlots creates them.
     */
    private void setUpEvent() {
        binding.dtlToolbar.actionBarBack.setOnClickListener(this);
        binding.dtlDescCont.dtlNextLeft.setOnClickListener(this);
        binding.dtlDescCont.dtlNextRight.setOnClickListener(this);
        binding.dtlRsvCont.dtlRsvPurchaseBtn.setOnClickListener(this);
        binding.dtlRsvTryCont.extraGuideExpandBtn.setOnClickListener(this);
        binding.dtlRsvTryCont.confirmCheckTouchArea.setOnClickListener(this);
        binding.dtlRsvTryCont.buttonConfirm.setOnClickListener(this);
        binding.dtlInfoCont.dtlInfoMapTouch.setOnClickListener(this);
        binding.dtlVideoCont.dtlVideoPlay.setOnClickListener(this);
        binding.dtlSmtWaitingTryCont.smartButtonConfirm.setOnClickListener(this);
        binding.dtlSmtWaitingTryCont.smartConfirmCheckTouchArea.setOnClickListener(this);
        binding.dtlDescCont.mobileOrderBtn.setOnClickListener(this);
    }

    /**
     * Both pager arrows start hidden until fillTopImage knows the page count. The keyword row
     * appears only under a Korean locale.
     */
    private void initDesc() {
        binding.dtlDescCont.dtlNextLeft.setVisibility(View.GONE);
        binding.dtlDescCont.dtlNextRight.setVisibility(View.GONE);
        binding.dtlDescCont.dtlName.setText(viewModel.getFacilName());
        binding.dtlDescCont.dtlKeyword.setText(viewModel.getKeyword());
        if (!LocaleUtils.isKoreanLocale()) {
            binding.dtlDescCont.dtlKeywordTitle.setVisibility(View.GONE);
            binding.dtlDescCont.dtlKeyword.setVisibility(View.GONE);
        }
    }

    private void addMapAndMarker() {
        // Progress starts before the guard, so it runs even when the map already exists. onResume
        // then either stops it or leaves it to the ticket request.
        try {
            Progress.run(this);
            // Builds the map at most once per resume. removeMap clears mapView in onPause, so the
            // next resume rebuilds it.
            if (viewModel != null && mapView == null) {
                mapView = new FacMapView(this);
                mapView.setMode(3);

                // Coordinates arrive as strings. An empty or missing value makes parseDouble
                // throw, and the catch below handles that.
                String lat = viewModel.getLatitude();
                String lng = viewModel.getLongitude();
                MapPoint point =
                    MapPoint.mapPointWithGeoCoord(Double.parseDouble(lat),
                        Double.parseDouble(lng));

                mapView.setInitPoint(point);

                // The marker is named by the facility id and drawn with the custom bitmap from
                // addMarker.
                MapPOIItem marker = new MapPOIItem();
                marker.setItemName(viewModel.getFacilId());
                marker.setMapPoint(point);
                marker.setMarkerType(MapPOIItem.MarkerType.CustomImage);
                addMarker(marker);
                marker.setShowAnimationType(MapPOIItem.ShowAnimationType.
                    SpringFromGround);
                mapView.addPOIItem(marker);

                binding.dtlInfoCont.dtlInfoMapCont.addView(mapView);
                mapView.setMapEventListener(
                    new FacMapView.OnMapListener() {
                        @Override
                        public void onMapViewDragStarted() {
                        }

                        @Override
                        public void onLocationChanged(double lat,
                                                      double lng) {
                        }

                        @Override
                        public void onInitialized() {
                            // 지도 초기화 후 이전 스크롤 위치 복원
                            binding.dtlScroll.setScrollY(scrollY);
                            // Fits the view to the single marker after the scroll restore.
                            mapView.fitMapViewAreaToShowAllPOIItems();
                        }

                        @Override
                        public void onMoveFinished() {
                        }

                        @Override
                        public void onTap() {
                        }
                    });
            }
        } catch (Exception e) {
            // Any failure while building the map stops the progress and hides both the location
            // row and the map container, so the rest of the screen still works.
            Progress.stop();
            Logger.d(TAG, "map init failed : " + e.toString());
            binding.dtlInfoCont.dtlInfoLine4Cont.getRoot().setVisibility(View.GONE);
            binding.dtlInfoCont.dtlInfoMapCont.setVisibility(View.GONE);
        }
    }

    /**
     * Cleans up the map and drops its listener so no late callback touches the binding. It then
     * removes the map from its container and forgets it, so addMapAndMarker rebuilds it.
     */
    private void removeMap() {
        if (mapView != null) {
            mapView.cleanup();
            mapView.setMapEventListener(null);
            binding.dtlInfoCont.dtlInfoMapCont.removeView(mapView);
            mapView = null;
        }
    }

    /**
     * Renders the marker layout into a bitmap used as the marker's custom image. If the builder
     * returns null, no custom bitmap is set.
     */
    private void addMarker(MapPOIItem marker) {
        View view = MapMarker.builder(FacDetailActivity.this)
            .setStaticResId(R.drawable.ic_detail_map_img)
            .build();

        if (view != null) {
            Bitmap bitmap = BitmapUtils.createBitmapFromView(view);
            marker.setCustomImageBitmap(bitmap);
        }
    }

    /**
     * Chooses what the status badge shows; the description is always set first. There is no badge
     * when no status is needed. A facility closed today shows the close text on the disabled
     * background. If open without special waiting, it shows the waiting minutes, coloured by
     * level, but only while isWaiting holds. If open with special waiting, it shows that text only
     * under the "KR" locale.
     */
    private void fillDesc() {
        binding.dtlDescCont.dtlDesc.setText(viewModel.getDescription());
        if (!viewModel.needDisplayStatus()) {
            // 상태 표시가 필요 없는 경우, 대기시간 등을 보여주지 않음.
            binding.dtlDescCont.dtlCont.setVisibility(View.GONE);
            return;
        }

        if (viewModel.isTodayOpen()) {

            if (!viewModel.isSpecialWaiting()) {
                // 스페셜 웨이팅이 없는 경우, 일반적인 값을 보여줌.
                if (viewModel.isWaiting()) {

                    binding.dtlDescCont.dtlCont.setVisibility(View.VISIBLE);

                    String format =
                        StringUtils.getFormatString(FacDetailActivity.this,
                            R.string.fac_detail_wait,
                            viewModel.getWaitingMin());
                    binding.dtlDescCont.dtlWait.setText(format);

                    // A level other than GREEN, YELLOW or RED leaves the background unchanged.
                    String imprssn = viewModel.getWaitLevel();
                    if ("GREEN".equals(imprssn)) {
                        binding.dtlDescCont.dtlWait.setBackgroundResource(R.drawable.ic_wait_green);
                    } else if ("YELLOW".equals(imprssn)) {
                        binding.dtlDescCont.dtlWait.setBackgroundResource(R.drawable.ic_wait_yellow);
                    } else if ("RED".equals(imprssn)) {
                        binding.dtlDescCont.dtlWait.setBackgroundResource(R.drawable.ic_wait_red);
                    }
                } else {
                    // 대기시간, 대기없음 등의 상태가 아닌경우, 대기시간을 보여주지 않음.
                    binding.dtlDescCont.dtlCont.setVisibility(View.GONE);
                }
            } else {

                if ("KR".equals(LocaleUtils.getLocale())) {
                    binding.dtlDescCont.dtlCont.setVisibility(View.VISIBLE);
                    binding.dtlDescCont.dtlWait.setBackgroundResource(
                        R.drawable.ic_wait_special);
                    binding.dtlDescCont.dtlWait.setText(
                        viewModel.getSpecialWaiting());
                } else {
                    // 한국어 로케일이 아닌 경우, 스페셜 웨이팅을 보여주지 않음.
                    binding.dtlDescCont.dtlCont.setVisibility(View.GONE);
                }
            }
        } else {
            binding.dtlDescCont.dtlCont.setVisibility(View.VISIBLE);
            binding.dtlDescCont.dtlWait.setBackgroundResource(
                R.drawable.ic_wait_disable);
            binding.dtlDescCont.dtlWait.setText(viewModel.getCloseText());
        }
    }

    /**
     * Entertainment facilities show their show times in the expandable text. The row is hidden if
     * there are none or the facility is closed today. sub1 is INVISIBLE rather than GONE so the
     * row keeps its height. Other facilities show opening hours when the view model has them.
     */
    private void fillInfoLine1() {
        if (viewModel.isEntertainment()) {
            if (viewModel.getShowTimeCount() != 0) {
                if (!viewModel.isTodayOpen()) {
                    binding.dtlInfoCont.dtlInfoLine1Cont.getRoot().setVisibility(View.GONE);
                    binding.dtlInfoCont.dtlInfoLine1Cont.dtlInfoLineSub1.setVisibility(View.GONE);
                    binding.dtlInfoCont.dtlInfoLine1Cont.dtlInfoLineSub1Expandable.setVisibility(View.GONE);
                    return;
                }

                binding.dtlInfoCont.dtlInfoLine1Cont.getRoot().setVisibility(View.VISIBLE);
                binding.dtlInfoCont.dtlInfoLine1Cont.dtlInfoLineMain.setText(R.string.fac_detail_ent_op_hour);
                binding.dtlInfoCont.dtlInfoLine1Cont.dtlInfoLineSub1.setVisibility(View.INVISIBLE);
                binding.dtlInfoCont.dtlInfoLine1Cont.dtlInfoLineSub1Expandable.setVisibility(View.VISIBLE);
                binding.dtlInfoCont.dtlInfoLine1Cont.dtlInfoLineSub1Expandable.setText(viewModel.getShowTime());
            } else {
                binding.dtlInfoCont.dtlInfoLine1Cont.getRoot().setVisibility(View.GONE);
            }
        } else if (viewModel.hasOpenCloseTime()) {
            binding.dtlInfoCont.dtlInfoLine1Cont.getRoot().setVisibility(View.VISIBLE);
            binding.dtlInfoCont.dtlInfoLine1Cont.dtlInfoLineMain.setText(R.string.fac_detail_op_hour);
            binding.dtlInfoCont.dtlInfoLine1Cont.dtlInfoLineSub1.setText(viewModel.getOpenClostTime());
        } else {
            binding.dtlInfoCont.dtlInfoLine1Cont.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Entertainment facilities show running time. Others show their height conditions, with the
     * detail text added only when non-empty. Failing both, the row is hidden.
     */
    private void fillInfoLine2() {
        if (viewModel.isEntertainment()) {
            binding.dtlInfoCont.dtlInfoLine2Cont.getRoot().setVisibility(View.VISIBLE);
            binding.dtlInfoCont.dtlInfoLine2Cont.dtlInfoLineIcon.setBackgroundResource(R.drawable.ic_detail_sandglass);
            binding.dtlInfoCont.dtlInfoLine2Cont.dtlInfoLineMain.setText(R.string.fac_detail_runtime);
            binding.dtlInfoCont.dtlInfoLine2Cont.dtlInfoLineSub1.setVisibility(View.VISIBLE);
            binding.dtlInfoCont.dtlInfoLine2Cont.dtlInfoLineSub1.setText(viewModel.getRunningTime());
        } else if (viewModel.hasHeightLimit()) {
            binding.dtlInfoCont.dtlInfoLine2Cont.getRoot().setVisibility(View.VISIBLE);
            binding.dtlInfoCont.dtlInfoLine2Cont.dtlInfoLineIcon.setBackgroundResource(R.drawable.ic_detail_height);
            binding.dtlInfoCont.dtlInfoLine2Cont.dtlInfoLineMain.setText(R.string.fac_detail_avail_cond);
            binding.dtlInfoCont.dtlInfoLine2Cont.dtlInfoLineSub2Cont.setVisibility(View.VISIBLE);
            binding.dtlInfoCont.dtlInfoLine2Cont.dtlInfoLineSub2Top.setText(viewModel.getAvailDescription());

            String detailDesc = viewModel.getAvailDetailDescription();
            if (!TextUtils.isEmpty(detailDesc)) {
                binding.dtlInfoCont.dtlInfoLine2Cont.dtlInfoLineSub2Bottom.setVisibility(View.VISIBLE);
                binding.dtlInfoCont.dtlInfoLine2Cont.dtlInfoLineSub2Bottom.setText(detailDesc);
            }
        } else {
            binding.dtlInfoCont.dtlInfoLine2Cont.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Reveals the limit image row only when a URL exists; otherwise the row stays as initInfo left
     * it, hidden.
     */
    private void fillInfoLine3() {
        String url = viewModel.getLimitImageUrl();
        if (!TextUtils.isEmpty(url)) {
            binding.dtlInfoCont.dtlInfoLine3Cont.getRoot().setVisibility(View.VISIBLE);
            binding.dtlInfoCont.dtlInfoLine3Cont.dtlInfoLineLimitImg.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(this,
                binding.dtlInfoCont.dtlInfoLine3Cont.dtlInfoLineLimitImg, url);
        }
    }

    /**
     * When a video URL exists, this shows the video block with a preview loaded from PREV_URL with
     * {1} replaced by the video id. It also stores the URL on the play button for onClick.
     */
    private void fillVideo() {
        String url = viewModel.getVideoUrl();
        if (!TextUtils.isEmpty(url)) {
            binding.dtlVideoCont.getRoot().setVisibility(View.VISIBLE);
            String id = viewModel.getVideoId();
            Logger.d(TAG, "Video URL : " + url + " ID : " + id);
            String previewUrl =
                PREV_URL.replace("{1}", id);
            ImageUtils.loadImage(this, binding.dtlVideoCont.dtlVideoPreview,
                previewUrl, R.color.color_000000, true);
            binding.dtlVideoCont.dtlVideoPlay.setTag(url);
        }
    }

    /**
     * Only express facilities get the use count and slots. An empty count hides the value and its
     * unit with INVISIBLE, so the row keeps its layout.
     */
    private void fillRsv() {
        if (viewModel.isExpress()) {
            String ep = viewModel.getUseEp();
            if (!TextUtils.isEmpty(ep)) {
                binding.dtlRsvCont.dtlRsvEp.setText(ep);
            } else {
                binding.dtlRsvCont.dtlRsvEp.setVisibility(View.INVISIBLE);
                binding.dtlRsvCont.dtlRsvEpUnit.setVisibility(View.INVISIBLE);
            }
            updateRsvSlots();
        }
    }

    /**
     * In wheelchair mode, for a non-entertainment facility flagged "Y", the section and an enabled
     * button appear only while isDisabledAvailable holds. Otherwise the waiting state decides.
     * "PROC" enables the button, "WAIT" greys it out, and any other value or null switches to the
     * finished look.
     */
    private void fillSmart() {
        //휠체어 로직
        if(UserInfo.self.getIsDisabledOn() && viewModel.getDisabledRsvAble().equals("Y") && !(viewModel.isEntertainment())) {
            if(viewModel.isDisabledAvailable()) {
                //휠체어 이용시
                binding.dtlSmtWaitingTryCont.getRoot().setVisibility(View.VISIBLE);
                binding.dtlSmtWaitingTryCont.smartButtonArea.setVisibility(View.VISIBLE);
                binding.dtlSmtWaitingTryCont.smartButtonConfirm.setVisibility(View.VISIBLE);
                binding.dtlSmtWaitingTryCont.smartButtonConfirm.setEnabled(true);
            } else {
                binding.dtlSmtWaitingTryCont.getRoot().setVisibility(View.GONE);
                binding.dtlSmtWaitingTryCont.smartButtonArea.setVisibility(View.GONE);
                binding.dtlSmtWaitingTryCont.smartButtonConfirm.setVisibility(View.GONE);
                binding.dtlSmtWaitingTryCont.smartButtonConfirm.setEnabled(false);
            }
        } else if(viewModel.getSmartWaitingState() != null) {
            if (viewModel.getSmartWaitingState().equalsIgnoreCase("PROC")) {
                binding.dtlSmtWaitingTryCont.smartButtonConfirm.setEnabled(true);
            } else if (viewModel.getSmartWaitingState().equalsIgnoreCase("WAIT")) {
                binding.dtlSmtWaitingTryCont.smartButtonConfirm.setText(getText(R.string.fac_try_smart_rsv_time));
                binding.dtlSmtWaitingTryCont.smartButtonConfirm.setTextColor(getColor(R.color.color_999999));
                binding.dtlSmtWaitingTryCont.smartButtonConfirm.setBackgroundColor(ContextCompat.getColor(this, R.color.color_0c000000));
            } else {
                setDisableSmartWaitingButton();
            }
        } else {
            setDisableSmartWaitingButton();
        }
    }

    /**
     * Replaces the button with the finished notice. An end time of exactly four characters is
     * split into two-character halves for the format, so "2130" gives "21" and "30". Any other
     * length leaves the field text as it was.
     */
    private void setDisableSmartWaitingButton() {
        binding.dtlSmtWaitingTryCont.smartButtonConfirm.setVisibility(View.GONE);
        binding.dtlSmtWaitingTryCont.smartFinishSignly.setVisibility(View.VISIBLE);

        //스마트 웨이팅 대기가능 '시' 입력
        if (viewModel.getVrEndTm() != null && !viewModel.getVrEndTm().isEmpty() && viewModel.getVrEndTm().length() == 4) {
            String vrEndTm = viewModel.getVrEndTm();
            binding.dtlSmtWaitingTryCont.fieldWaitingTxt.setText(StringUtils.getFormatString(this, R.string.fac_try_smart_rsv_finish_field_wait, vrEndTm.substring(0, 2), vrEndTm.substring(2, 4)));
            binding.dtlSmtWaitingTryCont.fieldWaitingTxt.setTextColor(ContextCompat.getColor(this, R.color.color_7b2eaa));
        }
        binding.dtlSmtWaitingTryCont.smartButtonConfirm.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
        binding.dtlSmtWaitingTryCont.smartButtonConfirm.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fafafa));
    }

    /**
     * With images, this sets a new adapter and updates the arrows on every page change and for the
     * first page. Without images, the pager and both arrows are hidden.
     */
    private void fillTopImage() {
        String[] images = viewModel.getImageList();
        if (images != null) {
            FacImageAdapter adapter =
                new FacImageAdapter(this, 1);
            adapter.setData(images);
            binding.dtlDescCont.dtlImgPager.setAdapter(adapter);
            binding.dtlDescCont.dtlImgPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position,
                                               float positionOffset,
                                               int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        showHidePagerArrow();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            adapter.notifyDataSetChanged();
            showHidePagerArrow();
        } else {
            binding.dtlDescCont.dtlImgPager.setVisibility(View.GONE);
            binding.dtlDescCont.dtlNextLeft.setVisibility(View.GONE);
            binding.dtlDescCont.dtlNextRight.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the left arrow when a previous page exists and the right arrow when a next one exists.
     * With 3 pages: page 0 shows only the right arrow, page 1 both, page 2 only the left. With 1
     * page, lastPage is 0 and both are hidden. The early returns skip the final hiding of the
     * right arrow.
     */
    private void showHidePagerArrow() {
        int currentPage = binding.dtlDescCont.dtlImgPager.getCurrentItem();
        int lastPage = binding.dtlDescCont.dtlImgPager.getAdapter().getCount() - 1;
        boolean onFirst = (currentPage == 0);
        boolean onLast = (currentPage == lastPage);
        if (lastPage == 0) {
            binding.dtlDescCont.dtlNextLeft.setVisibility(View.GONE);
        } else if (onFirst) {
            binding.dtlDescCont.dtlNextLeft.setVisibility(View.GONE);
            binding.dtlDescCont.dtlNextRight.setVisibility(View.VISIBLE); // 앞페이지가 없는 경우
            return;
        } else if (!onLast) {
            binding.dtlDescCont.dtlNextLeft.setVisibility(View.VISIBLE);
            binding.dtlDescCont.dtlNextRight.setVisibility(View.VISIBLE);  // 앞, 뒤 페이지 모두 있는 경우
            return;
        } else {
            binding.dtlDescCont.dtlNextLeft.setVisibility(View.VISIBLE);
        }
        binding.dtlDescCont.dtlNextRight.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the slot buttons from the view model's slot list. A null or empty list returns
     * early and leaves any earlier buttons and the no-time notice as they were.
     */
    private void updateRsvSlots() {
        final List<Slot> slotList = viewModel.getSlotList();
        if (slotList == null || slotList.isEmpty()) {
            return;
        }

        // Having at least one slot hides the no-time notice.
        binding.dtlRsvCont.dtlRsvNoTime.setVisibility(View.GONE);
        final int size = slotList.size();

        // Resource dimensions are converted to whole pixels by dropping the fraction.
        final int marginHor = (int) getResources().getDimension(
            R.dimen.fac_rsv_margin);
        final int gap = (int) getResources().getDimension(R.dimen.fac_rsv_gap);

        final int width =
            (int) getResources().getDimension(R.dimen.fac_slot_w);
        final int height =
            (int) getResources().getDimension(R.dimen.fac_slot_h);

        // 이전에 등록된 슬롯 버튼 모두 삭제.
        binding.dtlRsvCont.dtlRsvSlotLayout.removeAllViews();

        // 슬롯 버튼 추가.
        SlotButtonView slotButton;
        LinearLayout.LayoutParams params;
        for (int i = 0; i < size; i++) {
            slotButton = new SlotButtonView(this);
            params = new LinearLayout.LayoutParams(width, height);
            slotButton.setId(SLOT_ID);

            // The first button has marginHor at its start, and the last has marginHor at its end.
            // Inner edges get gap on both sides, so neighbours sit 2 × gap apart. Three slots give
            // [marginHor, gap], [gap, gap], [gap, marginHor]. A single slot takes only the first
            // branch and ends with gap.
            if (i == 0) {
                params.setMarginStart(marginHor);
                params.setMarginEnd(gap);
            } else {
                params.setMarginStart(gap);
                if (i == size - 1) {
                    // 가장 마지막 버튼의 오른쪽 마진.
                    params.setMarginEnd(marginHor);
                } else {
                    params.setMarginEnd(gap);
                }
            }

            slotButton.setLayoutParams(params);
            final Slot item = slotList.get(i);
            // state 설정
            slotButton.setTag(item);
            slotButton.setOnClickListener(this);
            String fromTime = "";
            String endTime = "";
            int state;
            // State 2 means sold out or closed by admin, and it is checked first, so a slot that
            // is both sold out and not yet open still gets 2. State 3 means not yet open; 1 is
            // everything else. The times are the same in every branch.
            if (viewModel.isSoldOut(item) || viewModel.isClosedByAdmin(item)) {
                fromTime = item.getSlotFromTm();
                endTime = item.getSlotToTm();
                state = 2;
            } else if (viewModel.isNotOpenYet(item)) {
                fromTime = item.getSlotFromTm();
                endTime = item.getSlotToTm();
                state = 3;
            } else {
                fromTime = item.getSlotFromTm();
                endTime = item.getSlotToTm();
                state = 1;
            }
            slotButton.setText(fromTime, endTime, state);
            binding.dtlRsvCont.dtlRsvSlotLayout.addView(slotButton);
        }
    }

    /**
     * Handles a slot tap. The ToggleButton has already flipped itself when this runs, so every
     * rejected tap sets it back to unchecked. The checks run in a fixed order: login, ticket
     * loading, ticket registration, park entry, sold out, not yet open, closed. The first one that
     * fails decides the message.
     */
    private void selectSlot(View view) {
        final Slot tag = (Slot) view.getTag();
        slotTime = tag.getSlotFromTm() + " ~ " + tag.getSlotToTm();

        if (tag == null) {
            ((ToggleButton) view).setChecked(false);
            return;
        }

        if (viewModel.needLogin()) {
            // 체험간편예약을 하려면 로그인이 필요합니다.
            showToast(getString(R.string.fac_rsv_need_login));
            jumpToLogin(false);
            ((ToggleButton) view).setChecked(false);
            return;
        } else if (viewModel.needToGetTicket()) {
            requestTicket();
            ((ToggleButton) view).setChecked(false);
            return;
        } else if (viewModel.needRegTicket()) {
            jumpToRegTicket();
            ((ToggleButton) view).setChecked(false);
            return;
        } else if (viewModel.needToEnterPark()) {
            showNeedEnter();
            ((ToggleButton) view).setChecked(false);
            return;
        } else if (viewModel.isSoldOut(tag)) {
            showToast(getString(R.string.fac_rsv_already_full));
            ((ToggleButton) view).setChecked(false);
            return;
        } else if (viewModel.isNotOpenYet(tag)) {
            // The toast shows the slot's reservation opening time, formatted by DateTime.getTime,
            // in place of {1}.
            String format =
                getString(R.string.fac_rsv_not_open).replace("{1}",
                    DateTime.getTime(tag.getRsvFromTm()));
            showToast(format);
            ((ToggleButton) view).setChecked(false);
            return;
        } else if (viewModel.isClosedByAdmin(tag)) {
            showToast(getString(R.string.fac_rsv_closed_by_admin));
            ((ToggleButton) view).setChecked(false);
            return;
        } else {
            if (selectedSlotSeq != null &&
                selectedSlotSeq.equals(tag.getSlotSeq())) {
                // 이미 선택된 슬롯을 또 선택함.
                hideRsvList();
            } else {
                // 이전에 선택된 슬롯이 없을때, 또는 선택을 변경함.
                selectedSlotSeq = tag.getSlotSeq();
                toggleSlot(selectedSlotSeq);
                // 체험간편예약 리스트 갱신.
                initializeRsvState();
                createAndShowRsvList();
            }
        }
    }

    /**
     * Shows the ticket list for selectedSlotSeq with the confirm button reset and disabled. The
     * adapter and its listener are created once and reused; each call only points the adapter at
     * the current slot and its available count, then refreshes it.
     */
    private void createAndShowRsvList() {
        if (binding.dtlRsvTryCont
            .getRoot().getVisibility() != View.VISIBLE) {
            binding.dtlRsvTryCont
                .getRoot().setVisibility(View.VISIBLE);
        }

        binding.dtlRsvTryCont.buttonConfirm
            .setText(R.string.fac_try_rsv_before);
        binding.dtlRsvTryCont.buttonConfirm.setEnabled(false);
        if (rsvAdapter == null) {
            rsvAdapter = new FacRsvAdapter(this, viewModel,
                new FacRsvAdapter.OnRsvSelectListener() {
                    @Override
                    public void onTicketSelected(
                        List<FacRsvViewModel.TicketState> tickets,
                        String ageSet) {

                        // Keeps the button in step with the selection. An empty list resets the
                        // label, tag and age mix. Otherwise the label shows the count, the tag
                        // holds the tickets for onClick, and the button is enabled only if the
                        // confirm check is stored for this facility and slot. A null list changes
                        // nothing.
                        if (tickets != null) {
                            int size = tickets.size();
                            if (size == 0) {
                                binding.dtlRsvTryCont.buttonConfirm
                                    .setText(R.string.fac_try_rsv_before);
                                binding.dtlRsvTryCont.buttonConfirm
                                    .setTag(null);
                                binding.dtlRsvTryCont.buttonConfirm
                                    .setEnabled(false);
                                rsvAgeCombi = null;
                            } else {
                                String confirm =
                                    StringUtils.getFormatString(FacDetailActivity.this,
                                        R.string.fac_try_rsv_after,
                                        size);
                                binding.dtlRsvTryCont.buttonConfirm
                                    .setText(confirm);
                                binding.dtlRsvTryCont.buttonConfirm
                                    .setTag(tickets);
                                rsvAgeCombi = ageSet;

                                boolean isChecked = viewModel.isConfirmCheck(viewModel.getFacilId(), selectedSlotSeq);
                                if (isChecked)
                                    binding.dtlRsvTryCont.buttonConfirm.setEnabled(true);
                                else
                                    binding.dtlRsvTryCont.buttonConfirm.setEnabled(false);
                            }
                        }
                    }
                });
            binding.dtlRsvTryCont.selectView.setAdapter(rsvAdapter);
        }

        int useEp = parseUseEp();
        rsvAdapter.selectSlot(viewModel.getFacilId(), selectedSlotSeq, useEp);
        rsvAdapter.notifyDataSetChanged();
    }

    /**
     * If the list is already showing, the button label is reset and stays disabled until a new
     * choice is made. Before the list is shown the button stays enabled, so its first tap can open
     * the list. The adapter is built on first use, and setBtnDeselect drops it to force a rebuild.
     */
    private void createAndShowSmartList() {
        if (binding.dtlSmtWaitingTryCont.smartSelectView.getVisibility() == View.VISIBLE) {
            if (UserInfo.self.getIsDisabledOn()) {
                binding.dtlSmtWaitingTryCont.smartButtonConfirm.setText(getString(R.string.fac_try_disabled_rsv_before));
            } else {
                binding.dtlSmtWaitingTryCont.smartButtonConfirm.setText(R.string.fac_try_smart_rsv_before);
            }
            binding.dtlSmtWaitingTryCont.smartButtonConfirm.setEnabled(false);
        } else {
            binding.dtlSmtWaitingTryCont.smartButtonConfirm.setEnabled(true);
        }

        if (smartAdapter == null) {
            smartAdapter = new FacSmartAdapter(this, viewModel,
                    new FacSmartAdapter.OnSmartSelectListener() {
                        @Override
                        public void onTicketSelected(
                                List<SmartWaiting> tickets,
                                int holidayCode) {

                            // As in the express flow, the label shows the count and the tag holds
                            // the choice. The enable set just before is overridden by the confirm
                            // check's state, so a choice without the check leaves the button
                            // disabled.
                            if (tickets != null) {
                                int size = tickets.size();
                                if (size == 0) {
                                    if (UserInfo.self.getIsDisabledOn()) {
                                        binding.dtlSmtWaitingTryCont.smartButtonConfirm
                                                .setText(getString(R.string.fac_try_disabled_rsv_before));
                                    }else {
                                        binding.dtlSmtWaitingTryCont.smartButtonConfirm
                                                .setText(R.string.fac_try_smart_rsv_before);
                                    }
                                    binding.dtlSmtWaitingTryCont.smartButtonConfirm
                                            .setTag(null);
                                    binding.dtlSmtWaitingTryCont.smartButtonConfirm
                                            .setEnabled(false);
                                } else {
                                    String confirm =
                                            StringUtils.getFormatString(FacDetailActivity.this,
                                                    R.string.fac_try_smart_rsv_after,
                                                    size);
                                    binding.dtlSmtWaitingTryCont.smartButtonConfirm
                                            .setText(confirm);
                                    binding.dtlSmtWaitingTryCont.smartButtonConfirm
                                            .setTag(tickets);
                                    binding.dtlSmtWaitingTryCont.smartButtonConfirm
                                            .setEnabled(true);

                                    binding.dtlSmtWaitingTryCont.smartButtonConfirm.setEnabled(binding.dtlSmtWaitingTryCont.smartConfirmCheck.isChecked());
                                }
                            }
                        }
                    });
            binding.dtlSmtWaitingTryCont.smartSelectView.setAdapter(smartAdapter);
        }
        smartAdapter.notifyDataSetChanged();
    }

    /**
     * Needs smartAdapter, so callers run createAndShowSmartList first. Each item whose waiting
     * flag is "N" goes into the view model's list at its index; the flag is the disabled one in
     * wheelchair mode and the line one otherwise. The label then shows the list size, and the
     * button stays disabled until the confirm check is set.
     */
    private void setSmartBtnConfirmTxt() {
        // 대기가 없는 항목을 스마트 웨이팅 리스트에 추가
        for (int i = 0, size = smartAdapter.getItemCount(); i < size; i++) {
            SmartWaiting item = viewModel.getSmartWaitingInfo(i);

            if ((UserInfo.self.getIsDisabledOn() && item.getDisabledWaiting() != null && item.getDisabledWaiting().equalsIgnoreCase("N"))
                    || (!UserInfo.self.getIsDisabledOn() && item.getvLineWaiting().equalsIgnoreCase("N"))) {
                viewModel.setSmartWaitingList(item, 1, i);
            }
        }

        String confirm = StringUtils.getFormatString(FacDetailActivity.this, R.string.fac_try_smart_rsv_after, viewModel.getSmartWaitingList().size());

        binding.dtlSmtWaitingTryCont.smartGuideArea.setVisibility(View.VISIBLE);
        binding.dtlSmtWaitingTryCont.smartSelectView.setVisibility(View.VISIBLE);
        binding.dtlSmtWaitingTryCont.smartButtonConfirm.setText(confirm);
        // The tag receives the express ticketList field. onClick reads the waiting selection from
        // the view model, not from this tag.
        binding.dtlSmtWaitingTryCont.smartButtonConfirm.setTag(ticketList);
        binding.dtlSmtWaitingTryCont.smartButtonConfirm.setEnabled(false);
    }

    /**
     * Resets the waiting selection after a failure or after a result dialog is closed. The label,
     * the confirm check and the adapter are cleared, and the list is rebuilt with a new adapter.
     */
    private void setBtnDeselect() {
        if (UserInfo.self.getIsDisabledOn()) {
            binding.dtlSmtWaitingTryCont.smartButtonConfirm.setText(getString(R.string.fac_try_disabled_rsv_before));
        } else {
            binding.dtlSmtWaitingTryCont.smartButtonConfirm.setText(R.string.fac_try_smart_rsv_before);
        }
        binding.dtlSmtWaitingTryCont.smartConfirmCheck.setChecked(false);
        smartAdapter = null;
        createAndShowSmartList();
    }

    /**
     * Shown for error 620. Its single button, tagged DLG_CUT_OFF, reloads the facility through
     * onDialogNorBtnClick. It is skipped while the screen is finishing, so no dialog attaches to a
     * closing window.
     */
    private void showCutOff() {
        if (!isFinishing()) {
            DialogNor dialog = new DialogNor(this);
            dialog.dialogOpt.tag = DLG_CUT_OFF;
            dialog.dialogOpt.twoButton = false;
            dialog.dialogOpt.oneBtnText =
                getString(R.string.dialog_nor_button_confirm);
            dialog.dialogOpt.message =
                getString(R.string.fac_rsv_cut_off_message);
            dialog.dialogOpt.notice = getString(R.string.fac_rsv_cut_off_notice);
            dialog.dialogOpt.listner = this;
            dialog.show();
        }
    }

    /**
     * Same single-button dialog for error 621, with its own message but the cut-off notice text.
     */
    private void showNotOpenYet() {
        if (!isFinishing()) {
            DialogNor dialog = new DialogNor(this);
            dialog.dialogOpt.tag = DLG_NOT_OPEN_YET;
            dialog.dialogOpt.twoButton = false;
            dialog.dialogOpt.oneBtnText =
                getString(R.string.dialog_nor_button_confirm);
            dialog.dialogOpt.message =
                getString(R.string.fac_rsv_not_open_yet_message);
            dialog.dialogOpt.notice = getString(R.string.fac_rsv_cut_off_notice);
            dialog.dialogOpt.listner = this;
            dialog.show();
        }
    }

    /**
     * Only asks. The right button of this two-button dialog starts TicketRegActivity for
     * REQ_REG_TICKET, and on return the view model cache is cleared.
     */
    private void jumpToRegTicket() {
        if (!this.isFinishing()) {
            DialogNor dialog = new DialogNor(this);
            dialog.dialogOpt.tag = DLG_NEED_REG_TICKET;
            dialog.dialogOpt.leftBtnText =
                getString(R.string.dialog_nor_button_cancel);
            dialog.dialogOpt.rightBtnText =
                getString(R.string.dialog_nor_button_confirm);
            dialog.dialogOpt.twoButton = true;
            dialog.dialogOpt.message =
                getString(R.string.fac_rsv_need_reg_ticket);
            dialog.dialogOpt.notice =
                getString(R.string.fac_rsv_need_reg_ticket_cont);
            dialog.dialogOpt.listner = this;
            dialog.show();
        }
    }

    /**
     * Opens the member login screen under the "KR" locale and the non-member screen otherwise.
     * With isMember true, it waits for a result under REQ_LOGIN, which leads to HomeActivity.
     * Otherwise it just opens the screen, leaving this one below it.
     */
    private void jumpToLogin(boolean isMember) {
        if ("KR".equals(LocaleUtils.getLocale())) {
            if (isMember)
                startActivityForResult(new Intent(this, MemberLoginActivity.class) ,REQ_LOGIN);
            else
                startActivity(new Intent(this, MemberLoginActivity.class));
        } else {
            if (isMember)
                startActivityForResult(new Intent(this, NonMemberLoginActivity.class) ,REQ_LOGIN);
            else
                startActivity(new Intent(this, NonMemberLoginActivity.class));
        }
    }

    /**
     * Single-button notice for express users who have not entered the park. No listener is
     * assigned, so it only informs.
     */
    private void showNeedEnter() {
        if (!this.isFinishing()) {
            DialogNor dialog = new DialogNor(this);
            dialog.dialogOpt.tag = DLG_NEED_ENTER;
            dialog.dialogOpt.oneBtnText =
                getString(R.string.dialog_nor_button_confirm);
            dialog.dialogOpt.twoButton = false;
            dialog.dialogOpt.message =
                getString(R.string.fac_rsv_need_enter_message);
            dialog.dialogOpt.notice =
                getString(R.string.fac_rsv_need_enter_notice);
            dialog.show();
        }
    }

    /**
     * Same notice for the waiting flow, with its own message and notice texts.
     */
    private void showNeedEnter_forSmartWaiting() {
        if (!this.isFinishing()) {
            DialogNor dialog = new DialogNor(this);
            dialog.dialogOpt.tag = DLG_NEED_ENTER;
            dialog.dialogOpt.oneBtnText =
                getString(R.string.dialog_nor_button_confirm);
            dialog.dialogOpt.twoButton = false;
            dialog.dialogOpt.message =
                getString(R.string.fac_rsv_smartwaiting_need_enter_message);
            dialog.dialogOpt.notice =
                getString(R.string.fac_rsv_smartwaiting_need_enter_notice);
            dialog.show();
        }
    }

    /**
     * Closes and forgets the express progress only if it is showing. A dialog that was built but
     * is not showing keeps its reference until showRsvProgress replaces it.
     */
    private void hideRsvProgress() {
        if (rsvProgress != null && rsvProgress.isShowing()) {
            rsvProgress.hide();
            rsvProgress.dismiss();
            rsvProgress = null;
        }
    }

    /**
     * Closes the waiting progress if it is showing, and drops the reference in either case.
     */
    private void hideSWRsvProgress() {
        if (swRsvProgress != null && swRsvProgress.isShowing()) {
            swRsvProgress.hide();
            swRsvProgress.dismiss();
            swRsvProgress = null;
        }
        swRsvProgress = null;
    }

    /**
     * Dismisses any earlier express progress before making a new one, so only one is referenced at
     * a time.
     */
    private void showRsvProgress() {
        if (rsvProgress != null) {
            rsvProgress.dismiss();
        }

        rsvProgress = new FacDialog(this, false, null);
        rsvProgress.option.dlgType = FacDialog.Type.PROGRESS;
        rsvProgress.show();
    }

    /**
     * Same replacement for the waiting progress, using a SmartWaitingDialog of PROGRESS type.
     */
    private void showSWRsvProgress() {
        if (swRsvProgress != null) {
            swRsvProgress.dismiss();
        }

        swRsvProgress = new SmartWaitingDialog(this, false, null, null);
        swRsvProgress.option.dlgType = SmartWaitingDialog.Type.PROGRESS;
        swRsvProgress.show();
    }

    /**
     * Closing the list also clears the selection and unchecks every slot, so the next slot tap
     * starts a fresh selection.
     */
    private void hideRsvList() {
        binding.dtlRsvTryCont.getRoot().setVisibility(View.GONE);
        selectedSlotSeq = null;
        unToggleSlotAll();
    }

    /**
     * Checks only the button whose slot sequence matches and unchecks all others. Children without
     * a Slot tag are skipped. slotSeq must not be null.
     */
    private void toggleSlot(String slotSeq) {
        int count = binding.dtlRsvCont.dtlRsvSlotLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child =
                binding.dtlRsvCont.dtlRsvSlotLayout.getChildAt(i);
            final Slot tag = (Slot) child.getTag();
            if (tag == null) {
                continue;
            }
            if (!slotSeq.equals(tag.getSlotSeq())) {
                ((ToggleButton) child).setChecked(false);
            }
            if (slotSeq.equals(tag.getSlotSeq())) {
                ((ToggleButton) child).setChecked(true);
            }
        }
    }

    /**
     * Unchecks every slot button that carries a Slot tag.
     */
    private void unToggleSlotAll() {
        int count = binding.dtlRsvCont.dtlRsvSlotLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.dtlRsvCont.dtlRsvSlotLayout.getChildAt(i);
            final Slot tag = (Slot) child.getTag();

            if (tag == null) {
                continue;
            }
            ((ToggleButton) child).setChecked(false);
        }

    }

    /**
     * Schedules an alarm after a successful express reservation. The alarm time comes from
     * DateTime.getDeltaTime(from, -20) and is read as hhmm: the first two characters are the hour
     * and the rest the minute, so "0940" gives 9 and 40. The body is the facility name with the
     * from time in brackets, or the from-to range when to is given. The key combines facility,
     * slot and from time.
     */
    private void setNotification(String facilId, String slotSeq,
                                 String from, String to, int userCnt) {
        final String name = viewModel.getFacilName();
        String time = DateTime.getDeltaTime(from, -20);
        String des = DateTime.getTime(from);
        if (!TextUtils.isEmpty(to)) {
            String toTime = DateTime.getTime(to);
            des = StringUtils.getFormatString(this, R.string.from_to, des, toTime);
        }
        final int hour = Integer.parseInt(time.substring(0, 2));
        final int min = Integer.parseInt(time.substring(2));

        // Entertainment facilities and attractions get different alarm titles.
        int stringId = viewModel.isEntertainment() ?
            R.string.noti_on_board_ent : R.string.noti_on_board_attr;
        String title = getString(stringId);
        String content = name + "(" + des + ")";
        AlarmUtils.with(this)
            .type("ONBOARD")
            .memberUid(UserInfo.self.getMemberUid())
            .time(hour, min)
            .key(facilId,
                slotSeq,
                from)
            .contents(title, content)
            .ring(userCnt);
    }

    /**
     * Builds the express success dialog from the formatted times, the arrival limit, the age mix
     * kept in rsvAgeCombi and the facility's conditions. Its button refreshes tickets.
     */
    private void showRsvSuccess(String from, String to, String enterAbleTm) {
        String time = DateTime.getTime(from);
        if (!TextUtils.isEmpty(to)) {
            String toTime = DateTime.getTime(to);
            time =
                StringUtils.getFormatString(this, R.string.from_to, time, toTime);
        }

        FacDialog dlg = new FacDialog(this, false, null);
        dlg.option.dlgType = FacDialog.Type.SUCCESS;
        dlg.option.time = time;
        dlg.option.comeBefore = enterAbleTm;
        dlg.option.facName = viewModel.getFacilName();
        dlg.option.ageSet = rsvAgeCombi;
        dlg.option.limit =
            viewModel.getAvailDescription();

        dlg.option.listener = new FacDialog.OnDialogClickListener() {
            @Override
            public void onDialogBtnClick() {
                AdobeUtils.self(getParent()).adobeClickTracking("레니찬스", "당첨확인", getString(R.string.PGNM_LENNY));
                requestTicket();
            }
        };

        // Tracking values come from the first entry of ticketList, so this relies on buttonConfirm
        // having stored a non-empty list.
        FacRsvViewModel.TicketState ticket = ticketList.get(0);

        // 레니찬스 체험성공 통계정보
        AdobeUtils.self(FacDetailActivity.this).adobeStateTracking_Lenny(
                time, String.format(Locale.KOREAN, "%s", viewModel.getFacilName()), rsvAgeCombi, ticket.getAcntBp(), ticket.getEpForRsv());

        dlg.show();
    }

    /**
     * Unlike the express dialog, from and to are shown as received, without DateTime.getTime. The
     * left button resets the selection and refreshes tickets; the right one opens HomeActivity.
     */
    private void showSWRsvSuccess(String from, String to, String ageCombi, String mssNo) {
        String time = from;
        if (!TextUtils.isEmpty(to)) {
            String toTime = to;
            time = StringUtils.getFormatString(this, R.string.from_to, from, toTime);
        }

        SmartWaitingDialog dlg = new SmartWaitingDialog(this, false, null, mssNo);

        dlg.option.dlgType = SmartWaitingDialog.Type.SUCCESS;
        dlg.option.time = time;
        dlg.option.facName = viewModel.getFacilName();
        dlg.option.ageSet = ageCombi;
        dlg.option.limit =
            viewModel.getAvailDescription();

        dlg.option.listener = new SmartWaitingDialog.OnDialogClickListener() {
            @Override
            public void onDialogBtnClick() {
                dlg.dismiss();
                setBtnDeselect();
                requestTicket();
            }

            @Override
            public void onDialogRightBtnClick() {
                dlg.dismiss();
                Intent intent = new Intent(FacDetailActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        };

        dlg.show();
    }

    /**
     * Fail dialog whose button refreshes tickets so the slot states match the latest data.
     */
    private void showRsvFail() {
        FacDialog dlg = new FacDialog(this, false, null);
        dlg.option.dlgType = FacDialog.Type.FAIL;
        dlg.option.listener = new FacDialog.OnDialogClickListener() {
            @Override
            public void onDialogBtnClick() {
                requestTicket();
            }
        };
        dlg.show();
    }

    /**
     * Fail dialog for the waiting flow. Its button resets the selection and refreshes tickets, and
     * the right button does nothing.
     */
    private void showSWRsvFail() {
        SmartWaitingDialog swRsvFailDialog;

        swRsvFailDialog = new SmartWaitingDialog(this, false, null, null);
        swRsvFailDialog.option.dlgType = SmartWaitingDialog.Type.FAIL;
        swRsvFailDialog.option.listener = new SmartWaitingDialog.OnDialogClickListener() {
            @Override
            public void onDialogBtnClick() {
                swRsvFailDialog.dismiss();
                setBtnDeselect();
                requestTicket();
            }

            @Override
            public void onDialogRightBtnClick() {
            }
        };
        swRsvFailDialog.show();
    }

    /**
     * Asks before sending the waiting request, with the waiting minutes filled into the guide
     * text; an empty value is shown as "0". Wheelchair mode uses its own title, guide and the
     * DLG_DISABLED_CONFIRM tag; otherwise the tag is DLG_SMARTWAITING_CONFIRM. onDialogNorBtnClick
     * sends the matching request when the right button is pressed.
     */
    private void showConfirm_forSmartWaiting() {
        if (!isFinishing()) {
            DialogNor dialog = new DialogNor(this);
            String message = getString(R.string.fac_rsv_smartwaiting_confirm_title);
            String notice = "";
            String time = viewModel.getWaitingMin();
            if (time.isEmpty()) {
                time = "0";
            }

            if (UserInfo.self.getIsDisabledOn()) {
                dialog.dialogOpt.tag = DLG_DISABLED_CONFIRM;
                message = getString(R.string.fac_rsv_disabledwaiting_confirm_title);
                notice =
                        StringUtils.getFormatString(
                                this,
                                R.string.fac_rsv_disabledwaiting_confirm_guide,
                                time);
            } else {
                dialog.dialogOpt.tag = DLG_SMARTWAITING_CONFIRM;
                notice =
                        StringUtils.getFormatString(
                                this,
                                R.string.fac_rsv_smartwaiting_confirm_guide,
                                time);
            }

            dialog.dialogOpt.notice = notice;
            dialog.dialogOpt.leftBtnText =
                    getString(R.string.dialog_nor_button_cancel);
            dialog.dialogOpt.rightBtnText =
                    getString(R.string.dialog_nor_button_confirm);
            dialog.dialogOpt.twoButton = true;
            dialog.dialogOpt.message = message;
            dialog.dialogOpt.listner = this;
            dialog.show();
        }
    }

    /**
     * Two-button dialog tagged DLG_EXTRA_PURCHASE. The right button requests a smart token, and
     * when the token arrives in onSmartToken the purchase page opens.
     */
    private void showExtraPurchase() {
        if (!isFinishing()) {
            DialogNor dialog = new DialogNor(this);
            dialog.dialogOpt.tag = DLG_EXTRA_PURCHASE;
            dialog.dialogOpt.twoButton = true;
            dialog.dialogOpt.message =
                getString(R.string.rsv_extra_guide_purchase);
            dialog.dialogOpt.notice =
                getString(R.string.rsv_extra_guide_dialog);
            dialog.dialogOpt.listner = this;
            dialog.show();
        }
    }
}

/*
 * Shows a full-screen overlay of tickets in a pager, with the window held at full brightness. The
 * pager adapter is built from the home view model and the annual flag, and it receives the
 * topY/botY start positions. The adapter animates the ticket cards itself, while this fragment
 * fades only the background, guide and close button. The first onStart registers the fragment as a
 * HomeDataListener, requests one photo per annual card, sets the guide text and starts the show
 * animation; onDetach removes the listener. Of the data callbacks, only photo results and
 * duplicate login do anything, and hiding ends in close(), which onPause coordinates with through
 * closeRequested.
 */
package com.samsung.everland.android.mobileApp.view.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.home.Home;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.AdvViewPager;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.home.adapter.TicketOpenPagerAdapter;
import com.samsung.everland.android.mobileApp.view.home.common.HomeDataListener;

public class ShowTicketFragment extends Fragment
		implements View.OnClickListener, BaseActivity.OnActivityInteractionListener,
				TicketOpenPagerAdapter.OnTicketCloseListener, HomeDataListener {

	/**
	 * Minimum gap in milliseconds between handled clicks in onClick.
	 */
	private static final int CLICK_THRESHOLD = 500;
	private static final int INVALID = -1;

	private static final String ARG_POS = "position";
	/**
	 * The vertical start positions are passed to the adapter through setOpenStartYs so it can
	 * animate the ticket cards open from them.
	 */
	private static final String ARG_TOP_Y = "topY";
	private static final String ARG_BOT_Y = "botY";
	private static final String ARG_ANNUAL = "annual";

	public static final String TAG = ShowTicketFragment.class.getSimpleName();

	private HomeViewModel viewModel;

	private long lastClickTm;
	/**
	 * Set in onCreate and cleared on the first onStart, so setup and listener registration happen
	 * once per instance.
	 */
	private boolean initLoad;
	/**
	 * Chooses the adapter's annual mode and whether the guide text follows the current page or the
	 * single ticket's entry state.
	 */
	private boolean isAnnual;

	private int topY, botY;

	private AnimatorSet showAnimSet, hideAnimSet;

	private View layout;
	private TextView guide;
	private AdvViewPager ticketOpenPager;
	private View close;

	private float brightness;

	/**
	 * Set by close() and read by onPause to avoid popping the back stack twice.
	 */
	private boolean closeRequested;

	public ShowTicketFragment() {
		lastClickTm = SystemClock.elapsedRealtime();
	}

	private void close() {
		if (getActivity() == null || getActivity().getSupportFragmentManager() == null) return;

		closeRequested = true;
		getActivity().getSupportFragmentManager().popBackStack();
	}

	public static ShowTicketFragment newInstance(int position, int topY, int botY, boolean isAnnual) {
		ShowTicketFragment fragment = new ShowTicketFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_POS, position);
		args.putInt(ARG_TOP_Y, topY);
		args.putInt(ARG_BOT_Y, botY);
		args.putBoolean(ARG_ANNUAL, isAnnual);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Must run after setUpPager because it reads the pager's adapter. The initial annual text uses
	 * index 0, matching setUpPager's setCurrentItem(0).
	 */
	private void setUpGuide() {
		if (isAnnual) {
			TicketOpenPagerAdapter adapter = (TicketOpenPagerAdapter) ticketOpenPager.getAdapter();
			ticketOpenPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				@Override
				public void onPageScrollStateChanged(int i) {
					Logger.d(TAG, "onPageScrollStateChanged");
					// Acting only at IDLE updates the guide and the adapter's current position
					// once per settled swipe rather than during the drag.
					if (i == ViewPager.SCROLL_STATE_IDLE) {
						guide.setText(viewModel.isAnnualEnterYn(ticketOpenPager.getCurrentItem()) ?
								R.string.home_ticket_exp_top_guide_after_enter :
								R.string.home_ticket_exp_top_guide_before_enter);
						adapter.setCurrentPosition(ticketOpenPager.getCurrentItem());
					}
				}
			});

			guide.setText(viewModel.isAnnualEnterYn(0) ?
					R.string.home_ticket_exp_top_guide_after_enter :
					R.string.home_ticket_exp_top_guide_before_enter);
		} else {
			guide.setText(viewModel.isTicketEnterYn() ?
					R.string.home_ticket_exp_top_guide_after_enter :
					R.string.home_ticket_exp_top_guide_before_enter);
		}
	}

	/**
	 * Unlike the pass overlay, no pager translation is included, because the adapter runs its own
	 * hide animation alongside. The end listener pops the overlay through close(), and AnimatorSet
	 * also calls it after a cancel.
	 */
	private void setUpHideAnimation() {
		ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(),
				ContextCompat.getColor(getActivity(), R.color.color_000000_op80),
				0x00000000);
		colorAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));
		colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				ShowTicketFragment.this.layout.setBackgroundColor((int) valueAnimator.getAnimatedValue());
			}
		});

		ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(guide, "alpha", 1f, 0f);
		alphaAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));

		ObjectAnimator closeAnim = ObjectAnimator.ofFloat(close, "alpha", 1f, 0f);
		closeAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));

		hideAnimSet = new AnimatorSet();
		hideAnimSet.playTogether(colorAnim, alphaAnim, closeAnim);
		hideAnimSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				ShowTicketFragment.this.close();
			}
		});
	}

	/**
	 * setOpenStartYs is called only after setAdapter, because it is called on the adapter that
	 * setAdapter installs.
	 */
	private void setUpPager() {
		ticketOpenPager.setCurrentItem(0);
		ticketOpenPager.setPageMargin((int) getResources().getDimension(R.dimen.home_pager_margin));
		ticketOpenPager.setClipToPadding(false);
		ticketOpenPager.setAdapter(new TicketOpenPagerAdapter(getActivity(), viewModel, isAnnual, this));
		((TicketOpenPagerAdapter) ticketOpenPager.getAdapter()).setOpenStartYs(topY, botY);
	}

	private void setUpShowAnimation() {
		ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(),
				0x00000000,
				ContextCompat.getColor(getActivity(), R.color.color_000000_op80));
		colorAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));
		colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				ShowTicketFragment.this.layout.setBackgroundColor((int) valueAnimator.getAnimatedValue());
			}
		});


		ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(guide, "alpha", 0f, 1f);
		alphaAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));

		ObjectAnimator closeAnim = ObjectAnimator.ofFloat(close, "alpha", 0f, 1f);
		closeAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));

		showAnimSet = new AnimatorSet();
		showAnimSet.playTogether(colorAnim, alphaAnim, closeAnim);
	}

	/**
	 * Sends one photo request per annual card index from 0 to count-1, and sends none when the
	 * count is zero. Results arrive later through onPhotoDataSuccess.
	 */
	private void showFaceIfAny() {
		int annualCnt = viewModel.getAnnualCount();
		for (int i = 0; i < annualCnt; i++) {
			viewModel.requestAnnualPhoto(getActivity(), viewModel.getAnnualCardNo(i));
		}
	}

	/**
	 * Cancels an unfinished show, then starts the adapter's card hide and the fragment's fade
	 * together. Only hideAnimSet's end triggers close().
	 */
	private void startHideAnimation() {
		if (showAnimSet.isRunning()) showAnimSet.cancel();
		((TicketOpenPagerAdapter) ticketOpenPager.getAdapter()).startHideAnimation();
		hideAnimSet.start();
	}

	private void startShowAnimation() {
		showAnimSet.start();
		((TicketOpenPagerAdapter) ticketOpenPager.getAdapter()).startShowAnimation();
	}

	@Override
	public boolean onBackPressed() {
		Logger.d(TAG, "ShowTicketFragment:onBackPressed()");
		startHideAnimation();
		return true;
	}

	/**
	 * These data callbacks are required by HomeDataListener, and this overlay does nothing with
	 * them.
	 */
	@Override
	public void onBannerSuccess(Home home) {}

	@Override
	public void onCancelSWSuccess() {

	}

	@Override
	public void onCheckAndGetAnnualSuccess(Home home) {}

	@Override
	public void onCheckAndGetPassSuccess(Home home) {}

	@Override
	public void onCheckNormalSuccess(Home home) {}

	@Override
	public void onClick(View view) {
		// A click within 500 ms of the last handled one returns here and leaves lastClickTm
		// unchanged.
		if (SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) return;

		if (view.getId() == R.id.ticketExpClose) {
			AdobeUtils.self(getContext())
					.adobeClickTracking("main_이용권", "이용권보기_닫기", getString(R.string.PGNM_MAIN));
			startHideAnimation();
		}
		lastClickTm = SystemClock.elapsedRealtime();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			getArguments().getInt(ARG_POS);
			topY = getArguments().getInt(ARG_TOP_Y);
			botY = getArguments().getInt(ARG_BOT_Y);
			isAnnual = getArguments().getBoolean(ARG_ANNUAL);
		}
		initLoad = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_show_ticket, container, false);

		layout = v.findViewById(R.id.ticketExpFragmentCont);
		guide = v.findViewById(R.id.ticketExpTopGuide);
		ticketOpenPager = v.findViewById(R.id.ticketExpPager);
		close = v.findViewById(R.id.ticketExpClose);

		close.setOnClickListener(this);
		return v;
	}

	/**
	 * Removes the listener registered in the first onStart.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		viewModel.removeListener(this);
	}

	/**
	 * Clears the activity's disabled info, then closes right away without the hide animation.
	 */
	@Override
	public void onDuplicateLogin(boolean isNeedRetry) {
		((BaseActivity) getActivity()).clearDisabledInfo();
		close();
	}

	@Override
	public void onFailure(int code) {}

	@Override
	public void onMainSuccess(Home home) {}

	@Override
	public void onPause() {
		super.onPause();
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.screenBrightness = brightness;
		getActivity().getWindow().setAttributes(lp);

		// A running hide animation pops the fragment when it ends, and a close() already made has
		// popped it, so close() is skipped to avoid a second pop. Otherwise pausing always
		// dismisses the overlay.
		if (!hideAnimSet.isRunning() && !closeRequested) {
			close();
		}
	}

	/**
	 * Forwards the photo path to the adapter keyed by card number. The null checks skip results
	 * that arrive before the view or adapter exists.
	 */
	@Override
	public void onPhotoDataSuccess(String cardNo, String photoPath) {
		if (ticketOpenPager != null && ticketOpenPager.getAdapter() != null) {
			((TicketOpenPagerAdapter) ticketOpenPager.getAdapter()).setAnnualFacePath(cardNo, photoPath);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Full brightness while the ticket is shown; restored in onPause
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		brightness = lp.screenBrightness;
		lp.screenBrightness = 1f;
		getActivity().getWindow().setAttributes(lp);
	}

	@Override
	public void onSmartTokenSuccess(String cardNo) {}

	@Override
	public void onSmartTokenSuccess(String cardNo, Boolean token) {}

	@Override
	public void onSmartTokenSuccess(String cardNo, String token) {}

	/**
	 * Order matters: the view model comes before the adapter, the adapter before setUpGuide, and
	 * both animator sets before showing. Photo requests go out only after the listener is added,
	 * so their results can reach onPhotoDataSuccess.
	 */
	@Override
	public void onStart() {
		super.onStart();

		if (initLoad) {
			initLoad = false;
			viewModel = ((HomeActivity) getActivity()).getViewModel();
			viewModel.addListener(this);
			setUpPager();
			setUpGuide();
			setUpShowAnimation();
			setUpHideAnimation();
			showFaceIfAny();
			startShowAnimation();
		}
	}

	/**
	 * Callback from the adapter, which runs the same hide path as back press and the close button.
	 */
	@Override
	public void onTicketClosing() {
		startHideAnimation();
	}

	@Override
	public void onUseReservationSuccess() {

	}
}

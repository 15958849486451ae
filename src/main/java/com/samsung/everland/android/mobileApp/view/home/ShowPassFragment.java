/*
 * Shows a full-screen overlay of reservation passes in a pager while the screen runs at full
 * brightness. The first onStart takes the reservation list from the home view model, builds the
 * pager and both animator sets, then plays the show animation: the background fades from
 * transparent to the color_000000_op80 color, the guide and close button fade in, and the pager
 * slides up from below the screen. Back press, the close button and the adapter's closing callback
 * all run the hide animation, whose end pops the back stack through close(). The adapter's cancel
 * and use callbacks open two-button confirm dialogs, and each dialog's right button sends a
 * request to the view model and closes at once. close() sets closeRequested, and onPause reads it
 * together with hideAnimSet so that the back stack is popped only once.
 */
package com.samsung.everland.android.mobileApp.view.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.home.Reservation;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.home.adapter.PassOpenPagerAdapter;

import java.util.List;

public class ShowPassFragment extends Fragment
		implements View.OnClickListener, BaseActivity.OnActivityInteractionListener,
				PassOpenPagerAdapter.OnPassCloseListener {

	/**
	 * Minimum gap in milliseconds between handled clicks in onClick; a click arriving sooner after
	 * the last handled one is dropped.
	 */
	private static final int CLICK_THRESHOLD = 500;

	private static final String ARG_POS = "position";
	private static final String ARG_FACIL_NM = "facilNm";

	public static final String TAG = ShowPassFragment.class.getSimpleName();

	/**
	 * The first onStart assigns both fields, so the dialog callbacks and the pager adapter rely on
	 * onStart having run.
	 */
	private HomeViewModel viewModel;
	private List<Reservation> rsvList;

	/**
	 * The constructor seeds this with the creation time, so a click within 500 ms of creating the
	 * fragment is also ignored.
	 */
	private long lastClickTm;
	/**
	 * onCreate sets this and the first onStart clears it, so pager and animation setup run once
	 * per instance even when onStart repeats after a stop.
	 */
	private boolean initLoad;

	private int pos;
	private String facilNm;

	/**
	 * Both sets are built in the first onStart, and startHideAnimation and onPause read them, so
	 * neither may run before that.
	 */
	private AnimatorSet showAnimSet, hideAnimSet;

	private View layout;
	private TextView guide;
	private ViewPager passOpenPager;
	private View close;

	/**
	 * The window brightness saved in onResume, which onPause writes back.
	 */
	private float brightness;

	/**
	 * close() sets this, and onPause reads it so it does not pop the back stack a second time.
	 */
	private boolean closeRequested;

	public ShowPassFragment() {
		lastClickTm = SystemClock.elapsedRealtime();
	}

	/**
	 * The method returns without setting closeRequested when the fragment is no longer attached,
	 * so a later onPause can still try to close.
	 */
	private void close() {
		if (getActivity() == null || getActivity().getSupportFragmentManager() == null) return;

		closeRequested = true;
		getActivity().getSupportFragmentManager().popBackStack();
	}

	/**
	 * The bundle keys here are read back in onCreate. The position is stored but never read there.
	 */
	public static ShowPassFragment newInstance(int position, String facilNm) {
		ShowPassFragment fragment = new ShowPassFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_POS, position);
		args.putString(ARG_FACIL_NM, facilNm);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The reverse of the show animation. All four animators share the ticket_open_bg_time duration
	 * and run together, and the end listener calls close(). AnimatorSet also calls onAnimationEnd
	 * after cancel(), so a cancelled hide still closes the overlay.
	 */
	private void setUpHideAnimation() {
		ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(),
				ContextCompat.getColor(getActivity(), R.color.color_000000_op80),
				0x00000000);
		colorAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));
		colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				ShowPassFragment.this.layout.setBackgroundColor((int) valueAnimator.getAnimatedValue());
			}
		});

		ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(guide, "alpha", 1f, 0f);
		alphaAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));

		ObjectAnimator closeAnim = ObjectAnimator.ofFloat(close, "alpha", 1f, 0f);
		closeAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));

		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		Logger.d(TAG, "layoutY" + size.y + " pagerY" + passOpenPager.getY());
		// The pager moves down by the window height, for example from translationY 0 to 2400 on a
		// 2400 px tall window. Its top is at least 0, so it finishes fully below the visible area.
		ObjectAnimator pagerAnim = ObjectAnimator.ofFloat(passOpenPager, "translationY", 0f, size.y);
		pagerAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));

		hideAnimSet = new AnimatorSet();
		hideAnimSet.playTogether(colorAnim, alphaAnim, pagerAnim, closeAnim);
		hideAnimSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				ShowPassFragment.this.close();
			}
		});
	}

	/**
	 * With clipToPadding off, neighbouring pages can draw inside the pager's padding. The adapter
	 * gets this fragment as its listener for the closing, cancel and use callbacks.
	 */
	private void setUpPager() {
		passOpenPager.setCurrentItem(0);
		passOpenPager.setPageMargin((int) getResources().getDimension(R.dimen.home_pager_margin));
		passOpenPager.setClipToPadding(false);
		passOpenPager.setAdapter(new PassOpenPagerAdapter(rsvList, facilNm, this));
	}

	/**
	 * The pager starts one window height below its resting place and slides to translationY 0
	 * while the background darkens. This set has no end listener.
	 */
	private void setUpShowAnimation() {
		ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(),
				0x00000000,
				ContextCompat.getColor(getActivity(), R.color.color_000000_op80));
		colorAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));
		colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				ShowPassFragment.this.layout.setBackgroundColor((int) valueAnimator.getAnimatedValue());
			}
		});


		ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(guide, "alpha", 0f, 1f);
		alphaAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));

		ObjectAnimator closeAnim = ObjectAnimator.ofFloat(close, "alpha", 0f, 1f);
		closeAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));

		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		Logger.d(TAG, "layoutY" + size.y + " pagerY" + passOpenPager.getY());
		ObjectAnimator pagerAnim = ObjectAnimator.ofFloat(passOpenPager, "translationY", size.y, 0f);
		pagerAnim.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));

		showAnimSet = new AnimatorSet();
		showAnimSet.playTogether(colorAnim, alphaAnim, pagerAnim, closeAnim);
	}

	/**
	 * Returns early while the activity is finishing, so no dialog is shown on a closing window.
	 * isWaiting only chooses the title string.
	 */
	private void showCancelConfirmPopup(String prsvQrCd, boolean isWaiting) {
		if (getActivity().isFinishing()) {
			return;
		}

		final DialogNor dialogNor = new DialogNor(getContext());
		dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
		dialogNor.dialogOpt.twoButton = true;
		dialogNor.dialogOpt.message = getString(isWaiting ? R.string.fac_rsv_disabledwaiting_confirm_title : R.string.home_smartwaiting_exp_cancel_title);
		dialogNor.dialogOpt.notice = getString(R.string.home_smartwaiting_exp_cancel_msg);
		dialogNor.dialogOpt.listner = new DialogNor.OnDialogNorClickListener() {
			@Override
			public boolean onDialogNorBtnClick(DialogNor.Result result) {
				// Only the right button cancels, and it closes the overlay at once without the
				// hide animation. Every button dismisses the dialog, and returning true reports
				// the click as handled.
				if (result.clickedBtn == DialogNor.Button.RIGHT) {
					viewModel.requestCancelRsvThis(prsvQrCd);
					ShowPassFragment.this.close();
				}
				dialogNor.dismiss();
				return true;
			}
		};
		dialogNor.show();
	}

	/**
	 * Same flow as the cancel popup, except the notice joins two strings with a newline and the
	 * right button requests use of the pass.
	 */
	private void showUseConfirmPopup(String prsvQrCd) {
		if (getActivity().isFinishing()) {
			return;
		}

		final DialogNor dialogNor = new DialogNor(getContext());
		dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
		dialogNor.dialogOpt.twoButton = true;
		dialogNor.dialogOpt.message = getString(R.string.home_smartwaiting_use_title);
		dialogNor.dialogOpt.notice = getString(R.string.home_smartwaiting_use_text1) + "\n" + getString(R.string.home_smartwaiting_use_text2);
		dialogNor.dialogOpt.listner = new DialogNor.OnDialogNorClickListener() {
			@Override
			public boolean onDialogNorBtnClick(DialogNor.Result result) {
				if (result.clickedBtn == DialogNor.Button.RIGHT) {
					viewModel.requestUseRsvPass(prsvQrCd);
					ShowPassFragment.this.close();
				}
				dialogNor.dismiss();
				return true;
			}
		};
		dialogNor.show();
	}

	/**
	 * Stops a show still in progress so that both sets do not drive the same properties. The hide
	 * then starts from its fixed start values, so pressing back halfway through the show snaps the
	 * guide alpha to 1 before it fades.
	 */
	private void startHideAnimation() {
		if (showAnimSet.isRunning()) showAnimSet.cancel();
		hideAnimSet.start();
	}

	private void startShowAnimation() {
		showAnimSet.start();
	}

	/**
	 * Returns true to consume the back press. The actual pop happens only when the hide animation
	 * ends.
	 */
	@Override
	public boolean onBackPressed() {
		Logger.d(TAG, "ShowPassFragment:onBackPressed()");
		startHideAnimation();
		return true;
	}

	@Override
	public void onClick(View view) {
		// Example: a click 300 ms after the last handled one returns here and leaves lastClickTm
		// unchanged, while one 600 ms later is handled.
		if (SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) return;

		if (view.getId() == R.id.passExpClose) {
			AdobeUtils.self(getContext())
					.adobeClickTracking("main", facilNm + "_레니Pass_닫기", getString(R.string.PGNM_MAIN));
			startHideAnimation();
		}
		// Updated after every click that passes the debounce, whatever view was clicked.
		lastClickTm = SystemClock.elapsedRealtime();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			pos = getArguments().getInt(ARG_POS);
			facilNm = getArguments().getString(ARG_FACIL_NM);
		}
		initLoad = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_show_pass, container, false);

		layout = v.findViewById(R.id.passExpFragmentCont);
		guide = v.findViewById(R.id.passExpTopGuide);
		passOpenPager = v.findViewById(R.id.passExpPager);
		close = v.findViewById(R.id.passExpClose);

		close.setOnClickListener(this);
		return v;
	}

	@Override
	public void onPassClosing() {
		startHideAnimation();
	}

	@Override
	public void onPause() {
		super.onPause();
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.screenBrightness = brightness;
		getActivity().getWindow().setAttributes(lp);

		// A running hide animation will call close() itself when it ends, and a close() already
		// made has popped this overlay. Calling close() here too would pop the back stack twice.
		// Otherwise leaving the screen always dismisses the overlay, so it never reappears on return.
		if (!hideAnimSet.isRunning() && !closeRequested) {
			close();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Full brightness while the pass is shown; restored in onPause
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		brightness = lp.screenBrightness;
		lp.screenBrightness = 1f;
		getActivity().getWindow().setAttributes(lp);
	}

	@Override
	public void onSelectedSWCancel(String prsvQrCd, boolean isWaiting) {
		showCancelConfirmPopup(prsvQrCd, isWaiting);
	}

	/**
	 * Order matters here: the view model must come before rsvList, rsvList before the adapter that
	 * takes it, and both animator sets before any show or hide can start.
	 */
	@Override
	public void onStart() {
		super.onStart();

		if (initLoad) {
			initLoad = false;
			viewModel = ((HomeActivity) getActivity()).getViewModel();
			rsvList = viewModel.getRsvExpList();
			setUpPager();
			setUpShowAnimation();
			setUpHideAnimation();
			startShowAnimation();
		}
	}

	@Override
	public void onUseTicketByEmployee(String prsvQrCd) {
		showUseConfirmPopup(prsvQrCd);
	}
}

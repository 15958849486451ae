/*
 * Shows the user's coupon list in a RecyclerView with swipe-to-refresh, and sends each tap to the
 * right dialog or outside action. onCreateView inflates the binding, creates a CouponListViewModel
 * and starts the first load. The view model answers through the CouponListener callbacks here,
 * chiefly couponResult, which fills or updates the adapter. Tapping an item records its position
 * in idx, and the dialog callbacks later act on that position. The fragment also drives the online
 * coupon counter and button, which live in the host activity's layout and are reached through
 * parent.
 */
package com.samsung.everland.android.mobileApp.view.coupon;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.FragmentCouponListBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.BaseFragment;
import com.samsung.everland.android.mobileApp.view.common.DialogCoupon;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.coupon.adapter.CouponListAdapter;
import com.samsung.everland.android.mobileApp.view.coupon.common.CouponListener;
import com.samsung.everland.android.mobileApp.view.coupon.data.CouponDlgData;
import com.samsung.everland.android.mobileApp.view.coupon.data.CouponListData;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;

import java.util.ArrayList;

public class CouponListFragment extends BaseFragment implements CouponListener, DialogNor.OnDialogNorClickListener, DialogCoupon.OnDialogCouponUseListener {
	/**
	 * Both confirm dialogs report to this fragment, so onDialogNorBtnClick uses these tags to tell
	 * which one closed.
	 */
	private final static int DLG_TAG_SAVE_BP = 1;
	private final static int DLG_TAG_USE_ALLY_CPN = 2;
	
	private TextView pCpnNumTxtView;
	/**
	 * A static handle set in onCreateView. The view model's coupon-list response reaches back
	 * through it to update the online coupon counter. The response arrives on a later main-thread
	 * turn, after onCreateView has set it.
	 */
	public static CouponListFragment mContext = null;
	private LayoutInflater inflater;
	private ViewGroup container;
	/**
	 * True only while a swipe refresh is in progress. stopPullToRefresh clears it together with
	 * the spinner and the touch block.
	 */
	private boolean pullToRefresh;
	public CouponListViewModel viewModel;
	private CouponListAdapter couponListAdapter;
	/**
	 * Position of the most recently tapped coupon. Dialog callbacks and the 409/410 error path
	 * read it after the dialog closes.
	 */
	private int idx;

	private FragmentCouponListBinding binding;

	public CouponListFragment() {
	}

	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {

			switch (view.getId()) {
				case R.id.btRoulette:
					//룰렛 웹페이지 열기
					AdobeUtils.self(parent).adobeLoadWebpage(Constants.URL_ROULETTE, getString(R.string.web_title_roulette), true, true, 104,new HomeViewModel(getActivity()).getWebParam());
					break;
			}
		}

	};



	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

		@Override
		public void onRefresh() {

			// stopScroll halts any fling, and the touch listener swallows touches so the list
			// can't be scrolled while its items are replaced. stopPullToRefresh removes the
			// listener when the result arrives.
			binding.rvCouponList.stopScroll();
			binding.rvCouponList.setOnTouchListener(disableScrollListener);
			pullToRefresh = true;
			viewModel.getCoupons();
		}

	};

	private CouponListAdapter.OnCouponItemClickListener couponItemClickListener = new CouponListAdapter.OnCouponItemClickListener() {

		@Override
		public void onCouponItemClick(int position) {
			idx = position;
			String cpnFg = couponListAdapter.getCpnFg(position);

			CouponDlgData couponData = new CouponDlgData();
			couponData.setCouponUseData(parent, couponListAdapter.getItem(position));
			AdobeUtils.self(getContext()).adobeClickTracking("쿠폰_나의쿠폰함", "쿠폰상세_" + couponData.getCpnNm(), getString(R.string.PGNM_CPN_MY));
			AdobeUtils.self(getContext()).adobeStateTracking_detail(getString(R.string.PGNM_CPN_DETAIL), couponData.getCpnNm(), couponData.getCpnFg(), true);
			// BP and EP coupons are used straight from a confirm dialog, whose notice has {N}
			// replaced by the item's value. KT coupons open a confirm dialog that leads to an
			// outside app. Every other kind opens the detail dialog in mode 2, which reports back
			// through OnDialogCouponUse.
			if (cpnFg.equalsIgnoreCase("BP") || cpnFg.equalsIgnoreCase("EP")) {
				String dlgMsg = parent.getString(R.string.coupon_dlg_save_bp).replace("{N}", couponListAdapter.getDistEp(position));
				DialogNor dialog = new DialogNor(parent);
				dialog.dialogOpt.message = parent.getString(R.string.coupon_dlg_use_coupon);
				dialog.dialogOpt.notice = dlgMsg;
				dialog.dialogOpt.tag = DLG_TAG_SAVE_BP;
				dialog.dialogOpt.listner = CouponListFragment.this;
				dialog.show();
			} else if (cpnFg.equalsIgnoreCase("KT")){

				DialogNor dialog = new DialogNor(parent);
				dialog.dialogOpt.message  =	 parent.getString(R.string.coupon_dlg_use_coupon);
				dialog.dialogOpt.notice = parent.getString(R.string.coupon_dlg_use_ally_coupon);
				dialog.dialogOpt.tag = DLG_TAG_USE_ALLY_CPN;
				dialog.dialogOpt.listner = CouponListFragment.this;
				dialog.show();
			} else {
				final DialogCoupon dialog = new DialogCoupon(parent);
				dialog.dialogOpt.couponData = couponData;
				dialog.dialogOpt.type = 2;
				dialog.dialogOpt.listener = CouponListFragment.this;
				dialog.show();
			}
		}
	};

	/**
	 * Returning true consumes every touch, so the RecyclerView gets no scroll gestures while this
	 * listener is set.
	 */
	private View.OnTouchListener disableScrollListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch( View v, MotionEvent event) {
			return true;
		}
	};

	private void applyCouponList(ArrayList<CouponListData> couponList) {

		// A null or empty list returns early and leaves the items already shown; the empty state
		// is driven by the view model's dataExist flag instead.
		if (couponList == null || couponList.size() <= 0)
			return;

		// The first result builds the layout manager and adapter; later results only swap the data
		// in the existing adapter.
		if (couponListAdapter == null) {
			binding.rvCouponList.setHasFixedSize(true);
			LinearLayoutManager layoutManager = new LinearLayoutManager(parent);
			binding.rvCouponList.setLayoutManager(layoutManager);
			couponListAdapter = new CouponListAdapter(parent, couponList, couponItemClickListener);
			binding.rvCouponList.setAdapter(null);
			binding.rvCouponList.setAdapter(couponListAdapter);
		} else {
			couponListAdapter.setData(couponList);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// parent must be set before dataBinding, which uses it for the progress overlay, the view
		// model and the activity view lookups.
		parent = (BaseActivity) getActivity();

		this.inflater = inflater;
		this.container = container;
		pullToRefresh = false;

		dataBinding();

		mContext = this;
		return view;
	}

	private void dataBinding() {
		try {

			// The overlay started here is stopped in couponResult when the coupon request answers.
			Progress.run(parent);

			binding = (FragmentCouponListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_list, container, false);

			viewModel = new CouponListViewModel(parent, this);
			view = binding.getRoot();
			binding.setViewModel(viewModel);
			binding.incNodData.setViewModel(viewModel);
			binding.incNodData.btRoulette.setOnClickListener(btnClickListener);
			binding.swipeRefreshLayout.setEnabled(true);
			binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
			viewModel.getCoupons();
			// These views belong to the host activity, not this fragment's layout, so they are
			// found through parent. The count shown is the last value HomeViewModel recorded, with
			// negatives shown as "0".
			parent.findViewById(R.id.MvOnlineCpnTouchArea).setOnClickListener(requestOnlineCPNPageClick);
			pCpnNumTxtView = (TextView) parent.findViewById(R.id.MvOnlineCpnNum);
			int onlineCPNCount = HomeViewModel.webCpnCnt;
			if(pCpnNumTxtView != null) {
				pCpnNumTxtView.setText( onlineCPNCount>= 0 ? String.valueOf(onlineCPNCount) : "0");
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Does nothing unless a swipe refresh started the request, so ordinary loads leave the spinner
	 * and touch listener alone.
	 */
	private void stopPullToRefresh() {
		if (pullToRefresh) {
			pullToRefresh = false;
			binding.swipeRefreshLayout.setRefreshing(false);
			binding.rvCouponList.setOnTouchListener(null);
		}
	}

	@Override
	public void couponResult(boolean success, int reqType, Object obj) {
		// Every result, success or failure, ends the progress overlay and any swipe refresh before
		// it is handled.
		Progress.stop();
		stopPullToRefresh();
		
		if (success) {

			// 401 carries the coupon list. 405 is a successful BP/EP use, and its obj replaces {N}
			// in the toast. Other success codes such as 403, 404, 406 and 407 get no action here.
			if (reqType == 401) {
				applyCouponList((ArrayList<CouponListData>) obj);
			} else if (reqType == 405) {
				String dlgMsg = parent.getString(R.string.coupon_tst_bp_save_true).replace("{N}", String.valueOf(obj));
				parent.showToast(dlgMsg);
				// Posting runs the reload on a later main-loop turn, after the current use-coupon
				// callback has returned.
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						//쿠폰 리스트의 정상 갱신을 위해 post로 재조회
						viewModel.getCoupons();	
					}
				});
			}
		} else {
			// The use-coupon call sends 409 for an expired coupon and 410 for one already used.
			// The item at idx is changed in place to that state rather than reloading the list.
			if(reqType == 409 || reqType == 410){
				DialogNor dialog = new DialogNor(parent);
				dialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
				dialog.dialogOpt.twoButton = false;
				dialog.dialogOpt.message = getString(R.string.coupon_dlg_title_use);
				if(reqType == 409){
					dialog.dialogOpt.notice = getString(R.string.coupon_error_expire_date);
					couponListAdapter.setExpireDate(idx);
				} else {
					dialog.dialogOpt.notice = getString(R.string.coupon_error_already_use);
					couponListAdapter.setCouponUsed(idx);
				}
				dialog.show();
			} else{
				// Any other failure shows obj as the message, so senders pass a String here;
				// onError, for example, sends -5 with a response error string.
				showDialog(null, (String) obj, -5);	
			}
		}
	}

	@Override
	public boolean onDialogNorBtnClick(DialogNor.Result result) {
		// Every path returns true, so the dialog closes whichever button is pressed; only the
		// right button triggers an action.
		boolean isClose = true;

		if (result.clickedBtn == DialogNor.Button.RIGHT) {
			if (result.tag == DLG_TAG_SAVE_BP) {
				Progress.run(parent);
				// Uses the coupon at idx with an empty certification number; the result comes back
				// through couponResult as type 405.
				viewModel.useCoupon(couponListAdapter.getUseFg(idx), couponListAdapter.getPersCpnNo(idx), couponListAdapter.getCpnFg(idx), "");
			} else if(result.tag == DLG_TAG_USE_ALLY_CPN){
				//카카오T 앱으로 쿠폰 열기
				try {
					String url = "kakaot://launch?page=coupon&code={1}";
					// {1} in the deep-link template becomes the coupon's personal number; number
					// 1234 gives page=coupon&code=1234.
					url = url.replace("{1}", couponListAdapter.getPersCpnNo(idx));
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(i);
				} catch (ActivityNotFoundException activityNotFoundException) {
					//카카오T 설치 되지 않았을경우 스토어이동
					startActivity(new Intent( Intent.ACTION_VIEW,  Uri.parse( "market://details?id=com.kakao.taxi")));
				}
			}
		}

		return isClose;
	}

	@Override
	public void OnDialogCouponUse(boolean clicked, int type, Object obj, CouponDlgData couponData) {
		if (clicked) {
			
			String cpnFg = couponData.getCpnFg();
			String dlgMsg = "";

			// DC and CR uses never show a toast. EX and other kinds show one only when the dialog
			// reports the coupon as used, and EX has its own message.
			if (cpnFg.equalsIgnoreCase("DC") || cpnFg.equalsIgnoreCase("CR")) {
				
				dlgMsg = "";
				
			} else if (cpnFg.equalsIgnoreCase("EX")) {
				
				if (couponData.getUsed() == false)
					dlgMsg = "";
				else
					dlgMsg = parent.getString(R.string.coupon_tst_ex_use_true);
				
			} else {
				
				if (couponData.getUsed() == false)
					dlgMsg = "";
				else
					dlgMsg = parent.getString(R.string.coupon_tst_etc_use_true);
				
			}
			
			// A used coupon reloads the list so its new state appears.
			if (couponData.getUsed() == true)
				viewModel.getCoupons();

			if (!TextUtils.isEmpty(dlgMsg))
				parent.showToast(dlgMsg);
			
		} else {
			
			// 631 gets no action here, and -1 shows obj as the notice text.
			if (type == 602) {
				// duplicate login
				duplicateLogin();

			} else if (type == 631) {
				// expired access token
				
			} else if (type == -1) {

				DialogNor dialog = new DialogNor(parent);
				dialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
				dialog.dialogOpt.twoButton = false;
				dialog.dialogOpt.message = getString(R.string.dialog_nor_notice);
				dialog.dialogOpt.notice = String.valueOf(obj);
				dialog.show();

			}
			
		}
	}

	@Override
	public void setData(int reqType, Object obj) {
		// Only request type 402 reloads the list; other types are ignored.
		if (reqType == 402) {
			viewModel.getCoupons();
		}
	}

	@Override
	public void onFailure(int reqType) {

	}

	@Override
	public void onDuplicateLogin(boolean forcedLogout) {
		((BaseActivity) getActivity()).clearDisabledInfo();//로그아웃 처리
	}

	@Override
	public void duplicateLogin() {
		sendDuplicateIdToParent(null);
	}

	@Override
	public void expiredAcntTkn() {
		sendExpiredAcntTknToParent(null);
	}

	@Override
	public void onSmartTokenSuccessCpn(String url) {
		// The smart token from the view model fills {1} in the web coupon URL, which then opens in
		// mode 102.
		url = Constants.URL_WEB_COUPON.replace("{1}", url);
		AdobeUtils.self(parent).adobeLoadWebWithMode(url, getString(R.string.coupon_dlg_online_cpn_title), 102);
	}
	/**
	 * The view model calls this when a coupon list arrives. It looks the counter up again in the
	 * host activity; -1 shows as "0" and 3 as "3".
	 */
	public void setWebCpnCnt(int webCpnCnt){
		pCpnNumTxtView = (TextView) parent.findViewById(R.id.MvOnlineCpnNum);
		if(pCpnNumTxtView != null)
			pCpnNumTxtView.setText(webCpnCnt < 0 ? "0" : String.valueOf(webCpnCnt));
	}

	/**
	 * Click on the activity's online-coupon area. It logs the click and asks the view model for a
	 * smart token, whose success arrives at onSmartTokenSuccessCpn.
	 */
	private View.OnClickListener requestOnlineCPNPageClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			AdobeUtils.self(getContext()).adobeClickTracking("쿠폰", "예약쿠폰", getString(R.string.PGNM_CPN_REG));
			viewModel.requestOnlineCouponPage();
		}
	};
}

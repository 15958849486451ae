/*
 * Issues coupon requests for CouponListFragment and turns server responses into CouponListener
 * callbacks. Each public request builds a send object with the current account token and passes
 * the repository's Observable to a RequestResult. That observer runs the request on an IO thread,
 * delivers on the main thread and dispatches by request type. A static isOngoing flag allows one
 * request at a time: calls made while it is set are dropped, and it is cleared on completion, on
 * error or on some success paths. Successful loads also publish the valid-count text and the
 * dataExist flag for data binding.
 */
package com.samsung.everland.android.mobileApp.view.coupon;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;
import com.samsung.everland.android.mobileApp.data.dto.home.SmartToken;
import com.samsung.everland.android.mobileApp.data.source.CouponRepository;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.view.coupon.common.CouponListener;
import com.samsung.everland.android.mobileApp.view.coupon.data.CouponListData;
import com.samsung.everland.android.mobileApp.view.home.common.HomeDataListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CouponListViewModel {

	private static final int REQ_GET_COUPON = 1;
	private static final int REQ_USE_COUPON = 2;
	private static final int REQ_GO_COUPON_PAGE = 9;

	/**
	 * Bound text for the valid coupon count, built by putting the server's valid count in place of
	 * {N}.
	 */
	public final ObservableField<String> validCpnNumOvf = new ObservableField<>();
	public String CpnNumOvf = "";

	private CouponRepository repository;
	private Context context;
	/**
	 * Static, so every instance shares this one-at-a-time guard, and each constructor resets it to
	 * false. A request that finds it true is dropped without any callback.
	 */
	private static boolean isOngoing;
	/**
	 * Starts true so the empty state stays hidden until a response says otherwise.
	 */
	private final ObservableBoolean dataExist = new ObservableBoolean();

	private CouponListener listener;
	private final Set<HomeDataListener> viewListenerSet = new HashSet<>();

	public CouponListViewModel(Context context, CouponListener listener) {
		this.context = context;
		repository = CouponRepository.getInstance();
		isOngoing = false;
		this.listener = listener;
		dataExist.set(true);
	}

	public ObservableBoolean isDataExist() {

		return dataExist;
	}

	public void getCoupons() {
		if (isOngoing) return;

		Coupon.GetCouponSend couponSend = Coupon.newInstance().getGetCouponSend();
		// The token is read from UserInfo when the request is sent, and each 200 response replaces
		// it with the one the server returns.
		couponSend.setAcntTkn(UserInfo.self.getAcntTkn());

		new RequestResult<>(repository.getCoupons(couponSend), REQ_GET_COUPON, "");
	}
	public void useCoupon(String useFg, String persCpnNo, String cpnFg, String certNo) {
		if (isOngoing) return;

		Coupon.UseCouponSend couponData = Coupon.newInstance().getUseCouponSend();
		couponData.setUseFg(useFg);
		couponData.setCpnFg(cpnFg);
		couponData.setPersCpnNo(persCpnNo);
		couponData.setAcntTkn(UserInfo.self.getAcntTkn());
		couponData.setCertNo(certNo);

		// cpnFg travels with the request so useCouponResponse can choose the result code.
		new RequestResult<>(repository.useCoupon(couponData), REQ_USE_COUPON, cpnFg);
	}

	
	
	
	private class RequestResult<T> extends DisposableObserver<T> {
		private Observable<T> 	observable;
		private int 			reqType;
		private String 			cpnFg;
		private String			message;

		@SuppressWarnings("unchecked")
		public RequestResult(Observable<T> observable, int reqType, String cpnFg) {
			// If another request is in flight, this observer is never subscribed. Otherwise the
			// flag is set before subscribing; the network call runs on the IO scheduler and
			// callbacks run on the main thread.
			if (isOngoing) return;
			isOngoing = true;
			message = "";
			this.cpnFg = cpnFg;
			this.reqType = reqType;
			this.observable = observable;
			this.observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(this);
		}
		@Override
		public void onNext(@NonNull T t) {
			try {
				if(reqType == REQ_GET_COUPON) {
					getCouponsResponse(t);
				}else if(reqType == REQ_USE_COUPON) {
					useCouponResponse(t);
				}else if(reqType == REQ_GO_COUPON_PAGE){
					checkGetSmartTokenForOnlineCpn(t);
				}
			} catch (Exception e) {

				// Any exception while handling a response, such as a failed cast, reports type -1
				// with the system error string.
				listener.couponResult(false, -1, ErrorStrUtils.self().getSys());
			}
		}

		@Override
		public void onError(@NonNull Throwable e) {	
			isOngoing = false;
			// On error the guard is cleared and the failure goes out as type -5.
			listener.couponResult(false, -5, ErrorStrUtils.self().getResponse());
		}

		@Override
		public void onComplete() {
			// Clears the guard when the stream finishes, covering the status paths in onNext that
			// leave it set.
			isOngoing = false;
		}
		
		private void useCouponResponse(T t) {
			ResponseData<Coupon.UseCouponRecv> responseData = (ResponseData<Coupon.UseCouponRecv>) t;
			int couponType = -1;
			// Maps coupon kinds to success codes, ignoring case: "bp" or "EP" gives 405, "DC" 403,
			// "EX" 406, "QP" 407, and anything else 404.
			if (cpnFg.equalsIgnoreCase("DC"))
				couponType = 403;
			else if (cpnFg.equalsIgnoreCase("BP") || cpnFg.equalsIgnoreCase("EP"))
				couponType = 405;
			else if (cpnFg.equalsIgnoreCase("EX"))
				couponType = 406;
			else if (cpnFg.equalsIgnoreCase("QP"))
				couponType = 407;
			else 
				couponType = 404;
			int 	status = responseData.getStatus();
			if (status == 200) {
				
				UserInfo.self.replaceAcntTkn(responseData.getTrip());
				// Cleared before notifying, so the fragment's follow-up reload is not blocked by
				// the guard.
				isOngoing = false;
				listener.couponResult(true, couponType, responseData.getData().getAcntEp());
				
			} else if (status == 602) { // duplicate login
				listener.duplicateLogin();
			} else {
				ErrorStrUtils  errorStr = ErrorStrUtils.self();
				message = errorStr.getStatusError(status);
				// Expiry and already-used statuses change the type to 409 or 410, which the
				// fragment uses to mark the tapped item. Other statuses keep the kind code and
				// carry the mapped error message.
				if(status ==  errorStr.cpnExpireCode()){
					couponType = 409;
				}else if(status == errorStr.cpnAlreadyCode()){
					couponType = 410;
				}
				listener.couponResult(false, couponType, message);
			}
		}
		
		private void getCouponsResponse(T t) {
			ResponseData<Coupon.GetCouponRecv> responseData = (ResponseData<Coupon.GetCouponRecv>) t;
			int 	status = responseData.getStatus();
			if (status == 200) {
				
				UserInfo.self.replaceAcntTkn(responseData.getTrip());
				Coupon.GetCouponRecv data = responseData.getData();
				ArrayList<CouponListData> listData = new ArrayList<>();

				// With no coupons, an empty list is still sent as 401, and dataExist false shows
				// the empty state.
				if (data == null || data.getCouponList() == null || data.getCouponList().size() <= 0) {

					dataExist.set(false);

				} else {

					// Set false here, then set true below once the list is built.
					dataExist.set(false);

					String validCpnNum = context.getString(R.string.coupon_available_num).replace("{N}", String.valueOf(data.getValidCnt()));
					validCpnNumOvf.set(validCpnNum);
					// Reaches the fragment through its static handle to refresh the online coupon
					// counter.
					CouponListFragment.mContext.setWebCpnCnt(data.getWebCpnCnt());
					listData = new ArrayList<>();
					ArrayList<CouponListData> usedListData = new ArrayList<>();
					int i = 0;

					for (i = 0; i < data.getCouponList().size(); i++) {
						
						CouponListData couponData = new CouponListData(context, data.getCouponList().get(i));

						String useFg = couponData.getCouponList().getUseFg();
						// EXPR, DISP and USED coupons go into a second list that is added after
						// the usable ones, each group keeping server order; [A used, B, C expired]
						// becomes [B, A, C].
						if (useFg.equalsIgnoreCase("EXPR") || useFg.equalsIgnoreCase("DISP") || useFg.equalsIgnoreCase("USED")) {
							usedListData.add(couponData);
						} else {
							listData.add(couponData);
						}
					}
					// 사용 불가능한 쿠폰을 리스트 맨 뒤로 배치
					if (usedListData.size() > 0) {
						for (i = 0; i < usedListData.size(); i++)
							listData.add(usedListData.get(i));
					}

					// i holds the count from the last loop that ran, which is positive whenever
					// this branch runs, so dataExist ends true.
					if (i > 0) {
						dataExist.set(true);
					}

				}

				listener.couponResult(true, 401, listData);
				
			} else if (status == 602) { // duplicate login
				listener.duplicateLogin();
			} else if (status == 631) {
				// expired access token
				listener.expiredAcntTkn();
			} else {
				// Other statuses report failure with the generic system message.
				message = ErrorStrUtils.self().getSys();
				listener.couponResult(false, 401, message);
			}
		
		}
		
		
		private void checkGetSmartTokenForOnlineCpn(T t){
			ResponseData<SmartToken> data = (ResponseData<SmartToken>) t;
			int status = data.getStatus();
			// 200 passes the smart token on. 602 and 631 both clear the stored user and call
			// onDuplicateLogin, with true for 602 and false for 631. Anything else calls
			// onFailure(-3).
			if(status == 200){
				isOngoing = false;
				UserInfo.self.replaceAcntTkn(data.getTrip());
				listener.onSmartTokenSuccessCpn(data.getData().getSmartTkn());
			}else if(status == 602){
				UserInfo.self.clear(context);
				listener.onDuplicateLogin(true);
			}else if(status == 631){
				UserInfo.self.clear(context);
				listener.onDuplicateLogin(false);
			}else{
				listener.onFailure(-3);
			}
		}
	}

	/**
	 * Uses the same guard as the other requests; the response goes to
	 * checkGetSmartTokenForOnlineCpn.
	 */
	public void requestOnlineCouponPage(){
		if(isOngoing)
			return;
		new RequestResult<>(repository.requestSmartToken(), REQ_GO_COUPON_PAGE, "");
	}
}

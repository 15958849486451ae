/*
 * Shows one coupon in a full-height dialog, in one of two modes picked by dialogOpt.type. ADD
 * shows a registration-complete card with the coupon image and a close button. USE shows the
 * coupon details, a QR code and a staff-confirmation panel that slides up. onCreate sets up the
 * window and then calls initDialog, which inflates the binding, waits for an optional image
 * download and fills the fields that the layouts read through this class's getters. The caller
 * must set dialogOpt.type, couponData and, for USE, listener before the dialog is shown, because
 * onCreate and the click handlers read them. Use results go back to dialogOpt.listener, either
 * directly or after CouponListViewModel calls the CouponListener methods at the end of the class.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.WriterException;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.DialogCouponBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.QrCode;
import com.samsung.everland.android.mobileApp.view.coupon.CouponListViewModel;
import com.samsung.everland.android.mobileApp.view.coupon.common.CouponListener;
import com.samsung.everland.android.mobileApp.view.coupon.data.CouponDlgData;

import java.net.URL;
import java.net.URLConnection;

/**
 * 사용자 쿠폰 등록/상세 처리
 */
public class DialogCoupon extends Dialog implements CouponListener {
	/**
	 * Valid values for dialogOpt.type; initDialog dismisses the dialog for any other value, and
	 * onCreate dismisses it for -1.
	 */
	public final static int ADD = 1;
	public final static int USE = 2;
	private Context context;
	private DialogCouponBinding binding;
	/**
	 * Stays false until the first press of the staff button; staffClickListener treats the next
	 * press as the actual confirmation.
	 */
	private boolean staffConfirm;
	public Option dialogOpt;
	private Result dialogResult;
	/**
	 * Set on the first tap that reveals the QR code, so later taps on the reveal text do nothing.
	 */
	private boolean expandQRforEX = false;
	/**
	 * Set in initDialog, and only for QP coupons whose use time code equals "T".
	 */
	private boolean isCpnType_T = false;

	/**
	 * Only sets defaults; the fresh Option has type -1, so onCreate dismisses the dialog unless
	 * the caller sets dialogOpt first.
	 */
	public DialogCoupon(Context context) {
		super(context);
		this.context = context;

		this.staffConfirm = false;
		this.isUseQr = false;
		this.isQPass = false;
		this.dialogOpt = new Option();
		this.dialogResult = new Result();
	}

	// 뒤에서부터 최대 16자리를 4자리씩 '-'로 구분
	private String addHyphen(String qrNum) {
		StringBuffer sb = new StringBuffer();
		char ch;
		int start = qrNum.length();
		for (int loopCnt = 1; loopCnt <= qrNum.length(); loopCnt++) {
			ch = qrNum.charAt(--start);
			sb.append(ch);
			if (loopCnt >= 16) {
				break;
			} else if (loopCnt % 4 == 0) {
				sb.append("-");
			}
		}
		sb.reverse();
		return sb.toString();
	}

	private void close() {
		this.dismiss();
	}

	/**
	 * The flag goes unchanged to setClickable, so true leaves the slide layout clickable and false
	 * makes it not clickable.
	 */
	private void disableStaffKey(boolean isDisable) {
		this.binding.incCouponUse.lyUseSlide.setClickable(isDisable);
	}

	/**
	 * Matches the code case-insensitively; any unknown code falls back to img_coupon_none.
	 */
	private int getDefaultImageRes(String cpnFg) {
		int res = R.drawable.img_coupon_none;
		if (cpnFg.equalsIgnoreCase("DC")) {
			res = R.drawable.ic_coupon_img_coupon;				//쿠폰
		} else if (cpnFg.equalsIgnoreCase("EX")) {
			res = R.drawable.ic_coupon_img_gift;					//기프트카드
		} else if (cpnFg.equalsIgnoreCase("QP")) {
			res = R.drawable.ico_coupon_img_q_pass;				//Q패스
		} else if (cpnFg.equalsIgnoreCase("CR")) {
			res = R.drawable.ic_coupon_img_credit;				//삼성페이크레딧
		}
		return res;
	}

	private String getImageUrl() { return this.dialogOpt.couponData.getCpnImgeUrl(); }

	/**
	 * Returns {width, height} in pixels from the resources' display metrics; the new
	 * DisplayMetrics object is replaced straight away.
	 */
	private int[] getScreenSize() {
		int[] size = new int[2];
		DisplayMetrics dispMetrics = new DisplayMetrics();
		dispMetrics = this.context.getResources().getDisplayMetrics();
		size[0] = dispMetrics.widthPixels;
		size[1] = dispMetrics.heightPixels;
		return size;
	}

	/**
	 * Any exception is printed and swallowed, which can leave the dialog partly filled.
	 */
	private void initDialog() {
		try {
			this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_coupon,null, false);
			this.setContentView(this.binding.getRoot());

			// The root layout takes the parent's width and the full display height in pixels.
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, this.getScreenSize()[1]);
			this.binding.lyCouponRoot.setLayoutParams(layoutParams);

			// The main layout and both included layouts bind to this dialog and read their values
			// through its public getters.
			this.binding.setViewModel(this);
			this.binding.incCouponAdd.setViewModel(this);
			this.binding.incCouponUse.setViewModel(this);

			this.disableStaffKey(true);
			this.setOnKeyListener(this.keyListener);

			// Blocks until the download finishes, so couponImg is settled before the branches
			// below pick between it and a default drawable.
			this.loadCouponImage(this.dialogOpt.couponData.getCpnImgeUrl());

			if (this.dialogOpt.type == USE) {//쿠폰 상세
				this.isUseCoupon = true;
				this.useInfo = this.dialogOpt.couponData.getCpnUseInfo();
				String cpnFg = this.dialogOpt.couponData.getCpnFg();

				//cpnFg (쿠폰구분코드)
				//DC 쿠폰
				//EX 기프트카드
				//QP Q패스권
				//CR 삼성페이크레딧
				if (cpnFg.equalsIgnoreCase("DC")) {
					// DC and CR show the QR code at once and set isUseQr, so the staff step later
					// needs no typed code.
					this.useTitleIcon = R.drawable.ic_coupon_coupon_normal;
					this.useTitle = this.context.getString(R.string.coupon_dlg_title_dc);
					this.isUseQr = true;
					this.isShowQr = true;
					setQrToImage(this.binding.incCouponUse.ivUseDcQr, this.dialogOpt.couponData.getPersCpnNo());
					this.binding.incCouponUse.tvQrNo.setText(addHyphen(this.dialogOpt.couponData.getPersCpnNo()));
				} else if (cpnFg.equalsIgnoreCase("EX")) {
					// EX and QP keep the QR code hidden behind a prompt text; tapping that text
					// runs showQRClickListener to reveal it.
					this.useTitleIcon = R.drawable.ic_coupon_gift_normal;
					this.useTitle = this.context.getString(R.string.coupon_dlg_title_ex);
					this.isQPass = true;
					this.binding.incCouponUse.etcQrNum.setText(R.string.coupon_dlg_show_qr);
					this.isShowQr = false;
					setQrToImage(this.binding.incCouponUse.ivUseDcQr, this.dialogOpt.couponData.getPersCpnNo());
					this.binding.incCouponUse.etcQrNum.setClickable(true);
					this.binding.incCouponUse.etcQrNum.setOnClickListener(this.showQRClickListener);
				} else if (cpnFg.equalsIgnoreCase("QP")) {
					this.useTitleIcon = R.drawable.ico_coupon_q_nor;
					this.useTitle = this.context.getString(R.string.coupon_dlg_title_qp);
					this.isQPass = true;
					this.binding.incCouponUse.etcQrNum.setText(R.string.coupon_dlg_show_qr);
					this.isShowQr = false;
					setQrToImage(this.binding.incCouponUse.ivUseDcQr, this.dialogOpt.couponData.getPersCpnNo()); // * Q패스
					this.binding.incCouponUse.etcQrNum.setClickable(true);
					this.binding.incCouponUse.etcQrNum.setOnClickListener(this.showQRClickListener);

					isCpnType_T = this.getCpnUseTmCd().equals("T");

				} else if (cpnFg.equalsIgnoreCase("CR")) {
					this.useTitleIcon = R.drawable.ic_coupon_gift_normal;
					this.useTitle = this.context.getString(R.string.coupon_dlg_title_cr);
					this.isUseQr = true;
					this.isShowQr = true;
					setQrToImage(this.binding.incCouponUse.ivUseDcQr, this.dialogOpt.couponData.getPersCpnNo());
					this.binding.incCouponUse.tvQrNo.setText(addHyphen(this.dialogOpt.couponData.getPersCpnNo()));
				} else {
					// An unknown coupon code dismisses the dialog.
					this.close();
				}
				// Only for coupons that need a typed staff code: long-press is turned off and each
				// tap puts the cursor at the end of the text.
				if (!this.isUseQr) {
					this.binding.incCouponUse.etStaffNum.setLongClickable(false);
					this.binding.incCouponUse.etStaffNum.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							binding.incCouponUse.etStaffNum.setSelection(binding.incCouponUse.etStaffNum.getText().length());
						}
					});
				}
				// couponImg is null when the URL was empty or the download failed, and the type's
				// default drawable is used instead.
				if (this.couponImg != null) {
					this.binding.incCouponUse.ivUseCouponImg.setImageBitmap(this.couponImg);
					this.binding.incCouponUse.ivUseCouponImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
				} else {
					this.binding.incCouponUse.ivUseCouponImg.setImageResource(getDefaultImageRes(cpnFg));
					this.binding.incCouponUse.ivUseCouponImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
				}
				this.binding.incCouponUse.ivUseCloseBtn.setOnClickListener(this.closeClickListener);
				this.binding.incCouponUse.btUseStaffConfirm.setOnClickListener(this.staffClickListener);
				this.binding.incCouponUse.tvUseConfirm.setOnClickListener(this.confirmClickListener);
				// Raised so the slide animations draw above the sibling views.
				this.binding.incCouponUse.lyUseSlide.bringToFront();
			} else if (this.dialogOpt.type == ADD) {//쿠폰 등록 완료
				this.isUseCoupon = false;
				String cpnFg = this.dialogOpt.couponData.getCpnFg();
				// Records a page view for the registration-complete screen.
				AdobeUtils.self(this.context).adobeStateTracking(this.context.getString(R.string.PGNM_CPN_REG_DONE));
				if (this.couponImg != null) {
					this.binding.incCouponAdd.ivAddCouponImg.setImageBitmap(this.couponImg);
				} else {
					this.binding.incCouponAdd.ivAddCouponImg.setImageResource(getDefaultImageRes(cpnFg));
					this.binding.incCouponAdd.ivAddCouponImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
				}
				this.binding.incCouponAdd.btAddClose.setOnClickListener(this.closeClickListener);
			} else {
				this.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Downloads on a new thread because Android forbids network I/O on the main thread, then joins
	 * it, so the caller blocks until it ends. The join also makes the thread's write to couponImg
	 * visible here. Empty or null URLs and failures leave couponImg null.
	 */
	private void loadCouponImage(String _url) {
		try {
			if (_url == null || TextUtils.isEmpty(_url))
				return;
			Thread t = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						URL url = new URL(_url);
						URLConnection con = url.openConnection();
						// Both the connect phase and the read of the stream are bounded to one
						// second each, so the join below cannot wait indefinitely on a slow download.
						con.setConnectTimeout( 1000 );
						con.setReadTimeout( 1000 );
						couponImg = BitmapFactory.decodeStream(con.getInputStream());
					}
					catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			});
			t.start();
			t.join();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Same as setQrToImage but sized from ticket_dlg_etc_qr_size; an encoding error is printed.
	 */
	private void setEtcQrToImage(ImageView imgView, String qrNum) {
		Resources res = this.context.getResources();
		float widthOrg = res.getDimension(R.dimen.ticket_dlg_etc_qr_size);
		float heightOrg = res.getDimension(R.dimen.ticket_dlg_etc_qr_size);
		try {
			Bitmap bitmap = QrCode.encodeAsBitmap(this.context, qrNum, widthOrg, heightOrg);
			imgView.setImageBitmap(bitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Encodes qrNum as a square QR bitmap with sides of ticket_dlg_qr_size. A WriterException is
	 * ignored and leaves the ImageView unchanged.
	 */
	private void setQrToImage(ImageView imgView, String qrNum) {
		Resources res = this.context.getResources();
		float widthOrg = res.getDimension(R.dimen.ticket_dlg_qr_size);
		float heightOrg = res.getDimension(R.dimen.ticket_dlg_qr_size);
		try {
			Bitmap bitmap = QrCode.encodeAsBitmap(this.context, qrNum, widthOrg, heightOrg);
			imgView.setImageBitmap(bitmap);
		} catch (WriterException e) {
		}
	}

	private void setUseCouponError(String sMsg) {
		this.binding.incCouponUse.tvCertNoError.setText(sMsg);
	}

	/**
	 * initDialog installs this listener after onCreate installs dlgKeyListener, which replaces it.
	 * It consumes no key, so the back key gets the dialog's default handling.
	 */
	private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			return false;
		}
	};

	/**
	 * Consumes every key event and closes the dialog on back.
	 */
	private OnKeyListener dlgKeyListener = new OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				DialogCoupon.this.close();
			}
			return true; //백키로 다이얼로그 나가지 않게 하기 위해 true 반환
		}
	};

	/**
	 * Shared by the close buttons of both modes; the tracking call fires only for the USE close
	 * button. The listener, if set, gets confirm true, the option's tag and an empty string.
	 */
	private View.OnClickListener closeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!v.equals(binding.incCouponAdd.btAddClose)) {
				AdobeUtils.self(DialogCoupon.this.context).adobeClickTracking("쿠폰_나의쿠폰함",
						DialogCoupon.this.dialogOpt.couponData.getCpnNm()+"_직원쿠폰확인_닫기",
						DialogCoupon.this.context.getString(R.string.PGNM_CPN_MY));
			}
			if (dialogOpt.listener != null) {
				dialogOpt.listener.OnDialogCouponUse(true, dialogOpt.tag, "", dialogOpt.couponData);
			}
			DialogCoupon.this.close();
		}
	};

	private View.OnClickListener confirmClickListener = new View.OnClickListener() {
		@Override
		@SuppressLint("ResourceAsColor")
		public void onClick(View v) {
			// The checked state of the confirm checkbox enables the staff button and colours it
			// purple; unchecked disables it and colours it gray.
			boolean _visible = binding.incCouponUse.tvUseConfirm.isChecked();

			if (_visible) {
				binding.incCouponUse.btUseStaffConfirm.setEnabled(true);
				binding.incCouponUse.btUseStaffConfirm.setBackgroundColor(ContextCompat.getColor(context, R.color.color_7b2eaa));
			} else {
				binding.incCouponUse.btUseStaffConfirm.setEnabled(false);
				binding.incCouponUse.btUseStaffConfirm.setBackgroundColor(ContextCompat.getColor(context, R.color.color_e1e1e1));

			}
		}
	};

	private View.OnClickListener showQRClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (!expandQRforEX) {

				AdobeUtils.self(context).adobeClickTracking_cpnConfirm(dialogOpt.couponData.getCpnNm(), dialogOpt.couponData.getCpnFg());

				expandQRforEX = true;

				isShowQr = true;
				binding.incCouponUse.ivUseDcQr.setVisibility(View.VISIBLE);

				// QR 이미지 표시.  (QR 표시 == 기존 QR 영역 표시)
				float i150px = Resources.getSystem().getDisplayMetrics().densityDpi / 160f * 150;
				Animation slideUp = new TranslateAnimation(0, 0, 0,
						 -((float) binding.incCouponUse.lyUseCouponExtend.getHeight() + Math.round(i150px)));
				slideUp.setDuration(300);
				slideUp.setFillAfter(true);        // Keep the slid-up position after the animation ends.
				binding.incCouponUse.lyUseSlide.startAnimation(slideUp);

				// QR No. 로 텍스트 수정.
				binding.incCouponUse.etcQrNum.setText(addHyphen(dialogOpt.couponData.getPersCpnNo()));
			}
		}
	};

	/**
	 * The same button acts in two steps: the first press opens the staff panel and the second
	 * confirms use.
	 */
	private View.OnClickListener staffClickListener = new View.OnClickListener() {
		@SuppressLint("ResourceAsColor")
		@Override
		public void onClick(View v) {
			 if (staffConfirm) {
				AdobeUtils.self(context).adobeClickTracking_cpnConfirm(dialogOpt.couponData.getCpnNm(), dialogOpt.couponData.getCpnFg());

				 // QR coupons are marked used locally and reported with tag 0 without a server
				 // call; dialogOpt.listener must be set here.
				 if (DialogCoupon.this.isUseQr) {
					dialogOpt.couponData.setUsed(true);
					dialogOpt.listener.OnDialogCouponUse(true, 0, "", dialogOpt.couponData);
					DialogCoupon.this.close();
				} else {
					// The field text is passed on as the certification number.
					String certNo = DialogCoupon.this.binding.incCouponUse.etStaffNum.getText().toString();
					// The staff code is read from the input field; the
					// coupon is sent for use only when that value has exactly 5 characters and
					// ends with '*', otherwise the mismatch error is shown.
					if (certNo.length() == 5 && certNo.charAt(certNo.length() - 1) == '*') {
						// The result comes back through couponResult, duplicateLogin or
						// expiredAcntTkn on this dialog.
						CouponListViewModel couponViewModel = new CouponListViewModel(DialogCoupon.this.context, DialogCoupon.this);
						couponViewModel.useCoupon(dialogOpt.couponData.getUseFg(), dialogOpt.couponData.getPersCpnNo(), dialogOpt.couponData.getCpnFg(), certNo);
					} else {
						 setUseCouponError(context.getString(R.string.ticket_error_auth_num_not_match));
					}
				}
			} else {

				 staffConfirm = true;
				 AdobeUtils.self(context).adobeClickTracking("쿠폰_나의쿠폰함", dialogOpt.couponData.getCpnNm()+"_직원쿠폰확인",
						 context.getString(R.string.PGNM_CPN_MY));

				 // Slides the panel up by exactly the expand area's height; setFillAfter keeps it
				 // there.
				 Animation slideUp = new TranslateAnimation(0,0,0, -binding.incCouponUse.lyUseCouponExtend.getHeight());
				 slideUp.setDuration(300);
				 slideUp.setFillAfter(true);
				 binding.incCouponUse.lyUseSlide.startAnimation(slideUp);

				DialogCoupon.this.disableStaffKey(false);
				DialogCoupon.this.binding.incCouponUse.btUseStaffConfirm.setText(
						DialogCoupon.this.context.getString(R.string.coupon_dlg_staff_confirm_done));
				// For typed-code coupons the button stays disabled and gray until
				// confirmClickListener sees the checkbox checked.
				if (!DialogCoupon.this.isUseQr) {
					DialogCoupon.this.binding.incCouponUse.btUseStaffConfirm.setEnabled(false);
					DialogCoupon.this.binding.incCouponUse.btUseStaffConfirm.setBackgroundColor(
							ContextCompat.getColor(DialogCoupon.this.context, R.color.color_e1e1e1));
				}
			}
		}
	};


	/**
	 * True from initDialog for DC and CR, and for EX and QP only after the reveal tap.
	 */
	private boolean isShowQr;
	/**
	 * QR Code 표시여부를 반환한다.
	 * @return	QR Code 표시 시 true를, 그렇지 않으면 false 를 반환한다.
	 */
	public boolean isShowQr() {
		return isShowQr;
	}

	private boolean isUseCoupon;
	/**
	 * 사용 쿠폰 여부를 반환한다.
	 * @return	사용 쿠폰이면 true를, 그렇지 않으면 false 를 반환한다.
	 */
	public boolean isUseCoupon() {
		return isUseCoupon;
	}

	private String useInfo;
	/**
	 * 쿠폰 사용 정보를 반환한다.
	 * @return 쿠폰 사용 정보
	 */
	public String getUseInfo() {
		return useInfo;
	}

	private String useTitle;
	/**
	 * 쿠폰 제목을 반환한다.
	 * @return 쿠폰 제목
	 */
	public String getUseTitle() {
		return useTitle;
	}

	private boolean isUseQr;
	/**
	 * 쿠폰 사용 QR 여부를 반환한다.
	 * @return	쿠폰 사용 QR 이면 true를, 그렇지 않으면 false 를 반환한다.
	 */
	public boolean isUseQr() {
		return isUseQr;
	}

	private int useTitleIcon;
	/**
	 * 쿠폰 타이틀 아이콘을 반환한다.
	 * @return 쿠폰 타이틀 아이콘
	 */
	public int getUseTitleIcon() {
		return useTitleIcon;
	}

	/**
	 * cpnType T 여부
	 * @return	cpnType T 면 true를, 그렇지 않으면 false 를 반환한다.
	 */
	public boolean isCpnType_T() {
		return isCpnType_T;
	}

	private boolean isQPass;
	/**
	 * Q패스 쿠폰 여부를 반환한다.
	 * @return	Q패스 쿠폰이면 true를, 그렇지 않으면 false 를 반환한다.
	 */
	public boolean isQPass() {
		return isQPass;
	}

	/**
	 * Written by the download thread in loadCouponImage and read only after the join.
	 */
	private Bitmap couponImg;

	/**
	 * These getters read dialogOpt.couponData, so they need it set before the layouts bind.
	 */
	public String getCpnNote() { return this.dialogOpt.couponData.getCpnNote(); }
	public String getAddCpnNm() {
		return this.dialogOpt.couponData.getCpnNm();
	}
	public String getAddValidDate() {
		return this.dialogOpt.couponData.getValidDt();
	}
	/**
	 * The USE layout's date and name come from the same fields as the ADD layout's.
	 */
	public String getUseValidDate() {
		return this.getAddValidDate();
	}
	public String getUseValidTime() { return this.dialogOpt.couponData.getValidTm(); }

	public String getCpnUseTmCd() { return this.dialogOpt.couponData.getCpnUseTmCd(); }

	public String getUseCpnNm() {
		return this.getAddCpnNm();
	}
	public String getUsePersCpnNo() {
		return this.dialogOpt.couponData.getPersCpnNo();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// -1 is the Option default, meaning the caller never picked a mode.
		if (this.dialogOpt.type == -1) {
			this.dismiss();
			return;
		}
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		// setAttributes with a fresh params object replaces the window attributes with defaults
		// plus dimming behind at 0.8.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		layoutParams.dimAmount = 0.8f;
		this.getWindow().setAttributes(layoutParams);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.setCanceledOnTouchOutside(false);
		this.setOnKeyListener(this.dlgKeyListener);
		this.initDialog();
	}

	/**
	 * Filled by the caller before show; tag is passed back unchanged when the dialog closes.
	 */
	public class Option {
		public int tag;  //코드 형식 :ENUM.type
		public int type; //쿠폰 type
		public CouponDlgData couponData;
		public OnDialogCouponUseListener listener;

		public Option() {
			this.tag = -1;
			this.type = -1;
			this.couponData = null;
			this.listener = null;
		}
	}

	public class Result {
		public int tag;  //코드 형식 :ENUM.type
		private boolean success;

		public Result() {
			this.tag = -1;
			this.success = false;
		}
	}

	/**
	 * confirm tells whether the action completed; obj carries a result or message and Data is the
	 * coupon, which is null on session errors.
	 */
	public interface OnDialogCouponUseListener {
		void OnDialogCouponUse(boolean confirm, int tag, Object obj, CouponDlgData Data);
	}

	@Override
	public void onSmartTokenSuccessCpn(String accessToken) {

	}

	@Override
	public void onFailure(int checkType) {

	}

	/**
	 * On success the coupon is marked used, forwarded and the dialog closes. On failure obj is
	 * shown as the error text and the dialog stays open, so the staff code can be entered again.
	 */
	@Override
	public void couponResult(boolean confirm, int tag, Object obj) {
		if (confirm) {
			dialogOpt.couponData.setUsed(true);
			dialogOpt.listener.OnDialogCouponUse(confirm, tag, obj, dialogOpt.couponData);
			DialogCoupon.this.close();
		} else {
			DialogCoupon.this.setUseCouponError(String.valueOf(obj));
		}
	}

	@Override
	public void duplicateLogin() {
		// Forwards a fixed code with confirm false and null data, then closes; dialogOpt.listener
		// must be set.
		dialogOpt.listener.OnDialogCouponUse(false, 602, null, null);
		DialogCoupon.this.close();
	}

	@Override
	public void expiredAcntTkn() {
		// Same as duplicateLogin but with its own fixed code.
		dialogOpt.listener.OnDialogCouponUse(false, 631, null, null);
		DialogCoupon.this.close();
	}

	@Override
	public void onDuplicateLogin(boolean needRefresh) {

	}
}

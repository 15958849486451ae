/*
 * Shows a full-screen QR ticket dialog for an annual or a day ticket. In send mode it has a
 * three-minute countdown the user can extend; in receive mode it shows a text about the caller's
 * reservations instead. The caller fills the public dialogOpt and may set a send-finish listener;
 * onCreate closes at once without a list item, otherwise it inflates the layout and initData fills
 * the annual or the normal section and the reservation list. A static self field holds the open
 * instance so that isOpen, forceClose and ticketSentFinish can reach it from elsewhere. Each
 * animated close, whether from the button, Back, timeout or a finished send, stops the timer and
 * runs an OUT animation whose end calls close(), which reports to both listeners before
 * dismissing.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.google.zxing.WriterException;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.QrCode;
import com.samsung.everland.android.mobileApp.view.ticket.TicketQrCodeViewModel;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

import java.io.File;
import java.util.HashMap;

public class DialogTicketSend extends DialogTicket implements TicketListener {

	private static final int MILLISINFUTURE	 = 180000;		// 3분 (60초 * 3) * 1000
	private static final int COUNT_DOWN_INTERVAL	= 1000;		// 1초 * 1000

	/**
	 * Set in initData and cleared in close() and forceClose(); only one dialog is tracked, so
	 * another instance reaching initData replaces the reference.
	 */
	private static DialogTicketSend self				= null;

	private DialogTicketBinding binding;
	private Context context;
	private OnTicketSendFinishListener sendFinishListener;
	private DialogTicketViewModel viewModel;
	public DialogTicket.Option dialogOpt;
	private DialogTicket.Result dialogResult;

	private String ticketExp;

	private int action;						// 1 : IN, 2 : OUT
	private boolean isRecv;					// 수신모드일경우 true
	private int ticketImage;				// 연간 이용권 타입별 이미지Id

	/**
	 * initData creates only the field for the shown ticket kind and leaves the other null, and
	 * onTick writes to the one that matches isAnnual().
	 */
	public ObservableField<String> timeoutAnn;	// 연간이용권 잔여시간
	public ObservableField<String> timeOutNor;	// 일반이용권 잔여시간

	/**
	 * Template from resources; onTick swaps {M} and {S} for two-digit minutes and seconds.
	 */
	private String countDownStr;

	private DialogInterface.OnKeyListener dlgKeyListener = new DialogInterface.OnKeyListener(){
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
			switch(keyCode) {
				case KeyEvent.KEYCODE_BACK:
					onBtnCloseClick(null);
					break;
			}
			return true;
		}
	};

	private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {}
		@Override
		public void onAnimationRepeat(Animation animation) {}
		@Override
		public void onAnimationEnd(Animation animation) {
			try {
				if(action==IN)
					binding.lyDialogTicket.setAnimation(null);
				else {
					binding.lyDialogTicket.setAnimation(null);
					DialogTicketSend.this.close();
				}
			} catch(Exception e) {}
		}
	};

// 잔여시간 Class
	private CountDownTimer countDownTimer = new CountDownTimer(MILLISINFUTURE, COUNT_DOWN_INTERVAL) {
		@Override
		public void onTick(long millisUntilFinished) {
			// Example: with 125000 ms left, minutes is 2 and seconds is 125 - 120 = 5, shown as 02
			// and 05.
			int minutes = (int)(millisUntilFinished / 1000 / 60);
			int seconds = (int)(millisUntilFinished / 1000 - (minutes * 60));
			String mStr = minutes<10 ? "0" + minutes : "" + minutes;
			String sStr = seconds<10 ? "0" + seconds : "" + seconds;
			String str = countDownStr.replace("{M}", mStr).replace("{S}", sStr);
			if(isAnnual())
				timeoutAnn.set(str);
			else
				timeOutNor.set(str);
		}

		@Override
		public void onFinish() {
				// When the three minutes run out, the dialog closes as if the close button were
				// pressed, with sendFinish still false unless ticketSentFinish has set it.
				onBtnCloseClick(null);
		}
	};


	public DialogTicketSend(Context context) {
		super(context);
		this.context	= context;
		this.action		= IN;
		this.isRecv		= false;
		this.ticketImage= R.drawable.ticket_color_normal;

		this.dialogOpt	= new DialogTicket.Option();
		this.dialogResult = new DialogTicket.Result();
		this.dialogResult.sendFinish = false;

		this.timeoutAnn	= null;
		this.timeOutNor	= null;

		countDownStr	= this.context.getString(R.string.ticket_dlg_timeout);
	}

	/**
	 * The click listener runs first and then the send-finish listener with sendFinish; only after
	 * both is self cleared and the dialog dismissed, so isOpen() still returns true inside the
	 * callbacks.
	 */
	private void close() {
		// 콜백이 설정되어있으면 콜백을 호출한다.
		if(dialogOpt.btnClickListener!=null)
			dialogOpt.btnClickListener.onDialogTicketBtnClick(dialogResult);

		//전송 후 콜백이 설정되어있으면 콜백을 호출한다.
		if(sendFinishListener!=null)
			sendFinishListener.ticketSendFinish(dialogResult.sendFinish);

		self = null;
		dismiss();
	}

	/**
	 * Dismisses the tracked dialog at once, without the close animation and without either
	 * listener, and returns whether there was a dialog to dismiss.
	 */
	public static boolean forceClose() {
		if(self != null) {
			self.dismiss();
			self = null;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Chooses one label by the priority adult, teenager, senior, kid, which differs from the
	 * parameter order; for example, ad 0, se 2, te 1 gives the teenager label, and all counts zero
	 * gives kid.
	 */
	private String getAgeStr(int ad, int se, int te, int ki) {
		StringBuilder sb = new StringBuilder();
		if(ad > 0)
			sb.append(context.getString(R.string.adult));
		else if(te > 0)
			sb.append(context.getString(R.string.teenager));
		else if(se >0)
			sb.append(context.getString(R.string.senior));
		else
			sb.append(context.getString(R.string.kid));
		return sb.toString();
	}

	private void initData() {
		try {
			// Set first so the static helpers can reach this dialog even if a later step throws;
			// any exception skips the rest of the setup without notice, including the copy of tag
			// and callback object at the end.
			self = this;

			TicketList regTicket = dialogOpt.listItem.getRegTicketData();
			String ageStr = getAgeStr(regTicket.getAdultCnt(), regTicket.getSeniorCnt(), regTicket.getTeenagerCnt(), regTicket.getKidCnt());

			if(isAnnual()) {
				timeoutAnn = new ObservableField<>();
				ticketExp = context.getString(R.string.ticket_dlg_send_ticket_exp);

				// 이용권 코드에 따른 Background 이미지 설정
				HashMap<String, Integer> imgTypeMap = new HashMap<>();
				imgTypeMap.put("00", R.drawable.ticket_color_normal_celeb);
				imgTypeMap.put("01", R.drawable.ticket_color_happy);
				imgTypeMap.put("02", R.drawable.ticket_color_smart);
				imgTypeMap.put("03", R.drawable.ticket_color_sapphire);
				imgTypeMap.put("04", R.drawable.ticket_color_smart_emerald);
				imgTypeMap.put("05", R.drawable.ticket_color_gold);
				imgTypeMap.put("06", R.drawable.ticket_color_smart_2);
				imgTypeMap.put("07", R.drawable.ticket_color_yellow);
				imgTypeMap.put("08", R.drawable.ticket_color_light_blue);
				imgTypeMap.put("09", R.drawable.ticket_color_pink);
				imgTypeMap.put("99", R.drawable.ticket_color_normal_celeb);

				// 연간이용권 종류별 Background 이미지
				String key = dialogOpt.listItem.getRegTicketData().getAmemberArticleCd();
				try {
					// For an unknown code get() returns null, and unboxing that into the int
					// throws, so the catch falls back to the normal image; codes 00 and 99 share
					// one image.
					ticketImage = imgTypeMap.get(key);
				} catch(Exception e) {
					ticketImage = R.drawable.ticket_color_normal;
				}

				// ProfileImage
				String imageFileName = regTicket.getAmemberCardNo() + ".jpg";
				File file = new File(context.getFilesDir(), imageFileName);
				if(file.exists()) {
					Bitmap bm=BitmapFactory.decodeFile(file.getAbsolutePath());
					binding.incTicketAnnual.ivAnnProfile.setImageBitmap(bm);
				}

				// 회원명
				binding.incTicketAnnual.tvAnnName.setText(regTicket.getAmemberNm());

				// 이용권명 /나이구분
				String son1 = regTicket.getAmemberArticleNm() + " / " + ageStr;
				binding.incTicketAnnual.tvAnnType.setText(son1);

				// QR CODE
				setQrToImage(binding.incTicketAnnual.ivAnnQrCode, dialogOpt.listItem.getQrCd());

				// 액션에 따른 처리
				if(dialogOpt.act == RECV_TICKET) {
					this.isRecv = true;

					// 서버로부터 프로파일 이미지를 조회한다.
					TicketQrCodeViewModel QrModel = new TicketQrCodeViewModel(context, this);
					// This dialog is passed as the listener, so the photo arrives later through
					// ticketResult.
					QrModel.checkTicketPhoto(dialogOpt.listItem.getAmemberCardNo());

					if(dialogOpt.rsvLists != null && dialogOpt.rsvLists.size() > 0) {
						String son = context.getString(R.string.ticket_dlg_recv_annual_exp);
						// {N} becomes the number of reservations, for example 3 when rsvLists
						// holds three entries.
						ticketExp = son.replace("{N}", String.valueOf(dialogOpt.rsvLists.size()));
					} else {
						ticketExp = context.getString(R.string.ticket_dlg_recv_no_reserve_annual_exp);
					}

					// In receive mode the QR image is centred horizontally.
					RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.incTicketAnnual.ivAnnQrCode.getLayoutParams();
					lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
					binding.incTicketAnnual.ivAnnQrCode.setLayoutParams(lp);
				} else {
					// Only send mode counts down; receive mode has no time limit.
					startCounDownTimer();
				}
			} else {
				timeOutNor = new ObservableField<>();
				ticketExp = context.getString(R.string.ticket_dlg_send_ticket_exp);
				// {N} takes the ticket day here; in receive mode this text is replaced by the
				// reservation text below.
				ticketExp = ticketExp.replace("{N}", dialogOpt.listItem.getTicketDay());

				// 나이구분
				binding.incTicketNormal.tvNorAgeDiv.setText(ageStr);

				// QR CODE
				setQrToImage(binding.incTicketNormal.ivNorQrCode, dialogOpt.listItem.getQrCd());

				if(dialogOpt.act == RECV_TICKET) {
					this.isRecv = true;
					if(dialogOpt.rsvLists != null && dialogOpt.rsvLists.size() > 0) {
						String son = context.getString(R.string.ticket_dlg_recv_day_exp);
						ticketExp = son.replace("{N}", String.valueOf(dialogOpt.rsvLists.size()));
					} else {
						ticketExp = context.getString(R.string.ticket_dlg_recv_no_reserve_day_exp);
					}
				} else {
					startCounDownTimer();
				}
			}

			// 예약 리스트를 ListView에 설정한다.
			viewModel.setSetRsvList(binding.incExpress.lvExpress);

			// 결과에 콜백객체를 넘긴다.
			dialogResult.tag = dialogOpt.tag;
			// Copied here so that close() can report them; the early close in onCreate runs before
			// this and reports the defaults, with tag -1.
			dialogResult.callBackObj = dialogOpt.callBackObj;

		} catch(Exception e) {}
	}

	private void initDialog() {
		try {
			binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ticket, null, false);
			setContentView(binding.getRoot());
			binding.setViewModel(this);
			binding.incTicketAnnual.setViewModel(this);
			binding.incTicketNormal.setViewModel(this);
			// The annual and normal sections both bind to this dialog and the reservation section
			// binds to the view model, so viewModel must exist before this runs.
			binding.incExpress.setViewModel(viewModel);

			// 다이얼로그 사이즈 설정
			getWindow().setLayout(-1, -1);
			// In Animation을 설정한다. (하단에서 위로 확장)
			Animation animation = AnimationUtils.loadAnimation(context, R.anim.ticket_dlg_slide_up);
			animation.setAnimationListener(animationListener);
			// The slide-up is attached rather than started, so it runs from the layout's first
			// drawn frame.
			binding.lyDialogTicket.setAnimation(animation);
		} catch(Exception e) {}
	}


// method

	private void setQrToImage(ImageView iv, String cn) {
		// The QR bitmap is square, using the dimension resource as both width and height; if
		// encoding fails, the image view keeps what it had.
		float fSize = context.getResources().getDimension(R.dimen.ticket_dlg_qr_size);
		try	{ iv.setImageBitmap(QrCode.encodeAsBitmap(context, cn, fSize, fSize)); }
		catch (WriterException e) { }
	}

	private void startCounDownTimer() {
		// Cancelling first makes every start a full three-minute restart.
		stopCountDownTimer();
		countDownTimer.start();
	}

	private void stopCountDownTimer() {
		countDownTimer.cancel();
	}

// Properties
	public static boolean isOpen() {
		return (self != null);
	}

	public boolean isAnnual() {
		return dialogOpt.listItem.isAnnual();
	}

	public boolean isRecvTicket() {
		return this.isRecv;
	}

	public String getTicketExp() {
		return this.ticketExp;
	}

	public int getTicketImage() {
		return this.ticketImage;
	}

	public String getTicketDate() {
		return dialogOpt.listItem.getTicketDate();
	}

	public String getTicketUseDay() {
		return dialogOpt.listItem.getTicketUseDay();
	}

// Interface TicketListener call back

	public static void ticketSentFinish() {
		if(self != null) {
			// Marks the send as done, so close() reports true and the exit animation slides right
			// instead of down.
			self.dialogResult.sendFinish = true;
			self.onBtnCloseClick(null);
		}
	}

	@Override
	public void duplicateLogin() {}

	@Override
	public void expiredAcntTkn() {}

	@Override
	public void ticketResult(boolean success, int subEvent, Object object) {
		// 프로필 이미지 조회 결과
		if(success && subEvent == 19) {
			// Only a successful result with subEvent 19 is handled: its object is cast to a Bitmap
			// for the profile view, and an object of the wrong type is swallowed by the catch.
			try {
				Bitmap bitmap		= (Bitmap)object;
				binding.incTicketAnnual.ivAnnProfile.setImageBitmap(bitmap);
			} catch(Exception e) {}
		}
	}


// Listener

	public void onBtnTimeExtendClick(View view) {
		// Logs the click, then restarts the countdown at the full three minutes.
		AdobeUtils.self(context).adobeClickTracking( "이용권관리", binding.getViewModel().isAnnual() ? "연간이용권_보내기_시간연장" : "이용권_보내기_시간연장", context.getString(R.string.PGNM_TICKET));
		stopCountDownTimer();
		startCounDownTimer();
	}

	public void onBtnCloseClick(View view) {

		AdobeUtils.self(context).adobeClickTracking( "이용권관리", binding.getViewModel().isAnnual() ? "연간이용권_보내기_닫기" : "이용권_보내기_닫기", context.getString(R.string.PGNM_TICKET));

		// Stopping the timer keeps onFinish from calling this method again during the animation,
		// and dropping the key listener makes a second Back do nothing.
		stopCountDownTimer();
		setOnKeyListener(null);
		// A second Back press must not dismiss the dialog before the animation ends and close() runs.
		setCancelable(false);

		// OUT tells the animation listener to call close() when this animation ends.
		action = OUT;
		Animation animation;
		if(dialogResult.sendFinish)
			animation = AnimationUtils.loadAnimation(context, R.anim.ticket_dlg_right_out);
		else
			animation = AnimationUtils.loadAnimation(context, R.anim.ticket_dlg_slide_down);
		animation.setAnimationListener(animationListener);
		binding.lyDialogTicket.startAnimation(animation);
	}


// Life Cycle

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With no list item the dialog closes at once, before any view exists, and the listeners
		// get the default Result.
		if(dialogOpt.listItem==null) {
			close();
			return;
		}

		// Must come before setContentView, which initDialog calls.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
		attrs.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		attrs.dimAmount = 0.8f;
		// Window brightness is set to full while this dialog is shown.
		attrs.screenBrightness = 1.0f;
		getWindow().setAttributes(attrs);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		setCanceledOnTouchOutside(false);

		setOnKeyListener(dlgKeyListener);

		// Shares the same Option object and must exist before initDialog binds it.
		viewModel = new DialogTicketViewModel(context, dialogOpt);

		initDialog();
		initData();
	}


// Call back 설정

	public void setTicketSendFinishListener(OnTicketSendFinishListener listener) {
		// close() calls this listener with sendFinish, after the click listener has run.
		this.sendFinishListener = listener;
	}

	public interface OnTicketSendFinishListener {
		void ticketSendFinish(boolean result);
	}

}

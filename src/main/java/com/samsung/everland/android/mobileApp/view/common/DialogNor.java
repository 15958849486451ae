/*
 * Shows one modal dialog whose body is picked from several layouts by an Option, and reports the
 * tapped button and any user choice back through a Result. A caller constructs the dialog, fills
 * dialogOpt, then calls show. show copies tag and forceClose into the result, and the first
 * onCreate builds the bound layout in initDialog, which reads dialogOpt and sets up the body for
 * its type. Listeners installed per type write into that same Result, which onBtnClick or the
 * back-key listener hands to Option.listner before dismissing. A static self reference stops a
 * second dialog from showing while one is up.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.DialogNorBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.adapter.DialogCountryAdapter;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;

public class DialogNor extends Dialog {
	/**
	 * Fraction of the screen width given to the root layout, e.g. a 1080 px wide screen gives a
	 * 972 px dialog.
	 */
	private static final float DIALOG_WIDTH = 0.9f;

	/**
	 * Set in onCreate and cleared on every close path; show refuses to run while it is non-null,
	 * and constructing any new instance also clears it.
	 */
	private static DialogNor self = null;

	private Context context = null;
	private DialogNorBinding binding;

	/**
	 * Per-type visibility flags. Only the flag for the chosen type, plus iconVisible and one of
	 * the button flags, gets set to true. The binding variables set in initDialog hand this object
	 * to the layouts.
	 */
	public boolean moreEpDlg;
	public boolean rsvCancel;
	public boolean gameBpToEp;
	public boolean confirmDlg;
	public boolean countryDlg;
	public boolean noticeDlg;
	public boolean marketingDlg;
	public boolean updateDlg;
	public boolean langDlg;
	public boolean setUpdateDlg;
	public boolean iconVisible;
	public boolean twoButton;
	public boolean oneButton;
	public boolean lbsDlg;
	public boolean limitFace;
	public boolean allPermit;

    public enum Type { UPDATE, MARKETING, NOTICE, COUNTRY, SETTING_UPDATE, SETTING_LANG, CONFIRM, LBS, MORE_EP, RSV_CANCEL, ALL_PERMIT, LIMIT_FACE, SERVER_CHECK, GAME_BP_TO_EP }
	/**
	 * BACK is produced only by the back-key listener, never by a view click.
	 */
	public enum Button { LEFT, RIGHT, ONE, BACK }
	public enum Lang {kr, en, ch_rcn, ch_rhk}
	
	/**
	 * Option and Result are created here, so callers may fill dialogOpt right after construction
	 * and before show.
	 */
	public DialogNor(Context context)
	{
		super(context);
		this.context = context;
		dialogOpt = new Option(context);
		dialogResult = new Result();
		gameBpToEp = marketingDlg = updateDlg = langDlg = setUpdateDlg = iconVisible = twoButton = oneButton = confirmDlg = lbsDlg  = noticeDlg = limitFace = allPermit =false;
		countryDlg = false;
		self = null;
	}

	/**
	 * Last tapped country row, or -1 when nothing is selected; used to toggle a row off when it is
	 * tapped twice.
	 */
	private int prevPos = -1;
	private DialogCountryAdapter adtCountry = null;

	/**
	 * Returns {width, height} in pixels from the context's current display metrics.
	 */
	private int[] getScreenSize(){
		int[] screenSize = new int[2];
		DisplayMetrics metrics = new DisplayMetrics();
		metrics =  context.getResources().getDisplayMetrics();
		screenSize[0] = metrics.widthPixels;
		screenSize[1] = metrics.heightPixels;
		return  screenSize;
	}

	/**
	 * Runs once from onCreate and reads dialogOpt, so every option must be set before show. Any
	 * exception, including a number-parse failure in the type setup, is logged, and the rest of
	 * the setup is skipped, which leaves isOpen false.
	 */
	private void initDialog()
	{
		try {
			binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_nor, null, false);
			setContentView(binding.getRoot());

			// Width is truncated to int after scaling, e.g. 1081 * 0.9 = 972.9 becomes 972.
			int width = (int)(getScreenSize()[0] * DIALOG_WIDTH);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
			binding.lyDlgNorRoot.setLayoutParams(params);
			
			// The key listener has to be attached for the back key to close the dialog, since
			// setCancelable below follows the same backKeyEnable flag.
			setOnKeyListener(dlgKeyListener);
			// A fully transparent window background, so only the inflated layout is drawn.
			getWindow().setBackgroundDrawable(new ColorDrawable(0));

			// Each included layer gets this dialog as its binding variable, so its views can reach
			// the public flags and click handlers.
			binding.setDialogNor(this);
			binding.incMarketingLayer.setDialogNorMarketing(this);
			binding.incUpdateLayer.setDialogNorUpdate(this);
			binding.incButtonLayer.setDialogNorButton(this);
			binding.incCountryLayer.setDialogNorSelect(this);
			binding.incNoticeLayer.setDialogNorNotice(this);
			binding.incSetUpdateLayer.setDialogNorSetUpdate(this);
			binding.incSetLangLayer.setDialogNorLanguage(this);
			binding.incConfirmLayer.setDialogNorConfirm(this);
			binding.incLbsLayer.setDialogNorLbs(this);
			binding.incMoreEpLayer.setDialogNorMoreEp(this);
			binding.incRsvCancelLayer.setDialogNorRsvCancel(this);
			binding.incAllPermitLayer.setDialogNorAllPermit(this);
			binding.incLimitFace.setDialogNorLimitFace(this);
			binding.incGameBpToEp.setDialogNorGameBpToEp(this);

			binding.tvMessage.setText(dialogOpt.message);
			setDialogViewType();
			// The type setup has to run before this step, because the button layer's text is set
			// after the body is chosen. twoButton in the options decides which button flag turns
			// on.
			if (dialogOpt.twoButton) {
				twoButton = true;
				binding.incButtonLayer.btLeftButton.setText(dialogOpt.leftBtnText);
				binding.incButtonLayer.btRightButton.setText(dialogOpt.rightBtnText);
			} else {
				oneButton = true;
				binding.incButtonLayer.btOneButton.setText(dialogOpt.oneBtnText);
			}

			setCancelable(dialogOpt.backKeyEnable);

			// Copies the caller's opaque object so the listener receives it back in the result.
			dialogResult.callBackObj = dialogOpt.callBackObj;

			// Marks the dialog ready for clicks; onBtnClick ignores taps until this is true.
			isOpen = true;
		} catch (Exception ex) {
			Logger.v("igl", ex.toString());
		}
	}

	private boolean isOpen = false;
	/**
	 * True only while an instance has been created and finished initDialog without being closed.
	 */
	public static boolean isOpen(){
		return self != null && self.isOpen;
	}
	
	
	
	/**
	 * Exactly one branch runs for dlgType. Types without a branch, and a null type, only show the
	 * message and buttons.
	 */
	private void setDialogViewType()
	{
		if(dialogOpt.dlgType == Type.UPDATE)								// 일반업데이트창
		{
			// Fills {1} with the app version and {2} with the server version, e.g. appVer "1.2"
			// and serverVer "1.3" put both numbers into the template.
			String nowVer = context.getString(R.string.dialog_appver).replace("{1}", dialogOpt.appVer).toString();
			nowVer = nowVer.replace("{2}", dialogOpt.serverVer).toString();
			updateDlg = true;
			binding.incUpdateLayer.tvVerInfo.setText(nowVer);
		}
		else if(dialogOpt.dlgType == Type.SERVER_CHECK)						// 점검공지 창
		{
			// A positive resource id turns the icon on. The default 0 means no icon, and the
			// message keeps its own layout params.
			if(dialogOpt.iconRedId > 0) {
				binding.ivIcon.setImageResource(dialogOpt.iconRedId);
				iconVisible = true;
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
						, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(20, 25, 20, 0);
				params.gravity = Gravity.CENTER_HORIZONTAL;
				binding.tvMessage.setLayoutParams(params);
			}

			noticeDlg = true;
			// With no notice text, the text view is hidden and the notice block gets new margins,
			// including a negative bottom margin.
			if(TextUtils.isEmpty(dialogOpt.notice))
			{
				binding.incNoticeLayer.tvNotice.setVisibility(View.GONE);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
						, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 30, 0, -130);
				binding.incNoticeLayer.lyNotice.setLayoutParams(params);
			}
			else
			{
				// Here serverVer carries the check time, and the DateTime helpers pull the hour
				// and minute from it into {1} and {2}.
				String nowVer = context.getString(R.string.dialog_server_check_contents).replace("{1}", DateTime.getServerCheckHour(dialogOpt.serverVer)).replace("{2}", DateTime.getServerCheckMinute(dialogOpt.serverVer));
				binding.incNoticeLayer.tvNotice.setText(nowVer);
			}

		}
		else if(dialogOpt.dlgType == Type.SETTING_UPDATE)					// 앱정보 업데이트확인창
		{
			String nowVer = context.getString(R.string.dialog_appver).replace("{1}", dialogOpt.appVer).toString();
			nowVer = nowVer.replace("{2}", dialogOpt.serverVer).toString();
			setUpdateDlg = true;
			binding.incSetUpdateLayer.tvVerInfo.setText(nowVer);
		}
		else if(dialogOpt.dlgType == Type.SETTING_LANG)						// 앱정보 언어변경창
		{
			langDlg = true;
			binding.incSetLangLayer.kr.setOnClickListener(langClickListener);
			binding.incSetLangLayer.en.setOnClickListener(langClickListener);
			binding.incSetLangLayer.chRhk.setOnClickListener(langClickListener);
			binding.incSetLangLayer.chRcn.setOnClickListener(langClickListener);
			// notice holds the current language label. The first radio whose text matches it,
			// ignoring case, starts checked, and if none match, none is checked.
			if(binding.incSetLangLayer.kr.getText().toString().equalsIgnoreCase(dialogOpt.notice))
				binding.incSetLangLayer.kr.setChecked(true);
			else if(binding.incSetLangLayer.en.getText().toString().equalsIgnoreCase(dialogOpt.notice))
				binding.incSetLangLayer.en.setChecked(true);
			else if(binding.incSetLangLayer.chRhk.getText().toString().equalsIgnoreCase(dialogOpt.notice))
				binding.incSetLangLayer.chRhk.setChecked(true);
			else if(binding.incSetLangLayer.chRcn.getText().toString().equalsIgnoreCase(dialogOpt.notice))
				binding.incSetLangLayer.chRcn.setChecked(true);
		}
		else if(dialogOpt.dlgType == Type.MARKETING)						// 광고성알림 수신동의창
		{
			marketingDlg = true;
			// Result defaults agree to true, so this type starts from "not agreed" until the user
			// picks a radio.
			dialogResult.agree = false;
		}
		else if(dialogOpt.dlgType == Type.NOTICE)							// 공지 창
		{
			if(dialogOpt.iconRedId > 0) {
				binding.ivIcon.setImageResource(dialogOpt.iconRedId);
				iconVisible = true;
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
						, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(20, 25, 20, 0);
				params.gravity = Gravity.CENTER_HORIZONTAL;
				binding.tvMessage.setLayoutParams(params);
			}

			noticeDlg = true;
			if(TextUtils.isEmpty(dialogOpt.notice))
			{
				binding.incNoticeLayer.tvNotice.setVisibility(View.GONE);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
						, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 30, 0, -130);
				binding.incNoticeLayer.lyNotice.setLayoutParams(params);
			}
			else
			{
				binding.incNoticeLayer.tvNotice.setText(dialogOpt.notice);
			}
		}
		else if(dialogOpt.dlgType == Type.CONFIRM)							// 확인창
		{
			confirmDlg = true;
			binding.incConfirmLayer.tvConfirmText.setText(dialogOpt.notice);
			binding.incConfirmLayer.tvConfirmTextSub.setText(dialogOpt.noticeSub);
		}
		else if(dialogOpt.dlgType == Type.COUNTRY)							// 국가선택 목록창
		{
			countryDlg = true;
			// Without a list no adapter is set, and selectedItem stays "".
			if(dialogOpt.selectList != null)
			{
				adtCountry = new DialogCountryAdapter(context, dialogOpt.selectList);
				// The first row starts highlighted and reported as "0", while prevPos stays -1, so
				// a first tap on row 0 keeps it selected rather than clearing it.
				adtCountry.setSelectedIdx(0);
				dialogResult.selectedItem = "0";
				binding.incCountryLayer.lvCountry.setAdapter(adtCountry);
				binding.incCountryLayer.lvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// 같은 항목을 다시 누르면 선택 해제
						if(prevPos != position){
							dialogResult.selectedItem = String.valueOf(position);
							prevPos = position;
						}else{
							dialogResult.selectedItem = "";
							prevPos = -1;
						}
						adtCountry.setSelectedIdx(prevPos);

					}
				});
			}
		}

		else if(dialogOpt.dlgType == Type.GAME_BP_TO_EP)					// 이벤트 복권발행창
		{
			gameBpToEp = true;

			// E.g. curBp "7", curEp 2, useGameEp 3: 3 stars, minimum 1, rating 1, selectedItem
			// "1". With curBp "3" the bar gets 3 stars, and for curBp below 1 the star count is
			// left as the layout set it.
			if(Integer.parseInt(dialogOpt.curBp) >= 5){
				binding.incGameBpToEp.gameRatingbar.setNumStars(5 - dialogOpt.curEp);
			}else if(Integer.parseInt(dialogOpt.curBp) >= 1 && Integer.parseInt(dialogOpt.curBp) <= 4){
				binding.incGameBpToEp.gameRatingbar.setNumStars(Integer.parseInt(dialogOpt.curBp));
			}
			binding.incGameBpToEp.gameRatingbar.setMinimumStars(dialogOpt.useGameEp - dialogOpt.curEp);
			binding.incGameBpToEp.tvCurBp.setText(dialogOpt.curBp);
			binding.incGameBpToEp.tvUseBp.setText(String.valueOf(dialogOpt.useGameEp - dialogOpt.curEp));
			binding.incGameBpToEp.gameRatingbar.setRating(dialogOpt.useGameEp - dialogOpt.curEp);
			dialogResult.selectedItem = String.valueOf(dialogOpt.useGameEp - dialogOpt.curEp);

			binding.incGameBpToEp.gameRatingbar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
				@Override
				public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
					// Ratings are cut to whole stars before they are applied and reported.
					getRating(String.valueOf((int) rating));
				}
			});

		}
		else if(dialogOpt.dlgType == Type.MORE_EP)							// BP -> EP교환 동의서
		{
			moreEpDlg = true;
			binding.incMoreEpLayer.tvCurBp.setText(dialogOpt.curBp);
			binding.incMoreEpLayer.tvUseBp.setText(dialogOpt.useBp);
		}
		else if(dialogOpt.dlgType == Type.RSV_CANCEL)						// 예약 취소 확인창
		{
			rsvCancel = true;
			binding.incRsvCancelLayer.tvNotice.setText(dialogOpt.notice);
		}
		else if(dialogOpt.dlgType == Type.ALL_PERMIT)						// 권한 동의 확인창
		{
			allPermit = true;
		}
		else if(dialogOpt.dlgType == Type.LBS)								// 위치기반 서비스 이용약관 동의창
		{
			lbsDlg = true;
			// As with marketing, agreement starts false and must be given before the right button
			// closes the dialog.
			dialogResult.agree = false;
			// Tapping the surrounding container flips the checkbox; the check listener then sets
			// agree to the same value.
			binding.incLbsLayer.cbLbsAgreeCont.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					boolean check = binding.incLbsLayer.cbLbsAgree.isChecked();
					binding.incLbsLayer.cbLbsAgree.setChecked(!check);
					dialogResult.agree = !check;
				}
			});
			binding.incLbsLayer.cbLbsAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					dialogResult.agree = isChecked;
				}
			});
		}
		else if(dialogOpt.dlgType == Type.LIMIT_FACE){
			limitFace = true;
			// Result.option is "Y" or "N" from the checkbox and starts at "N".
			dialogResult.option = "N";
			binding.incLimitFace.apersonalInfoCont.setMovementMethod(new ScrollingMovementMethod());
			binding.incLimitFace.limitFaceCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					dialogResult.option = isChecked ? "Y" : "N";
				}
			});

		}
	}

	/**
	 * Runs after the tapped radio is checked, so the checked one is the new choice. selectedItem
	 * gets its visible label and option gets its view tag.
	 */
	private View.OnClickListener langClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(binding.incSetLangLayer.kr.isChecked()) {
				dialogResult.selectedItem = binding.incSetLangLayer.kr.getText().toString();
				dialogResult.option = binding.incSetLangLayer.kr.getTag().toString();
			}
			else if(binding.incSetLangLayer.en.isChecked()) {
				dialogResult.selectedItem = binding.incSetLangLayer.en.getText().toString();
				dialogResult.option = binding.incSetLangLayer.en.getTag().toString();
			}
			else if(binding.incSetLangLayer.chRcn.isChecked()) {
				dialogResult.selectedItem = binding.incSetLangLayer.chRcn.getText().toString();
				dialogResult.option = binding.incSetLangLayer.chRcn.getTag().toString();
			}
			else if(binding.incSetLangLayer.chRhk.isChecked()) {
				dialogResult.selectedItem = binding.incSetLangLayer.chRhk.getText().toString();
				dialogResult.option = binding.incSetLangLayer.chRhk.getTag().toString();
			}
			else
				return;
		}
	};
	
	private DialogInterface.OnKeyListener dlgKeyListener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
		{
			// Only with backKeyEnable does back close the dialog, reporting BACK to the listener.
			// Otherwise the key is not consumed, and the dialog is not cancelable either.
			if(keyCode == KeyEvent.KEYCODE_BACK && dialogOpt.backKeyEnable) {		// android Back Key
				dialogResult.clickedBtn = Button.BACK;
				if(dialogOpt.listner != null)
					dialogOpt.listner.onDialogNorBtnClick(dialogResult);
				self = null;
				isOpen = false;
				dismiss();
				// Returning true consumes the key so the platform does not cancel the dialog a
				// second time.
				return true;
			}
			
			return false;
		}
	};
	
	/**
	 * Returns a new default Result, not the one this dialog fills.
	 */
	public Result getDialogResultInstance()
	{
		return new Result();
	}
	
	/**
	 * Caller-filled settings, read once by initDialog; changing them after the dialog is created
	 * has no effect on the views.
	 */
	public class Option
	{
		public String message;
		public Type dlgType;
		public String leftBtnText;
		public String rightBtnText;
		public String oneBtnText;
		public boolean backKeyEnable;
		public boolean btnPosChange;
		public int tag;
		public boolean twoButton;
		/**
		 * Only copied into Result.forceClose by show; this class does not act on it.
		 */
		public boolean forceClose;
		public String appVer;
		public String serverVer;
		public String curBp;
		public String useBp;
		public int curEp;
		public int useGameEp;
		public ArrayList<String> selectList;
		public String notice;
		public String noticeSub;
		public OnDialogNorClickListener listner;
		public int iconRedId;
		public Object callBackObj;
		public Lang curLang;

		public Option(Context context)
		{
			message = notice = noticeSub = "";
			leftBtnText = context.getString(R.string.dialog_nor_button_cancel);
			rightBtnText = context.getString(R.string.dialog_nor_button_confirm);
			oneBtnText = context.getString(R.string.dialog_nor_button_confirm);
			tag = -1;
			dlgType = Type.NOTICE;
			backKeyEnable = btnPosChange = false;
			twoButton = true;
			forceClose = false;
			appVer = serverVer = curBp = useBp = "";
			curEp = 0;
			useGameEp = 0;
			selectList = null;
			listner = null;
			iconRedId = 0;
			callBackObj = null;
		}
	}
	
	/**
	 * One instance per dialog, shared by all per-type listeners and handed to the listener when
	 * the dialog closes.
	 */
	public class Result
	{
		public Button clickedBtn;
		public int tag;
		public boolean agree;
		public boolean forceClose;
		public String selectedItem;
		public String option;
		public Object callBackObj;
		
		public Result()
		{
			// agree defaults to true, so types that never touch it report agreement.
			agree = true;
			forceClose = false;
			selectedItem = option = "";
			callBackObj = null;
		}
	}
	
	public Option dialogOpt;
	private Result dialogResult;
	
	/**
	 * The boolean return value is ignored by every caller in this class.
	 */
	public interface OnDialogNorClickListener
	{
		boolean onDialogNorBtnClick(Result result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		self = this;
		// Must run before any content is set, which is why initDialog, and its setContentView,
		// comes after it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
	    layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	    // Dims what is behind the dialog to 80 percent.
	    layoutParams.dimAmount = 0.8f;
	    getWindow().setAttributes(layoutParams);
		// Touches outside do not close it, so every close goes through a button or the back key.
		setCanceledOnTouchOutside(false);
		initDialog();
	}
	
	public void show()
	{
		// A dialog already showing blocks this call, and the call returns silently without showing
		// anything.
		if(self != null)
			return;
		
		// Copied here rather than in initDialog, so the result carries them even before onCreate
		// runs.
		dialogResult.tag = dialogOpt.tag;
		dialogResult.forceClose = dialogOpt.forceClose;
		
		super.show();
	}
	
	/**
	 * isOpen works as a one-shot guard: it is cleared at once so a second tap during the close is
	 * ignored, and it is restored on each path that keeps the dialog open.
	 */
	public void onBtnClick(View v)
	{
		if(!isOpen)
			return;
		
		isOpen = false;
		
		String url = "";
		String title = "";
		// The terms link opens a web page with tracking and leaves the dialog open, without
		// telling the listener.
		if(v.getId() == R.id.btLbsFullText)
		{
			AdobeUtils.self(context).adobeClickTracking( "위치기반서비스이용약관동의"
					, "이용약관보기"
					, context.getString(R.string.PGNM_INTRO ));
			title = v.getContext().getString(R.string.web_title_location);
			url = "https://www.everland.com/web/everland/personalinfo/api_info/terms.html?from=app";
		}

		if(!TextUtils.isEmpty(url))
		{
			AdobeUtils.self(context).adobeLoadWebWithMode(url, title, 102);
			isOpen = true;
			return;
		}
		
		// For the location terms, confirming without the checkbox shows a toast and keeps the
		// dialog open.
		if(v.getId() == R.id.btRightButton)
		{
			if(dialogOpt.dlgType == Type.LBS)
			{
				if(!dialogResult.agree)
				{
					showToast(context.getString(R.string.intro_check_lbs_checkbox));
					isOpen = true;
					return;
				}
			}
		}

		if(v.getId() == R.id.btLeftButton)
		{
			dialogResult.clickedBtn = Button.LEFT;
			// Cancelling a country choice reports no selection, whatever row was highlighted.
			if(dialogOpt.dlgType == Type.COUNTRY)
				dialogResult.selectedItem = "";
			
		}
		else if(v.getId() == R.id.btRightButton)
			dialogResult.clickedBtn = Button.RIGHT;
		else if(v.getId() == R.id.btOneButton)
			dialogResult.clickedBtn = Button.ONE;
		
		// Any other view id leaves clickedBtn as it was, null on a first close, but still closes
		// the dialog.
		if(dialogOpt.listner != null)
			dialogOpt.listner.onDialogNorBtnClick(dialogResult);

		// Clearing self lets the next show proceed.
		self = null;
		isOpen = false;
		dismiss();
	}

	/**
	 * Keeps the two marketing radios mutually exclusive; any view other than rbAgree counts as
	 * disagree.
	 */
	public void onAgreeRadioClick(View v)
	{
		if(v.getId() == R.id.rbAgree) {
			dialogResult.agree = true;
            binding.incMarketingLayer.rbDisAgree.setChecked(false);
            binding.incMarketingLayer.rbAgree.setChecked(true);
        }else {
			dialogResult.agree = false;
            binding.incMarketingLayer.rbDisAgree.setChecked(true);
            binding.incMarketingLayer.rbAgree.setChecked(false);
		}
	}

	/**
	 * Shows a long-duration toast using the app's custom toast layout instead of the default look.
	 */
	public void showToast(String strMessage)
	{
		LayoutInflater layoutInflater = getLayoutInflater();
		View layout = layoutInflater.inflate(R.layout.toast, (ViewGroup)findViewById(R.id.lyToastRoot));
		TextView textViewToast = (TextView)layout.findViewById(R.id.tvToast);
		// Clears the text view's background color, so only the layout's own background shows
		// behind the text.
		textViewToast.setBackgroundColor(Color.TRANSPARENT);
		textViewToast.setText(strMessage);
		
		Toast toast = new Toast(context);
		toast.setView(layout);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * Expects a whole-number string, as built in the rating listener. The bar, the shown count and
	 * selectedItem are all set to that value.
	 */
	public void getRating(String rating) {
			int count = Integer.parseInt(rating);
			binding.incGameBpToEp.gameRatingbar.setRating(count);
			binding.incGameBpToEp.tvUseBp.setText(rating);
			dialogResult.selectedItem = rating;
	}
}

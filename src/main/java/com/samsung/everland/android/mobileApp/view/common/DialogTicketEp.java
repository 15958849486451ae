/*
 * Shows a full-screen, dimmed ticket dialog that lists the reservations from the caller's Option
 * and slides in from the bottom. The caller fills the public dialogOpt before the dialog is shown.
 * onCreate closes at once if there is no list item; otherwise it builds a view model over the same
 * Option, inflates the layout and fills the list. Closing by the close button or by Back runs a
 * slide-down animation, and when it ends the dialog is dismissed and a Result goes to the Option's
 * listener. The action field tells the shared animation listener whether the animation that ended
 * was the opening one or the closing one.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketEpBinding;

public class DialogTicketEp extends DialogTicket  {

	private DialogTicketEpBinding binding;
	private Context context;
	private DialogTicketViewModel viewModel;

	public DialogTicket.Option dialogOpt;
	private DialogTicket.Result dialogResult;

	private int action;		// 1 : IN, 2 : OUT


	/**
	 * Consumes every key by returning true; only Back does anything, and it starts the same
	 * animated close as the close button.
	 */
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
			// Clearing the finished animation keeps it from replaying on the layout; only an OUT
			// animation ends with close(), so the opening slide-up leaves the dialog open.
			try {
				binding.lyDialogTicket.setAnimation(null);
				if(action == OUT)
					close();
			} catch(Exception e) {}
		}
	};


	public DialogTicketEp(Context context) {
		super(context);
		this.context = context;
		this.action = IN;

		this.dialogOpt = new DialogTicket.Option();
		this.dialogResult = new DialogTicket.Result();
	}

	/**
	 * Dismisses first, then hands dialogResult, with the caller's tag and callback object, to the
	 * listener. Here sendFinish is always false.
	 */
	private void close() {
		dismiss();

		// 결과 전달
		dialogResult.tag = dialogOpt.tag;
		dialogResult.callBackObj = dialogOpt.callBackObj;
		if(dialogOpt.btnClickListener!=null)
			dialogOpt.btnClickListener.onDialogTicketBtnClick(dialogResult);
	}

	private void initData() {
		try {
			// 예약 리스트를 ListView에 설정한다.
			viewModel.setSetRsvList(binding.incExpress.lvExpress);
		} catch(Exception e) {}
	}

	private void initDialog() {
		try {
			binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ticket_ep, null, false);
			setContentView(binding.getRoot());
			binding.setViewModel(this);
			binding.incExpress.setViewModel(viewModel);

			// 다이얼로그 사이즈 설정
			getWindow().setLayout(-1, -1);

			// IN일 경우 Animation을 설정한다.
			Animation animation = AnimationUtils.loadAnimation(context, R.anim.ticket_dlg_slide_up);
			// The slide-up is attached rather than started, so it runs from the layout's first
			// drawn frame.
			animation.setAnimationListener(animationListener);
			binding.lyDialogTicket.setAnimation(animation);

			// 제목은 안보이게 한다.
			binding.incExpress.tvListTitle.setVisibility(View.GONE);
		} catch(Exception e) {}
	}


// Properties

	public String getTicketDate() {
		// Read by the layout through the binding; it relies on listItem being non-null, which
		// onCreate checks before the layout is inflated.
		return dialogOpt.listItem.getTicketDate();
	}

	public String getTicketUseDay() {
		return dialogOpt.listItem.getTicketUseDay();
	}


// Listener

	public void onBtnCloseClick(View view) {
		// Removing the key listener stops a second Back press from starting another close
		// animation, and not cancelable stops it from dismissing the dialog before the animation
		// ends.
		setOnKeyListener(null);
		setCancelable(false);

		// OUT makes the animation end handler call close() instead of only clearing the animation.
		action = OUT;
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.ticket_dlg_slide_down);
		animation.setAnimationListener(animationListener);
		binding.lyDialogTicket.startAnimation(animation);
	}


// Life Cycle

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without a list item nothing can be shown, so the dialog closes before any view is
		// inflated, and close() still reports a Result to the listener.
		if(dialogOpt.listItem==null) {
			close();
			return;
		}

		// Must come before setContentView, which initDialog calls; the platform rejects window
		// features requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
		attrs.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		attrs.dimAmount = 0.8f;
		getWindow().setAttributes(attrs);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		setCanceledOnTouchOutside(false);

		setOnKeyListener(dlgKeyListener);

		// The view model shares this dialog's Option object and must exist before initDialog binds
		// it to the list section.
		viewModel = new DialogTicketViewModel(context, dialogOpt);

		initDialog();
		initData();
	}

}

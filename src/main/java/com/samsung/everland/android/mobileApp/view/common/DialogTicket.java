package com.samsung.everland.android.mobileApp.view.common;

import android.app.Dialog;
import android.content.Context;

import com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList;
import com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem;

import java.util.ArrayList;

/**
 * Base for the ticket dialogs. Callers fill Option before show(), and the dialog reports back
 * through Result in the listener. SEND_TICKET and RECV_TICKET are the values for Option.act.
 */
public class DialogTicket extends Dialog {
	public static final int SEND_TICKET		 	= 1;
	public static final int RECV_TICKET 		= 2;

	/**
	 * Values for the subclasses' action field. IN means the slide-in animation is running. OUT
	 * means a close animation is running, and its end dismisses the dialog.
	 */
	protected static final int IN				= 1;
	protected static final int OUT				= 2;

	public interface OnDialogTicketBtnClickListener {
		void onDialogTicketBtnClick(Result result);
	}

	public DialogTicket(Context context) {
		super(context);
	}

	public class Option {
		public int tag							= -1;					// 각 호출부에서 결과 처리를 위해 사용함
		public int act							= SEND_TICKET;			// 선물하기 이용권 선택에서 접근할경우 RECV_TICKET
		public ArrayList<RsvList> rsvLists		= null;					// 예약 리스트
		public TicketListItem listItem			= null;					// 목록아이템 정보
		public OnDialogTicketBtnClickListener btnClickListener = null;	// 클릭리스너
		public Object callBackObj				= null;					// 콜백설정값
	}

	public class Result {
		public int tag							= -1;					// 각 호출부에서 결과 처리를 위해 사용함
		public boolean sendFinish				= false;				// 전송성공인경우 true, 나머지는 false
		public Object callBackObj				= null;					// 콜백설정값
	}
}

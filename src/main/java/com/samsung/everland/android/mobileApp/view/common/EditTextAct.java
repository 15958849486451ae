/*
 * An edit text that calls a matching hook after the platform handles a context-menu cut, copy or
 * paste. Cut and copy do nothing here. Paste replaces the whole field with the first card serial
 * number found in the clipboard text, or empties the field when none is found.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <b>Description: </b><br>
 * EditText 의 Action 처리를 위한 클래스
 * onTextCut(), onTextCopy(), onTextPaste()를 Override 하여 처리함
 * <br>&nbsp;<br>
 */
public class EditTextAct extends AppCompatEditText {

	private Context context;

	public EditTextAct(Context context) {
		super(context);
		this.context = context;
	}

	public EditTextAct(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public EditTextAct(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	@Override
	public boolean onTextContextMenuItem(int id) {
		// super runs first, so the pasted clipboard text is already in the field when onTextPaste
		// overwrites it.
		boolean consumed = super.onTextContextMenuItem(id);
		switch (id) {
			case android.R.id.cut:
				onTextCut();
				break;
			case android.R.id.copy:
				onTextCopy();
				break;
			case android.R.id.paste:
				onTextPaste();
				break;
		}
		return consumed;

	}
	public void onTextCut() {			}
	public void onTextCopy() {			}
	public void onTextPaste() {
		String str = "";
		ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);

		try {
			if(Build.VERSION.SDK_INT < 11){
				str = cm.getText().toString();
			}else{
				ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
				str = item.getText().toString();
			}

			// Hyphens are removed before matching, so S123-4567-8901 becomes S12345678901, which
			// the first pattern finds; neither pattern is anchored, so a serial is cut out of
			// longer text.
			str = str.replaceAll("-", "");

			Pattern sn 	= Pattern.compile("((S)[A-Za-z0-9]{11,11})");   // 스마트카드 시리얼 번호 (S로 시작되는 문자 12자리)
			Pattern gn 	= Pattern.compile("((CB|EL)[A-Za-z0-9]{14,19})");   // 서비스카드 시리얼 번호 (CB 또는 EL로 시작되는 문자 16~21자리)

			// The S pattern is tried before the CB/EL one; any exception, such as from a missing
			// clip, also ends with an empty field.
			Matcher snMatcher = sn.matcher(str);
			if(snMatcher.find())
				str = snMatcher.group();
			else {
				Matcher gnMatcher = gn.matcher(str);
				if(gnMatcher.find())
					str = gnMatcher.group();
				else
					str = "";
			}
		} catch(Exception e) {
			str = "";
		}

		setText(str.trim());
		setSelection(getText().toString().length());
	}

	/**
	 * Null becomes an empty string, and the cursor moves to the end of the new text.
	 */
	public void setTextEdit(String str) {
		if(str==null)
			str = "";
		setText(str);
		setSelection(str.length());
	}


}

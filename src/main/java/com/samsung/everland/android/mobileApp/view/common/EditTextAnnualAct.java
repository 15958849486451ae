/*
 * An edit text that passes cut, copy and paste from the text context menu on to hook methods,
 * after the platform has already handled each action. On paste it replaces the whole field with
 * the first run of "20" plus eight digits found in the clipboard, or with empty text, and then
 * puts the cursor at the end.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextAnnualAct extends AppCompatEditText {

    private Context context;

    public EditTextAnnualAct(Context context) {
        super(context);
        this.context = context;
    }

    public EditTextAnnualAct(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public EditTextAnnualAct(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The platform action runs first, so a paste has already inserted the clipboard text by
        // the time onTextPaste overwrites it. The result reports whether the platform consumed the
        // item.
        final boolean consumed = super.onTextContextMenuItem(id);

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

    public void onTextCopy() {

    }

    public void onTextCut() {

    }

    public void onTextPaste() {
        String compName = "";

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        try {
            String clipText;

            // Below API level 11 the clipboard only offers plain text; later levels read the first
            // item of the primary clip. A null clip or item text throws inside the try, and the
            // field is cleared.
            if (Build.VERSION.SDK_INT < 11) {
                clipText = clipboard.getText().toString();
            } else {
                clipText = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            }

            // Finds the first ten-digit run that starts with 20. For clipboard text "no.
            // 2023456789-1", find() yields "2023456789".
            String regexText = "((20)[0-9]{8,8})";
            Pattern pattern = Pattern.compile(regexText);
            Matcher matcher = pattern.matcher(clipText);

            if (matcher.find()) {
                compName = matcher.group();
            }

        } catch (Exception ex) {
            compName = "";
        }
        setText(compName.trim());
        setSelection(getText().toString().length());
    }

    /**
     * Null becomes empty text, and the cursor goes after the last character.
     */
    public void setTextEdit(String text) {
        if (text == null) {
            text = "";
        }

        setText(text);
        setSelection (text.length()) ;
    }
}

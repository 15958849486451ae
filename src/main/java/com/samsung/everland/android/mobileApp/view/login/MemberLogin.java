/*
 * Validates one input field of the member or non-member login forms. The text watcher keeps the
 * current text, stripped of emoji, and clears a shown error once non-empty text is typed. The
 * check methods then test that text, set the bindable inValid flag and inValidText message, and OR
 * this field's bit into a caller-supplied mask when it passes. VAILD_MEMBER and VAILD_NONMEMBER
 * are the bit combinations a fully valid member or non-member form yields.
 */
package com.samsung.everland.android.mobileApp.view.login;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.common.EditTextLogIn;
import com.samsung.everland.android.mobileApp.view.login.common.LoginListener;

import java.util.regex.Pattern;

public class MemberLogin {
    private Context context;
    private EditType editType;
    /**
     * Bound error message and flag: each failing check sets both, and typing non-empty text resets
     * them.
     */
    private final ObservableField<String> inValidText = new ObservableField<>();
    private final ObservableBoolean inValid = new ObservableBoolean();
    /**
     * Current field text, updated on every change by textWatcher; the checks read only this value,
     * never the view.
     */
    private String text;
    private boolean focus;
    /**
     * Code sent with the listener's emoji notification, fixed by setType from editType.
     */
    private int type;
    private LoginListener listener;

    /**
     * Bit flags, one per field check. The member total is 0x01 | 0x02 = 0x03. The non-member total
     * is 0x10 | 0x02 | 0x04 | 0x08 = 0x1E, so the ID bit is not part of it.
     */
    private static final int VAILD_ID = 0x01;
    private static final int VAILD_PW_01 = 0x02;
    private static final int VAILD_PW_02 = 0x04;
    public static final int VAILD_MEMBER = VAILD_ID | VAILD_PW_01;
    private static final int VAILD_NICKNAME = 0x08;
    private static final int VAILD_BIRTHDAY = 0x10;
    public static final int VAILD_NONMEMBER = VAILD_BIRTHDAY | VAILD_PW_01 | VAILD_PW_02 | VAILD_NICKNAME;

    /**
     * The oldest accepted birth year is this many years before the current year.
     */
    private static final int YEAR_DIFF = 150;

    public enum EditType {
        ID,
        PW,
        PWCF,
        NICKNAME,
        BIRTHDAY
    }

    /**
     * Without a listener, emoji are still stripped from the text, but the change is not reported.
     */
    public MemberLogin(Context context, EditType editType) {
        this.context = context;
        this.editType = editType;
        this.text = "";
        this.focus = false;
        this.listener = null;
        this.inValid.set(false);
        setType();
    }

    public MemberLogin(Context context, EditType editType, LoginListener listener) {
        this.context = context;
        this.editType = editType;
        this.text = "";
        this.focus = false;
        this.listener = listener;
        this.inValid.set(false);
        setType();
    }

    /**
     * Marks the field invalid with a message supplied by the caller; typing non-empty text clears
     * it again.
     */
    public void invalidData(String msg) {
        inValid.set(true);
        inValidText.set(msg);
    }

    public void setInValidText(String msg) {
        inValidText.set(msg);
        inValid.set(true);
    }

    public String getResult() {
        return this.text;
    }

    private void setType() {
        if(editType == EditType.ID) {
            this.type = 5;
        }else if(editType == EditType.NICKNAME) {
            this.type = 6;
        }else {
            this.type = -1;
        }
    }

    public ObservableBoolean getInValid() {
        return inValid;
    }

    public ObservableField<String> getInValidText() {
        return inValidText;
    }

    /**
     * The member form has only ID and password, so any other editType is checked as a member
     * password.
     */
    public int checkMemberValidity(int mask) {
        if(editType == EditType.ID) {
            return checkId(mask);
        }else {
            return checkPwMember(mask);
        }
    }

    /**
     * Any editType other than PW, PWCF and NICKNAME, ID included, is checked as a birthday.
     */
    public int checkNonMemberValidity(int mask) {
        if(editType == EditType.PW) {
            return checkPwNonMember(mask);
        }else if(editType == EditType.PWCF) {
            return checkPwCf(mask);
        }else if(editType == EditType.NICKNAME) {
            return checkNicName(mask);
        }else {
            return checkBirthDay(mask);
        }
    }

    /**
     * Compares the two password entries. If either is empty, the mask is returned untouched,
     * leaving emptiness to the per-field checks. Only a mismatch of two non-empty values shows the
     * not-match message.
     */
    public int checkPWMatch(String pw, String pwcf, int mask) {
        if(!TextUtils.isEmpty(pw) && !TextUtils.isEmpty(pwcf)) {
            if(pw.equals(pwcf)) {
                return mask;
            }else {
                inValidText.set(context.getString(R.string.login_pw_not_match));
                inValid.set(true);
                return VAILD_PW_02 & mask;
            }
        }else {
            return mask;
        }
    }

    /**
     * Keeps the field's current focus state in focus.
     */
    public EditTextLogIn.OnFocusChangedListener focusListener = new EditTextLogIn.OnFocusChangedListener() {
        @Override
        public void OnFocusChanged(View v, boolean hasFocus) {
            focus = hasFocus;
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The raw text is stored first, so if emoji stripping throws, the unstripped text is
            // kept.
            text = charSequence.toString();

            try {
                String emojiCheckResult = StringUtils.removeEmojiExist(text);

                // A shorter result means emoji were removed, and only then is the listener told,
                // with this field's type code and the stripped text. The view's own text is not
                // changed here.
                if (emojiCheckResult.length() != text.length()) {
                    text = emojiCheckResult;

                    if (listener != null) {
                        listener.loginResult(false, type, text);
                    }
                }
            } catch (Exception e) {
            }

            // Typing after a failed check hides the error only for non-empty text; clearing the
            // field leaves the error shown.
            if (inValid.get() && text.length() > 0) {
                inValidText.set("");
                inValid.set(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Each check returns mask with this field's bit set on success. On failure it returns mask
     * unchanged, so bits set earlier by other fields survive.
     */
    private int checkId(int mask) {
        if(TextUtils.isEmpty(text)) {
            inValidText.set(context.getString(R.string.login_invaild_id));
            inValid.set(true);
        }else {
            inValid.set(false);
            return mask | VAILD_ID;
        }

        return mask;
    }

    private int checkPwMember(int mask) {
        if(TextUtils.isEmpty(text)) {
            inValidText.set(context.getString(R.string.login_invaild_pw_01));
            inValid.set(true);
        }else {
            inValid.set(false);
            return mask | VAILD_PW_01;
        }

        return mask;
    }

    private int checkPwNonMember(int mask) {
        if(TextUtils.isEmpty(text)) {
            inValidText.set(context.getString(R.string.login_invaild_pw_02));
            inValid.set(true);
        }else {
            // At least 6 characters, and the pattern needs a letter and a digit in either order.
            // The letter and digit may sit anywhere in the text: "abc123" and "abc12x" both pass.
            if(text.length() < 6) {
                inValidText.set(context.getString(R.string.login_invaild_pw_num_letter_mix));
                inValid.set(true);
            }else {
                // Pattern.matches must match the whole text, hence the leading and trailing .*
                // around the letter-digit pair.
                String regexNumeric = ".*([a-zA-Z].*[0-9]|[0-9].*[a-zA-Z]).*";
                if(! Pattern.matches(regexNumeric, text)) {
                    inValidText.set(context.getString(R.string.login_invaild_pw_num_letter_mix));
                    inValid.set(true);
                }else {
                    inValid.set(false);
                    return mask | VAILD_PW_01;
                }
            }
        }

        return mask;
    }

    private int checkPwCf(int mask) {
        if(TextUtils.isEmpty(text)) {
            inValidText.set(context.getString(R.string.login_invaild_pw_03));
            inValid.set(true);
        }else {
            inValid.set(false);
            return mask | VAILD_PW_02;
        }

        return mask;
    }

    private int checkNicName(int mask) {
        if(TextUtils.isEmpty(text)) {
            inValidText.set(context.getString(R.string.login_invaild_nick));
            inValid.set(true);
        }else {
            inValid.set(false);
            return mask | VAILD_NICKNAME;
        }

        return mask;
    }

    private int checkBirthDay(int mask) {
        if(TextUtils.isEmpty(text)) {
            inValidText.set(context.getString(R.string.login_invaild_birthday_01));
            inValid.set(true);
        }else {
            // Expects YYYYMMDD: characters 0-3 are the year, 4-5 the month, 6-7 the day.
            if(text.length() != 8) {
                inValidText.set(context.getString(R.string.login_invaild_birthday_02));
                inValid.set(true);
            }else {
                try {
                    // Any non-digit part throws NumberFormatException and ends in the catch below.
                    int year = Integer.parseInt(text.substring(0, 4));
                    int month = Integer.parseInt(text.substring(4, 6));
                    int day = Integer.parseInt(text.substring(6, 8));

                    int curYear = Integer.parseInt(DateTime.getYear());
                    int lastDay = DateTime.getLastDayOfMonth(year, month);

                    String invalidData = ErrorStrUtils.self().getStatusError(632);

                    // The year must lie between curYear - 150 and curYear inclusive. Every range
                    // failure shows the error text for status code 632.
                    if (year < (curYear - YEAR_DIFF) || year > curYear) {
                        inValidText.set(invalidData);
                        inValid.set(true);
                    } else if (month < 0 || month > 12) {
                        inValidText.set(invalidData);
                        inValid.set(true);
                    } else if (day < 0 || day > lastDay) {
                        inValidText.set(invalidData);
                        inValid.set(true);
                    } else {
                        inValid.set(false);
                        return mask | VAILD_BIRTHDAY;
                    }
                } catch (Exception e) {
                    // A date that cannot be parsed is rejected
                    inValidText.set(context.getString(R.string.login_invaild_birthday_02));
                    inValid.set(true);
                }
            }
        }

        return mask;
    }
}

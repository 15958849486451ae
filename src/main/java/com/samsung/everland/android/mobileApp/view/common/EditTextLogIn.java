/*
 * A compound login field: a layout inflated through data binding that holds an input, an optional
 * icon and a message line shown when the input is invalid. The constructor inflates the layout and
 * wires the input's listeners, then applies the XML attributes, then sets the typeface, and each
 * later step needs the binding made by the first. The cursor is shown while the input has focus
 * and hidden otherwise. Editor actions, key presses, touches and focus changes go to optional
 * listeners that callers register through the setters.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.EdittextLoginBinding;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;

public class EditTextLogIn extends LinearLayout implements TextView.OnEditorActionListener, View.OnTouchListener, View.OnKeyListener {
    /**
     * Shows the cursor on focus and hides it on blur, then forwards the change to any registered
     * listener.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View pView, boolean isFocus) {
            if (isFocus) {
                requestFoucs();
            } else {
                removeFocus();
            }

            if (focusChangedListner != null) {
                focusChangedListner.OnFocusChanged(pView, isFocus);
            }
        }
    };

    public enum TextUnit {
        DP, SP, PX
    }

    private Context context;
    private EdittextLoginBinding binding;
    private View view;

    private OnActionKeyListener actionKeyListener;
    private OnEditTextTouchListener editTextTouchListener;
    private OnFocusChangedListener focusChangedListner;
    private OnKeyEventListener keyEventListener;

    /**
     * Mirrors the last value passed to setTextInvalidVisible, so getTextInvalidVisible reports it
     * without reading the view.
     */
    private boolean bInvaild;
    /**
     * When true, the IME action is NEXT rather than DONE.
     */
    private boolean bNextInput;

    public EditTextLogIn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextLogIn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = null;
        actionKeyListener = null;
        editTextTouchListener = null;
        focusChangedListner = null;
        keyEventListener = null;

        this.context = context;
        bNextInput = false;
        bInvaild = false;

        // Must run before parseXmlAttrs and setCustomFont, because both reach the input through
        // binding.
        dataBinding();

        parseXmlAttrs(attrs);

        setCustomFont();
    }

    /**
     * Converts density-independent pixels to pixels, truncating the fraction. For 30 dp at density
     * 2.0 this gives 60 px.
     */
    private static int DP2PIXEL(Context pContext, int pDp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                pDp,
                pContext.getResources().getDisplayMetrics()
        );
    }

    /**
     * Attaches the inflated layout to this view. The cursor starts hidden until the input gains
     * focus or is touched. Any failure is swallowed and leaves binding null.
     */
    private void dataBinding() {
        try {
            LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            binding = DataBindingUtil.inflate(inflate, R.layout.edittext_login, this, true);
            view = binding.getRoot();

            binding.etInput.setOnEditorActionListener(this);
            binding.etInput.setOnTouchListener(this);
            binding.etInput.setOnKeyListener(this);
            binding.etInput.setOnFocusChangeListener(focusChangeListener);
            binding.etInput.setCursorVisible(false);
        } catch (Exception e) {

        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etInput.getWindowToken(), 0);
    }

    private void parseXmlAttrs(AttributeSet pAttrs) {
        try {
            // Any exception here, including one from a null binding, is swallowed, and the
            // remaining attributes are skipped.
            TypedArray typeArray = context.obtainStyledAttributes(pAttrs, R.styleable.EditTextLogin);
            setIconAttr(typeArray);
            setEditTextAttr(typeArray);
        } catch (Exception e) {

        }
    }

    private void setCustomFont() {
        String fontPath = "fonts/SpoqaHanSansRegular.ttf";
        // For the HK and CN locales another bundled font file is used, and every other locale gets
        // the default.
        if (LocaleUtils.getLocale().equalsIgnoreCase("HK") || LocaleUtils.getLocale().equalsIgnoreCase("CN")) {
            fontPath = "fonts/DroidSansFallback.ttf";
        }

        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), fontPath);
        binding.etInput.setTypeface(tf);
    }

    // Indices into R.styleable.EditTextLogin
    private void setEditTextAttr(TypedArray pTypedArray) {
        // Zero colours, non-positive sizes and an input type of -1 mean the attribute was not set,
        // and the setters keep the layout's own values in those cases. A missing maximum length
        // becomes 16.
        setTextEdit(pTypedArray.getString(4));
        setTextEditColor(pTypedArray.getColor(5, 0));
        setTextEditSize(pTypedArray.getDimension(7, 0), TextUnit.PX);
        setTextHint(pTypedArray.getString(8));
        setTextHintColor(pTypedArray.getColor(9, 0));
        setTextKeyboard(pTypedArray.getInt(14, -1));
        setNextInput(pTypedArray.getBoolean(3, false));
        setTextInvalid(pTypedArray.getString(10));
        setTextInvalidColor(pTypedArray.getColor(11, 0));
        setTextInvalidSize(pTypedArray.getDimension(12, 0));
        setTextInvalidVisible(pTypedArray.getBoolean(13, false));
        setTextEditFocus(pTypedArray.getBoolean(6, false));
        setTextMaxLength(pTypedArray.getInt(16, 16));
        setKeyboardHide(pTypedArray.getBoolean(15, false));
    }

    private void setIconAttr(TypedArray pTypedArray) {
        try {
            Drawable icon = pTypedArray.getDrawable(1);

            // Without an icon the image view is removed from the layout and takes no space.
            if (icon == null) {
                binding.ivIcon.setVisibility(View.GONE);
            } else {
                binding.ivIcon.setImageDrawable(icon);
                int nCurW = binding.ivIcon.getWidth();
                int nCurH = binding.ivIcon.getHeight();
                int nWidth = (int) (pTypedArray.getDimension(2, 0));
                int nHeight = (int) (pTypedArray.getDimension(0, 0));
                // If neither size is given, the layout's own size for the icon is kept. If only
                // one is given, the other becomes 30 dp; a 24 dp width alone at density 2.0 gives
                // a 48 by 60 px icon.
                if (nHeight == 0 && nWidth == 0) {
                    return;
                }
                if(nHeight == 0) {
                    nHeight = DP2PIXEL(context, 30);
                }
                if(nWidth == 0) {
                    nWidth = DP2PIXEL(context, 30);
                }

                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(nWidth, nHeight);
                binding.ivIcon.setLayoutParams(parms);
            }
        } catch (Exception e) {
            String strException = e.toString();

        }
    }

    private void setTextKeyboard(int pType) {
        // Only positive input types are applied, so the default of -1 keeps the type set in the
        // layout.
        if (pType > 0) {
            binding.etInput.setInputType(pType);
        }
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_FORCED);
    }

    public String getText() {
        return binding.etInput.getText().toString();
    }

    public String getTextEdit() {
        return binding.etInput.getText().toString();
    }

    public boolean getTextInvalidVisible() {
        return bInvaild;
    }

    @Override
    public boolean onEditorAction(TextView v, int pActionId, KeyEvent pEvent) {
        if (v.getId() == R.id.etInput) {
            boolean bAction = false;

            // NEXT and DONE are forwarded to the listener, and DONE also hides the cursor.
            // Returning false lets the input still run its default handling for the action.
            if (pActionId == EditorInfo.IME_ACTION_NEXT
                    || pActionId == EditorInfo.IME_ACTION_DONE) {
                bAction = true;
            }

            if (pActionId == EditorInfo.IME_ACTION_DONE) {
                removeFocus();
            }

            if (actionKeyListener != null && bAction) {
                actionKeyListener.OnActionKeyClicked(pActionId);
            }
        }
        return false;
    }

    @Override
    public boolean onKey(View pView, int pKeyCode, KeyEvent pEvent) {
        if (keyEventListener != null) {
            keyEventListener.OnKeyEvent(pView, pKeyCode, pEvent);
        }

        // Consuming the Enter key down stops the input's default handling of Enter. The key
        // listener has already been told about every key.
        if (pEvent.getAction() == KeyEvent.ACTION_DOWN
            && pKeyCode == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View pView, MotionEvent pEvent) {
        // The touch listener runs for one touch only and is then cleared, so later touches only
        // show the cursor.
        if (editTextTouchListener != null) {
            editTextTouchListener.OnEditTextTouch(pView, pEvent);
            editTextTouchListener = null;
        }

        requestFoucs();
        // Returns false so that the input still handles the touch and can take focus.
        return false;
    }

    /**
     * Hides only the cursor. The input keeps its focus and the keyboard state does not change.
     */
    public void removeFocus() {
        binding.etInput.setCursorVisible(false);
    }

    public void requestFoucs() {
        binding.etInput.setFocusableInTouchMode(true);
        binding.etInput.setCursorVisible(true);
    }

    public void setEditTextTouchListener(OnEditTextTouchListener pListener) {
        editTextTouchListener = pListener;
    }

    public void setKeyboardHide(boolean pHide) {
        if (pHide) {
            hideKeyboard();
        }
    }

    public void setNextInput(boolean pNextInput) {
        // Picks the IME action that onEditorAction later receives: NEXT moves on, while DONE also
        // hides the cursor.
        bNextInput = pNextInput;

        if (bNextInput) {
            binding.etInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        } else {
            binding.etInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    public void setOnActionKeyListener(OnActionKeyListener pListener) {
        actionKeyListener = pListener;
    }

    public void setOnFocusChangedListener(OnFocusChangedListener pListener) {
        focusChangedListner = pListener;
    }

    public void setOnKeyEventListener(OnKeyEventListener pListener) {
        keyEventListener = pListener;
    }

    public void setTextEdit(String pText) {
        if (pText == null) {
            pText = "";
        }

        binding.etInput.setText(pText);
        // Puts the cursor after the text, and null is treated as empty text.
        binding.etInput.setSelection(pText.length());
    }

    public void setTextEditColor(int pColor) {
        if (pColor != 0) {
            binding.etInput.setTextColor(pColor);
        }
    }

    public void setTextEditFocus(boolean pFocus) {
        if (pFocus) {
            binding.etInput.requestFocus();
        }
    }

    /**
     * This overload reads the size as dp, while the two-argument one with PX reads it as raw
     * pixels. Non-positive sizes are ignored.
     */
    public void setTextEditSize(float pSize) {
        if (pSize <= 0) return;

        binding.etInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, pSize);
    }

    public void setTextEditSize(float pSize, TextUnit pUnit) {
        if (pSize <= 0) return;

        // Any unit other than DP or SP falls back to pixels.
        int unit = TypedValue.COMPLEX_UNIT_PX;

        if (pUnit == TextUnit.DP) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
        } else if (pUnit == TextUnit.SP) {
            unit = TypedValue.COMPLEX_UNIT_SP;
        }

        binding.etInput.setTextSize(unit, pSize);
    }

    public void setTextHint(String pText) {
        if (pText == null) {
            pText = "";
        }
        binding.etInput.setHint(pText);
    }

    public void setTextHintColor(int pColor) {
        if (pColor != 0) {
            binding.etInput.setHintTextColor(pColor);
        }
    }

    public void setTextInvalid(String pInvalid) {
        if (pInvalid == null) {
            pInvalid = "";
        }

        binding.tvInvalid.setText(pInvalid);
    }

    public void setTextInvalidColor(int pColor) {
        if (pColor != 0) {
            binding.tvInvalid.setTextColor(pColor);
        }
    }

    public void setTextInvalidSize(float pSize) {
        if (pSize <= 0) return;

        // The size is taken as raw pixels, which matches the dimension read from XML.
        binding.tvInvalid.setTextSize(TypedValue.COMPLEX_UNIT_PX, pSize);
    }

    public void setTextInvalidVisible(boolean pInvalid) {
        boolean bVisible = pInvalid;

        if (bVisible) {
            binding.tvInvalid.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift
            // when the message toggles.
            binding.tvInvalid.setVisibility(View.INVISIBLE);
        }

        bInvaild = pInvalid;
    }

    public void setTextMaxLength(int pMaxLength) {
        // Replaces every filter on the input with one length limit. Non-positive values leave the
        // filters as they are.
        if (pMaxLength > 0) {
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(pMaxLength);

            binding.etInput.setFilters(fArray);
        }
    }

    public void setTextWatcher(TextWatcher pWatcher) {
        // Watchers are added, never replaced, so each call registers one more.
        binding.etInput.addTextChangedListener(pWatcher);
    }

    public interface OnActionKeyListener {
        void OnActionKeyClicked(int pActionId);
    }

    public interface OnEditTextTouchListener {
        void OnEditTextTouch(View pView, MotionEvent pEvent);
    }

    public interface OnFocusChangedListener {
        void OnFocusChanged(View pView, boolean isFocus);
    }

    public interface OnKeyEventListener {
        void OnKeyEvent(View pView, int pKeyCode, KeyEvent pEvent);
    }

    /**
     * Nothing in this view calls this listener. Text changes reach callers only through
     * setTextWatcher.
     */
    public interface OnTextChangedListener {
        void OnTextChanged(CharSequence pText, int start, int before, int count);
    }
}

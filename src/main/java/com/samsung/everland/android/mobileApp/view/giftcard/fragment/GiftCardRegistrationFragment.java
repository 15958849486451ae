/*
 * Registers a gift card in two steps: a card-number lookup, then the registration request, both
 * sent through the view model, which reports back through onSetCardInfo and
 * onCompleteRegistration. Typing a 16th character runs the lookup. A successful lookup stores the
 * metadata, locks the number field, shows the name and phone fields, and passes the metadata to
 * the phone validation view. The register button is enabled only when the phone-validation flag
 * and the agreement flag are both true. A registration result then either opens a dialog (close or
 * register another card) or shows an error, and it clears the form.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardNumberInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.ResData;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegistration;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegistrationCorp;
import com.samsung.everland.android.mobileApp.databinding.GiftCardRegistrationFragmentBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.BaseFragment;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.giftcard.common.DashSpan;
import com.samsung.everland.android.mobileApp.view.giftcard.common.GiftCardRegistrationListener;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardRegistrationViewModel;

/**
 * Implements the registration listener so that the view model created in onViewCreated can call
 * back into this fragment with lookup and registration results.
 */
public class GiftCardRegistrationFragment extends BaseFragment implements GiftCardRegistrationListener {

    private static final String TAG = GiftCardRegistrationFragment.class.getSimpleName();
    private GiftCardRegistrationFragmentBinding _binding;
    private GiftCardRegistrationViewModel mViewModel;
    /**
     * Chooses between personal and corporate registration. This decides the request type and which
     * intent codes are accepted. It is kept in the arguments, so a recreated fragment reads it back in
     * onCreate.
     */
    private boolean _isPersonal;
    /**
     * Stays null until a lookup returns status 200, and resetForms sets it back to null. The
     * corporate request reads its employee-number flag.
     */
    private CardNumberInfo _cardNumberInfo; // 조회된 카드번호 메타데이터를 임시저장해 놓는다, 등록시에 필요하다.
    /**
     * Set to true only by the phone-validation callback and set to false by resetForms.
     */
    private boolean _isPhoneValid = false;
    /**
     * Flipped on each agreement click. resetForms does not change it, so after "register again"
     * only the phone validation has to be repeated.
     */
    private boolean _isAgreementOk = false;

    /**
     * Stores the mode both in the field and in the arguments, so onCreate reads back the same
     * value when the system recreates the fragment with the no-argument constructor.
     */
    public GiftCardRegistrationFragment(boolean isPersonal) {
        _isPersonal = isPersonal;
        Bundle args = new Bundle();
        args.putBoolean("isPersonal", isPersonal);
        setArguments(args);
    }

    // Used by the system to recreate the fragment, with the arguments it had.
    public GiftCardRegistrationFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set, so every
        // instance must first be built through the boolean constructor.
        _isPersonal = requireArguments().getBoolean("isPersonal");
    }

    // 사용자 등록(mobile App 계정연동)에 필요한 REST Parameter 객체 생성, 서비스를 호출한다.
    private void cardRegistration(View view) {
        // Both request types carry the same name, number, token, IP and owner fields. The
        // corporate request also carries an employee number.
        if (_isPersonal) {
            RCardRegistration param = new RCardRegistration();
            param.setCardNm(_binding.editCardName.getText().toString());
            param.setCardNo(_binding.editCardNumber.getText().toString());
            param.setToken(UserInfo.self.getAcntTkn());
            param.setOwnerIp(SystemUtils.self(getContext()).getIpAddress());
            param.setOwnerNm(UserInfo.self.getMemberNm());
            mViewModel.regCardPersonal(param);
        } else {
            RCardRegistrationCorp param = new RCardRegistrationCorp();
            param.setCardNm(_binding.editCardName.getText().toString());
            param.setCardNo(_binding.editCardNumber.getText().toString());
            param.setToken(UserInfo.self.getAcntTkn());
            param.setOwnerIp(SystemUtils.self(getContext()).getIpAddress());
            param.setOwnerNm(UserInfo.self.getMemberNm());
            // If the looked-up card's flag is "N", the literal "none" is sent. Any other value
            // sends the employee-number field text. For example, flag "Y" with "12345" typed sends
            // "12345".
            param.setEmpNo(
                    (_cardNumberInfo.getRecptEmpNoChkYn().equals("N")) ? "none" : _binding.editEmployeeNumber.getText().toString());
            mViewModel.regCardCorp(param);
        }
    }

    // 번호 인증, 약관 동의 여부에 따라 등록버튼 Enable/Disable 처리를 수행한다.
    private void checkIsReadyRegistration() {
        _binding.btnGiftCardRegistered.setEnabled(_isPhoneValid && _isAgreementOk);
    }

    // 등록 완료 다이얼로그의 버튼 선택 결과를 처리한다.
    private boolean onRegisterDialogResult(DialogNor.Result result) {
        // The right button closes the host activity. Any other result clears the form so that
        // another card can be entered. Returning true reports that the result was handled.
        if (result.clickedBtn == DialogNor.Button.RIGHT) { // Right btn -> 화면 종료
            Log.d(TAG, "click right");
            parent.finish();
        } else { // Left btn -> 재등록
            resetForms();
        }

        return true;
    }

    // 약관 동의 토글, 동의 시 약관 페이지를 연다.
    private void onAgreeClick(View view) {
        // The terms page opens only when the toggle turns on. Turning it off just resets the
        // checkbox image. Both cases then re-check whether the register button should be enabled.
        _isAgreementOk = !_isAgreementOk;
        if (_isAgreementOk) {
            Log.d(TAG, "on Agreement OK");
            AdobeUtils.self(getContext()).adobeLoadWebpage("https://www.themepark.example/mobile/etc/provision/gc_provision/provision.html", getString(R.string.gift_card_agreement_title),
                    true, true, 102, null);
            _binding.checkAgree.setBackgroundResource(R.drawable.ic_control_checkbox_selected);
        } else
            _binding.checkAgree.setBackgroundResource(R.drawable.ic_control_checkbox_normal);

        checkIsReadyRegistration();
    }


    // -------------------------------------------------------------------------------
    // 핸들러 영역, Lifecycle callbacks/ implements Listener
    // -------------------------------------------------------------------------------
    private void onPhoneValidCompleted() { // 휴대폰 인증 처리가 완료되었을 때 호출
        _isPhoneValid = true;
        checkIsReadyRegistration();
    }


    // Edit Text field change Listener, 카드번호 조회, 실제 텍스트가 입력되었을 때만 수행한다.
    private final TextWatcher cardNumberWatcher = new TextWatcher() {
        // Puts a DashSpan at the last character of each full group of 4 characters.
        private static final int GROUP_SIZE = 4; // 여기를 변경하면 dash가 블럭지정되는 출력(span)패턴이 변경된다

        private void addSpans(Editable spanText) {
            int length = spanText.length();

            // The loop uses a strict "<", so no dash follows the final group. Length 16 gives i =
            // 1, 2 and 3, which puts spans on characters 3, 7 and 11. Length 8 gives only i = 1,
            // which puts a span on character 3.
            for (int i = 1; i * GROUP_SIZE < length; i++) {
                int position = i * GROUP_SIZE;
                spanText.setSpan(new DashSpan(),
                        position - 1,
                        position,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Old spans are removed first because edits shift the characters. Without this, dashes
            // from earlier lengths would stay in the wrong places and pile up.
            DashSpan[] spans = s.getSpans(0, s.length(), DashSpan.class);

            for (Object span : spans) {
                s.removeSpan(span);
            }

            addSpans(s);
            // The lookup starts as soon as the 16th character is typed, with no button press.
            if (s.length() == 16) { // 16자면 더 입력될 입력가치가 없다.
                requestCardNumber();
            }
        }
    };

    private void requestCardNumber() {
        String cardNumber = _binding.editCardNumber.getText().toString();
        // Re-reads the field and checks the length again, so a lookup only ever uses a full
        // 16-character number.
        if (cardNumber.length() == 16) {
            mViewModel.getCardInfo(cardNumber); // Server에 카드정보를 요청하다
        }
    }

    // 보유 상품권 등록에 필요한 데이터들 초기화
    private void resetForms() {
        // Clearing the number fires the watcher with length 0, which removes the dashes without
        // starting a lookup. Re-enabling the field undoes the lock set after a successful lookup.
        _cardNumberInfo = null;
        _binding.phoneValidation.reset();
        _isPhoneValid = false;

        _binding.editCardName.setText("");
        _binding.editCardNumber.setText("");
        _binding.editEmployeeNumber.setText("");
        _binding.editCardNumber.setEnabled(true);
        _binding.editCardNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        // Phone validity is now false, so this disables the register button.
        checkIsReadyRegistration();
    }


    // 등록이 완료되었을 때 호출된다.
    @Override
    public void onCompleteRegistration(ResData resData) {
        Log.d(TAG, "onCompleteRegistration: " + resData.toString());
        // Only status 200 counts as success. Any other status shows the server message and clears
        // the form.
        if (resData.getStatus() == 200) {
            DialogNor dialog = new DialogNor(getContext());
            dialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
            dialog.dialogOpt.twoButton = true;
            dialog.dialogOpt.message = getString(R.string.gift_card_dialog_reg_done_title);
            dialog.dialogOpt.notice = getString(R.string.gift_card_dialog_reg_done_content);
            dialog.dialogOpt.leftBtnText = getString(R.string.gift_card_dialog_reg_left_text);
            dialog.dialogOpt.listner = result -> onRegisterDialogResult(result);
            dialog.show();
        } else {
            parent.showErrorDialog(null, "입력 오류", resData.getMessage(), -6);
            resetForms();
        }
    }


    // 정상적인 카드번호에 대한 메타데이터가 수신되었을 때 호출된다.
    @Override
    public void onSetCardInfo(CardNumberInfo info) {
        // A non-200 status leaves the number field enabled and keeps the earlier metadata, so the
        // user can correct the number.
        if (info.getStatus() == 200) {
            Log.d(TAG, "card info: " + info.toString());
            _cardNumberInfo = info;

            // setting card info
            _binding.textCardName.setVisibility(View.VISIBLE);
            _binding.editCardName.setVisibility(View.VISIBLE);
            _binding.phoneValidation.setVisibility(View.VISIBLE);
            _binding.editCardNumber.setEnabled(false);
            _binding.phoneValidation.setFocus(); // 휴대폰번호로 포커스를 변경한다.
            // The server's card name is used only when the user has not already typed a name.
            if (_binding.editCardName.getText().length() == 0) _binding.editCardName.setText(info.getCardNm());
            if (!_isPersonal) {
                // The employee-number fields are shown only in corporate mode and only when the
                // flag is "Y".
                if (info.getRecptEmpNoChkYn().equals("Y")) { // Y:check 사번입력 유효, N:normal 사번 무시
                    _binding.labelEmployeeNumber.setVisibility(View.VISIBLE);
                    _binding.editEmployeeNumber.setVisibility(View.VISIBLE);
                }
            }
            _binding.editCardNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_login_confirm, 0);
            _binding.phoneValidation.setCardInfo(info); // 휴대폰번호 인증 객체에 상품권 메타데이터를 설정한다.
        } else {
            Log.d(TAG, "error: " + info.toString());
            String message = info.getMessage();
            if (message == null) message = "올바른 카드번호가 아닙니다."; // 서버 오류메시지가 없으면 기본 메시지를 표시한다.
            parent.showErrorDialog(null, "카드번호 오류", message, -6);
        }
    }


    // 화면 바인딩 생성 및 입력 필드, 버튼 리스너 설정
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _binding = GiftCardRegistrationFragmentBinding.inflate(inflater, container, false);
        // Casts the host context to BaseActivity. The error dialogs and the finish call later rely
        // on this reference.
        parent = (BaseActivity) getContext();

        // Custam Edit Text, 카드번호 입력 필드 생성
        _binding.editCardNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        _binding.editCardNumber.addTextChangedListener(cardNumberWatcher);
        _binding.btnGiftCardRegistered.setOnClickListener(view -> cardRegistration(view));
        _binding.agreeBox.setOnClickListener(view -> onAgreeClick(view));
        _binding.phoneValidation.setListener(() -> onPhoneValidCompleted());
        // setFilters replaces the whole filter array, so this call takes effect: upper-casing plus
        // a 16-character limit. The limit matches the length that starts the lookup.
        _binding.editCardNumber.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(16),
                new InputFilter.AllCaps()});
        return _binding.getRoot();
    }


    // Intent로 전달된 카드번호가 있고 등록 유형이 맞으면 입력 필드에 설정한다.
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before the setText below, because a 16-character code fires
        // the watcher and starts a lookup right away.
        mViewModel = new GiftCardRegistrationViewModel(this); // this Listener
        if (getActivity() != null) {
            String code = getActivity().getIntent().getStringExtra("code");
            if (code != null) {
                // The second character of the scanned code selects the mode: "1" is accepted only
                // in personal mode and "2" only in corporate mode. Any other value leaves the
                // field empty.
                String type = String.valueOf(code.charAt(1));
                if ((type.equals("1") && _isPersonal) || (type.equals("2") && !_isPersonal)) {
                    _binding.editCardNumber.setText(code);
                }
            }
        }
    }
}

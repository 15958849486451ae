/*
 * Moves the whole balance of one gift card onto another card of the same account after the user
 * verifies their phone. onCreate reads the source card from the intent, shows it and requests the
 * list of possible target cards. The list response enables the select button, the bottom sheet
 * fills _selectedCard, and the phone validation view sets _isPhoneValid. checkIsReadyRegistration
 * enables the OK button only when both are set. The OK click sends the move request and, on status
 * 200, opens the completion screen with the target card carrying the summed balance.
 */
package com.samsung.everland.android.mobileApp.view.giftcard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardMove;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardMoveList;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.ResData;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RGiftCardOtc;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RMoveBalance;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardMergeBinding;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.bottomsheet.CardSelectBottomSheet;
import com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardPhoneValidationView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 잔액 합치기 페이지
 * - 사용 잔액 이전 화면
 * - 잔액을 합칠 대상 카드를 선택하고 본인 인증을 수행한다.
 */
public class GiftCardMergeActivity extends BaseActivity {

    private static final String TAG = GiftCardMergeActivity.class.getSimpleName();

    /**
     * Becomes true when the phone validation view reports success and is never set back to false,
     * so nothing on this screen disables the OK button again.
     */
    private boolean _isPhoneValid = false;

    private ActivityGiftCardMergeBinding _binding;
    /**
     * Source card from the "card" extra, whose whole balance is moved; it must be present because
     * onCreate uses it without a null check.
     */
    private GiftCard _card;
    /**
     * Target candidates from the server; stays null until the list response arrives, which is why
     * the select button starts disabled.
     */
    private ArrayList<GiftCardMove> _moveList;
    /**
     * Target chosen in the bottom sheet; it stays null until onSelected runs, and
     * checkIsReadyRegistration will not enable OK while it is null.
     */
    private GiftCardMove _selectedCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _binding =
                DataBindingUtil.setContentView(this, R.layout.activity_gift_card_merge);

        // toolbar setup
        _binding.toolbar.actionBarTitle.setText(R.string.gift_card_card_menu_merge);
        _binding.toolbar.actionBarBack.setOnClickListener(this::onCloseClick);

        Intent intent = getIntent();
        _card = (GiftCard) intent.getSerializableExtra("card");

        // 카드 정보 설정
        _binding.imageCard.setImage(_card.getImgUrl(), _card.isStop(), _card.isOver());
        _binding.textCardName.setText(_card.getCardNm());
        String priceString = "잔액 " + StringUtils.priceFormat(_card.getBalanceAmt()) + "원";
        _binding.textCardPrice.setText(priceString);

        _binding.btnSelect.setOnClickListener(this::showCardSelectSheet);
        // Stays disabled until getMoveList delivers a list, so the sheet never opens with a null
        // _moveList; if that request fails, the button stays disabled for good.
        _binding.btnSelect.setEnabled(false);

        _binding.btnCancel.setOnClickListener(this::onCancelClick);
        _binding.btnOk.setOnClickListener(this::moveBalance);

        _binding.phoneValidation.setViewType(GiftCardPhoneValidationView.ViewType.MERGE);
        _binding.phoneValidation.setListener(this::onPhoneValidCompleted);
        // The validation view gets the source card number, and its completion callback is the only
        // place where _isPhoneValid becomes true.
        _binding.phoneValidation.setCardNumber(_card.getCardNo());

        // 목록 가져오기
        getMoveList();
    }

    private void onCloseClick(View view) {
        finish();
    }

    // 등록 버튼 활성화 조건 처리
    private void checkIsReadyRegistration() {
        // Selection and phone validation can finish in either order, so both onSelected and
        // onPhoneValidCompleted call this; it only ever enables the button.
        if(_isPhoneValid &&
            _selectedCard != null) {
            _binding.btnOk.setEnabled(true);
        }
    }

    /**
     * 등록 가능 카드 선택 시트 표시
     */
    private void showCardSelectSheet(View view) {

        // The sheet reports the chosen row as a position, and onSelected uses that position as an
        // index into the same _moveList passed here.
        CardSelectBottomSheet cardSelectBottomSheet =
                new CardSelectBottomSheet(_moveList,
                        this::onSelected);

        cardSelectBottomSheet.show(getSupportFragmentManager(), cardSelectBottomSheet.getTag());
    }

    private void onSelected(int index) {

        // index must lie within _moveList; choosing again replaces the previous target and its
        // label.
        _selectedCard = _moveList.get(index);

        Log.d(TAG, "Selected: " + _selectedCard.toString());

        String cardNameStr = _selectedCard.getCardNm() + "(잔액 "
                + StringUtils.priceFormat(_selectedCard.getBalanceAmt()) + "원)";
        _binding.selectedCard.setText(cardNameStr);

        checkIsReadyRegistration();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void getMoveList() {
        // Asks for the cards that can receive the balance, keyed by source card number and account
        // token; the io scheduler keeps the call off the main thread, and mainThread lets the
        // callbacks touch views.
        RGiftCardOtc param = new RGiftCardOtc();
        param.setCardNo(_card.getCardNo());
        param.setToken(UserInfo.self.getAcntTkn());

        GiftCardRepository.getInstance().getMoveTargetList(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GiftCardMoveList>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull GiftCardMoveList moveList) {

                        // The button is enabled before the size check, so an empty list enables it
                        // too, and the alert below tells the user that no target card exists.
                        _binding.btnSelect.setEnabled(true);

                        _moveList = moveList.getList();

                        // 사용 가능한 카드가 없는 경우 - 알럿 출력
                        if(_moveList.size() == 0) {

                            showErrorDialog(
                                    null,
                                    "알림",
                                    "잔액 이전 대상 카드가 없습니다.",
                                    -5);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, "getMoveTargetList failed", e);
                        // After a failure _moveList stays null and the select button stays
                        // disabled, so no merge can be started from this screen.
                        showErrorDialog(
                                null,
                                "알림",
                                "잔액 이전 대상 카드를 불러오지 못했습니다.",
                                -5);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 잔액 합치기 - 잔액 이전
     * @param view
     */
    private void moveBalance(View view) {

        // Relies on _selectedCard being set, which holds because OK is enabled only after a
        // selection; the request carries both card numbers, the account token, the device IP and
        // the member name.
        RMoveBalance data = new RMoveBalance();
        data.setCardNo(_card.getCardNo());
        data.setMoveToCardNo(_selectedCard.getCardNo());
        data.setToken(UserInfo.self.getAcntTkn());
        data.setOwnerIp(SystemUtils.self(this).getIpAddress());
        data.setOwnerNm(UserInfo.self.getMemberNm());

        GiftCardRepository.getInstance().pubMoveBalance(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResData>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResData resData) {

                        // Only status 200 counts as success; any other status shows the server's
                        // message and keeps the screen open for another try.
                        if(resData.getStatus() == 200) {

                            // The target's new balance is computed locally, not fetched again: a
                            // target holding 3,000 and a source holding 5,000 make the completion
                            // screen show 8,000.
                            _selectedCard.setBalanceAmt(_selectedCard.getBalanceAmt() + _card.getBalanceAmt());

                            // finish() only marks this screen for removal, so startActivity below
                            // still runs, and back from the completion screen does not return
                            // here.
                            finish();

                            // 잔액 이전 완료 페이지 이동
                            Intent intent = new Intent(GiftCardMergeActivity.this, GiftCardMergeCompletedActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("card", _selectedCard);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            showErrorDialog(
                                    null,
                                    "입력 오류",
                                    resData.getMessage(),
                                    -6);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, "pubMoveBalance failed", e);
                        // A failed request leaves both local balances unchanged and the screen
                        // open.
                        showErrorDialog(
                                null,
                                "알림",
                                "잔액 이전에 실패했습니다. 잠시 후 다시 시도해 주세요.",
                                -6);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called by the phone validation view after a successful check.
     */
    private void onPhoneValidCompleted() {
        // 버튼 활성화
        _isPhoneValid = true;
        checkIsReadyRegistration();
    }
}

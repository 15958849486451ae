/*
 * Shows whether a gift card can be refunded and starts the next step: reporting an active card
 * lost, or opening the refund request for a card that is already stopped. The card and its refund
 * data arrive as intent extras. onCreate draws the card and warns when a refund is not allowed;
 * onResume runs after it and on every return, fills in the refund details and chooses the buttons.
 * In the refundable case, OK on an active card opens a confirmation dialog. Its right button calls
 * stopCard, and a successful stop shows a completion dialog whose confirmation closes the screen.
 */
package com.samsung.everland.android.mobileApp.view.giftcard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardRefundInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.ResData;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardStop;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardRefundBinding;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.giftcard.common.SmartRsvLink;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GiftCardRefundActivity extends BaseActivity {

    private static final String TAG = GiftCardRefundActivity.class.getSimpleName();

    private ActivityGiftCardRefundBinding _binding;

    private GiftCard _card;
    /**
     * Refund rules from the "refundInfo" extra; equals is called on the results of its Y/N and
     * status getters, so those getters must not return null.
     */
    private CardRefundInfo _refundInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _binding =
                DataBindingUtil.setContentView(this, R.layout.activity_gift_card_refund);

        // toolbar setup
        _binding.toolbar.actionBarTitle.setText(R.string.gift_card_card_menu_refund);
        _binding.toolbar.actionBarBack.setOnClickListener(this::onBackClick);

        Intent intent = getIntent();

        _card = (GiftCard) intent.getSerializableExtra("card");
        _refundInfo = (CardRefundInfo) intent.getSerializableExtra("refundInfo");

        Log.d(TAG, "card: " + _card.toString());
        Log.d(TAG, "refundInfo: " + _refundInfo.toString());

        // 카드 정보 설정
        _binding.imageCard.setImage(_card.getImgUrl(), _card.isStop(), _card.isOver());
        _binding.textCardName.setText(_card.getCardNm());

        String priceStr = "잔액 " + StringUtils.priceFormat(_card.getBalanceAmt()) + "원";
        _binding.textCardPrice.setText(priceStr);

        // This warning checks refundYn and refundOkYn, while onResume picks the buttons from
        // refundYn, refundAmtYn and refundStatus.
        if(_refundInfo.getRefundYn().equals("N") ||
                _refundInfo.getRefundOkYn().equals("N")) {

            showErrorDialog(
                    null,
                    "알림",
                    "환불기준이 되지 않아 환불이 불가합니다.",
                    -6);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs first so the branch below can override its text: with refundYn "Y", refundAmtYn "Y"
        // and refundStatus "01", this writes the maximum amount, and the unavailable branch then
        // replaces it with the unavailable label and colours.
        setTextByAvailable();

        String balanceString = StringUtils.priceFormat(_refundInfo.getChargeBalanceAmt()) + "원";
        _binding.textBalancePrice.setText(balanceString);

        String dateStr = StringUtils.dateFormatDayWithoutTime(_refundInfo.getChargeDt()) + " 기준";
        _binding.textBalanceDate.setText(dateStr);


        // Shown as a threshold: a usePercent of 60 reads as usage 60% or more.
        String percentStr = "사용률 : " + _refundInfo.getUsePercent() + "% 이상";
        _binding.textPercent.setText(percentStr);

        // 버튼 설정 - 환불 가능하지 않은 경우
        if(_refundInfo.getRefundYn().equals("N") ||
                _refundInfo.getRefundAmtYn().equals("N") ||
                !_refundInfo.getRefundStatus().equals("00")) {

            // Unavailable case: only the confirm button remains, and it just closes the screen.
            hideTowButtons();

            _binding.btnConfirm.setOnClickListener(this::onConfirmClick);

            // 환불 불가 표시
            _binding.textPercentPrice.setText("불가능");
            _binding.textPercentPrice.setTextColor(getResources().getColor(R.color.gift_card_plus_font_color, null));
            _binding.textInfoMessage.setTextColor(getResources().getColor(R.color.gift_card_minus_font_color, null));

        } else {
            // Available case: confirm is hidden, cancel closes the screen, and what OK does
            // depends on whether the card is already stopped.
            _binding.btnConfirm.setVisibility(View.GONE);

            _binding.btnCancel.setOnClickListener(this::onCancelClick);

            // An active card must be reported lost first. The refund request appears only when
            // isStop is true, which means a later visit, because a successful stop closes this
            // screen instead of updating _card.
            if(!_card.isStop()) {
                _binding.btnOk.setText(getString(R.string.gift_card_merge_btn_stop_card));
                _binding.btnOk.setOnClickListener(this::onStopClick);
            } else {
                _binding.btnOk.setText(getString(R.string.gift_card_refund_btn_request));
                _binding.btnOk.setOnClickListener(this::onRequestClick);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onStopClick(View view) {
        openDialog();
    }

    // 환불 신청 페이지로 이동
    private void onRequestClick(View view) {
        // Passes the card number to SmartRsvLink for the refund request; this screen does not
        // finish here.
        SmartRsvLink.getInstance().goGiftCardRefund(this, _card.getCardNo());
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        finish();
    }

    /**
     * The amount line's text and colours depend only on refundYn and refundAmtYn; the caller
     * handles refundStatus.
     */
    private void setTextByAvailable() {
        if(_refundInfo.getRefundYn().equals("Y") &&
                _refundInfo.getRefundAmtYn().equals("Y")) {
            _binding.textPercentPrice.setTextColor(getResources().getColor(R.color.gift_card_default_font_color, null));
            _binding.textInfoMessage.setTextColor(getResources().getColor(R.color.gift_card_default_font_color, null));
            String refundString = "최대 " + StringUtils.priceFormat(_refundInfo.getRefundAmt()) +"원";
            _binding.textPercentPrice.setText(refundString);
        } else {
            _binding.textPercentPrice.setTextColor(getResources().getColor(R.color.gift_card_plus_font_color, null));
            _binding.textInfoMessage.setTextColor(getResources().getColor(R.color.gift_card_minus_font_color, null));
            _binding.textPercentPrice.setText("불가능");
        }
    }

    private void hideTowButtons() {
        // 버튼 설정 - 사용 불가능
        _binding.btnCancel.setVisibility(View.GONE);
        _binding.btnOk.setVisibility(View.GONE);
    }

    /**
     * 분실 신고 처리
     */

    private void stopCard() {
        // Lost-card request carrying the card number, member name, account token and device IP; it
        // runs on the io scheduler and its callbacks run on the main thread.
        RCardStop param = new RCardStop();
        param.setCardNo(_card.getCardNo());
        param.setOwnerNm(UserInfo.self.getMemberNm());
        param.setToken(UserInfo.self.getAcntTkn());
        param.setOwnerIp(SystemUtils.self(this).getIpAddress());

        GiftCardRepository.getInstance().putStopCard(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResData>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResData resData) {

                        // On status 200 the completion dialog appears, and confirming it finishes
                        // the activity; any other status shows the server message through the
                        // shorter showErrorDialog overload and keeps the screen open.
                        if(resData.getStatus() == 200) {

                            openCompleteMessage();

                        } else {
                            showErrorDialog(
                                    null,
                                    resData.getMessage(),
                                    -6);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, "putStopCard failed", e);
                        showErrorDialog(
                                null,
                                "알림",
                                "분실 신고 처리 중 오류가 발생했습니다. 잠시 후 다시 시도해 주세요.",
                                -6);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 분실 신고 완료 안내창
     */

    private void openCompleteMessage() {
        // A single-button notice whose listener, onCompleteConfirmed, is the only place this flow
        // closes the screen after a stop.
        DialogNor gpDialog = new DialogNor(this);
        gpDialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        gpDialog.dialogOpt.twoButton = false;
        gpDialog.dialogOpt.message = getString(R.string.gift_card_merge_popup_stop_complete);
        gpDialog.dialogOpt.notice = getString(R.string.gift_card_merge_popup_stop_complete_msg);
        gpDialog.dialogOpt.listner = this::onCompleteConfirmed;
        gpDialog.show();
    }

    /**
     * 분실처리 안내창
     */

    private void openDialog() {
        // A two-button notice whose right button is labelled with the stop action; onStopConfirmed
        // receives which button was pressed.
        DialogNor gpDialog = new DialogNor(this);
        gpDialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        gpDialog.dialogOpt.twoButton = true;
        gpDialog.dialogOpt.message = getString(R.string.gift_card_merge_popup_stop_title);
        gpDialog.dialogOpt.notice = getString(R.string.gift_card_merge_popup_stop_message);
        gpDialog.dialogOpt.rightBtnText = getString(R.string.gift_card_merge_btn_stop_card);
        gpDialog.dialogOpt.listner = this::onStopConfirmed;
        gpDialog.show();
    }

    /**
     * Closes the screen whichever button was pressed, and always returns true.
     */
    private boolean onCompleteConfirmed(DialogNor.Result r) {

        finish();

        return true;
    }

    private boolean onStopConfirmed(DialogNor.Result r) {

        // Only the right button sends the stop request; any other button sends nothing, and true
        // is returned either way.
        if (r.clickedBtn == DialogNor.Button.RIGHT) {
            Log.d(TAG, "click right");
            stopCard();
        }

        return true;
    }
}

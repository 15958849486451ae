/*
 * Shows the details of a sent gift card that arrives in the launching Intent under "card", and
 * offers resend or cancel when the card qualifies. onCreate stores the card in _card, fills the
 * labelled rows for price, time, masked receiver and status, and then chooses one of two button
 * layouts. Resend builds an RSendGift request and asks for confirmation in a two-button dialog.
 * Only a right-button confirmation submits the request through GiftCardRepository on the io
 * scheduler, and the shared observer reports the result on the main thread. Cancel hands the
 * reservation number to SmartRsvLink.
 */
package com.samsung.everland.android.mobileApp.view.giftcard;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardSent;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.ResData;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RSendGift;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardSentDetailBinding;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.giftcard.common.SmartRsvLink;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GiftCardSentDetailActivity extends BaseActivity {
    private static final String TAG = GiftCardSentDetailActivity.class.getSimpleName();

    /**
     * Set once in onCreate from the Intent extra, and read by both the cancel and resend handlers,
     * so those handlers rely on onCreate having run first.
     */
    private GiftCardSent _card;

    /**
     * 뒤로 버튼 클릭
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 카드 취소 버튼 클릭
     */
    private void onCancelCardClick(View view) {
        // Cancellation is delegated entirely to SmartRsvLink with the card's reservation number,
        // and this screen changes nothing itself.
        SmartRsvLink.getInstance().goGiftCardCancel(GiftCardSentDetailActivity.this, _card.getRsvNo());
    }

    /**
     * 하단 뒤로 버튼 클릭
     */
    private void onBottomBackClick(View view) {
        finish();
    }

    /**
     * 기프트카드 재전송
     */
    private void reSendGiftCard(View view) {
        // The request is filled in before the dialog opens, so the token and IP are those at the
        // moment of the button click, not at confirmation.
        RSendGift sendGift = new RSendGift();
        sendGift.setToken(UserInfo.self.getAcntTkn());
        sendGift.setBuyerIp(SystemUtils.self(this).getIpAddress());
        sendGift.setCardNo(_card.getCardNo());

        final DialogNor dialogNor = new DialogNor(GiftCardSentDetailActivity.this);
        dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dialogNor.dialogOpt.twoButton = true;
        dialogNor.dialogOpt.message = "보낸 선물 재전송";
        dialogNor.dialogOpt.notice = "기프트카드 선물을 재전송 하시겠습니까?";
        dialogNor.dialogOpt.rightBtnText = "재전송";
        // The lambda captures sendGift, so the confirmation handler sends exactly the request
        // built above.
        dialogNor.dialogOpt.listner = (result) -> onResendConfirmed(sendGift, result);
        dialogNor.show();
    }

    /**
     * 재전송 확인 다이얼로그 동작
     */
    private boolean onResendConfirmed(RSendGift rSendGift, DialogNor.Result result) {
        // Only the right button ("재전송") sends the request; any other result leaves it unsent.
        if (result.clickedBtn == DialogNor.Button.RIGHT) {
            //do re-send
            GiftCardRepository.getInstance()
                    .putSendGift(rSendGift)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);


        }

        // Returns true whether or not the request was sent.
        return true;
    }

    /**
     * 재전송 API 후 응답 처리
     */
    private final Observer<ResData> observer = new Observer<ResData>() {
        @Override
        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        }

        @Override
        public void onNext(@io.reactivex.annotations.NonNull ResData resData) {
            // Status 200 shows a fixed sent message; any other status shows the server's message.
            // Both paths use the same title and the same -6 argument.
            if (resData.getStatus() == 200) {
                showErrorDialog(null, "알림", "전송 되었습니다.", -6);
            } else {
                showErrorDialog(null, "알림", resData.getMessage(), -6);
            }
        }

        // Network or parse errors show a failure notice in the same style of dialog.
        @Override
        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            // The onError path logs the throwable but shows a fixed failure text, not the
            // exception message.
            Log.e(TAG, "Resend gift card failed", e);
            showErrorDialog(null, "알림", "전송에 실패했습니다.", -6);
        }

        @Override
        public void onComplete() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityGiftCardSentDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card_sent_detail);

        // 툴바설정
        binding.toolbar.actionBarTitle.setText(R.string.gift_card_tabs_sent_gift);
        binding.toolbar.actionBarBack.setOnClickListener(v -> onBackClick(v));

        // The extra must be a GiftCardSent stored under the key "card", otherwise the cast throws
        // ClassCastException.
        _card = (GiftCardSent) getIntent().getSerializableExtra("card");

        Log.d(TAG, "Sent Card: " + _card.toString());

        binding.textCardName.setText(_card.getCardNm());

        binding.textSendMsg.setText(_card.getCardMsg());

        binding.cardPrice.setLabelText(R.string.gift_card_sent_label_price);
        binding.cardTime.setLabelText(R.string.gift_card_sent_label_time);
        binding.cardUser.setLabelText(R.string.gift_card_sent_label_user);
        binding.cardStatus.setLabelText(R.string.gift_card_sent_label_state);

        binding.imageCard.setImage(_card.getImgUrl(), false, false);

        String gift = StringUtils.priceFormat(_card.getGiftAmt()) + "원";
        binding.cardPrice.setValueText(gift);

        String time = StringUtils.dateFormat(_card.getGiftDtm());
        binding.cardTime.setValueText(time);
        // The receiver row is built as masked name + " (" + masked phone + ")", and the phone is
        // masked from only the first and third number parts.
        String receiver =
                StringUtils.coveredName(_card.getRecptNm())
                        + " ("
                        + StringUtils.coveredPhoneNumber(_card.getRecptMobileNo1(), _card.getRecptMobileNo3())
                        + ")";
        binding.cardUser.setValueText(receiver);

        binding.cardStatus.setStatus(_card.getCardStatusNm());

        // Resend and cancel appear only when card type is "1", the app-registration flag is "N"
        // and status is "01" or "03". For example, type "1", flag "N" and status "02" fall to the
        // else branch, and only the bottom back button shows.
        if (_card.getCardType().equals("1") && _card.getAppRegiYn().equals("N") && (_card.getCardStatus().equals("01") || _card.getCardStatus().equals("03"))) {
            binding.btnOk.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps each hidden button's space in the layout, so the
            // visible buttons do not shift.
            binding.btnBottomBack.setVisibility(View.INVISIBLE);
            binding.btnCancel.setOnClickListener((v) -> onCancelCardClick(v));
            binding.btnOk.setOnClickListener((v) -> reSendGiftCard(v));
        } else {
            binding.btnOk.setVisibility(View.INVISIBLE);
            binding.btnCancel.setVisibility(View.INVISIBLE);
            binding.btnBottomBack.setVisibility(View.VISIBLE);
            binding.btnBottomBack.setOnClickListener((v) -> onBottomBackClick(v));
        }
    }

}

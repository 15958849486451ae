/*
 * Confirms and carries out stopping use of a gift card, then moves on to the merge screen.
 * onCreate reads the "card" and "refundInfo" extras and shows the card's image, name and balance.
 * The OK button opens a two-button confirmation dialog, and its right button calls stopCard, which
 * sends an RCardStop request through GiftCardRepository on the io scheduler and handles the reply
 * on the main thread. On status 200 a one-button completion dialog opens, and closing it starts
 * GiftCardMergeActivity with the same card and finishes this screen. Any other status or an error
 * shows an error dialog, and the user stays on this screen.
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
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardStopUseBinding;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GiftCardStopUseActivity extends BaseActivity {
    private static final String TAG = GiftCardStopUseActivity.class.getSimpleName();

    private ActivityGiftCardStopUseBinding _binding;
    /**
     * Filled in onCreate, then used by stopCard for the card number and passed on to the merge
     * screen, so it must stay set for the activity's lifetime.
     */
    private GiftCard _card;
    private CardRefundInfo _refundInfo;

    /**
     * 뒤로 버튼 클릭
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 취소 버튼 클릭
     */
    private void onCancelClick(View view) {
        finish();
    }

    /**
     * 이용중지 버튼 클릭
     */
    private void onStopClick(View view) {
        openDialog();
    }

    /**
     * 이용중지 알림 다이얼로그 열기
     */
    private void openDialog() {
        final DialogNor dialogNor = new DialogNor(GiftCardStopUseActivity.this);
        dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dialogNor.dialogOpt.twoButton = true;
        dialogNor.dialogOpt.message = getString(R.string.gift_card_merge_popup_stop_title);
        dialogNor.dialogOpt.notice = getString(R.string.gift_card_merge_popup_stop_message);
        dialogNor.dialogOpt.rightBtnText = getString(R.string.gift_card_merge_btn_stop_card);
        // Confirmation does not call the API directly; it goes through onStopConfirmed, which
        // checks which button was pressed.
        dialogNor.dialogOpt.listner = (result) -> onStopConfirmed(result);
        dialogNor.show();
    }

    /**
     * 이용중지 알림 다이얼로그 응답 처리
     */
    private boolean onStopConfirmed(DialogNor.Result result) {
        // Only the right (stop) button triggers the API call; any other button just returns.
        if (result.clickedBtn == DialogNor.Button.RIGHT) {
            Log.d(TAG, "click right");
            //do stop

            stopCard();

        }

        // Returns true whether or not the stop request was made.
        return true;
    }

    /**
     * 이용중지 API 호출 후 성공 시 다이얼로그 호출
     */
    private void openCompleteMessage() {
        final DialogNor dialogNor = new DialogNor(GiftCardStopUseActivity.this);
        dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        // Single-button dialog, so its listener runs on that button and always leads to the merge
        // screen.
        dialogNor.dialogOpt.twoButton = false;
        dialogNor.dialogOpt.message = getString(R.string.gift_card_merge_popup_stop_complete);
        dialogNor.dialogOpt.notice = getString(R.string.gift_card_merge_popup_stop_complete_msg);
        dialogNor.dialogOpt.listner = (result) -> onStopCompleteConfirmed(result);
        dialogNor.show();
    }

    /**
     * 이용중지 알림 응답 처리
     */
    private boolean onStopCompleteConfirmed(DialogNor.Result result) {
        // The same _card is passed on under "card", so the merge screen gets the card whose use
        // was just stopped.
        Intent intent = new Intent(GiftCardStopUseActivity.this, GiftCardMergeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", _card);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so back from the
        // merge screen does not return here.
        finish();
        return true;
    }

    /**
     * 이용중지 API 호출
     */
    private void stopCard() {
        // The request combines the card number with the logged-in member's name, account token and
        // the device IP taken from SystemUtils.
        RCardStop cardStop = new RCardStop();
        cardStop.setCardNo(_card.getCardNo());
        cardStop.setOwnerNm(UserInfo.self.getMemberNm());
        cardStop.setToken(UserInfo.self.getAcntTkn());
        cardStop.setOwnerIp(SystemUtils.self(GiftCardStopUseActivity.this).getIpAddress());

        GiftCardRepository
                .getInstance()
                .putStopCard(cardStop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResData>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ResData resData) {
                        // Only status 200 counts as success; other statuses show the server
                        // message through the two-string showErrorDialog overload, with no
                        // separate title.
                        if (resData.getStatus() == 200) {
                            openCompleteMessage();
                        } else {
                            showErrorDialog(null, resData.getMessage(), -6);
                        }
                    }

                    // Errors show an error dialog and the user stays on this screen.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Log.e(TAG, "stop card failed", e);
                        // The throwable's own message is shown directly in the dialog.
                        showErrorDialog(null, e.getMessage(), -6);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card_stop_use);

        _binding.toolbar.actionBarTitle.setText(R.string.gift_card_card_menu_merge);
        _binding.toolbar.actionBarBack.setOnClickListener(v -> onBackClick(v));

        Intent intent = getIntent();
        // Both extras are cast without checks; "card" must hold a GiftCard and "refundInfo" a
        // CardRefundInfo.
        _card = (GiftCard) intent.getSerializableExtra("card");
        _refundInfo = (CardRefundInfo) intent.getSerializableExtra("refundInfo");


        _binding.imageCard.setImage(_card.getImgUrl(), false, false);

        _binding.textCardName.setText(_card.getCardNm());
        // The balance is shown as "잔액 " + formatted amount + "원".
        String cardPrice = "잔액 " + StringUtils.priceFormat(_card.getBalanceAmt()) + "원";
        _binding.textCardPrice.setText(cardPrice);

        _binding.btnCancel.setOnClickListener((v) -> onCancelClick(v));
        _binding.btnOk.setOnClickListener((v) -> onStopClick(v));
    }
}

/*
 * Shows the result of a balance merge: the target card from the "card" extra, whose balance the
 * merge screen has already summed, labelled as the final balance. The image's stop and expiry
 * flags are always passed as false, and every button, back included, just closes the screen.
 */
package com.samsung.everland.android.mobileApp.view.giftcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardMove;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardMergeCompletedBinding;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;

public class GiftCardMergeCompletedActivity extends BaseActivity {

    private static final String TAG = GiftCardMergeCompletedActivity.class.getSimpleName();

    private ActivityGiftCardMergeCompletedBinding _binding;

    /**
     * Must be present in the intent, because onCreate uses it without a null check.
     */
    private GiftCardMove _card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _binding =
                DataBindingUtil.setContentView(this, R.layout.activity_gift_card_merge_completed);

        // toolbar setup
        _binding.toolbar.actionBarTitle.setText(R.string.gift_card_card_menu_merge);
        _binding.toolbar.actionBarBack.setOnClickListener(this::onBackClick);

        Intent intent = getIntent();
        _card = (GiftCardMove) intent.getSerializableExtra("card");

        // 카드 정보 설정
        _binding.imageCard.setImage(_card.getImgUrl(), false, false);
        _binding.textCardName.setText(_card.getCardNm());

        String priceStr = "최종 잔액 " + StringUtils.priceFormat(_card.getBalanceAmt()) + "원";
        _binding.textCardPrice.setText(priceStr);

        // Both buttons only call finish(); the merge screen closed itself before opening this one,
        // so they return to the screen that launched the merge.
        _binding.btnMove.setOnClickListener(this::onMoveClick);
        _binding.btnList.setOnClickListener(this::onListClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMoveClick(View view) {
        finish();
    }

    private void onListClick(View view) {
        finish();
    }
}

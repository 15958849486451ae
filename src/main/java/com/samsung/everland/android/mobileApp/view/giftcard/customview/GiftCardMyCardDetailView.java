/*
 * Shows one gift card's name, balance, validity date, number and image, and turns card-management
 * menu choices into server requests or screen launches. setViewModel must run before setGiftCard
 * or setRefundInfo, because both call menuDisplayOptions, which reads _viewModel. setGiftCard
 * stores the card that every action reads. Deleting a card, cancelling a refund and cancelling a
 * registration each open a two-button dialog first. Only the right button sends a request built by
 * getParams, run on an IO thread and reported on the main thread through one shared observer.
 * Balance move and refund check the stored refund info, then either show a notice or open another
 * screen with the card and refund info in a Bundle.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.customview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardRefundInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.ResData;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRegistration;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;
import com.samsung.everland.android.mobileApp.databinding.GiftCardMyCardDetailViewBinding;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.giftcard.GiftCardMergeActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.GiftCardRefundActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.GiftCardStopUseActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.bottomsheet.CardManageBottomSheet;
import com.samsung.everland.android.mobileApp.view.giftcard.bottomsheet.RenameCardBottomSheet;
import com.samsung.everland.android.mobileApp.view.giftcard.bottomsheet.ValidityInfoBottomSheet;
import com.samsung.everland.android.mobileApp.view.giftcard.common.SmartRsvLink;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardDetailViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements the listener so CardManageBottomSheet, created with this view, calls back into the
 * on* handlers below.
 */
public class GiftCardMyCardDetailView extends ConstraintLayout implements CardManageBottomSheet.CardManageListener {
    private static final String TAG = GiftCardMyCardDetailView.class.getSimpleName();
    private final GiftCardMyCardDetailViewBinding _binding;

    /**
     * _card stays null until setGiftCard runs, and _refundInfo until setRefundInfo runs;
     * onMergeBalance and onRefund dereference _refundInfo directly.
     */
    private GiftCardDetailViewModel _viewModel;
    private GiftCard _card;
    private CardRefundInfo _refundInfo;

    public GiftCardMyCardDetailView(final Context context) {
        this(context, null);
    }

    public GiftCardMyCardDetailView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as parent with attach set to true adds the inflated children straight into
        // this layout.
        _binding = GiftCardMyCardDetailViewBinding.inflate(inflater, this, true);

        // goCharge reads _card and _viewModel, so these taps rely on setGiftCard and setViewModel
        // having run.
        _binding.textValidDate.setOnClickListener(this::showValidityInfo);
        _binding.textCharge.setOnClickListener(this::goCharge);
        _binding.icoCharge.setOnClickListener(this::goCharge);
    }

    // 기프트카드 유효기간 정보 Bottom Sheet
    private void showValidityInfo(final View view) {
        ValidityInfoBottomSheet bottomSheet = new ValidityInfoBottomSheet();
        // The host context must be a FragmentActivity for this cast to succeed; the same holds for
        // the other bottom sheets.
        bottomSheet.show(((FragmentActivity) getContext()).getSupportFragmentManager(), bottomSheet.getTag());
    }

    // 기프트카드 환불신청 취소
    private boolean handleCancelRefundResult(DialogNor.Result result) {
        if (result.clickedBtn == DialogNor.Button.RIGHT) {
            RCardRegistration params = getParams();
            // The request runs on the IO scheduler and its result is delivered on the main thread
            // to the shared observer, which shows the outcome.
            GiftCardRepository.getInstance()
                    .putCancelReqRefund(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
        return true;
    }


    // 기프트카드 등록 취소
    private boolean handleCancelRegistrationResult(DialogNor.Result result) {
        if (result.clickedBtn == DialogNor.Button.RIGHT) {
            RCardRegistration params = getParams();
            Observable<ResData> single;
            // Card type "1" uses the personal cancel call; any other value uses the corporate one.
            if (_card.getCardType().equals("1")) {
                // 개인카드 등록취소
                single = GiftCardRepository.getInstance().putCancelRegiAppNormal(params);
            } else {
                // 법인카드 등록취소
                single = GiftCardRepository.getInstance().putCancelRegiAppGroup(params);
            }
            single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
        return true;
    }

    /**
     * Closes the hosting Activity; onMergeBalance calls it right after starting the next screen.
     */
    private void finish() {
        ((Activity) this.getContext()).finish();
    }

    //  params setting
    private RCardRegistration getParams() {
        // Combines the current card number with the account token, device IP address and member
        // name from the UserInfo.self singleton, so _card must already be set.
        RCardRegistration param = new RCardRegistration();
        param.setCardNo(_card.getCardNo());
        param.setToken(UserInfo.self.getAcntTkn());
        param.setOwnerIp(SystemUtils.self(this.getContext()).getIpAddress());
        param.setOwnerNm(UserInfo.self.getMemberNm());
        return param;
    }



    private void goCharge(final View view) {
        // A corporate card ("2") whose view model reports isCharge() false gets a notice and no
        // charge link. A personal card, or a corporate card with charging allowed, goes straight
        // to the charge link.
        if (_card.getCardType().equals("2") && !_viewModel.isCharge()) {
            showInfoPopup(getContext().getResources().getString(R.string.gift_card_corp_charge_info));
            return;
        }
        SmartRsvLink.getInstance().goGiftCardCharge(getContext(), _card.getCardNo());
    }

    // 기프트카드 삭제
    private boolean handleDeleteCardResult(DialogNor.Result result) {
        if (result.clickedBtn == DialogNor.Button.RIGHT) {
            RCardRegistration params = getParams();
            GiftCardRepository.getInstance()
                    .delCard(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
        return true;
    }

    /**
     * One observer receives the results of all three server calls. Its field initializer runs
     * during construction, after super(), so getContext() is available, and it casts the host once
     * to BaseActivity.
     */
    private final Observer<ResData> observer = new Observer<ResData>() {
        final BaseActivity act = (BaseActivity) getContext();

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onNext(@NonNull ResData data) {
            // Status 200 shows a fixed completion message. Any other status shows the server's own
            // message.
            if (data.getStatus() == 200) {
                act.showErrorDialog(null, "알림", "완료되었습니다.", -5);
            } else {
                act.showErrorDialog(null, "알림", data.getMessage(), -5);

            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // A failed stream, such as a network error, shows a generic try-again message instead
            // of any server text.
            act.showErrorDialog(null, "알림", "처리 중 오류가 발생했습니다. 잠시 후 다시 시도해 주세요.", -6);
        }

        @Override
        public void onComplete() {
        }
    };


    public void setGiftCard(final GiftCard card) {
        // A null card is ignored, leaving the previous card and its views as they were.
        if (card == null) {
            return;
        }
        _card = card;
        Log.d(TAG, "setGiftCard: " + card.toString());

        // Title
        _binding.textCardName.setText(card.getCardNm());

        // Balance Amount
        final String amt = "잔액 " + StringUtils.priceFormat(card.getBalanceAmt()) + "원";
        _binding.textBalance.setText(amt);

        // Valid Date
        final String validDt = "유효기간 : " + StringUtils.dateFormatDayWithoutTime(card.getValidDt());
        _binding.textValidDate.setText(validDt);

        // The name click handlers are attached only once a card exists, since renaming needs
        // _card.
        _binding.textCardName.setOnClickListener(this::onCardNameClick);
        _binding.editCardName.setOnClickListener(this::onEditNameClick);
        // The image view chooses the overlay label from the stop and expiry flags.
        _binding.imageCard.setImage(_card.getImgUrl(), _card.isStop(), _card.isOver());
        _binding.textCardNumber.setText(StringUtils.cardNumberFormat(_card.getCardNo()));
        menuDisplayOptions();
    }

    /**
     * refundInfo must be non-null; the log call dereferences it.
     */
    public void setRefundInfo(CardRefundInfo refundInfo) {
        Log.d(TAG, refundInfo.toString());
        _refundInfo = refundInfo;
        menuDisplayOptions();
    }

    public void setViewModel(final GiftCardDetailViewModel viewModel) {
        _viewModel = viewModel;
        // The menu button is wired here because the bottom sheet it opens is built with this view
        // model.
        _binding.btnMenu.setOnClickListener(this::showCardManageSheet);
    }

    private void onCardNameClick(final View view) {
        renameCard();
    }

    private void onEditNameClick(final View view) {
        renameCard();
    }

    private void showCardManageSheet(final View view) {
        CardManageBottomSheet cardManageBottomSheet = new CardManageBottomSheet(this, _viewModel);
        cardManageBottomSheet.show(((FragmentActivity) getContext()).getSupportFragmentManager(), cardManageBottomSheet.getTag());
    }

    private void renameCard() {
        // The sheet calls updateCardName with the new name when the rename finishes.
        RenameCardBottomSheet renameCardBottomSheet = new RenameCardBottomSheet(_card, this::updateCardName);
        renameCardBottomSheet.show(((FragmentActivity) getContext()).getSupportFragmentManager(), renameCardBottomSheet.getTag());
    }

    private void updateCardName(final String name) {
        // Changes the shared GiftCard in place, so Bundles built later by onMergeBalance or
        // onRefund carry the new name.
        _card.setCardNm(name);
        _binding.textCardName.setText(_card.getCardNm());
    }

    /**
     * Notices reuse the host's error dialog.
     */
    private void showInfoPopup(final String info) {
        ((BaseActivity) getContext()).showErrorDialog(null, info, -6);
    }

    //region CardManageBottomSheet.CardManageListener
    @Override
    public void onCancelRefund() {
        DialogNor dlg = new DialogNor(getContext());
        dlg.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dlg.dialogOpt.twoButton = true;
        dlg.dialogOpt.message = "환불신청 취소";
        dlg.dialogOpt.notice = "환불신청을 취소하시겠습니까?";
        dlg.dialogOpt.rightBtnText = "환불신청취소";
        // The dialog hands its result to this lambda; the handler sends a request only when the
        // right button was pressed.
        dlg.dialogOpt.listner = (DialogNor.Result result) -> {
            return handleCancelRefundResult(result);
        };
        dlg.show();
    }

    @Override
    public void onCancelRegistration() {
        DialogNor dlg = new DialogNor(getContext());
        dlg.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dlg.dialogOpt.twoButton = true;
        dlg.dialogOpt.message = "카드 등록 취소";
        dlg.dialogOpt.notice = getContext().getResources().getString(R.string.gift_card_reg_cancel_msg);
        dlg.dialogOpt.rightBtnText = "등록 취소";
        dlg.dialogOpt.listner = (DialogNor.Result result) -> {
            return handleCancelRegistrationResult(result);
        };
        dlg.show();
    }

    @Override
    public void onCharge() {
        // Passes null because goCharge never reads its view argument.
        goCharge(null);
    }

    @Override
    public void onDeleteCard() {
        DialogNor dlg = new DialogNor(getContext());
        dlg.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dlg.dialogOpt.twoButton = true;
        dlg.dialogOpt.message = "카드 삭제";
        dlg.dialogOpt.notice = "기프트카드를 삭제하시겠습니까?";
        dlg.dialogOpt.rightBtnText = "삭제";
        dlg.dialogOpt.listner = (DialogNor.Result result) -> {
            return handleDeleteCardResult(result);
        };
        dlg.show();
    }

    @Override
    public void onMergeBalance() {
        // 개인 : 이전가능여부 N 이면 안내
        // 법인 : 이전여부 N 이면 안내
        // 법인 : 이전가능여부 N이면 안내
        // 잔액이전
        if (_card.getCardType().equals("2")) {
            // Corporate cards are checked against two flags in order: moveYn, then moveOkYn. For
            // example, moveYn "Y" with moveOkYn "N" shows the promotion-card notice. Personal
            // cards check only moveOkYn.
            if (_refundInfo.getMoveYn().equals("N")) {
                showInfoPopup(getContext().getResources().getString(R.string.gift_card_corp_move_info));
                return;
            }
            if (_refundInfo.getMoveOkYn().equals("N")) {
                showInfoPopup("이전할 금액이 있고 법인 프로모션 카드가 2개 이상 존재하여야 잔액이전 가능합니다.");
                return;
            }
        } else if (_refundInfo.getMoveOkYn().equals("N")) {
            showInfoPopup("이전할 금액이 없거나 이전할 카드가 없어 잔액이전이 불가합니다.");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("card", _card);
        bundle.putSerializable("refundInfo", _refundInfo);
        Intent intent;
        // A card that is already stopped goes straight to the merge screen; otherwise the stop-use
        // screen opens first.
        if (_card.isStop()) {
            intent = new Intent(getContext(), GiftCardMergeActivity.class);
        } else {
            intent = new Intent(getContext(), GiftCardStopUseActivity.class);
        }
        intent.putExtras(bundle);
        getContext().startActivity(intent);
        // The detail screen closes after the next screen starts, so going back skips it.
        finish();
    }

    @Override
    public void onRefund() {
        // Only corporate cards are screened by refundYn and then refundOkYn; personal cards open
        // the refund screen directly. This screen stays open, unlike after a balance move.
        if(_card.getCardType().equals("2")) {
            // 법인 환불여부 N 인 경우 안내
            if(_refundInfo.getRefundYn().equals("N")) {
                showInfoPopup(getContext().getResources().getString(R.string.gift_card_corp_refund_info));
                return;
            }
            // 법인 환불가능여부 N인 경우 안내
            if(_refundInfo.getRefundOkYn().equals("N")){
                showInfoPopup("환불기준이 되지 않아 환불이 불가합니다.");
                return;
            }
        }
        Intent intent = new Intent(getContext(), GiftCardRefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", _card);
        bundle.putSerializable("refundInfo", _refundInfo);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }
    //endregion

    private void menuDisplayOptions() {
        // 충전버튼
        int state = _viewModel.isPossibleCharge() ? View.VISIBLE : View.INVISIBLE;
        // INVISIBLE keeps the charge controls' space in the layout, unlike GONE, so hiding them
        // does not shift neighbouring views.
        _binding.textCharge.setVisibility(state);
        _binding.icoCharge.setVisibility(state);
    }
}

/*
 * Opens gift card pages of the reservation site in the in-app WebActivity, routed through a login
 * URL that carries a newly issued access key. Each go method fills its path template, URL-encodes
 * the result and appends it to the login URL as the redirect parameter. checkTokenAndGo then
 * requests a smart token. On a 200 reply the token is stored in accessKey, and showWebViewPage
 * puts it into the {1} slot and starts the activity. Any other status signs the user out and opens
 * login.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.common;

import android.content.Context;
import android.content.Intent;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.SmartToken;
import com.samsung.everland.android.mobileApp.data.source.HomeRepository;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.WebActivity;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

public class SmartRsvLink {
    /**
     * Assigned only in getInstance, which is the only way to obtain an instance, so these are set
     * before any instance method runs.
     */
    private static String URL_SMART;
    private static String URL_LOGIN;
    /**
     * {2} marks where a go method inserts the reservation or card number before encoding.
     */
    private static final String URL_GIFT_CARD_CANCEL = "/mypage.do?method=reserveView&menu_fg=14&rsv_no={2}";
    private static final String URL_GIFT_CARD_CHARGE = "/giftcard.do?method=charge&cardNo={2}";
    private static final String URL_GIFT_CARD_REFUND = "/giftcard.do?method=refund&cardNo={2}";
    private static final String URL_GIFT_CARD_SEND_GIFT = "/giftcard.do?method=productMain&top_menu_id=14";
    private static final String URL_GIFT_CARD_RESEND = "/giftcard.do?method=productMain&top_menu_id=14";

    private static SmartRsvLink instance;
    /**
     * Static and overwritten by each successful token reply; showWebViewPage reads the value
     * stored last.
     */
    private static String accessKey;

    private SmartRsvLink() {

    }

    public static SmartRsvLink getInstance() {

        if(instance == null) {
            instance = new SmartRsvLink();
            URL_LOGIN = "https://www.park-portal.example/mobile/login/3rd/auth.el?accesskey={1}&from=app&channel_fg=el_app&url=";
            URL_SMART = "https://reservation.park-portal.example/mobile";
        }

        return instance;
    }

    private String redirectUrlEncode(String url) {
        String retString = "";
        try {
            // Encoding makes the whole target a single query value, e.g. "?method=charge&cardNo=7"
            // becomes "%3Fmethod%3Dcharge%26cardNo%3D7". If encoding throws, the stack trace is
            // printed and an empty redirect is appended.
            retString = URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retString;
    }

    private class ResObserver implements io.reactivex.Observer<ResponseData<SmartToken>> {

        private final Context context;
        private final String url;

        ResObserver(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) { }

        @Override
        public void onNext(@NonNull ResponseData<SmartToken> data) {

            if (data.getStatus() == 200) {
                // The account token from the reply replaces the stored one before the page opens;
                // url still holds {1} until showWebViewPage fills it.
                UserInfo.self.replaceAcntTkn(data.getTrip());
                SmartRsvLink.accessKey = data.getData().getSmartTkn();
                showWebViewPage(context, url);
            } else {
                // A non-200 status clears the stored user info, shows a one-button notice and
                // opens the login screen right after the dialog.
                UserInfo.self.clear(context);

                DialogNor noticeDialog = new DialogNor(context);
                noticeDialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
                noticeDialog.dialogOpt.tag = -12;
                noticeDialog.dialogOpt.twoButton = false;
                noticeDialog.dialogOpt.message = "";
                noticeDialog.dialogOpt.notice = context.getResources().getString(R.string.error_duplicate_id);
                noticeDialog.dialogOpt.listner = null;
                noticeDialog.show();

                Intent sendIntent = new Intent(context, MemberLoginActivity.class);
                context.startActivity(sendIntent);
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
        }

        @Override
        public void onComplete() { }
    }

    private void checkTokenAndGo(Context context, String url) {

        // The observer keeps context and url so the page can open once the token arrives.
        ResObserver resObserver = new ResObserver(context, url);

        HomeRepository.getInstance()
            .requestSmartToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resObserver);
    }

    public void goGiftCardCancel(Context context, String rsvNo) {
        String url = URL_SMART + URL_GIFT_CARD_CANCEL.replace(
            "{2}",
            rsvNo
        );

        // Example: rsvNo 55 gives URL_SMART +
        // "/mypage.do?method=reserveView&menu_fg=14&rsv_no=55", which is then encoded and appended
        // after "url=".
        checkTokenAndGo(context, URL_LOGIN + redirectUrlEncode(url));
    }

    public void goGiftCardCharge(Context context, String cardNo) {
        String url = URL_SMART + URL_GIFT_CARD_CHARGE.replace(
            "{2}",
            cardNo
        );

        checkTokenAndGo(context, URL_LOGIN + redirectUrlEncode(url));
    }

    public void goGiftCardRefund(Context context, String cardNo) {
        String url = URL_SMART + URL_GIFT_CARD_REFUND.replace(
            "{2}",
            cardNo
        );

        checkTokenAndGo(context, URL_LOGIN + redirectUrlEncode(url));
    }

    public void goGiftCardSendGift(Context context) {
        String url = URL_SMART + URL_GIFT_CARD_SEND_GIFT;

        checkTokenAndGo(context, URL_LOGIN + redirectUrlEncode(url));
    }

    public void gotGiftCArdResend(Context context, String rsvNo) {
        String url = URL_SMART + URL_GIFT_CARD_RESEND.replace(
            "{2}",
            rsvNo
        );

        checkTokenAndGo(context, URL_LOGIN + redirectUrlEncode(url));
    }

    public void showWebViewPage(Context context, String url) {

        // String.replace throws NullPointerException on a null replacement, so a token must be
        // stored before a direct call. A url without {1} passes through unchanged.
        url = url.replace("{1}", accessKey);
        // The page title comes from a string resource and is passed as an extra along with the
        // final url.
        String title = context.getResources().getString(R.string.gift_card_action_bar_title);

        Intent sendIntent = new Intent(context, WebActivity.class);
        sendIntent.putExtra("title", title);
        sendIntent.putExtra("url", url);
        sendIntent.putExtra("mode", 102);
        context.startActivity(sendIntent);
    }
}

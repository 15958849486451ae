/*
 * Requests a one-time code from IlmoMember when the screen opens, then shows it as a 200x200 QR
 * image with the code text and the balance, and starts a five-minute countdown. When the countdown
 * ends, an overlay covers the QR, the code text is hidden, and tapping the overlay image requests
 * a new code, which repeats the cycle. A non-200 response shows its message both in an error
 * dialog and in the countdown text.
 */
package com.samsung.everland.android.mobileApp.view.giftcard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.IlmoResponse;
import com.samsung.everland.android.mobileApp.databinding.ActivityIlmoBarcodeScanBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.common.IlmoMember;

import java.util.EnumMap;
import java.util.Map;

public class ILMOBarcodeScanActivity extends BaseActivity {
    private static final String TAG = ILMOBarcodeScanActivity.class.getSimpleName();

    private ActivityIlmoBarcodeScanBinding _binding;

    /**
     * 일모 응답 결과 처리
     */
    private void onOtcResponse(IlmoResponse res) {
        // Only status 200 renders a code; otherwise no QR is drawn and no countdown starts.
        if (res.getStatus() == 200) {
            generateQRCode(res.getOtc());
            try {
                // The balance arrives as a string, for example "15000" parses to 15000 before
                // formatting. A value that does not parse leaves the price empty instead of
                // throwing.
                String num = "잔액 " + StringUtils.priceFormat(Integer.parseInt(res.getBalance())) + "원";
                _binding.price.setText(num);
            } catch (Exception e) {
                _binding.price.setText("");
            }
        } else {
            Log.e(TAG, res.toString());
            showErrorDialog(null, res.getMessage(), -6);
            // The countdown label is reused to show the error text, because no timer runs in this
            // case.
            _binding.countTime.setText(res.getMessage());
        }
    }

    /**
     * 뒤로 버튼 클릭
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 하단 뒤로 버튼 클릭
     */
    private void onBottomBackClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_ilmo_barcode_scan);

        _binding.toolbar.actionBarTitle.setText(R.string.ilmo_title);
        _binding.toolbar.actionBarBack.setOnClickListener(v -> onBackClick(v));

        _binding.btnBottomBack.setOnClickListener(v -> onBottomBackClick(v));

        _binding.countTime.setText("");


        _binding.btnStore.setOnClickListener(v -> onStoreInfoClick(v));

        getOtc();
    }

    /**
     * 매장 정보 버튼 클릭
     */
    private void onStoreInfoClick(View v) {
        // Opens the store information page through AdobeUtils as an external web page.
        AdobeUtils.self(this).adobeLoadExternalWeb("https://www.themepark.example/mobile/etc/ilmo/store_info.html");
    }

    /**
     * QR 코드 생성
     */
    private void generateQRCode(String barcode) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            Map<EncodeHintType, Object> hint = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            // A margin of 0 removes the quiet-zone border, so the code fills the whole 200x200
            // bitmap.
            hint.put(EncodeHintType.MARGIN, 0);
            BitMatrix bitMatrix = multiFormatWriter.encode(barcode, BarcodeFormat.QR_CODE, 200, 200, hint);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            _binding.qrCode.setImageBitmap(bitmap);
            _binding.textQrCode.setText(barcode);
            // A successful render shows the code text and hides both overlay views, so the screen
            // is reset after an earlier expiry.
            _binding.textQrCode.setVisibility(View.VISIBLE);
            _binding.qrOverlay.setVisibility(View.INVISIBLE);
            _binding.qrOverlayImage.setVisibility(View.INVISIBLE);
            // The countdown starts only after a successful render; if encoding throws, only the
            // stack trace is printed and no timer starts.
            startCountDown();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 일모 바코드 발급 API 호출
     */
    private void getOtc() {
        // onOtcResponse is passed as a method reference, so every response, first or refreshed,
        // goes through the same handler.
        IlmoMember.getInstance().getOtc(this::onOtcResponse);
    }

    /**
     * 카운트 다운 시작
     */
    private void startCountDown() {
        // Resets the countdown text to the "plus" colour, because onFinish switches it to the
        // "minus" colour.
        _binding.countTime.setTextColor(getResources().getColor(R.color.gift_card_plus_font_color, null));
        // 300 * 1000 = 300000 ms, which is five minutes, with onTick running every 1000 ms to
        // update the remaining time.
        new CountDownTimer(300 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are split into minute and second parts by StringUtils
                // and joined with ":".
                String tic = "남은 시간 " + StringUtils.finishMinute(millisUntilFinished) + ":" + StringUtils.finishSecond(millisUntilFinished);
                _binding.countTime.setText(tic);
            }

            @Override
            public void onFinish() {
                _binding.countTime.setTextColor(getResources().getColor(R.color.gift_card_minus_font_color, null));
                _binding.qrOverlay.setVisibility(View.VISIBLE);
                _binding.qrOverlayImage.setVisibility(View.VISIBLE);
                // The refresh listener is attached only when the timer expires, so the overlay
                // image is tappable only after the code has timed out.
                _binding.qrOverlayImage.setOnClickListener((v) -> refreshOtc(v));
                _binding.textQrCode.setVisibility(View.INVISIBLE);
            }

            /**
             * 바코드 갱신 버튼 클릭
             */
            private void refreshOtc(View view) {
                // A successful reply hides the overlay and starts a new countdown through
                // generateQRCode. A failed reply leaves the overlay and its listener in place, so
                // the user can tap again.
                getOtc();
            }
        }.start();
    }
}

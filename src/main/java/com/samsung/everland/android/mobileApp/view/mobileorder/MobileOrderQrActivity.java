/*
 * Scans a table QR code with the ZXing-based scanner and turns an accepted code into a
 * mobile-order web page. databinding sets up the layout, the view model listener, the beep manager
 * and continuous decoding, leaving the static readerRun flag false. onResume starts the reader
 * when the camera permission check allows it, and onPause stops it. Each decoded code pauses the
 * reader and is then either sent to requestTokenForMobileOrder or rejected with an error dialog
 * whose dismissal restarts scanning. When the token arrives, onSmartTokenSuccess builds a login
 * URL wrapping the encoded table URL and opens it in an outside app or WebActivity, depending on a
 * saved preference.
 */
package com.samsung.everland.android.mobileApp.view.mobileorder;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.home.Home;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.databinding.ActivityMobileOrderQrreaderBinding;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.WebActivity;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;
import com.samsung.everland.android.mobileApp.view.home.common.HomeDataListener;

import java.net.URLEncoder;
import java.util.List;

public class MobileOrderQrActivity extends BaseActivity implements HomeDataListener {
    private HomeViewModel viewModel;
    /**
     * Static, so every instance of this activity shares the flag. readerStart and readerStop test
     * it so the scanner gets resume or pause only on a real change of state.
     */
    private static boolean readerRun = false;
    private BeepManager beepManager;

    ActivityMobileOrderQrreaderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.databinding();
        this.setUpToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The scanner is resumed only when showPermissionDialog returns false. On true the branch
        // is empty and the reader stays stopped until a later onResume. Request code 1000 goes
        // with the camera permission.
        if (showPermissionDialog(Manifest.permission.CAMERA, getString(R.string.need_camera_permission), 1000, this)) {
        } else {
            this.readerStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps the camera from decoding while another screen, such as the web page
        // opened after a scan, is in front.
        this.readerStop();
    }

    private void databinding() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_order_qrreader);

            viewModel = new HomeViewModel(this);
            viewModel.addListener(this);

            beepManager = new BeepManager(this);

            // decodeContinuous keeps delivering results to callback, which is why barcodeResult
            // stops the reader itself on each hit.
            binding.barqrScanner.decodeContinuous(callback);

            TextView qrcodeScanText = (TextView) findViewById(R.id.qrCodeScannerText);
            qrcodeScanText.setText(R.string.ticket_qrcode_scan);

            TextView qrcodeScanText1 = (TextView) findViewById(R.id.qrCodeScannerTextExp);
            qrcodeScanText1.setText(R.string.ticket_qrcode_scan_exp);

            ImageView btn = findViewById(R.id.ivGallery);
            // The gallery button is hidden, so only live camera scans are offered here.
            btn.setVisibility(View.GONE);

            // Reset because the static flag may still hold a value from an earlier instance; the
            // first onResume then finds it false and starts the scanner.
            readerRun = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readerStart() {
        if (!readerRun) {
            readerRun = true;

            binding.barqrScanner.resume();
        }
    }

    private void readerStop() {
        if (readerRun) {
            readerRun = false;

            binding.barqrScanner.pause();
        }
    }

    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void possibleResultPoints(List<ResultPoint> list) {

        }

        @Override
        public void barcodeResult(BarcodeResult result) {
            String data = result.getText();
            // Stopping before the check means no second result arrives while this one is handled.
            // After a valid code scanning stays paused until the next onResume; after an invalid
            // one it stays paused until the dialog is closed.
            readerStop();

            // Only codes carrying an ELTO or ELPU marker are accepted
            if (data.contains("ELTO") || data.contains("ELPU")) {
                viewModel.requestTokenForMobileOrder(data);
                beepManager.playBeepSoundAndVibrate();
            } else {
                // Tag -6 ties this dialog to the case in onDialogNorBtnClick that restarts the
                // reader.
                showErrorDialog(null, getString(R.string.ticket_error_not_vaild_qrcode), -6);
            }
        }
    };

    private void setUpToolbar() {
        binding.mobileOrderQrReaderToolbar.actionBarTitle.setText(R.string.mobile_order_tableorder);

        binding.mobileOrderQrReaderToolbar.actionBarBack.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        switch (result.tag) {
            case -6:
                // Resume scanning after the invalid-code dialog is dismissed
                readerStart();
                break;
        }
        // Returns false for every tag, including -6.
        return false;
    }

    /**
     * Only the token callback with a table id is acted on; the remaining listener callbacks here
     * are empty.
     */
    @Override
    public void onMainSuccess(Home home) {

    }

    @Override
    public void onBannerSuccess(Home home) {

    }

    @Override
    public void onPhotoDataSuccess(String photoUrl, String photoBigUrl) {

    }

    @Override
    public void onCheckAndGetPassSuccess(Home home) {

    }

    @Override
    public void onCheckAndGetAnnualSuccess(Home home) {

    }

    @Override
    public void onCheckNormalSuccess(Home home) {

    }

    @Override
    public void onFailure(int code) {

    }

    @Override
    public void onDuplicateLogin(boolean isLogin) {

    }

    @Override
    public void onSmartTokenSuccess(String token, String tableId) {
        // {1} in the login template takes the token and {2} in the table template takes the table
        // id.
        String totalUrl = Constants.URL_REQUEST_LOGIN.replace("{1}", token);
        String tableUrl = Constants.URL_MOBILEORDER_TABLE.replace("{2}", tableId);
        String url = null;

        try {
            StringBuilder stringBuilder = new StringBuilder(totalUrl);
            // The table URL is encoded before appending so its reserved characters stay inside the
            // login URL, for example "a/b?c=d" becomes "a%2Fb%3Fc%3Dd".
            stringBuilder.append(URLEncoder.encode(tableUrl, "UTF-8"));

            url = stringBuilder.toString();
        } catch (Exception e) {
            // If encoding throws, url is still null when the intent below is built.
            e.printStackTrace();
        }
        Intent httpWebIntent;

        // The saved "UseOutLink" flag, false by default, sends the URL to whatever app handles
        // ACTION_VIEW instead of the in-app WebActivity.
        if (Prefs.getBoolean("UseOutLink", false)) {
            httpWebIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            httpWebIntent = new Intent(MobileOrderQrActivity.this, WebActivity.class);
            // WebActivity receives title, url and mode under these keys. Mode is 102, the same
            // value MobileOrderActivity passes for its pages.
            httpWebIntent.putExtra("title", getString(R.string.mobile_order));
            httpWebIntent.putExtra("url", url);
            httpWebIntent.putExtra("mode", 102);
        }

        startActivity(httpWebIntent);
    }

    @Override
    public void onSmartTokenSuccess(String token) {

    }

    @Override
    public void onSmartTokenSuccess(String token, Boolean bl) {

    }

    @Override
    public void onCancelSWSuccess() {

    }

    @Override
    public void onUseReservationSuccess() {

    }
}

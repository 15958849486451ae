/*
 * Screen that scans a Q-pass QR code with the camera and registers it. The scanner decodes
 * continuously, and each new code is deduplicated, checked for the "ELQ" prefix and sent through
 * TicketQPassViewModel. A type 21 success opens a dialog whose button leads to TicketActivity on
 * tab 2. A failure or an invalid code shows an error dialog tagged -6, and its button restarts the
 * scanner. Scanning is paused in onPause and resumed in onResume, guarded by the readerRun flag.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.Manifest;
import android.content.Intent;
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
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.databinding.ActivityEtcticketQrcodeBinding;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

import java.util.List;

public class TicketQPassActivity extends BaseActivity implements TicketListener, DialogNor.OnDialogNorClickListener{
    private static final int DLG_REG_SUCCESS= 200;
    TicketQPassViewModel viewModel;
    ActivityEtcticketQrcodeBinding binding;

    /**
     * Last scanned code; a decode with the same text is ignored until this is cleared.
     */
    private String cardNo;
    private boolean gallery;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSubActionBar(getString(R.string.ticket_method_qpass));
        dataBinding();
        this.gallery = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        readerStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When showPermissionDialog returns true, the scanner is not resumed here.
        if(showPermissionDialog(Manifest.permission.CAMERA, getString(R.string.need_camera_permission), 1000, this)) return;
        readerStart();
    }

    @Override
    public void duplicateLogin()
    {
        showErrorDialog(this, getString(R.string.error_duplicate_id), 602);
    }

    @Override
    public void expiredAcntTkn()
    {
        UserInfo.self.clear(this);
        // Pushes 11 onto ResultQueue before closing, after the stored user info is cleared.
        ResultQueue.push(11);
        finish();
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result)
    {
        if (null == result) {
            return false;
        }

        int type = result.tag;
        // Tag -6 is used by every error dialog on this screen, so dismissing any of them resumes
        // scanning.
        if (type == -6) {
            readerStart();
        } else if(result.tag == DLG_REG_SUCCESS) {
            Intent intent = new Intent(this, TicketActivity.class);
            // Opens TicketActivity with paramTab set to 2.
            intent.putExtra("paramTab", 2);
            startActivity(intent);
        }
        return true;
    }

    @Override
    public void ticketResult(boolean success, int type, Object object){
        if(success){
            if (type== 21) {
                DialogNor dialog = new DialogNor(this);
                dialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
                dialog.dialogOpt.twoButton = false;
                dialog.dialogOpt.oneBtnText = getString(R.string.dialog_nor_button_confirm);
                dialog.dialogOpt.message = getString(R.string.ticket_method_qpass);
                dialog.dialogOpt.notice = getString(R.string.ticket_register_qpass);
                dialog.dialogOpt.tag = DLG_REG_SUCCESS;
                dialog.dialogOpt.listner = this;
                dialog.show();
            }
        } else {
            showErrorDialog(this, viewModel.getDialogMessage(), String.valueOf(object), -6);
            // Clearing the last code lets the user scan the same code again after a failed
            // request.
            cardNo = "";
        }
    }
    public void callErrorDialog(){
        showErrorDialog(this, viewModel.getDialogMessage(), getString(R.string.ticket_error_not_vaild_qrcode), -6) ;
    }

    /**
     * Static, so one flag is shared by every instance of this activity.
     */
    private static boolean readerRun;
    private BeepManager beepManager;
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if(result.getText() != null) {
                // Continuous decoding reports the same code on many frames; only text that differs
                // from the last accepted code goes further.
                if (!result.getText().equals(cardNo)) {
                    cardNo = result.getText();
                    // Line breaks are removed after the duplicate check, which compares the raw
                    // text.
                    cardNo = cardNo.replace("\n" , "");
                    readerStop();
                    beepManager.playBeepSoundAndVibrate();

                    // A code must be longer than 5 characters and start with "ELQ". For example,
                    // "ELQ12" is rejected and "ELQ123" passes. On rejection the scanner stays
                    // paused until the error dialog's button, and cardNo keeps the rejected text.
                    if(cardNo==null || cardNo.length() <= 5 || !cardNo.substring(0,3).equals("ELQ")) {
                        callErrorDialog();
                        return;
                    }
                    viewModel.regQPassQrRequest(cardNo);
                }
            }
        }
        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {}
    };

    private void readerStart(){
        // The flag makes repeated start or stop calls no-ops, so resume and pause are never called
        // twice in a row.
        if(!readerRun) {
            readerRun = true;
            binding.barqrScanner.resume();
        }
    }

    private void readerStop(){
        if(readerRun) {
            readerRun = false;
            binding.barqrScanner.pause();
        }
    }
    private void dataBinding(){
        try {
            // Any exception during this setup is swallowed, which would leave binding or viewModel
            // null.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_etcticket_qrcode);
            viewModel = new TicketQPassViewModel(this, this);
            binding.setViewModel(viewModel);
            beepManager = new BeepManager(this);
            binding.barqrScanner.decodeContinuous(callback);

            TextView qrCodeScannerText = findViewById(R.id.qrCodeScannerText);
            TextView qrCodeScannerTextExp = findViewById(R.id.qrCodeScannerTextExp);
            ImageView ivGallery = findViewById(R.id.ivGallery);

            qrCodeScannerText.setText(R.string.ticket_qrcode_scan);
            qrCodeScannerTextExp.setText(R.string.ticket_qrcode_scan_exp);
            ivGallery.setVisibility(View.GONE);

            // Reset because the static flag may still be true from an earlier instance; otherwise
            // readerStart would skip resuming the new scanner.
            readerRun = false;
        }
        catch(Exception e){
        }
    }

}

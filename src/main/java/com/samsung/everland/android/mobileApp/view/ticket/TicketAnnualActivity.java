/*
 * Scans an annual-pass barcode with a continuous camera reader and walks the user through
 * checking, certifying and registering it. A decoded code stops the reader, beeps and goes to
 * TicketAnnualViewModel.checkAnnualCode. A successful check opens a dialog whose button launches
 * TicketCertifyActivity for a result. The returned extras choose between a face-limit dialog and
 * the completion dialog. The face-limit dialog records the chosen option through
 * addAnnualPvtAgree. The completion dialog either closes the screen or resumes scanning. The
 * static READER_RUN flag tracks whether the scanner is resumed, so start and stop calls from the
 * lifecycle, dialogs and results pair up without repeating.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketAnnualBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

import java.util.List;

public class TicketAnnualActivity extends BaseActivity implements TicketListener {
    /**
     * DLG_TAG_CERTIFY doubles as the request code for TicketCertifyActivity.
     */
    private static final int DLG_TAG_CERTIFY = 1;
    private static final int DLG_TAG_REG_DONE = 2;
    private static final int DLG_TAG_LIMIT_FACE = 3;

    private TicketAnnualViewModel viewModel;
    /**
     * Notice text for the completion dialog, taken from the certify result; empty until one
     * arrives.
     */
    private String resultMessage;
    /**
     * The last scanned code. Repeat decodes are compared against it, and it is handed to the
     * certify screen. It is cleared when a certify result returns or a check fails, so the same
     * card can be scanned again.
     */
    private String cardNo;
    private ActivityTicketAnnualBinding binding;
    private BeepManager beepManager;

    /**
     * Static, so shared by every instance; dataBinding resets it to false so the first readerStart
     * really resumes the scanner.
     */
    private static boolean READER_RUN = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSubActionBar(getString(R.string.ticket_annual_title));
        dataBinding();
        readerStart();
    }

    private void dataBinding() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_annual);
            beepManager = new BeepManager(this);
            viewModel = new TicketAnnualViewModel(this, this);
            // Decodes keep arriving through callback while the scanner is resumed. Field
            // initializers run before onCreate, so callback is already set here.
            binding.barqrScanner.decodeContinuous(callback);

            TextView textView = (TextView) findViewById(R.id.barcodeScannerText);
            textView.setText(R.string.ticket_annual_txt);

            // 스캐너 최초 시작은 stop 상태로
            READER_RUN = false;

            resultMessage = "";
        } catch (Exception ex) {
            Logger.trace("igl", "TicketAnnualActivity.java -> dataBinding() :" + ex.toString());
        }
    }

    private void readerStart() {
        // The guard makes repeated start calls from onCreate, onResume and dialogs harmless.
        if (!READER_RUN) {
            READER_RUN = true;
            binding.barqrScanner.resume();
        }
    }

    private void readerStop() {
        if (READER_RUN) {
            READER_RUN = false;
            binding.barqrScanner.pause();
        }
    }

    private void showLimitFaceDialog() {
        DialogNor dialog = new DialogNor(this);

        dialog.dialogOpt.dlgType = DialogNor.Type.LIMIT_FACE;
        dialog.dialogOpt.tag = DLG_TAG_LIMIT_FACE;
        dialog.dialogOpt.twoButton = false;
        dialog.dialogOpt.oneBtnText = getString(R.string.dialog_nor_button_confirm);
        dialog.dialogOpt.message = getString(R.string.ticket_limit_face_cont_title);
        dialog.dialogOpt.listner = this;

        dialog.show();
    }

    private void showScanDoneDailog() {
        DialogNor dialog = new DialogNor(this);

        dialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dialog.dialogOpt.tag = DLG_TAG_CERTIFY;
        dialog.dialogOpt.twoButton = false;
        dialog.dialogOpt.oneBtnText = getString(R.string.ticket_btn_certify);
        dialog.dialogOpt.message = getString(R.string.ticket_annual_scan_done);
        dialog.dialogOpt.notice = getString(R.string.ticket_annual_certify);
        dialog.dialogOpt.listner = this;

        dialog.show();
    }

    private void showAnnualResultDialog() {
        ResultQueue.pushQueueIfNotExist(1);
        AdobeUtils.self(this).adobeStateTracking("연간이용권",
                "연간이용권등록하기");
        DialogNor dialog = new DialogNor(TicketAnnualActivity.this);
        dialog.dialogOpt.dlgType = DialogNor.Type.CONFIRM;
        dialog.dialogOpt.tag = DLG_TAG_REG_DONE;
        dialog.dialogOpt.twoButton = true;
        dialog.dialogOpt.rightBtnText = getString(R.string.ticket_btn_reg_more);
        dialog.dialogOpt.leftBtnText = getString(R.string.ticket_btn_reg_finish);
        dialog.dialogOpt.message = getString(R.string.ticket_annual_done_title);
        dialog.dialogOpt.notice = resultMessage;
        dialog.dialogOpt.noticeSub = getString(R.string.ticket_annual_more_txt);
        dialog.dialogOpt.listner = this;
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every return so the card just certified is not ignored if scanned again.
        cardNo = "";
        if (resultCode == RESULT_OK) {
            // A missing "certify" extra counts as true.
            boolean certify = data.getBooleanExtra("certify", true);

            if (certify) {
                String isShow = data.getStringExtra("certifyPopup");
                resultMessage = data.getStringExtra("certifyMessage");
                cardNo = data.getStringExtra("certifyCardNo");

                // "Y" shows the face-limit dialog first; its click then shows the completion
                // dialog.
                if (isShow.equalsIgnoreCase("Y")) {
                    showLimitFaceDialog();
                } else {
                    showAnnualResultDialog();
                }

                // The reader stays stopped here; scanning resumes only from the completion
                // dialog's right button.
                return;
            }
        } else if (resultCode == 4 ||
                resultCode == 11) {
            finish();
            return;
        }
        // Any other outcome, such as a cancel or certify false, resumes scanning.
        readerStart();
    }

    //========================= 여기서 부터 Barcode Scanner
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Drops empty decodes and repeats of the code in hand. Example: the reader reports the
            // same card twice in a row; the second matches cardNo and is ignored.
            if (result.getText() == null || result.getText().equals(cardNo)) {
                return;
            }

            cardNo = result.getText();
            cardNo = cardNo.replace("\n", "");

            // Stopping the reader before the check keeps new decodes from arriving while the
            // request is in flight.
            readerStop();
            beepManager.playBeepSoundAndVibrate();

            viewModel.checkAnnualCode(cardNo);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        fbCurrentScreen(getString(R.string.desc_aticket_scan));

        // 카메라 permission 체크
        if (showPermissionDialog(Manifest.permission.CAMERA,
                getString(R.string.need_read_storage_permission),
                1000, this)) {
            return;// permission이 없는 것임
        }
        readerStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause stops the scanner; onResume restarts it once the camera permission is
        // granted.
        readerStop();
    }

    @Override
    public void ticketResult(boolean isSuccess, int requestType, Object object) {
        if (isSuccess) {
            // The reader stays stopped until the certify flow returns.
            showScanDoneDailog();
        } else {
            showErrorDialog(this, getString(R.string.ticket_error_reg_ticket), String.valueOf(object), -6);
            // Clearing cardNo lets the same card be retried; the dialog's -6 tag restarts the
            // reader.
            cardNo = "";
        }
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        if (result.tag == 602) {
            // Duplicate login queues 4 and closes without clearing the session, unlike
            // expiredAcntTkn.
            ResultQueue.push(4);
            finish();
            return true;
        }

        if (result.tag == DLG_TAG_CERTIFY) {
            Intent intent = new Intent(TicketAnnualActivity.this, TicketCertifyActivity.class);
            intent.putExtra("cardNo", cardNo);
            startActivityForResult(intent, DLG_TAG_CERTIFY);
        } else if (result.tag == DLG_TAG_REG_DONE) {
            // The left button closes the screen; the right button resumes scanning for another
            // pass.
            if (result.clickedBtn == DialogNor.Button.LEFT) {
                finish();
            } else {
                readerStart();
            }
        } else if (result.tag == -6) {
            readerStart();
        } else if (result.tag == DLG_TAG_LIMIT_FACE) {
            // Forwards the option chosen in the face-limit dialog, then shows the completion
            // dialog.
            viewModel.addAnnualPvtAgree(cardNo, result.option);
            showAnnualResultDialog();
            return true;
        }

        // 1000 is the tag of the camera permission dialog from onResume.
        if (result.tag == 1000) {
            moveToAppSetting(result);
            return true;
        }
        // The certify, completion and -6 tags also end here and return false.
        return false;
    }

    @Override
    public void duplicateLogin() {
        showErrorDialog(this, getString(R.string.error_duplicate_id), 602);
    }

    @Override
    public void expiredAcntTkn() {
        // Clears stored user info and queues 11 before closing.
        UserInfo.self.clear(this);
        ResultQueue.push(11);
        finish();
    }
}

/*
 * Lets the user register a ticket by scanning a QR code with the camera or by picking an image
 * from the gallery, then shows the outcome. Both paths put the decoded text in cardNo and pass it
 * to viewModel.qrCodeRegister, and the view model reports back through the TicketListener methods.
 * A success opens a transfer dialog or a completion dialog, and a failure opens an error dialog
 * tagged -6. The scanner is paused while a code is being handled. It is resumed through
 * readerStart when an error dialog closes or the user picks "register more", and cardNo is cleared
 * at those points so the same code can be scanned again.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketQrcodeBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.AlarmUtils;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.DialogTicket;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketSend;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;
import com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem;

import java.util.List;

public class TicketQrCodeActivity extends BaseActivity implements TicketListener, DialogNor.OnDialogNorClickListener, DialogTicket.OnDialogTicketBtnClickListener {

    /**
     * Request code for the image picker; onActivityResult acts only on results carrying this code.
     */
    private static final int PRELOAD_GALLERY = 1001;

    private ActivityTicketQrcodeBinding binding;
    private TicketQrCodeViewModel viewModel;
    private BeepManager beepManager;

    /**
     * Static, so the value outlives a single activity instance; it makes readerStart and
     * readerStop idempotent by remembering whether the scanner is currently resumed.
     */
    private static boolean readerRun;
    /**
     * Last code sent for registration. The scan callback compares against it to drop repeated
     * decodes of the same code, and it is reset to "" after each result.
     */
    private String cardNo;

    /**
     * True when the current code came from a gallery image; in that case ticketResult skips the
     * transfer dialog.
     */
    private boolean gallery;

    private View.OnClickListener galleryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When the permission dialog is shown the picker is not opened; that dialog uses tag
            // 1002, which onDialogNorBtnClick sends to the app settings.
            if (showPermissionDialog(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.need_read_storage_permission), 1002, TicketQrCodeActivity.this)) {
                return;
            }

            Intent i = new Intent();
            i.setAction(Intent.ACTION_PICK);
            i.setType(MediaStore.Images.Media.CONTENT_TYPE);
            i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The chosen image comes back to onActivityResult under PRELOAD_GALLERY.
            startActivityForResult(i, PRELOAD_GALLERY);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSubActionBar(getString(R.string.ticket_qrcode_title));

        dataBinding();

        gallery = false;
    }

    private void dataBinding() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_qrcode);
            viewModel = new TicketQrCodeViewModel(this, this);
            binding.setViewModel(viewModel);

            beepManager = new BeepManager(this);

            // Continuous decoding keeps delivering codes to callback for as long as the scanner is
            // resumed.
            binding.barqrScanner.decodeContinuous(callback);

            TextView qrCodeScannerText = findViewById(R.id.qrCodeScannerText);
            qrCodeScannerText.setText(R.string.ticket_qrcode_scan);
            TextView qrCodeScannerTextExp = findViewById(R.id.qrCodeScannerTextExp);
            qrCodeScannerTextExp.setText(R.string.ticket_qrcode_scan_exp);

            ImageView ivGallery = findViewById(R.id.ivGallery);
            ivGallery.setOnClickListener(galleryClickListener);
            // Resets the static flag so that the readerStart call in onResume really resumes this
            // instance's scanner.
            readerRun = false;
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_TICKET_REG_QR));
        fbCurrentScreen(getString(R.string.desc_coupon_qr_scan));
        // The camera permission is checked on every resume, and scanning starts only when no
        // dialog was needed; tag 1000 leads to the settings screen.
        if (showPermissionDialog(Manifest.permission.CAMERA,
                getString(R.string.need_read_storage_permission), 1000, this)) {
            return;
        }

        readerStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        readerStop();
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
        public void barcodeResult(BarcodeResult result) {
            if (result.getText() == null) {
                return;
            }

            // Continuous decoding can report the same code again before the scanner stops, so a
            // match with the pending cardNo is ignored.
            if (result.getText().equals(cardNo)) {
                // Prevent duplicate scans
                return;
            }

            cardNo = result.getText();
            // Line breaks are removed before sending, so "AB\nCD" is registered as "ABCD".
            cardNo = cardNo.replace("\n", "");
            // The scanner stops before the request so no other code is sent while this one is
            // pending.
            readerStop();
            beepManager.playBeepSoundAndVibrate();

            viewModel.qrCodeRegister(cardNo);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored.
        if ((requestCode == PRELOAD_GALLERY) && (resultCode == Activity.RESULT_OK)) {
            String sPath;
            // Only URIs whose text contains "content" are resolved to a file path; any other URI
            // is reported as a recognition failure.
            if (data.getData().toString().contains("content")) {
                sPath = SystemUtils.self(this).getPathFromUri(data.getData());
            } else {
                qrCodeImageRecognitionFailure();
                return;
            }

            cardNo = SystemUtils.self(this).decodeQRImage(sPath);
            // An empty decode result means the image held no readable QR code.
            if (!TextUtils.isEmpty(cardNo)) {
                viewModel.qrCodeRegister(cardNo);
                gallery = true;
            } else {
                noQrCodeImage();
            }
        }
    }

    @Override
    public void ticketResult(boolean success, int statusCode, Object callBackObj) {
        if (success) {
            // getTicketList also sets the view model's transfer flag, so it must run before
            // isTransfer is read below.
            TicketListItem ticketItem = viewModel.getTicketList(callBackObj);
            if (ticketItem.isAnnual()) {
                // Queues refresh code 2 for an annual ticket and 1 otherwise.
                ResultQueue.pushQueueIfNotExist(2); //refresh
            } else {
                ResultQueue.pushQueueIfNotExist(1); //refresh
            }

            // The transfer dialog is shown only for camera scans. Its button reaches
            // onDialogTicketBtnClick, which then opens the same completion dialog as the else
            // branch.
            if (!gallery && viewModel.isTransfer()) { //양도
                ticketItem.setQrCd(cardNo);
                final DialogTicketSend dialog = new DialogTicketSend(this);
                dialog.dialogOpt.act = 2;
                dialog.dialogOpt.listItem = ticketItem;
                dialog.dialogOpt.rsvLists = viewModel.getTicketRsvList(callBackObj);
                dialog.dialogOpt.btnClickListener = this;
                dialog.dialogOpt.callBackObj = callBackObj;
                dialog.show();
                cardNo = "";

            } else {
                registerMoreTicket(callBackObj);
            }
        } else {
            // getValue selects the error text. With 6 or more the block message is shown. With 3
            // to 5 a count message is shown with {N} replaced, for example 4 gives "4"; if the
            // server text equals the already-registered string, a different count message is used
            // instead. Lower values show the server text as is. Every branch uses tag -6, so
            // closing the dialog resumes the scanner.
            if (viewModel.getValue() >= 6) {
                showErrorDialog(this, viewModel.getDialogMessage(), getString(R.string.ticket_error_qr_fail_block), -6);
            } else if (viewModel.getValue() > 2 && viewModel.getValue() < 6) {
                String over3Err = callBackObj.toString().equals(getString(R.string.ticket_error_already_reg)) ? getString(R.string.ticket_error_already_over3) : getString(R.string.ticket_error_qr_fail_cnt);
                showErrorDialog(this, viewModel.getDialogMessage(), over3Err.replace("{N}", String.valueOf(viewModel.getValue())), -6);
            } else {
                showErrorDialog(this, viewModel.getDialogMessage(), String.valueOf(callBackObj), -6);
            }

            cardNo = "";
        }
    }

    @Override
    public void expiredAcntTkn() {
        // On an expired token the stored user info is cleared, code 11 is queued, and the screen
        // closes.
        UserInfo.self.clear(this);
        ResultQueue.push(11);
        finish();
    }

    @Override
    public void duplicateLogin() {
        // Tag 602 is handled in onDialogNorBtnClick, which queues code 4 and closes the screen.
        showErrorDialog(this, getString(R.string.error_duplicate_id), 602);
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        if (result.tag == 602) {
            ResultQueue.push(4);
            finish();
            return true;
        }
        // The -6 case does not return here; after the scanner resumes, it still passes through the
        // switch's default branch.
        if (result.tag == -6) {
            readerStart();
        }

        switch (result.tag) {
            // Tags 1000 (camera) and 1002 (storage) come from the permission dialogs and both open
            // the app settings.
            case 1000:
                moveToAppSetting(result);
                return true;
            case 1002:
                moveToAppSetting(result);
                return true;
            default:
                // On the completion dialog the left button finishes the screen. The right button
                // clears cardNo and the gallery flag and resumes scanning for another ticket.
                if (result.clickedBtn == DialogNor.Button.LEFT) {
                    //이용권 등록 완료- 등록완료 클릭시
                    AdobeUtils.self(this).adobeClickTracking("이용권등록", "완료_등록완료", getString(R.string.PGNM_TICKET_REG));
                    finish();
                } else if (result.clickedBtn == DialogNor.Button.RIGHT) {
                    //이용권 등록 완료- 추가등록 클릭시

                    AdobeUtils.self(this).adobeClickTracking("이용권등록", "완료_추가등록", getString(R.string.PGNM_TICKET_REG));
                    cardNo = "";
                    readerStart();
                    gallery = false;
                }
                break;
        }

        // Only tags 602, 1000 and 1002 return true.
        return false;
    }

    @Override
    public void onDialogTicketBtnClick(DialogTicket.Result result) {
        registerMoreTicket(result.callBackObj);
    }

    private void registerMoreTicket(Object callBackObj) {
        // callBackObj must be an AddTicketRecv; an amemberYn of "Y", in any case, selects the
        // annual texts and tracking labels.
        boolean isAnnual = ((TicketAdd.AddTicketRecv) callBackObj).getAmemberYn().equalsIgnoreCase("Y"); //연간 이용권 등록시

        final DialogNor dialog = new DialogNor(this);
        dialog.dialogOpt.dlgType = DialogNor.Type.CONFIRM;
        dialog.dialogOpt.twoButton = true;
        dialog.dialogOpt.rightBtnText = getString(R.string.ticket_btn_reg_more);
        dialog.dialogOpt.leftBtnText = getString(R.string.ticket_btn_reg_finish);
        dialog.dialogOpt.message = getString(isAnnual ? R.string.ticket_annual_done_title : R.string.ticket_sms_done_title);
        // The notice text is built by the view model from the same response.
        dialog.dialogOpt.notice = viewModel.getMessageStr(callBackObj);
        if (isAnnual) {
            dialog.dialogOpt.noticeSub = getString(R.string.ticket_annual_more_txt);

            AdobeUtils.self(this).adobeStateTracking("연간이용권", "QR코드 스캔하기");
        } else {
            dialog.dialogOpt.noticeSub = getString(R.string.ticket_sms_more_txt);

            AdobeUtils.self(this).adobeStateTracking("이용권", "QR코드 스캔하기");
        }

        // Button clicks on this dialog are handled by the default branch of onDialogNorBtnClick.
        dialog.dialogOpt.listner = this;
        dialog.show();
    }

    /**
     * For each reservation in the response, schedules an "ONBOARD" alarm keyed by facility id,
     * slot and start time.
     */
    private void setRsvBoardingAlarm(Object callBackObj) {
        List<RsvList> rsvLists = viewModel.getTicketRsvList(callBackObj);
        if (rsvLists != null) {
            for (RsvList rsv : rsvLists) {
                String facilName = rsv.getFacilName();
                String useFromTm = rsv.getUseFromTm();
                String useToTm = rsv.getUseToTm();
                String facilId = rsv.getFacilId();
                String slotSeq = rsv.getSlotSeq();

                String useTime = DateTime.getTime(useFromTm);
                // When an end time exists, the start and end times are combined with the from_to
                // format.
                if (!TextUtils.isEmpty(useToTm)) {
                    useTime = StringUtils.getFormatString(this, R.string.from_to, useTime, DateTime.getTime(useToTm));
                }

                // The title depends on whether the view model treats the facility as
                // entertainment.
                String title = getString(viewModel.isEntertainment(facilId) ? R.string.noti_on_board_ent : R.string.noti_on_board_attr);
                String contents = facilName + "(" + useTime + ")";

                // Alarm rings 20 minutes before the reserved start time
                String alarmTime = DateTime.getDeltaTime(useFromTm, -20);
                // alarmTime is split as two digits of hour followed by minutes, so "1340" sets the
                // alarm at 13:40.
                AlarmUtils.with(this).type("ONBOARD").memberUid(UserInfo.self.getMemberUid())
                        .time(Integer.valueOf(alarmTime.substring(0, 2)), Integer.valueOf(alarmTime.substring(2)))
                        .key(facilId, slotSeq, useFromTm).contents(title, contents).ring(1);
            }
        }
    }

    public void noQrCodeImage() {
        // Scanning resumes before the notice so the camera path stays usable after a gallery image
        // with no QR code.
        readerStart();

        final DialogNor dialog = new DialogNor(this);
        dialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dialog.dialogOpt.twoButton = false;
        dialog.dialogOpt.oneBtnText = getString(R.string.dialog_nor_button_confirm);

        dialog.dialogOpt.message = getString(R.string.notice);
        dialog.dialogOpt.notice = getString(R.string.ticket_error_invalid_qrcode);
        dialog.show();
    }

    public void qrCodeImageRecognitionFailure() {
        // Reached when the picked URI is not a content URI; scanning resumes and a notice is
        // shown.
        readerStart();

        final DialogNor dialog = new DialogNor(this);
        dialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dialog.dialogOpt.twoButton = false;
        dialog.dialogOpt.oneBtnText = getString(R.string.dialog_nor_button_confirm);

        dialog.dialogOpt.message = getString(R.string.ticket_error_fail);
        dialog.dialogOpt.notice = getString(R.string.ticket_error_reg_only_ticket);
        dialog.show();
    }

}

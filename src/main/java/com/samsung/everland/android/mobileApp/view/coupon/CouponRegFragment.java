/*
 * Registers a coupon from one of three inputs: a live QR/barcode scan, a QR code decoded from a
 * gallery image, or a number typed in and confirmed with the done button. Each input hands its
 * code to CouponRegViewModel through setPersCpnNo or the bound field, then calls addCoupon. The
 * view model answers through couponResult, which shows a success or error dialog. qrCd acts as a
 * latch: while it is non-empty, new scan results are ignored, and it is cleared when a dialog is
 * handled. The scanner is paused whenever a code is submitted or the fragment pauses, and
 * readerStart resumes it after dialogs or a cancelled gallery pick.
 */
package com.samsung.everland.android.mobileApp.view.coupon;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.coupon.Coupon;
import com.samsung.everland.android.mobileApp.databinding.FragmentCouponRegBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.PermitUtils;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.BaseFragment;
import com.samsung.everland.android.mobileApp.view.common.DialogCoupon;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.coupon.common.CouponListener;
import com.samsung.everland.android.mobileApp.view.coupon.data.CouponDlgData;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class CouponRegFragment extends BaseFragment implements CouponListener,
        DialogNor.OnDialogNorClickListener,
        DialogCoupon.OnDialogCouponUseListener,
        View.OnClickListener{
    /**
     * Tags carried by the dialogs. onDialogNorBtnClick resumes the scanner for tags 1 and 2, and
     * OnDialogCouponUse resumes it for the add tag.
     */
    private static final int         DLG_TAG_QR_FAILURE              = 1;
    private static final int         DLG_TAG_CPN_INVALID             = 2;
    private static final int         DLG_TAG_CPN_ADD                 = 3;

    private FragmentCouponRegBinding binding;
    private ViewGroup                container;
    private LayoutInflater           inflater;
    private CouponRegViewModel       viewModel;
    private BeepManager              beepManager;
    /**
     * Last code taken from a scan or an image. While it is non-empty, the scan callback drops
     * every new result.
     */
    private String                   qrCd;

    /**
     * Minimum gap in milliseconds between accepted clicks; a second tap 200 ms after the last
     * accepted one is dropped.
     */
    private static final int         CLICK_THRESHOLD = 300;
    /**
     * Starts at construction time, so a click within 300 ms of the fragment being created is
     * ignored too.
     */
    private long                     lastClickTm     = SystemClock.elapsedRealtime();

    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int   PRELOAD_GALLERY	            = 1001;
    private boolean            gallery;
    /**
     * Coupon value from an incoming scheme, consumed once in onActivityCreated.
     */
    private String             code                         = null;

    public CouponRegFragment() {}

    /**
     * Only takes effect if called before onActivityCreated, which reads the value and then clears
     * it.
     */
    public void setSchemeCode(String scheme) {
        code = scheme;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With a scheme code, switches to tab index 1. A non-empty code is also submitted at once,
        // while an empty string only switches the tab. viewModel already exists here because
        // onCreateView runs before onActivityCreated.
        if(code != null) {
            TabLayout tabs = parent.findViewById(R.id.tabs);
            parent.setSelectedTab(tabs, true, 1);
            Objects.requireNonNull(tabs.getTabAt(1)).select();
            if(!code.equalsIgnoreCase("")) {
                viewModel.persCpnNo.set(code);
                viewModel.addCoupon();
            }
        }
        // Cleared so that a later onActivityCreated does not submit the same code again.
        code = null;
    }
    @Override
    public void setData(int type, Object obj) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the host in the inherited parent field; the cast requires the host to be a
        // BaseActivity.
        parent = (BaseActivity) getActivity();
        this.inflater = inflater;
        this.container = container;
        dataBinding();
        // view is assigned inside dataBinding; any exception thrown there is swallowed, and view
        // then keeps its previous value.
        return view;
    }

    /**
     * dataBinding
     */
    private void dataBinding() {
        try{
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_reg, container, false);
            viewModel = new CouponRegViewModel(parent, this);
            view = binding.getRoot();
            beepManager = new BeepManager(parent);
            binding.setViewModel(viewModel);
            // Every decoded frame is delivered to callback until the scanner is paused.
            binding.barqrScanner.decodeContinuous(callback);

            TextView tvQRCodeScaner = view.findViewById(R.id.qrCodeScannerText);		//스캐너바
            tvQRCodeScaner.setText(R.string.ticket_qrcode_scan);
            TextView tvQRCodeScanerExp = view.findViewById(R.id.qrCodeScannerTextExp);
            tvQRCodeScanerExp.setText(R.string.ticket_qrcode_scan_exp);

            ImageView ivGallery = view.findViewById(R.id.ivGallery);
            ivGallery.setOnClickListener(galleryClickListener);

            // The watcher filters what is typed and keeps the view model's code and button state
            // in step with it.
            binding.etCouponNum.addTextChangedListener(inputWatcher);
            binding.btnCpnNumDone.setOnClickListener(this);
        }catch (Exception e){
        }
    }

    /**
     * 키보드 숨기기
     */
    private void hideKeyboard(){
        try{
            InputMethodManager imm = (InputMethodManager) parent.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus can return null when nothing has focus; the resulting exception is
            // caught and the keyboard stays open.
            imm.hideSoftInputFromWindow(parent.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (Exception e){
        }
    }

    // 갤러리 클릭
    private View.OnClickListener galleryClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v){
            // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
            // READ_EXTERNAL_STORAGE.
            String readPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
            // While the permission is still missing, the host is asked with code 1002 instead of
            // the picker being opened.
            if(new PermitUtils(parent).needPermisstion(readPermission)) {
                sendDataToParent(1002, null);
            } else {
                // The picked image comes back in onActivityResult under PRELOAD_GALLERY.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("vnd.android.cursor.dir/image");
                intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PRELOAD_GALLERY);
            }
        }
    };		// gallery onclick end

    private void qrCodeImageRecognitionFailure() {
        // Clears the latch for the next scan. The QR_FAILURE tag makes confirming the dialog
        // resume the scanner.
        qrCd = "";
        DialogNor nor = new DialogNor(parent);
        DialogNor.Option opt = nor.dialogOpt;
        opt.listner = this;
        opt.tag = DLG_TAG_QR_FAILURE;
        opt.dlgType = DialogNor.Type.NOTICE;
        opt.twoButton = false;
        opt.oneBtnText = getString(R.string.dialog_nor_button_confirm);
        opt.message = getString(R.string.dialog_nor_notice);
        opt.notice = getString(R.string.ticket_error_retry);
        nor.show();
    }

    // 바코드 콜백 리스너.
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {

            // Acts only on non-null text that differs from qrCd, then returns if qrCd is still
            // set. For example, with qrCd "" a scan of "ABC" sets the latch, pauses the scanner
            // and submits. A repeat "ABC" then fails the first check, and "XYZ" hits the early
            // return.
            if (null != result.getText() && !result.getText().equals(qrCd)) {

                if (!TextUtils.isEmpty(qrCd)) {
                    return;
                }

                qrCd = result.getText();

                // Paused before submitting, so that no further frames arrive while the request
                // runs.
                readerStop();

                beepManager.playBeepSoundAndVibrate();
                // Stored in the view model's qrCd, which addCoupon prefers over the typed
                // persCpnNo.
                viewModel.setPersCpnNo(qrCd);
                viewModel.addCoupon();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {}
    };	// QR/Barcode 읽기 callback

    /**
     * 바코드 읽기 시작
     */
    public void readerStart(){
        // binding is null before onCreateView or when inflation failed, so both reader methods do
        // nothing in that case.
        if(null != binding)
            binding.barqrScanner.resume();
    }
    
    /**
     * 바코드 읽기 종료
     */
    public void readerStop(){
        if(null != binding)
            binding.barqrScanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 포커스 벗어났을 때
     */
    @Override
    public void onPause() {
        super.onPause();
        // onResume does not restart the scanner, so scanning resumes only through readerStart
        // after a dialog or a cancelled pick.
        readerStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 갤러리에서 받은 QR코드목록 중 하나 선택하여 접수
        if (requestCode == PRELOAD_GALLERY) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                // Only content-scheme URIs are resolved to a file path and decoded; any other URI
                // gets the retry dialog.
                if(data.getData().toString().contains("content")) {
                    String path = SystemUtils.self(parent).getPathFromUri(data.getData());
                    qrCd = SystemUtils.self(parent).decodeQRImage(path);

                    // An image with no readable code resumes the scanner and shows the invalid-QR
                    // notice.
                    if(TextUtils.isEmpty(qrCd)) {
                        noQrCodeImage();
                        return;
                    }
                    viewModel.setPersCpnNo(qrCd);
                    viewModel.addCoupon();
                    gallery = true;
                } else {
                    qrCodeImageRecognitionFailure();
                }
            } else {
                // A cancelled or failed pick just resumes the scanner.
                readerStart();
            }
        }
    }

    // 이미지에서 QR코드를 찾지 못함
    public void noQrCodeImage(){
        // This dialog has no listener or tag, so dismissing it never reaches onDialogNorBtnClick;
        // that is why the scanner is restarted here.
        readerStart();
        DialogNor nor = new DialogNor(parent);
        DialogNor.Option opt = nor.dialogOpt;
        opt.dlgType = DialogNor.Type.NOTICE;
        opt.twoButton = false;
        opt.oneBtnText = getString(R.string.dialog_nor_button_confirm);
        opt.message = getString(R.string.notice);
        opt.notice = getString(R.string.ticket_error_invalid_qrcode);
        nor.show();
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result option) {
        int tag = option.tag;
        // Tags 1 and 2 are the QR-failure and invalid-coupon dialogs. qrCd is cleared for every
        // tag.
        if(tag == 1 || tag == 2) {
            readerStart();
        }
        qrCd = "";
        return true;
    }

    @Override
    public void onFailure(int nStatus) {}

    @Override
    public void couponResult(boolean result, int nStatus, Object retVal) {
        String message;
        if(result) {        //성공
            // The view model passes 402 on every success. The coupon dialog is shown, the form is
            // reset through initData, the host is notified with 402, and an analytics state event
            // is sent with the coupon's name and flag. The scanner stays paused until
            // OnDialogCouponUse.
            if(nStatus == 402) {
                qrCd = "";
                CouponDlgData data = new CouponDlgData();
                data.setCouponAddData(parent, (Coupon.AddCouponRecv) retVal);
                DialogCoupon coupon = new DialogCoupon(parent);
                DialogCoupon.Option opt = coupon.dialogOpt;
                opt.type = 1;
                opt.tag = DLG_TAG_CPN_ADD;
                opt.listener = this;
                opt.couponData = data;
                coupon.show();
                viewModel.initData();
                binding.etCouponNum.clearFocus();
                sendDataToParent(402, null);

                AdobeUtils.self(getContext()).adobeStateTracking_regCPN(data.getCpnNm(), data.getCpnFg());
            }
        } else {    // 오류
            // On failure, retVal holds the error text from the view model. The CPN_INVALID tag
            // makes confirming the dialog resume the scanner and clear qrCd.
            message = String.valueOf(retVal);
            DialogNor nor = new DialogNor(parent);
            DialogNor.Option opt = nor.dialogOpt;
            opt.listner = this;
            opt.tag = DLG_TAG_CPN_INVALID;
            opt.dlgType = DialogNor.Type.NOTICE;
            opt.twoButton = false;
            opt.oneBtnText = getString(R.string.dialog_nor_button_confirm);
            opt.message = getString(R.string.notice);
            opt.notice = message;
            nor.show();
        }
    }

    private TextWatcher inputWatcher = new TextWatcher() {
        // Text as it was before each change, restored when the new text fails the alphanumeric
        // check.
        String inputTxt;
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            inputTxt = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                // When emoji were removed, setText runs the watcher again with the cleaned text.
                String str = StringUtils.removeEmojiExist(charSequence.toString()) ;
                if(str.length() != charSequence.length()) {
                    binding.etCouponNum.setText(str);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // The button is enabled from 17 characters: 16 leaves it disabled, 17 enables it. The
            // text is also copied into the view model's qrCd, so addCoupon submits what was typed.
            viewModel.enableButton(charSequence.length() >= 17);
            viewModel.setPersCpnNo(charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Non-empty text must be ASCII letters and digits only; "AB1-" reverts to "AB1" with
            // the cursor at the end. Empty text is accepted.
            if(editable.toString().length() > 0) {
                Pattern cPattern = Pattern.compile("^[a-zA-Z0-9]+$");
                boolean reusult = cPattern.matcher(editable).matches();
                if (!reusult) {
                    binding.etCouponNum.setText(inputTxt);
                    binding.etCouponNum.setSelection(binding.etCouponNum.length());
                }
            }
        }
    };

    @Override
    public void onSmartTokenSuccessCpn(String token) {

    }

    @Override
    public void onDuplicateLogin(boolean result) {
        ((BaseActivity)getActivity()).clearDisabledInfo();
    }

    @Override
    public void duplicateLogin() {
        sendDuplicateIdToParent(null);
    }

    @Override
    public void expiredAcntTkn() {
        sendExpiredAcntTknToParent(null);
    }

    @Override
    public void OnDialogCouponUse(boolean result, int tag, Object obj, CouponDlgData data) {
        // Closing the add-coupon dialog resumes the scanner and clears the latch.
        if(tag == DLG_TAG_CPN_ADD) {
            readerStart();
            qrCd = "";
        }
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        long diff = now - lastClickTm;
        // lastClickTm changes only for accepted clicks, so taps keep being dropped until 300 ms
        // after the last accepted one.
        if (diff < CLICK_THRESHOLD) {
            return;
        }
        if (v.getId() == R.id.btnCpnNumDone) {
            // The scanner is paused and the keyboard hidden before the view model submits. It
            // submits only when the button is enabled and no request is in flight.
            readerStop();
            hideKeyboard();
            viewModel.onBtnCouponNumInputDoneClick();
        }
        lastClickTm = SystemClock.elapsedRealtime();
    }
}

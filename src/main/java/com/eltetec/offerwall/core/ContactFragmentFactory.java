/*
 * Runs a contact form: the user picks an inquiry type and optionally an ad from dialogs, may
 * attach an image, fills in name, phone, email and text, accepts the terms, and submits through
 * ContactViewModel. The host is reached through ContactNavigator, captured in onAttach, and is
 * closed once a send result or completion arrives. Setup follows the lifecycle: onAttach stores
 * the context, onCreate and onCreateView restore the UserInfo, onViewCreated binds views, texts,
 * listeners and observers, and each onResume reloads contact info. Picked images are copied to a
 * private file, and that file's path is sent with the request.
 */
package com.eltetec.offerwall.core;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import androidx.core.content.ContextCompat;

import com.eltetec.offerwall.R;

import androidx.core.widget.TextViewCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ContactFragmentFactory extends Fragment {
    private static final String TAG = "n1";

    private FrameLayout contactAdLayout;
    private FrameLayout contactTypeLayout;
    private FrameLayout contactImageLayout;
    private FrameLayout serviceLayout;
    private FrameLayout privacyLayout;
    private CardView agreeLink;
    private CardView cancelButton;
    private CardView regButton;
    private RelativeLayout termLayout;
    private AppCompatTextView contentTitle;
    private AppCompatTextView warningTitle;
    private AppCompatTextView contactTypeText;
    private AppCompatTextView contactAdText;
    private AppCompatTextView agreeText;
    private AppCompatTextView regText;
    private AppCompatTextView check1Text;
    private AppCompatTextView check2Text;
    private AppCompatTextView check3Text;
    private AppCompatTextView versionText;
    private AppCompatEditText phoneEdit;
    private AppCompatEditText emailEdit;
    private AppCompatEditText contentEdit;
    private AppCompatEditText nameEdit;
    private AppCompatTextView contactImageText;
    private AppCompatCheckBox termCheck;
    /**
     * Built by validateInput on success and read by submitRequest right after, so it reflects the
     * form as it was at the last successful validation.
     */
    private LinkInfo contactRequest;
    private ContactViewModel viewModel;
    /**
     * Null until the first view model result; after that, applyContactInfo keeps it non-null.
     */
    private ContactInfo contactInfo;
    /**
     * User info from the fragment arguments or saved state, passed to each load and send and used
     * to choose theming.
     */
    private UserInfo contactItem;

    /**
     * Id of the chosen ad, sent with the request; reset to empty on each ad selection and null if
     * no ad was ever chosen.
     */
    private String adId;
    /**
     * Absolute path of the copied image, or null when none is attached; ImagePickListener uses its
     * emptiness to choose between picking and removing.
     */
    private String imagePath;

    /**
     * Set only when the attaching context implements ContactNavigator; every host call is skipped
     * while it is null.
     */
    private ContactNavigator callback;

    /**
     * Receives choices from the type and ad dialogs and shows them in black instead of the gray
     * placeholder look.
     */
    private final ContactSelectionListener selectionListener = new ContactSelectionListener() {
        @Override
        public void onTypeSelected(String typeTitle) {
            // Empty titles are ignored, so the placeholder stays and validateInput still reports
            // that no type was chosen.
            if (!TextUtils.isEmpty(typeTitle)) {
                contactTypeText.setText(typeTitle);
                setBlackTextColor(contactTypeText);
            }
        }

        @Override
        public void onAdSelected(AdInfo adInfo) {
            // Cleared first, so a null selection, or one missing a title or an id, leaves no ad id
            // to send.
            adId = "";
            if(adInfo != null) {
                if(!TextUtils.isEmpty(adInfo.getAdTitle())) {
                    if(!TextUtils.isEmpty(adInfo.getAdId())) {
                        contactAdText.setText(adInfo.getAdTitle());
                        setBlackTextColor(contactAdText);
                        adId = adInfo.getAdId();
                    }
                }
            }
        }
    };

    private final ActivityResultLauncher<Intent> imagePicker;

    {
        // Registered in an instance initializer so it runs at construction, which meets the
        // Activity Result API rule that launchers be registered before the fragment is created.
        imagePicker = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        handleImageResult(result);
                    }
                }
        );
    }

    /**
     * Static entry that lets other code route an activity result into this fragment's image
     * handling.
     */
    public static void handleActivityResult(ContactFragmentFactory fragment, ActivityResult result) {
        fragment.handleImageResult(result);
    }

    /**
     * Accepts only an OK result that carries a URI, then checks the extension and size before
     * showing the name and copying the file; a rejected image leaves any earlier attachment as it
     * was.
     */
    private void handleImageResult(ActivityResult result) {
        if(result.getResultCode() == Activity.RESULT_OK) {
            if(result.getData() != null) {
                if(result.getData().getData() != null) {
                    Uri uri = result.getData().getData();
                    String type = getMimeExtension(context, uri);
                    // 파일 확장자 체크.
                    if(isImageExtension(type)) {
                        Long fileSize = getFileSize(context, uri);
                        // The limit is 1024 * 1000 * 5 = 5,120,000 bytes: a 6,000,000-byte photo
                        // is rejected with a toast, while a reported size of 0 passes.
                        if(fileSize > (1024 * 1000 * 5)) {
                            // 파일 용량 체크.
                            ToastUtil.makeShortToastRes(context, R.string.eltetec_offerwall_image_file_size_over).show();
                            return;
                        }
                        // 파일 용량 확인 완료.
                        String fileName = getFileName(context, uri);
                        // Falls back to the URI path when the provider reports no display name.
                        if(TextUtils.isEmpty(fileName)) {
                            contactImageText.setText(uri.getPath());
                        } else {
                            contactImageText.setText(fileName);
                        }
                        setBlackTextColor(contactImageText);
                        // The copy's path, not the URI, is what submitRequest later sends.
                        imagePath = copyUriToFile(context, result.getData().getData());
                    } else {
                        // 파일 확장자 에러.
                        ToastUtil.makeShortToastRes(context, R.string.eltetec_offerwall_image_mine_type_error).show();
                    }
                }
            }
        }
    }

    /**
     * Content URIs are resolved through the provider's MIME type, so image/jpeg gives jpg; other
     * URIs take the extension from the file URL of their path. Returns null when no mapping
     * exists.
     */
    public static String getMimeExtension(Context context, Uri uri) {
        String extension = "";
        String scheme = uri.getScheme();
        if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }
        return extension;
    }

    /**
     * Only these six exact spellings count, so mixed case such as Jpg is rejected, and so is null.
     */
    private boolean isImageExtension(String extension) {
        boolean result = false;
        if(TextUtils.equals(extension, "PNG") || TextUtils.equals(extension, "JPG") || TextUtils.equals(extension, "JPEG")) {
            result = true;
        } else if(TextUtils.equals(extension, "png") || TextUtils.equals(extension, "jpg") || TextUtils.equals(extension, "jpeg")) {
            result = true;
        }
        return result;
    }

    /**
     * Reads OpenableColumns.SIZE from the first row of a provider query; returns 0 when there is
     * no resolver or no row.
     */
    public static Long getFileSize(Context context, Uri uri) {
        long contentLength = 0;
        ContentResolver cr = context.getContentResolver();
        if (cr != null) {
            Cursor cursor = cr.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                contentLength = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                cursor.close();
            }
        }
        return contentLength;
    }

    /**
     * Reads OpenableColumns.DISPLAY_NAME in the same way; returns an empty string when no row is
     * available.
     */
    public static String getFileName(Context context, Uri uri) {
        String displayName = "";
        ContentResolver cr = context.getContentResolver();
        if (cr != null) {
            Cursor cursor = cr.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                cursor.close();
            }
        }
        return displayName;
    }

    /**
     * Puts the UserInfo into the arguments, where onCreate reads it back into contactItem.
     */
    public static ContactFragmentFactory newInstance(UserInfo userInfo) {
        ContactFragmentFactory fragment = new ContactFragmentFactory();
        Bundle args = new Bundle();
        args.putSerializable(UserInfo.EXTRA_USER_INFO, userInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onAttach and used for every resource, toast and dialog call.
     */
    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // A host that does not implement ContactNavigator still shows the form, but the form
        // cannot close or confirm through it.
        if (context instanceof ContactNavigator) {
            callback = (ContactNavigator) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info(TAG, "[OFFERWALL] onCreate");
        if(getArguments() != null) {
            contactItem = (UserInfo) getArguments().getSerializable(UserInfo.EXTRA_USER_INFO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.info(TAG, "[OFFERWALL] onCreateView");
        // Saved state overrides the arguments, so the UserInfo stored in onSaveInstanceState wins
        // after recreation.
        if (savedInstanceState != null) {
            contactItem = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_USER_INFO);
        }
        return inflater.inflate(R.layout.eltetec_fragment_contact, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info(TAG, "[OFFERWALL] onResume");
        // Reloads on every resume, so returning from the picker or an opened link fetches contact
        // info again and reruns applyContactInfo.
        loadContactInfo();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (contactItem != null) {
            outState.putSerializable(UserInfo.EXTRA_USER_INFO, contactItem);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.info(TAG, "[OFFERWALL] onViewCreated");
        // Order matters: views must be bound and the view model created before texts, listeners
        // and observers use them.
        bindViews(view);
        setupTexts();
        setClickListeners();
        observeViewModel();
    }

    private void bindViews(View view) {
        contentTitle = view.findViewById(R.id.eltetec_text_content_title);
        warningTitle = view.findViewById(R.id.eltetec_text_waring_title);
        check1Text = view.findViewById(R.id.eltetec_text_check1);
        check2Text = view.findViewById(R.id.eltetec_text_check2);
        check3Text = view.findViewById(R.id.eltetec_text_check3);
        contactTypeLayout = view.findViewById(R.id.eltetec_layout_contact_type);
        contactAdLayout = view.findViewById(R.id.eltetec_layout_contact_ad);
        contactImageLayout = view.findViewById(R.id.eltetec_layout_contact_image);
        contactTypeText = view.findViewById(R.id.eltetec_text_contact_type);
        contactAdText = view.findViewById(R.id.eltetec_text_contact_ad);
        contactImageText = view.findViewById(R.id.eltetec_text_contact_image);
        nameEdit = view.findViewById(R.id.eltetec_edit_contact_name);
        phoneEdit = view.findViewById(R.id.eltetec_edit_contact_phone);
        emailEdit = view.findViewById(R.id.eltetec_edit_contact_email);
        contentEdit = view.findViewById(R.id.eltetec_edit_contact_content);
        termCheck = view.findViewById(R.id.eltetec_check_contact_term);
        agreeText = view.findViewById(R.id.eltetec_agree_btn_text);
        agreeLink = view.findViewById(R.id.eltetec_agree_link);
        cancelButton = view.findViewById(R.id.eltetec_contact_cancel);
        regButton = view.findViewById(R.id.eltetec_contact_reg);
        regText = view.findViewById(R.id.eltetec_contact_reg_text);
        termLayout = view.findViewById(R.id.eltetec_layout_contact_term);
        privacyLayout = view.findViewById(R.id.eltetec_term_privacy);
        serviceLayout = view.findViewById(R.id.eltetec_term_service);
        versionText = view.findViewById(R.id.eltetec_offerwall_version);
        // A new ContactViewModel is built each time the view is created, rather than kept across
        // views.
        viewModel = new ContactViewModel(context);
    }

    private void setupTexts() {
        String contentText = getString(R.string.eltetec_offerwall_contact_content1);
        String warningText = getString(R.string.eltetec_offerwall_contact_warning);

        // Flag 0 is Html.FROM_HTML_MODE_LEGACY, which lets the string resources carry markup.
        contentTitle.setText(Html.fromHtml(contentText, 0));
        warningTitle.setText(Html.fromHtml(warningText, 0));
        updateTermsVisibility();
        setPoweredBy();
        applyTheme();
    }

    private void setClickListeners() {
        contactTypeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Passes no option list, unlike the ad dialog below; the choice comes back through
                // selectionListener.
                DialogFactory.createDialog(context, null, selectionListener).show();
            }
        });

        contactAdLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Ad choices exist only after a contact info result with ad options; until then a
                // toast says none were found.
                if(contactInfo == null || contactInfo.getAdOptions() == null) {
                    ToastUtil.makeShortToastRes(context, R.string.eltetec_not_found_contact_ad).show();
                } else {
                    DialogFactory.createDialog(context, contactInfo.getAdOptions(), selectionListener).show();
                }
            }
        });

        contactImageLayout.setOnClickListener(new ImagePickListener());

        agreeLink.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // updateAgreeLink makes this link visible only when contactInfo has an ad.
                OfferwallUtils.openUrl(context, contactInfo.getLinkUrl());
            }
        });

        cancelButton.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                closeHost();
            }
        });

        regButton.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // validateInput also builds contactRequest, so it must run before submitRequest.
                if (validateInput()) {
                    submitRequest();
                }
            }
        });

        privacyLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                OfferwallUtils.openUrl(context, "https://offerwall.vendor.example/etc/spc/privacy.html");
            }
        });

        serviceLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                OfferwallUtils.openUrl(context, "https://offerwall.vendor.example/etc/spc/agree.html");
            }
        });
    }

    private void observeViewModel() {
        // Observers are bound to the view lifecycle owner, so they detach with the view and are
        // added again in the next onViewCreated.
        viewModel.getContactInfoResult().observe(getViewLifecycleOwner(), new Observer<ContactInfo>() {
            @Override
            public void onChanged(ContactInfo contactInfo) {
                applyContactInfo(contactInfo);
            }
        });

        viewModel.getSendResult().observe(getViewLifecycleOwner(), new Observer<ErrorResult>() {
            @Override
            public void onChanged(ErrorResult errorResult) {
                showSendResult(errorResult);
            }
        });

        viewModel.getSendComplete().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean complete) {
                showCompleteMessage(complete);
            }
        });

        viewModel.getTermsChange().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPreview) {
                // True shows the host's dialog and false dismisses it.
                toggleHostDialog(isPreview);
            }
        });
    }

    /**
     * An invalid result turns contact off through LoginManager and shows the withdraw dialog
     * instead of updating the agree link; a null result becomes an empty ContactInfo, so later
     * reads of contactInfo don't see null.
     */
    private void applyContactInfo(ContactInfo contactInfo) {
        if (contactInfo != null) {
            this.contactInfo = contactInfo;
            if (!contactInfo.isValid()) {
                LoginManager.getInstance().setContactEnabled(context, false);
                showWithdrawResult();
                return;
            }
        } else {
            this.contactInfo = new ContactInfo();
        }
        updateAgreeLink();
    }

    private void loadContactInfo() {
        if (viewModel != null) {
            // Guarded because the view model exists only after bindViews has run.
            viewModel.load(context, contactItem);
        }
    }

    private void toggleHostDialog(Boolean visible) {
        if (callback != null) {
            if (visible) {
                OfferwallUtils.showDialog(callback.getDialog());
            } else {
                OfferwallUtils.dismissDialog(callback.getDialog());
            }
        }
    }

    private void closeHost() {
        if (callback != null) {
            callback.close();
        }
    }

    /**
     * Closes the host whether or not there is a message to show.
     */
    private void showSendResult(ErrorResult errorResult) {
        if (errorResult != null && !TextUtils.isEmpty(errorResult.getMessage())) {
            ToastUtil.makeShortToast(context, errorResult.getMessage()).show();
        }
        closeHost();
    }

    /**
     * The flag is not read; any emission shows the completion toast and closes the host.
     */
    private void showCompleteMessage(Boolean complete) {
        ToastUtil.makeShortToastRes(context, R.string.eltetec_offerwall_contact_complete).show();
        closeHost();
    }

    /**
     * Its confirm button calls onCloseConfirmed, which passes the confirmation to the host through
     * onConfirm.
     */
    private void showWithdrawResult() {
        DialogFactory.createDialog(context, getString(R.string.eltetec_offerwall_contact_withdraw_result),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onCloseConfirmed(dialog, which);
                    }
                }
        ).show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: type chosen, ad
     * chosen when the type needs one, then name, phone, email, text and terms. For example, if the
     * type is type2 and the ad text is still the placeholder, the select-ad toast shows.
     * contactRequest is rebuilt only on success.
     */
    private boolean validateInput() {
        boolean result = false;
        // An unchosen field is detected by its text still equaling the placeholder string.
        if (TextUtils.equals(contactTypeText.getText().toString(), getString(R.string.eltetec_offerwall_contact_type1))) {
            ToastUtil.makeShortToastRes(context, R.string.eltetec_please_select_type).show();
            return result;
        } else if(TextUtils.equals(contactAdText.getText().toString(), getString(R.string.eltetec_offerwall_contact_ad))) {
            // An ad is required only when the chosen type's text equals the type2 string; other
            // types may go without one.
            if(TextUtils.equals(contactTypeText.getText().toString(), getString(R.string.eltetec_offerwall_contact_type2))) {
                // 문의유형은 광고문의인데 광고를 선택하지 않은 경우.
                ToastUtil.makeShortToastRes(context, R.string.eltetec_please_select_ad).show();
                return result;
            }
        }
        if (nameEdit.getText() == null || TextUtils.isEmpty(nameEdit.getText().toString())) {
            ToastUtil.makeShortToastRes(context, R.string.eltetec_please_insert_name).show();
            return result;
        } else if (phoneEdit.getText() == null || TextUtils.isEmpty(phoneEdit.getText().toString())) {
            ToastUtil.makeShortToastRes(context, R.string.eltetec_please_insert_phone).show();
            return result;
        } else if (emailEdit.getText() == null || TextUtils.isEmpty(emailEdit.getText().toString())) {
            ToastUtil.makeShortToastRes(context, R.string.eltetec_please_insert_email).show();
            return result;
        } else if (contentEdit.getText() == null || TextUtils.isEmpty(contentEdit.getText().toString())) {
            ToastUtil.makeShortToastRes(context, R.string.eltetec_please_insert_question).show();
            return result;
        } else if (!termCheck.isChecked()) {
            ToastUtil.makeShortToastRes(context, R.string.eltetec_please_agree_term).show();
            return result;
        }
        // Fields are read again here, so the request holds the exact text at validation time, with
        // adId as last set by onAdSelected.
        contactRequest = new LinkInfo(
                contactTypeText.getText().toString(),
                adId,
                nameEdit.getText().toString(),
                phoneEdit.getText().toString(),
                emailEdit.getText().toString(),
                contentEdit.getText().toString()
        );

        result = true;
        return result;
    }

    private void submitRequest() {
        if (viewModel != null) {
            // imagePath is passed as it stands and may be null when no image is attached.
            viewModel.send(context, contactItem, contactRequest, imagePath);
        }
    }

    private void updateTermsVisibility() {
        if (PackageChecks.hasGroupL(context)) {
            termLayout.setVisibility(View.VISIBLE);
        } else {
            termLayout.setVisibility(View.GONE);
        }
    }

    private void updateAgreeLink() {
        if (contactInfo.hasAd()) {
            agreeLink.setVisibility(View.VISIBLE);
            agreeText.setText(contactInfo.getAdText());
        } else {
            agreeLink.setVisibility(View.GONE);
        }
    }

    private void setPoweredBy() {
        versionText.setText(getString(R.string.eltetec_powered_by, "2.1.6"));
    }

    private void applyTheme() {
        // Theming applies only for a non-zero item kind, so kind 0 keeps the layout's defaults;
        // groups G and J then add their own text and link colors.
        if (OfferwallUtils.getItemKind(contactItem) != 0) {
            int black = ContextCompat.getColor(context, R.color.eltetec_black);
            setTextTint(check1Text, black);
            setTextTint(check2Text, black);
            setTextTint(check3Text, black);
            // The card color comes from the priority of the user's view info.
            regButton.setCardBackgroundColor(OfferwallUtils.getPriority(contactItem.getViewInfo()));
            if (PackageChecks.hasGroupG(context)) {
                regText.setTextColor(
                        ContextCompat.getColor(context, R.color.eltetec_offerwall_kb_black_color)
                );
            }
            if (PackageChecks.hasGroupJ(context)) {
                agreeLink.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.eltetec_black)
                );
                agreeText.setTextColor(
                        ContextCompat.getColor(context, R.color.eltetec_white)
                );
            }
        }
    }

    /**
     * Tints compound drawables, not the text; any failure is printed and ignored so theming does
     * not stop setup.
     */
    private void setTextTint(AppCompatTextView textView, int color) {
        try {
            ColorStateList colorStateList = ColorStateList.valueOf(color);
            TextViewCompat.setCompoundDrawableTintList(textView, colorStateList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCloseConfirmed(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    private void setBlackTextColor(AppCompatTextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.eltetec_black));
    }

    /**
     * Restores the placeholder color when an attached image is removed.
     */
    private void setGrayTextColor(AppCompatTextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.eltetec_offerwall_gray_04));
    }

    /**
     * Streams the URI into one fixed file, dataDir/temp_file, in 1024-byte chunks, so each pick
     * overwrites the previous copy. Returns the file's absolute path, or null when the resolver or
     * stream is missing or an IOException occurs.
     */
    public String copyUriToFile(Context context, Uri uri) {
        String targetPath = null;
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return null;
        }
        String save_file_path = context.getApplicationInfo().dataDir + File.separator + "temp_file";
        File tempFile = new File(save_file_path);
        try {
            InputStream inputStream = resolver.openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            OutputStream outputStream = new FileOutputStream(tempFile);
            int read;
            int maxBufferSize = 1024;
            byte[] bytesRead = new byte[maxBufferSize];


            // read returns -1 at the end of the stream, which ends the loop; a return of 0 ends it
            // as well.
            while ((read = inputStream.read(bytesRead)) > 0) {
                outputStream.write(bytesRead, 0, read);
            }
            outputStream.close();
            inputStream.close();
            targetPath = tempFile.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
        return targetPath;
    }

    /**
     * One tap target with two roles: with no image attached it launches the gallery picker, whose
     * result reaches handleImageResult, and with one attached it asks whether to remove it.
     */
    class ImagePickListener extends ClickListener {
        @Override
        public void onDebouncedClick(View v) {
            if(TextUtils.isEmpty(imagePath)) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                imagePicker.launch(intent);
            } else {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Clearing the path lets the next tap open the picker again.
                        imagePath = null;
                        contactImageText.setText(R.string.eltetec_offerwall_contact_image);
                        setGrayTextColor(contactImageText);
                    }
                };
                DialogFactory.createDialog(context, getString(R.string.eltetec_offerwall_contact_image_delete), listener, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        }
    }
}

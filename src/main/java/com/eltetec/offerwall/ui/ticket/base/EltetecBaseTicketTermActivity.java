/*
 * Shows the ticket terms screen, where the user must tick two consent boxes before going on.
 * onCreate runs findViews, which creates the OfferViewModel and subscribes to its agree, error and
 * loading streams. bindBackButton then wires the two document links and the buttons. setupContent
 * copies title, point unit and colour from agreeState into ticketInfo and styles the screen.
 * Pressing OK with both boxes ticked records the agreement with LoginManager and asks the view
 * model to send it. The agreement and error handlers both run OfferwallLoader, and both of its
 * outcomes start the subclass's next screen and close this one.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.ErrorResult;
import com.eltetec.offerwall.core.LoadCallback;
import com.eltetec.offerwall.core.LoginManager;
import com.eltetec.offerwall.core.OfferViewModel;
import com.eltetec.offerwall.core.OfferwallLoader;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

public abstract class EltetecBaseTicketTermActivity extends EltetecCommonTicketActivity {
    protected AppCompatTextView termContentView;
    private AppCompatCheckBox check1;
    private AppCompatCheckBox check2;
    private AppCompatImageButton term1Button;
    private AppCompatImageButton term2Button;
    private CardView cancelCard;
    private CardView okCard;
    private Dialog progressDialog;
    /**
     * Created in findViews; loadTermsView checks for null in case it runs before that.
     */
    private OfferViewModel viewModel;

    public static void dispatchError(EltetecBaseTicketTermActivity activity, ErrorResult errorResult) {
        activity.onErrorDismissed(errorResult);
    }

    public static void dispatchAgreement(EltetecBaseTicketTermActivity activity, Boolean agreed) {
        activity.onAgreementChanged(agreed);
    }

    public static void dispatchProgress(EltetecBaseTicketTermActivity activity, Boolean visible) {
        activity.toggleProgress(visible);
    }

    /**
     * The numbers 2, 1 and 0 tell the agree, error and loading streams apart inside the shared
     * observer class.
     */
    private void observeViewModel() {
        viewModel.getAgreeLiveData().observe(this, new TicketTermObserver(this, 2));
        viewModel.getErrorLiveData().observe(this, new TicketTermObserver(this, 1));
        viewModel.getLoadingLiveData().observe(this, new TicketTermObserver(this, 0));
    }

    /**
     * Sends the agreement for ticketInfo. The reply arrives through the agree or error stream
     * subscribed above, not as a return value.
     */
    private void loadTermsView() {
        if (viewModel != null) {
            viewModel.requestAgree(this, ticketInfo);
        }
    }

    /**
     * Loads in the background for ticketInfo. Success and failure both start createNextIntent and
     * finish, so the user moves on either way; only the helper used differs.
     */
    private void requestTermsAgreement() {
        new OfferwallLoader()
                .loadInBackground(
                        this,
                        ticketInfo,
                        new LoadCallback() {
                            @Override
                            public void onSuccess() {
                                // This finishWithIntent only starts the activity, so the finish()
                                // on the next line is what closes the screen.
                                finishWithIntent(EltetecBaseTicketTermActivity.this, createNextIntent(EltetecBaseTicketTermActivity.this));
                                finish();
                            }
                            @Override
                            public void onFailure() {
                                startIntent(EltetecBaseTicketTermActivity.this, createNextIntent(EltetecBaseTicketTermActivity.this));
                                finish();
                            }
                        });
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();

        term1Button.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The page path includes getCountryCode(), so each subclass opens its own
                // country's agreement page; the privacy button below works the same way.
                String url = "https://terms.example/etc/" + getCountryCode() + "/agree.html";
                OfferwallUtils.openWebView(
                        EltetecBaseTicketTermActivity.this,
                        url);
            }
        });
        term2Button.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                String url = "https://terms.example/etc/" + getCountryCode() + "/privacy.html";
                OfferwallUtils.openWebView(
                        EltetecBaseTicketTermActivity.this,
                        url);
            }
        });

        cancelCard.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Closing here stores no agreement and sends no request.
                finish();
            }
        });

        okCard.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                boolean isChecked1 = check1.isChecked();
                boolean isChecked2 = check2.isChecked();

                // Both boxes are required. With either box unticked, the warning toast shows and
                // nothing is saved.
                if (isChecked1 && isChecked2) {
                    // Saved locally before the request is sent, and nothing in this class clears
                    // it if the request later fails.
                    LoginManager.getInstance().setTicketTermAgreed(EltetecBaseTicketTermActivity.this, true);
                    refreshTerms(EltetecBaseTicketTermActivity.this);
                } else {
                    ToastUtil.makeShortToastRes(
                            EltetecBaseTicketTermActivity.this,
                            R.string.eltetec_offerwall_ticket_term_waring).show();
                }
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();

        termContentView = findViewById(R.id.eltetec_term_content);
        check1 = findViewById(R.id.eltetec_check1);
        check2 = findViewById(R.id.eltetec_check2);
        term1Button = findViewById(R.id.eltetec_term1);
        term2Button = findViewById(R.id.eltetec_term2);
        cancelCard = findViewById(R.id.eltetec_term_cancel);
        okCard = findViewById(R.id.eltetec_term_ok);
        progressDialog = DialogFactory.createLoadingDialog(this);

        // Must exist before observeViewModel subscribes to its streams.
        viewModel = new OfferViewModel(this);

        observeViewModel();
    }

    @Override
    public int getLayoutResId() {
        // The subclass's term type value is used directly as the layout resource id.
        return getTermType();
    }

    @Override
    public boolean isAccessRequired() {
        // Returns true, unlike the coupon detail and history screens, which return false.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViews must run first, because bindBackButton and setupContent use the views and view
        // model it creates.
        findViews();
        bindBackButton();
        setupContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and re-applies the night mode setting held in ticketInfo.
        OfferwallUtils.applyNightModeSetting(ticketInfo);
    }

    public abstract String getCountryCode();

    public abstract Intent createNextIntent(Context context);

    public void setupContent() {
        // copy the screen's ticket options into the user info
        ticketInfo.getViewInfo().setTitle(agreeState.getTopTitle());
        ticketInfo.getViewInfo().setPointUnit(agreeState.getPointUnit());
        ticketInfo.getViewInfo().setColor(agreeState.getColor());

        // Read after the copy above, so it sees the updated ticketInfo.
        int itemKind = OfferwallUtils.getItemKindOrDefault(ticketInfo);
        okCard.setCardBackgroundColor(itemKind);
        OfferwallUtils.tintCheckBox(this, check1, itemKind);
        OfferwallUtils.tintCheckBox(this, check2, itemKind);

        updateTitle();
        // The title gets whichever Korean particle fits it, chosen from endword1 and endword2, and
        // fills the sub-title format.
        Object[] arg = new Object[] {
               OfferwallUtils.selectKoreanParticle(
                        getTitleText(),
                        getString(R.string.point_unit_endword1),
                        getString(R.string.point_unit_endword2))
        };
        termContentView.setText(getString(
                R.string.eltetec_offerwall_ticket_term_sub_title,
                arg));
    }

    public abstract int getTermType();

    /**
     * Static entry to loadTermsView, called from the OK listener once both boxes are ticked.
     */
    public static void refreshTerms(EltetecBaseTicketTermActivity activity) {
        activity.loadTermsView();
    }

    public static void startIntent(EltetecBaseTicketTermActivity activity, Intent intent) {
        activity.startActivityWithTicket(intent);
    }

    public static void finishWithIntent(EltetecBaseTicketTermActivity activity, Intent intent) {
        activity.startActivityWithTicket(intent);
    }

    public static AppCompatCheckBox getCheck1(EltetecBaseTicketTermActivity activity) {
        return activity.check1;
    }

    public static AppCompatCheckBox getCheck2(EltetecBaseTicketTermActivity activity) {
        return activity.check2;
    }

    /**
     * The agreed value is not read; any agree result goes on to the loader.
     */
    private void onAgreementChanged(Boolean agreed) {
        requestTermsAgreement();
    }

    /**
     * An error is handled the same way as an agreement: it also runs the loader and moves on.
     */
    private void onErrorDismissed(ErrorResult errorResult) {
        requestTermsAgreement();
    }

    private void toggleProgress(Boolean visible) {
        if (visible) {
            OfferwallUtils.showDialog(progressDialog);
        } else {
            OfferwallUtils.dismissDialog(progressDialog);
        }
    }
}

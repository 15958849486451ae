/*
 * Base for ticket screens. onCreate restores the UserInfo and AgreeState from the saved bundle, or
 * else from the launching intent, optionally applies night mode, registers a result launcher and
 * then sets the subclass's layout. findViews must run after that before bindBackButton,
 * updateTitle, setTitleRes or updateMenuButton have views to act on. Child screens started through
 * launchWithTicket or startActivityWithTicket receive the same UserInfo. A child that returns
 * RESULT_OK with the force-close extra set makes this screen call
 * OfferwallUtils.forceCloseActivity.
 */
package com.eltetec.offerwall.ui.ticket.base.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.result.contract.ActivityResultContracts;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.AgreeState;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.ViewType;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.core.Logger;
import com.eltetec.offerwall.ui.base.EltetecRootActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;

public abstract class EltetecCommonTicketActivity extends EltetecRootActivity {

    protected static final String TAG = EltetecCommonTicketActivity.class.getSimpleName();
    protected AppCompatImageButton backButton;
    protected AppCompatTextView titleView;
    protected AppCompatImageButton menuButton;
    /**
     * Passed to every screen this one starts and saved across recreation; null if neither the
     * bundle nor the intent carried it.
     */
    protected UserInfo ticketInfo;
    protected AgreeState agreeState;

    /**
     * Assigned in onCreate, so launchWithTicket called before onCreate throws
     * NullPointerException.
     */
    protected ActivityResultLauncher<Intent> resultLauncher;

    // Entry point used by the activity result callback.
    public static void onResult(EltetecCommonTicketActivity activity, ActivityResult result) {
        activity.handleActivityResult(result);
    }

    private void handleActivityResult(ActivityResult result) {
        // A null result or any code other than RESULT_OK, such as RESULT_CANCELED after a back
        // press, is only logged.
        if (result == null || result.getResultCode() != Activity.RESULT_OK) {
            Logger.info(TAG, "[ELTETEC] result cancel");
        } else {
            Logger.info(TAG, "[ELTETEC] result ok");
            Intent data = result.getData();
            // The flag is read only when the returned intent has extras; a missing flag defaults
            // to false, so nothing is closed.
            if (data != null && data.getExtras() != null) {
                boolean isForceClose = data.getBooleanExtra("ELTETEC_OFFERWALL_FORECE_CLOSE", false);
                Logger.info(TAG, "[ELTETEC] result ok : isForceClose=" + isForceClose);
                if (isForceClose) {
                    OfferwallUtils.forceCloseActivity(this);
                }
            }
        }
    }

    private void checkAccess() {
        // Runs before setContentView, after ticketInfo has been restored, and only for subclasses
        // that report access as required.
        if (isAccessRequired()) {
            OfferwallUtils.applyNightModeForContext(this, ticketInfo);
        }
    }

    private void registerResultLauncher() {
        Logger.info(TAG,"[ELTETEC] resultLauncher");
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why onCreate does it on every creation.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onResult(this, result));
    }

    public void startActivityWithTicket(Intent intent) {
        if (intent == null) {
            return;
        }
        // Adds the extra to the caller's own intent object, so that intent is changed in place.
        intent.putExtra(UserInfo.EXTRA_USER_INFO, ticketInfo);
        // Unlike launchWithTicket, this uses plain startActivity, so the child's result and any
        // force-close flag never reach handleActivityResult.
        this.startActivity(intent);
    }

    public void bindBackButton() {
        if (backButton != null) {
            backButton.setOnClickListener(new ClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * An id missing from the subclass layout leaves its field null, and the update methods skip
     * null views.
     */
    public void findViews() {
        backButton = findViewById(R.id.eltetec_back);
        menuButton = findViewById(R.id.eltetec_menu);
        titleView = findViewById(R.id.eltetec_title);
    }

    public void updateTitle() {
        if (titleView != null) {
            titleView.setText(getTitleText());
        }
    }

    public Intent createContactIntent() {
        Logger.info(TAG, "[ELTETEC] intentTicketContact");
        Intent intent = new Intent(this, EltetecContactActivity.class);
        intent.putExtra(UserInfo.EXTRA_USER_INFO, ticketInfo);
        intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TITLE",
                getString(R.string.eltetec_offerwall_customer_service));
        // Sends the contact ViewType's ordinal as an int, so reordering the ViewType constants
        // changes the value the contact screen receives.
        intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", ViewType.contact.ordinal());
        return intent;
    }

    public String getTitleText() {
        return OfferwallUtils.getItemTitle(this, ticketInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info(TAG, "[ELTETEC] onCreate");
        // The saved bundle takes priority over the intent; if the bundle lacks a key, that field
        // stays null even when the intent had it.
        if (savedInstanceState != null) {
            ticketInfo = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_USER_INFO);
            agreeState = (AgreeState) savedInstanceState.getSerializable(
                    "ELTETEC_OFFERWALL_AGREE_STATE");
        } else if (getIntent() != null) {
            ticketInfo = (UserInfo) getIntent().getSerializableExtra(UserInfo.EXTRA_USER_INFO);
            agreeState = (AgreeState) getIntent().getSerializableExtra(
                    "ELTETEC_OFFERWALL_AGREE_STATE");
        }

        checkAccess();

        registerResultLauncher();

        int layoutResId = getLayoutResId();
        setContentView(layoutResId);
        // Edge-to-edge handling is applied to the root view only after the layout has been set.
        setupEdgeToEdge(findViewById(android.R.id.content).getRootView());
    }

    public abstract boolean isAccessRequired();

    public abstract int getLayoutResId();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // When ticketInfo is null, neither value is saved, so after recreation both fields come
        // back null because the bundle branch is taken.
        if (this.ticketInfo != null) {
            outState.putSerializable(UserInfo.EXTRA_USER_INFO, this.ticketInfo);
            outState.putSerializable("ELTETEC_OFFERWALL_AGREE_STATE", this.agreeState);
        }
    }

    public void updateMenuButton() {
        if (menuButton != null) {
            // The menu's visibility is read again on each call, so call this again whenever the
            // state behind isMenuVisible changes.
            if (isMenuVisible()) {
                menuButton.setVisibility(View.VISIBLE);
            } else {
                menuButton.setVisibility(View.GONE);
            }
        }
    }

    public abstract boolean isMenuVisible();

    public void launchWithTicket(Intent intent) {
        if (intent == null) {
            return;
        }
        intent.putExtra(UserInfo.EXTRA_USER_INFO, this.ticketInfo);
        // Goes through the registered launcher, so the child's result reaches
        // handleActivityResult.
        this.resultLauncher.launch(intent);
    }

    public void setTitleRes(int resId) {
        if (this.titleView != null) {
            this.titleView.setText(resId);
        }
    }

    public View inflateListItem(ViewGroup parent) {
        // attachToRoot is false: parent supplies only context and layout params, and the caller
        // adds the view itself.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eltetec_list_item_ticket_coupon, parent, false);
    }
}

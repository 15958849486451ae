/*
 * Restores UserInfo from saved state, or reads it from the intent on first start, and stores it
 * again in onSaveInstanceState so a recreated screen keeps the same settings. onCreate then adds
 * the header from createHeader, sets the title, makes the back button finish the screen and places
 * the view of the page from createPage into the container. The page is released in onDestroy.
 * onClose and onPermissionDenied finish the screen, and onAction does nothing.
 */
package com.eltetec.offerwall.ui.custom.basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.OfferwallListPage;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.ui.base.EltetecRootActivity;
import com.eltetec.offerwall.ui.base.OfferwallTabbedBase;
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl;

/**
 * The full-screen offerwall: a header with the title and a back button over the page that
 * createPage builds from the settings in the intent (UserInfo.EXTRA_USER_INFO). The publishers'
 * activities change the header, the title or the page. The page closes the screen through
 * EltetecCloseImpl.
 */
public class EltetecDefaultActivity extends EltetecRootActivity implements EltetecCloseImpl {
    protected UserInfo userInfo;
    private OfferwallTabbedBase page;
    private AppCompatTextView headerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            userInfo = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_USER_INFO);
        } else {
            userInfo = (UserInfo) getIntent().getSerializableExtra(UserInfo.EXTRA_USER_INFO);
        }
        setContentView(R.layout.eltetec_activity_default);
        // The layout is already set, but without settings the screen shows a toast and finishes
        // with no header or page.
        if (userInfo == null) {
            OfferwallUtils.showNotFoundToast(this);
            finish();
            return;
        }
        setupEdgeToEdge(findViewById(R.id.eltetec_root_view));

        LinearLayoutCompat headerInclude = findViewById(R.id.eltetec_header_include);
        headerInclude.addView(createHeader(getLayoutInflater()));
        // Looked up after the header is added, because the title view comes from it. A header
        // without a title view leaves headerTitle null, and setHeaderTitle then does nothing.
        headerTitle = findViewById(R.id.eltetec_header_title);
        setHeaderTitle(getOfferwallTitle());
        // Also found in the added header, which must contain this button because
        // setOnClickListener is called on the result.
        AppCompatImageButton back = findViewById(R.id.eltetec_back);
        back.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });

        // Kept in a field so onDestroy can release it; a null view leaves the container empty.
        page = createPage();
        View pageView = page.createView(this);
        if (pageView != null) {
            FrameLayout container = findViewById(R.id.eltetec_container);
            container.addView(pageView);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(UserInfo.EXTRA_USER_INFO, userInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned early because settings were missing.
        if (page != null) {
            page.releaseResources();
        }
    }

    /** The publisher's header, placed above the title; the default has none of its own. */
    public View createHeader(LayoutInflater inflater) {
        // Inflated with no parent, so the container gives it default layout params when it is
        // added.
        return inflater.inflate(R.layout.eltetec_header_default, null, false);
    }

    public String getOfferwallTitle() {
        return OfferwallUtils.getItemTitle(this, userInfo);
    }

    public OfferwallTabbedBase createPage() {
        return new OfferwallListPage(this, userInfo);
    }

    public void setHeaderTitle(String title) {
        if (headerTitle != null) {
            headerTitle.setText(title);
        }
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onAction() {
    }

    @Override
    public void onPermissionDenied() {
        finish();
    }
}

/*
 * Binds a layout that pairs a WebView with a SwipeRefreshLayout, a ProgressBar and an ErrorView
 * under a ConstraintLayout root. bind finds the four children by ID in the order errorView,
 * progressBar, swipeRefreshLayout, webView and stops at the first one that is absent. inflate
 * builds the layout, adds it to a parent when asked and passes it to bind.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

import androidx.viewbinding.ViewBindings;

public final class BstActivityExternalPointExchangeBinding {

    public final ConstraintLayout root;

    public final ErrorView errorView;

    public final ProgressBar progressBar;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final WebView webView;

    public BstActivityExternalPointExchangeBinding(ConstraintLayout constraintLayout, ErrorView errorView, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        this.root = constraintLayout;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    /**
     * The root is cast to ConstraintLayout only once all four children are found, so a missing
     * child is reported before a wrong root type would be.
     */
    public static BstActivityExternalPointExchangeBinding bind(View view) {
        // Each lookup overwrites i first. For example, with errorView and progressBar present but
        // swipeRefreshLayout absent, the exception names swipeRefreshLayout and webView is never
        // searched.
        int i = R.id.errorView;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, i);
        if (errorView != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = R.id.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (swipeRefreshLayout != null) {
                    i = R.id.webView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                    if (webView != null) {
                        return new BstActivityExternalPointExchangeBinding((ConstraintLayout) view, errorView, progressBar, swipeRefreshLayout, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(i))));
    }

    public static BstActivityExternalPointExchangeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    /**
     * attachToRoot is false, so only layout params come from the parent. When z is true, the view
     * is added afterwards.
     */
    public static BstActivityExternalPointExchangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bst_activity_external_point_exchange, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }
}

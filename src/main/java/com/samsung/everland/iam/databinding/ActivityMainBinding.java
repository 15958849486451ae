/*
 * Holds the main screen's toolbar area and its DSSWebView inside a LinearLayout root.
 */
package com.samsung.everland.iam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.samsung.everland.iam.R;
import com.samsung.everland.iam.view.widget.DSSWebView;

/** View binding of res/layout/activity_main.xml, as the build's view binding would generate it. */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayoutCompat toolbarLayout;
    public final DSSWebView webView;

    /**
     * Unlike most bindings here, the views are looked up by inflate and passed in, so the
     * constructor only stores them.
     */
    private ActivityMainBinding(LinearLayout rootView, LinearLayoutCompat toolbarLayout, DSSWebView webView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent, and both lookups run on it before construction. A
        // root that is not a LinearLayout throws ClassCastException.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.toolbarLayout), root.findViewById(R.id.webView));
    }
}

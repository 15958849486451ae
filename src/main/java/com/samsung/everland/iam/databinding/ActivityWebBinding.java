/*
 * Binds the app's web screen: a title bar from the included toolbar layout, with a title and a
 * back button, and the WebView.
 */
package com.samsung.everland.iam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.samsung.everland.iam.R;

/** View binding of res/layout/activity_web.xml (with layout_web_toolbar), as the build's view binding would generate it. */
public final class ActivityWebBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final WebView webView;

    /** The binding of the included res/layout/layout_web_toolbar.xml. */
    public static final class Toolbar {
        public final TextView title;
        public final ImageButton back;

        /**
         * Searches only inside the include's root, so the title and back ids resolve within the
         * toolbar and not elsewhere in the screen.
         */
        Toolbar(View root) {
            title = root.findViewById(R.id.title);
            back = root.findViewById(R.id.back);
        }
    }

    private ActivityWebBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The Toolbar is built from the include's view. If R.id.toolbar is missing, its
        // constructor throws NullPointerException.
        toolbar = new Toolbar(rootView.findViewById(R.id.toolbar));
        webView = rootView.findViewById(R.id.webView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return new ActivityWebBinding((LinearLayout) inflater.inflate(R.layout.activity_web, null, false));
    }
}

/*
 * Holds a typed reference to the login screen's Facebook LoginButton. The button is looked up once
 * when the binding is built, so the activity needs no repeated findViewById calls.
 */
package com.samsung.everland.iam.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.samsung.everland.iam.R;

/** View binding of res/layout/activity_facebook_login.xml, as the build's view binding would generate it. */
public final class ActivityFacebookLoginBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LoginButton loginButton;

    private ActivityFacebookLoginBinding(FrameLayout rootView) {
        this.rootView = rootView;
        loginButton = rootView.findViewById(R.id.loginButton);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityFacebookLoginBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must set the root as its content
        // view. The cast throws if the layout's root stops being a FrameLayout.
        return new ActivityFacebookLoginBinding((FrameLayout) inflater.inflate(R.layout.activity_facebook_login, null, false));
    }
}

/*
 * Abstract binding for the Facebook login layout: it exposes btnFacebookLogIn and holds the
 * MemberLoginFacebookActivity variable, while a subclass implements the setter. The static inflate
 * and bind overloads all lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_member_login_facebook, using the default DataBindingComponent when none is
 * given.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.facebook.login.widget.LoginButton;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginFacebookActivity;

public abstract class ActivityMemberLoginFacebookBinding extends ViewDataBinding {
  public final LoginButton btnFacebookLogIn;

  /**
   * Set only through the abstract setFacebookLogin; null until a caller sets it.
   */
  protected MemberLoginFacebookActivity mFacebookLogin;

  protected ActivityMemberLoginFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton btnFacebookLogIn) {
    // _localFieldCount tells the base how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebookLogIn = btnFacebookLogIn;
  }

  public abstract void setFacebookLogin(MemberLoginFacebookActivity facebookLogin);

  public MemberLoginFacebookActivity getFacebookLogin() {
    return mFacebookLogin;
  }

  public static ActivityMemberLoginFacebookBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMemberLoginFacebookBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberLoginFacebookBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_login_facebook, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMemberLoginFacebookBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_login_facebook, null, false, component);
  }

  public static ActivityMemberLoginFacebookBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberLoginFacebookBinding bind(View view, Object component) {
    // The cast holds only if view was inflated from activity_member_login_facebook.
    return (ActivityMemberLoginFacebookBinding)bind(component, view, R.layout.activity_member_login_facebook);
  }
}

/*
 * Declares the typed binding for the activity_member_login layout. Its final fields expose the
 * login button, two EditTextLogIn inputs, the title image, two LinearLayouts and the register
 * text, all set once by the constructor, and it also carries a MemberLoginViewModel variable.
 * setViewModel is left to the subclass, which stores the model in mViewModel for getViewModel to
 * return. The static inflate and bind methods always use the activity_member_login layout id, and
 * the short overloads pass the default component to the deprecated ones.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.EditTextLogIn;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityMemberLoginBinding extends ViewDataBinding {
  public final Button btnLogin;

  /**
   * Custom input view for the user id; etUserPw is its twin for the password.
   */
  public final EditTextLogIn etUserId;

  public final EditTextLogIn etUserPw;

  public final ImageView ivLoginTitle;

  public final LinearLayout lyLoginRoot;

  public final LinearLayout lyRegister;

  public final TextView tvRegister;

  /**
   * Holds the last model given to setViewModel, or null before one is set.
   */
  protected MemberLoginViewModel mViewModel;

  /**
   * Stores views the subclass has already located; _localFieldCount sizes the base class's slots
   * for observed fields.
   */
  protected ActivityMemberLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditTextLogIn etUserId, EditTextLogIn etUserPw, ImageView ivLoginTitle,
      LinearLayout lyLoginRoot, LinearLayout lyRegister, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etUserId = etUserId;
    this.etUserPw = etUserPw;
    this.ivLoginTitle = ivLoginTitle;
    this.lyLoginRoot = lyLoginRoot;
    this.lyRegister = lyRegister;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewModel(MemberLoginViewModel viewModel);

  public MemberLoginViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityMemberLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and casts the result.
    return (ActivityMemberLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_login, root, attachToRoot, component);
  }

  public static ActivityMemberLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the returned view is unattached.
    return (ActivityMemberLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_login, null, false, component);
  }

  public static ActivityMemberLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberLoginBinding bind(View view, Object component) {
    // Wraps an existing activity_member_login view instead of inflating a new one.
    return (ActivityMemberLoginBinding)bind(component, view, R.layout.activity_member_login);
  }
}

/*
 * Holds typed references to the views of activity_non_member_login. These are a login button;
 * nickname, password, password-confirm and birthday fields of type EditTextLogIn; country and
 * province EditTexts; a map image; and two radio buttons. The layout also carries a
 * NonMemberLoginViewModel variable: setViewModel is abstract and left to a subclass, while
 * getViewModel reads the protected mViewModel field. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_non_member_login
 * and cast the result to this type.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.EditTextLogIn;
import com.samsung.everland.android.mobileApp.view.login.NonMemberLoginViewModel;

public abstract class ActivityNonMemberLoginBinding extends ViewDataBinding {
  public final Button btnLogin;

  public final EditTextLogIn etBirthDay;

  public final EditText etCountry;

  public final EditTextLogIn etNickName;

  public final EditTextLogIn etPassword;

  public final EditTextLogIn etPasswordConfirm;

  public final EditText etProvince;

  public final ImageView ivMap;

  public final RadioButton rbFemail;

  public final RadioButton rbMale;

  /**
   * Protected so a subclass's setViewModel can store the model. The constructor never assigns it,
   * so it stays null until something does.
   */
  protected NonMemberLoginViewModel mViewModel;

  /**
   * Only the view fields are set here; the view model comes later through setViewModel.
   */
  protected ActivityNonMemberLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, EditTextLogIn etBirthDay, EditText etCountry,
      EditTextLogIn etNickName, EditTextLogIn etPassword, EditTextLogIn etPasswordConfirm,
      EditText etProvince, ImageView ivMap, RadioButton rbFemail, RadioButton rbMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etBirthDay = etBirthDay;
    this.etCountry = etCountry;
    this.etNickName = etNickName;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etProvince = etProvince;
    this.ivMap = ivMap;
    this.rbFemail = rbFemail;
    this.rbMale = rbMale;
  }

  public static ActivityNonMemberLoginBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNonMemberLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNonMemberLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return (ActivityNonMemberLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_non_member_login, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityNonMemberLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return (ActivityNonMemberLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_non_member_login, null, false, component);
  }

  public static ActivityNonMemberLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNonMemberLoginBinding bind(View view, Object component) {
    // The cast assumes the view comes from activity_non_member_login.
    return (ActivityNonMemberLoginBinding)bind(component, view, R.layout.activity_non_member_login);
  }

  /**
   * The subclass decides how the model is stored and when the views refresh from it.
   */
  public abstract void setViewModel(NonMemberLoginViewModel viewModel);

  public NonMemberLoginViewModel getViewModel() {
    // Returns null until a view model has been stored in mViewModel.
    return this.mViewModel;
  }
}

/*
 * Exposes the input field, icon, error text and root LinearLayout of the edittext_login layout,
 * along with an EditTextLogIn model reference. Static factories inflate that layout or wrap a view
 * tree already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the ones that cast the base class's inflateInternal or bind result. How the model
 * is stored is left to the subclass's setViewModel.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.EditTextLogIn;

public abstract class EdittextLoginBinding extends ViewDataBinding {

  public final EditText etInput;

  public final ImageView ivIcon;

  public final LinearLayout lyEtLoginRoot;

  public final TextView tvInvalid;


  /**
   * Assigned by the subclass and returned by getViewModel; null until set.
   */
  protected EditTextLogIn mViewModel;

  /**
   * The subclass passes in the views it has located; _localFieldCount goes to the base class
   * unchanged.
   */
  protected EdittextLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivIcon, LinearLayout lyEtLoginRoot, TextView tvInvalid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.lyEtLoginRoot = lyEtLoginRoot;
    this.tvInvalid = tvInvalid;
  }

  public abstract void setViewModel(EditTextLogIn viewModel);

  public EditTextLogIn getViewModel() {
    return mViewModel;
  }

  public static EdittextLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdittextLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds because the layout id is fixed to edittext_login; attachToRoot true adds the
    // tree to root.
    return (EdittextLoginBinding)inflateInternal(inflater, R.layout.edittext_login, root, attachToRoot, bindingComponent);
  }

  public static EdittextLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdittextLoginBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the caller attaches the returned view.
    return (EdittextLoginBinding)inflateInternal(inflater, R.layout.edittext_login, null, false, bindingComponent);
  }

  public static EdittextLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdittextLoginBinding bind(View view, Object bindingComponent) {
    // The view is expected to be the root of an edittext_login tree, since the lookup uses that
    // id.
    return (EdittextLoginBinding)bind(bindingComponent, view, R.layout.edittext_login);
  }
}

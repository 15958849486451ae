/*
 * Holds the two TextViews of the textview_index layout, tvIndex and tvCont, along with a nullable
 * TextViewIndex variable. The inflate and bind overloads pass R.layout.textview_index to
 * ViewDataBinding, and the short forms use DataBindingUtil.getDefaultComponent(). After creating
 * the binding, a caller supplies a TextViewIndex through setTextViewIndex, which the subclass
 * implements, and reads it back with getTextViewIndex.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TextViewIndex;

public abstract class TextviewIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvIndex;

  /**
   * Holds the last value passed to setTextViewIndex and is null before any call; it is protected
   * so the subclass setter can write it.
   */
  protected TextViewIndex mTextViewIndex;

  protected TextviewIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCont, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCont = tvCont;
    this.tvIndex = tvIndex;
  }

  /**
   * TextviewIndexBindingImpl also reaches this setter from setVariable when the variable id is 20.
   */
  public abstract void setTextViewIndex(@Nullable TextViewIndex textViewIndex);

  @Nullable
  public TextViewIndex getTextViewIndex() {
    return mTextViewIndex;
  }

  @NonNull
  public static TextviewIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root gives the view its layout params, and attachToRoot set to true also adds the view
   * to root.
   */
  @NonNull
  public static TextviewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextviewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TextviewIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.textview_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextviewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TextviewIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.textview_index, null, false, component);
  }

  /**
   * Wraps a view already inflated from textview_index instead of inflating a new one.
   */
  public static TextviewIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextviewIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextviewIndexBinding)bind(component, view, R.layout.textview_index);
  }
}

/*
 * Declares the binding for the fragment_ticket_certify_birth layout: references to a button and a
 * text field, a bindable TicketCertifyBirthViewModel, and static inflate and bind entry points.
 * getViewModel reads the view model back from mViewModel. Setting it is left abstract, so the
 * concrete binding decides how a new value is stored and rebound. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.TicketCertifyBirthViewModel;

public abstract class FragmentTicketCertifyBirthBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegAnnualBirth;

  @NonNull
  public final EditText etRegAnnualBirth;

  @Bindable
  protected TicketCertifyBirthViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers.
   */
  protected FragmentTicketCertifyBirthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRegAnnualBirth, EditText etRegAnnualBirth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegAnnualBirth = btRegAnnualBirth;
    this.etRegAnnualBirth = etRegAnnualBirth;
  }

  @NonNull
  public static FragmentTicketCertifyBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCertifyBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ticket_certify_birth into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentTicketCertifyBirthBinding>inflateInternal(inflater, R.layout.fragment_ticket_certify_birth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketCertifyBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCertifyBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so a parent's layout params are not applied.
    return ViewDataBinding.<FragmentTicketCertifyBirthBinding>inflateInternal(inflater, R.layout.fragment_ticket_certify_birth, null, false, component);
  }

  public static FragmentTicketCertifyBirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketCertifyBirthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to have been inflated from fragment_ticket_certify_birth.
    return (FragmentTicketCertifyBirthBinding)bind(component, view, R.layout.fragment_ticket_certify_birth);
  }

  /**
   * Abstract because storing the value and rebinding belong to the concrete class. Callers set the
   * view model here, and null is allowed.
   */
  public abstract void setViewModel(@Nullable TicketCertifyBirthViewModel viewModel);

  @Nullable
  public TicketCertifyBirthViewModel getViewModel() {
    return mViewModel;
  }
}

/*
 * Binds the bst_activity_referral layout's root and its six required children into one object of
 * final fields. An inflate overload builds the layout and hands its root to bind; bind finds the
 * children in a fixed order, stops at the first absent one and throws, and otherwise calls the
 * constructor.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Button;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityReferralBinding {
  public final ConstraintLayout rootView;

  public final Button completeButton;

  public final TextView guideMessageTextView;

  public final ProgressBar progressBar;

  public final EditText referralCodeEditText;

  public final Toolbar toolbar;

  public final Button verificationButton;

  public BstActivityReferralBinding(ConstraintLayout rootView, Button completeButton,
      TextView guideMessageTextView, ProgressBar progressBar, EditText referralCodeEditText,
      Toolbar toolbar, Button verificationButton) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.guideMessageTextView = guideMessageTextView;
    this.progressBar = progressBar;
    this.referralCodeEditText = referralCodeEditText;
    this.toolbar = toolbar;
    this.verificationButton = verificationButton;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no parent until the caller
   * adds it.
   */
  public static BstActivityReferralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityReferralBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // The parent is passed only for layout parameters; inflate never attaches, and the explicit
    // addView below does when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_activity_referral, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public static BstActivityReferralBinding bind(View view) {
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; a full run returns
    // from inside it.
    missingId: {
      id = R.id.completeButton;
      // findChildViewById is generic, so assigning its result here casts it: a view with this id
      // but of another class throws ClassCastException rather than being reported missing.
      Button completeButton = ViewBindings.findChildViewById(view, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.guideMessageTextView;
      TextView guideMessageTextView = ViewBindings.findChildViewById(view, id);
      if (guideMessageTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.referralCodeEditText;
      EditText referralCodeEditText = ViewBindings.findChildViewById(view, id);
      if (referralCodeEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verificationButton;
      Button verificationButton = ViewBindings.findChildViewById(view, id);
      if (verificationButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here with no earlier type check, so any other root
      // type throws ClassCastException after all children are found.
      return new BstActivityReferralBinding((ConstraintLayout) view, completeButton,
          guideMessageTextView, progressBar, referralCodeEditText, toolbar, verificationButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

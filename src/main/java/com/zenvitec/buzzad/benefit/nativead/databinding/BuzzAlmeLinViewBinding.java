/*
 * Binds the outer overlay layout to its root and two ViewStubs, the banner-style stub and the
 * default stub. inflate loads the layout unattached and hands it to bind, which requires both
 * stubs and throws naming the first missing id.
 */
package com.zenvitec.buzzad.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.nativead.R;

import androidx.viewbinding.ViewBindings;

public final class BuzzAlmeLinViewBinding {
  public final ConstraintLayout root;

  public final ViewStub bannerStyleViewStub;

  public final ViewStub defaultViewStub;

  public BuzzAlmeLinViewBinding(ConstraintLayout root,
      ViewStub bannerStyleViewStub, ViewStub defaultViewStub) {
    this.root = root;
    this.bannerStyleViewStub = bannerStyleViewStub;
    this.defaultViewStub = defaultViewStub;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return root;
  }

  public static BuzzAlmeLinViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzAlmeLinViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzz_native_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzAlmeLinViewBinding bind(View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // Unlike the overlay content bindings, the root is not reused as a content view; only the
      // two stubs are looked up, banner stub first, so if both are absent the error names
      // bannerStyleViewStub.
      id = R.id.bannerStyleViewStub;
      ViewStub bannerStyleViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (bannerStyleViewStub == null) {
        break missingId;
      }

      id = R.id.defaultViewStub;
      ViewStub defaultViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (defaultViewStub == null) {
        break missingId;
      }

      // The root is cast only after both stubs are found, so a missing stub is reported before a
      // wrong root type.
      return new BuzzAlmeLinViewBinding((ConstraintLayout) rootView, bannerStyleViewStub,
          defaultViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

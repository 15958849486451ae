/*
 * Declares the typed view holder for the activity_ilmo_barcode_scan layout. It exposes thirteen
 * plain views (buttons, images, text views, divider views and a QR overlay) plus the included
 * ActionBarBinding, all final and set once by the constructor. The static inflate and bind methods
 * always use that layout id and go through ViewDataBinding. The short overloads pass the default
 * component to the deprecated ones.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;

@SuppressWarnings("unchecked")
public abstract class ActivityIlmoBarcodeScanBinding extends ViewDataBinding {
  public final Button btnBottomBack;

  public final ImageView btnStore;

  public final TextView countTime;

  /**
   * Typed only as View, so callers get no widget-specific methods; line, line2 and qrOverlay are
   * typed the same way.
   */
  public final View giftCardTopDivider;

  public final ImageView image;

  public final View line;

  public final View line2;

  public final TextView price;

  public final ImageView qrCode;

  public final View qrOverlay;

  public final ImageView qrOverlayImage;

  public final TextView textQrCode;

  public final TextView textTitle;

  /**
   * Holds the binding object for the included action bar, not a View; its views are reached
   * through that binding's own fields.
   */
  public final ActionBarBinding toolbar;

  /**
   * Parameters arrive in alphabetical field order, which differs from the slot order the subclass
   * reads them in. _localFieldCount sizes the base class's slots for observed fields.
   */
  protected ActivityIlmoBarcodeScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBottomBack, ImageView btnStore, TextView countTime,
      View giftCardTopDivider, ImageView image, View line, View line2, TextView price,
      ImageView qrCode, View qrOverlay, ImageView qrOverlayImage, TextView textQrCode,
      TextView textTitle, ActionBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomBack = btnBottomBack;
    this.btnStore = btnStore;
    this.countTime = countTime;
    this.giftCardTopDivider = giftCardTopDivider;
    this.image = image;
    this.line = line;
    this.line2 = line2;
    this.price = price;
    this.qrCode = qrCode;
    this.qrOverlay = qrOverlay;
    this.qrOverlayImage = qrOverlayImage;
    this.textQrCode = textQrCode;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  public static ActivityIlmoBarcodeScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIlmoBarcodeScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and casts the
    // binding returned.
    return (ActivityIlmoBarcodeScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ilmo_barcode_scan, root, attachToRoot, component);
  }

  public static ActivityIlmoBarcodeScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIlmoBarcodeScanBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the new view is not attached anywhere.
    return (ActivityIlmoBarcodeScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ilmo_barcode_scan, null, false, component);
  }

  public static ActivityIlmoBarcodeScanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIlmoBarcodeScanBinding bind(View view,
      Object component) {
    // Binds an existing view inflated from this layout instead of inflating again.
    return (ActivityIlmoBarcodeScanBinding)bind(component, view, R.layout.activity_ilmo_barcode_scan);
  }
}

/*
 * Wraps the stamp campaign layout, whose root is a ScrollView around a single LinearLayout,
 * campaignDetailLayout. inflate creates the tree and bind checks for that one child, so the holder
 * exposes both the scrollable root and the inner layout.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstStampCampaignViewBinding {
  public final ScrollView rootView;

  public final LinearLayout campaignDetailLayout;

  public BstStampCampaignViewBinding(ScrollView rootView, LinearLayout campaignDetailLayout) {
    this.rootView = rootView;
    this.campaignDetailLayout = campaignDetailLayout;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static BstStampCampaignViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstStampCampaignViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_stamp_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstStampCampaignViewBinding bind(View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // With only one lookup, the labeled block can only exit carrying R.id.campaignDetailLayout.
    missingId: {
      id = R.id.campaignDetailLayout;
      LinearLayout campaignDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailLayout == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so bind throws ClassCastException for any other root type
      // even when the child is found.
      return new BstStampCampaignViewBinding((ScrollView) rootView, campaignDetailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

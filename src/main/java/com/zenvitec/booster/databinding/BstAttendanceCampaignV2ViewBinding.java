/*
 * Holds the views of the bst_attendance_campaign_v2_view layout, whose root is a ScrollView, as
 * final fields. inflate creates the layout and delegates to bind; bind checks ten required
 * children one after another and either throws on the first missing one or builds the binding in a
 * single constructor call. No field changes after construction.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarSequenceView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActionView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.SecretReward;
import com.zenvitec.booster.internal.library.ui.Button;

public final class BstAttendanceCampaignV2ViewBinding {
  /**
   * The object getRootView and getRoot return; it is the ScrollView root, not one of the looked-up
   * children.
   */
  public final ScrollView rootView;

  public final LinearLayout bottomRibbonBannerLayout;

  public final CalendarSequenceView calendarView;

  public final CampaignActionView campaignActionView;

  public final LinearLayout campaignDetailLayout;

  public final ImageView centerImageView;

  public final ImageBanners imageBanners;

  public final CampaignNoticeView noticeView;

  public final SecretReward secretReward;

  public final Button shareButton;

  public final LinearLayout topRibbonBannerLayout;

  public BstAttendanceCampaignV2ViewBinding(ScrollView rootView,
      LinearLayout bottomRibbonBannerLayout, CalendarSequenceView calendarView,
      CampaignActionView campaignActionView, LinearLayout campaignDetailLayout,
      ImageView centerImageView, ImageBanners imageBanners, CampaignNoticeView noticeView,
      SecretReward secretReward, Button shareButton, LinearLayout topRibbonBannerLayout) {
    // Values are stored without checks, so calling the constructor directly can leave null fields
    // that bind would have rejected.
    this.rootView = rootView;
    this.bottomRibbonBannerLayout = bottomRibbonBannerLayout;
    this.calendarView = calendarView;
    this.campaignActionView = campaignActionView;
    this.campaignDetailLayout = campaignDetailLayout;
    this.centerImageView = centerImageView;
    this.imageBanners = imageBanners;
    this.noticeView = noticeView;
    this.secretReward = secretReward;
    this.shareButton = shareButton;
    this.topRibbonBannerLayout = topRibbonBannerLayout;
  }

  public ScrollView getRootView() {
    return rootView;
  }

  /**
   * Returns the same root as getRootView, typed as View for callers that only need the root.
   */
  public View getRoot() {
    return getRootView();
  }

  public static BstAttendanceCampaignV2ViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstAttendanceCampaignV2ViewBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // Inflation never attaches to viewGroup; a non-null viewGroup only supplies layout parameters,
    // and the attach, when requested, is the addView call that follows.
    View root = inflater.inflate(R.layout.bst_attendance_campaign_v2_view, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    // An attached root is still bound afterwards, so a missing child throws after the view has
    // already been added to viewGroup.
    return bind(root);
  }

  public static BstAttendanceCampaignV2ViewBinding bind(View view) {
    int id;
    // id always tracks the view being sought; a break from this block carries that id to the
    // exception code below.
    missingId: {
      id = R.id.bottomRibbonBannerLayout;
      // Checks run in field order, so the reported id is the first absent one: if calendarView and
      // shareButton are both missing, the message names calendarView only.
      LinearLayout bottomRibbonBannerLayout = ViewBindings.findChildViewById(view, id);
      if (bottomRibbonBannerLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarSequenceView calendarView = ViewBindings.findChildViewById(view, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.campaignActionView;
      CampaignActionView campaignActionView = ViewBindings.findChildViewById(view, id);
      if (campaignActionView == null) {
        break missingId;
      }

      id = R.id.campaignDetailLayout;
      LinearLayout campaignDetailLayout = ViewBindings.findChildViewById(view, id);
      if (campaignDetailLayout == null) {
        break missingId;
      }

      id = R.id.centerImageView;
      ImageView centerImageView = ViewBindings.findChildViewById(view, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.imageBanners;
      ImageBanners imageBanners = ViewBindings.findChildViewById(view, id);
      if (imageBanners == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(view, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.secretReward;
      SecretReward secretReward = ViewBindings.findChildViewById(view, id);
      if (secretReward == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(view, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.topRibbonBannerLayout;
      LinearLayout topRibbonBannerLayout = ViewBindings.findChildViewById(view, id);
      if (topRibbonBannerLayout == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all ten children are found; a root of another
      // type then throws ClassCastException.
      return new BstAttendanceCampaignV2ViewBinding((ScrollView) view, bottomRibbonBannerLayout,
          calendarView, campaignActionView, campaignDetailLayout, centerImageView, imageBanners,
          noticeView, secretReward, shareButton, topRibbonBannerLayout);
    }
    // Resolves the failing id to its full resource name, so the exception message names the view
    // rather than a number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

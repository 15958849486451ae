/*
 * Collects the six required child views of the bst_attendance_campaign_view layout and its
 * ScrollView root into a single object. Callers go through inflate, which builds the layout and
 * calls bind, or call bind on a view they already have; bind fails with an exception naming the
 * first absent child, or constructs the binding.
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
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;

public final class BstAttendanceCampaignViewBinding {
  public final ScrollView rootView;

  public final CalendarSequenceView calendarView;

  public final CampaignActionView campaignActionView;

  public final LinearLayout campaignDetailLayout;

  public final CampaignInfoView campaignInfoView;

  public final ImageView centerImageView;

  public final CampaignNoticeView noticeView;

  public BstAttendanceCampaignViewBinding(ScrollView rootView, CalendarSequenceView calendarView,
      CampaignActionView campaignActionView, LinearLayout campaignDetailLayout,
      CampaignInfoView campaignInfoView, ImageView centerImageView,
      CampaignNoticeView noticeView) {
    // Fields are set once here and are final, so a binding always refers to the views it was built
    // with.
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.campaignActionView = campaignActionView;
    this.campaignDetailLayout = campaignDetailLayout;
    this.campaignInfoView = campaignInfoView;
    this.centerImageView = centerImageView;
    this.noticeView = noticeView;
  }

  public ScrollView getRootView() {
    return rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and attachToParent false.
   */
  public static BstAttendanceCampaignViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstAttendanceCampaignViewBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the returned view is the layout root rather
    // than viewGroup and bind runs on that root; attaching is left to addView.
    View root = inflater.inflate(R.layout.bst_attendance_campaign_view, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public static BstAttendanceCampaignViewBinding bind(View view) {
    int id;
    // Each lookup records its id first; a break out of the block leaves id naming the missing view
    // for the error message.
    missingId: {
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

      id = R.id.campaignInfoView;
      // A missing campaignInfoView is reported only when the three views before it were found; the
      // two after it are then never checked.
      CampaignInfoView campaignInfoView = ViewBindings.findChildViewById(view, id);
      if (campaignInfoView == null) {
        break missingId;
      }

      id = R.id.centerImageView;
      ImageView centerImageView = ViewBindings.findChildViewById(view, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(view, id);
      if (noticeView == null) {
        break missingId;
      }

      return new BstAttendanceCampaignViewBinding((ScrollView) view, calendarView,
          campaignActionView, campaignDetailLayout, campaignInfoView, centerImageView, noticeView);
    }
    // Builds the error from the failing id's resource name; the exception type thrown is
    // NullPointerException.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

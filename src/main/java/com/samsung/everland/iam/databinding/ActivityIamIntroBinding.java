/*
 * Holds typed references into the intro screen's layout: the video player view and the permission
 * guide with its button. The constructor finds each view once by id in the inflated tree.
 */
package com.samsung.everland.iam.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.samsung.everland.iam.R;

/** View binding of res/layout/activity_iam_intro.xml, as the build's view binding would generate it. */
public final class ActivityIamIntroBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final StyledPlayerView playerView;
    /** The notification-permission guide over the splash, and its confirm button. */
    public final LinearLayoutCompat content;
    public final LinearLayoutCompat action;

    /**
     * findViewById returns null for an id that is missing from the layout, so these fields can be
     * null even though nothing marks them nullable.
     */
    private ActivityIamIntroBinding(FrameLayout rootView) {
        this.rootView = rootView;
        playerView = rootView.findViewById(R.id.playerView);
        content = rootView.findViewById(R.id.content);
        action = rootView.findViewById(R.id.action);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityIamIntroBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent. The caller attaches the root, and the cast fails if the
        // layout's root type changes.
        return new ActivityIamIntroBinding((FrameLayout) inflater.inflate(R.layout.activity_iam_intro, null, false));
    }
}

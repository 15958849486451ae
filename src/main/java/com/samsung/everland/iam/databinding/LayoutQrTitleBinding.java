/*
 * Binds the scan screen's title bar, holding its title text and its gallery-scan button. It wraps
 * a view that is already inflated and never inflates one itself.
 */
package com.samsung.everland.iam.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.samsung.everland.iam.R;

/** View binding of res/layout/layout_qr_title.xml, as the build's view binding would generate it. */
public final class LayoutQrTitleBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView titleTextView;
    public final ImageButton scanByGalleryButton;

    private LayoutQrTitleBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        titleTextView = rootView.findViewById(R.id.titleTextView);
        scanByGalleryButton = rootView.findViewById(R.id.scanByGalleryButton);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * ActivityQrBarcodeBinding calls this on the included view. A view that is not a
     * RelativeLayout makes the cast throw ClassCastException.
     */
    public static LayoutQrTitleBinding bind(View view) {
        return new LayoutQrTitleBinding((RelativeLayout) view);
    }
}

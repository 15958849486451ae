/*
 * Binds the scan screen's views: the camera scanner, the title bar included from layout_qr_title,
 * the preview guide and its background, and the bottom area. The bottom area holds the guide
 * texts, coupon-number entry, gallery scan and recommendation areas. The constructor resolves
 * every view once from the RelativeLayout root, and inflate is the only way to build one.
 */
package com.samsung.everland.iam.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.samsung.everland.iam.R;

/** View binding of res/layout/activity_qr_barcode.xml, as the build's view binding would generate it. */
public final class ActivityQrBarcodeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final DecoratedBarcodeView decoratedBarcodeView;
    /**
     * Not a view but the nested binding of the included title bar, built by
     * LayoutQrTitleBinding.bind on the include's root view.
     */
    public final LayoutQrTitleBinding introBinding;
    public final LinearLayoutCompat scanPreviewGuide;
    public final ImageView scanPreviewGuideBG;
    public final LinearLayoutCompat scanBottomArea;
    public final TextView guideTitleTextView;
    public final TextView guideMessageTextView;
    public final LinearLayoutCompat scanCouponNumberInputArea;
    public final EditText scanNumberInputEdittext;
    public final ImageButton scanNumberInputCouponBtn;
    public final LinearLayoutCompat scanByGalleryArea;
    public final LinearLayoutCompat scanRecommendArea;

    private ActivityQrBarcodeBinding(RelativeLayout root) {
        rootView = root;
        decoratedBarcodeView = root.findViewById(R.id.decoratedBarcodeView);
        // The include's root must be a RelativeLayout because bind casts it. If the id is absent,
        // bind gets null and its constructor throws NullPointerException when it looks up the
        // title views.
        introBinding = LayoutQrTitleBinding.bind(root.findViewById(R.id.introBinding));
        scanPreviewGuide = root.findViewById(R.id.scanPreviewGuide);
        scanPreviewGuideBG = root.findViewById(R.id.scanPreviewGuideBG);
        scanBottomArea = root.findViewById(R.id.scanBottomArea);
        guideTitleTextView = root.findViewById(R.id.guideTitleTextView);
        guideMessageTextView = root.findViewById(R.id.guideMessageTextView);
        scanCouponNumberInputArea = root.findViewById(R.id.scanCouponNumberInputArea);
        scanNumberInputEdittext = root.findViewById(R.id.scanNumberInputEdittext);
        scanNumberInputCouponBtn = root.findViewById(R.id.scanNumberInputCouponBtn);
        scanByGalleryArea = root.findViewById(R.id.scanByGalleryArea);
        scanRecommendArea = root.findViewById(R.id.scanRecommendArea);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityQrBarcodeBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach the root. The root must be a
        // RelativeLayout.
        return new ActivityQrBarcodeBinding((RelativeLayout) inflater.inflate(R.layout.activity_qr_barcode, null, false));
    }
}

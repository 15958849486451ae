/*
 * One listener class serves both buttons, told apart by the kind it is given. Kind 0 finishes the
 * dialog; any other value, not only 1, opens the inquiry page for the dialog's unitId, using the
 * tapped view's context. unitId is read when the tap happens, not when the listener is built.
 */
package listeners;

import android.view.View;

import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog;

/**
 * The interstitial dialog's buttons: kind 0 closes the dialog, kind 1 opens the unit's inquiry
 * page.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final BuzzInterstitialDialog dialog;
    private final int kind;

    public ButtonClickListener(BuzzInterstitialDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.finish();
        } else {
            BuzzBenefitInternal.INSTANCE.showInquiryPage(view.getContext(), dialog.unitId);
        }
    }
}

/*
 * Dispatches observer values to static handlers on OfferwallTabbedBase, with each instance's kind
 * fixing the handler and the cast applied to the value. Kinds 0 to 4 pick fixed handlers; 5 and
 * any other value go to the loading-dialog handler. A value of an unexpected type throws a
 * ClassCastException.
 */
package com.eltetec.offerwall.ui.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.AgreeState;
import com.eltetec.offerwall.core.OfferwallData;
import com.eltetec.offerwall.core.ErrorResult;

import java.util.ArrayList;

public final class EltetecBaseActionObserver implements Observer {
    public final OfferwallTabbedBase owner;
    public final int kind;

    @Override
    public final void onChanged(Object message) {
        switch (kind) {
            case 0:
                OfferwallTabbedBase.setAgreementInfo(owner, (AgreeState) message);
                return;
            case 1:
                OfferwallTabbedBase.dismissAndShowNotice(owner, (Boolean) message);
                return;
            case 2:
                OfferwallTabbedBase.applyOfferwallData(owner, (OfferwallData) message);
                return;
            case 3:
                // Passed as a raw ArrayList, so the element types are not checked here.
                OfferwallTabbedBase.setExtraItems(owner, (ArrayList) message);
                return;
            case 4:
                OfferwallTabbedBase.showServerMessage(owner, (ErrorResult) message);
                return;
            default:
                OfferwallTabbedBase.handleLoadingDialog(owner, (Boolean) message);
                return;
        }
    }

    public EltetecBaseActionObserver(OfferwallTabbedBase offerwallTabbedBase, int i) {
        this.kind = i;
        this.owner = offerwallTabbedBase;
    }
}

/*
 * Passes observed values to ContactFragmentFactory, casting each one to the type its kind expects.
 * Kind 0 passes a ContactState to applyState, 1 a Boolean to applyBusy, 2 an ErrorResult to
 * showError, and any other kind a Boolean to applyLoading. Each observer must be registered on
 * data of the matching type.
 */
package com.eltetec.offerwall.core;

import androidx.lifecycle.Observer;

public final class FlagStateObserver implements Observer {
    public final int kind;
    public final ContactFragmentFactory owner;

    public FlagStateObserver(ContactFragmentFactory owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ContactFragmentFactory.applyState(owner, (ContactState) value);
                break;
            case 1:
                ContactFragmentFactory.applyBusy(owner, (Boolean) value);
                break;
            case 2:
                ContactFragmentFactory.showError(owner, (ErrorResult) value);
                break;
            default:
                ContactFragmentFactory.applyLoading(owner, (Boolean) value);
                break;
        }
    }
}

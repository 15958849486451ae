/*
 * Passes each observed value to one static OfferwallListBase handler chosen by kind, after casting
 * it to that handler's type. Kinds 0 and 1 take a SuccessResult. Kinds 2 and 6 take an
 * ErrorResult, one for the action result and one for the action message. Kind 3 takes the String
 * handed to removeOfferOf, kind 5 takes a CheckInInfo, and kind 4 and every other kind take a
 * Boolean.
 */
package com.eltetec.offerwall.core;

import androidx.lifecycle.Observer;

public final class LoginStateObserver implements Observer {
    public final int kind;
    public final OfferwallListBase owner;

    public LoginStateObserver(OfferwallListBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both receive SuccessResult but go to different handlers.
                OfferwallListBase.handleCpiResultOf(owner, (SuccessResult) value);
                break;
            case 1:
                OfferwallListBase.handleRewardResultOf(owner, (SuccessResult) value);
                break;
            case 2:
                OfferwallListBase.handleActionResultOf(owner, (ErrorResult) value);
                break;
            case 3:
                OfferwallListBase.removeOfferOf(owner, (String) value);
                break;
            case 4:
                // Kind 4 and the default both expect a Boolean but call different handlers:
                // applyFlagStateOf here and applyFlagOf below.
                OfferwallListBase.applyFlagStateOf(owner, (Boolean) value);
                break;
            case 5:
                OfferwallListBase.handleCheckInEventOf(owner, (CheckInInfo) value);
                break;
            case 6:
                OfferwallListBase.showActionMessageOf(owner, (ErrorResult) value);
                break;
            default:
                OfferwallListBase.applyFlagOf(owner, (Boolean) value);
                break;
        }
    }
}

/*
 * Relays a compound button's checked change to CardCheckHandler, together with the card and
 * Context captured at construction. Kind 0 calls applyCheckedState and any other kind calls
 * applyUncheckedState. Both handlers also receive isChecked, so the handler is fixed by kind, not
 * by the new checked value.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.cardview.widget.CardView;

public final class CheckedChangeListenerU implements CompoundButton.OnCheckedChangeListener {
    public final Context context;
    public final CardView card;
    public final int kind;
    public final CardDialogHelper owner;

    public CheckedChangeListenerU(CardDialogHelper owner, CardView card, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.card = card;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                CardCheckHandler.applyCheckedState(owner, card, context, buttonView, isChecked);
                break;
            default:
                CardCheckHandler.applyUncheckedState(owner, card, context, buttonView, isChecked);
                break;
        }
    }
}

/*
 * Serves three roles through untyped owner and view fields, casting them on each call to what the
 * chosen handler needs. onSelected uses kind: 0 applies the sort to a SortHeaderCallback and its
 * text view, and any other kind selects an option on a dialog. The network callbacks ignore kind:
 * errors go to SortErrorHandler and successes go to PointRequest, and both read view as a Context.
 */
package com.eltetec.offerwall.core;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public final class DialogCallbackP implements OnSortSelectedListener, Response.SuccessListener, Response.ErrorListener {
    public final int kind;
    public final Object owner;
    public final Object view;

    public DialogCallbackP(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onSelected(int selected) {
        switch (kind) {
            case 0:
                SortHeaderCallback.applySortStatic((SortHeaderCallback) owner, (AppCompatTextView) view, selected);
                break;
            default:
                SortOptionDialog.selectOption((OnSortSelectedListener) owner, (Dialog) view, selected);
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError param) {
        SortErrorHandler.handleError((SortErrorHandler) owner, (Context) view, param);
    }

    @Override
    public void onResponse(Object user) {
        PointRequest.handleResponse((PointRequest) owner, (Context) view, (String) user);
    }
}

/*
 * Routes observer callbacks to static handlers on EltetecBaseDetailActivity, with one observer
 * instance per stream and the int given at construction choosing which handler gets each value.
 * Each value is cast to the type that handler expects, so registering an instance with the wrong
 * kind for a stream throws a ClassCastException on the first change.
 */
package com.eltetec.offerwall.ui.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.SuccessResult;
import com.eltetec.offerwall.core.DetailInfo;
import com.eltetec.offerwall.core.ErrorResult;

public final class EltetecBaseDetailObserver implements Observer {
    public final EltetecBaseDetailActivity activity;
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        // Kinds 0 to 5 map to fixed handlers. 6 and any other value fall through to the loading
        // handler, so an unexpected kind is not rejected.
        switch (kind) {
            case 0:
                EltetecBaseDetailActivity.onDetailInfoLoaded(this.activity, (DetailInfo) obj);
                return;
            case 1:
                EltetecBaseDetailActivity.onDetailErrorReceived(this.activity, (ErrorResult) obj);
                return;
            case 2:
                EltetecBaseDetailActivity.onProgressChanged(this.activity, (Boolean) obj);
                return;
            case 3:
                EltetecBaseDetailActivity.onResultReceived(this.activity, (SuccessResult) obj);
                return;
            case 4:
                EltetecBaseDetailActivity.onResultUpdated(this.activity, (SuccessResult) obj);
                return;
            case 5:
                EltetecBaseDetailActivity.onErrorReceived(this.activity, (ErrorResult) obj);
                return;
            default:
                EltetecBaseDetailActivity.onLoadingChanged(this.activity, (Boolean) obj);
                return;
        }
    }

    public EltetecBaseDetailObserver(EltetecBaseDetailActivity eltetecBaseDetailActivity, int i) {
        this.kind = i;
        this.activity = eltetecBaseDetailActivity;
    }
}

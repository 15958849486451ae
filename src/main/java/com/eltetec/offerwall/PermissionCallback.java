/*
 * Completes the ticket branch of InitCallback: on a successful load it attaches the offerwall's
 * settings, read at that moment rather than when the intent was built, and starts the prepared
 * intent from InitCallback's context with NEW_TASK. On failure it shows the ad-id-not-found toast.
 */
package com.eltetec.offerwall;

import android.content.Intent;

import com.eltetec.offerwall.core.LoadCallback;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.core.UserInfo;

class PermissionCallback implements LoadCallback {
    final InitCallback initCallback;
    final Intent intent;

    public PermissionCallback(InitCallback initCallback, Intent intent) {
        this.initCallback = initCallback;
        this.intent = intent;
    }

    @Override
    public void onSuccess() {
        intent.putExtra(UserInfo.EXTRA_USER_INFO, EltetecOfferwall.getSettings((EltetecOfferwall) initCallback.offerwall));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        initCallback.context.startActivity(intent);
    }

    @Override
    public void onFailure() {
        ToastUtil.makeShortToastRes(initCallback.context, R.string.eltetec_offerwall_adid_not_found).show();
    }
}

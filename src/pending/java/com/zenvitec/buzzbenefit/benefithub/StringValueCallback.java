/*
 * WebView callback that passes a JavaScript evaluation result, cast to String, to
 * EvaluateJsCoroutine.
 */
package com.zenvitec.buzzbenefit.benefithub;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object it) {
        EvaluateJsCoroutine.handleEvaluateResult((String) it);
    }
}

/*
 * Continuation object for the view model's suspending overlay-state update, keeping the view
 * model, the resume result and a step label between suspensions.
 */
package app.presentation.almelin;

import com.zenvitec.buzzad.benefit.nativead.presentation.AlmeLinViewModel;

import kotlin.coroutines.Continuation;

public final class AlmeLinUpdateStateContinuation
extends coroutines.InterceptedContinuation {
    public Object result;
    public int label;
    public final AlmeLinViewModel viewModel;

    public AlmeLinUpdateStateContinuation(AlmeLinViewModel nativeAdAndroidViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = nativeAdAndroidViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks a resume, so the view model continues from this object's state and
        // ignores the null and false placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateOverlayState(null, null, null, false, this);
    }
}

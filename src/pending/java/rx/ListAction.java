/*
 * Wraps a list so that it can act both as an error-mapping Function and as an ActionConsumer, with
 * the kind fixed at construction choosing what invoke does.
 */
package rx;

import app.device.ActionConsumer;

import app.rewards.PlaybackListener;

import extractor.loader.LoadableResult;
import extractor.loader.LoaderInput;

import functions.Function;

import java.util.List;

public final class ListAction implements Function, ActionConsumer {
    public final int kind;
    public final List list;

    public ListAction(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    public ListAction(LoaderInput input, List list) {
        // Kind 2 sends every invoke call to the default branch.
        this.kind = 2;
        this.list = list;
    }

    // Hands the error to the list error handler together with the captured list.
    @Override
    public Object apply(Object throwable) {
        return ListErrorHandler.handleError(list, (Throwable) throwable);
    }

    // Dispatches the value according to kind.
    @Override
    public void invoke(Object value) {
        switch (kind) {
            // Kind 1 hands the stored list to the PlaybackListener; every other kind only checks
            // the value.
            case 1: {
                ((PlaybackListener) value).handleList(list);
                break;
            }
            // The cast and getClass call throw if the value is null or not a LoadableResult;
            // nothing else happens.
            default: {
                ((LoadableResult) value).getClass();
                break;
            }
        }
    }
}

/*
 * Handler singleton whose static block passes a single RegistrarEntry, numbered 1 with
 * PlayState.DEFAULT, for Registered.class through p0.s and p0.C; its handle always throws.
 */
package app.core;

import app.callback.ResponseJsonParser;
import app.handler.Handler;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0;

public final class ThrowingRegistrarY0 implements Handler {
    public static final ThrowingRegistrarY0 INSTANCE = new ThrowingRegistrarY0();

    static {
        p0.C(p0.s(Registered.class,
                new RegistrarEntry(1, PlayState.DEFAULT)));
    }

    @Override
    public final void handle(Object service, Object responseData) {
        // responseData is ignored.
        throw ResponseJsonParser.create(service);
    }
}

/*
 * Handler singleton whose static block passes six RegistrarEntry values for Registered.class,
 * numbered 1 to 6 and each with PlayState.DEFAULT, through p0.s and then p0.C, one entry per call;
 * its handle always throws.
 */
package app.core;

import app.callback.ResponseJsonParser;
import app.handler.Handler;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0;

public final class ThrowingRegistrarX implements Handler {
    /**
     * INSTANCE is assigned before the entries are passed on, because static initializers run in
     * textual order.
     */
    public static final ThrowingRegistrarX INSTANCE = new ThrowingRegistrarX();

    static {
        p0.C(p0.s(Registered.class,
                new RegistrarEntry(1, PlayState.DEFAULT)));
        p0.C(p0.s(Registered.class,
                new RegistrarEntry(2, PlayState.DEFAULT)));
        p0.C(p0.s(Registered.class,
                new RegistrarEntry(3, PlayState.DEFAULT)));
        p0.C(p0.s(Registered.class,
                new RegistrarEntry(4, PlayState.DEFAULT)));
        p0.C(p0.s(Registered.class,
                new RegistrarEntry(5, PlayState.DEFAULT)));
        p0.C(p0.s(Registered.class,
                new RegistrarEntry(6, PlayState.DEFAULT)));
    }

    @Override
    public final void handle(Object service, Object responseData) {
        // Throws whatever ResponseJsonParser.create returns for service; responseData is unused.
        throw ResponseJsonParser.create(service);
    }
}

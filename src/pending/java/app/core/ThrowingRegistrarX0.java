/*
 * Handler singleton whose static block passes seven RegistrarEntry values for Registered.class,
 * numbered 1 to 7 and each with PlayState.DEFAULT, through p0.s and then p0.C, one per call; it
 * runs once, when the class is first initialized.
 */
package app.core;

import app.callback.ResponseJsonParser;
import app.handler.Handler;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0;

public final class ThrowingRegistrarX0 implements Handler {
    /**
     * INSTANCE is assigned before those seven calls, because static initializers run in textual
     * order.
     */
    public static final ThrowingRegistrarX0 INSTANCE = new ThrowingRegistrarX0();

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
        p0.C(p0.s(Registered.class,
                new RegistrarEntry(7, PlayState.DEFAULT)));
    }

    @Override
    public final void handle(Object service, Object responseData) {
        // handle never returns normally: it throws what ResponseJsonParser.create builds from
        // service, ignoring responseData.
        throw ResponseJsonParser.create(service);
    }
}

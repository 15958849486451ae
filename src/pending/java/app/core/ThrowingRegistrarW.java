/*
 * Handler singleton that, once when the class is initialized, passes three RegistrarEntry values
 * for Registered.class, numbered 1 to 3 and each with PlayState.DEFAULT, through p0.s and p0.C;
 * its handle never returns normally.
 */
package app.core;

import app.callback.ResponseJsonParser;
import app.handler.Handler;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0;

public final class ThrowingRegistrarW implements Handler {
    public static final ThrowingRegistrarW INSTANCE = new ThrowingRegistrarW();

    static {
        p0.C(p0.s(Registered.class,
                new RegistrarEntry(1, PlayState.DEFAULT)));
        p0.C(p0.s(Registered.class,
                new RegistrarEntry(2, PlayState.DEFAULT)));
        p0.C(p0.s(Registered.class,
                new RegistrarEntry(3, PlayState.DEFAULT)));
    }

    @Override
    public final void handle(Object service, Object responseData) {
        // Only service reaches the thrown value; responseData is ignored.
        throw ResponseJsonParser.create(service);
    }
}

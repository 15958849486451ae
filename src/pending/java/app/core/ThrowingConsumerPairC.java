/*
 * A single shared ThrowingBiConsumer with no fields: accept ignores the context and always throws
 * the failure Failures.unexpected builds from the value.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0;

import encoding.ThrowingBiConsumer;
import layout.Failures;

public final class ThrowingConsumerPairC implements ThrowingBiConsumer {

    public static final ThrowingConsumerPairC INSTANCE = new ThrowingConsumerPairC();

    static {
        // Runs once when the class initializes, after INSTANCE is built, passing EventBase with
        // Registrations 1 and 2 through p0.s and p0.C.
        p0.C(
                p0.s(EventBase.class, new Registration(1, PlayState.DEFAULT))
        );
        p0.C(
                p0.s(EventBase.class, new Registration(2, PlayState.DEFAULT))
        );
    }

    @Override
    public final void accept(Object value, Object context) {
        throw Failures.unexpected(value);
    }
}

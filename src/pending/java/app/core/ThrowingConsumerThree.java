/*
 * A stateless singleton ThrowingBiConsumer whose accept never completes normally: it throws the
 * result of Failures.unexpected for the value and ignores the context.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0;

import encoding.ThrowingBiConsumer;
import layout.Failures;

public final class ThrowingConsumerThree implements ThrowingBiConsumer {

    public static final ThrowingConsumerThree INSTANCE = new ThrowingConsumerThree();

    static {
        // Runs once at class initialization, after INSTANCE is created, passing EventBase with
        // Registrations 1, 2 and 3, each with PlayState.DEFAULT, to p0.s and p0.C in that order.
        p0.C(
                p0.s(EventBase.class, new Registration(1, PlayState.DEFAULT))
        );
        p0.C(
                p0.s(EventBase.class, new Registration(2, PlayState.DEFAULT))
        );
        p0.C(
                p0.s(EventBase.class, new Registration(3, PlayState.DEFAULT))
        );
    }

    @Override
    public final void accept(Object value, Object context) {
        throw Failures.unexpected(value);
    }
}

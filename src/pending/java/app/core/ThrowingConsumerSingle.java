/*
 * A stateless singleton ThrowingBiConsumer whose accept always throws Failures.unexpected(value)
 * and ignores the context.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0;

import encoding.ThrowingBiConsumer;
import layout.Failures;

public final class ThrowingConsumerSingle implements ThrowingBiConsumer {

    public static final ThrowingConsumerSingle INSTANCE = new ThrowingConsumerSingle();

    static {
        // Runs once at class initialization, after INSTANCE is created, with one Registration,
        // number 1.
        p0.C(
                p0.s(EventBase.class, new Registration(1, PlayState.DEFAULT))
        );
    }

    @Override
    public final void accept(Object value, Object context) {
        throw Failures.unexpected(value);
    }
}

/*
 * Immutable pairing of a data class with the Encoder registered for it; both fields are final.
 */
package app.codec;

import com.zenvitec.glide.load.Encoder;

public final class EncoderEntry<T> {

    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public EncoderEntry(Class<T> dataClass, Encoder<T> encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}

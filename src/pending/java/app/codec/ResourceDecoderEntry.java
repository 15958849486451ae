/*
 * Immutable record tying a ResourceDecoder to its input data class and output resource class, all
 * three fixed at construction.
 */
package app.codec;

import com.zenvitec.glide.load.ResourceDecoder;

public final class ResourceDecoderEntry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> decoder;

    public ResourceDecoderEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}

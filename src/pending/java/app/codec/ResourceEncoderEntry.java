/*
 * Immutable pairing of a resource class with the ResourceEncoder that writes it; both fields are
 * set once.
 */
package app.codec;

import com.zenvitec.glide.load.ResourceEncoder;

public final class ResourceEncoderEntry<T> {
    public final Class<T> resourceClass;
    public final ResourceEncoder<T> encoder;

    public ResourceEncoderEntry(Class<T> resourceClass, ResourceEncoder<T> encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}

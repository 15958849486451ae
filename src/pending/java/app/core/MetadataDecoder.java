package app.core;

import app.decoder.MetadataBuffer;
import app.util.Checks;
import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;
import java.util.Objects;

public abstract class MetadataDecoder {
    /**
     * Rejects a null data buffer before checking its layout. Flagged buffers return null without
     * reaching decodeBuffer.
     */
    public Metadata decode(MetadataBuffer inputBuffer) {
        ByteBuffer bb = inputBuffer.data;
        Objects.requireNonNull(bb);
        // Only array-backed buffers starting at position 0 are accepted.
        Checks.checkArgument(bb.position() == 0 && bb.hasArray() && bb.arrayOffset() == 0);
        // Buffers carrying the Integer.MIN_VALUE flag yield no metadata.
        return inputBuffer.hasFlag(Integer.MIN_VALUE) ? null : decodeBuffer(inputBuffer, bb);
    }

    /**
     * Receives a buffer already known to be array-backed at offset 0 and position 0, so array
     * indices equal byte positions.
     */
    public abstract Metadata decodeBuffer(MetadataBuffer inputBuffer, ByteBuffer buffer);
}

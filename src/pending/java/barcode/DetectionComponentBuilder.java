/*
 * Turns one image frame into a ComponentHolder for barcode detection. The untyped fields must be
 * set first, because buildComponent casts them: format to ScanStatusCallback, rotation to
 * ModelOptions, both lists to ParameterChecks and frame to FrameImage. One input ListHolder
 * collects the timestamp and options as metadata, the converted formats, both lists and a frame
 * description.
 */
package barcode;

import common.ListHolder;

import collect.ParameterChecks;

import checks.Preconditions;

import ad.click.LoggerSettings;

import android.graphics.Bitmap;

import app.slider.ComponentHolder;

import app.support2.ComponentSupplier;
import app.support2.ComponentType;
import app.support2.DetailsAdapter;
import app.support2.FrameFormat;
import app.support2.FrameInput;
import app.support2.ListHolderWrapper;
import app.support2.ModelOptions;

import image.FrameImage;

import component.ComponentBuilder;

public final class DetectionComponentBuilder implements ComponentSupplier {
    public Object primaryList, secondaryList, rotation, frame, format;
    public long frameTimestamp;

    @Override
    public ComponentHolder buildComponent() {

        final ScanStatusCallback barcodeDetectorImpl = (ScanStatusCallback) format;
        final long frameTimestamp = this.frameTimestamp;
        final ModelOptions modelOptions = (ModelOptions) rotation;
        final ParameterChecks primaryList = (ParameterChecks) this.primaryList;
        final ParameterChecks secondaryList = (ParameterChecks) this.secondaryList;
        FrameImage image = (FrameImage) frame;

        ListHolder input = new ListHolder(10);

        ListHolder metadata = new ListHolder(9);
        // Clears the sign bit so the stored timestamp is never negative, e.g. -1 becomes
        // Long.MAX_VALUE while 1000 stays 1000.
        metadata.first = (frameTimestamp & 0x7fffffffffffffffL);
        metadata.second = modelOptions;

        metadata.third = ScanStatusCallback.FLAGS;

        metadata.fourth = true;
        metadata.fifth = true;

        input.first = new ListHolderWrapper(metadata);

        input.second = BarcodeMappings.convertFormats(barcodeDetectorImpl.options);
        input.third = primaryList.build();
        input.fourth = secondaryList.build();
        // Calling getClass() throws NullPointerException here if CONFIG is null.
        ScanStatusCallback.CONFIG.getClass();
        int allocationByteCount = 0;
        // Only bitmap frames (format -1) produce a byte count, and their bitmap must not be null.
        // Formats 17, 842094169 and 35 end in throw null, which raises NullPointerException. All
        // other formats keep a count of 0.
        if (image.format == -1) {
            Bitmap bitmap = image.bitmap;
            Preconditions.checkNotNull(bitmap);
            allocationByteCount = bitmap.getAllocationByteCount();
        }
        else if (image.format == 17 || image.format == 842094169) {
            Preconditions.checkNotNull(null);
            throw null;
        }
        else if (image.format == 35){
            Preconditions.checkNotNull(null);
            throw null;
        }

        LoggerSettings builder = new LoggerSettings(12, '\0');
        // Trace: 16 gives NV16, 17 NV21, 842094169 YV12, 35 YUV_420_888, -1 BITMAP, and any other
        // value UNKNOWN_FORMAT.
        builder.first = (image.format != -1 ? image.format != 35 ? image.format != 842094169 ? image.format != 16 ? image.format != 17 ? FrameFormat.UNKNOWN_FORMAT : FrameFormat.NV21 : FrameFormat.NV16 : FrameFormat.YV12 : FrameFormat.YUV_420_888 : FrameFormat.BITMAP);
        builder.second = (0x7fffffff & allocationByteCount);

        input.fifth = (new FrameInput(builder));

        final ComponentBuilder result = new ComponentBuilder(0);

        result.type = barcodeDetectorImpl.useThickModel ? ComponentType.TYPE_THICK : ComponentType.TYPE_THIN;

        result.detailsAdapter =
                new DetailsAdapter(input);

        return new ComponentHolder(result, 0);
    }

}

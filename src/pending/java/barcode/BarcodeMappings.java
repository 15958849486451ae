/*
 * Keeps static lookup tables from integer codes to barcode formats and value types. Format codes
 * are single bits from 1 to 4096, with -1 meaning unknown only in barcodeFormats. convertFormats
 * copies every formatMap value into a list wrapped in a FormatHolder, and logLoad asks a
 * ModelLoader to load a provider. isModuleAvailable looks up the installed module once and caches
 * the answer.
 */
package barcode;

import options.ScanOptions;

import collect.ParameterChecks;

import android.content.Context;
import android.util.SparseArray;

import app.adapter.CallbackAdapter;
import app.database.AppDatabase;
import app.support2.ArrayCopyable;
import app.support2.FormatCode;
import app.support2.FormatHolder;
import app.support2.LoadEvent;
import app.support2.ModelLoader;
import app.support2.ModelOptions;
import app.support2.ScanConfig;
import app.support2.ScanFormat;
import app.support2.ValueType;

import dynamite.DynamiteModules;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BarcodeMappings {

    /**
     * Maps a format bit to its ScanFormat, e.g. get(256) returns FORMAT_QR_CODE; a combined or
     * unlisted key such as 3 returns null.
     */
    public static final SparseArray barcodeFormats = new SparseArray();

    /**
     * Maps value-type codes 0 to 12 to ValueType, e.g. 8 gives TYPE_URL.
     */
    public static final SparseArray valueTypes = new SparseArray();

    /**
     * Null until the first isModuleAvailable call finishes, then holds the Boolean answer.
     */
    public static final AtomicReference cachedAvailability = new AtomicReference(null);
    /**
     * HashMap iteration order is unspecified, so the list built from these values has no fixed
     * order.
     */
    public static final HashMap formatMap;

    static {
        barcodeFormats.put(-1, ScanFormat.FORMAT_UNKNOWN);
        barcodeFormats.put(1, ScanFormat.FORMAT_CODE_128);
        barcodeFormats.put(2, ScanFormat.FORMAT_CODE_39);
        barcodeFormats.put(4, ScanFormat.FORMAT_CODE_93);
        barcodeFormats.put(8, ScanFormat.FORMAT_CODABAR);
        barcodeFormats.put(16, ScanFormat.FORMAT_DATA_MATRIX);
        barcodeFormats.put(32, ScanFormat.FORMAT_EAN_13);
        barcodeFormats.put(64, ScanFormat.FORMAT_EAN_8);
        barcodeFormats.put(128, ScanFormat.FORMAT_ITF);
        barcodeFormats.put(256, ScanFormat.FORMAT_QR_CODE);
        barcodeFormats.put(512, ScanFormat.FORMAT_UPC_A);
        barcodeFormats.put(1024, ScanFormat.FORMAT_UPC_E);
        barcodeFormats.put(2048, ScanFormat.FORMAT_PDF417);
        barcodeFormats.put(4096, ScanFormat.FORMAT_AZTEC);

        valueTypes.put(0, ValueType.TYPE_UNKNOWN);
        valueTypes.put(1, ValueType.TYPE_CONTACT_INFO);
        valueTypes.put(2, ValueType.TYPE_EMAIL);
        valueTypes.put(3, ValueType.TYPE_ISBN);
        valueTypes.put(4, ValueType.TYPE_PHONE);
        valueTypes.put(5, ValueType.TYPE_PRODUCT);
        valueTypes.put(6, ValueType.TYPE_SMS);
        valueTypes.put(7, ValueType.TYPE_TEXT);
        valueTypes.put(8, ValueType.TYPE_URL);
        valueTypes.put(9, ValueType.TYPE_WIFI);
        valueTypes.put(10, ValueType.TYPE_GEO);
        valueTypes.put(11, ValueType.TYPE_CALENDAR_EVENT);
        valueTypes.put(12, ValueType.TYPE_DRIVER_LICENSE);

        formatMap = new HashMap();
        formatMap.put(1, FormatCode.CODE_128);
        formatMap.put(2, FormatCode.CODE_39);
        formatMap.put(4, FormatCode.CODE_93);
        formatMap.put(8, FormatCode.CODABAR);
        formatMap.put(16, FormatCode.DATA_MATRIX);
        formatMap.put(32, FormatCode.EAN_13);
        formatMap.put(64, FormatCode.EAN_8);
        formatMap.put(128, FormatCode.ITF);
        formatMap.put(256, FormatCode.QR_CODE);
        formatMap.put(512, FormatCode.UPC_A);
        formatMap.put(1024, FormatCode.UPC_E);
        formatMap.put(2048, FormatCode.PDF417);
        formatMap.put(4096, FormatCode.AZTEC);
    }

    public static FormatHolder convertFormats(ScanOptions options) {
        ParameterChecks builder = new ParameterChecks();
        Collection formats = (Collection) formatMap.values();
        addAll: {
            if (formats instanceof Collection) {
                int size = builder.size;
                // Growing the array first lets copyInto write past the current size, e.g. 13
                // values copied into an empty builder need capacity 13.
                builder.ensureCapacity(formats.size() + size);
                // Copy in one go when the collection can write straight into the builder's array.
                if (formats instanceof ArrayCopyable) {
                    ArrayCopyable copyable = (ArrayCopyable) formats;
                    Object[] elements = (Object[]) builder.elements;
                    // copyInto returns the size after copying, which becomes the builder's size.
                    // Breaking out of the labelled block skips the element-by-element loop.
                    builder.size = copyable.copyInto(builder.size, elements);
                    break addAll;
                }
            }
            Iterator iterator = formats.iterator();
            while (iterator.hasNext()) {
                builder.add(iterator.next());
            }
        }

        final CallbackAdapter providerAdapter = new CallbackAdapter(6);
        providerAdapter.target = builder.build();
        return new FormatHolder(providerAdapter);
    }

    public static void logLoad(ModelLoader modelLoader, ModelOptions options) {

        BarcodeComponentProvider onDeviceBarcodeDetectorCreator =
                new BarcodeComponentProvider();
        onDeviceBarcodeDetectorCreator.options = options;
        // Hands the loader a new provider that carries the given options, tagged with
        // ON_DEVICE_BARCODE_LOAD.
        modelLoader.load(onDeviceBarcodeDetectorCreator, LoadEvent.ON_DEVICE_BARCODE_LOAD);

    }

    public static boolean isModuleAvailable() {
        // Two threads that arrive before the cache is set may both run the lookup, and both store
        // their result.
        if (cachedAvailability.get() != null) {
            return (boolean) cachedAvailability.get();
        }
        Context context = AppDatabase.getInstance().getContext();
        // Reads the shared scan config before the module lookup.
        ScanConfig config = ScanViewModel.config;
        // A local version above zero counts as installed; 0 or below counts as unavailable.
        boolean available = DynamiteModules.getLocalVersion(context,
                "com.google.mlkit.dynamite.barcode") > 0;

        cachedAvailability.set(available);

        return available;
    }
}

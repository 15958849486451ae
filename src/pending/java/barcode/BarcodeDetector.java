/*
 * Holds the scanner and scan settings a detector is created with; both stay fixed after
 * construction.
 */
package barcode;

import app.database.AppDatabase;
import app.database.ScanSettings;

public final class BarcodeDetector {
    public final BarcodeScanner scanner;
    public final ScanSettings settings;

    public BarcodeDetector(BarcodeScanner barcodeExecutor, ScanSettings barcodeHandle, AppDatabase appContext) {
        scanner = barcodeExecutor;
        settings = barcodeHandle;
    }
}

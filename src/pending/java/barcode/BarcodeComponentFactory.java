/*
 * Creates barcode components from a dependency container, with the kind given at construction
 * choosing what is built. Kind 0 builds a BarcodeScanner from the container's AppDatabase. Any
 * other kind builds a BarcodeDetector from the container's BarcodeScanner, ScanSettings and
 * AppDatabase, so that container must already be able to supply a scanner, for example one made by
 * detectorFactory.
 */
package barcode;

import common.ListHolder;

import factory.ComponentFactory;

import app.database.AppDatabase;
import app.database.ScanSettings;

public final class BarcodeComponentFactory implements ComponentFactory {
    public static final BarcodeComponentFactory detectorFactory = new BarcodeComponentFactory(0);
    public static final BarcodeComponentFactory detectorFactoryWithDependencies = new BarcodeComponentFactory(1);
    public final int kind;

    public BarcodeComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ListHolder container) {
        switch (kind) {
            case 0:
                BarcodeScanner barcodeScannerImpl =
                        new BarcodeScanner((AppDatabase) container.get(AppDatabase.class));
                return barcodeScannerImpl;
            default:
                BarcodeScanner scanner =
                        (BarcodeScanner) container.get(BarcodeScanner.class);
                ScanSettings settings =
                        (ScanSettings) container.get(ScanSettings.class);
                AppDatabase appContext =
                        (AppDatabase) container.get(AppDatabase.class);
                BarcodeDetector barcodeDetector =
                        new BarcodeDetector(scanner, settings, appContext);
                return barcodeDetector;
        }

    }
}

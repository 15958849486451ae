/*
 * Produces a ComponentHolder for the barcode component. Its type is thick when the barcode module
 * is installed locally and thin otherwise, and its provider adapter wraps a fresh provider that
 * carries the same options.
 */
package barcode;

import app.slider.ComponentHolder;

import app.support2.ComponentSupplier;
import app.support2.ComponentType;
import app.support2.ModelOptions;
import app.support2.ProviderAdapter;

import component.ComponentBuilder;

public final class BarcodeComponentProvider implements ComponentSupplier {
    public ModelOptions options;

    @Override
    public ComponentHolder buildComponent() {

        final ComponentBuilder result = new ComponentBuilder(0);
        // isModuleAvailable caches its answer, so the type chosen here stays the same after the
        // first call.
        result.type =
                BarcodeMappings.isModuleAvailable() ? ComponentType.TYPE_THICK : ComponentType.TYPE_THIN;

        BarcodeComponentProvider onDeviceBarcodeDetectorCreator =
                new BarcodeComponentProvider();
        onDeviceBarcodeDetectorCreator.options = options;
        result.providerAdapter =
                new ProviderAdapter(onDeviceBarcodeDetectorCreator);

        return new ComponentHolder(result, 0);
    }

}

/*
 * Supplies a fixed Feature array to FeatureProvider callers. getFeatures returns the stored array
 * itself for every kind value, without copying, so all callers share one array.
 */
package app.database;

import app.client.FeatureProvider;

import com.google.android.gms.common.Feature;

public final class FeatureArrayProvider implements FeatureProvider
{
    public final Feature[] features;
    public final int kind;

    public FeatureArrayProvider(Feature[] features, int kind) {
        this.kind = kind;
        this.features = features;
    }
    @Override
    public final Feature[] getFeatures() {
        switch (kind)
        {
            default:
                Feature[] empty = FeatureConstants.EMPTY;
                return features;
            case 0:
                empty = FeatureConstants.EMPTY;
                return features;
        }
    }
}

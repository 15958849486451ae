/*
 * Lets callers register and unregister a ValueListener for configuration changes.
 */
package app.compat;

public interface ConfigurationChangedProvider {
    void addOnConfigurationChangedListener(callback.ValueListener listener);
    void removeOnConfigurationChangedListener(callback.ValueListener listener);
}

/*
 * Binder interface type with no methods of its own, implemented by InstallReferrerServiceProxy.
 */
package installreferrer;

import android.os.IInterface;

public interface InstallReferrerService extends IInterface {
}

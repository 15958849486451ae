/*
 * Binder-side base for InstallReferrerService, with transactionCode fixed at 0.
 */
package installreferrer;

import android.os.Binder;

public abstract class InstallReferrerStub extends Binder implements InstallReferrerService{
    public static final int transactionCode = 0;

}

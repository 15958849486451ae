/*
 * Error type that adds nothing to WallItemBase; both constructors delegate unchanged.
 */
package com.eltetec.offerwall.core;

public class ScanViewModel extends WallItemBase {

    public ScanViewModel(NetworkResponse cause) {
        super(cause);
    }

    public ScanViewModel() {
    }

}

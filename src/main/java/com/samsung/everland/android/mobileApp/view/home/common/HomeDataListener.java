/*
 * Callback contract for a data source: one success method per result kind, a duplicate-login
 * notice and one failure method keyed by an int.
 */
package com.samsung.everland.android.mobileApp.view.home.common;

import com.samsung.everland.android.mobileApp.data.dto.home.Home;

public interface HomeDataListener {
    void onBannerSuccess(Home banner);
    void onMainSuccess(Home home);
    void onCheckNormalSuccess(Home normal);
    void onCheckAndGetPassSuccess(Home pass);
    void onCheckAndGetAnnualSuccess(Home annual);
    void onUseReservationSuccess();
    void onCancelSWSuccess();
    void onSmartTokenSuccess(String qrcode);
    /**
     * A bare null second argument is ambiguous between this overload and the next, so callers must
     * cast it.
     */
    void onSmartTokenSuccess(String mngNo, String counterId);
    void onSmartTokenSuccess(String aksg, Boolean flag);
    void onPhotoDataSuccess(String photo, String process);
    void onDuplicateLogin(boolean duplicatedLogin);
    void onFailure(int doCase);
}

/*
 * Returns a fresh BaseComponentFactoryImpl on each call, used to build the base component.
 */
package com.zenvitec.buzzad.benefit.di;

public final class DaggerBuzzAdBenefitBaseComponent  {
    public static BuzzAdBenefitBaseComponent.Factory factory() {
        return new BaseComponentFactoryImpl();
    }
}

/*
 * A Dagger factory for BuzzPermission that takes no inputs; each get() delegates to the module and
 * null-checks the result. create() returns the holder's INSTANCE field instead of allocating a
 * factory, since this class has no state.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.permission.BuzzPermission;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import di.factories.BuzzPermissionFactoryHolder;

public final class BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory implements Factory<BuzzPermission> {
  @Override
  public BuzzPermission get() {
    return provideBuzzPermission();
  }

  public static BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory create() {
    return BuzzPermissionFactoryHolder.INSTANCE;
  }

  public static BuzzPermission provideBuzzPermission() {
    BuzzPermission permission = BuzzAdBenefitBaseModule.INSTANCE.provideBuzzPermission();
    Preconditions.checkNotNull(permission);
    return permission;
  }
}

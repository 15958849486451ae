/*
 * Gathers an application context, app key, base URL and unit id through chained setters and builds
 * a BuzzBoosterComponentImpl from them. Context, key and URL are required: build fails if any was
 * never set. Unit id is optional and passed on as given, possibly null.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;

import java.util.Objects;

import dagger.internal.Preconditions;

import app.di.BuzzBoosterComponentImpl;

/**
 * Collects the inputs for a {@link BuzzBoosterComponentImpl} and builds it.
 */
public final class BuzzBoosterComponentBuilder implements BuzzBoosterComponent.Builder {

    public android.content.Context appContext;

    public java.lang.String appKey;

    public java.lang.String baseUrl;

    public java.lang.String unitId;

    public @Override
    final BuzzBoosterComponent.Builder appKey(String appKey) {
        Objects.requireNonNull(appKey);
        this.appKey = appKey;
        return this;
    }

    public @Override
    final BuzzBoosterComponent.Builder applicationContext(Context appContext) {
        Objects.requireNonNull(appContext);
        this.appContext = appContext;
        return this;
    }

    public @Override
    final BuzzBoosterComponent.Builder baseUrl(String baseUrl) {
        Objects.requireNonNull(baseUrl);
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Unlike the other setters, this accepts null, and build does not require it.
     */
    public @Override
    final BuzzBoosterComponent.Builder unitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public @Override
    final BuzzBoosterComponent build() {
        // The setters already reject null, so these checks only catch a required value that was
        // never set. Calling a setter twice keeps the last value.
        Preconditions.checkBuilderRequirement(appContext, Context.class);
        Preconditions.checkBuilderRequirement(appKey, String.class);
        Preconditions.checkBuilderRequirement(baseUrl, String.class);
        return new BuzzBoosterComponentImpl(appContext, appKey, baseUrl, unitId);
    }
}

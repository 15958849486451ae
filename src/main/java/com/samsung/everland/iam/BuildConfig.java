package com.samsung.everland.iam;

public final class BuildConfig {
}

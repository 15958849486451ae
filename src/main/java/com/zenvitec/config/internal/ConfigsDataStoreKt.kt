/*
 * Declares a single Preferences DataStore named "remoteConfigs", exposed as a Context extension so
 * every context reaches the same store.
 */
@file:JvmName("ConfigsDataStoreKt")

package com.zenvitec.config.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val dataStoreProperties = preferencesDataStore(name = "remoteConfigs")
val Context.configsDataStore: DataStore<Preferences> by dataStoreProperties

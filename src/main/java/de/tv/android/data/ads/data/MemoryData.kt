/*
 * Per-partition cache state; getItems treats any state but RemoteData as not loaded.
 */
package de.tv.android.data.ads.data

sealed interface  MemoryData

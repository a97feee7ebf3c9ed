/*
 * State of a partition before any update; getItems skips it.
 */
package de.tv.android.data.ads.data

class NoData : MemoryData

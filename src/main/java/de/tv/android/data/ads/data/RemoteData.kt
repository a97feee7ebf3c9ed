/*
 * Partition state holding its fetched tags; an empty list still counts as loaded.
 */
package de.tv.android.data.ads.data

import de.cyreno.android.api.models.AdTag

data class RemoteData(
    val adTags : List<AdTag>
): MemoryData

/*
 * Names an ad-tag partition by placement; equal keys compare equal.
 */
package de.tv.android.data.ads.data

import de.cyreno.android.api.models.AdTag
import de.tv.android.data.arch.partitioned.PartitionInfo

data class AdTagPartition(
override val partitionKey: String
) : PartitionInfo<AdTag, String>

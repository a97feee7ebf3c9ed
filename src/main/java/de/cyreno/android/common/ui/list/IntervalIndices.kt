/*
 * Tracks where extra interval rows sit among data rows. itemMirror has one entry per adapter row:
 * 0 for a data row and 1 for an interval row. initial rebuilds it from a data count, and the other
 * members read it to classify rows and map positions.
 */
package de.cyreno.android.common.ui.list

class IntervalIndices(val intervalConfig: IntervalConfig) {
    val itemMirror = ArrayList<Int>()

    // one interval item at the start of each chunk, plus one behind a complete last chunk
    fun createIntervalIndices(
        start: Int,
        end: Int,
    ): List<Int> {
        // interval must be positive, since chunked rejects a chunk size of zero.
        val chunks = (start..end)
            .chunked(intervalConfig.interval)
        val intervalList = chunks
            .mapIndexed { index, intervals -> intervals[0] + index }
        return if (chunks.lastOrNull()?.size == intervalConfig.interval) {
            intervalList + listOf(intervalList.size + end + 1)
        } else intervalList
    }

    fun initial(length: Int) {
        itemMirror.clear()
        itemMirror.addAll((0 until length).map { 0 })
        val start = intervalConfig.paddingStart
        // reserve paddingEnd items at the end
        val end = if (intervalConfig.paddingEnd > 0) {
            length - intervalConfig.paddingEnd - 1
        } else {
            length - 1
        }
        val adIndices = createIntervalIndices(start, end)
        adIndices.forEach {
            itemMirror.add(it, 1)
        }
    }

    fun isIntervalItem(position: Int): Boolean {
        return itemMirror.getOrNull(position) == 1
    }

    val indices: List<Int> get() = itemMirror.indices.mapNotNull { if (itemMirror[it] == 1) it else null }

    /**
     * Subtracts the interval rows up to and including position, so position 16 with an interval
     * row at 15 maps to data position 15.
     */
    fun getDataPosition(position: Int): Int = position - (0..position).count { itemMirror[it] == 1 }
}

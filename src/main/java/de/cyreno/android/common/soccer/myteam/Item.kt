package de.cyreno.android.common.soccer.myteam

interface Item {
    /**
     * Selects which view holder type creates the row.
     */
    val viewType: Int
    val itemId: String

    /**
     * @return `true` if and only if both contents represents the same content
     */
    fun areContentsTheSame(other: Item): Boolean
}

/*
 * Header row of the list with view type 0.
 */
package de.cyreno.android.common.soccer.myteam

class HeaderItem : Item {
    override val viewType = 0
    /**
     * Every HeaderItem shares this id, so diffing treats any two headers as the same item.
     */
    override val itemId = ""

    /**
     * Returns true even for other item types.
     */
    override fun areContentsTheSame(other: Item) = true
}

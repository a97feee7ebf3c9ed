/*
 * View holder that inflates the selection header layout; it binds no data, so it relies on
 * ItemViewHolder's empty onBind.
 */
package de.cyreno.android.common.soccer.myteam

import android.view.ViewGroup

import de.cyreno.android.common.databinding.ItemMyteamSelectionHeaderBinding
import de.cyreno.liveevents.R

class HeaderViewHolder(parent: ViewGroup)
    : ItemViewHolder<HeaderItem, ItemMyteamSelectionHeaderBinding>(parent, R.layout.item_myteam_selection_header)

/*
 * Contract for one detail row: create its holder from the parent, then bind into it.
 */
package de.cyreno.android.common.epg.ui.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface EpgDetailItemAdapter {
    void onBindViewHolder(RecyclerView.ViewHolder viewHolder);
    EpgDetailBindingItem.BoundViewHolder<?> onCreateViewHolder(ViewGroup parent);
}

/*
 * Turns a list of live TV channels into pager pages. setLiveTvList copies the list and notifies
 * the pager, getCount reports the list size, and getItem builds a new page fragment whose
 * arguments carry the channel and its permission as parcelables.
 */
package de.cyreno.android.common.livetv.ui.livetv_player;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.cyreno.android.common.livetv.data.LiveTvChannels;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter with one page per live TV channel.
 */
public final class LiveTvChannelSelectionAdapter extends FragmentStatePagerAdapter {
    @NonNull
    public ArrayList<LiveTvChannels.LiveTvChannel> liveTvChannels = new ArrayList<>();

    public LiveTvChannelSelectionAdapter(FragmentManager fm) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older visibility callbacks, where the pager
        // marks only the current page as visible through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        final LiveTvChannels.LiveTvChannel liveTvChannel = liveTvChannels.get(position);
        final Bundle arguments = new Bundle();
        // The page fragment receives the channel only through these argument keys. The pager calls
        // getItem only when it needs a page it holds no fragment for.
        arguments.putParcelable("channel", liveTvChannel.channel);
        arguments.putParcelable("permission", liveTvChannel.permission);
        final LiveTvChannelSelectionPageFragment fragment = new LiveTvChannelSelectionPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    public List<LiveTvChannels.LiveTvChannel> getLiveTvChannels() {
        return liveTvChannels;
    }

    public void setLiveTvList(@NonNull List<LiveTvChannels.LiveTvChannel> liveTvChannels) {
        // Copying means later changes to the caller's list do not reach the pager.
        // notifyDataSetChanged then makes the pager read the new count.
        this.liveTvChannels = new ArrayList<>(liveTvChannels);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() { return liveTvChannels.size(); }
}

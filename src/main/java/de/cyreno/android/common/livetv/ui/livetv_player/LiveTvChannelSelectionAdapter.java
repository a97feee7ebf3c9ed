package de.cyreno.android.common.livetv.ui.livetv_player;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter sized by liveTvChannels; getItem always throws, so any page it creates fails.
 */
public final class LiveTvChannelSelectionAdapter extends FragmentStatePagerAdapter {
    @NonNull
    public ArrayList liveTvChannels = new ArrayList<>();

    public LiveTvChannelSelectionAdapter(FragmentManager fm) {
        // This behavior flag sends user-visible hints to pages instead of limiting their
        // lifecycle.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getCount() { return liveTvChannels.size(); }
}

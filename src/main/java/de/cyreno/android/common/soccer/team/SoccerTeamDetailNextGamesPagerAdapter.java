/*
 * Pager adapter for a team's upcoming games. It is backed by a public list of game and broadcast
 * pairs that callers assign directly, and its page count follows that list. Game clicks send their
 * intents to the consumer given at construction. A nested formatter holds the activity as its
 * context.
 */
package de.cyreno.android.common.soccer.team;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import de.cyreno.android.common.databinding.FragmentMyteamNextGamePagerBinding;
import de.cyreno.android.common.ui.views.RecyclingViewPagerAdapter;

import java.util.List;

import java8.util.function.Consumer;

public final class SoccerTeamDetailNextGamesPagerAdapter extends RecyclingViewPagerAdapter<FragmentMyteamNextGamePagerBinding>
{
	/**
	 * This field is mutable and callers assign it directly, so replacing the list changes what
	 * getCount reports.
	 */
	public List<GameTeamsBroadcastContainer> gamesTeamsBroadcasts;

	/**
	 * Click listeners read this consumer on every game click.
	 */
	public final @NonNull Consumer<Intent> onGameClickListener;
	public final NextGameTextFormatter textFormatter;

	public SoccerTeamDetailNextGamesPagerAdapter(@NonNull Consumer<Intent> onGameClickListener, FragmentActivity context)
	{
		this.onGameClickListener = onGameClickListener;
		this.textFormatter = new NextGameTextFormatter(context);
	}

	@Override
	public final int getCount()
	{
		// If the list has not been assigned yet, the adapter reports zero pages instead of
		// failing.
		return (gamesTeamsBroadcasts == null) ? 0 : gamesTeamsBroadcasts.size();
	}

	//----------------------------------------------------------------------------------------------

	public static final class NextGameTextFormatter
	{
		public final Context context;

		public NextGameTextFormatter(FragmentActivity context)
		{
			this.context = context;
		}
	}
}

package de.cyreno.android.common.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.databinding.FragmentMyteamNextGamePagerBinding;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
import de.cyreno.android.common.soccer.data.team.GameTeamsContainer;
import de.cyreno.android.common.soccer.team.SoccerTeamDetailNextGamesPagerAdapter;
import de.cyreno.android.common.soccer.util.SoccerDeeplinkHelper;

import java.util.ArrayDeque;

/**
 * A {@link PagerAdapter} that recycles {@link VH View Holder} instances.
 */
@SuppressWarnings("unchecked")
public abstract class RecyclingViewPagerAdapter<VH>
	extends PagerAdapter
{

	public final Class<VH> viewHolderClass = (Class<VH>) FragmentMyteamNextGamePagerBinding.class;

	public final ArrayDeque<VH> recycleBin
		= new ArrayDeque<>();

	/**
	 * Removes the item's view from the container and keeps its {@link VH holder} for reuse.
	 */
	@Override
	public final void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object)
	{
		// Throws ClassCastException if the object was not produced by instantiateItem.
		final VH holder = this.viewHolderClass.cast(object);
		container.removeView(((FragmentMyteamNextGamePagerBinding) holder).getRoot());

		// Bin is bounded by the item count, so with 0 items nothing is kept.
		if (this.recycleBin.size() < this.getCount()) // keep at most getCount() holders
			this.recycleBin.add(holder);
	}

	/**
	 * Reuses or creates a {@link VH holder}, adds its view to the container and binds it to the item at the given position.
	 */
	@NonNull
	@Override
	public final Object instantiateItem(@NonNull final ViewGroup container, final int position)
	{
		final VH holder;
		// poll takes from the head, so holders are reused in the order they were destroyed.
		if (!this.recycleBin.isEmpty()) // can we fill the view with an old instance?
			holder = this.recycleBin.poll();
		else
		{
			final LayoutInflater inflater = LayoutInflater.from(container.getContext());
			holder = (VH) FragmentMyteamNextGamePagerBinding.inflate(inflater, container, false);
		}

		final FragmentMyteamNextGamePagerBinding binding = (FragmentMyteamNextGamePagerBinding) holder;
		// Attached before binding so the container's layout params already apply.
		container.addView(binding.getRoot());

		// Binding code assumes this adapter is the concrete next-games adapter; any other subclass
		// throws here.
		final SoccerTeamDetailNextGamesPagerAdapter adapter = (SoccerTeamDetailNextGamesPagerAdapter) this;
		final GameTeamsContainer teamsContainer = adapter.gamesTeamsBroadcasts.get(position).gameTeams;
		final ChannelBroadcastContainer broadcastContainer = adapter.gamesTeamsBroadcasts.get(position).channelBroadcast;
		final SoccerGame game = teamsContainer.game;
		binding.setGame(game);
		final SoccerCompetitionTeam teamA = teamsContainer.teamA;
		binding.setTeamA(teamA);
		final SoccerCompetitionTeam teamB = teamsContainer.teamB;
		binding.setTeamB(teamB);
		// Channel is cleared when there is no broadcast, so a recycled holder shows no previous
		// channel.
		binding.setChannel(broadcastContainer != null ? broadcastContainer.channel : null);
		binding.setTextFormatter(adapter.textFormatter);
		// the game opens in the app of its competition if one is configured, else in the game detail
		binding.clNextGameWrapper.setOnClickListener(v -> adapter.onGameClickListener.accept(
			new SoccerDeeplinkHelper(v.getContext()).getGameDetailIntent(game, teamA, teamB)));

		return holder;
	}

	@Override
	public final boolean isViewFromObject(@NonNull final View view, @NonNull final Object object)
	{
		// Matches on the binding's root view, the same view added in instantiateItem.
		return this.viewHolderClass.isInstance(object)
			&& view == ((FragmentMyteamNextGamePagerBinding) this.viewHolderClass.cast(object)).getRoot();
	}

}

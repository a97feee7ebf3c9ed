/*
 * Shows the list of people passed in the launching intent as rows beneath the title row built by
 * EpgSubPageActivity. onCreate reads the "dataType" and "persons" extras before super.onCreate, so
 * both are set before any base-class setup runs. displayData first lets the base class clear the
 * list and insert the title, then appends one Item per person. Each Item returns an
 * ItemHolderFactory, whose ItemHolder binds the person and the shared epgUtils into the
 * epg_actor_item layout.
 */
package de.cyreno.android.common.epg.ui.detail.sub_pages;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.IntentCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import org.jetbrains.annotations.NotNull;

import de.cyreno.android.api.models.Persons;
import de.cyreno.android.common.databinding.EpgActorItemBinding;
import de.cyreno.android.common.epg.ui.EpgUtils;
import de.cyreno.android.common.ui.recycler_view.BaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.List;

public class EpgPersonsActivity extends EpgSubPageActivity {

	// **************************************************
	// Public members
	// **************************************************
	@SuppressWarnings("CanBeFinal")
	public EpgUtils epgUtils;

	/**
	 * Selects the page title part: 0 gives the actors title, 1 the participants title, and any
	 * other value an empty string.
	 */
	public int dataType = 0 ;
	public ArrayList<Persons.Person> persons;

	// **************************************************
	// Overridden methods of EpgSubPageActivity
	// **************************************************
	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		dataType = getIntent().getIntExtra("dataType", 0);
		persons = IntentCompat.getParcelableArrayListExtra(getIntent(), "persons", Persons.Person.class);

		super.onCreate(savedInstanceState);

		// Created after super.onCreate; ItemHolder.applyBinding hands this instance to every row
		// binding, so it has to exist before the first row is bound.
		epgUtils = new EpgUtils(this);
	}

	@Override
	public final LayoutManager getLayoutManager() {
		// On tablets the rows form a three-column grid; the base class's span lookup still
		// stretches the title row across all 3 columns, while person rows keep the grid's own
		// span.
		if (tablet) {
			return new GridLayoutManager(this, 3);
		} else {
			return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		}
	}

	@NotNull
	@Override
	public final String getPageTitle() {
		// For example, dataType 1 with a broadcast titled "X" leads the base class to set the
		// window title "<participants title> - X".
		switch (dataType) {
			case 0:
				return getString(R.string.title_actors);
			case 1:
				return getString(R.string.title_participants);
		}
		return "";
	}

	@Override
	public final void displayData() {
		super.displayData();

		// Rows are collected first so one range notification covers them all; after
		// super.displayData the list normally holds only the title item, so start is 1 and five
		// persons notify positions 1 to 5.
		List<RecyclerViewItem> itemList = new ArrayList<>();
		for (Persons.Person person: persons) {
			Item item = new Item(person);
			itemList.add(item);
		}
		final ArrayList<RecyclerViewItem> items = adapter.items;
		final int start = items.size();
		// The adapter's backing list is changed directly, so the notification on the next line is
		// what makes the RecyclerView show the new rows.
		items.addAll(itemList);
		adapter.notifyItemRangeInserted(start, itemList.size());
	}



	public final class Item implements RecyclerViewItem {

		public final Persons.Person person;

		public Item(Persons.Person person) {
			this.person = person;
		}

		@Override
		public final int getViewType() {
			// This view type differs from the title's, so in grid mode the span lookup gives these
			// rows the default span instead of the full width.
			return R.id.view_type_epg_actor_item;
		}

		@NotNull
		@Override
		public final ViewHolderFactory getViewHolderFactory() {
			return new ItemHolderFactory();
		}

	} // Item



	public final class ItemHolderFactory implements ViewHolderFactory {

		@NotNull
		@Override
		public final BaseViewHolder createViewHolder(@NotNull ViewGroup parent) {
			return new ItemHolder(parent);
		}

	} // ItemHolderFactory



	public final class ItemHolder extends BindingBaseViewHolder {

		public ItemHolder(@NotNull ViewGroup parent) {
			super(parent, R.layout.epg_actor_item);
		}

		@Override
		public final void applyBinding(@NotNull ViewDataBinding binding, @NotNull RecyclerViewItem item) {
			// Both casts assume the holder only ever receives this class's Item, which holds as
			// long as this factory is reached only through Item.getViewHolderFactory.
			Item actorItem = (Item) item;
			EpgActorItemBinding actorBinding = (EpgActorItemBinding) binding;
			actorBinding.setPerson(actorItem.person);
			actorBinding.setUtils(epgUtils);
		}

	} // ItemHolder
}

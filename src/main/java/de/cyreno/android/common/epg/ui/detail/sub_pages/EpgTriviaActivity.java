/*
 * Shows the trivia entries passed in the launching intent as a spaced vertical list beneath the
 * title row built by EpgSubPageActivity. onCreate reads the "trivia" extra before super.onCreate.
 * createMainContentView takes the RecyclerView built by the base class and adds a
 * SpacingDecoration to it. displayData lets the base class clear the list and insert the title,
 * then appends one Item per entry. Each Item returns an ItemHolderFactory, whose ItemHolder binds
 * the entry's title and text into the epg_detail_trivia_item layout.
 */
package de.cyreno.android.common.epg.ui.detail.sub_pages;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.IntentCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import org.jetbrains.annotations.NotNull;

import de.cyreno.android.api.models.NewsEntry;
import de.cyreno.android.common.databinding.EpgDetailTriviaItemBinding;
import de.cyreno.android.common.ui.recycler_view.BaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.List;

public class EpgTriviaActivity extends EpgSubPageActivity {

	// **************************************************
	// Public members
	// **************************************************

	public ArrayList<NewsEntry> trivia;

	// **************************************************
	// Overridden methods of EpgSubPageActivity
	// **************************************************
	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		// Read before super.onCreate so the list is in place before any base-class setup;
		// displayData iterates it later.
		trivia = IntentCompat.getParcelableArrayListExtra(getIntent(), "trivia", NewsEntry.class);

		super.onCreate(savedInstanceState);
	}


	@Override
	public final View createMainContentView(@NonNull CoordinatorLayout container) {
		// The base class still creates the adapter, layout manager and ad wiring; only the item
		// spacing is added here.
		final RecyclerView view = (RecyclerView) super.createMainContentView(container);

		view.addItemDecoration(new SpacingDecoration());

		return view;
	}


	@Override
	public final LayoutManager getLayoutManager() {
		// Always a single vertical column, so the base class's full-width title lookup never
		// applies on this page.
		return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
	}

	@NotNull
	@Override
	public final String getPageTitle() {
		return getString(R.string.title_trivia);
	}

	@Override
	public final void displayData() {
		super.displayData();

		// Rows are gathered first and inserted with one range notification; with only the title
		// already present, start is 1, so three entries notify positions 1 to 3.
		final List<RecyclerViewItem> itemList = new ArrayList<>();
		for (NewsEntry entry : trivia) {
			itemList.add(new Item(entry));
		}
		final ArrayList<RecyclerViewItem> items = adapter.items;
		final int start = items.size();
		// The adapter's backing list is changed directly, so the following notification is what
		// makes the new rows appear.
		items.addAll(itemList);
		adapter.notifyItemRangeInserted(start, itemList.size());
	}

	public final class Item implements RecyclerViewItem {

		public final NewsEntry entry;


		public Item(NewsEntry entry) {
			this.entry = entry;
		}

		@Override
		public final int getViewType() {
			// Its own view type keeps trivia rows apart from the title row when the adapter picks
			// a holder.
			return R.id.view_type_epg_trivia_item;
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
			super(parent, R.layout.epg_detail_trivia_item);
		}


		@Override
		public final void applyBinding(@NotNull ViewDataBinding binding, @NotNull RecyclerViewItem item) {
			// Both casts assume only this class's Item reaches this holder, which holds as long as
			// this factory is obtained only through Item.
			Item triviaItem = (Item) item;
			EpgDetailTriviaItemBinding triviaBinding = (EpgDetailTriviaItemBinding) binding;
			triviaBinding.setTitle(triviaItem.entry.getTitle());
			triviaBinding.setText(triviaItem.entry.getText());
		}
	} // ItemHolder
}

/*
 * Base screen for EPG detail sub-pages whose content arrives with the launching intent rather than
 * from a load. onCreate reads the "show" and "broadcast" extras; doLoadData copies them into the
 * DataContentAdapter and returns a future that is already complete. displayData then clears the
 * list, sets the header image, starts ad placement loading, sets the window title and inserts a
 * TitleItem at position 0, and subclasses append their own rows after it. Subclasses supply the
 * layout manager and the page title. The MobileAdDelegate is created in onCreate and wired to the
 * RecyclerView in createMainContentView. Its ad config delegate is on the event bus from onStart
 * to onStop and is rechecked on each resume.
 */
package de.cyreno.android.common.epg.ui.detail.sub_pages;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.IntentCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import org.jetbrains.annotations.NotNull;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Show;
import de.cyreno.android.common.ads.mobile.ui.AdConfigLifecycleDelegate;
import de.cyreno.android.common.ads.mobile.ui.MobileAdDelegate;
import de.cyreno.android.common.app.BaseApplication;
import de.cyreno.android.common.databinding.ActivityEpgSubPageHeaderBinding;
import de.cyreno.android.common.databinding.ActivityEpgSubPageTitleBinding;
import de.cyreno.android.common.epg.ui.detail.DataContentAdapter;
import de.cyreno.android.common.epg.ui.detail.EpgDetailAdRenderer;
import de.cyreno.android.common.ui.activities.ContentContainer;
import de.cyreno.android.common.ui.activities.FixedHeaderActivity;
import de.cyreno.android.common.ui.recycler_view.BaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.HeterogeneousArrayRecyclerViewAdapter;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java8.util.Optional;
import java8.util.concurrent.CompletableFuture;

public abstract class EpgSubPageActivity extends FixedHeaderActivity {

	// **************************************************
	// Public members
	// **************************************************
	public DataContentAdapter	dataContentAdapter;

	public ActivityEpgSubPageHeaderBinding header;

	public Show             show;
	public Broadcast		 broadcast;

	/**
	 * Set to true only by doLoadData, and reported by isDataAvailable.
	 */
	public boolean			dataLoaded	= false;

	public HeterogeneousArrayRecyclerViewAdapter<RecyclerViewItem> adapter;

	public MobileAdDelegate mobileAdDelegate;

	// **************************************************
	// Overridden methods of FixedHeaderActivity
	// **************************************************
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// The delegates and intent extras are all set before super.onCreate, so they already exist
		// for any setup it triggers.
		dataContentAdapter = new DataContentAdapter(this);
		mobileAdDelegate = new MobileAdDelegate(this);

		show = IntentCompat.getParcelableExtra(getIntent(), "show", Show.class);
		broadcast = IntentCompat.getParcelableExtra(getIntent(), "broadcast", Broadcast.class);

		super.onCreate(savedInstanceState);

		// getSupportActionBar can return null; the up arrow is only enabled when an action bar
		// exists, and onOptionsItemSelected handles its tap.
		Optional.ofNullable(getSupportActionBar()).ifPresent(actionBar -> actionBar.setDisplayHomeAsUpEnabled(true));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		mobileAdDelegate.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(@NotNull MenuItem item) {
		final int id = item.getItemId();

		// The up arrow closes this screen and returns to the previous one, instead of going to a
		// declared parent activity.
		if (id == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public final int getHeaderHeight() {
		return getResources().getDimensionPixelSize(R.dimen.singleImageHeaderHeight);
	}

	@NotNull
	@Override
	public final View createHeaderView(@NotNull ContentContainer container) {
		header = ActivityEpgSubPageHeaderBinding.inflate(getLayoutInflater(), container, false);
		return header.getRoot();
	}

	@Override
	public View createMainContentView(@NonNull CoordinatorLayout container) {
		final RecyclerView view = (RecyclerView) getLayoutInflater().inflate(R.layout.activity_epg_sub_page_content, container, false);

		// An adapter that already exists is reused, so a content view created again shows the same
		// items.
		if (adapter == null) adapter = new HeterogeneousArrayRecyclerViewAdapter<>();
		view.setAdapter(adapter);

		final LayoutManager layoutManager = getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			final GridLayoutManager manager = (GridLayoutManager) layoutManager;
			// The original lookup is kept for every row except the title; GridLayoutManager's
			// default lookup gives span 1, so with 3 columns the title takes 3 and each other row
			// takes 1.
			final GridLayoutManager.SpanSizeLookup parentLookup = manager.getSpanSizeLookup();
			// the title row spans the whole grid width
			manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					final int viewType = adapter.getItemViewType(position);
					if (viewType == R.id.view_type_epg_title_item) {
						return manager.getSpanCount();
					} else {
						return parentLookup.getSpanSize(position);
					}
				}
			});
		}
		view.setLayoutManager(layoutManager);

		// A single renderer serves as both the native ad renderer and the video banner decoration.
		final EpgDetailAdRenderer renderer = new EpgDetailAdRenderer();
		mobileAdDelegate.callback = new MobileAdDelegate.DefaultCallback();
		mobileAdDelegate.recyclerView = view;
		mobileAdDelegate.firstMobilePosition = 2;
		mobileAdDelegate.nativeAdRenderer = renderer;
		mobileAdDelegate.videoBannerDecoration = renderer;

		return view;
	}


	@Override
	public final boolean isDataOutdated() {
		// nothing to do
		return false;
	}

	@Override
	public final void setUpdating(boolean updating) {
		// nothing to do
	}

	@NonNull
	@Override
	public final CompletableFuture<?> doLoadData() {
		// Channel is cleared so that only the show and broadcast from this intent reach the
		// content adapter.
		dataContentAdapter.broadcast = broadcast;
		dataContentAdapter.channel = null;
		dataContentAdapter.show = show;

		// No request is made, because the data came in the intent; the completed future lets the
		// load flow carry straight on.
		dataLoaded = true;

		// we already got the data
		return CompletableFuture.completedFuture(null);
	}

	@Override
	public final boolean isDataAvailable() {
		return dataLoaded;
	}

	@Override
	public final void clearUi() {
		adapter.clearItems();
	}

	@CallSuper
	@Override
	public void displayData() {
		// Clearing first keeps a repeated displayData from duplicating the title row and the
		// subclass rows.
		clearUi();

		final Broadcast broadcast = dataContentAdapter.broadcast;
		final String headerImage;
		// Header image priority: the broadcast's best available show image, then the show's image,
		// and otherwise an empty string.
		if (broadcast != null) {
			headerImage = broadcast.getBestAvailableShowImage();
		} else {
			final Show show = dataContentAdapter.show;
			headerImage = show != null ? show.getImage() : "";
		}
		header.setHeaderImage(headerImage);
		mobileAdDelegate.loadAdPlacements();

		final String title = dataContentAdapter.getTitle();
		final String pageTitle = getPageTitle();

		// For example, page title "Trivia" and content title "X" give the window title "Trivia -
		// X".
		setTitle(String.format("%s - %s", pageTitle, title));
		// Inserted at position 0 so that rows appended by subclasses follow it.
		adapter.addItem(0, new TitleItem(title, pageTitle));
	}

	@Override
	public final void onResume() {
		super.onResume();
		final AdConfigLifecycleDelegate adConfigDelegate = mobileAdDelegate.adConfigDelegate;
		final boolean enabled = adConfigDelegate.adConfig.isEnabled(adConfigDelegate.adTypeScope);
		// The callback fires only when the flag differs from the stored value; for example, a
		// stored true and a config that now reports false set the flag to false and call
		// onAdConfigChanged(false).
		if (adConfigDelegate.adsEnabled != enabled) {
			adConfigDelegate.adsEnabled = enabled;
			final AdConfigLifecycleDelegate.Callback callback = adConfigDelegate.callback;
			if (callback != null) {
				callback.onAdConfigChanged(enabled);
			}
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Paired with the unregister in onStop, so the ad config delegate receives bus events only
		// while the activity is started.
		BaseApplication.EVENT_BUS.register(mobileAdDelegate.adConfigDelegate);
	}

	@Override
	public final void onStop() {
		super.onStop();
		BaseApplication.EVENT_BUS.unregister(mobileAdDelegate.adConfigDelegate);
	}


	/**
	 * Called from createMainContentView; if it returns a GridLayoutManager, that manager gets the
	 * lookup that makes the title row full width.
	 */
	public abstract RecyclerView.LayoutManager getLayoutManager();

	@NotNull
	public abstract String getPageTitle();


	public final class TitleItem implements RecyclerViewItem {

		public final String title;
	    public final String subtitle;


		public TitleItem(String title, String subtitle) {
			this.title = title;
			this.subtitle = subtitle;
		}


		@Override
		public final int getViewType() {
			return R.id.view_type_epg_title_item;
		}

		@NotNull
		@Override
		public final ViewHolderFactory getViewHolderFactory() {
			// This name resolves to EpgSubPageActivity's factory even in subclasses that declare
			// their own ItemHolderFactory, because it is bound where TitleItem is declared.
			return new ItemHolderFactory();
		}

	} // TitleItem


	public final class ItemHolderFactory implements ViewHolderFactory {

		@NotNull
		@Override
		public final BaseViewHolder createViewHolder(@NotNull ViewGroup parent) {
			return new ItemHolder(parent);
		}

	} // ItemHolderFactory


	public final class ItemHolder extends BindingBaseViewHolder {

		public ItemHolder(@NotNull ViewGroup parent) {
			super(parent, R.layout.activity_epg_sub_page_title);
		}


		@Override
		public final void applyBinding(@NotNull ViewDataBinding binding, @NotNull RecyclerViewItem item) {
			// The cast assumes this holder is only ever handed a TitleItem, since only TitleItem
			// returns this factory.
			final TitleItem titleItem = (TitleItem) item;
			final ActivityEpgSubPageTitleBinding titleBinding = (ActivityEpgSubPageTitleBinding) binding;
			titleBinding.setTitle(titleItem.title);
			titleBinding.setSubtitle(titleItem.subtitle);
		}


	} // ItemHolder


}

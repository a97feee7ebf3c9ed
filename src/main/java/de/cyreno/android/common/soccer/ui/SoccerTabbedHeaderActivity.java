/*
 * Hosts a tabbed screen under a collapsing toolbar whose header content a subclass supplies.
 * onCreate inflates the layout, and the overridden setContentView binds the views to the public
 * fields. It then sets up the toolbar, hands headerContainer to setHeaderView and wires the
 * ViewPager to the tabs. PageAdapter takes the page count, titles and fragments from the
 * subclass's abstract methods.
 */
package de.cyreno.android.common.soccer.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.cyreno.android.common.app.BaseActivity;
import de.cyreno.liveevents.R;

public abstract class SoccerTabbedHeaderActivity extends BaseActivity
{
	
	public CoordinatorLayout root;
	public Toolbar toolbar;
	public TabLayout tabs;
	public ViewPager viewPager;
	public CollapsingToolbarLayout toolbarLayout;
	public ViewGroup headerContainer;
	
	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This must run before the setup calls, since they use the view fields that the override
		// assigns.
		setContentView(R.layout.activity_soccer_tabbed_header);
		setupToolbar();
		setHeaderView(headerContainer);
		setupTabs();
		toolbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				// Example: toolbar top at 24 and height 56, tabs 48, header 300 with top padding
				// 100 give 80 + 48 + (int)(200 * 0.9f) = 308.
				final int[] tmp = new int[2];
				SoccerTabbedHeaderActivity.this.toolbar.getLocationOnScreen(tmp);
				int toolbarScrollTrigger = (tmp[1] + SoccerTabbedHeaderActivity.this.toolbar.getMeasuredHeight()) // position of toolbar
						+ SoccerTabbedHeaderActivity.this.tabs.getMeasuredHeight() // height of the tab header
						+ (int)((SoccerTabbedHeaderActivity.this.headerContainer.getMeasuredHeight() - SoccerTabbedHeaderActivity.this.headerContainer.getPaddingTop()) * 0.9f); // 90% of the visible header
				SoccerTabbedHeaderActivity.this.toolbarLayout.setScrimVisibleHeightTrigger(toolbarScrollTrigger);
				// The listener removes itself, so the trigger comes from the first global layout
				// only and later layout changes do not recompute it.
				SoccerTabbedHeaderActivity.this.toolbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}
	
	@Override
	public void setContentView(final int layoutResID)
	{
		// The fields are reassigned on every call, and any id missing from the layout leaves its
		// field null.
		super.setContentView(layoutResID);
		this.root = findViewById(R.id.root);
		this.toolbar = findViewById(R.id.toolbar);
		this.tabs = findViewById(R.id.tabs);
		this.viewPager = findViewById(R.id.viewPager);
		this.toolbarLayout = findViewById(R.id.toolbarLayout);
		this.headerContainer = findViewById(R.id.headerContainer);
	}
	
	public void setupToolbar()
	{
		setSupportActionBar(this.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	public void setupTabs()
	{
		this.viewPager.setAdapter(new PageAdapter(getSupportFragmentManager()));
		this.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
		// setupWithViewPager builds the tab labels from the adapter's getPageTitle, which
		// delegates to the subclass.
		this.tabs.setupWithViewPager(this.viewPager, true);
	}
	
	public abstract void setHeaderView(@NonNull final ViewGroup container);
	
	public abstract CharSequence getPageTitle(int i);
	
	/**
	 * Returns the new fragment for the given position
	 */
	@NonNull
	public abstract Fragment getPageFragment(int i);
	
	public abstract int getPageCount();
	
	public final class PageAdapter extends FragmentPagerAdapter
	{
		public PageAdapter(final FragmentManager fm)
		{
			super(fm);
		}
		
		@Override
		public Fragment getItem(final int position)
		{
			// FragmentPagerAdapter calls getItem when it needs a fragment for a position, so the
			// subclass must return a new instance.
			return getPageFragment(position);
		}
		
		@Override
		public int getCount()
		{
			return getPageCount();
		}
		
		@Override
		public CharSequence getPageTitle(final int position)
		{
			return SoccerTabbedHeaderActivity.this.getPageTitle(position);
		}
	}
}

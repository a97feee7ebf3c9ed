/*
 * Lays out a fixed toolbar screen, inserts the subclass's content view into its root container,
 * and then installs the toolbar as the action bar with the up button shown.
 */
package de.cyreno.android.common.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.cyreno.android.common.app.BaseActivity;
import de.cyreno.liveevents.R;

public abstract class ToolbarActivity extends BaseActivity
{
    public Toolbar toolbar;
    public CoordinatorLayout root;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The setContentView override below adds getContentView's result to the root before
        // toolbar and root are assigned, so getContentView must not use those fields.
        setContentView(R.layout.activity_toolbar);

        this.toolbar = (Toolbar)findViewById(R.id.toolbar);
        this.root    = (CoordinatorLayout)findViewById(R.id.root);

        setupToolbar();
    }

    @Override
    public void setContentView(int layoutResId)
    {
        super.setContentView(layoutResId);

        ViewGroup rootView = (ViewGroup) findViewById(R.id.root);
        rootView.addView(getContentView(rootView));
    }

    public void setupToolbar()
    {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public abstract View getContentView(final ViewGroup rootView);
}

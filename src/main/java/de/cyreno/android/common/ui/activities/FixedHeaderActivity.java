package de.cyreno.android.common.ui.activities;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import de.cyreno.android.common.app.BaseActivity;
import de.cyreno.android.common.databinding.ActivityFixedHeaderBinding;
import de.cyreno.android.common.ui.data.DataLoader;
import de.cyreno.android.common.ui.data.DataViewCallback;
import de.cyreno.android.common.ui.data.SimpleDataController;
import de.cyreno.android.common.ui.error.UIException;
import de.cyreno.liveevents.R;

/**
 * Base Activity implementing a fixed header along with a scrollable list.
 */
public abstract class FixedHeaderActivity extends BaseActivity implements DataLoader, DataViewCallback {

    /**
     * Set in onCreate; the overrides below assume it is non-null.
     */
    public ActivityFixedHeaderBinding rootBinding;
    public SimpleDataController dataController;
    public int statusBarColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootBinding = DataBindingUtil.setContentView(this, R.layout.activity_fixed_header);
        setSupportActionBar(rootBinding.toolbar);
        // the page's title shows in the layout's own title view (see setTitle), not the app's label
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Resources resources = getResources();

        // Collapsed height at which the scrim is fully opaque; it matches the top shadow height in
        // ContentContainer.
        final int HEADER_HEIGHT_THRESHOLD = resources.getDimensionPixelSize(R.dimen.fixed_header_scrim_trigger);
        final int imageHeaderHeight = getHeaderHeight();
        ViewGroup.LayoutParams layoutParams = rootBinding.collapsingToolbar.getLayoutParams();
        // Sizes the collapsing toolbar to the subclass's header, so getHeaderHeight must be valid
        // before the views are created.
        layoutParams.height = imageHeaderHeight;
        rootBinding.collapsingToolbar.setLayoutParams(layoutParams);

        this.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark);

        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Clearing the translucent flag and drawing the bar background is what lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.statusBarColor);

        // the scrim fades in while the header collapses down to the scrim trigger height
        rootBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative while collapsing, so its absolute value is
                // the collapsed distance. The range header - trigger means the scrim finishes
                // exactly at trigger height.
                rootBinding.headerContainer.setBottomOffset(Math.abs(verticalOffset),
                        imageHeaderHeight - HEADER_HEIGHT_THRESHOLD);
            }
        });

        // The elevation grows up to 4dp, the title fades in, and the status bar alpha follows the
        // scrim percentage.
        rootBinding.headerContainer.setOnScrimPercentageChangeListener(percentage -> {
            AppBarLayout appBarLayout = rootBinding.appBarLayout;
            float elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f * percentage,
                    getResources().getDisplayMetrics());
            ViewCompat.setElevation(appBarLayout, elevation);

            rootBinding.title.setAlpha(percentage);

            int startColor = statusBarColor;
            // Keeps the RGB of colorPrimaryDark and replaces the alpha, so the bar is transparent
            // when the header is fully expanded.
            int finalColor = Color.argb((int) (255 * percentage),
                    Color.red(startColor), Color.green(startColor), Color.blue(startColor));

            window.setStatusBarColor(finalColor);
        });

        // The header is added after the listeners are set, so the container is already wired when
        // content appears.
        rootBinding.headerContainer.addView(createHeaderView(rootBinding.headerContainer));

        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The scrolling behavior places the content below the app bar and links its scrolling to
        // the collapse.
        lp.setBehavior(new AppBarLayout.ScrollingViewBehavior());

        rootBinding.root.addView(createMainContentView(rootBinding.root), lp);


        dataController = new SimpleDataController(this, this);

        // onStart also calls loadOrUpdateData, so a first start triggers it twice; the controller
        // has to tolerate repeated calls.
        dataController.loadOrUpdateData();

    }

    @Override
    public void onStart() {
        super.onStart();
        dataController.loadOrUpdateData();
    }

    @Override
    public void onStop() {
        super.onStop();
        dataController.onStop();
    }

    @Override
    public void setTitle(CharSequence title) {
        rootBinding.title.setText(title);
    }

    @Override
    public void setLoading(boolean show) {
        rootBinding.loadingUi.setLoading(show);
    }

    @Override
    public void onError(boolean loaded, @NonNull Throwable error) {
        // Errors after data has already loaded keep the existing content instead of showing the
        // error UI.
        if (!loaded) {
            rootBinding.loadingUi.onError(UIException.normalize(this, error));
        }
    }

    /**
     * Creates the view used as header.
     *
     * @param container The container in which the view will be attached ({@link ViewGroup#addView(View)})
     * @return the inflated and styled view
     */
    public abstract View createHeaderView(ContentContainer container);

    /**
     * Creates the view which contents will be place in the main container
     *
     * @param container The container in which the view will be attached ({@link ViewGroup#addView(View, ViewGroup.LayoutParams)})
     * @return the main content view
     */
    public abstract View createMainContentView(CoordinatorLayout container);

    /**
     * Returns the height of the header in pixels.
     */
    public abstract int getHeaderHeight();
}

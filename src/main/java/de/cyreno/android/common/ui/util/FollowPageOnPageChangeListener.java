package de.cyreno.android.common.ui.util;

import androidx.viewpager.widget.ViewPager;

import java8.util.Optional;
import java8.util.function.Supplier;

/**
 * OnPageChangeListener that informs an OnFollowPageListener about the position to follow the scrolled page.
 * Just like the adjacent page would follow the page, if the current page is translated to the right or left.
 */
public class FollowPageOnPageChangeListener implements ViewPager.OnPageChangeListener {

    public final Supplier<Integer> widthProvider;
    public OnFollowPageListener onFollowPageListener = null;
    public int currentPosition = -1;
    public int selectedPosition = 0;


    public FollowPageOnPageChangeListener(Supplier<Integer> widthProvider) {
        this.widthProvider = widthProvider;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // A reset happens on the first callback and whenever a page settles exactly (offset 0), so
        // currentPosition tracks the last fully shown page.
        if (this.currentPosition == -1 || positionOffset == 0) {
            this.currentPosition = position;
        }

        int viewTranslation = 0;

        if (this.currentPosition == position) {
            viewTranslation = -positionOffsetPixels;
        }
        else if (this.currentPosition > position) {
            // The fallback derives the page width from the scroll; for example, 300 pixels at an
            // offset of 0.25 gives 1200.
            final int viewWidth = Optional.ofNullable(widthProvider).map(Supplier::get).orElseGet(() -> (int)((float)positionOffsetPixels / positionOffset));
            // When scrolling back to the previous page, that page enters from the left, so its
            // translation is the width minus the pixels already scrolled.
            viewTranslation = viewWidth - positionOffsetPixels;
        }

        // Only callbacks for the current page or one before it are reported; a scroll towards the
        // next page gives no callback.
        if (onFollowPageListener != null && position <= currentPosition) {
            onFollowPageListener.onFollowed(currentPosition, position, viewTranslation);
        }

    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}

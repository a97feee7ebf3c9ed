/*
 * Drives one floating action button that fragments set up by implementing FABSetter. A spring
 * animates the scale between 0 (hidden) and 1 (shown), and its listener tracks animationState.
 * When fragments change, setNextFAB keeps the button up if the action id stays the same. Otherwise
 * it shrinks the button and, once the spring is at rest, shows it again with the new setter's
 * icon. onInitViews must run before any other call, and onActivityDestroyed releases the spring.
 */
package de.cyreno.android.common.ui.navigation;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.cyreno.android.common.ui.activities.NavigationComponent;
import de.cyreno.liveevents.R;

public final class FABNavigation extends DefaultNavigationComponent {
	/**
	 * Only onInitViews and the spring listener change animationState; setNextFAB reads it to
	 * choose its path.
	 */
	private static final int STATE_HIDDEN = 1;
	private static final int STATE_HIDING = 2;
	private static final int STATE_SHOWING = 3;
	private static final int STATE_SHOWN = 4;

	/** Spring system shared by all instances. */
	public static SpringSystem springSystem;

	public FloatingActionButton fab;
	/**
	 * Its end value is the target (1 shown, 0 hidden) and its current value is the button's scale.
	 */
	public Spring animation;
	public int animationState;

	public FABSetter currentFABSetter;
	/**
	 * Action id of the setter last shown by showFab; setNextFAB compares against it to decide if
	 * the button may stay.
	 */
	public int currentFABActionId;
	/**
	 * When still false after the spring rests at 0, setNextFAB is called again, which performs the
	 * delayed swap.
	 */
	public boolean visibleOnceForCurrentSetter;


	@Override
	public void selectItem(long id, boolean callListener) {
		// no items to select
	}

	@Override
	public void onFragmentReplace(final Fragment newFragment) {
		// Other fragments shrink the button and drop the setter, so reaching rest at 0 does not
		// show it again.
		if (newFragment instanceof FABSetter) {
			setNextFAB((FABSetter) newFragment);
		} else {
			fab.setOnClickListener(null);
			animation.setEndValue(0.0);
			fab.setOnClickListener(null);
			currentFABSetter = null;
		}
	}

	@Override
	public void onInitViews(final AppCompatActivity activity, final NavigationComponent.Callback callback) {
		fab = activity.findViewById(R.id.fab);
		if (fab == null)
			throw new RuntimeException("There has to be a FloatingActionButton with the id <fab> inside the layout!");

		// shared spring system, created lazily
		if (springSystem == null) {
			springSystem = SpringSystem.create();
		}
		animation = springSystem.createSpring();
		animation.addListener(new SimpleSpringListener() {
			@Override
			public void onSpringActivate(Spring spring) {
				// The button was set GONE when last hidden, so it must be made visible before it
				// grows.
				if(spring.getEndValue() == 1)
					fab.setVisibility(View.VISIBLE);
			}

			@Override
			public void onSpringEndStateChange(Spring spring) {
				final boolean isEnd = spring.getEndValue() == 0;
				// Overshoot is clamped only when shrinking, so the scale never bounces below zero,
				// while growing keeps its bounce.
				spring.setOvershootClampingEnabled(isEnd);
				animationState = isEnd ? STATE_HIDING : STATE_SHOWING;
			}

			@Override
			public void onSpringAtRest(Spring spring) {
				if(spring.getEndValue() == 0){
					fab.setVisibility(View.GONE);
					animationState = STATE_HIDDEN;
					// Example: A is shown and B has another action id. Case SHOWN falls to
					// SHOWING, which sets end 0. At rest here, B is not yet seen, so setNextFAB(B)
					// runs in case HIDDEN, sets B's icon and grows.
					if(currentFABSetter != null && !visibleOnceForCurrentSetter) {
						setNextFAB(currentFABSetter);
					}
				} else {
					animationState = STATE_SHOWN;
					visibleOnceForCurrentSetter = true;

				}

			}

			@Override
			public void onSpringUpdate(Spring spring) {
				final float scale = (float) spring.getCurrentValue();
				fab.setScaleX(scale);
				fab.setScaleY(scale);
			}
		});
		animationState = STATE_HIDDEN;
		// Starting at scale 0 makes the first setNextFAB grow the button from nothing.
		animation.setCurrentValue(0.0);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		animation.destroy();
		animation = null;
	}

	public void setNextFAB(FABSetter nextFABSetter) {
		this.currentFABSetter = nextFABSetter;
		visibleOnceForCurrentSetter = false;
		if (nextFABSetter != null) {
			// Runs on every call, including the retry after hiding, so a setter can be told twice.
			nextFABSetter.onFABShowing(FABNavigation.this);
		}
		switch (animationState) {
			case STATE_HIDDEN:
				if (currentFABSetter != null) {
					// The icon changes only while hidden, so the swap is never seen.
					fab.setImageResource(currentFABSetter.getFABImageResource());
				}
				showFab();
				break;
			case STATE_HIDING:
				// With the same action the shrink is reversed; otherwise SHOWING sets end 0 again
				// and the shrink continues.
				if (currentFABSetter.getFABActionId() == currentFABActionId) {
					showFab();
					break;
				}
				// fall through
			case STATE_SHOWN:
				// The button is already fully shown, so it counts as seen for this setter when the
				// action stays the same.
				if (currentFABSetter.getFABActionId() == currentFABActionId) {
					visibleOnceForCurrentSetter = true;
				}
				// fall through
			case STATE_SHOWING:
				// The same action keeps the button and its icon, and rebinds the click to the new
				// setter.
				if (currentFABSetter.getFABActionId() == currentFABActionId) {
					showFab();
				} else {
					fab.setOnClickListener(null);
					animation.setEndValue(0.0);
				}
				break;
			default:
				break;
		}
	}

	public void showFab(){
		if(currentFABSetter != null)
			fab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The field is read at click time, so the click goes to whichever setter is
					// current then.
					if (currentFABSetter != null) {
						currentFABSetter.onFABClicked();
					}
				}
			});
		currentFABActionId = currentFABSetter.getFABActionId();
		animation.setEndValue(1.0);
	}

	public interface FABSetter {
		void onFABShowing(FABNavigation navigation);

		void onFABClicked();

		int getFABActionId();

		int getFABImageResource();
	}
}

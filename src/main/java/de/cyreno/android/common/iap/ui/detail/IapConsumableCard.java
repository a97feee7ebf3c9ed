/*
 * Card view for one consumable product that supports a checked state. init inflates the content
 * layout into the card, caches its text views and sets the card's look. Every constructor runs
 * init. setChecked stores the flag and refreshes the drawable state, which adds state_checked so a
 * state-based background can mark the selected card. The owning screen fills in the product fields
 * and the selection listener after construction.
 */
package de.cyreno.android.common.iap.ui.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;
import de.cyreno.liveevents.R;
import de.tv.android.iap.StoreProductInfo;

import java8.util.function.Consumer;

public class IapConsumableCard extends CardView implements Checkable
{
	/**
	 * Merged into the drawable state while checked.
	 */
	public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

	/**
	 * Starts false in every constructor and changes only through setChecked or toggle.
	 */
	public boolean checked;

	@Nullable
	public TextView duration;
	@Nullable
	public TextView durationUnit;
	@Nullable
	public TextView costPerMonth;
	@Nullable
	public TextView discountBadge;
	@Nullable
	public Consumer<SelectedProductData> onProductSelectedListener;

	@Nullable
	public StoreProductInfo productInfo;
	@Nullable
	public IapProduct iapProduct;
	@Nullable
	public IapPlan iapPlan;

	public IapConsumableCard(Context context) {
		super(context);
		checked = false;
		init();
	}

	public IapConsumableCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		checked = false;
		init();
	}

	public IapConsumableCard(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		checked = false;
		init();
	}

	public final void init() {
		// Inflates into this card, so the views looked up below are its children.
		LayoutInflater.from(getContext()).inflate(R.layout.iap_consumable_card_content, this);
		duration = findViewById(R.id.duration);
		durationUnit = findViewById(R.id.durationUnit);
		costPerMonth = findViewById(R.id.costPerMonth);
		discountBadge = findViewById(R.id.discountBadge);

		setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.panelBackground));
		setUseCompatPadding(false);
		setPreventCornerOverlap(false);
		setRadius(getResources().getDimensionPixelSize(R.dimen.cardview_default_radius));
		setClipChildren(false);
		setClipToOutline(false);
	}

	@Override
	public final boolean isChecked() {
		return checked;
	}

	@Override
	public final int[] onCreateDrawableState(int extraSpace) {
		// Reserves one extra slot so that state_checked fits when it is merged.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		refreshDrawableState();
	}

	@Override
	public final void toggle() {
		setChecked(!checked);
	}

	/**
	 * Zero or negative values hide the badge, so the most expensive product shows none.
	 */
	public void setDiscount(int discount) {
		if (discount > 0) {
			discountBadge.setText(getResources().getString(R.string.iap_badge_discount, discount));
			discountBadge.setVisibility(VISIBLE);
		} else {
			discountBadge.setVisibility(GONE);
		}
	}

	public void setOnProductSelectedListener(@Nullable Consumer<SelectedProductData> onProductSelectedListener) {
		this.onProductSelectedListener = onProductSelectedListener;
	}
}

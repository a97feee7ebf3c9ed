package de.cyreno.android.common.ui.recycler_view;

import androidx.annotation.NonNull;

import java8.lang.Integers;

/**
 * The {@link SortedItem} implementation for items not having an id or other unique information. This class simply uses
 * an ascending integer position defined in its constructor instance.
 */
public abstract class SortedPositionItem<F extends ViewHolderFactory> implements SortedItem<F> {

    /** The position to define the {@link #getItemId()} and the {@link #compareTo(SortedItem)} result */
    public final int position;

    public SortedPositionItem(final int position) {
        this.position = position;
    }

    /**
     * The id equals the position, so two items created with the same position are treated as the
     * same item.
     */
    @Override
    public final long getItemId() {
        return this.position;
    }

    @Override
    public final int compareTo(@NonNull SortedItem other) {
        // Against any SortedItem that is not a SortedPositionItem this always returns 1, so
        // position items sort after such items.
        return (other instanceof SortedPositionItem) ? Integers.compare(this.position, ((SortedPositionItem<?>) other).position) : 1;
    }
}

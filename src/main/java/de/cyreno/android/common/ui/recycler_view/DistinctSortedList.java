package de.cyreno.android.common.ui.recycler_view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import java.util.HashMap;

import java8.util.Objects;

/**
 * This is a wrapper around a {@link SortedList} that makes sure, a logical item is only displayed once, even if it
 * exists more than once in its data source. For this it uses a {@link HashMap}, where it stores all items that are
 * handed to {@link #add}.
 * <p>
 * If an item is added, where there is already an item with the same {@link #callback} `itemId`, the old item is
 * removed from the {@link HashMap} and then from the {@link SortedList} before the new one is added.
 *
 * @param <T> The item type of the {@link SortedList}
 * @param <K> The item id type (which is also the key for the {@link HashMap})
 */
public final class DistinctSortedList<T, K> {

    /** The list where it stores its items */
    public final SortedList<T> list;
    /** The map storing the items by their id */
    public final HashMap<K, T> items;
    /** The callback to get the items id's */
    public final Callback<T, K> callback;

    /**
     * Creates a new instance using the given parameters
     *
     * @param itemClass The class of the item type.
     * @param adapter   The class instance of the recycler view adapter which is used to delegate the item operations to
     * @param callback  The callback to get the items id's
     */
    public DistinctSortedList(@NonNull Class<T> itemClass, @NonNull RecyclerView.Adapter adapter, @NonNull Callback<T, K> callback) {
        this.callback = callback;
        this.items = new HashMap<>();
        // The SortedList reports its changes to the adapter through AdapterCallback, so list and
        // adapter stay in step without manual notify calls.
        this.list = new SortedList<>(itemClass, new AdapterCallback<>(adapter, callback));
    }

    /**
     * This method adds the given item to the {@link SortedList}. Before actually adding it, it calls {@link
     * #removeByKey(Object)} with the item id returned by the {@link Callback#getItemId} method where this object
     * was provided in the constructor.
     *
     * @param item The item to add
     */
    public void add(@NonNull T item) {
        // The id is read once and used both for removal and as the map key, so the two always
        // agree.
        K itemId = callback.getItemId(item);
        // Removing first keeps at most one item per id; a newer item with the same id replaces the
        // older one even if it sorts to a different place.
        removeByKey(itemId);
        items.put(itemId, item);
        list.add(item);
    }

    /**
     * @return the item at the given position of the {@link SortedList}
     */
    public T get(int index) {
        return list.get(index);
    }

    /**
     * This method looks for an item with the given item id in the {@link #items} map and removes it with a call to
     * {@link SortedList#remove}.
     *
     * @param itemId The id of the item to remove
     */
    public void removeByKey(@NonNull K itemId) {
        // The map holds the exact instance that was added, which is what SortedList.remove needs
        // to find it again.
        T item = items.remove(itemId);
        // An unknown id is a no-op.
        if (item != null) {
            list.remove(item);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            DistinctSortedList<?, ?> that = (DistinctSortedList<?, ?>) o;
            // Equality only looks at the id-to-item map, not at the list order or the callback.
            return Objects.equals(items, that.items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(items);
    }

    /**
     * This callback interface provides the id to identify an item in an {@link DistinctSortedList}.
     *
     * @param <T> The item type of the {@link DistinctSortedList}
     * @param <K> The item id type
     */
    public interface Callback<T, K> {
        /**
         * @return The id of the provided item
         */
        K getItemId(@NonNull T item);
    }

    /**
     * This is the actual {@link SortedListAdapterCallback}-class, using the {@link Callback} instance in order to
     * identify the items; ordering and content comparison are delegated to {@link SortedItem}.
     *
     * @param <A> The item type of the {@link DistinctSortedList}
     * @param <B> The type of the item id
     */
    static public final class AdapterCallback<A, B> extends SortedListAdapterCallback<A> {
        public final Callback<A, B> callback;

        public AdapterCallback(RecyclerView.Adapter adapter, Callback<A, B> callback) {
            super(adapter);
            this.callback = callback;
        }

        /**
         * Every item must implement SortedItem; any other item type fails here with a
         * ClassCastException.
         */
        @Override
        public final int compare(A o1, A o2) {
            return ((SortedItem) o1).compareTo((SortedItem) o2);
        }

        @Override
        public final boolean areContentsTheSame(A oldItem, A newItem) {
            // this must not be called if areItemsTheSame is false
            return areItemsTheSame(oldItem, newItem) && ((SortedItem) oldItem).compareContents((SortedItem) newItem);
        }

        @Override
        public final boolean areItemsTheSame(A item1, A item2) {
            // Ids are compared with Objects.equals, so two null ids count as the same item.
            return Objects.equals(callback.getItemId(item1), callback.getItemId(item2));
        }
    }
}

/*
 * A detail page row shows the first trivia entry and the total number of entries. Its button hands
 * the show and the whole trivia list to onClickListener.
 */
package de.cyreno.android.common.epg.ui.detail;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.NewsEntry;
import de.cyreno.android.api.models.Show;
import de.cyreno.android.common.databinding.EpgDetailItemTriviaBinding;
import de.cyreno.liveevents.R;

import java.util.List;

import java8.util.function.BiConsumer;

public final class ItemTriviaPreview extends EpgDetailBindingItem {

    public final @NonNull List<NewsEntry> trivia;
    public final @NonNull BiConsumer<Show, List<NewsEntry>> onClickListener;

    public ItemTriviaPreview(Show show, Broadcast broadcast, @NonNull List<NewsEntry> trivia, @NonNull BiConsumer<Show, List<NewsEntry>> onClickListener) {
        super(broadcast, show);
        this.trivia = trivia;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_trivia;
    }

    @Override
    public void onBindVariables(ViewDataBinding binding) {
        EpgDetailItemTriviaBinding b = (EpgDetailItemTriviaBinding)binding;
        // trivia must hold at least one entry; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        b.setTrivia(trivia.get(0));
        b.setTriviaCount(trivia.size());
        // show is the one given to the constructor and is passed without a null check.
        b.btnMore.setOnClickListener(v -> onClickListener.accept(show, trivia));
    }
}

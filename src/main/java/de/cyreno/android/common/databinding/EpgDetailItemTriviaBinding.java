/*
 * Declares the trivia row binding: a NewsEntry, a count of trivia entries and the btnMore button.
 * The subclass hands in the button from its mapped views. The setters are abstract and the getters
 * return the stored fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.NewsEntry;

public abstract class EpgDetailItemTriviaBinding extends ViewDataBinding {

    public EpgDetailItemTriviaBinding(Object _bindingComponent, View _root, Button btnMore) {
        super(_bindingComponent, _root, 0);
        this.btnMore = btnMore;
    }
    @NonNull
    public final Button btnMore;
    public abstract void setTrivia(NewsEntry trivia);

    public abstract void setTriviaCount(int triviaCount);

    public NewsEntry mTrivia;
    public int mTriviaCount;

    public NewsEntry getTrivia() {
        return mTrivia;
    }

    public int getTriviaCount() {
        return mTriviaCount;
    }
}

/*
 * Declares the binding contract for a comment input area made of a create button, an edit text and
 * a content wrapper. Six observable variables cover the remaining character count, its color and
 * its visibility, whether input is enabled, the comment text and the overall visibility. Each
 * variable is set through an abstract setter and read back through its getter.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class UserCommentCreationBinding extends ViewDataBinding {
    public UserCommentCreationBinding(Object _bindingComponent, View _root, ImageButton butCreateComment, EditText etCreateComment, LinearLayout linContentWrapper) {
        // Six observable slots are reserved, one for each observable variable set through the
        // abstract setters.
        super(_bindingComponent, _root, 6);
        this.butCreateComment = butCreateComment;
        this.etCreateComment = etCreateComment;
        this.linContentWrapper = linContentWrapper;
    }

    public abstract void setCharsLeft(ObservableField<String> charsLeft);

    public abstract void setCharsLeftColor(ObservableField<Integer> charsLeftColor);

    public abstract void setCharsLeftVisible(ObservableBoolean charsLeftVisible);

    public abstract void setInputEnabled(ObservableBoolean inputEnabled);

    public abstract void setNewCommentText(ObservableField<String> newCommentText);

    public abstract void setVisible(ObservableBoolean visible);

    // view field(s)
    @NonNull
    public final ImageButton butCreateComment;
    @NonNull
    public final EditText etCreateComment;
    @NonNull
    public final LinearLayout linContentWrapper;
    // data(s)
    public ObservableField<String> mCharsLeft;
    /**
     * The color is held as an Integer, so reading it can give null until a value is set.
     */
    public ObservableField<Integer> mCharsLeftColor;
    public ObservableBoolean mCharsLeftVisible;
    public ObservableBoolean mInputEnabled;
    public ObservableField<String> mNewCommentText;
    public ObservableBoolean mVisible;

    public ObservableField<String> getCharsLeft() {
        return mCharsLeft;
    }

    public ObservableField<Integer> getCharsLeftColor() {
        return mCharsLeftColor;
    }

    public ObservableBoolean getCharsLeftVisible() {
        return mCharsLeftVisible;
    }

    public ObservableBoolean getInputEnabled() {
        return mInputEnabled;
    }

    public ObservableField<String> getNewCommentText() {
        return mNewCommentText;
    }

    public ObservableBoolean getVisible() {
        return mVisible;
    }
}

/*
 * Pushes six observable values into a comment-entry layout: the edit field's text, the enabled
 * state of the field and its button, the wrapper's visibility, and the counter label's text, color
 * and visibility. Each typed setter and each observable change callback sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those bits, clears
 * them and updates only the views whose group mask matches. invalidateAll sets a bit that every
 * group mask contains, so the first pass after construction applies all values.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class UserCommentCreationBindingImpl extends UserCommentCreationBinding  {

    @NonNull
    public final TextView mboundView1;
    /**
     * Bitmask of pending changes, always read and written under synchronized(this). Each variable
     * has its own bit: 0x1 comment text, 0x2 counter text, 0x4 input enabled, 0x8 counter color,
     * 0x10 counter visible, 0x20 wrapper visible. 0x80 stands for everything. The field starts at
     * -1 until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public UserCommentCreationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private UserCommentCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped array holds the wrapper LinearLayout at index 0, the counter TextView at 1,
        // the EditText at 2 and the ImageButton at 3. Their tags are cleared once the views have
        // been located.
        super(bindingComponent, root, (android.widget.ImageButton) bindings[3], (android.widget.EditText) bindings[2], (android.widget.LinearLayout) bindings[0]);
        this.butCreateComment.setTag(null);
        this.etCreateComment.setTag(null);
        this.linContentWrapper.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can be looked up from its view.
        root.setTag(R.id.dataBinding, this);
        // Without this call nothing would be marked dirty, and the first executeBindings would
        // leave every view untouched.
        invalidateAll();
    }

    private static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size and matches the indices 0 to 3 that the constructor reads.
        return ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. 0x80 is part of every mask tested in
                // executeBindings (0x81, 0x92, 0x84, 0x88, 0xa0), so every view group is
                // rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so values can only arrive through the typed setters below.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot that the setters passed to updateRegistration, from 0 for the
        // comment text to 5 for the wrapper visibility. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewCommentText(fieldId);
            case 1 :
                return onChangeCharsLeft(fieldId);
            case 2 :
                return onChangeInputEnabled(fieldId);
            case 3 :
                return onChangeCharsLeftColor(fieldId);
            case 4 :
                return onChangeCharsLeftVisible(fieldId);
            case 5 :
                return onChangeVisible(fieldId);
        }
        return false;
    }
    private boolean onChangeNewCommentText(int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id returns false and leaves the flags
        // unchanged, and the five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCharsLeft(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCharsLeftColor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCharsLeftVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setNewCommentText(@Nullable ObservableField<String> NewCommentText) {
        // updateRegistration moves this binding's listener in slot 0 onto the new observable, so
        // later changes reach onFieldChange case 0. The dirty bit plus requestRebind then schedule
        // a pass that reads it. The five setters below repeat this with their own slot and bit.
        updateRegistration(0, NewCommentText);
        this.mNewCommentText = NewCommentText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public final void setCharsLeft(@Nullable ObservableField<String> CharsLeft) {
        updateRegistration(1, CharsLeft);
        this.mCharsLeft = CharsLeft;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setInputEnabled(@Nullable ObservableBoolean InputEnabled) {
        updateRegistration(2, InputEnabled);
        this.mInputEnabled = InputEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public final void setCharsLeftColor(@Nullable ObservableField<Integer> CharsLeftColor) {
        updateRegistration(3, CharsLeftColor);
        this.mCharsLeftColor = CharsLeftColor;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setCharsLeftVisible(@Nullable ObservableBoolean CharsLeftVisible) {
        updateRegistration(4, CharsLeftVisible);
        this.mCharsLeftVisible = CharsLeftVisible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void setVisible(@Nullable ObservableBoolean Visible) {
        updateRegistration(5, Visible);
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newCommentTextJavaLangObjectNullObservableField = null;
        // Each observable is read once into a local, so the whole pass works on one consistent set
        // of references.
        androidx.databinding.ObservableField<java.lang.String> newCommentText = mNewCommentText;
        androidx.databinding.ObservableField<java.lang.String> charsLeft = mCharsLeft;
        androidx.databinding.ObservableBoolean inputEnabled = mInputEnabled;
        androidx.databinding.ObservableField<java.lang.Integer> charsLeftColor = mCharsLeftColor;
        androidx.databinding.ObservableBoolean charsLeftVisible = mCharsLeftVisible;
        androidx.databinding.ObservableBoolean visible = mVisible;

        // If no observable is set, or it holds null, the edit field receives null.
        if ((dirtyFlags & 0x81L) != 0) {
                if (newCommentText != null) {
                    newCommentTextJavaLangObjectNullObservableField = newCommentText.get();
                }
        }
        java.lang.String charsLeftJavaLangObjectNullObservableField = null;
        int visibleCharsLeftBooleanTrueVisibleCharsLeftBooleanFalseVISIBLEGONE = 0;
        boolean charsLeftVisible_ = false;
        // Mask 0x92 covers the counter text (0x2), the counter visibility (0x10) and 0x80. Both
        // values go into one adapter call, so a change to either one recomputes both.
        if ((dirtyFlags & 0x92L) != 0) {

                if (charsLeft != null) {
                    charsLeftJavaLangObjectNullObservableField = charsLeft.get();
                }
                if (charsLeftVisible != null) {
                    charsLeftVisible_ = charsLeftVisible.get();
                }
            if((dirtyFlags & 0x92L) != 0) {
                if (charsLeftVisible_) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // A null observable or false yields View.GONE. For example, charsLeftVisible true
            // shows the counter with charsLeft's text.
            visibleCharsLeftBooleanTrueVisibleCharsLeftBooleanFalseVISIBLEGONE = charsLeftVisible_ ? View.VISIBLE : View.GONE;
        }
        boolean inputEnabled_ = false;
        // A missing observable leaves inputEnabled_ false, which disables both the field and the
        // button.
        if ((dirtyFlags & 0x84L) != 0) {

                if (inputEnabled != null) {
                    inputEnabled_ = inputEnabled.get();
                }
        }
        java.lang.Integer charsLeftColor_ = null;
        int charsLeftColor_C_D = 0;
        // A missing observable or a null value leaves the color at 0, which as an ARGB int is
        // fully transparent.
        if ((dirtyFlags & 0x88L) != 0) {

                if (charsLeftColor != null) {
                    charsLeftColor_ = charsLeftColor.get();
                }


                if (charsLeftColor_ != null) {
                    charsLeftColor_C_D = charsLeftColor_;
                }
        }
        boolean visible_ = false;
        int visibleLinContentWrapperBooleanTrueConstantVisibleLinContentWrapperBooleanFalseConstantGONE = 0;
        // Mask 0xa0 covers the wrapper visibility (0x20) and 0x80. A null observable hides the
        // whole wrapper with GONE.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (visible != null) {
                    visible_ = visible.get();
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if (visible_) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            visibleLinContentWrapperBooleanTrueConstantVisibleLinContentWrapperBooleanFalseConstantGONE = visible_ ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The button and the edit field always share the same enabled state.
            this.butCreateComment.setEnabled(inputEnabled_);
            this.etCreateComment.setEnabled(inputEnabled_);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            CustomBindingAdapter.setText(this.etCreateComment, newCommentTextJavaLangObjectNullObservableField);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.linContentWrapper.setVisibility(visibleLinContentWrapperBooleanTrueConstantVisibleLinContentWrapperBooleanFalseConstantGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView1.setTextColor(charsLeftColor_C_D);
        }
        // The counter's text and visibility are applied in one call; its color was set just above
        // under its own mask.
        if ((dirtyFlags & 0x92L) != 0) {

            CustomBindingAdapter.setTextAndVisibility(this.mboundView1, charsLeftJavaLangObjectNullObservableField, visibleCharsLeftBooleanTrueVisibleCharsLeftBooleanFalseVISIBLEGONE);
        }
    }

}

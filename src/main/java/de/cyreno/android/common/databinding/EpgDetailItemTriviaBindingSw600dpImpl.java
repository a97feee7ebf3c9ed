/*
 * Binds the same trivia data as EpgDetailItemTriviaBindingImpl, using the same three slots, dirty
 * bits, property ids and included item_icon_text binding. Setters mark bit 0x1 or 0x2 and request
 * a rebind, and invalidateAll marks 0x4 and invalidates the child. executeBindings pushes the
 * title, text, icon and formatted count into the child and the button, then runs the child's
 * bindings. It differs from the other class only in executeBindings, which computes and applies
 * values in a different order: title before text, and the icon last.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.cyreno.android.api.models.NewsEntry;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class EpgDetailItemTriviaBindingSw600dpImpl extends EpgDetailItemTriviaBinding {

    /**
     * The include table puts the item_icon_text binding in slot 2, under the view at index 0.
     */
    public static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"item_icon_text"}
            , new int[] {2}
            , new int[] {R.layout.item_icon_text});
    }
    /**
     * Bits: 0x1 is a trivia change, 0x2 is a count change, and 0x4 is a full refresh.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ItemIconTextBinding mboundView0;

    public EpgDetailItemTriviaBindingSw600dpImpl(@NonNull View root, DataBindingComponent component) {
        // Mapping happens first because the button from slot 1 must be passed to the superclass
        // constructor.
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, sIncludes, null));
    }

    private EpgDetailItemTriviaBindingSw600dpImpl(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (Button) bindings[1]);
        this.btnMore.setTag(null);
        this.mboundView0 = (ItemIconTextBinding) bindings[2];
        // Registers the included binding as contained by this one, so its rebind requests route
        // through this binding.
        setContainedBinding(this.mboundView0);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh reach the included layout's own
        // views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work is reported as this binding's pending work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter racing this pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsEntry trivia = mTrivia;
        int triviaCount = mTriviaCount;
        java.lang.String meta = null;
        java.lang.String triviaCountString = null;
        android.graphics.drawable.Drawable mboundView0IconResource = null;
        android.content.Context mboundView0MboundView0Context = null;
        java.lang.String title = null;

        // Mask 0x5 covers a trivia change or a full refresh. With a null trivia, both the title
        // and the text reach the child as null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (trivia != null) {
                    // read trivia.text
                    meta = trivia.getText();
                    // read trivia.title
                    title = trivia.getTitle();
                }
        }
        // Mask 0x6: after setTriviaCount(5) alone the flags are 0x2, so only the button label is
        // reformatted, and the 0x5 and 0x4 branches are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // read @string/lbl_more_trivia
                triviaCountString = this.btnMore.getResources().getString(R.string.lbl_more_trivia, triviaCount);
        }
        // The trivia icon is loaded only on a full refresh, using the root view's context.
        if ((dirtyFlags & 0x4L) != 0) {

                // read the root view's context
                mboundView0MboundView0Context = getRoot().getContext();

                // read @drawable/icon_trivia
                mboundView0IconResource = AppCompatResources.getDrawable(mboundView0MboundView0Context, R.drawable.icon_trivia);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindingAdapter.setText(this.btnMore, triviaCountString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setTitle(title);
                this.mboundView0.setMeta(meta);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setIconResource(mboundView0IconResource);
        }
        // Executes the child's pending bindings immediately, so the values just set show up in
        // this pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused; the typed setters are the only way in.
        return false;
    }

    @Override
    public final void setTrivia(@Nullable NewsEntry Trivia) {
        this.mTrivia = Trivia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public final void setTriviaCount(int TriviaCount) {
        this.mTriviaCount = TriviaCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

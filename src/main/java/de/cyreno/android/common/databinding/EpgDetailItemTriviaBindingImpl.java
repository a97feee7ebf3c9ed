/*
 * Fills a trivia row. An included item_icon_text layout receives an icon and the entry's title and
 * text, and the btnMore button shows the count formatted through the lbl_more_trivia string. The
 * included layout has its own binding. This class registers it as contained, forwards invalidation
 * and the lifecycle owner to it, counts its pending work in hasPendingBindings, and ends each
 * executeBindings pass by running the child's bindings. Each setter sets its own dirty bit, so a
 * pass only touches views whose inputs changed.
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

public final class EpgDetailItemTriviaBindingImpl extends EpgDetailItemTriviaBinding {

    /**
     * Describes the include: under the view at index 0 sits item_icon_text, whose binding is
     * placed in slot 2 of the three mapped slots.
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
     * Bits: 0x1 means the trivia changed, 0x2 means the count changed, and 0x4 is the full refresh
     * from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ItemIconTextBinding mboundView0;

    public EpgDetailItemTriviaBindingImpl(@NonNull View root, DataBindingComponent component) {
        // The views must be mapped before the superclass constructor runs, because the button in
        // slot 1 is one of its arguments; the delegating constructor achieves that order.
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, sIncludes, null));
    }

    private EpgDetailItemTriviaBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (Button) bindings[1]);
        this.btnMore.setTag(null);
        this.mboundView0 = (ItemIconTextBinding) bindings[2];
        // Registers the included binding as contained by this one, so rebind requests it makes are
        // routed through this binding.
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
        // The child is invalidated too, so a full refresh also reruns the included layout's own
        // bindings.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding uses the same lifecycle owner as this
        // one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsEntry trivia = mTrivia;
        int triviaCount = mTriviaCount;
        android.graphics.drawable.Drawable mboundView0IconResource = null;
        java.lang.String meta = null;
        java.lang.String triviaCountString = null;
        java.lang.String title = null;
        android.content.Context mboundView0MboundView0Context = null;

        // The icon drawable is loaded only on a full refresh (0x4); a setter call alone never
        // reloads it.
        if ((dirtyFlags & 0x4L) != 0) {

                // read the root view's context
                mboundView0MboundView0Context = getRoot().getContext();

                // read @drawable/icon_trivia
                mboundView0IconResource = AppCompatResources.getDrawable(mboundView0MboundView0Context, R.drawable.icon_trivia);
        }
        // Mask 0x5 means a new trivia or a full refresh rereads the title and text. A null trivia
        // leaves both null, and those nulls are then pushed to the included binding.
        if ((dirtyFlags & 0x5L) != 0) {

                if (trivia != null) {
                    // read trivia.text
                    meta = trivia.getText();
                    // read trivia.title
                    title = trivia.getTitle();
                }
        }
        // Mask 0x6: for example, setTriviaCount(3) alone leaves the flags at 0x2. Only this branch
        // and the button text then run, and the title, text and icon are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // read @string/lbl_more_trivia
                triviaCountString = this.btnMore.getResources().getString(R.string.lbl_more_trivia, triviaCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindingAdapter.setText(this.btnMore, triviaCountString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setIconResource(mboundView0IconResource);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setMeta(meta);
                this.mboundView0.setTitle(title);
        }
        // Runs the included binding's pending work now, so the values set above reach its views in
        // this same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted; the trivia and count are set only through the typed setters.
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

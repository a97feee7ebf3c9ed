/*
 * Binds a competition name, a button label, a click listener and a team list to a table link card.
 * The competition, the teams and the relegation strategy are also passed on to a
 * SoccerTableExcerptView. Each setter sets one dirty bit (relegation 0x1, button text 0x2, teams
 * 0x4, competition 0x8, listener 0x10) and requests a rebind, while invalidateAll sets 0x20.
 * executeBindings clears the flags under the lock and updates only the views whose own bit, or
 * 0x20, is set.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.soccer.util.RelegationStrategy;
import de.cyreno.android.common.soccer.views.SoccerTableExcerptView;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java.util.Collection;

public final class SoccerTableLinkBindingImpl extends SoccerTableLinkBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The card view is found by id into slot 4 and has no field of its own.
        sViewsWithIds.put(R.id.card, 4);
    }

    @NonNull
    public final SoccerTableExcerptView mboundView3;
    public long mDirtyFlags = -1L;

    public SoccerTableLinkBindingImpl(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Five slots: the root at 0, the title at 1, the channel button at 2, the excerpt view at
        // 3 and the card at 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SoccerTableLinkBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.channelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (SoccerTableExcerptView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask in executeBindings, so the next pass refreshes every
            // view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // Variables cannot be set by id; only the typed setters store them.
        return false;
    }

    @Override
    public final void setCompetition(final de.cyreno.android.api.models.SoccerCompetition Competition) {
        this.mCompetition = Competition;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setRelegationStrategy(final de.cyreno.android.common.soccer.util.RelegationStrategy RelegationStrategy) {
        this.mRelegationStrategy = RelegationStrategy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        requestRebind();
    }

    @Override
    public final void setOnTableLinkClickListener(final android.view.View.OnClickListener OnTableLinkClickListener) {
        this.mOnTableLinkClickListener = OnTableLinkClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    @Override
    public final void setTeams(final java.util.Collection<de.cyreno.android.api.models.SoccerCompetitionTeam> Teams) {
        this.mTeams = Teams;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
        requestRebind();
    }

    @Override
    public final void setButtonText(final java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        String rendererCompetitionCompetitionName = null;
        OnClickListenerImpl onClickListenerImpl = null;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter called during the bind sets
            // its bit again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables
        final RelegationStrategy mRelegationStrategy = this.mRelegationStrategy;
        final String mButtonText = this.mButtonText;
        final Collection<SoccerCompetitionTeam> mTeams = this.mTeams;
        final SoccerCompetition mCompetition = this.mCompetition;
        final View.OnClickListener mOnTableLinkClickListener = this.mOnTableLinkClickListener;

        // Example: setCompetition alone gives flags 0x8, so only the 0x28 blocks run. They read
        // the name for the title and hand the competition to the excerpt view. A null competition
        // leaves the title text null.
        if ((dirtyFlags & 0x28L) != 0L && mCompetition != null) {
            rendererCompetitionCompetitionName = mCompetition.getCompetitionName();
        }

        // A null listener skips the proxy, so the button receives null.
        if ((dirtyFlags & 0x30L) != 0L && mOnTableLinkClickListener != null) {
            // reuse the proxy listener between rebinds
            OnClickListenerImpl onClickListenerImplProxy = mOnTableLinkClickListenerOnClickAndroidViewViewOnClickListener;
            if (onClickListenerImplProxy == null) {
                onClickListenerImplProxy = new OnClickListenerImpl();
                mOnTableLinkClickListenerOnClickAndroidViewViewOnClickListener = onClickListenerImplProxy;
            }
            onClickListenerImpl = onClickListenerImplProxy;
            onClickListenerImpl.value = mOnTableLinkClickListener;
        }

        if ((dirtyFlags & 0x30L) != 0L) {
            // The button's listener is the shared proxy, whose value is replaced on each bind.
            this.channelButton.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            CustomBindingAdapter.setText(this.channelButton, mButtonText);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // The relegation strategy, competition and teams are forwarded separately, each only
            // when its own bit or 0x20 is set.
            this.mboundView3.setRelegationStrategy(mRelegationStrategy);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            this.mboundView3.setCompetition(mCompetition);
            CustomBindingAdapter.setText(this.title, rendererCompetitionCompetitionName);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // Example: setTeams alone gives 0x4, so this is the only call that runs.
            this.mboundView3.setTeams(mTeams);
        }
    }

    /**
     * Forwards clicks to value, which is only ever assigned a non-null listener before the proxy
     * is attached.
     */
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        @Override
        public final void onClick(final android.view.View view) {
            value.onClick(view);
        }

    }

    /**
     * Created on the first bind that has a non-null listener and reused after that.
     */
    public OnClickListenerImpl mOnTableLinkClickListenerOnClickAndroidViewViewOnClickListener;

}

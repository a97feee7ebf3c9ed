/*
 * Binds one penalty-shootout row, showing shot A on the left and shot B on the right, each as a
 * hit-or-miss icon and a player name. The setters store a shot, set that shot's dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the object's lock and
 * touches only the views whose inputs changed. Bit 0x1 stands for shot B, 0x2 for shot A and 0x4
 * for a full refresh, so each side is redrawn when its own bit or 0x4 is set.
 */
package de.cyreno.android.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.api.models.SoccerPenaltyShootoutShot;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class SoccerGamePenaltyItemBindingImpl extends SoccerGamePenaltyItemBinding {

    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ImageView mboundView4;

    public SoccerGamePenaltyItemBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        // mapBindings returns the five views by position: the root LinearLayout at 0, shot A's
        // icon and name at 1 and 2, and shot B's name and icon at 3 and 4. The following
        // setTag(null) calls clear the tags that were used to locate these views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, and both masks checked in executeBindings (0x5 and 0x6)
                // include it, so one pass after this refreshes both sides.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final void setShotA(SoccerPenaltyShootoutShot ShotA) {
        // The shot is stored before its bit is set under the lock, so a pass that sees 0x2 also
        // reads the new shot.
        this.mShotA = ShotA;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public final void setShotB(SoccerPenaltyShootoutShot ShotB) {
        this.mShotB = ShotB;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and gets its own rebind, rather than being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SoccerPenaltyShootoutShot shotB = mShotB;
        SoccerPenaltyShootoutShot shotA = mShotA;
        java.lang.String shotBPlayer = null;
        boolean shotBScored = false;
        java.lang.String shotAPlayer = null;
        boolean shotAScored = false;
        Drawable shotBDrawable = null;
        Drawable shotADrawable = null;

        // 0x5 is shot B's bit plus the full-refresh bit. For example, after only setShotA the
        // flags are 0x2, and 0x2 & 0x5 is 0, so shot B's views keep their current content.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null shot B the player stays null and scored stays false, so the miss
                // icon is chosen for that side.
                if (shotB != null) {
                    // read shotB.player
                    shotBPlayer = shotB.getPlayer();
                    // read shotB.scored
                    shotBScored = shotB.getScored();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(shotBScored) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read shotB.scored ? @drawable/soccer_penalty_hit : @drawable/soccer_penalty_miss
                shotBDrawable = shotBScored ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.soccer_penalty_hit) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.soccer_penalty_miss);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null shot A leaves scored false and the player null, the same way as for shot
                // B above.
                if (shotA != null) {
                    // read shotA.scored
                    shotAScored = shotA.getScored();
                    // read shotA.player
                    shotAPlayer = shotA.getPlayer();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(shotAScored) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read shotA.scored ? @drawable/soccer_penalty_hit : @drawable/soccer_penalty_miss
                shotADrawable = shotAScored ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.soccer_penalty_hit) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.soccer_penalty_miss);
        }
        // goneIfNUll is given the shot object itself, not the player name, for both the icon and
        // the name view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setImageDrawable(shotADrawable);
            CustomBindingAdapter.goneIfNUll(this.mboundView1, shotA);
            CustomBindingAdapter.setText(this.mboundView2, shotAPlayer);
            CustomBindingAdapter.goneIfNUll(this.mboundView2, shotA);
        }
        // Shot B's name view is at index 3 and its icon at index 4, the reverse of shot A's order.
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingAdapter.setText(this.mboundView3, shotBPlayer);
            CustomBindingAdapter.goneIfNUll(this.mboundView3, shotB);
            this.mboundView4.setImageDrawable(shotBDrawable);
            CustomBindingAdapter.goneIfNUll(this.mboundView4, shotB);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills one row of a competition table from a team object and five flags. Each setter stores its
 * value, sets its own dirty bit (isBottom 1, isTopRelegation 2, isBottomRelegation 4,
 * showIndicators 8, team 16, isTop 32), sends its property id and requests a rebind; invalidateAll
 * sets bit 64 for a full rebind. executeBindings takes and clears these bits under the lock and
 * tests them against masks that list the inputs of each view. It records each branch taken as
 * higher bits of its local copy, and these bits then decide which arrow drawable and tint the
 * indicator gets.
 */
package de.cyreno.android.common.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.ui.views.ShadowImageView;
import de.cyreno.liveevents.R;

public final class SoccerCompetitionTableItemBindingImpl extends SoccerCompetitionTableItemBinding {
    /**
     * Low bits 1 to 64 are the input bits listed above. Bits 128 and up are set only in the local
     * copy inside executeBindings and are never stored back here.
     */
    public long mDirtyFlags;
    @NonNull
    public final ShadowImageView mboundView3;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public SoccerCompetitionTableItemBindingImpl(@NonNull View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // Maps the eight views of the layout, from the LinearLayout root at index 0 to the points
        // text at index 7.
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null);
        this.mDirtyFlags = -1;

        ((LinearLayout) objArr[0]).setTag(null);

        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.mboundView1 = appCompatImageView;
        appCompatImageView.setTag(null);

        TextView textView = (TextView) objArr[2];
        this.mboundView2 = textView;
        textView.setTag(null);

        ShadowImageView shadowImageView = (ShadowImageView) objArr[3];
        this.mboundView3 = shadowImageView;
        shadowImageView.setTag(null);

        TextView textView2 = (TextView) objArr[4];
        this.mboundView4 = textView2;
        textView2.setTag(null);

        TextView textView3 = (TextView) objArr[5];
        this.mboundView5 = textView3;
        textView3.setTag(null);

        TextView textView4 = (TextView) objArr[6];
        this.mboundView6 = textView4;
        textView4.setTag(null);

        TextView textView5 = (TextView) objArr[7];
        this.mboundView7 = textView5;
        textView5.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return false;
    }

    @Override
    public final void setIsBottomRelegationTeam(boolean z) {
        this.mIsBottomRelegationTeam = z;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void setIsBottomTeam(boolean z) {
        this.mIsBottomTeam = z;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void setIsTopRelegationTeam(boolean z) {
        this.mIsTopRelegationTeam = z;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public final void setIsTopTeam(boolean z) {
        this.mIsTopTeam = z;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void setShowIndicators(boolean z) {
        this.mShowIndicators = z;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(168);
        requestRebind();
    }

    @Override
    public final void setTeam(SoccerCompetitionTeam soccerCompetitionTeam) {
        this.mTeam = soccerCompetitionTeam;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z2 = this.mIsBottomTeam;
        boolean z3 = this.mIsTopRelegationTeam;
        boolean z4 = this.mIsBottomRelegationTeam;
        boolean z5 = this.mShowIndicators;
        SoccerCompetitionTeam soccerCompetitionTeam = this.mTeam;
        boolean z6 = this.mIsTopTeam;
        // Mask 103 combines bits 1, 2, 4, 32 and 64, every input that the indicator tint depends
        // on.
        if ((j & 103) != 0) {
            if ((j & 103) != 0) {
                j = z3 ? j | 262144 : j | 131072;
            }
        }
        boolean z = false;
        int i = 0;
        // Mask 72 is showIndicators or a full rebind. The indicator image is visible (0) when the
        // flag is true and gone (8) otherwise.
        if ((j & 72) != 0) {
            if ((j & 72) != 0) {
                j = z5 ? j | 1048576 : j | 524288;
            }
            i = z5 ? 0 : 8;
        }
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // Mask 80 is a team change or a full rebind. A null team yields zero counts, so every
        // number shows "0" and the name and image URL stay null.
        if ((j & 80) != 0) {
            int goalsGot;
            int position;
            int goalsShot;
            int points;
            int gamesPlayed;
            if (soccerCompetitionTeam != null) {
                goalsGot = soccerCompetitionTeam.getGoalsGot();
                str3 = soccerCompetitionTeam.getImageSmallPhone();
                position = soccerCompetitionTeam.getPosition();
                str4 = soccerCompetitionTeam.getName();
                goalsShot = soccerCompetitionTeam.getGoalsShot();
                points = soccerCompetitionTeam.getPoints();
                gamesPlayed = soccerCompetitionTeam.getGamesPlayed();
            } else {
                gamesPlayed = 0;
                goalsGot = 0;
                position = 0;
                goalsShot = 0;
                points = 0;
            }
            str2 = String.valueOf(position);
            str7 = String.valueOf(points);
            str6 = String.valueOf(gamesPlayed);
            // Goal difference is goals shot minus goals got, for example 30 and 12 give "18", and
            // 10 and 15 give "-5".
            str5 = String.valueOf(goalsShot - goalsGot);
        }
        // Mask 97 is isBottom, isTop or a full rebind, the inputs of the arrow drawable. Bit 2048
        // (not top) lets the bottom arrow be chosen further down.
        if ((j & 97) != 0) {
            if ((j & 32768) != 0) {
                if (z6) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            if ((j & 97) != 0) {
                if (z6) {
                    j |= 4096;
                } else {
                    j |= 2048;
                }
            }
        }
        if ((j & 103) != 0) {
            // either relegation flag marks the team as a relegation team
            if (z3) {
                z4 = true;
            }
            if ((j & 103) != 0) {
                if (z4) {
                    j |= 65536;
                } else {
                    j |= 32768;
                }
            }
            // z now holds "is relegation team" and only decides the tint at the end. Bit 32768
            // marks the non-relegation case, in which the tint falls through to the top or bottom
            // colour.
            z = z4;
        }
        // This repeats the top-team branch after 32768 may have been set above, so bit 512 (not
        // top and not relegation) is present before the bottom tint is picked.
        if ((j & 32768) != 0) {
            if ((j & 32768) != 0) {
                if (z6) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            if ((j & 97) != 0) {
                if (z6) {
                    j |= 4096;
                } else {
                    j |= 2048;
                }
            }
        }
        ColorStateList colorStateList2;
        Drawable drawable3;
        if ((j & 2560) != 0) {
            if ((j & 512) != 0) {
                if (z2) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            if ((j & 2048) != 0) {
                if (z2) {
                    j |= 16384;
                } else {
                    j |= 8192;
                }
            }
            // The bottom colour applies only when the team is neither top nor relegation (bit 512)
            // and isBottom is true; in every other case it is null here.
            colorStateList2 = (j & 512) != 0 && z2
                    ? ContextCompat.getColorStateList(this.mboundView1.getContext(), R.color.soccerBottomTeamIndicator)
                    : null;
            drawable3 = (j & 2048) != 0 && z2
                    ? AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_keyboard_arrow_down_black_18dp)
                    : null;
        } else {
            drawable3 = null;
            colorStateList2 = null;
        }
        // In the non-relegation case a top team replaces the bottom colour with the top colour, so
        // top wins when both flags are true. Without bit 32768 the colour is cleared, because the
        // relegation colour is used instead.
        if ((j & 32768) != 0) {
            if (z6) {
                colorStateList2 = ContextCompat.getColorStateList(this.mboundView1.getContext(), R.color.soccerTopTeamIndicator);
            }
        } else {
            colorStateList2 = null;
        }
        // Up arrow for a top team; otherwise the down arrow chosen above for a bottom team stays,
        // and a row that is neither gets no drawable.
        if ((j & 97) != 0) {
            if (z6) {
                drawable3 = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_keyboard_arrow_up_black_18dp);
            }
        } else {
            drawable3 = null;
        }
        // Worked case on a full rebind with isBottom true and the others false: z is false, so
        // bits 32768, 512 and 2048 are set. The result is the down arrow with the bottom colour;
        // if either relegation flag were true, the tint would be the relegation colour instead.
        ColorStateList colorStateList = (j & 103) != 0
                ? z ? ContextCompat.getColorStateList(this.mboundView1.getContext(), R.color.soccerRelegationTeamIndicator)
                : colorStateList2 : null;
        if ((j & 72) != 0) {
            this.mboundView1.setVisibility(i);
        }
        if ((j & 97) != 0) {
            // The drawable is applied only under mask 97. A change of only a relegation flag
            // therefore updates the tint but leaves the current arrow.
            this.mboundView1.setImageDrawable(drawable3);
        }
        if ((j & 103) != 0) {
            this.mboundView1.setSupportImageTintList(colorStateList);
        }
        // Views 2 to 7 receive position, image, name, games played, goal difference and points,
        // and the name also serves as the image's content description.
        if ((j & 80) != 0) {
            CustomBindingAdapter.setText(this.mboundView2, str2);
            CustomBindingAdapter.loadImage(str3, this.mboundView3);
            CustomBindingAdapter.setText(this.mboundView4, str4);
            CustomBindingAdapter.setText(this.mboundView5, str6);
            CustomBindingAdapter.setText(this.mboundView6, str5);
            CustomBindingAdapter.setText(this.mboundView7, str7);
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.mboundView3.setContentDescription(str4);
            }
        }
    }
}

/*
 * Abstract binding for a lineup position header that holds one position string; the setter is left
 * to the implementing class, and inflate builds soccer_game_lineup_position_header.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public abstract class SoccerGameLineupPositionHeaderBinding extends ViewDataBinding {
    // variables
    public java.lang.String mPosition;
    public SoccerGameLineupPositionHeaderBinding(@NonNull View root, @Nullable Object bindingComponent) {
        // Takes the root before the component, the reverse of the superclass order; zero means no
        // observed fields.
        super(bindingComponent, root, 0);
    }
    //setters
    public abstract void setPosition(@Nullable java.lang.String Position);

    @NonNull
    public static SoccerGameLineupPositionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates soccer_game_lineup_position_header with no binding component and attaches it to
        // root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.soccer_game_lineup_position_header, root, attachToRoot, null);
    }

    /**
     * Returns the string last passed to setPosition, or null if none has been set.
     */
    public java.lang.String getPosition() {
        return mPosition;
    }
}

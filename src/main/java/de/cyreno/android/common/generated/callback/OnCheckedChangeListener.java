/*
 * Bridges a compound button's checked changes into the competition filter item binding: the held
 * listener is cast to SoccerCompetitionFilterItemBindingImpl, and its selection consumer, if set,
 * receives the new checked state.
 */
package de.cyreno.android.common.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    // region Interfaces
    public interface Listener {
    }
    // endregion Interfaces

    // region Constructors
    public OnCheckedChangeListener(final Listener listener) {
        this.mListener = listener;
    }
    // endregion Constructors

    // region Fields
    public final Listener mListener;
    // endregion Fields

    // region Methods
    // region Listener Implementation
    @Override public final void onCheckedChanged(final android.widget.CompoundButton view, final boolean checked) {
        // The listener given to the constructor must be that binding class, or the cast throws
        // ClassCastException on the first change.
        de.cyreno.android.common.databinding.SoccerCompetitionFilterItemBindingImpl listener = ((de.cyreno.android.common.databinding.SoccerCompetitionFilterItemBindingImpl) this.mListener);
        final boolean listenerJavaLangObjectNull = (listener.mOnSelectionListener != null);
        // With no selection consumer set, the change is dropped silently.
        if (listenerJavaLangObjectNull) {
            java8.util.function.Consumer<java.lang.Boolean> onSelectionListener1 = listener.mOnSelectionListener;
            {
                onSelectionListener1.accept(checked);
            }
        }
    }
    // endregion Listener Implementation
    // endregion Methods
}

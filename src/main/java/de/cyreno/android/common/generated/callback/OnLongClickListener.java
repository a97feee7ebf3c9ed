/*
 * Turns a long press into a call on the competition filter item binding. The held listener is cast
 * to SoccerCompetitionFilterItemBindingImpl, and its long-click function is applied to the
 * binding's current competition. The Boolean result of that function decides whether the press
 * counts as handled.
 */
package de.cyreno.android.common.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    // region Interfaces
    public interface Listener {
    }
    // endregion Interfaces

    // region Constructors
    public OnLongClickListener(final Listener listener) {
        this.mListener = listener;
    }
    // endregion Constructors

    // region Fields
    public final Listener mListener;
    // endregion Fields

    // region Methods
    // region Listener Implementation
    @Override public final boolean onLongClick(final android.view.View v) {
        de.cyreno.android.common.databinding.SoccerCompetitionFilterItemBindingImpl listener = ((de.cyreno.android.common.databinding.SoccerCompetitionFilterItemBindingImpl) this.mListener);
        boolean umlt = false;
        de.cyreno.android.api.models.SoccerCompetition comListenerCompetition = listener.mCompetition;
        final boolean listenerJavaLangObjectNull = (listener.mOnLongClickListener != null);
        if (listenerJavaLangObjectNull) {
            java8.util.function.Function<de.cyreno.android.api.models.SoccerCompetition, java.lang.Boolean> onLongClickListener1 = listener.mOnLongClickListener;
            {
                // The function's result becomes the handled flag, so it can return false to let
                // the press fall through to other handling.
                final java.lang.Boolean onLongClickListener1Result = onLongClickListener1.apply(comListenerCompetition);
                return onLongClickListener1Result;
            }
        }
        // Without a long-click function, the press is reported as not handled.
        return umlt;
    }
    // endregion Listener Implementation
    // endregion Methods
}

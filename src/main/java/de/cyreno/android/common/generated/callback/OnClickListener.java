package de.cyreno.android.common.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    // region Interfaces
    public interface Listener {
        /**Called internally by the generated OnClickListener to delegate the click event*/
        void _internalCallbackOnClick(int viewId, android.view.View v);
    }
    // endregion Interfaces

    // region Constructors
    public OnClickListener(final Listener listener, final int viewId) {
        // The same Listener can serve many views; the view id stored here tells the callbacks
        // apart.
        this.mListener = listener;
        this.mSourceId = viewId;
    }
    // endregion Constructors

    // region Fields
    public final Listener mListener;
    public final int mSourceId;
    // endregion Fields

    // region Methods
    // region Listener Implementation
    @Override public final void onClick(android.view.View v) {
        // Delegate the click event
        mListener._internalCallbackOnClick(this.mSourceId, v);
    }
    // endregion Listener Implementation
    // endregion Methods
}

package com.zalnenor.android.min;

import android.view.View;

import java.util.ArrayList;

/**
 * Forwards every callback to each listener in list order.
 */
public final class CompositeListener implements ResponseHandler {

    public final ArrayList<ResponseHandler> listeners;

    public CompositeListener(ArrayList<ResponseHandler> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onViewVisible(View view) {
        for (ResponseHandler listener : listeners) {
            try {
                listener.onViewVisible(view);
            } catch (Throwable e) {
                // a failing listener must not stop the remaining ones
                listener.getClass();
                e.toString();
            }
        }
    }

    @Override
    public void onEvent(NativeEventSource event) {
        for (ResponseHandler listener : listeners) {
            try {
                listener.onEvent(event);
            } catch (Throwable e) {
                // a failing listener must not stop the remaining ones
                listener.getClass();
                e.toString();
            }
        }
    }

    @Override
    public void onStart() {
        for (ResponseHandler listener : listeners) {
            try {
                listener.onStart();
            } catch (Throwable e) {
                // a failing listener must not stop the remaining ones
                listener.getClass();
                e.toString();
            }
        }
    }
}

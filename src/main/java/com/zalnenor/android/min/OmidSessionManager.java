/*
 * Loads an OMID session for a banner URI and delivers one outcome to every caller queued while
 * that load runs. Each call adds its callback to pending, and only a call made while no load is
 * active starts work. That work either reuses holder's cached result or activates the SDK and
 * loads the URI through OmidSessionHolder.UriLoader. The shared callback, run directly or handed
 * to the load, drains pending.
 */
package com.zalnenor.android.min;

import android.content.Context;

import com.iab.omid.library.feedad.Omid;
import com.iab.omid.library.feedad.adsession.Partner;

import java.net.URI;
import java.util.ArrayDeque;

import j$.util.Objects;

public final class OmidSessionManager {

    public static OmidSessionManager instance;
    public final ArrayDeque<Callback2<AsyncResult<OmidSession>>> pending = new ArrayDeque<>();
    public final OmidSessionHolder holder = new OmidSessionHolder();
    public boolean active;

    public final void requestSession(Context context, URI bannerUri, Callback2<AsyncResult<OmidSession>> onDone) {
        pending.add(onDone);

        if (active) {
            return;
        }

        active = true;

        // hands the result to every pending request
        Callback2<AsyncResult<OmidSession>> callback = sessionResult -> {
            Objects.toString(sessionResult);
            // Cleared before the callbacks run, so a request made after delivery starts a new load
            // instead of waiting.
            active = false;
            Throwable error = sessionResult.error;
            ArrayDeque<Callback2<AsyncResult<OmidSession>>> stack = pending;

            if (error != null) {
                // add appends to the tail and pop takes from the head, so waiters are answered in
                // the order they asked.
                while (!stack.isEmpty()) {
                    stack.pop().accept(new AsyncResult<>(error));
                }

            } else {
                OmidSession session = (OmidSession) sessionResult.value;

                if (session == null) {
                    IllegalStateException e = new IllegalStateException("OMID Sdk result is null");

                    while (!stack.isEmpty()) {
                        stack.pop().accept(new AsyncResult<>(e));
                    }
                } else {
                    while (!stack.isEmpty()) {
                        stack.pop().accept(new AsyncResult<>(session));
                    }

                }
            }
        };

        // a cached result is reused only for the URI it was loaded from
        if (holder.result == null || bannerUri.hashCode() != holder.uriHash) {
            Partner partner;

            try {
                Omid.activate(context.getApplicationContext());
                partner = Partner.createPartner("Feedad", "1.5.7");
            } catch (IllegalArgumentException | IllegalStateException e) {
                // Activation or partner failures go through the same callback, so every queued
                // request receives the error and active is cleared.
                callback.accept(new AsyncResult<>(e));
                return;
            }

            AsyncLoader loader = new OmidSessionHolder.UriLoader(bannerUri);
            Callback2[] callbacks = {new OmidLoadCallback(holder, bannerUri, partner, callback)};
            loader.task.execute(callbacks);

        } else {
            callback.accept(holder.result);
        }
    }
}

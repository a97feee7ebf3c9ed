/*
 * Supplies the current native session state, kept in SharedPreferences through SessionStore. get()
 * returns the stored state and, once it has expired, requests a new session from the sessions
 * endpoint. apply() turns a CreateNativeSessionResponse obtained elsewhere into state. Both paths
 * merge the new session with the previously stored state and write the result back, so later calls
 * see it.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenor.proto.Sessions$CreateNativeSessionResponse;
import com.google.protobuf.MessageLite;

import java.net.URI;

public final class AdLoader implements Provider2, ValueMapper {
    public final AdServices services;

    public final SessionStore sessionStore;

    public final ClientTokenHolder authConfig;

    public final SharedState sharedState;

    public AdLoader(Context context, AdServices adServices, ClientTokenHolder authConfig, SharedState sharedState) {
        Utils2.checkNotNull(adServices, "argument is null");
        this.services = adServices;
        this.authConfig = authConfig;
        this.sharedState = sharedState;
        Utils2.checkNotNull(context, "argument is null");
        // The application context is used so the store does not keep an Activity alive; mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("feedad_session_store", 0);
        this.sessionStore = new SessionStore(sharedPreferences);
    }

    @Override
    public final Object apply(Object obj) {
        Sessions$CreateNativeSessionResponse parsed = (Sessions$CreateNativeSessionResponse) obj;
        SessionState sessionState = new SessionState(this.sessionStore.get(), parsed.getSession());
        this.sessionStore.accept(sessionState);
        return sessionState;
    }

    @Override
    public final Object get() {
        SessionState sessionState;
        // Locking on this lets only one get() check and refresh at a time; apply() does not take
        // this lock.
        synchronized (this) {
            sessionState = this.sessionStore.get();
            // The provider is created on every call, but its get() is only called on the expiry
            // path.
            NativeSessionRequestProvider orThrow = new NativeSessionRequestProvider(this.sessionStore, this.services, this.authConfig, this.sharedState);
            // request a new session once the stored one has expired
            if (sessionState.expiryTime <= System.currentTimeMillis()) {
                URI uri = UrlBuilder.build("/1/native/sessions");
                // Any exception thrown by the request or parse leaves get() before accept, so the
                // stored state is not replaced.
                Sessions$CreateNativeSessionResponse response = (Sessions$CreateNativeSessionResponse) new ParsingRequest<>(uri,
                        new s0$$ExternalSyntheticLambda0()).parse((MessageLite) orThrow.get()).message;
                sessionState = new SessionState(this.sessionStore.get(), response.getSession());
                this.sessionStore.accept(sessionState);
            }
        }
        return sessionState;
    }
}

/*
 * Callback with two behaviours, chosen by $r8$classId, which the constructor used sets; both kinds
 * share the four generic fields. Kind 0 stores an OMID session result on an OmidSessionHolder and
 * forwards it to a callback. Kind 1 hands a load failure to a ResourceLoader step that runs only
 * while a CancelableGate is active.
 */
package com.zalnenor.android.min;

import com.iab.omid.library.feedad.adsession.Partner;

import java.net.URI;

public final /* synthetic */ class OmidSessionHolder$$ExternalSyntheticLambda0 implements Callback2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ URI f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Callback2 f$3;

    /**
     * Kind 1 keeps the loader in f$0, the gate in f$2, the URI in f$1 and the callback in f$3.
     */
    public /* synthetic */ OmidSessionHolder$$ExternalSyntheticLambda0(ResourceLoader resourceLoader, CancelableGate cancelableGate, URI uri, Callback2 callback2) {
        this.$r8$classId = 1;
        this.f$0 = resourceLoader;
        this.f$2 = cancelableGate;
        this.f$1 = uri;
        this.f$3 = callback2;
    }

    /**
     * Kind 0 keeps the holder in f$0, the URI in f$1, the partner in f$2 and the callback in f$3.
     */
    public /* synthetic */ OmidSessionHolder$$ExternalSyntheticLambda0(OmidSessionHolder omidSessionHolder, URI uri, Partner partner, OmidManager$$ExternalSyntheticLambda0 callback) {
        this.$r8$classId = 0;
        this.f$0 = omidSessionHolder;
        this.f$1 = uri;
        this.f$2 = partner;
        this.f$3 = callback;
    }

    public final void accept(Object argument) {
        int i = this.$r8$classId;
        Callback2 callback2 = this.f$3;
        URI uri = this.f$1;
        Object second = this.f$2;
        Object first = this.f$0;
        switch (i) {
            case 0:
                OmidSessionHolder omidSessionHolder = (OmidSessionHolder) first;
                Partner partner = (Partner) second;
                AsyncResult asyncResult = (AsyncResult) argument;
                omidSessionHolder.getClass();
                Object value = asyncResult.value;
                // A non-null value is cast to String and paired with the partner to form a
                // session. The URI's hash is recorded next to that session.
                if (value != null) {
                    omidSessionHolder.result = new AsyncResult<>(new OmidSession((String) value, partner));
                    omidSessionHolder.uriHash = uri.hashCode();
                } else {
                    // Without a value, the stored result carries the reported error, or an
                    // IllegalStateException when both value and error are null. This way callback2
                    // always receives a result holding either a session or an error.
                    Throwable error = asyncResult.error;
                    if (error != null) {
                        omidSessionHolder.result = new AsyncResult<>(error);
                    } else {
                        omidSessionHolder.result = new AsyncResult<>(new IllegalStateException("OMID SDK AsyncResult content is null"));
                    }
                }
                // The holder keeps the result after forwarding it, so the result stays readable
                // after the callback returns.
                callback2.accept(omidSessionHolder.result);
                return;
            default:
                // The argument is treated as an Exception, and the loader step runs only if the
                // gate is still active.
                ResourceLoader resourceLoader = (ResourceLoader) first;
                resourceLoader.getClass();
                ((CancelableGate) second).runIfActive(new ResourceLoader$$ExternalSyntheticLambda6(resourceLoader, (Exception) argument, uri, callback2));
                return;
        }
    }
}

package com.zalnenor.android.min;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Issues tokens of which only the latest one stays active.
 */
public final class TokenIssuer {
    @NonNull
    public final AtomicInteger counter;

    public TokenIssuer() {
        counter = new AtomicInteger(0);
    }

    /**
     * Issues a new {@link IssuedToken}.
     *
     * @return a new token
     */
    @NonNull
    public final synchronized IssuedToken nextToken() {
        // Each new token makes every earlier token inactive. For example, after tokens 1 and 2 are
        // issued, token 1 checks against counter 2 and is inactive.
        return new IssuedToken(counter.incrementAndGet());
    }

    /**
     * Token that is active only while it is the latest issued one.
     */
    public final class IssuedToken extends CancelableGate {
        public final int sequence;

        public IssuedToken(int sequence) {
            // There is no parent gate, so only the sequence and its own flag decide activity.
            super(null);
            this.sequence = sequence;
        }

        @Override
        public final boolean isActive() {
            final int lastToken = counter.get();

            // The token must be the latest one issued and must not be cancelled.
            return sequence == lastToken && super.isActive();
        }

    }

}

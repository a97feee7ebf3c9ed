// Stand-in for Google Play Billing (com.android.billingclient:billing): no Play Store here. Setup
// always succeeds; product details come from the store's products (StandInBilling); the client
// answers unpaid (no purchases) unless a test's own call set one up through StandInBilling.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public abstract class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract int getConnectionState();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new Local(listener);
        }
    }

    // The answers of the billing-ktx functions (BillingClientKotlin.kt).
    abstract List<SkuDetails> skuDetails(SkuDetailsParams params);

    abstract List<Purchase> purchases(String skuType);

    abstract BillingResult consume(String purchaseToken);

    abstract BillingResult acknowledge(String purchaseToken);

    /** The one client: everything stays in this process (StandInBilling holds the state). */
    private static final class Local extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private int state = ConnectionState.DISCONNECTED;

        Local(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public int getConnectionState() {
            return state;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            state = ConnectionState.CONNECTED;
            // Setup finishes at once, on the caller's thread, before startConnection returns; the
            // real client reports it later, once bound to the Play service.
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (state != ConnectionState.CONNECTED) {
                return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not connected");
            }
            SkuDetails details = params.skuDetails;
            Purchase purchase = details == null ? null : StandInBilling.takePurchaseFor(details);
            // The flow's outcome reaches the listener later, on the main thread, as from the store UI.
            final BillingResult outcome;
            final List<Purchase> purchases;
            if (purchase != null) {
                outcome = new BillingResult(BillingResponseCode.OK, "");
                purchases = Collections.singletonList(purchase);
            } else {
                outcome = new BillingResult(BillingResponseCode.USER_CANCELED, "No purchase was made");
                purchases = null;
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(outcome, purchases));
            return new BillingResult(BillingResponseCode.OK, "");
        }

        @Override
        List<SkuDetails> skuDetails(SkuDetailsParams params) {
            return StandInBilling.skuDetails(params.skuType, params.skus);
        }

        @Override
        List<Purchase> purchases(String skuType) {
            return StandInBilling.ownedPurchases(skuType);
        }

        @Override
        BillingResult consume(String purchaseToken) {
            return new BillingResult(StandInBilling.consume(purchaseToken)
                    ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, "");
        }

        @Override
        BillingResult acknowledge(String purchaseToken) {
            return new BillingResult(StandInBilling.acknowledge(purchaseToken)
                    ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, "");
        }
    }
}

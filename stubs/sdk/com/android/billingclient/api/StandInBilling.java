// Test hook of the Google Play Billing stand-in (not part of the real library). The store knows its
// products (store.json beside this class: the app's SKUs with title, price, period and trial);
// owned purchases and the outcome of a purchase flow exist only when a test's own call registers
// them here. Nothing is granted by default.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInBilling {
    private static final Map<String, SkuDetails> skuDetails = new LinkedHashMap<>();
    private static final Map<String, String> ownedTypes = new LinkedHashMap<>();
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static final List<Purchase> pendingFlows = new ArrayList<>();

    static {
        loadCatalogue();
    }

    private StandInBilling() {
    }

    /** Product details that queries for their SKU and type answer with. */
    public static synchronized void registerSkuDetails(SkuDetails details) {
        skuDetails.put(details.getType() + "/" + details.getSku(), details);
    }

    /**
     * The next purchase flow launched for one of this purchase's SKUs completes with it (OK), and
     * the purchase is then owned. Without it, a flow ends with USER_CANCELED.
     */
    public static synchronized void setUpPurchase(Purchase purchase) {
        pendingFlows.add(purchase);
    }

    /** A purchase the user already owns, of type BillingClient.SkuType.INAPP or SUBS. */
    public static synchronized void addOwnedPurchase(String skuType, Purchase purchase) {
        ownedTypes.put(purchase.getPurchaseToken(), skuType);
        owned.put(purchase.getPurchaseToken(), purchase);
    }

    /** The purchases owned now, of both types (consumed ones are gone). */
    public static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(owned.values());
    }

    public static synchronized void reset() {
        skuDetails.clear();
        ownedTypes.clear();
        owned.clear();
        pendingFlows.clear();
        loadCatalogue();
    }

    /** The store's products, as SKU queries answer them. */
    private static synchronized void loadCatalogue() {
        try (InputStream in = StandInBilling.class.getResourceAsStream("store.json")) {
            JSONArray products = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < products.length(); i++) {
                registerSkuDetails(new SkuDetails(products.getJSONObject(i).toString()));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized List<SkuDetails> skuDetails(String skuType, List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : skus) {
            SkuDetails details = skuDetails.get(skuType + "/" + sku);
            if (details != null) {
                found.add(details);
            }
        }
        return found;
    }

    static synchronized Purchase takePurchaseFor(SkuDetails details) {
        for (Purchase purchase : pendingFlows) {
            if (purchase.getSkus().contains(details.getSku())) {
                pendingFlows.remove(purchase);
                ownedTypes.put(purchase.getPurchaseToken(), details.getType());
                owned.put(purchase.getPurchaseToken(), purchase);
                return purchase;
            }
        }
        return null;
    }

    static synchronized List<Purchase> ownedPurchases(String skuType) {
        List<Purchase> found = new ArrayList<>();
        for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
            if (skuType.equals(ownedTypes.get(entry.getKey()))) {
                found.add(entry.getValue());
            }
        }
        return found;
    }

    static synchronized boolean consume(String purchaseToken) {
        ownedTypes.remove(purchaseToken);
        return owned.remove(purchaseToken) != null;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        Purchase purchase = owned.get(purchaseToken);
        if (purchase == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(purchase.getOriginalJson());
            json.put("acknowledged", true);
            owned.put(purchaseToken, new Purchase(json.toString(), purchase.getSignature()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }
}

/*
 * Hosts IapProductPlansFragment inside a toolbar screen and passes it the paywall-origin flag.
 * Callers build the launch intent with createIntent. onCreate reads the flag back, defaulting to
 * false, and copies it into the fragment's arguments under the same key.
 */
package de.cyreno.android.common.iap.ui.upgrades;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import de.cyreno.android.common.paywall.AutoPaywallDisabled;
import de.cyreno.android.common.ui.activities.ToolbarActivity;
import de.cyreno.liveevents.R;

@AutoPaywallDisabled
public class IapUpgradesActivity extends ToolbarActivity {

    /**
     * Package-private so the fragment reads its argument under the same key this activity writes.
     */
    static final String EXTRA_USER_ORIGINATED_FROM_PAYWALL = "userOriginatedFromPaywall";

    public static @NonNull Intent createIntent(@NonNull final Context context,
                                               final boolean userOriginatedFromPaywall) {

        final Intent intent = new Intent(context, IapUpgradesActivity.class);
        intent.putExtra(EXTRA_USER_ORIGINATED_FROM_PAYWALL, userOriginatedFromPaywall);
        return intent;
    }

    @Override
    public View getContentView(final ViewGroup parent) {
        // The inflated layout must contain the upgrades_fragment container that onCreate adds the
        // fragment to.
        return getLayoutInflater().inflate(R.layout.activity_iap_overview, parent, false);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean userOriginatedFromPaywall = getIntent().getBooleanExtra(EXTRA_USER_ORIGINATED_FROM_PAYWALL, false);

        // A new fragment with arguments is built on every onCreate, but it is committed only in
        // the branch below.
        final Fragment fragment = new IapProductPlansFragment();

        final Bundle arguments = new Bundle();
        arguments.putBoolean(EXTRA_USER_ORIGINATED_FROM_PAYWALL, userOriginatedFromPaywall);

        fragment.setArguments(arguments);
        // The fragment is added only on the first onCreate; after a configuration change the
        // restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.upgrades_fragment, fragment, "iap_upgrades_fragment")
                    .commit();
        }
    }
}

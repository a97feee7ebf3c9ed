/*
 * Hosts the preference screens in a single container. On a fresh start it shows the fragment named
 * by the rootFragment extra, or RootPreferencesFragment when that extra is missing or the class
 * fails to load. Preferences that name a fragment open it in the same container on the back stack,
 * and the Up button acts as Back.
 */
package de.cyreno.android.common.user.ui.preferences

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.commit
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.paywall.AutoPaywallDisabled
import de.cyreno.liveevents.R

@AutoPaywallDisabled
class PreferencesActivity : BaseActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preferences)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A restored fragment manager already holds the current screen and its back stack.
        if (savedInstanceState != null) return
        val rootFragmentClassName = intent.getStringExtra("rootFragment")
        if (rootFragmentClassName != null) {
            // The commit helper runs the block before committing, so if instantiating the named
            // class throws, nothing is committed and the default root is shown instead.
            try {
                supportFragmentManager.commit {
                    val rootFragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, rootFragmentClassName)
                    replace(R.id.fragmentContainer, rootFragment)
                }
                return
            } catch (exception: Exception) { }
        }
        // The root screen is not put on the back stack, so Back from it leaves the activity.
        supportFragmentManager.commit {
            val rootFragment: RootPreferencesFragment = RootPreferencesFragment()
            replace(R.id.fragmentContainer, rootFragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes back as Back does: from a sub-screen to the list, from the list to the screen before.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        val args = pref.extras
        val fragmentClassName = pref.fragment
        if (fragmentClassName != null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClassName)
            if (fragment != null) {
                fragment.arguments = args
                // The caller becomes the target fragment, and addToBackStack below lets Back
                // return to it.
                fragment.setTargetFragment(caller, 0)
                supportFragmentManager.commit {
                    replace(R.id.fragmentContainer, fragment)
                    addToBackStack(null)
                }
                return true
            }
        }
        // Returning false reports that this preference was not handled here.
        return false
    }
}

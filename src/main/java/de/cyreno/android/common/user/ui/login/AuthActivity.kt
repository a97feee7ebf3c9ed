/*
 * Offers a sign-in choice screen that sends the user either to registration or to login. The
 * launching intent's finishOnLogin flag is passed on to LoginActivity. The login result comes back
 * through a launcher created as a property initializer, so it is registered before the activity
 * starts, as the Activity Result API requires. Registration opens without waiting for a result.
 */
package de.cyreno.android.common.user.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import de.tv.api.CFApi
import de.cyreno.android.common.app.ActivityResultTarget
import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.databinding.ActivityAuthBinding
import de.cyreno.android.common.paywall.AutoPaywallDisabled
import de.cyreno.android.common.user.ActingUser
import de.cyreno.liveevents.R
import de.tv.module_locator.getModules

@AutoPaywallDisabled
class AuthActivity : BaseActivity() {

    companion object {
        /**
         * Builds a launch intent with finishOnLogin set to false, so a screen opened this way
         * stays open after a successful login.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AuthActivity::class.java).apply {
                putExtra("finishOnLogin", false)
            }
        }
    }

    lateinit var api: CFApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = CFApi.getInstance(this)
        val actingUser = ActingUser.getInstance(this)
        val binding = DataBindingUtil.setContentView<ActivityAuthBinding>(this, R.layout.activity_auth)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnRegister.setOnClickListener {
            navigate(IntentNavigationTarget(Intent(this, RegistrationActivity::class.java)))
        }
        binding.btnLogin.setOnClickListener {
            // Read on each click from the intent that started this screen and handed on unchanged;
            // a missing extra counts as false.
            val finishOnLogin = intent.getBooleanExtra("finishOnLogin", false)
            val intent = Intent(this, LoginActivity::class.java).apply {
                putExtra("finishOnLogin", finishOnLogin)
            }
            navigate(ActivityResultTarget(loginActivityLauncher, intent))
        }

        val modules = getModules()
    }

    // Result code 1 signals a successful login
    val loginActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1 && intent.getBooleanExtra("finishOnLogin", false)) {
            // The screen closes only when the result code is 1 and the flag is true; a cancelled
            // or other result keeps it open.
            finish()
        }
    }

}

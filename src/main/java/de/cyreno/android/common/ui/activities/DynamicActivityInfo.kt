/*
 * Redirect info whose intent is built on demand by the supplied factory, called with the start
 * activity. The reported class is always NewsDetailActivity, whatever intent the factory returns.
 */
package de.cyreno.android.common.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import de.cyreno.android.common.soccer.news.NewsDetailActivity
import java8.util.function.Function

class DynamicActivityInfo(val intentFactory: Function<Context, Intent>) : RedirectActivityInfo {

    override val activityClass: Class<out Activity> get() = NewsDetailActivity::class.java

    override fun getIntent(context: AppStartActivity): Intent = intentFactory.apply(context)
}

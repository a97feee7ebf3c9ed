/*
 * Shows a vertical list of plan feature rows, with one inflated item per feature. Assigning
 * features or featureFilter rebuilds the whole list through updateView. updateView clears the old
 * children, skips features whose planState conflicts with the filter and sets each row's text. For
 * the two known action types it also adds drawables and a click listener that opens either the
 * feature's URL or the store publisher page. Rows with any other action stay plain and cannot be
 * clicked.
 */
package de.cyreno.android.common.iap.ui.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import de.cyreno.android.api.models.IapPlan
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.app.ExternalURLTarget
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.liveevents.R

class IapFeatureList : LinearLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Assigning this rebuilds every row at once; null leaves the list empty.
     */
    var features: Array<IapPlan.Feature>? = null
        set(features) {
            field = features
            updateView()
        }

    /**
     * A null filter shows every feature, and a feature with an empty or null planState passes any
     * filter.
     */
    var featureFilter: String? = null
        set(featureFilter) {
            field = featureFilter
            updateView()
        }

    /**
     * Both constructors call this to set full width, wrap-content height and vertical stacking. In
     * the layout editor it assigns three sample features, and the setter builds their rows: one
     * URL row, one store row and one plain row.
     */
    fun init() {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        if (isInEditMode) {
            features = arrayOf(
                    IapPlan.Feature("open_url", "url", "Hier ist ein Feature!"),
                    IapPlan.Feature("show_all_apps", "url", "Das hier ist auch ein Feature!"),
                    IapPlan.Feature(null, null, "Noch ein Feature!")
            )
        }
    }

    fun updateView() {
        val inflater = LayoutInflater.from(context)

        // Rows are always rebuilt from scratch, so repeated setter calls never duplicate them.
        if (childCount > 0)
            removeAllViews()

        // Reading the property into a local lets it be smart-cast; with no features, the list
        // stays empty after clearing.
        val features = this.features ?: return
        for (feature in features) {
            val requiredPlanState = featureFilter
            // Example: with filter "premium", a feature with planState "basic" is skipped, while
            // "premium" or an empty planState is shown.
            if (requiredPlanState != null && !TextUtils.isEmpty(feature.planState) && requiredPlanState != feature.planState) continue
            // The parent is passed only to build layout params, with attach set to false, because
            // addView attaches the row below.
            val ll = inflater.inflate(R.layout.iap_feature_list_item, this, false)
            val description = ll.findViewById<TextView>(R.id.description)!!
            description.text = feature.text

            // setup action depending on action types
            val listener: OnClickListener?
            when {
                "open_url" == feature.actionType && !TextUtils.isEmpty(feature.actionUrl) -> {
                    // open_url only counts when actionUrl is non-empty; otherwise the row falls
                    // through to the plain case. The cast means the Application must be a
                    // BaseApplication, or the click throws ClassCastException.
                    listener = OnClickListener { view: View ->
                        (view.context.applicationContext as BaseApplication).appNavigation
                            .navigate(view.context, ExternalURLTarget(view.context, feature.actionUrl))
                    }
                }
                "show_all_apps" == feature.actionType -> {
                    // The target comes from the store_publisher_uri string resource, sent as an
                    // ACTION_VIEW intent, so no URL on the feature is needed.
                    listener = OnClickListener { view: View ->
                        view.context.navigate(
                            IntentNavigationTarget(Intent(Intent.ACTION_VIEW, Uri.parse(view.context.getString(R.string.store_publisher_uri))))
                        )
                    }
                }
                else -> listener = null
            }
            if (listener != null) {
                // Clickable rows get a drawable at the start and end of the text; 0 means none on
                // top and bottom.
                description.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iap_timebox_checked, 0, R.drawable.button_info, 0)
                ll.setOnClickListener(listener)
            }
            addView(ll)
        }
    }
}

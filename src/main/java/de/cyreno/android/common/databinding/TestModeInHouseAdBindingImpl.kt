/*
 * Data binding for a test-mode in-house ad. A CountdownTextView counts down to an expiry time, and
 * a TextView shows a price tag formatted into a string resource. priceTag is observed LiveData
 * registered as local field 0, so its updates reach onFieldChange and onChangePriceTag and set bit
 * 0x1. expiry is a plain String that sets bit 0x2, and invalidateAll uses bit 0x8. executeBindings
 * takes the bits under the lock and refreshes only the views whose masks match: 0x9 for the price
 * and 0xa for the expiry.
 */
package de.cyreno.android.common.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import de.cyreno.android.common.ui.binding.CustomBindingAdapter
import de.cyreno.android.common.ui.views.CountdownTextView
import de.cyreno.liveevents.R

public class TestModeInHouseAdBindingImpl : TestModeInHouseAdBinding {
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView1: CountdownTextView
    @JvmField
    val mboundView2: TextView

    /**
     * The count of 3 covers the root LinearLayout plus the two bound views.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null))

    // The layout's views are mapped once and handed in here.
    private constructor(root: View, bindingComponent: DataBindingComponent?, mapBindings: Array<Any?>) : super(root, bindingComponent) {
        (mapBindings[0] as LinearLayout).tag = null
        // Array positions follow the layout: 1 is the countdown and 2 is the price text.
        this.mboundView1 = mapBindings[1] as CountdownTextView
        this.mboundView1.tag = null
        this.mboundView2 = mapBindings[2] as TextView
        this.mboundView2.tag = null
        root.setTag(R.id.dataBinding, this)

        invalidateAll()
    }

    override fun setPriceTag(priceTag: LiveData<String>?) {
        // Registering as field 0 lets later LiveData value changes mark the price dirty without
        // another setter call.
        updateLiveDataRegistration(0, priceTag)

        this.mPriceTag = priceTag
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(147)
        super.requestRebind()
    }

    override fun setExpiry(expiry: String?) {
        this.mExpiry = expiry
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x8L
        }
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Only local field 0, the price tag, is observed. Every other id is reported as
            // unhandled.
            0 -> return onChangePriceTag(`object` as LiveData<String?>?, fieldId)
        }
        return false
    }

    private fun onChangePriceTag(`object`: LiveData<String?>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets the price bit and returns true. Any other id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val expiry = this.mExpiry
        val priceTag = this.mPriceTag
        var javaLangStringMboundView2AndroidStringTestModeInHouseAdContentPriceTag: String? = null
        // 0x9 is the price bit 0x1 combined with the invalidate bit 0x8.
        if (dirtyFlags and 0x9L != 0L) {
            // priceTag?.value is null when no LiveData is set or it holds no value yet. That null
            // is passed on as the format argument.
            javaLangStringMboundView2AndroidStringTestModeInHouseAdContentPriceTag = mboundView2.resources.getString(R.string.test_mode_in_house_ad_content
                                        , priceTag?.value)
        }
        var longerExpiry: Long = 0
        // 0xa is the expiry bit 0x2 combined with the invalidate bit 0x8.
        if (dirtyFlags and 0xaL != 0L) {
            // A null or non-numeric expiry parses to null, which unboxes to 0. For example, "abc"
            // counts down to 0L.
            longerExpiry = safeUnbox(expiry?.toLongOrNull())
        }

        if (dirtyFlags and 0xaL != 0L) {
            this.mboundView1.countDownTo = longerExpiry
        }
        if (dirtyFlags and 0x9L != 0L) {
            CustomBindingAdapter.setText(this.mboundView2, javaLangStringMboundView2AndroidStringTestModeInHouseAdContentPriceTag)
        }
    }
}

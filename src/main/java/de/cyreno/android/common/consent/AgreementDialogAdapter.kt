/*
 * Binds each AgreementItem to a row of agreement_dialog_item, showing its text in a checkbox whose
 * toggles write back into the item's isChecked.
 */
package de.cyreno.android.common.consent

import android.text.method.LinkMovementMethod

import androidx.databinding.ViewDataBinding

import de.cyreno.android.common.databinding.AgreementDialogItemBinding
import de.cyreno.android.common.helper.UseExternalLinks
import de.cyreno.android.common.ui.util.view_holder.BoundItemAdapter
import de.cyreno.liveevents.R

class AgreementDialogAdapter(val items: List<AgreementItem>) : BoundItemAdapter<ViewDataBinding>() {
    override fun getLayoutResourceId() = R.layout.agreement_dialog_item
    override fun getItemCount() = items.size

    override fun onBindVariables(binding: ViewDataBinding, position: Int) {
        binding as AgreementDialogItemBinding
        items[position].let { item ->
            binding.text = item.text
            binding.checkbox.run {
                // This listener is how user toggles reach the dialog's agreementState.
                setOnCheckedChangeListener(item.onCheckedChangeListener)
                buttonDrawable = if (item.hasCheckbox) {
                    // Resolves the theme's multiple-choice indicator and recycles the TypedArray
                    // after reading it; a null drawable leaves rows for implicit agreements
                    // without a visible box.
                    val attrs = intArrayOf(android.R.attr.listChoiceIndicatorMultiple)
                    context.obtainStyledAttributes(attrs).run {
                        getDrawable(0)
                                .also { recycle() }
                    }
                } else null
                // Lets links embedded in the HTML text respond to taps.
                transformationMethod = UseExternalLinks.instance
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}

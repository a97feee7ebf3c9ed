/*
 * Shows a bottom sheet with one row per requested agreement type and reports whether all of them
 * were accepted. onCreate reads the title and type names from the arguments. onCreateDialog builds
 * an AgreementItem per type, merges their isChecked values into agreementState and binds that
 * state to the continue button. onDismiss then reads agreementState to record the agreements and
 * invoke the callback.
 */
package de.cyreno.android.common.consent

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.tv.android.util.px
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import de.cyreno.android.common.databinding.AgreementDialogBinding
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration
import de.cyreno.liveevents.R
import de.tv.android.util.asHTML

/**
 * DialogFragment for user consent.
 * Displays a bottom sheet dialog that lists the required agreement types for the current use case.
 * If the user agrees completely to the terms of the list, the [callback] is called with 'true',
 * it is called with 'false' otherwise.
 */
class AgreementDialog : BottomSheetDialogFragment() {
    var callback: ((Boolean) -> Unit)? = null

    var title: String? = null
    var agreementTypes: List<AgreementType> = emptyList()

    /**
     * True only when every item is checked; it has no value until a source emits, so with no items
     * it stays null.
     */
    val agreementState = MediatorLiveData<Boolean>()

    /* Lifecycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            title = getString(ARGUMENT_TITLE)
            // Types arrive as enum names; valueOf throws on a name AgreementType doesn't define,
            // and a missing list yields no items.
            agreementTypes = getStringArrayList(ARGUMENT_TYPES)?.map { AgreementType.valueOf(it) } ?: emptyList()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // create agreement items
        val items = agreementTypes.map { type ->
            when (type) {
                // Implicit types get no checkbox and start checked, so only explicit ones need a
                // tap; the TOS and PRIVACY variants render with a link target as HTML,
                // RETURN_POLICY as plain text.
                AgreementType.TOS -> AgreementItem(
                        getString(R.string.consent_agreement_tos, getString(R.string.link_target_legal)).asHTML(),
                        !type.implicit,
                )
                AgreementType.PRIVACY -> AgreementItem(
                        getString(R.string.consent_agreement_privacy, getString(R.string.link_target_privacy)).asHTML(), !type.implicit,
                )
                AgreementType.RETURN_POLICY -> AgreementItem(
                        getString(R.string.consent_agreement_return_policy),
                        !type.implicit,
                )
                AgreementType.TOS_LIVE_TV -> AgreementItem(
                        getString(R.string.consent_agreement_tos_live_tv, getString(R.string.link_target_legal)).asHTML(), !type.implicit,
                )
                AgreementType.TOS_PURCHASE -> AgreementItem(
                        getString(R.string.consent_agreement_tos_purchase, getString(R.string.link_target_legal)).asHTML(), !type.implicit,
                )
            }
        }

        // consent state is true, when all checkboxes are checked
        agreementState.run {
            // Each source emits once when the binding starts observing and again on every toggle;
            // recomputing over all items keeps the state right whichever item changed.
            items.forEach { item ->
                addSource(item.isChecked) { isChecked ->
                    val otherItemsState = items.asSequence().filter { it != item }.map { it.isChecked.value == true }
                    // Example: with the other two items true and this one false, true and true and
                    // false gives false; checking this one turns the result true.
                    val allItemsChecked = (otherItemsState + isChecked).reduceOrNull { acc, state -> acc and state }
                    value = allItemsChecked ?: true
                }
            }
        }

        // create view binding
        val binding = AgreementDialogBinding.inflate(layoutInflater, null, false).apply {
            // Without a lifecycle owner the binding would not observe continueEnabled, and the
            // button would never update.
            lifecycleOwner = this@AgreementDialog
            continueEnabled = agreementState
            title = this@AgreementDialog.title
            list.apply {
                addItemDecoration(SpacingDecoration(RecyclerView.VERTICAL, 8.px))
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                adapter = AgreementDialogAdapter(items)
            }
            // Continue only dismisses; the outcome is decided in onDismiss, which also runs on
            // swipe or back.
            onContinueClicked = View.OnClickListener {
                dismiss()
            }
        }

        dialog.run {
            setContentView(binding.root)
            behavior.run {
                // The sheet opens fully expanded, and with zero peek height and collapsing
                // skipped, dragging it down hides it instead of leaving it half open.
                skipCollapsed = true
                peekHeight = 0
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // A null state, where no source ever emitted, counts as not agreed.
        val agreed = agreementState.value == true
        if (agreed) {
            // Each listed type is passed to setAgreement with true before the callback runs.
            for (type in agreementTypes) {
                setAgreement(requireActivity(), type, true)
            }
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
        }
    }

    fun show(manager: FragmentManager, callback: (Boolean) -> Unit) {
        this.callback = callback
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "AgreementDialog"
        private const val ARGUMENT_TYPES = "argument_type"
        private const val ARGUMENT_TITLE = "title"
    }
}

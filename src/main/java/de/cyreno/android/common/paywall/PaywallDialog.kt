/*
 * Shows a non-dismissable, fully expanded bottom sheet that hosts PaywallFragment as a child. It
 * closes itself once the activity-scoped PaywallViewModel reports that the paywall should no
 * longer be shown. The "initialMessage" argument is forwarded to the child as "didOpenFromCMP".
 * Callers can set onDismissListener, which runs after the sheet is dismissed.
 */
package de.cyreno.android.common.paywall

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.map
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.liveevents.R

class PaywallDialog : BottomSheetDialogFragment() {

    private val paywallViewModel by activityViewModels<PaywallViewModel>()
    private val iapStoreDataManager by lazy { IapStoreDataManager.getInstance(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observing with the fragment as owner keeps this subscription for the fragment's
        // lifecycle. A null showPaywall does not match false, so it leaves the sheet open.
        paywallViewModel.getState(iapStoreDataManager)
            .map { it.showPaywall }
            .observe(this) { showPaywall ->
                if (showPaywall == false) {
                    // The state-loss variant lets dismissal go through even after the host's state
                    // has been saved.
                    dismissAllowingStateLoss()
                }
            }
        return inflater.inflate(R.layout.paywall_dialog, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog. With
        // skipCollapsed set and a zero peek height, the sheet has no collapsed stop and stays
        // expanded.
        val dialog = this.dialog as BottomSheetDialog
        dialog.behavior.apply {
            skipCollapsed = true
            peekHeight = 0
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        // Blocking cancellation on both the dialog and the fragment leaves back presses and
        // outside touches unable to close it. Only the view model state closes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        this.isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments default to false.
        val didOpenFromCMP = arguments?.getBoolean("initialMessage") ?: false
        val fragment = PaywallFragment().apply {
            arguments = Bundle().apply { putBoolean("didOpenFromCMP", didOpenFromCMP) }
        }
        childFragmentManager.commit { add(R.id.paywallFragment, fragment) }
    }

    /**
     * This is invoked after super.onDismiss, and it stays null, doing nothing, unless a caller
     * sets it.
     */
    var onDismissListener: (() -> Unit)? = null
}

/*
 * Shows a support form in which the user picks a feedback category and enters mail, name and
 * message, then sends it with the toolbar's send item. getContentView inflates the form and stores
 * the view fields, and onCreate relies on those fields being set before its body runs. Tapping
 * send runs FeedbackRunnable kind 0 on the UI thread, which reports errors through the error
 * fields, sets sendingFeedback and stores feedbackSubmitFuture. The response comes back through
 * onFeedbackResponse, and onStop cancels a pending submission.
 */
package de.cyreno.android.common.support.feedback;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import de.tv.api.CFApi;
import de.cyreno.android.common.databinding.SupportFormBinding;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.paywall.AutoPaywallDisabled;
import de.cyreno.android.common.ui.activities.ToolbarActivity;
import de.cyreno.android.common.ui.error.UIException;
import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.R;

import java.util.concurrent.atomic.AtomicBoolean;

import java8.util.concurrent.CompletableFuture;

/**
 * Presents a {@code ToolbarActivity} containing a {@code support_form} layout
 */
@AutoPaywallDisabled
public class FeedbackActivity extends ToolbarActivity {

    //region views
    public TextView categoryDisplay;
    public EditText inputMail;
    public EditText inputName;
    public EditText inputMessage;
    public AlertDialog categoryDialog;
    public NestedScrollView sceneRoot;
    //endregion

    //region other/internal
    public final ObservableField<String> initialMail = new ObservableField<>();
    public final ObservableField<String> initialName = new ObservableField<>();
    public final ObservableField<String> errorMail = new ObservableField<>();
    public final ObservableField<String> errorName = new ObservableField<>();
    public final ObservableField<String> errorMessage = new ObservableField<>();

    /**
     * Starts at the first constant of FeedbackCategory.values(), matching the first name that
     * onCreate shows.
     */
    public int selectedCategory = FeedbackCategory.values()[0]; // default
    public CFApi api;
    public ActingUser actingUser;
    /**
     * True while a submission is in flight; FeedbackRunnable sends nothing more until the
     * completion callback clears it.
     */
    public final AtomicBoolean sendingFeedback = new AtomicBoolean(false);
    public MenuItem menuItemSend;
    public ProgressDialog progressDialog;
    /**
     * The pending submission, replaced on each send and cancelled in onStop.
     */
    public CompletableFuture<?> feedbackSubmitFuture;
    //endregion

    @Override
    public final View getContentView(ViewGroup parent) {
        // attachToParent is false because the root is returned rather than attached here.
        final SupportFormBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.support_form, parent, false, null);
        binding.setErrorMail(this.errorMail);
        binding.setErrorName(this.errorName);
        binding.setErrorMessage(this.errorMessage);
        binding.setInitialMail(this.initialMail);
        binding.setInitialName(this.initialName);

        this.categoryDisplay = binding.categoryDisplay;
        this.inputMail = binding.inputMail;
        this.inputName = binding.inputName;
        this.inputMessage = binding.inputMessage;
        this.sceneRoot = binding.sceneRoot;

        return binding.getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.api = CFApi.Companion.getInstance(this);
        this.actingUser = ActingUser.getInstance(this);

        // View configuration
        final int[] categoryValues = FeedbackCategory.values();
        final String[] categoryNames = new String[categoryValues.length];
        for (int i = 0; i < categoryValues.length; i++) {
            final int categoryValue = categoryValues[i];
            // Builds a string resource name from the category, e.g. category 3 gives
            // support_category_content_error.
            final String tempStringResName = "support_category_" + FeedbackCategory.name(categoryValue);
            final int tempStringResId = this.getResources().getIdentifier(tempStringResName, "string", this.getPackageName());
            // getIdentifier returns 0 when no such resource exists, and the raw category name is
            // shown instead.
            categoryNames[i] = (tempStringResId == 0) ? FeedbackCategory.name(categoryValue) : this.getString(tempStringResId);
        }

        this.categoryDisplay.setText(categoryNames[0]);
        this.categoryDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.title_support_category_dialog)
                .setSingleChoiceItems(categoryNames, FeedbackCategory.ordinal(this.selectedCategory), (dialog, which) -> {
                    // The dialog index maps back through values(), so names and constants stay in
                    // the same order.
                    this.selectedCategory = FeedbackCategory.values()[which];
                    this.categoryDisplay.setText(categoryNames[which]);
                    dialog.dismiss();
                }).create();
        this.categoryDisplay.setOnClickListener(view -> this.categoryDialog.show());

        // Logged-in users get name and mail prefilled through the bound fields, and focus goes
        // straight to the message; otherwise the mail field gets focus.
        if (this.actingUser.isLoggedIn()) {
            this.initialName.set(this.actingUser.getUserInfo().getScreenName());
            this.initialMail.set(this.actingUser.getUserInfo().getEmail());
            this.inputMessage.requestFocus();
        }
        else {
            this.inputMail.requestFocus();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.feedback_activity_menu, menu);
        this.menuItemSend = menu.findItem(R.id.menu_item_send);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_send) {
            // Validation and sending are done by FeedbackRunnable kind 0 with this activity as its
            // target.
            this.runOnUiThread(new FeedbackRunnable(0, this));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on the UI thread once the feedback was sent: the form closes after a success, an error
     * is shown and the form stays.
     */
    public final void onFeedbackResponse(Object result, Throwable error) {
        // The progress dialog is dismissed and cleared for success and failure alike.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
        if (error == null) {
            // Success closes the form.
            this.finish();
        }
        else {
            // On failure the form stays filled, so the user can send again after closing the
            // message.
            new AlertDialog.Builder(this)
                    .setMessage(UIException.normalize(this, error).getMessage())
                    .setPositiveButton(R.string.generic_close, null)
                    .show();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels a submission still pending when the activity stops.
        Futures.cancel(this.feedbackSubmitFuture);
    }
}

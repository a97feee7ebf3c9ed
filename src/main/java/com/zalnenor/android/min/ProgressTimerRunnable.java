package com.zalnenor.android.min;

import androidx.appcompat.app.AlertDialog;

import de.cyreno.android.common.livetv.LiveStreamUtils$$ExternalSyntheticLambda1;
import de.cyreno.android.common.user.ui.login.AuthFormActivity;
import de.cyreno.android.common.user.ui.login.RegistrationActivity;
import de.cyreno.liveevents.R;

import java.util.concurrent.atomic.AtomicReference;

public final class ProgressTimerRunnable implements Runnable {

   public final int classId;
   public final Object captured;


   public ProgressTimerRunnable(int classId, Object captured) {
      this.classId = classId;
      this.captured = captured;
   }

   /**
    * classId 0 is a ProgressTimer tick; any other value shows the registration-complete dialog.
    */
   public final void run() {
      switch(this.classId) {
      case 0: {
         ProgressTimer timer = (ProgressTimer)this.captured;
         if(!timer.stopped) {
            AtomicReference<ProgressTracking.ProgressSnapshot> state = timer.state;
            ProgressTracking.ProgressSnapshot snapshot = state == null ? null : state.get();
            if(snapshot == null) {
               // On the first tick progress starts at 0 and the clock is reset, so elapsed time
               // comes out near zero.
               snapshot = new ProgressTracking.ProgressSnapshot(0, timer.maxProgress);
               timer.lastUpdateTime = System.currentTimeMillis();
            }

            // Progress grows by the time since the last tick. For example, progress 500 and 250 ms
            // elapsed gives 750, capped at maxProgress.
            int elapsed = (int)(System.currentTimeMillis() - timer.lastUpdateTime);
            int progress = Math.min(timer.maxProgress, snapshot.position + elapsed);
            timer.state.set(new ProgressTracking.ProgressSnapshot(progress, timer.maxProgress));
            ProgressCallback<Integer, Integer> onProgress = timer.onProgress;
            if(onProgress != null) {
               onProgress.accept(progress, timer.maxProgress);
            }

            // The finish callback runs once, after which stop ends any further ticks.
            if(progress == timer.maxProgress) {
               timer.onFinished.run();
               timer.stop();
            }
         }

         // Updated even while stopped, so a resume does not count the paused time.
         timer.lastUpdateTime = System.currentTimeMillis();
         return;
      }
      default: {
         AuthFormActivity activity = (RegistrationActivity)this.captured;
         activity.hideProgressDialog();
         // Not cancelable, so the user has to press the close button.
         new AlertDialog.Builder(activity).setTitle(R.string.dialog_registration_complete_title)
               .setMessage(R.string.dialog_registration_complete_message)
               .setPositiveButton(R.string.generic_close,
               new LiveStreamUtils$$ExternalSyntheticLambda1(1, activity)).setCancelable(false).create()
               .show();
      }
      }
   }
}

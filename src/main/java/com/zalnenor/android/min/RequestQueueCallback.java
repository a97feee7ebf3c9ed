package com.zalnenor.android.min;

import androidx.core.util.Pair;

/**
 * Runs when a task finishes. It clears the busy flag, passes on the result, then starts the next
 * queued event.
 */
public final class RequestQueueCallback implements ValueConsumer {

   public final RequestQueue queue;
   public final ValueConsumer callback;


   public RequestQueueCallback(RequestQueue queue, ValueConsumer callback) {
      this.queue = queue;
      this.callback = callback;
   }

   public final void accept(Object value) {
      RequestQueue requestQueue = this.queue;
      ValueConsumer resultCallback = this.callback;
      Boolean success = (Boolean)value;
      // Cleared before the callback runs, so a callback that submits another event can start it at
      // once.
      requestQueue.busy.set(false);
      if(resultCallback != null) {
         resultCallback.accept(success);
      }

      // Holds the same lock as RequestQueue.accept, so two tasks are never started together.
      synchronized(requestQueue) {
         if(!requestQueue.busy.get()) {
            Pair next = (Pair)requestQueue.pendingQueue.poll();
            if(next != null) {
               requestQueue.busy.set(true);
               ValueConsumer nextCallback = (ValueConsumer)next.second;
               (new NativeEventTask(requestQueue.sessionSupplier, requestQueue.dataSource, requestQueue.networkClient, new RequestQueueCallback(requestQueue, nextCallback), requestQueue)).accept((NativeEventSource)next.first);
            }
         }

      }
   }
}

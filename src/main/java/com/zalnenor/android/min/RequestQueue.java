package com.zalnenor.android.min;

import androidx.core.util.Pair;

import com.zalnenor.android.core.ServiceRegistry;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sends native events one at a time. A new event is queued and only starts when no other task is
 * running.
 */
public final class RequestQueue implements ValueConsumer, ProgressCallback<NativeEventSource, ValueConsumer<Boolean>> {

   public final AtomicBoolean busy;
   public final DeviceDataSource dataSource;
   /**
    * Listeners get every event as it is submitted, whether or not its request has been sent yet.
    */
   public final HashSet listeners;
   public final NetworkClient networkClient;
   public final ConcurrentLinkedQueue pendingQueue;
   public final Provider2 sessionSupplier;


   public RequestQueue(ServiceRegistry.SessionProvider sessionProvider, DeviceInfo deviceInfo, NetworkClient client) {
      Checks.checkNotNull(sessionProvider, "argument is null");
      this.sessionSupplier = sessionProvider;
      this.dataSource = deviceInfo;
      this.networkClient = client;
      this.pendingQueue = new ConcurrentLinkedQueue();
      this.busy = new AtomicBoolean(false);
      this.listeners = new HashSet();
   }

   /**
    * Submits an event that has no completion callback.
    */
   public final void accept(Object event) {
      this.accept((NativeEventSource)event, null);
   }

   public final void accept(NativeEventSource event, ValueConsumer<Boolean> callback) {
      // The event is enqueued before the lock is taken, so an event that arrives while busy is
      // picked up later by RequestQueueCallback.
      this.pendingQueue.add(new Pair(event, callback));
      // The busy check and the switch to busy happen under the queue's lock, so only one task can
      // be started at a time.
      synchronized(this) {
         if(!this.busy.get()) {
            Pair next = (Pair)this.pendingQueue.poll();
            if(next != null) {
               this.busy.set(true);
               ValueConsumer nextCallback = (ValueConsumer)next.second;
               (new NativeEventTask(this.sessionSupplier, this.dataSource, this.networkClient, new RequestQueueCallback(this, nextCallback), this)).accept((NativeEventSource)next.first);
            }
         }
      }

      for(Object listener : this.listeners) {
         ((ValueConsumer)listener).accept(event);
      }

   }
}

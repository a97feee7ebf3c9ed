package com.zalnenor.android.min;

import android.graphics.SurfaceTexture;
import android.view.View;

import j$.util.Objects;

/**
 * Process-wide singleton, created lazily with no synchronization, so it should only be reached
 * from one thread.
 */
public final class SurfaceProvider implements SurfaceHost {

   public static SurfaceProvider instance;
   public SurfaceInfo surfaceInfo;
   public boolean surfaceReady = false;
   public ValueConsumer<SurfaceInfo> surfaceListener;


   public static SurfaceProvider getInstance() {
      if(instance == null) {
         instance = new SurfaceProvider();
      }

      return instance;
   }

   public final SurfaceInfo resolveSurface(AdContainer container) {
      Objects.toString(container);
      SurfaceTexture surfaceTexture = container.getTextureView().getSurfaceTexture();
      // No surface now and none cached, so there is nothing to return.
      if(this.surfaceInfo == null && surfaceTexture == null) {
         return null;
      } else if(surfaceTexture == null && !this.surfaceReady) {
         container.toString();
         this.surfaceReady = true;
         return this.surfaceInfo;
      } else if(surfaceTexture != null && container.equals(ServiceLocator.a().a.a())) {
         View textureView = container.getTextureView();
         SurfaceInfo info = new SurfaceInfo(surfaceTexture, textureView.getMeasuredWidth(), textureView.getMeasuredHeight());
         Objects.toString(info);
         this.surfaceReady = true;
         this.surfaceInfo = info;
         ValueConsumer<SurfaceInfo> listener = this.surfaceListener;
         if(listener != null) {
            listener.accept(info);
         }

         container.toString();
         return this.surfaceInfo;
      } else {
         container.toString();
         return null;
      }
   }
}

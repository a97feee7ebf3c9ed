/*
 * Forwards TextureView surface events to one consumer as SurfaceInfo values, with null meaning the
 * surface is gone.
 */
package com.zalnenor.android.min;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SurfaceTextureForwarder implements TextureView.SurfaceTextureListener {
    public final ValueConsumer consumer;

    public SurfaceTextureForwarder(ValueConsumer valueConsumer) {
        this.consumer = valueConsumer;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.consumer.accept(new SurfaceInfo(surface, width, height));
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Consumers must accept null; returning true lets the TextureView release the
        // SurfaceTexture itself after this call.
        this.consumer.accept(null);
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // A resize sends a fresh SurfaceInfo for the same surface with the new size.
        this.consumer.accept(new SurfaceInfo(surface, width, height));
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}

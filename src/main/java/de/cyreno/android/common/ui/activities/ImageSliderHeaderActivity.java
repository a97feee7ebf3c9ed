/*
 * Header for FixedHeaderActivity built from a horizontal RecyclerView of images. All images share
 * one fixed height, and each image's width follows its own aspect ratio. createHeaderView inflates
 * the header layout, keeps its background image view and attaches the adapter returned by the
 * overridable createHeaderAdapter. HeaderAdapter loads each URI with Universal Image Loader,
 * caches the computed width per position, and drops results that arrive after a holder was
 * rebound. The header height and the adapter's image height both come from the imageHeaderHeight
 * dimension.
 */
package de.cyreno.android.common.ui.activities;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.cyreno.liveevents.R;

import java.util.List;

/**
 * Special implementation of {@link FixedHeaderActivity} for using an image with fixed height and scalable width
 * as header.
 */
public abstract class ImageSliderHeaderActivity extends FixedHeaderActivity {

    public ImageView headerBackground;
    public HeaderAdapter headerAdapter;

    @Override
    public final View createHeaderView(ContentContainer container) {
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup v;
        v = (ViewGroup) inflater.inflate(R.layout.activity_image_slider_header, container, false);

        RecyclerView headerList = v.findViewById(R.id.headerList);
        headerBackground = v.findViewById(R.id.headerBackground);

        headerList.setHasFixedSize(false);
        headerList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        headerAdapter = createHeaderAdapter();
        headerList.setAdapter(headerAdapter);
        return v;
    }

    public HeaderAdapter createHeaderAdapter() {
        // Uses the same dimension as getHeaderHeight, so computed widths match the header's real
        // height.
        return new HeaderAdapter(getResources().getDimensionPixelSize(R.dimen.imageHeaderHeight));
    }

    @Override
    public final int getHeaderHeight() {
        return getResources().getDimensionPixelSize(R.dimen.imageHeaderHeight);
    }

    public static class HeaderAdapter extends RecyclerView.Adapter<HeaderItem> {
        public final int headerHeightPx;
        /**
         * imageUris and imageWidths start null. No items are shown until imageUris is set, and
         * binding needs imageWidths to be non-null.
         */
        public List<String> imageUris;
        // a cache of the width for each image
        public SparseIntArray imageWidths;

        public HeaderAdapter(int headerHeight) {
            headerHeightPx = headerHeight;
        }

        @Override
        public HeaderItem onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.image_header_item, parent, false);

            return new HeaderItem(v);
        }

        @Override
        public void onBindViewHolder(HeaderItem holder, int position) {
            // The separator is hidden after the last image only. With three images, positions 0
            // and 1 show it and position 2 does not.
            holder.separator.setVisibility(position == imageUris.size() - 1 ? View.GONE : View.VISIBLE);


            // Clears a recycled holder's old bitmap so it is not shown while the new image loads.
            holder.image.setImageDrawable(null);

            ImageLoader.getInstance().loadImage(imageUris.get(position), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // A recycled holder may have been rebound to another position before loading
                    // finishes. Such late results are dropped so they do not overwrite the newer
                    // item.
                    if (holder.getAdapterPosition() != position) {
                        return;
                    }

                    if (loadedImage == null) {
                        // A failed load caches width 0, which also means "not yet measured", so
                        // the next successful load computes the width again.
                        imageWidths.put(holder.getAdapterPosition(), 0);
                        holder.image.setImageDrawable(null);

                        return;
                    }

                    ImageView imageView = holder.image;

                    // SparseIntArray.get returns 0 for a missing key, so 0 here means the width
                    // has not been computed yet.
                    int width = imageWidths.get(holder.getAdapterPosition());

                    if (width == 0) {
                        // For an 800x400 bitmap and a 200 px header, the ratio is 2.0 and the
                        // width is 400. The int cast truncates any fraction.
                        float ratio = (float) loadedImage.getWidth() / loadedImage.getHeight();
                        width = (int) (ratio * headerHeightPx);
                        imageWidths.put(holder.getAdapterPosition(), width);
                    }

                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    // Only the width is changed; the height stays as the item layout defines it.
                    lp.width = width;

                    imageView.setLayoutParams(lp);
                    imageView.setImageBitmap(loadedImage);
                }
            });
        }

        @Override
        public final int getItemCount() {
            return imageUris == null ? 0 : imageUris.size();
        }
    }

    public static class HeaderItem extends RecyclerView.ViewHolder {
        public final View separator;
        public final ImageView image;

        public HeaderItem(View itemView) {
            super(itemView);
            image = itemView.findViewById(de.cyreno.liveevents.R.id.image);
            separator = itemView.findViewById(R.id.separator);
        }
    }
}

/*
 * Data binding adapters for text, dates, visibility, text shadows, tap-to-open URLs and images.
 * The text adapters hide a view that is not an EditText when its text is null or empty. The date
 * adapter formats Joda DateTime values through DateUtil and goes through setText, so a null date
 * also hides the view. Image adapters dispatch on the source type and load URLs with Universal
 * Image Loader. For CENTER and CENTER_INSIDE images they scale each bitmap by the screen density
 * divided by a ratio.
 */
package de.cyreno.android.common.ui.binding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import de.tv.android.util.DimensionsKt;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.cyreno.android.common.app.BaseApplication;
import de.cyreno.android.common.app.ExternalURLTarget;
import de.cyreno.android.common.helper.DateUtil;
import de.cyreno.android.common.helper.images.ImageUtil;
import de.cyreno.android.common.ui.util.TintedImageLoadingListener;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

@SuppressWarnings({ "deprecation", "unused" })
public final class CustomBindingAdapter
{
    // Shared 24-hour formatter used for both ends of timeIntervalText.
    public static final DateTimeFormatter timeFormatter = DateUtil.getLocalFormatter("HH:mm");

    @BindingAdapter("text")
    public static void setText(TextView view, String text)
    {
        view.setText(text);

        // An EditText is left visible so that an empty field can still be typed into.
        if( !(view instanceof EditText) ) {
            view.setVisibility((text != null && !text.isEmpty()) ? View.VISIBLE : View.GONE);
        }
    }

    @BindingAdapter({ "text", "prefixFormat", "defaultFormat" }) @SuppressWarnings("ShortSequenceBeforeParameter")
    public static void setTimeFormat(TextView view, DateTime dt, String prefixFormat, String defaultFormat)
    {
        if( dt == null ) {
            setText(view, null);
        } else {
            // DateUtil's relative day name wins; only when it returns null is defaultFormat used.
            // The prefixFormat output is appended after the day.
            String day = DateUtil.getRelativeDayName(view.getContext(), dt);
            if( day == null ) {
                day = DateUtil.toLocalString(defaultFormat, dt);
            }
            setText(view, TextUtils.isEmpty(prefixFormat) ? day : day + DateUtil.toLocalString(prefixFormat, dt));
        }
    }

    @BindingAdapter({ "text", "format" })
    public static void setTimeFormat(TextView view, DateTime dt, String format)
    {
        // Unlike the overload above, a null date does not hide the view here.
        view.setText(DateUtil.toLocalString(format, dt));
    }

    @BindingAdapter({ "timeStart", "timeEnd" })
    public static void timeIntervalText(TextView view, DateTime start, DateTime end)
    {
        if( start == null || end == null ) {
            // Clearing the text leaves the visibility unchanged.
            view.setText("");
        } else {
            view.setText(view.getContext().getString(R.string.time_interval, start.toString(timeFormatter), end.toString(timeFormatter)));
        }
    }

    @BindingAdapter("android:visibility")
    public static void setVisibility(View view, boolean visible)
    {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibleIfNUll")
    public static void goneIfNUll(@NonNull View view, Object value) {
        // Hides the view for a null value and shows it otherwise.
        view.setVisibility(value == null ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter({ "text", "visibility" })
    public static void setTextAndVisibility(TextView view, String text, int visibility)
    {
        view.setText(text);
        view.setVisibility(visibility);
    }

    @BindingAdapter({ "src", "fallbackSrc", "fallbackColor" })
    public static void loadImage(ImageView image, String url, String fallbackUrl, int fallbackColor)
    {
        // Clears any color filter left from an earlier load before a source is chosen.
        image.setColorFilter(null);

        if( url == null || url.isEmpty() ) {
            // The fallback is loaded with ratio 2, which halves the density scaling for centered
            // images, and with a listener built from fallbackColor.
            loadImageInternal(image, fallbackUrl, 2, new TintedImageLoadingListener(fallbackColor));
        } else {
            loadImageInternal(image, url, 1, null);
        }
    }

    @BindingAdapter({ "android:shadowColor", "android:shadowDy", "android:shadowRadius" })
    public static void setShadow(TextView textView, int color, int dy, int radius)
    {
        // A zero radius becomes 1 raw pixel; any other radius and dy are converted with getPx, and
        // the horizontal offset is always 0.
        int scaledRadius = radius == 0 ? 1 : DimensionsKt.getPx(radius);
        textView.setShadowLayer(scaledRadius, DimensionsKt.getPx(0), DimensionsKt.getPx(dy), color);
    }

    // A helper for calls from code, without binding: ratio 1 and no listener.
    public static void loadImage(String url, ImageView image)
    {
        loadImageInternal(image, url, 1, null);
    }

    @BindingAdapter("src")
    public static void loadImage(ImageView view, Object src)
    {
        // Each type is checked in this order; anything else, including null, clears the image.
        if( src instanceof Integer ) {
            view.setImageResource((Integer)src);
        } else if( src instanceof String ) {
            loadImage((String)src, view);
        } else if( src instanceof Uri ) {
            loadImage(src.toString(), view);
        } else if( src instanceof Drawable ) {
            view.setImageDrawable((Drawable)src);
        } else if( src instanceof Bitmap ) {
            view.setImageBitmap((Bitmap)src);
        } else {
            view.setImageDrawable(null);
        }
    }

    @BindingAdapter("externalUrl")
    public static void externalUrl(final View view, final String url)
    {
        // A null or empty URL sets no listener and does not remove one set earlier.
        if( !TextUtils.isEmpty(url) ) {
            view.setOnClickListener(v -> ((BaseApplication)v.getContext().getApplicationContext()).appNavigation.navigate(v.getContext(), new ExternalURLTarget(v.getContext(), url)));
        }
    }


    public static void loadImageInternal(ImageView image, String url, int ratio, TintedImageLoadingListener listener)
    {
        switch( image.getScaleType() ) {
            case CENTER_INSIDE:
            case CENTER:
                // Example: a density of 3.0 with ratio 2 gives 1.5, so a 100x40 bitmap is scaled
                // to 150x60. Filtering is enabled only when the bitmap is enlarged.
                float density = Resources.getSystem().getDisplayMetrics().density / ratio;
                final ImageUtil imageUtil = new ImageUtil(image.getContext().getApplicationContext());

                final DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                    .cacheOnDisk(true)
                    .cacheInMemory(true)
                    .resetViewBeforeLoading(true)

                    .preProcessor(bm -> {
                        int width  = Math.round(bm.getWidth() * density);
                        int height = Math.round(bm.getHeight() * density);

                        return Bitmap.createScaledBitmap(bm, width, height, density > 1f);
                    }).build();

                ImageLoader.getInstance().displayImage(url, image, displayImageOptions, listener);
                break;
            default:
                // Other scale types load the bitmap unscaled with the loader's default options.
                ImageLoader.getInstance().displayImage(url, image, listener);
                break;
        }
    }
}

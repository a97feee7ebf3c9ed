// Stand-in for EasyImage 3.x (pl.aprilapps.easyphotopicker.EasyImage): openChooser starts an
// ACTION_GET_CONTENT chooser for images; handleActivityResult copies the picked content into the
// app's cache dir and calls onMediaFilesPicked (or onCanceled / onImagePickerError). No camera.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public final class EasyImage {

    /** Request code of the chooser (fits a fragment's 16-bit request codes). */
    public static final int REQUEST_CODE_CHOOSER = 0x3497;

    public interface Callbacks {
        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onImagePickerError(Throwable error, MediaSource source);

        default void onCanceled(MediaSource source) {
        }
    }

    public static final class Builder {
        private final Context context;
        private String chooserTitle = "";
        private boolean copyImagesToPublicGalleryFolder;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setChooserTitle(String chooserTitle) {
            this.chooserTitle = chooserTitle;
            return this;
        }

        /** Kept; the stand-in only copies into the app's cache. */
        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            this.copyImagesToPublicGalleryFolder = copy;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, chooserTitle, copyImagesToPublicGalleryFolder);
        }
    }

    private final Context context;
    private final String chooserTitle;
    private final boolean copyImagesToPublicGalleryFolder;

    private EasyImage(Context context, String chooserTitle, boolean copyImagesToPublicGalleryFolder) {
        this.context = context;
        this.chooserTitle = chooserTitle;
        this.copyImagesToPublicGalleryFolder = copyImagesToPublicGalleryFolder;
    }

    public void openChooser(Fragment fragment) {
        fragment.startActivityForResult(chooserIntent(), REQUEST_CODE_CHOOSER);
    }

    public void openChooser(Activity activity) {
        activity.startActivityForResult(chooserIntent(), REQUEST_CODE_CHOOSER);
    }

    /** Does nothing for request codes other than its own. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQUEST_CODE_CHOOSER) {
            return;
        }
        MediaSource source = MediaSource.CHOOSER;
        Uri uri = data != null ? data.getData() : null;
        if (resultCode != Activity.RESULT_OK || uri == null) {
            callbacks.onCanceled(source);
            return;
        }
        try {
            File file = copyToCache(activity, uri);
            callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(uri, file)}, source);
        } catch (IOException | RuntimeException e) {
            callbacks.onImagePickerError(e, source);
        }
    }

    private Intent chooserIntent() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        return Intent.createChooser(pick, chooserTitle);
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "ei_" + UUID.randomUUID() + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}

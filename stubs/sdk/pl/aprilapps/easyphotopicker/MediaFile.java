// Stand-in for EasyImage 3.x (pl.aprilapps.easyphotopicker.MediaFile): a picked item and its copy in
// the app's cache.
package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

public final class MediaFile {

    private final Uri uri;
    private final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public File getFile() {
        return file;
    }

    @Override
    public String toString() {
        return "MediaFile(uri=" + uri + ", file=" + file + ")";
    }
}

// Stand-in for EasyImage 3.x (pl.aprilapps.easyphotopicker.MediaSource): where a picked file came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO,
    CHOOSER
}

// Stand-in for Android-Image-Cropper's CropImage (com.theartofdev.edmodo:android-image-cropper),
// which no reachable registry serves. No cropping is done: CropImageActivity answers the request
// with the picture it was given.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** Reads the crop answer from the result intent; null when there is no intent. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getParcelableExtra(EXTRA_RESULT_URI);
        Exception error = (Exception) data.getSerializableExtra(EXTRA_ERROR);
        // Any non-null intent gives a result here, with both fields null when unset; the library
        // gives null without its extra.
        return new ActivityResult(uri, error);
    }

    public static final class ActivityBuilder {

        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** Starts CropImageActivity for a result delivered to the fragment's onActivityResult. */
        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}

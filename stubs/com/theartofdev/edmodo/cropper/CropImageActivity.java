// Stand-in for Android-Image-Cropper's CropImageActivity, which no reachable registry serves.
// It shows nothing and crops nothing: it answers at once with the source picture as the result,
// or with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE when no source was given.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Intent result = new Intent();
        if (source != null) {
            result.putExtra(CropImage.EXTRA_RESULT_URI, source);
            setResult(RESULT_OK, result);
        } else {
            Exception error = new IllegalArgumentException("No image was given to crop");
            result.putExtra(CropImage.EXTRA_ERROR, error);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }
}

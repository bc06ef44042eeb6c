/*
 * Shows a bottom sheet that lets the user fill one image slot of a host screen with a photo,
 * either picked through a content chooser or taken with the camera and then cropped. The fragment
 * arguments give the host kind (fcl, survey, cas or agent) and the slot key; the click listeners
 * set Flag, and onActivityResult uses Flag, the request code and those two keys to route each
 * returned bitmap. For fcl, survey and cas, a decoded bitmap is redrawn to 1024x768 by EditImage
 * and stored in a static field of the host class, and a copy scaled to at most 960 px goes into
 * the matching ImageView of the hosting activity. For the four fcl identity slots the cropped
 * image also goes through text recognition: TextProcessing fills the static tmp fields and the
 * OCRFCL methods copy them into the host's form widgets, while survey slots also record a GPS
 * position. Camera output files are created before the capture starts and reach the camera and
 * crop steps through the photoFile and file fields.
 */
package maf.newzoom.info;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import maf.newzoom.info.Model.foto_agent;
import maf.newzoom.info.Model.survey_model;
import maf.newzoom.info.Utility.GPSTracker;

/**
 * The Show methods cast getActivity() to fcl, survey, cas or agent, chosen by key_object2. The
 * fragment must therefore be shown from an activity of the class that matches that argument;
 * otherwise the cast throws inside their try blocks and only a "Failed to load Image" toast
 * appears.
 */
public class fragment_bottom_sheet_dialog extends BottomSheetDialogFragment {
    /**
     * Holds "Camera" or "Gallery" once a tile is tapped. onActivityResult compares it with ==,
     * which matches because only these same string literals are ever assigned and Java interns
     * literals. A Flag value built at runtime would not match. While Flag is still "", the gallery
     * and camera branches ignore any result.
     */
    String Flag = "";
    /**
     * getObject is the slot key, such as "ivKtpPemohon" or "iv3u", and getObject2 is the host
     * kind. getObject3 is read only for survey, cas and agent. All three are filled in
     * onCreateView, and every result branch dereferences getObject and getObject2.
     */
    String getObject,getObject2,getObject3;
    /**
     * Output file of the camera path used above KitKat. openCameraIntent creates it, and
     * onActivityResult and galleryAddPic read it back when the camera returns.
     */
    File photoFile;
    String imageFilePath;
    /**
     * Created fresh for each fragment instance. GetLocation writes the "lat,lng" strings into it,
     * so positions recorded here live only as long as this fragment object.
     */
    survey_model surveyModel = new survey_model();
    private GPSTracker gpsTracker;
    /**
     * Each entry is a recognized line prefixed with the float top of its bounding box, for example
     * "123.0NIK : 3201". OCR clears and refills the list on each call, sorts it, and
     * TextProcessing reads it right after.
     */
    final ArrayList<String> OutputText = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the camera permission is checked. When it is already granted, nothing is requested
        // here, even if storage or location access is still missing.
        int hasCameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if(hasCameraPermission != PackageManager.PERMISSION_GRANTED){
            // The four permissions are asked together through the host activity under request code
            // 0. The user's answer does not block the rest of onCreate, so the tiles are usable
            // before any grant.
            ActivityCompat.requestPermissions(this.getActivity(), new String[] {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Gallery
        if (requestCode == SELECT_IMAGE){
            if (resultCode == Activity.RESULT_OK){
                try{
                    // A null Intent on an OK result is skipped silently. The == on Flag only
                    // matches the literal assigned in the Gallery click listener.
                    if (data != null && Flag == "Gallery"){
                        // Loads the picked image at full resolution through the content resolver.
                        // Scaling happens later in EditImage and the Show methods.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),data.getData());

                        // Each host kind first stores the 1024x768 copy (Collection), then shows
                        // the 960 px copy (Show). Both make new bitmaps, so the picked bitmap
                        // itself is not changed. An unknown kind does nothing.
                        if(getObject2.equals("fcl")){
                            FCL_CollectionBitmapImage(bitmap);
                            ShowImageFromGalleryFCL(bitmap);
                        }
                        else if(getObject2.equals("survey")){
                            Survey_CollectionBitmapImage(bitmap);
                            ShowImageFromGallerySurvey(bitmap);
                        }
                        else if(getObject2.equals("cas")){
                            CAS_CollectionBitmapImage(bitmap);
                            ShowImageFromGalleryCAS(bitmap);
                        }
                        else if(getObject2.equals("agent")){
                            AGENT_CollectionBitmapImage(bitmap);
                            ShowImageFromGalleryAgent(bitmap);
                        }
                    }
                }
                catch (IOException e){
                    e.printStackTrace();
                }
            }
            else if (resultCode == Activity.RESULT_CANCELED){
                Toast.makeText(getActivity(),"Canceled",Toast.LENGTH_SHORT).show();
            }
        }


        //Camera
        else if (requestCode == FROM_CAMERA){
            if (resultCode == Activity.RESULT_OK){

                if(Flag=="Camera"){
                    // The same SDK split as the Camera click listener, so the file set by that
                    // listener is the one read here: photoFile above KitKat, file at or below it.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {

                        // The authority string must match the one used in openCameraIntent and the
                        // provider declared in the manifest. Otherwise getUriForFile throws
                        // IllegalArgumentException.
                        Uri photoUri = FileProvider.getUriForFile(
                                getContext(),
                                "maf.newzoom.info.provider",
                                photoFile);

                        // Broadcasts a media scan for photoFile before cropping. The crop screen
                        // reads the photo through the content Uri either way.
                        galleryAddPic();
                        // Starting the crop with the fragment as the target sends its result back
                        // to this onActivityResult under
                        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE. The decoding and routing
                        // happen there.
                        CropImage.activity(photoUri)
                                .start(this.getContext(), this);
                    }
                    else{
                        CropImage.activity(file)
                                .start(this.getContext(), this);
                    }
                }

                // Shown for every OK camera result, including one where Flag did not match and no
                // crop was started.
                Toast.makeText(getActivity(),"Image Saved",Toast.LENGTH_SHORT).show();
            }
            else if (resultCode == Activity.RESULT_CANCELED){
                Toast.makeText(getActivity(),"Canceled",Toast.LENGTH_SHORT).show();
            }
        }

        //CropView
        else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read before the result code is checked. Its Uri is used on
            // success and its error on the crop library's error code.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();

                // Above KitKat the cropped image is decoded at full size. At or below KitKat
                // decodeBitmapUri samples it down first, which needs less memory for large images.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {

                    Bitmap bitmap = null;
                    try {
                        // If decoding fails, bitmap stays null. The Collection methods then keep
                        // the earlier picture, and the Show methods catch the resulting exception
                        // and show a toast.
                        bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),resultUri);
                    } catch (IOException e) { }

                    if(getObject2.equals("fcl")){
                        FCL_CollectionBitmapImage(bitmap);
                        ShowImageFromCameraFCL(bitmap);
                        // Text recognition runs on the calling thread inside this callback, after
                        // the bitmap is stored and shown. OCRFCLKITKATABOVE skips any slot that is
                        // not one of the four KTP keys.
                        OCRFCLKITKATABOVE(resultUri);
                    }
                    else if(getObject2.equals("survey")){
                        Survey_CollectionBitmapImage(bitmap);
                        ShowImageFromCameraSurvey(bitmap);
                        // Survey slots take a GPS fix at the moment the crop result arrives, not
                        // when the photo was taken.
                        GetLocation(getObject2, getObject);
                    }
                    else if(getObject2.equals("cas")){
                        CAS_CollectionBitmapImage(bitmap);
                        ShowImageFromCameraCAS(bitmap);
                    }
                    else if(getObject2.equals("agent")){
                        AGENT_CollectionBitmapImage(bitmap);
                        // The agent host is filled through ShowImageFromGalleryAgent from the crop
                        // path as well; it uses the same agent ImageView keys.
                        ShowImageFromGalleryAgent(bitmap);
                    }

                }
                else{
                    try {
                        // decodeBitmapUri returns null when the stream cannot be decoded. The
                        // Collection methods then return at once, and the Show methods land in
                        // their catch.
                        Bitmap bmp = decodeBitmapUri(this.getContext(), resultUri);

                        if(getObject2.equals("fcl")){
                            FCL_CollectionBitmapImage(bmp);
                            ShowImageFromCameraFCL(bmp);
                            // The same OCR follow-up as above KitKat, through the twin method used
                            // for this branch.
                            OCRFCLKITKATUP(resultUri);
                        }
                        else if(getObject2.equals("survey")){
                            Survey_CollectionBitmapImage(bmp);
                            ShowImageFromCameraSurvey(bmp);
                            GetLocation(getObject2, getObject);
                        }
                        else if(getObject2.equals("cas")){
                            CAS_CollectionBitmapImage(bmp);
                            ShowImageFromCameraCAS(bmp);
                        }
                        else if(getObject2.equals("agent")){
                            AGENT_CollectionBitmapImage(bmp);
                            ShowImageFromGalleryAgent(bmp);
                        }
                    } catch (FileNotFoundException e) {
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Only the crop library's own error code produces a toast here; a cancelled crop
                // falls through silently.
                Exception error = result.getError();
                Toast.makeText(this.getContext(),error.toString(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int secondResult = grantResults[1];
            }
        }
    }

    /**
     * Appended to DIRECTORY_PICTURES, so camera files go to Pictures/MACFUPLOAD under the
     * app-specific external files directory. createImageFile and getOutputMediaFile both use it.
     */
    private static final String IMAGE_DIRECTORY = "/MACFUPLOAD";
    /**
     * Request codes that tell the chooser result apart from the camera result in onActivityResult.
     * The crop result comes back under the crop library's own constant.
     */
    private static final int SELECT_IMAGE = 1;
    private static final int FROM_CAMERA = 2;
    /**
     * Plain file Uri of the capture started by takePhoto at or below KitKat. It is also the Uri
     * that launchMediaScanIntent broadcasts before each OCR run.
     */
    Uri file;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);

        // getArguments() must be non-null, and key_object and key_object2 must be present.
        // getObject2 is dereferenced right below and in every result branch, so a missing key
        // throws here.
        getObject = getArguments().getString("key_object");
        getObject2 = getArguments().getString("key_object2");

        LinearLayout Camera = (LinearLayout)v.findViewById(R.id.camera_click);
        LinearLayout Gallery = (LinearLayout)v.findViewById(R.id.gallery_click);

        // For "fcl", key_object3 is never read and the Gallery tile always stays visible.
        if (getObject2.equals("survey") || getObject2.equals("cas")  || getObject2.equals("agent")) {
            getObject3 = getArguments().getString("key_object3");
            // "1" hides the Gallery tile, so the camera is the only source for that slot. Any
            // other value shows it; a missing key throws on equals.
            if(getObject3.equals("1")){
                Gallery.setVisibility(View.GONE);
            }
            else{
                Gallery.setVisibility(View.VISIBLE);
            }
        }

        Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag must be set before the intent starts, because onActivityResult requires it
                // to equal "Camera" before it starts the crop.
                Flag = "Camera";

                // At or below KitKat the capture writes to a plain file Uri (takePhoto). Above
                // KitKat a FileProvider content Uri with grant flags is used (openCameraIntent).
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT){
                    takePhoto();
                }
                else{
                    openCameraIntent();
                }
            }
        });
        Gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the chooser path, so the result is decoded directly with no crop step.
                Flag = "Gallery";
                Intent galleryIntent = new Intent();
                galleryIntent.setType("image/*");
                galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(galleryIntent,"Select Picture"),SELECT_IMAGE);
            }
        });


        return v;
    }

    /**
     * Scales the bitmap so its longer side is 960 px, keeping the aspect ratio, and puts it into
     * the fcl ImageView named by getObject with FIT_CENTER. It is called from the crop path, and
     * any failure becomes a toast.
     */
    public void ShowImageFromCameraFCL(Bitmap resource){
        try{
            // The cast requires the hosting activity to be fcl. Any other host throws
            // ClassCastException, which the catch below turns into the toast.
            fcl mainActivity = (fcl) getActivity();
            int ori_height = resource.getHeight();
            int ori_width = resource.getWidth();
            int new_height = 960;
            int new_width = 960;
            Matrix matrix = new Matrix();
            // Example: 4000x3000 gives width 960 and height 3000*960/4000 = 720. 3000x4000 gives
            // width 720 and height 960. A square image takes the else branch and stays 960x960.
            // The integer division rounds down.
            if(ori_width > ori_height){
                new_height=(ori_height*960)/ori_width;
            }
            else{
                new_width=(ori_width*960)/ori_height;
            }

            // The last argument turns off filtering, so the downscale samples pixels without
            // smoothing.
            resource = Bitmap.createScaledBitmap(resource, new_width, new_height, false);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            resource.compress(Bitmap.CompressFormat.JPEG, 0, out);
            resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);

            // An unknown key, including ivNpwpPemohon spelled differently, leaves every ImageView
            // unchanged and shows no toast.
            if(getObject.equals("ivKtpPemohon")){
                mainActivity.ivKtpPemohon.setImageBitmap(resource);
                mainActivity.ivKtpPemohon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivNpwpPemohon")){
                mainActivity.ivNpwpPemohon.setImageBitmap(resource);
                mainActivity.ivNpwpPemohon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivKtpPasangan")){
                mainActivity.ivKtpPasangan.setImageBitmap(resource);
                mainActivity.ivKtpPasangan.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivKtpPenjamin")){
                mainActivity.ivKtpPenjamin.setImageBitmap(resource);
                mainActivity.ivKtpPenjamin.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivKtpStnk")){
                mainActivity.ivKtpStnk.setImageBitmap(resource);
                mainActivity.ivKtpStnk.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }catch (Exception e) {
            Toast.makeText(this.getContext(), "Failed to load Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same scaling and slot mapping as ShowImageFromCameraFCL. The gallery branch of
     * onActivityResult uses it.
     */
    public void ShowImageFromGalleryFCL(Bitmap resource){
        try{
            fcl mainActivity = (fcl) getActivity();
            int ori_height = resource.getHeight();
            int ori_width = resource.getWidth();
            int new_height = 960;
            int new_width = 960;
            Matrix matrix = new Matrix();
            if(ori_width > ori_height){
                new_height=(ori_height*960)/ori_width;
            }
            else{
                new_width=(ori_width*960)/ori_height;
            }

            resource = Bitmap.createScaledBitmap(resource, new_width, new_height, false);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            resource.compress(Bitmap.CompressFormat.JPEG, 0, out);
            resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);

            if(getObject.equals("ivKtpPemohon")){
                mainActivity.ivKtpPemohon.setImageBitmap(resource);
                mainActivity.ivKtpPemohon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivNpwpPemohon")){
                mainActivity.ivNpwpPemohon.setImageBitmap(resource);
                mainActivity.ivNpwpPemohon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivKtpPasangan")){
                mainActivity.ivKtpPasangan.setImageBitmap(resource);
                mainActivity.ivKtpPasangan.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivKtpPenjamin")){
                mainActivity.ivKtpPenjamin.setImageBitmap(resource);
                mainActivity.ivKtpPenjamin.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivKtpStnk")){
                mainActivity.ivKtpStnk.setImageBitmap(resource);
                mainActivity.ivKtpStnk.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }catch (Exception e) {
            Toast.makeText(this.getContext(), "Failed to load Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The survey host has 16 slot keys: iv1 to iv8, iv1a, iv2a and iv1u to iv6u. Each maps to the
     * ImageView of the same name, after the same 960 px scaling as the fcl variant.
     */
    public void ShowImageFromCameraSurvey(Bitmap resource){
        try{
            survey mainActivity = (survey) getActivity();
            int ori_height = resource.getHeight();
            int ori_width = resource.getWidth();
            int new_height = 960;
            int new_width = 960;
            Matrix matrix = new Matrix();
            if(ori_width > ori_height){
                new_height=(ori_height*960)/ori_width;
            }
            else{
                new_width=(ori_width*960)/ori_height;
            }

            resource = Bitmap.createScaledBitmap(resource, new_width, new_height, false);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            resource.compress(Bitmap.CompressFormat.JPEG, 0, out);
            resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);

            // The keys are tested in order with equals, so each key reaches exactly one branch. An
            // unlisted key changes nothing.
            if(getObject.equals("iv1")){
                mainActivity.iv1.setImageBitmap(resource);
                mainActivity.iv1.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv2")){
                mainActivity.iv2.setImageBitmap(resource);
                mainActivity.iv2.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv3")){
                mainActivity.iv3.setImageBitmap(resource);
                mainActivity.iv3.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv4")){
                mainActivity.iv4.setImageBitmap(resource);
                mainActivity.iv4.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv5")){
                mainActivity.iv5.setImageBitmap(resource);
                mainActivity.iv5.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv6")){
                mainActivity.iv6.setImageBitmap(resource);
                mainActivity.iv6.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv7")){
                mainActivity.iv7.setImageBitmap(resource);
                mainActivity.iv7.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv8")){
                mainActivity.iv8.setImageBitmap(resource);
                mainActivity.iv8.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv1a")){
                mainActivity.iv1a.setImageBitmap(resource);
                mainActivity.iv1a.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv2a")){
                mainActivity.iv2a.setImageBitmap(resource);
                mainActivity.iv2a.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv1u")){
                mainActivity.iv1u.setImageBitmap(resource);
                mainActivity.iv1u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv2u")){
                mainActivity.iv2u.setImageBitmap(resource);
                mainActivity.iv2u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv3u")){
                mainActivity.iv3u.setImageBitmap(resource);
                mainActivity.iv3u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv4u")){
                mainActivity.iv4u.setImageBitmap(resource);
                mainActivity.iv4u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv5u")){
                mainActivity.iv5u.setImageBitmap(resource);
                mainActivity.iv5u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv6u")){
                mainActivity.iv6u.setImageBitmap(resource);
                mainActivity.iv6u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }catch (Exception e) {
            Toast.makeText(this.getContext(), "Failed to load Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gallery twin of ShowImageFromCameraSurvey, with the same 16 keys and the same scaling.
     */
    public void ShowImageFromGallerySurvey(Bitmap resource){
        try{
            survey mainActivity = (survey) getActivity();
            int ori_height = resource.getHeight();
            int ori_width = resource.getWidth();
            int new_height = 960;
            int new_width = 960;
            Matrix matrix = new Matrix();
            if(ori_width > ori_height){
                new_height=(ori_height*960)/ori_width;
            }
            else{
                new_width=(ori_width*960)/ori_height;
            }

            resource = Bitmap.createScaledBitmap(resource, new_width, new_height, false);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            resource.compress(Bitmap.CompressFormat.JPEG, 0, out);
            resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);

            if(getObject.equals("iv1")){
                mainActivity.iv1.setImageBitmap(resource);
                mainActivity.iv1.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv2")){
                mainActivity.iv2.setImageBitmap(resource);
                mainActivity.iv2.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv3")){
                mainActivity.iv3.setImageBitmap(resource);
                mainActivity.iv3.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv4")){
                mainActivity.iv4.setImageBitmap(resource);
                mainActivity.iv4.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv5")){
                mainActivity.iv5.setImageBitmap(resource);
                mainActivity.iv5.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv6")){
                mainActivity.iv6.setImageBitmap(resource);
                mainActivity.iv6.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv7")){
                mainActivity.iv7.setImageBitmap(resource);
                mainActivity.iv7.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv8")){
                mainActivity.iv8.setImageBitmap(resource);
                mainActivity.iv8.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv1a")){
                mainActivity.iv1a.setImageBitmap(resource);
                mainActivity.iv1a.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv2a")){
                mainActivity.iv2a.setImageBitmap(resource);
                mainActivity.iv2a.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv1u")){
                mainActivity.iv1u.setImageBitmap(resource);
                mainActivity.iv1u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv2u")){
                mainActivity.iv2u.setImageBitmap(resource);
                mainActivity.iv2u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv3u")){
                mainActivity.iv3u.setImageBitmap(resource);
                mainActivity.iv3u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv4u")){
                mainActivity.iv4u.setImageBitmap(resource);
                mainActivity.iv4u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv5u")){
                mainActivity.iv5u.setImageBitmap(resource);
                mainActivity.iv5u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv6u")){
                mainActivity.iv6u.setImageBitmap(resource);
                mainActivity.iv6u.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }catch (Exception e) {
            Toast.makeText(this.getContext(), "Failed to load Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The cas host has five slots, iv1e to iv5e. The scaling is the same, and the cast requires a
     * cas activity.
     */
    public void ShowImageFromCameraCAS(Bitmap resource){
        try{
            cas mainActivity = (cas) getActivity();
            int ori_height = resource.getHeight();
            int ori_width = resource.getWidth();
            int new_height = 960;
            int new_width = 960;
            Matrix matrix = new Matrix();
            if(ori_width > ori_height){
                new_height=(ori_height*960)/ori_width;
            }
            else{
                new_width=(ori_width*960)/ori_height;
            }

            resource = Bitmap.createScaledBitmap(resource, new_width, new_height, false);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            resource.compress(Bitmap.CompressFormat.JPEG, 0, out);
            resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);

            if(getObject.equals("iv1e")){
                mainActivity.iv1e.setImageBitmap(resource);
                mainActivity.iv1e.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv2e")){
                mainActivity.iv2e.setImageBitmap(resource);
                mainActivity.iv2e.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv3e")){
                mainActivity.iv3e.setImageBitmap(resource);
                mainActivity.iv3e.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv4e")){
                mainActivity.iv4e.setImageBitmap(resource);
                mainActivity.iv4e.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv5e")){
                mainActivity.iv5e.setImageBitmap(resource);
                mainActivity.iv5e.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }catch (Exception e) {
            Toast.makeText(this.getContext(), "Failed to load Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gallery twin of ShowImageFromCameraCAS, with the same five keys.
     */
    public void ShowImageFromGalleryCAS(Bitmap resource){
        try{
            cas mainActivity = (cas) getActivity();
            int ori_height = resource.getHeight();
            int ori_width = resource.getWidth();
            int new_height = 960;
            int new_width = 960;
            Matrix matrix = new Matrix();
            if(ori_width > ori_height){
                new_height=(ori_height*960)/ori_width;
            }
            else{
                new_width=(ori_width*960)/ori_height;
            }

            resource = Bitmap.createScaledBitmap(resource, new_width, new_height, false);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            resource.compress(Bitmap.CompressFormat.JPEG, 0, out);
            resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);

            if(getObject.equals("iv1e")){
                mainActivity.iv1e.setImageBitmap(resource);
                mainActivity.iv1e.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv2e")){
                mainActivity.iv2e.setImageBitmap(resource);
                mainActivity.iv2e.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv3e")){
                mainActivity.iv3e.setImageBitmap(resource);
                mainActivity.iv3e.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv4e")){
                mainActivity.iv4e.setImageBitmap(resource);
                mainActivity.iv4e.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("iv5e")){
                mainActivity.iv5e.setImageBitmap(resource);
                mainActivity.iv5e.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }catch (Exception e) {
            Toast.makeText(this.getContext(), "Failed to load Image", Toast.LENGTH_SHORT).show();
        }
    }

    public void ShowImageFromCameraAgent(Bitmap resource){
        try{
            agent mainActivity = (agent) getActivity();
            int ori_height = resource.getHeight();
            int ori_width = resource.getWidth();
            int new_height = 960;
            int new_width = 960;
            Matrix matrix = new Matrix();
            if(ori_width > ori_height){
                new_height=(ori_height*960)/ori_width;
            }
            else{
                new_width=(ori_width*960)/ori_height;
            }

            resource = Bitmap.createScaledBitmap(resource, new_width, new_height, false);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            resource.compress(Bitmap.CompressFormat.JPEG, 0, out);
            resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);

            if(getObject.equals("ivktp")){
                mainActivity.ivktp.setImageBitmap(resource);
                mainActivity.ivktp.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivnpwp")){
                mainActivity.ivnpwp.setImageBitmap(resource);
                mainActivity.ivnpwp.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivselfie")){
                mainActivity.ivselfie.setImageBitmap(resource);
                mainActivity.ivselfie.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivbukutabungan")){
                mainActivity.ivbukutabungan.setImageBitmap(resource);
                mainActivity.ivbukutabungan.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }catch (Exception e) {
            Toast.makeText(this.getContext(), "Failed to load Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both the gallery path and the crop path use this method for the agent host. It maps ivktp,
     * ivnpwp, ivselfie and ivbukutabungan to the ImageViews of the same names.
     */
    public void ShowImageFromGalleryAgent(Bitmap resource){
        try{
            agent mainActivity = (agent) getActivity();
            int ori_height = resource.getHeight();
            int ori_width = resource.getWidth();
            int new_height = 960;
            int new_width = 960;
            Matrix matrix = new Matrix();
            if(ori_width > ori_height){
                new_height=(ori_height*960)/ori_width;
            }
            else{
                new_width=(ori_width*960)/ori_height;
            }

            resource = Bitmap.createScaledBitmap(resource, new_width, new_height, false);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            resource.compress(Bitmap.CompressFormat.JPEG, 0, out);
            resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);

            if(getObject.equals("ivktp")){
                mainActivity.ivktp.setImageBitmap(resource);
                mainActivity.ivktp.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivnpwp")){
                mainActivity.ivnpwp.setImageBitmap(resource);
                mainActivity.ivnpwp.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivselfie")){
                mainActivity.ivselfie.setImageBitmap(resource);
                mainActivity.ivselfie.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            else if(getObject.equals("ivbukutabungan")){
                mainActivity.ivbukutabungan.setImageBitmap(resource);
                mainActivity.ivbukutabungan.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }catch (Exception e) {
            Toast.makeText(this.getContext(), "Failed to load Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decodes in two passes over two separately opened streams: the first reads only the size, the
     * second decodes with a sample size derived from it. A Uri that cannot be opened throws
     * FileNotFoundException.
     */
    private Bitmap decodeBitmapUri(Context ctx, Uri uri) throws FileNotFoundException {
        int targetW = 1024;
        int targetH = 768;
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills outWidth
        // and outHeight.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(ctx.getContentResolver().openInputStream(uri), null, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Integer division against 1024x768. Example: 4000x3000 gives min(3, 3) = 3, which the
        // decoder rounds down to a power of two, 2, giving 2000x1500. 800x600 gives 0, which the
        // decoder treats as 1, so the image decodes at full size.
        int scaleFactor = Math.min(photoW/targetW, photoH/targetH);
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;

        // Returns null when the data cannot be decoded as an image; the callers pass that on to
        // the Collection and Show methods.
        return BitmapFactory.decodeStream(ctx.getContentResolver()
                .openInputStream(uri), null, bmOptions);
    }

    //Open Camera
    private void openCameraIntent() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a camera app that can answer ACTION_IMAGE_CAPTURE, the tap does nothing at all.
        if(pictureIntent.resolveActivity(getActivity().getPackageManager()) != null){
            //Create a file to store the image
            photoFile = null;
            try {
                // If the file cannot be created, photoFile stays null and the check below skips
                // starting the camera, with no message.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                Uri photoUri = FileProvider.getUriForFile(getContext(), "maf.newzoom.info.provider", photoFile);
                // EXTRA_OUTPUT makes the camera write the full-size photo into photoFile, so
                // onActivityResult does not read the photo from the returned Intent.
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        photoUri);
                // The grant flags let the camera app write to the content Uri, which it could not
                // reach through a raw path in this app's files directory.
                pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(pictureIntent,
                        FROM_CAMERA);
            }
        }
    }

    private File createImageFile() throws IOException {
        // The 12-hour hh pattern can give the same stamp twice a day. createTempFile still adds
        // its own unique digits between prefix and suffix, so two captures never share a file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_hhmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES + IMAGE_DIRECTORY);
        // mkdirs creates Pictures/MACFUPLOAD on first use; its result is not checked here.
        if(!storageDir.exists()){
            storageDir.mkdirs();
        }
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Records the absolute path next to photoFile. Within the shown methods nothing reads it
        // back.
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Asks the media scanner to index the captured file. It picks photoFile or file with the same
     * SDK split the capture used.
     */
    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Uri fUri = Uri.fromFile(photoFile);
            mediaScanIntent.setData(fUri);
            getActivity().sendBroadcast(mediaScanIntent);
        }
        else{
            mediaScanIntent.setData(file);
            getActivity().sendBroadcast(mediaScanIntent);
        }
    }

    /**
     * The camera path at or below KitKat: the plain file Uri goes into EXTRA_OUTPUT and is also
     * kept in file for the crop and scan steps.
     */
    private void takePhoto(){
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        file = Uri.fromFile(getOutputMediaFile());
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, file);
        startActivityForResult(cameraIntent, FROM_CAMERA);
    }

    /**
     * Builds a path in the same folder as createImageFile, without creating the file. It returns
     * null when the folder is missing and cannot be made.
     */
    private File getOutputMediaFile(){

        File mediaStorageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES + IMAGE_DIRECTORY);

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // The name has second precision and no random part, so two captures within one second get
        // the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");

        return mediaFile;
    }

    //Collection Image To Global Variable
    public void FCL_CollectionBitmapImage(Bitmap resource){
        if (resource == null) return;
        resource = EditImage(resource);

        // The keys match the fcl ImageView names used by the Show methods. ivNpwpPemohon has no
        // OCR but is still stored here.
        if(getObject.equals("ivKtpPemohon")){
            fcl.KTPPemohon = resource;
        }
        else if(getObject.equals("ivNpwpPemohon")){
            fcl.NPWPPemohon = resource;
        }
        else if(getObject.equals("ivKtpPasangan")){
            fcl.KTPPasangan = resource;
        }
        else if(getObject.equals("ivKtpPenjamin")){
            fcl.KTPPenjamin = resource;
        }
        else if(getObject.equals("ivKtpStnk")){
            fcl.KTPStnk = resource;
        }
    }

    /**
     * Same null guard and resizing as the fcl variant. The 16 survey keys map to static fields of
     * the survey class, the same keys the survey Show methods use.
     */
    public void Survey_CollectionBitmapImage(Bitmap resource){
        if (resource == null) return;
        resource = EditImage(resource);

        if(getObject.equals("iv1")){
            survey.TampakDepan = resource;
        }
        else if(getObject.equals("iv2")){
            survey.TampakJalan = resource;
        }
        else if(getObject.equals("iv3")){
            survey.NoRumah = resource;
        }
        else if(getObject.equals("iv4")){
            survey.DalamRumah = resource;
        }
        else if(getObject.equals("iv5")){
            survey.KartuKeluarga = resource;
        }
        else if(getObject.equals("iv6")){
            survey.BuktiKepemilikan = resource;
        }
        else if(getObject.equals("iv7")){
            survey.PemohonTandaTanganKontrak = resource;
        }
        else if(getObject.equals("iv8")){
            survey.PasanganTandaTanganKontrak = resource;
        }
        else if(getObject.equals("iv1a")){
            survey.TempatKerja = resource;
        }
        else if(getObject.equals("iv2a")){
            survey.SlipGajiRekening = resource;
        }
        else if(getObject.equals("iv1u")){
            survey.UsahaTampakDepan = resource;
        }
        else if(getObject.equals("iv2u")){
            survey.UsahaTampakJalan = resource;
        }
        else if(getObject.equals("iv3u")){
            survey.UsahaTampakDalam = resource;
        }
        else if(getObject.equals("iv4u")){
            survey.UsahaTampakDalam2 = resource;
        }
        else if(getObject.equals("iv5u")){
            survey.UsahaSIUTDP = resource;
        }
        else if(getObject.equals("iv6u")){
            survey.UsahaLainnya = resource;
        }
    }

    /**
     * Stores into the five cas static fields keyed iv1e to iv5e, after the same null guard and
     * EditImage step.
     */
    public void CAS_CollectionBitmapImage(Bitmap resource){
        if (resource == null) return;
        resource = EditImage(resource);

        if(getObject.equals("iv1e")){
            cas.BPKB1 = resource;
        }
        else if(getObject.equals("iv2e")){
            cas.BPKB2 = resource;
        }
        else if(getObject.equals("iv3e")){
            cas.STNK = resource;
        }
        else if(getObject.equals("iv4e")){
            cas.UNIT1 = resource;
        }
        else if(getObject.equals("iv5e")){
            cas.UNIT2 = resource;
        }
    }

    public void AGENT_CollectionBitmapImage(Bitmap resource){
        if (resource == null) return;
        resource = EditImage(resource);
        foto_agent fagent = new foto_agent();

        if(getObject.equals("ivktp")){
            fagent.setKTP(resource);
        }
        else if(getObject.equals("ivnpwp")){
            fagent.setNPWP(resource);
        }
        else if(getObject.equals("ivselfie")){
            fagent.setSELFIE(resource);
        }
        else if(getObject.equals("ivbukutabungan")){
            fagent.setBUKUTABUNGAN(resource);
        }
    }

    // Scales the image to a 1024 px wide bitmap, vertically centered on a 1024x768 canvas
    public static Bitmap EditImage(Bitmap srcImage) {
        // Fixed output size. Every stored image is 1024x768 whatever the shape of its source.
        int width = 1024;
        int height = 768;
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        float imageWidth = srcImage.getWidth();
        float imageHeight = srcImage.getHeight();

        Canvas canvas = new Canvas(output);
        // The scale is chosen from the width alone, so the drawn image always spans the full 1024
        // px width and its height follows the source's aspect ratio.
        float iScale=width/imageWidth;
        Matrix matrix = new Matrix();
        // Half the vertical slack, used to center the image vertically. Example: 1600x800 scales
        // by 0.64 to 1024x512, so DIFFHeight = 128 and transparent bands of 128 px stay above and
        // below. 900x1200 scales by 1.1378 to a height of about 1365, so DIFFHeight is about -299
        // and that much is cut off at the top and bottom.
        float DIFFHeight = (height-(imageHeight*iScale))/2;
        matrix.postTranslate(0,DIFFHeight);
        // preScale after postTranslate composes as translate times scale, so each source point is
        // scaled first and then shifted by DIFFHeight in output pixels. Reversing these two calls
        // would scale the offset as well.
        matrix.preScale(iScale, iScale);
        Paint paint = new Paint();
        // Filtering smooths the resampling when the source is scaled up or down.
        paint.setFilterBitmap(true);
        canvas.drawBitmap(srcImage, matrix, paint);

        return output;
    }

    /**
     * Runs only for the survey host. A new GPSTracker is built on each call, and nothing is
     * recorded when canGetLocation() is false.
     */
    private void GetLocation(String tmpKey, String tmpImg) {
        if(tmpKey.equals("survey")){
            survey mainActivity = (survey) getActivity();
            gpsTracker = new GPSTracker(getContext());
            if(gpsTracker.canGetLocation()){
                double latitude = gpsTracker.getLatitude();
                double longitude = gpsTracker.getLongitude();
                // Plain "latitude,longitude" from String.valueOf, for example "1.5,2.25".
                String NewLocation = String.valueOf(latitude) + "," + String.valueOf(longitude);
                // Only slots iv1, iv7, iv8, iv1a and iv1u record a position. iv1a and iv1u share
                // one setter, so whichever is captured later overwrites the other. Other survey
                // slots get no location.
                if(tmpImg.equals("iv1")){
                    surveyModel.setLocationRmh1(NewLocation);
                }
                else if(tmpImg.equals("iv7")){
                    surveyModel.setLocationTtdPemohon(NewLocation);
                }
                else if(tmpImg.equals("iv8")){
                    surveyModel.setLocationTtdPasangan(NewLocation);
                }
                else if(tmpImg.equals("iv1a") || tmpImg.equals("iv1u")){
                    surveyModel.setLocationKantorUsaha(NewLocation);
                }
            }
        }
    }

    /**
     * Returns true only when every step including TextProcessing finishes without an exception.
     * The OCRFCL methods fill the form only on true, and the tmp statics change only when
     * TextProcessing reaches its end.
     */
    private Boolean OCR(Uri uri) {
        // Clearing first keeps lines from an earlier capture out of this run; an empty list later
        // makes TextProcessing fail and OCR return false.
        OutputText.clear();
        try {
            int i;
            launchMediaScanIntent();
            // The image is decoded again from the crop Uri with the same sampling as
            // decodeBitmapUri, independent of the bitmap already stored and shown.
            Bitmap bitmap = decodeBitmapUri(getActivity(), uri);
            // Recognition runs on the 1024x768 processed image, so the 300 px limit below and the
            // row ranges in TextProcessing are measured in that image's pixels.
            bitmap = ImageProcessing(bitmap);
            TextRecognizer textRecognizer = new TextRecognizer.Builder(getActivity().getApplicationContext()).build();
            // When the recognizer is not operational only a warning is logged. OutputText then
            // stays empty, TextProcessing dereferences the null first slot, and OCR returns false,
            // so no form field is touched.
            if (!textRecognizer.isOperational()) {
                Log.w("OCR", "Detector Dependencies are not yet available");
            }
            else{
                Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                SparseArray<TextBlock> items = textRecognizer.detect(frame);
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder SBforSort = new StringBuilder();


                // The outer loop walks text blocks and the inner loop walks their lines (the
                // blocks' components). The innermost loop only logs each line's words.
                for (i = 0; i < items.size(); ++i) {
                    TextBlock item = items.valueAt(i);
                    Log.v("Items", item.getValue());
                    List<? extends Text> textComponents = item.getComponents();
                    for (Text currentText : textComponents) {
                        RectF newRectF = new RectF(currentText.getBoundingBox());
                        int tmpsize = (int) newRectF.left;
                        // Only lines whose bounding box starts less than 300 px from the left edge
                        // are kept; lines further right never reach TextProcessing.
                        if(tmpsize<300){
                            stringBuilder.append(newRectF.top);
                            stringBuilder.append(currentText.getValue());
                            stringBuilder.append("\n");
                            // The top coordinate is concatenated as a float string, such as
                            // "123.0". TextProcessing later reads its first three characters as
                            // the row and drops the first five.
                            OutputText.add(newRectF.top+currentText.getValue());
                            Log.v("lines", currentText.getValue());
                            for (Text element : currentText.getComponents()) {
                                Log.v("element", element.getValue());
                            }
                        }
                    }
                }
            }

            // The sort is lexicographic on the whole string. It orders rows correctly only while
            // every top has three digits; a top under 100, such as "99.5", sorts after "123.0".
            Collections.sort(OutputText);
            System.out.println(Arrays.toString(OutputText.toArray()));

            // TextProcessing reads OutputText and writes the tmp statics. Any exception inside it
            // reaches the catch below and makes OCR return false.
            TextProcessing();
        }
        catch (Exception e) {
            Log.w("OCR", e.toString());
            return false;
        }
        return true;
    }

    /**
     * Broadcasts a scan for file, the Uri set by takePhoto. It is sent before each OCR run.
     */
    private void launchMediaScanIntent() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(file);
        getActivity().sendBroadcast(mediaScanIntent);
    }

    /**
     * Produces the bitmap given to the text recognizer: the same 1024 px wide, vertically centered
     * layout as EditImage, drawn with strongly boosted saturation, and then only part of it is
     * copied out.
     */
    public static Bitmap ImageProcessing(Bitmap srcImage) {
        int width = 1024;
        int height = 768;
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        float imageWidth = srcImage.getWidth();
        float imageHeight = srcImage.getHeight();

        Canvas canvas = new Canvas(output);
        float iScale=width/imageWidth;
        Matrix matrix = new Matrix();
        float DIFFHeight = (height-(imageHeight*iScale))/2;
        matrix.postTranslate(0,DIFFHeight);
        matrix.preScale(iScale, iScale);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);

        ColorMatrix cm = new ColorMatrix();
        float saturation = 3;
        // A saturation of 3 triples the color distance from gray (1 keeps colors as they are, 0
        // gives grayscale), which makes colored print stand out more against its background.
        cm.setSaturation(saturation);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));

        canvas.drawBitmap(srcImage, matrix, paint);

        // A new ARGB_8888 bitmap starts fully transparent. Every pixel the loop below does not
        // copy stays transparent in the returned image.
        Bitmap destImage = Bitmap.createBitmap(output.getWidth(), output.getHeight(), output.getConfig());
        double alpha,red,green,blue,gray;
        int pixel;

        // Copies only columns 225 to 1023 and rows 145 to 767, about 798*622 = 496,000
        // getPixel/setPixel pairs. The band on the left and the top therefore reaches the
        // recognizer empty.
        for (int x = 225; x < 1024; x++) {
            for (int y = 145; y < 768; y++)
            {
                pixel = output.getPixel(x, y);
                alpha = Color.alpha(pixel);
                red = Color.red(pixel);
                green = Color.green(pixel);
                blue = Color.blue(pixel);
                gray = (red * 0.114 + green*0.587 + blue*0.2989);
                destImage.setPixel(x, y,Color.argb((int)alpha, (int)red, (int)green, (int)blue));
            }
        }

        return destImage;
    }

    private void TextProcessing () {
        // Up to 15 field slots, printed below in a fixed order. A line placed at index 15 or
        // higher throws ArrayIndexOutOfBoundsException, which OCR turns into false.
        String[] GetText = new String[15];
        int Count = 0;
        int TmpID = 0;
        StringBuilder OutputTmp = new StringBuilder();
        for (int i=0; i<OutputText.size();i++) {
            String Result = OutputText.get(i).toString();
            // The first three characters are the integer part of the top coordinate, for example
            // "123" from "123.0NIK...". A two-digit top gives something like "99.", which parseInt
            // rejects, and OCR returns false.
            String Result1 = Result.substring(0, 3);
            int rowTop = Integer.parseInt(Result1);
            // Rows strictly between 110 and 185 are placed one after another with no gap checks.
            // Example: a first line at 120 goes to slot 0 and a second at 150 to slot 1. A next
            // line at 190 then has a gap of 40 and the loop runs once, so it lands in slot 3 and
            // slot 2 stays null.
            if(rowTop<185&&rowTop>110){
                // substring(5) drops the five-character prefix such as "123.0", leaving the
                // recognized text. This relies on tops having exactly three integer digits.
                GetText[Count] = OutputText.get(i).toString().substring(5, OutputText.get(i).toString().length());
            }
            else{

                // Every gap of more than 35 px from the previous row skips one slot and moves the
                // reference 30 px down. For example, from TmpID 130 to rowTop 230 the loop runs
                // three times (gaps 100, 70, 40), so three slots stay null. The i != 1 guard stops
                // the second line from skipping slots.
                while (rowTop-TmpID>35){
                    if(i!=1){
                        Count++;
                    }
                    TmpID+=30;
                }

                GetText[Count] = OutputText.get(i).toString().substring(5, OutputText.get(i).toString().length());
            }
            // Count always advances after a line is placed, so the next line goes to the following
            // slot unless the gap loop pushes it further.
            Count++;

            OutputTmp.append(OutputText.get(i).toString().substring(5, OutputText.get(i).toString().length()));
            OutputTmp.append("\n");

            // The next line's gap is measured from this line's own top, not from the value that
            // TmpID reached inside the gap loop.
            TmpID = rowTop;
        }

        // Labelled dump of all 15 slots for the log. Empty slots print as "null" through
        // StringBuilder.
        StringBuilder Output = new StringBuilder();
        Output.append("NIK : ");
        Output.append(GetText[0]);
        Output.append("\n");
        Output.append("Nama : ");
        Output.append(GetText[1]);
        Output.append("\n");
        Output.append("Tempat Tgl Lahir : ");
        Output.append(GetText[2]);
        Output.append("\n");
        Output.append("Jenis Kelamin : ");
        Output.append(GetText[3]);
        Output.append("\n");
        Output.append("Alamat : ");
        Output.append(GetText[4]);
        Output.append("\n");
        Output.append("RT/RW : ");
        Output.append(GetText[5]);
        Output.append("\n");
        Output.append("Kel/Desa : ");
        Output.append(GetText[6]);
        Output.append("\n");
        Output.append("Kecamatan : ");
        Output.append(GetText[7]);
        Output.append("\n");
        Output.append("Agama : ");
        Output.append(GetText[8]);
        Output.append("\n");
        Output.append("Status : ");
        Output.append(GetText[9]);
        Output.append("\n");
        Output.append("Pekerjaan : ");
        Output.append(GetText[10]);
        Output.append("\n");
        Output.append("Warga Negara : ");
        Output.append(GetText[11]);
        Output.append("\n");
        Output.append("Berlaku  :");
        Output.append(GetText[12]);
        Output.append("\n");
        Output.append("Berlaku : ");
        Output.append(GetText[13]);
        Output.append("\n");
        Output.append("Berlaku : ");
        Output.append(GetText[14]);
        Output.append("\n");

        // Drops the final newline before logging. Nothing below reads Output.
        Log.v("Before Replace", Output.toString().substring(0,Output.toString().length()-1));

        StringBuilder AfterReplace =new StringBuilder();
        // A null slot 0 throws NullPointerException here and OCR returns false. Colons and spaces
        // go first, then the letters are mapped to digits. No replacement produces a letter, so
        // the order of the chain does not change the result. Example: ": 32O1 l5S" becomes
        // "32O1l5S", then "3201155".
        String Tmp = GetText[0].replace(":","").replace(" ","");
        Tmp = Tmp.replace("D","0");
        Tmp = Tmp.replace("O","0");
        Tmp = Tmp.replace("l","1");
        Tmp = Tmp.replace("i","1");
        Tmp = Tmp.replace("y","4");
        Tmp = Tmp.replace("s","5");
        Tmp = Tmp.replace("S","5");
        Tmp = Tmp.replace("h","6");
        Tmp = Tmp.replace("L","6");
        Tmp = Tmp.replace("b","6");
        Tmp = Tmp.replace("&","8");
        Tmp = Tmp.replace("B","8");


        AfterReplace.append("NIK : ");
        AfterReplace.append(Tmp);
        AfterReplace.append("\n");

        AfterReplace.append("Nama : ");
        AfterReplace.append(GetText[1]);
        AfterReplace.append("\n");

        String tmpTglLahir = "";
        String tmpTmpLahir = "";

        // isEmpty covers both null and "". Then both birth values stay empty and the placeholder
        // text goes only into AfterReplace.
        if(TextUtils.isEmpty(GetText[2])){
            AfterReplace.append("Tanggal Lahir : Data tidak terdeteksi");
            AfterReplace.append("\n");
            AfterReplace.append("Tempat Lahir : Data tidak terdeteksi");
            AfterReplace.append("\n");

            tmpTglLahir = "";
            tmpTmpLahir = "";
        }
        else{
            // Digits and capital letters are pulled apart from one line. Example: ": ABC,
            // 12345678" gives TglLahir "12345678" and TmpatLahir "ABC". Lowercase letters,
            // punctuation and spaces are dropped.
            String TglLahir = GetText[2].replaceAll("[^0-9]","");
            String TmpatLahir = GetText[2].replaceAll("[^A-Z]","");

            // Splits the digits into 2-2-rest, giving "12-34-5678" for the example. Fewer than
            // four digits throws StringIndexOutOfBoundsException and OCR returns false; exactly
            // four leaves an empty last part.
            tmpTglLahir = TglLahir.substring(0,2)+"-"+TglLahir.substring(2,4)+"-"+TglLahir.substring(4);
            tmpTmpLahir = TmpatLahir;


            AfterReplace.append("Tanggal Lahir : ");
            AfterReplace.append(TglLahir);
            AfterReplace.append("\n");

            AfterReplace.append("Tempat Lahir : ");
            AfterReplace.append(TmpatLahir);
            AfterReplace.append("\n");
        }

        String resultJenKel = "";
        // Looks for the gender in slots 3 to 5, in that order, because the row mapping can push it
        // down. The first slot that matches wins through break. When none matches, resultJenKel
        // stays "" and the form's radio buttons are left unchanged.
        for (int en=3;en<6;en++) {
            String JenKel;
            if(TextUtils.isEmpty(GetText[en])){
                JenKel = "";
            }
            else{
                JenKel = GetText[en];
            }

            // matches needs the whole string to be one digit, so only a single-digit value skips
            // the checks. An empty value from a null slot goes on to the contains checks and
            // matches none of them.
            if(!JenKel.matches("[0-9]")){
                // Lowercasing first lets "LAKI-LAKI", "Laki" or a misread "EAKI" all match. Any
                // value containing "ak" is taken as LAKI-LAKI before "puan" is tested.
                if(JenKel.toLowerCase().contains("lak") || JenKel.toLowerCase().contains("eak") || JenKel.toLowerCase().contains("ak")){
                    AfterReplace.append("Jenis Kelamin : ");
                    AfterReplace.append("LAKI-LAKI");
                    AfterReplace.append("\n");

                    resultJenKel = "LAKI-LAKI";
                    break;
                }
                else if(JenKel.toLowerCase().contains("puan")){
                    AfterReplace.append("Jenis Kelamin : ");
                    AfterReplace.append("PEREMPUAN");
                    AfterReplace.append("\n");

                    resultJenKel = "PEREMPUAN";
                    break;
                }
            }
        }

        // Only the label is conditional: a null slot 4 is still appended, as "null", to
        // AfterReplace. tmpAlamat below gets the raw slot either way.
        if(!TextUtils.isEmpty(GetText[4])){
            AfterReplace.append("Alamat : ");
        }
        AfterReplace.append(GetText[4]);
        AfterReplace.append("\n");


        String resultPekerjaan = "";
        String resultAgama = "";
        String tmpStatusKawin = "";

        int onBreak = 0;
        String Agama="";
        // Searches slots 8 to 10 for a value matching any religion pattern. Once one has matched,
        // the next two slots are read as marital status and occupation, so f and r+2 stay within
        // the 15 slots (up to 11 and 12).
        for (int r=8; r<11;r++){
            if(!TextUtils.isEmpty(GetText[r])){
                Agama = GetText[r];
                if(Agama.toLowerCase().contains("budha")||Agama.toLowerCase().contains("dh")){
                    AfterReplace.append("Agama : ");
                    AfterReplace.append("BUDHA");
                    AfterReplace.append("\n");
                    onBreak = 1;
                }
                // Each pattern check is a separate if, so one value can match several patterns and
                // add several "Agama" lines. onBreak only records that at least one matched.
                if(Agama.toLowerCase().contains("katholik") || Agama.toLowerCase().contains("ka")|| Agama.toLowerCase().contains("tho")|| Agama.toLowerCase().contains("lik")){
                    AfterReplace.append("Agama : ");
                    AfterReplace.append("KATHOLIK");
                    AfterReplace.append("\n");
                    onBreak = 1;
                }
                if(Agama.toLowerCase().contains("kristen") || Agama.toLowerCase().contains("ten")){
                    AfterReplace.append("Agama : ");
                    AfterReplace.append("KRISTEN");
                    AfterReplace.append("\n");
                    onBreak = 1;
                }
                if(Agama.toLowerCase().contains("islam")|| Agama.toLowerCase().contains("sla")|| Agama.toLowerCase().contains("lam")){
                    AfterReplace.append("Agama : ");
                    AfterReplace.append("ISLAM");
                    AfterReplace.append("\n");
                    onBreak = 1;
                }
                if(Agama.toLowerCase().contains("hindu") || Agama.toLowerCase().contains("ind")|| Agama.toLowerCase().contains("hin")){
                    AfterReplace.append("Agama : ");
                    AfterReplace.append("HINDU");
                    AfterReplace.append("\n");
                    onBreak = 1;
                }
                // resultAgama keeps the raw recognized text, not the normalized label. It is set
                // from every non-empty slot visited, so the last one read before the loop stops is
                // what the form gets.
                resultAgama = Agama;

                int f = r+1;
                // Status and occupation are read only when the slot after the religion is
                // non-empty and a pattern matched. Otherwise both stay "" for the form.
                if(!TextUtils.isEmpty(GetText[f])){
                    if(onBreak > 0){
                        // Lowercase letters, spaces and colons are removed before matching.
                        // Example: "Status: KAWIN" becomes "SKAWIN", six characters containing
                        // "ka", so it is set to KAWIN.
                        String StatusKawin = GetText[f].replaceAll("[a-z]","").replace(" ","").replace(":","");
                        if((StatusKawin.toLowerCase().contains("ka") || StatusKawin.toLowerCase().contains("win")) && StatusKawin.length()<=6){
                            StatusKawin = "KAWIN";
                        }
                        else if((StatusKawin.toLowerCase().contains("be") || StatusKawin.toLowerCase().contains("um")) && StatusKawin.length()>5) {
                            StatusKawin = "BELUM KAWIN";
                        }

                        tmpStatusKawin = StatusKawin;

                        // Occupation is taken two slots after the religion. A null slot there
                        // throws on toUpperCase, OCR returns false, and none of the results of
                        // this run reach the form.
                        String Pekerjaan = GetText[r+2];
                        String PekerjaanAfterReplace = Pekerjaan.toUpperCase();
                        PekerjaanAfterReplace = PekerjaanAfterReplace.replace(":","");

                        AfterReplace.append("Pekerjaan : ");
                        AfterReplace.append(PekerjaanAfterReplace);
                        AfterReplace.append("\n");

                        resultPekerjaan = PekerjaanAfterReplace;
                    }
                }
            }

            // Stops at the first slot where any religion pattern matched. If none matched, all
            // three slots are visited and resultAgama ends with the last non-empty one.
            if(onBreak>0){
                break;
            }
        }

        // The statics are assigned together only at the end, so an exception earlier in this
        // method leaves the values from the previous successful run untouched.
        tmpNIK = Tmp;
        tmpNamaLengkap = GetText[1];
        tmpTempatLahir = tmpTmpLahir;
        tmpTanggalLahir = tmpTglLahir;
        tmpJenKel = resultJenKel;
        tmpAlamat = GetText[4];
        tmpAgama = resultAgama;
        tmpStatusPerkawinan = tmpStatusKawin;
        tmpPekerjaan = resultPekerjaan;
        // Always "WNI"; nothing recognized from the image is used for this field.
        tmpKewarganegaraan = "WNI";
    }


    /**
     * The crop branch at or below KitKat calls this method. It fills the fcl form fields for the
     * KTP slot in getObject from the tmp statics, but only after OCR returns true.
     */
    private void OCRFCLKITKATUP (Uri uri) {
        // Only the four KTP slots run OCR; ivNpwpPemohon and any other key skip both recognition
        // and form filling.
        if(getObject.equals("ivKtpPemohon") || getObject.equals("ivKtpPasangan") || getObject.equals("ivKtpPenjamin") || getObject.equals("ivKtpStnk")){
            if(OCR(uri)){
                fcl mainActivity = (fcl) getActivity();

                if(getObject.equals("ivKtpPemohon")){
                    mainActivity.NIK_Pemohon.setText(tmpNIK);
                    mainActivity.NamaPemohon.setText(tmpNamaLengkap);
                    mainActivity.TempatLahirPemohon.setText(tmpTempatLahir);
                    mainActivity.TanggalLahirPemohon.setText(tmpTanggalLahir);
                    // The radio pair is set only when tmpJenKel is exactly one of the two labels.
                    // For the empty value left when no gender was found, the current selection
                    // stays as it is.
                    if(tmpJenKel.equals("LAKI-LAKI")){
                        mainActivity.radio_laki.setChecked(true);
                        mainActivity.radio_perempuan.setChecked(false);
                    }
                    else if(tmpJenKel.equals("PEREMPUAN")){
                        mainActivity.radio_perempuan.setChecked(true);
                        mainActivity.radio_laki.setChecked(false);
                    }
                    mainActivity.AlamatPemohon.setText(tmpAlamat);
                    mainActivity.mbs_agama.setText(tmpAgama);
                    mainActivity.mbs_status_perkawinan.setText(tmpStatusPerkawinan);
                    mainActivity.PekerjaanPemohon.setText(tmpPekerjaan);
                    mainActivity.mbs_kewarganegaraan.setText(tmpKewarganegaraan);
                }
                else if(getObject.equals("ivKtpPasangan")){
                    mainActivity.NIK_Pasangan.setText(tmpNIK);
                    mainActivity.NamaPasangan.setText(tmpNamaLengkap);
                    mainActivity.TempatLahirPasangan.setText(tmpTempatLahir);
                    mainActivity.TanggalLahirPasangan.setText(tmpTanggalLahir);
                    if(tmpJenKel.equals("LAKI-LAKI")){
                        mainActivity.radio_laki_pasangan.setChecked(true);
                        mainActivity.radio_perempuan_pasangan.setChecked(false);
                    }
                    else if(tmpJenKel.equals("PEREMPUAN")){
                        mainActivity.radio_perempuan_pasangan.setChecked(true);
                        mainActivity.radio_laki_pasangan.setChecked(false);
                    }
                    mainActivity.AlamatPasangan.setText(tmpAlamat);
                    mainActivity.mbs_agama_pasangan.setText(tmpAgama);
                    mainActivity.mbs_status_perkawinan_pasangan.setText(tmpStatusPerkawinan);
                    mainActivity.PekerjaanPasangan.setText(tmpPekerjaan);
                    mainActivity.mbs_kewarganegaraan_pasangan.setText(tmpKewarganegaraan);
                }
                else if(getObject.equals("ivKtpPenjamin")){
                    mainActivity.NIK_Penjamin.setText(tmpNIK);
                    mainActivity.NamaPenjamin.setText(tmpNamaLengkap);
                    mainActivity.TempatLahirPenjamin.setText(tmpTempatLahir);
                    mainActivity.TanggalLahirPenjamin.setText(tmpTanggalLahir);
                    if(tmpJenKel.equals("LAKI-LAKI")){
                        mainActivity.radio_laki_penjamin.setChecked(true);
                        mainActivity.radio_perempuan_penjamin.setChecked(false);
                    }
                    else if(tmpJenKel.equals("PEREMPUAN")){
                        mainActivity.radio_perempuan_penjamin.setChecked(true);
                        mainActivity.radio_laki_penjamin.setChecked(false);
                    }
                    mainActivity.AlamatPenjamin.setText(tmpAlamat);
                    mainActivity.mbs_agama_penjamin.setText(tmpAgama);
                    mainActivity.mbs_status_perkawinan_penjamin.setText(tmpStatusPerkawinan);
                    mainActivity.PekerjaanPenjamin.setText(tmpPekerjaan);
                    mainActivity.mbs_kewarganegaraan_penjamin.setText(tmpKewarganegaraan);
                }
                else if(getObject.equals("ivKtpStnk")){
                    mainActivity.NIK_Stnk.setText(tmpNIK);
                    mainActivity.NamaStnk.setText(tmpNamaLengkap);
                    mainActivity.TempatLahirStnk.setText(tmpTempatLahir);
                    mainActivity.TanggalLahirStnk.setText(tmpTanggalLahir);
                    if(tmpJenKel.equals("LAKI-LAKI")){
                        mainActivity.radio_laki_stnk.setChecked(true);
                        mainActivity.radio_perempuan_stnk.setChecked(false);
                    }
                    else if(tmpJenKel.equals("PEREMPUAN")){
                        mainActivity.radio_perempuan_stnk.setChecked(true);
                        mainActivity.radio_laki_stnk.setChecked(false);
                    }
                    mainActivity.AlamatStnk.setText(tmpAlamat);
                    mainActivity.mbs_agama_stnk.setText(tmpAgama);
                    mainActivity.mbs_status_perkawinan_stnk.setText(tmpStatusPerkawinan);
                    mainActivity.PekerjaanStnk.setText(tmpPekerjaan);
                    mainActivity.mbs_kewarganegaraan_stnk.setText(tmpKewarganegaraan);
                }
            }
        }
    }

    /**
     * The crop branch above KitKat calls this method; its body is the same as OCRFCLKITKATUP, with
     * the same four KTP slots and the same form widgets.
     */
    private void OCRFCLKITKATABOVE(Uri uri) {
        if(getObject.equals("ivKtpPemohon") || getObject.equals("ivKtpPasangan") || getObject.equals("ivKtpPenjamin") || getObject.equals("ivKtpStnk")){
            if(OCR(uri)){
                fcl mainActivity = (fcl) getActivity();

                if(getObject.equals("ivKtpPemohon")){
                    mainActivity.NIK_Pemohon.setText(tmpNIK);
                    mainActivity.NamaPemohon.setText(tmpNamaLengkap);
                    mainActivity.TempatLahirPemohon.setText(tmpTempatLahir);
                    mainActivity.TanggalLahirPemohon.setText(tmpTanggalLahir);
                    if(tmpJenKel.equals("LAKI-LAKI")){
                        mainActivity.radio_laki.setChecked(true);
                        mainActivity.radio_perempuan.setChecked(false);
                    }
                    else if(tmpJenKel.equals("PEREMPUAN")){
                        mainActivity.radio_perempuan.setChecked(true);
                        mainActivity.radio_laki.setChecked(false);
                    }
                    mainActivity.AlamatPemohon.setText(tmpAlamat);
                    mainActivity.mbs_agama.setText(tmpAgama);
                    mainActivity.mbs_status_perkawinan.setText(tmpStatusPerkawinan);
                    mainActivity.PekerjaanPemohon.setText(tmpPekerjaan);
                    mainActivity.mbs_kewarganegaraan.setText(tmpKewarganegaraan);
                }
                else if(getObject.equals("ivKtpPasangan")){
                    mainActivity.NIK_Pasangan.setText(tmpNIK);
                    mainActivity.NamaPasangan.setText(tmpNamaLengkap);
                    mainActivity.TempatLahirPasangan.setText(tmpTempatLahir);
                    mainActivity.TanggalLahirPasangan.setText(tmpTanggalLahir);
                    if(tmpJenKel.equals("LAKI-LAKI")){
                        mainActivity.radio_laki_pasangan.setChecked(true);
                        mainActivity.radio_perempuan_pasangan.setChecked(false);
                    }
                    else if(tmpJenKel.equals("PEREMPUAN")){
                        mainActivity.radio_perempuan_pasangan.setChecked(true);
                        mainActivity.radio_laki_pasangan.setChecked(false);
                    }
                    mainActivity.AlamatPasangan.setText(tmpAlamat);
                    mainActivity.mbs_agama_pasangan.setText(tmpAgama);
                    mainActivity.mbs_status_perkawinan_pasangan.setText(tmpStatusPerkawinan);
                    mainActivity.PekerjaanPasangan.setText(tmpPekerjaan);
                    mainActivity.mbs_kewarganegaraan_pasangan.setText(tmpKewarganegaraan);
                }
                else if(getObject.equals("ivKtpPenjamin")){
                    mainActivity.NIK_Penjamin.setText(tmpNIK);
                    mainActivity.NamaPenjamin.setText(tmpNamaLengkap);
                    mainActivity.TempatLahirPenjamin.setText(tmpTempatLahir);
                    mainActivity.TanggalLahirPenjamin.setText(tmpTanggalLahir);
                    if(tmpJenKel.equals("LAKI-LAKI")){
                        mainActivity.radio_laki_penjamin.setChecked(true);
                        mainActivity.radio_perempuan_penjamin.setChecked(false);
                    }
                    else if(tmpJenKel.equals("PEREMPUAN")){
                        mainActivity.radio_perempuan_penjamin.setChecked(true);
                        mainActivity.radio_laki_penjamin.setChecked(false);
                    }
                    mainActivity.AlamatPenjamin.setText(tmpAlamat);
                    mainActivity.mbs_agama_penjamin.setText(tmpAgama);
                    mainActivity.mbs_status_perkawinan_penjamin.setText(tmpStatusPerkawinan);
                    mainActivity.PekerjaanPenjamin.setText(tmpPekerjaan);
                    mainActivity.mbs_kewarganegaraan_penjamin.setText(tmpKewarganegaraan);
                }
                else if(getObject.equals("ivKtpStnk")){
                    mainActivity.NIK_Stnk.setText(tmpNIK);
                    mainActivity.NamaStnk.setText(tmpNamaLengkap);
                    mainActivity.TempatLahirStnk.setText(tmpTempatLahir);
                    mainActivity.TanggalLahirStnk.setText(tmpTanggalLahir);
                    if(tmpJenKel.equals("LAKI-LAKI")){
                        mainActivity.radio_laki_stnk.setChecked(true);
                        mainActivity.radio_perempuan_stnk.setChecked(false);
                    }
                    else if(tmpJenKel.equals("PEREMPUAN")){
                        mainActivity.radio_perempuan_stnk.setChecked(true);
                        mainActivity.radio_laki_stnk.setChecked(false);
                    }
                    mainActivity.AlamatStnk.setText(tmpAlamat);
                    mainActivity.mbs_agama_stnk.setText(tmpAgama);
                    mainActivity.mbs_status_perkawinan_stnk.setText(tmpStatusPerkawinan);
                    mainActivity.PekerjaanStnk.setText(tmpPekerjaan);
                    mainActivity.mbs_kewarganegaraan_stnk.setText(tmpKewarganegaraan);
                }
            }
        }
    }

    /**
     * Static, so they are shared by every instance of this fragment and outlive it. TextProcessing
     * writes all ten together and the OCRFCL methods read them right after OCR returns true; until
     * the first successful run they are null.
     */
    static String tmpNIK;
    static String tmpNamaLengkap;
    static String tmpTempatLahir;
    static String tmpTanggalLahir;
    static String tmpJenKel;
    static String tmpAlamat;
    static String tmpAgama;
    static String tmpStatusPerkawinan;
    static String tmpPekerjaan;
    static String tmpKewarganegaraan;
}

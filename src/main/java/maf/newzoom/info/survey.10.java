package maf.newzoom.info;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import maf.newzoom.info.Adapter.HttpClient;
import maf.newzoom.info.Model.survey_model;

import org.json.JSONException;

/**
 * Activity that saves a survey and then uploads its photos. Photos are read from the static Bitmap
 * fields below, and any field left null is skipped during upload.
 */
public class survey extends AppCompatActivity implements View.OnClickListener  {
    /**
     * These fields are static, so they belong to the class rather than to one activity instance. A
     * value set here stays set after this activity finishes, until something assigns null.
     */
    public static Bitmap TampakDepan;
    public static Bitmap TampakJalan;
    public static Bitmap NoRumah;
    public static Bitmap DalamRumah;
    public static Bitmap KartuKeluarga;
    public static Bitmap BuktiKepemilikan;

    public static Bitmap PemohonTandaTanganKontrak;
    public static Bitmap PasanganTandaTanganKontrak;

    public static Bitmap TempatKerja;
    public static Bitmap SlipGajiRekening;

    public static Bitmap UsahaTampakDepan;
    public static Bitmap UsahaTampakJalan;
    public static Bitmap UsahaTampakDalam;
    public static Bitmap UsahaSIUTDP;

    public static Bitmap UsahaTampakDalam2;
    public static Bitmap UsahaLainnya;
    survey_model surveyModel = new survey_model();

    ProgressDialog progressDialog;
    /**
     * Static, so it is shared by every instance of this activity. It is set to 0 only after the
     * survey data has been saved successfully.
     */
    private static int CheckComplete;

    /**
     * Posts the survey data. The photos are uploaded afterwards by SendHttpRequestTask, so every
     * image is sent only once the data has been accepted.
     */
    private class HTTPAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            // The nested try blocks turn both failure types into a message string, so
            // onPostExecute always receives text to show instead of an exception.
            try {
                try {
                    // Only the first URL is used; any extra arguments passed to execute are
                    // ignored.
                    return HttpPost(urls[0]);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A JSON failure becomes the literal "Error!". It is not "Success", so it is
                    // shown as a toast and no upload starts.
                    return "Error!";
                }
            } catch (IOException e) {
                // Network or URL failures show this message instead, and the image upload is
                // skipped.
                return "Unable to retrive web page. URL may be invalid";
            }
        }
        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String msg) {
            // An empty reply counts as a save failure. No upload starts and the progress dialog
            // stays open.
            if (msg.isEmpty()){
                Toast.makeText(getApplicationContext(),"THERE WAS AN ERROR ON SAVING DATA",Toast.LENGTH_LONG).show();
            }
            else {
                // The match is exact and case-sensitive. Any other reply, even one only differing
                // in case, is treated as an error message and shown as is.
                if (msg.equals("Success")){
                    Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
                    // Every uploaded file name starts with the survey ID. If the ID is empty, the
                    // photo upload is skipped entirely.
                    if (!surveyModel.getMobileSurveyID().isEmpty()){
                        final String POST_URL = getResources().getString(R.string.API_POST_SURVEY_UPLOAD_IMAGE);
                        new SendHttpRequestTask().execute(POST_URL);
                    }

                    // Reset even when no upload was started because the survey ID was empty.
                    CheckComplete = 0;
                }else {
                    Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
                }

            }
        }
    }
    /**
     * Uploads each non-null photo in its own multipart request to the same URL, one after another
     * on the background thread. A failed photo does not stop the remaining ones.
     */
    private class SendHttpRequestTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // All photos go to the same endpoint. The server tells them apart only by file name.
            String url = params[0];
            if (TampakDepan != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Every photo is re-encoded as JPEG at quality 80 before sending, whatever its
                // original format was.
                TampakDepan.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    // The name is survey ID, timestamp and a fixed suffix. For example, ID "S1"
                    // and timestamp "T" give "S1_T_rumah_tampak_depan.jpg". Every request uses the
                    // same form field name, "file".
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_rumah_tampak_depan.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    // The response is read but not checked, so a rejected upload still counts as
                    // done.
                    httpclient.getResponse();
                } catch (Throwable t) {
                }
            }
            // The order of these blocks sets the upload order. Each block repeats the same
            // compress, connect and send steps, with only the bitmap and suffix changing.
            if (TampakJalan != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                TampakJalan.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_rumah_tampak_jalan.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (NoRumah != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                NoRumah.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_nomor_rumah.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable t) {
                }
            }
            if (DalamRumah != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                DalamRumah.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_dalam_rumah.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (KartuKeluarga != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                KartuKeluarga.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_kartu_keluarga.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (BuktiKepemilikan != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                BuktiKepemilikan.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_bukti_kepemilikan.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (PemohonTandaTanganKontrak != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                PemohonTandaTanganKontrak.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_pemohon_tanda_tangan_kontrak.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (PasanganTandaTanganKontrak != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                PasanganTandaTanganKontrak.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_pasangan_tanda_tangan_kontrak.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (TempatKerja != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                TempatKerja.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_tempat_kerja.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (SlipGajiRekening != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                SlipGajiRekening.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_slipgaji_rekening.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (UsahaTampakDepan != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaTampakDepan.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_tampak_depan.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (UsahaTampakJalan != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaTampakJalan.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_tampak_jalan.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (UsahaTampakDalam != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaTampakDalam.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    // The "_satu" suffix keeps this file apart from UsahaTampakDalam2, which uses
                    // "_dalam_dua".
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_tampak_dalam_satu.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (UsahaTampakDalam2 != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaTampakDalam2.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_tampak_dalam_dua.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (UsahaSIUTDP != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaSIUTDP.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_siu_tdp.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // This is the last photo. UsahaLainnya is uploaded after UsahaSIUTDP even though its
            // field is declared later.
            if (UsahaLainnya != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaLainnya.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_lainnya.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    httpclient.getResponse();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // This value is returned on every path, whether or not any photo was sent or accepted.
            return "berhasil";

        }

        @Override
        protected void onPostExecute(String result) {
            // The task above always returns a non-empty string, so this error branch is not taken
            // for results from this task.
            if (result.equals("")){
                Toast.makeText(getApplicationContext(),"THERE WAS AN ERROR ON UPLOAD IMAGE",Toast.LENGTH_LONG).show();
            }
            else {
                // progressDialog must already be assigned before this point, or the call throws.
                progressDialog.dismiss();
                Intent i = new Intent(survey.this, SurveyListRecyclerActivity.class);
                startActivity(i);
                // Finishing removes this activity from the back stack, so pressing back from the
                // list does not reopen the submitted survey. The static photos are not cleared
                // here.
                finish();
            }

        }
    }
}

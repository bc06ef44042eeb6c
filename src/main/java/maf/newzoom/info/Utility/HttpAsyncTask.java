/*
 * Sends a form's data to a server as a signed JSON POST, then runs that form's follow-up step.
 * makeServiceCall stores the form id and the calling context in static fields and starts
 * Asynctask. Asynctask posts a body that buildJsonObject fills from model getters chosen by the
 * form id, then reads the "rcdesc" field of the reply. Only a "Success" reply leads to
 * SendVerification, which shows a message, opens the main screen after login, or uploads up to
 * four agent photos through SendHttpRequestTask and then clears them. A progress dialog covers
 * each request except the login-token one.
 */
package maf.newzoom.info.Utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;

import maf.newzoom.info.Adapter.HttpClient;
import maf.newzoom.info.Model.agent_model;
import maf.newzoom.info.Model.foto_agent;
import maf.newzoom.info.Model.profile_model;
import maf.newzoom.info.Model.prospek_model;
import maf.newzoom.info.Model.simulasi_model;
import maf.newzoom.info.Model.tokenfirebase_model;
import maf.newzoom.info.R;
import maf.newzoom.info.agent;
import maf.newzoom.info.main;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpAsyncTask {

    /**
     * Both makeServiceCall and SendVerification assign this field, and each task's onPostExecute
     * dismisses whatever dialog it holds at that moment.
     */
    ProgressDialog progressDialog;
    FunctionPublic fb = new FunctionPublic();
    /**
     * Static, like _FormID, so every instance and every pending task sees the values from the
     * latest makeServiceCall.
     */
    static Context ContextForm;
    /**
     * Stays null until the first POST finishes; after that it is true only after a "Success" reply
     * and false for any other reply or error.
     */
    public static Boolean RPostExecute;
    static String _FormID;

    /**
     * The task starts before the dialog is shown and before ContextForm is set. This works when
     * called on the main thread: onPostExecute is delivered there and cannot run until this method
     * has returned.
     */
    public void makeServiceCall(String url, Context context, String formID) {
        _FormID = formID;
        // call AsyncTask to perform network operation on separate thread
        new Asynctask().execute(url);
        if(!_FormID.equals("activity_login_token")){
            ProgressDialog(context);
        }
        ContextForm = context;
    }

    /**
     * Called from Asynctask.onPostExecute only after a "Success" reply; the form id picks the next
     * step, and an unknown id does nothing.
     */
    public void SendVerification(String method) {
        if (_FormID.equals("activity_simulasi")) {
            new FunctionPublic().AlertDialogInformation(ContextForm, "Your update was successfully");
        } else if(_FormID.equals("activity_login_token")){
            // Reads the profile through a new profile_model and passes it to the main screen as
            // extras. ContextForm must be an Activity for the finish call below. Finishing this
            // screen keeps back from returning to it.
            profile_model pm = new profile_model();
            Bundle bundle = new Bundle();
            bundle.putString("nik",pm.getNik());
            bundle.putString("nama",pm.getNamaUser());
            bundle.putString("branchid",pm.getBranchid());
            bundle.putString("amountsales",pm.getAmountsales());
            bundle.putString("unitsales",pm.getUnitsales());
            bundle.putSerializable("trendpenjualan", pm.getTrend_penjualan_model());
            Intent intent = new Intent(ContextForm,main.class);
            intent.putExtras(bundle);
            ContextForm.startActivity(intent);
            ((Activity)ContextForm).finish();
        } else if (_FormID.equals("activity_agent")) {
            // A second dialog covers the photo upload, and SendHttpRequestTask.onPostExecute
            // dismisses it.
            ProgressDialog(ContextForm);
            agent_model am = new agent_model();
            // The signature is the lowercase SHA-1 hex of a fixed prefix followed by the phone
            // number; the same phone number is also sent in the query string.
            String signature = SHA1("SIGNATURE_SALT_PLACEHOLDER" + am.getSnohandphone());
            String parameter = "?signature=" + signature + "&notelp=" + am.getSnohandphone();
            // The upload URL is the API_AGENT string resource with the query appended, ending like
            // "?signature=<40 hex digits>&notelp=<phone>".
            String pathaction = ContextForm.getResources().getString(R.string.API_AGENT) + parameter;
            new SendHttpRequestTask().execute(pathaction);
        } else if (_FormID.equals("activity_prospek")) {
            new FunctionPublic().AlertDialogInformation(ContextForm, "Your update was successfully");
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void ClearBitmapUpload(){
        foto_agent fam = new foto_agent();
        agent ag = (agent) ContextForm;
        fam.setKTP(null);
        fam.setNPWP(null);
        fam.setSELFIE(null);
        fam.setBUKUTABUNGAN(null);
        ag.ivktp.setImageResource(R.drawable.ic_camera);
        ag.ivktp.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ag.ivktp.setEnabled(false);
        ag.ivnpwp.setImageResource(R.drawable.ic_camera);
        ag.ivnpwp.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ag.ivnpwp.setEnabled(false);
        ag.ivselfie.setImageResource(R.drawable.ic_camera);
        ag.ivselfie.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ag.ivselfie.setEnabled(false);
        ag.ivbukutabungan.setImageResource(R.drawable.ic_camera);
        ag.ivbukutabungan.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ag.ivbukutabungan.setEnabled(false);
    }

    @SuppressLint("StaticFieldLeak")
    private class SendHttpRequestTask extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... urls) {

            String url = urls[0];
            foto_agent fam = new foto_agent();
            agent_model ag = new agent_model();
            FormatDateTime tgl = new FormatDateTime();
            // Computed once, so all photos from one upload share the same timestamp in their
            // names.
            String tanggal = tgl.getCurrentTimeforFileName();
            String message = "Success";
            // A missing photo is skipped and does not count as an error. A present one is
            // compressed to JPEG at quality 80 and sent as the part "file", named like
            // "<phone>_<yyyyMMddHHmmss>_ktp.jpg". A failed request, or a reply that is not a JSON
            // object, marks the batch "Error", but the remaining photos are still sent.
            if (fam.getKTP() != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                fam.getKTP().compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                try {
                    HttpClient client = new HttpClient(url);
                    client.connectForMultipart();
                    client.addFilePart("file", ag.getSnohandphone() + "_" + tanggal + "_ktp.jpg", byteArrayOutputStream.toByteArray());
                    client.finishMultipart();
                    String response = client.getResponse();
                    // Parsed only to check that the reply is a JSON object; its content is not
                    // used.
                    new JSONObject(response);
                } catch (Throwable t) {
                    t.printStackTrace();
                    message = "Error";
                }
            }

            // Repeats the steps above with the "_npwp" suffix; each photo opens its own
            // connection, so one failure does not stop the next.
            if (fam.getNPWP() != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                fam.getNPWP().compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                try {
                    HttpClient client = new HttpClient(url);
                    client.connectForMultipart();
                    client.addFilePart("file", ag.getSnohandphone() + "_" + tanggal + "_npwp.jpg", byteArrayOutputStream.toByteArray());
                    client.finishMultipart();
                    String response = client.getResponse();
                    new JSONObject(response);
                } catch (Throwable t) {
                    t.printStackTrace();
                    message = "Error";
                }
            }
            if (fam.getSELFIE() != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                fam.getSELFIE().compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                try {
                    HttpClient client = new HttpClient(url);
                    client.connectForMultipart();
                    client.addFilePart("file", ag.getSnohandphone() + "_" + tanggal + "_selfie.jpg", byteArrayOutputStream.toByteArray());
                    client.finishMultipart();
                    String response = client.getResponse();
                    new JSONObject(response);
                } catch (Throwable t) {
                    t.printStackTrace();
                    message = "Error";
                }
            }
            if (fam.getBUKUTABUNGAN() != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                fam.getBUKUTABUNGAN().compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                try {
                    HttpClient client = new HttpClient(url);
                    client.connectForMultipart();
                    client.addFilePart("file", ag.getSnohandphone() + "_" + tanggal + "_bukutabungan.jpg", byteArrayOutputStream.toByteArray());
                    client.finishMultipart();
                    String response = client.getResponse();
                    new JSONObject(response);
                } catch (Throwable t) {
                    t.printStackTrace();
                    message = "Error";
                }
            }
            // Stays "Success" when every present photo was sent, including when no photo was
            // present.
            return message;
        }

        protected void onPostExecute(String message) {
            // Dismisses the dialog that SendVerification opened for the upload.
            progressDialog.dismiss();
            FunctionPublic fp = new FunctionPublic();
            if (message.equals("Success")) {
                // This check must run before ClearBitmapUpload below empties the photos. When
                // there are no photos at all, the success message is skipped.
                if(new foto_agent().getKTP()==null
                        && new foto_agent().getNPWP()==null
                        && new foto_agent().getSELFIE()==null
                        && new foto_agent().getBUKUTABUNGAN()==null){
                    //do nothing
                }else{
                    fp.AlertDialogInformation(ContextForm, "Saved successfully");
                }
            } else {
                fp.AlertDialogInformation(ContextForm, "There was an error on upload image");
            }
            // Runs after errors too, so photos that failed to upload are discarded as well.
            ClearBitmapUpload();
        }
    }

    /**
     * Returns 40 lowercase hex digits, the SHA-1 of the UTF-8 bytes of text.
     */
    public String SHA1(String text) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        byte[] sha1hash = md.digest(text.getBytes(StandardCharsets.UTF_8));

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < sha1hash.length; i++) {
            // Adding 0x100 turns each byte into a three-digit hex number, and substring(1) drops
            // the leading 1, so every byte yields exactly two digits. For example, byte 0x0a gives
            // 266, "10a", then "0a"; byte -1 gives 511, "1ff", then "ff".
            sb.append(Integer.toString((sha1hash[i] & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }

    @SuppressLint("HandlerLeak")
    private void ProgressDialog(Context context) {

        final Handler handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.incrementProgressBy(2);

            }
        };
        progressDialog = new ProgressDialog(context);
        progressDialog.setMax(100);
        progressDialog.setMessage("Sending...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // Every 2000 ms the thread asks the handler to add 2, until the dialog is dismissed or
        // progress reaches 100. That is at most 50 ticks, or about 100 seconds. The field is read
        // on each pass, so if another dialog replaces this one, the loop follows the new one.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    while (progressDialog.isShowing() && progressDialog.getProgress() < progressDialog
                            .getMax()) {
                        Thread.sleep(2000);
                        handle.sendMessage(handle.obtainMessage());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Runs the POST for the current form id off the main thread and reports the outcome on the
     * main thread.
     */
    class Asynctask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {

            // Returns the server's rcdesc, the HTTP reason phrase for a non-200 status, or an
            // error text.
            try {
                return HttpPost(urls[0]);
            } catch (IOException e) {
                // Written from the background thread; onPostExecute sets it false again for any
                // result other than "Success".
                RPostExecute = false;
                return "Unable to retrive web page. URL may be invalid";
            } catch (JSONException e) {
                RPostExecute = false;
                e.printStackTrace();
            }
            // Reached only after a JSONException, either while building the body or when the reply
            // is not JSON or has no rcdesc field.
            return "Error!";
        }

        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String result) {

            // Dismissed first: the agent path's SendVerification opens a second dialog in its place.
            if(!_FormID.equals("activity_login_token")){
                progressDialog.dismiss();
            }
            // Only the exact text "Success" counts. Any other result, such as the reason phrase
            // "Not Found", is shown to the user as a toast.
            if (result.equals("Success")) {
                SendVerification(result);
                // Set after SendVerification, so the follow-up step runs while the flag still
                // holds its previous value.
                RPostExecute = true;
            } else {
                RPostExecute = false;
                Toast.makeText(ContextForm, result, Toast.LENGTH_LONG).show();
            }
        }

        //method POST
        private String HttpPost(String myUrl) throws IOException, JSONException {

            String result;
            // The URL must use https, because the connection is cast to HttpsURLConnection.
            URL url = new URL(myUrl);
            HttpsURLConnection http = (HttpsURLConnection) url.openConnection();

            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");

            // The body is written before connect(). getOutputStream already opens the connection,
            // so the later connect() has no further effect.
            setPostRequestContent(http, buildJsonObject());
            http.connect();

            int status = http.getResponseCode();
            // A 200 reply whose first line is {"rcdesc":"Success"} yields "Success"; a reply
            // without rcdesc throws JSONException.
            if (status == HttpsURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader (new InputStreamReader(http.getInputStream()));
                StringBuffer response = new StringBuffer("");
                // only the first line of the response is read
                String inputLine = in.readLine();
                if (inputLine != null) {
                    response.append(inputLine);
                }
                in.close();
                result = response.toString();
                JSONObject object = new JSONObject(result);
                String method = object.get("rcdesc").toString();
                result = method;
            } else {
                // For other statuses the reason phrase is returned; for example, status 500 gives
                // "Internal Server Error".
                result = new String(http.getResponseMessage());
            }
            return result;
        }

        /**
         * Sends the JSON text as UTF-8, matching the charset in the Content-Type header; closing
         * the writer also closes the underlying stream.
         */
        private void setPostRequestContent(HttpsURLConnection conn, JSONObject jsonObject) throws IOException {

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(jsonObject.toString());
            writer.flush();
            writer.close();
            os.close();
        }

        /**
         * Each key is added once to a new object, so accumulate acts like put. Every form signs
         * with the SHA-1 hex of the fixed prefix plus two of its fields joined without a
         * separator. An unknown form id sends the empty object {}.
         */
        private JSONObject buildJsonObject() throws JSONException {

            JSONObject jsonObject = new JSONObject();
            if (_FormID.equals("activity_simulasi")) {
                simulasi_model sm = new simulasi_model();
                profile_model pm = new profile_model();
                // Signed over the full name followed by the phone number.
                String signature = "" + sm.getNamalengkap() + sm.getNomortelepon();
                jsonObject.accumulate("nama", sm.getNamalengkap());
                jsonObject.accumulate("notelp", sm.getNomortelepon());
                jsonObject.accumulate("hargabarang", sm.getHargabarang());
                jsonObject.accumulate("dppersen", sm.getDppersen());
                jsonObject.accumulate("dprupiah", sm.getDprupiah());
                jsonObject.accumulate("ph", sm.getPh());
                jsonObject.accumulate("bungapersen", sm.getBungapersen());
                jsonObject.accumulate("bungarupiah", sm.getBungarupiah());
                jsonObject.accumulate("phbunga", sm.getPhbunga());
                jsonObject.accumulate("tenor", sm.getTenor());
                jsonObject.accumulate("angsuran", sm.getAngsuran());
                jsonObject.accumulate("totaldp", sm.getTotaldp());
                jsonObject.accumulate("biayaadmin", sm.getBiayaadmin());
                jsonObject.accumulate("biayaprovisi", sm.getBiayaprovisi());
                jsonObject.accumulate("createdby", pm.getNik());
                jsonObject.accumulate("namaperusahaan", sm.getNamaperusahaan());
                jsonObject.accumulate("merk", sm.getMerk());
                jsonObject.accumulate("series", sm.getSeries());
                jsonObject.accumulate("tipe", sm.getTipe());
                jsonObject.accumulate("signature", SHA1("SIGNATURE_SALT_PLACEHOLDER" + signature));
            } else if (_FormID.equals("activity_login_token")){
                profile_model pm = new profile_model();
                tokenfirebase_model tnm = new tokenfirebase_model();
                // Signed over the nik followed by the Firebase token.
                String signature = pm.getNik() + tnm.getTokenFirebase();
                jsonObject.accumulate("nik", pm.getNik());
                jsonObject.accumulate("token", tnm.getTokenFirebase());
                jsonObject.accumulate("createdby", pm.getNik());
                // Manufacturer, model and Android release, separated by single spaces.
                jsonObject.accumulate("model", Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
                jsonObject.accumulate("signature", SHA1("SIGNATURE_SALT_PLACEHOLDER" + signature));
                jsonObject.accumulate("sistem", pm.getPosition());
            } else if (_FormID.equals("activity_agent")) {
                profile_model pm = new profile_model();
                agent_model am = new agent_model();
                // Signed over the agent name followed by the phone number; the same phone number
                // is signed again for the photo upload URL.
                String signature = "" + am.getSnamalengkap() + agent_model.getSnohandphone();
                jsonObject.accumulate("agentname", am.getSnamalengkap());
                jsonObject.accumulate("nomortelepon", agent_model.getSnohandphone());
                jsonObject.accumulate("noidentitas", am.getSnoidentitas());
                jsonObject.accumulate("status", "1");
                jsonObject.accumulate("pekerjaan", agent_model.getSpekerjaan());
                jsonObject.accumulate("bankacc",agent_model.getSnorekening());
                jsonObject.accumulate("bankaccname",agent_model.getSalias());
                jsonObject.accumulate("bankgroupid",agent_model.getSbank());
                jsonObject.accumulate("alamat",agent_model.getSalamat());
                jsonObject.accumulate("nonpwp",agent_model.getSnopwp());
                jsonObject.accumulate("usrcrt",pm.getNik());
                jsonObject.accumulate("signature", SHA1("SIGNATURE_SALT_PLACEHOLDER" + signature));
            } else if (_FormID.equals("activity_prospek")) {
                profile_model pm = new profile_model();
                prospek_model pro = new prospek_model();
                // Signed over the email followed by the phone number.
                String signature = "" + pro.getInput_email() + pro.getInput_nomortelepon();
                jsonObject.accumulate("email", pro.getInput_email());
                jsonObject.accumulate("username", pro.getInput_namalengkap());
                jsonObject.accumulate("nomortelepon", pro.getInput_nomortelepon());
                jsonObject.accumulate("alamat", pro.getInput_alamatprospek());
                jsonObject.accumulate("lokasi", pro.getInput_lokasiprospek());
                jsonObject.accumulate("isactive", "1");
                jsonObject.accumulate("createdby", pm.getNik());
                jsonObject.accumulate("signature", SHA1("SIGNATURE_SALT_PLACEHOLDER" + signature));
            }
            return jsonObject;
        }
    }
}

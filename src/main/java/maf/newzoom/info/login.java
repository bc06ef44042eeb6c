/*
 * Signs a user in. The button first checks that both fields are filled. A background task then
 * sends the NIK and password as query parameters to the login URL, reads the JSON reply into
 * profile_model with its sales trend, and stores the Firebase token in tokenfirebase_model. Back
 * on the main thread, a "Success" result hands token registration to HttpAsyncTask under the tag
 * "activity_login_token". Any other result is shown as a toast, whether it is the server's rcdesc,
 * the connection message or a JSON parser message.
 */
package maf.newzoom.info;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;

import maf.newzoom.info.Adapter.HttpHandler;
import maf.newzoom.info.Model.profile_model;
import maf.newzoom.info.Model.tokenfirebase_model;
import maf.newzoom.info.Model.trend_penjualan_model;
import maf.newzoom.info.Utility.HttpAsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher: signs the user in with NIK and password, fills profile_model, then registers the
 * device token through HttpAsyncTask, which opens main on "Success".
 */
public class login extends AppCompatActivity {
    EditText etnik;
    EditText etpassword;
    Button btn_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etnik = findViewById(R.id.etnik);
        etpassword = findViewById(R.id.etpassword);
        btn_login = findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    // Uri.encode percent-escapes each value. A password such as "a&b=c" is sent as
                    // "a%26b%3Dc", so it cannot split into extra query parameters.
                    new LoginAsynctask().execute(getResources().getString(R.string.API_LOGIN)
                            + "?nik=" + Uri.encode(etnik.getText().toString())
                            + "&password=" + Uri.encode(etpassword.getText().toString()));
                }
            }
        });
    }

    /**
     * Checks every field instead of stopping at the first empty one, so one tap marks both fields
     * when both are blank. Only an empty string fails, so a field holding spaces passes.
     */
    private boolean validate() {
        boolean valid = true;
        for (EditText et : new EditText[]{etnik, etpassword}) {
            if (et.getText().toString().isEmpty()) {
                et.setError("Harus diisi!");
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Fetches the profile; returns "Success" once profile_model is filled, else the reason.
     */
    private class LoginAsynctask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            // Runs off the main thread. A null reply means the request failed, and it becomes the
            // "Koneksi gagal" message.
            String jsonStr = new HttpHandler().makeServiceCall(urls[0]);
            if (jsonStr == null) {
                return "Koneksi gagal";
            }
            try {
                // Trims whitespace first, then cuts the outer pair of characters. A reply padded
                // with blank lines, such as "\n[{...}]\n", still yields "{...}" for JSONObject to
                // parse.
                JSONObject jsonObj = new JSONObject(jsonStr.trim().substring(1, jsonStr.trim().length() - 1));
                String rcdesc = jsonObj.getString("rcdesc");
                // Any rcdesc other than "Success" is returned unchanged and shown as the toast.
                // The profile is read only when rcdesc is "Success".
                if (!rcdesc.equals("Success")) {
                    return rcdesc;
                }
                // Reads only the first entry of the Profile array. A missing key makes getString
                // or getJSONArray throw JSONException, which ends in the catch below.
                JSONObject c = jsonObj.getJSONArray("Profile").getJSONObject(0);
                profile_model pm = new profile_model();
                pm.setNik(c.getString("nik"));
                pm.setNamaUser(c.getString("nama"));
                pm.setBranchid(c.getString("branchid"));
                pm.setAmountsales(c.getString("amountsales"));
                pm.setUnitsales(c.getString("unitsales"));
                pm.setPosition(c.getString("position"));
                ArrayList<trend_penjualan_model> trend = new ArrayList<>();
                JSONArray ja = c.getJSONArray("Trend");
                // Each Trend entry becomes one trend_penjualan_model holding its Month and Unit
                // strings, kept in reply order. An empty array gives an empty list.
                for (int i = 0; i < ja.length(); i++) {
                    trend_penjualan_model t = new trend_penjualan_model();
                    t.setMonth(ja.getJSONObject(i).getString("Month"));
                    t.setUnit(ja.getJSONObject(i).getString("Unit"));
                    trend.add(t);
                }
                pm.setTrend_penjualan_model(trend);
                // The token is stored here, before "Success" is returned, because onPostExecute
                // starts the token registration as soon as this method returns.
                new tokenfirebase_model().setTokenFirebase(FirebaseInstanceId.getInstance().getToken());
                return rcdesc;
            } catch (JSONException e) {
                return e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Only the exact string "Success" continues the sign-in.
            if (result.equals("Success")) {
                new HttpAsyncTask().makeServiceCall(getResources().getString(R.string.API_TOKEN), login.this, "activity_login_token");
            } else {
                Toast.makeText(login.this, result, Toast.LENGTH_LONG).show();
            }
        }
    }
}

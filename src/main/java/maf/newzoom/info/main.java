/*
 * Shows the home screen after login: it fills a greeting, the user's name and sales totals, and a
 * thirteen-row monthly trend table from the launching Intent's extras. Each menu icon opens its
 * own screen. onCreate binds the views first, then sets the toolbar, the click handlers and the
 * greeting, and only then copies the extras into views, the profile object and two static fields.
 * The static NIK is later read by a background task that fetches a phone number and text from a
 * service and, when its flag is "0", opens a WhatsApp send link. Pressing back twice within two
 * seconds closes the screen.
 */
package maf.newzoom.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;

import maf.newzoom.info.Adapter.HttpHandler;
import maf.newzoom.info.Model.profile_model;
import maf.newzoom.info.Model.trend_penjualan_model;
import maf.newzoom.info.activity.CustomActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class main extends CustomActivity {
    @BindView(R.id.imageprospect)
    ImageView imgprospect;
    @BindView(R.id.imagefcl)
    ImageView imgfcl;
    @BindView(R.id.imagesurvey)
    ImageView imgsurvey;
    @BindView(R.id.imagesimulasi)
    ImageView imgsimulasi;
    @BindView(R.id.imagecas)
    ImageView imgcas;
    @BindView(R.id.imageapproval)
    ImageView imgapproval;
    @BindView(R.id.imagetask)
    ImageView imgtask;
    @BindView(R.id.imageother)
    ImageView imgother;
    @BindView(R.id.namalogin)
    TextView namasales;
    @BindView(R.id.amountsales)
    TextView amountsales;
    @BindView(R.id.unitsales)
    TextView unitsales;
    @BindView(R.id.view_detail_od)
    TextView view_detail_od;
    @BindView(R.id.ly_detail_od)
    LinearLayout ly_detail_od;
    @BindView(R.id.tv_tren_bulan1)
    TextView tv_tren_bulan1;
    @BindView(R.id.tv_tren_unit1)
    TextView tv_tren_unit1;
    @BindView(R.id.tv_tren_bulan2)
    TextView tv_tren_bulan2;
    @BindView(R.id.tv_tren_unit2)
    TextView tv_tren_unit2;
    @BindView(R.id.tv_tren_bulan3)
    TextView tv_tren_bulan3;
    @BindView(R.id.tv_tren_unit3)
    TextView tv_tren_unit3;
    @BindView(R.id.tv_tren_bulan4)
    TextView tv_tren_bulan4;
    @BindView(R.id.tv_tren_unit4)
    TextView tv_tren_unit4;
    @BindView(R.id.tv_tren_bulan5)
    TextView tv_tren_bulan5;
    @BindView(R.id.tv_tren_unit5)
    TextView tv_tren_unit5;
    @BindView(R.id.tv_tren_bulan6)
    TextView tv_tren_bulan6;
    @BindView(R.id.tv_tren_unit6)
    TextView tv_tren_unit6;
    @BindView(R.id.tv_tren_bulan7)
    TextView tv_tren_bulan7;
    @BindView(R.id.tv_tren_unit7)
    TextView tv_tren_unit7;
    @BindView(R.id.tv_tren_bulan8)
    TextView tv_tren_bulan8;
    @BindView(R.id.tv_tren_unit8)
    TextView tv_tren_unit8;
    @BindView(R.id.tv_tren_bulan9)
    TextView tv_tren_bulan9;
    @BindView(R.id.tv_tren_unit9)
    TextView tv_tren_unit9;
    @BindView(R.id.tv_tren_bulan10)
    TextView tv_tren_bulan10;
    @BindView(R.id.tv_tren_unit10)
    TextView tv_tren_unit10;
    @BindView(R.id.tv_tren_bulan11)
    TextView tv_tren_bulan11;
    @BindView(R.id.tv_tren_unit11)
    TextView tv_tren_unit11;
    @BindView(R.id.tv_tren_bulan12)
    TextView tv_tren_bulan12;
    @BindView(R.id.tv_tren_unit12)
    TextView tv_tren_unit12;
    @BindView(R.id.tv_tren_bulan13)
    TextView tv_tren_bulan13;
    @BindView(R.id.tv_tren_unit13)
    TextView tv_tren_unit13;

    @BindView(R.id.tv_greeting)
    TextView tv_greeting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the login values accepted in RetrievingMenu. Each setter is called only for an extra
     * that passed the non-empty check, so skipped fields keep the model's defaults.
     */
    profile_model profile = new profile_model();

    String HandphoneNumber, Text, Flag ;
    /**
     * Static, so the value outlives this instance and is shared with any other code that reads
     * main.Nik. The Whatsapp task builds its request URL from it.
     */
    public static String Nik;
    public static String Branchid;


   private String TAG = main.class.getSimpleName();

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private long backPressedTime;
    private Toast backToast;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before SetToolbar and initComponent, because both use fields that stay null
        // until the views are bound.
        ButterKnife.bind(this);

        SetToolbar();

        view_detail_od.setVisibility(View.GONE);

        // Marks the window secure, so the system blocks screenshots and shows a blank preview in
        // the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        initComponent();
        RetrievingMenu();
    }



    /**
     * Copies login data from the launching Intent into the views, the profile and the static
     * fields. It needs the views to be bound already.
     */
    private void RetrievingMenu() {
        Bundle extras = getIntent().getExtras();
        String nik = getIntent().getStringExtra("nik");
        String nama = getIntent().getStringExtra("nama");
        String branchid = getIntent().getStringExtra("branchid");
        String amountsales = getIntent().getStringExtra("amountsales");
        String unitsales = getIntent().getStringExtra("unitsales");
        // The cast is unchecked; the extra must be an ArrayList of trend_penjualan_model, or a
        // ClassCastException is thrown here.
        ArrayList<trend_penjualan_model> trend_penjualan = (ArrayList<trend_penjualan_model>) getIntent().getSerializableExtra("trendpenjualan");


    // With no extras at all, nothing is filled in and the views keep their layout text.
    if (!(extras == null)) {
            // A value is taken only if it is non-null, non-empty and not the literal text "null".
            // For example, a nik of "null" leaves Nik and the profile unchanged.
            if (!(nik == null) && !nik.isEmpty() && !nik.equals("null")) {
                Nik = nik;
                profile.setNik(nik);
            }

            if (!(nama == null) && !nama.isEmpty() && !nama.equals("null")) {
                namasales.setText(nama);
                profile.setNamaUser(nama);
            }

            if (!(branchid == null) && !branchid.isEmpty() && !branchid.equals("null")) {
                Branchid = branchid;
                profile.setBranchid(branchid);
            }

            if (!(amountsales == null) && !amountsales.isEmpty() && !amountsales.equals("null")) {
                this.amountsales.setText(amountsales);
                profile.setAmountsales(amountsales);
            }

            if (!(unitsales == null) && !unitsales.isEmpty() && !unitsales.equals("null")) {
                this.unitsales.setText(unitsales);
                profile.setUnitsales(unitsales);
            }

            // Once any extras exist, the trend list must be present and hold at least 13 entries:
            // index 0 fills row 1 and index 12 fills row 13. A shorter or missing list throws
            // here. Entries past the thirteenth are ignored.
            tv_tren_bulan1.setText(trend_penjualan.get(0).getMonth());
            tv_tren_unit1.setText(trend_penjualan.get(0).getUnit());
            tv_tren_bulan2.setText(trend_penjualan.get(1).getMonth());
            tv_tren_unit2.setText(trend_penjualan.get(1).getUnit());
            tv_tren_bulan3.setText(trend_penjualan.get(2).getMonth());
            tv_tren_unit3.setText(trend_penjualan.get(2).getUnit());
            tv_tren_bulan4.setText(trend_penjualan.get(3).getMonth());
            tv_tren_unit4.setText(trend_penjualan.get(3).getUnit());
            tv_tren_bulan5.setText(trend_penjualan.get(4).getMonth());
            tv_tren_unit5.setText(trend_penjualan.get(4).getUnit());
            tv_tren_bulan6.setText(trend_penjualan.get(5).getMonth());
            tv_tren_unit6.setText(trend_penjualan.get(5).getUnit());
            tv_tren_bulan7.setText(trend_penjualan.get(6).getMonth());
            tv_tren_unit7.setText(trend_penjualan.get(6).getUnit());
            tv_tren_bulan8.setText(trend_penjualan.get(7).getMonth());
            tv_tren_unit8.setText(trend_penjualan.get(7).getUnit());
            tv_tren_bulan9.setText(trend_penjualan.get(8).getMonth());
            tv_tren_unit9.setText(trend_penjualan.get(8).getUnit());
            tv_tren_bulan10.setText(trend_penjualan.get(9).getMonth());
            tv_tren_unit10.setText(trend_penjualan.get(9).getUnit());
            tv_tren_bulan11.setText(trend_penjualan.get(10).getMonth());
            tv_tren_unit11.setText(trend_penjualan.get(10).getUnit());
            tv_tren_bulan12.setText(trend_penjualan.get(11).getMonth());
            tv_tren_unit12.setText(trend_penjualan.get(11).getUnit());
            tv_tren_bulan13.setText(trend_penjualan.get(12).getMonth());
            tv_tren_unit13.setText(trend_penjualan.get(12).getUnit());
        }
    }


    /**
     * Hides the detail panel, sets the time-of-day greeting and attaches one handler per menu
     * icon. Each handler starts a fresh activity with no extras.
     */
    private void initComponent() {
        ly_detail_od.setVisibility(View.GONE);
        tv_greeting.setText(ShowingMessageTime());

        imgprospect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(main.this, prospect.class);
                startActivity(intent);
            }
        });

        imgfcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(main.this, FCLListRecyclerActivity.class);
                startActivity(intent);
            }
        });

        imgsimulasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(main.this, simulasi.class);
                startActivity(intent);
            }
        });

        imgsurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(main.this, SurveyListRecyclerActivity.class);
                startActivity(intent);
            }
        });

        imgcas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(main.this, cas_list_recycler.class);
                startActivity(intent);
            }
        });

        imgapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(main.this, agent_list.class);
                startActivity(intent);
            }
        });

        imgtask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(main.this, workflow_request.class);
                startActivity(intent);
            }
        });

        imgother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(main.this, prospect_list.class);
                startActivity(intent);
            }
        });

    }

    //hide show main
    public void show_hide(View view) {
        // Reacts only to the view_detail_od view, which onCreate sets to GONE. The layout is
        // expected to route this method as an onClick handler.
        if (view.getId() == R.id.view_detail_od) {
            // isShown is true only if the panel and all its ancestors are visible. The animation
            // starts before the visibility changes, so hiding the panel cuts the slide-up short.
            if (ly_detail_od.isShown()) {
                slide_up(main.this, ly_detail_od);
                ly_detail_od.setVisibility(View.GONE);
            } else {
                slide_down(main.this, ly_detail_od);
                ly_detail_od.setVisibility(View.VISIBLE);
            }
        }
    }

    //efek untuk slide down
    public static void slide_down(Context ctx, View v) {
        // Loads slide_down from the anim resources and restarts it on v. The null checks make a
        // missing view a no-op.
        Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_down);
        // reset() rewinds the loaded animation, and clearAnimation() stops anything still running
        // on v before the new animation starts.
        if (animation != null) {
            animation.reset();
            if (v != null) {
                v.clearAnimation();
                v.startAnimation(animation);
            }
        }
    }

    //efek untk slide up
    public static void slide_up(Context ctx, View v) {
        // Same steps as slide_down, but with the slide_up resource.
        Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_up);
        if (animation != null) {
            animation.reset();
            if (v != null) {
                v.clearAnimation();
                v.startAnimation(animation);
            }
        }
    }

    @Override
    public void onBackPressed() {

        // The second press counts only if it comes within 2000 ms of the first. For example, a
        // first press at t=10000 and a second at t=11500 gives 12000 > 11500, so the screen
        // closes. A second press at t=12500 only shows the toast again. On a second press the
        // first branch runs, so backToast has already been made.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            backToast.cancel();
            super.onBackPressed();
            return;
        } else {
            // The exit path cancels this toast, so it does not stay on screen after the activity
            // is gone.
            backToast = Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT);
            backToast.show();
        }
        // Reached only when the toast was shown, so the two-second window always starts from the
        // press that showed it.
        backPressedTime = System.currentTimeMillis();
    }

    /**
     * Picks a greeting from the device's current hour (0 to 23): [0,11) morning, [11,14) midday,
     * [14,18) afternoon and [18,24) evening. For example, 13:45 gives hour 13 and "Selamat siang".
     */
    private String ShowingMessageTime() {
        int timeofday = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (timeofday >= 0 && timeofday < 11) {
            return "Selamat pagi";
        } else if (timeofday >= 11 && timeofday < 14) {
            return "Selamat siang";
        } else if (timeofday >= 14 && timeofday < 18) {
            return "Selamat sore";
        } else if (timeofday >= 18 && timeofday < 24) {
            return "Selamat malam";
        }
        // HOUR_OF_DAY is always between 0 and 23, and the four bands cover that range, so the
        // empty string is not returned in practice.
        return "";
    }

    private void SetToolbar(){
        // After this, the bound Toolbar acts as the activity's action bar.
        setSupportActionBar(toolbar);
    }




    //whatsapp
    @SuppressLint("StaticFieldLeak")
    private class Whatsapp extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the main thread. It calls the service with the static Nik and stores
         * HandphoneNumber, Text and Flag in the outer activity's fields, which onPostExecute reads
         * afterwards on the main thread. If Nik is null, the query gets the text "null".
         */
        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String url = getResources().getString(R.string.API_BIND_MASTER) + "?NIK=" + Nik;
            // A null result means no body came back; that path only logs and shows a toast.
            String jsonStr = sh.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr);

            // The trimmed reply must be at least two characters long for the substring below. Only
            // JSONException is caught in this block.
            if (jsonStr != null) {
                try {
                    // Drops the first and the last character of the trimmed reply, before parsing
                    // the remainder as a JSON object.
                    jsonStr = jsonStr.trim().substring(1, jsonStr.trim().length() - 1);
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray record = jsonObj.getJSONArray("Whatsapp");

                    // the last record wins
                    for (int i = 0; i < record.length(); i++) {
                        JSONObject item = record.getJSONObject(i);
                        // getString throws JSONException when a key is missing. Fields set from
                        // earlier records then keep those values.
                        HandphoneNumber = item.getString("HandphoneNumber");
                        Text = item.getString("Text");
                        Flag = item.getString("Flag");
                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    // Toasts need the main thread, so the error message is posted there from this
                    // background thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG)
                                    .show();
                        }
                    });
                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "Couldn't get json from server. Check LogCat for possible errors ",
                                Toast.LENGTH_LONG)
                                .show();
                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Written with the literal first, so a null Flag (no reply or a parse error) just
            // skips the launch instead of throwing.
            if("0".equals(Flag)){
                String mobilenumber = HandphoneNumber;
                // Each "|" in the server text becomes a line break in the message, and a final
                // newline is added.
                Text = Text.replace("|","\n");
                String message = Text + "\n";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Phone and message are joined into the query string as given, then handed to any
                // app that can view the link.
                intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + mobilenumber + "&text=" + message));
                // If no app can handle the link, or the launch fails, the exception is printed and
                // nothing else happens.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts one new task each call. An AsyncTask instance can be run only once.
     */
    private void Whatsapp() {
        new Whatsapp().execute();
    }


}

/*
 * Collects a new prospect's name, email, phone, location and address and submits them. Whenever
 * one of the five fields loses focus, or the location field is tapped, getalldata recounts the
 * filled fields and shows progress such as "3/5" in prospek_index. The register button runs
 * validate, which marks every empty or malformed field at once. Only when all fields pass does it
 * start the service call to the API_PROSPEK URL; otherwise a snackbar asks for the mandatory data.
 * Back always goes to prospect_list and closes this screen.
 */
package maf.newzoom.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import maf.newzoom.info.Model.prospek_model;
import maf.newzoom.info.Utility.FunctionPublic;
import maf.newzoom.info.Utility.HttpAsyncTask;
import maf.newzoom.info.Utility.Location;

public class prospect_native  extends AppCompatActivity implements View.OnClickListener{
    /**
     * Supplies the email format check used by validate.
     */
    FunctionPublic fb = new FunctionPublic();
    private String TAG = prospect_native.class.getSimpleName();
    @BindView(R.id.prospek_index)
    TextView prospek_index;
    @BindView(R.id.etnamalengkap)
    EditText etnamalengkap;
    @BindView(R.id.etlokasiprospek)
    EditText etlokasiprospek;
    @BindView(R.id.etalamatprospek)
    EditText etalamatprospek;
    @BindView(R.id.etemail)
    EditText etemail;
    @BindView(R.id.etnoteleponprospek)
    EditText etnoteleponprospek;
    @BindView(R.id.btn_register)
    AppCompatButton btn_register;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prospect_native);
        getSupportActionBar().hide();
        // Binding must come before InitComponent and the listeners below, since they all use the
        // bound fields.
        ButterKnife.bind(this);
        InitComponent();

        // Each of the five fields refreshes the counter on losing focus, so the count updates when
        // the user leaves a field, not on each keystroke.
        etnamalengkap.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    getalldata();
                }
            }
        });
        etemail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    getalldata();
                }
            }
        });
        etlokasiprospek.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    getalldata();
                }
            }
        });
        etnoteleponprospek.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    getalldata();
                }
            }
        });
        etalamatprospek.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    getalldata();
                }
            }
        });

    }
    /**
     * Checks every field instead of stopping at the first failure, so all errors show together.
     * Text equal to "null" counts as empty, the same rule getalldata uses. Email gets a second
     * check: a filled value rejected by isValidEmail still fails, with "Format email salah".
     */
    private boolean validate() {
        boolean valid = true;


        String namalengkap = etnamalengkap.getText().toString();
        if (namalengkap == null || namalengkap.isEmpty() || namalengkap.equals("null")) {
            valid = false;
            etnamalengkap.setError("Harus diisi!");
        } else {
            etnamalengkap.setError(null);
        }
        String cekemail = etemail.getText().toString();
        if (cekemail == null || cekemail.isEmpty() || cekemail.equals("null")) {
            valid = false;
            etemail.setError("Harus diisi!");
        } else {
            etemail.setError(null);
            if (fb.isValidEmail(etemail.getText().toString())) {
                etemail.setError(null);
            } else {
                valid = false;
                etemail.setError("Format email salah");
            }
        }
        String notelepon = etnoteleponprospek.getText().toString();
        if (notelepon == null || notelepon.isEmpty() || notelepon.equals("null")) {
            valid = false;
            etnoteleponprospek.setError("Harus diisi!");
        } else {
            etnoteleponprospek.setError(null);
        }
        String lokasiprospek = etlokasiprospek.getText().toString();
        if (lokasiprospek == null || lokasiprospek.isEmpty() || lokasiprospek.equals("null")) {
            valid = false;
            etlokasiprospek.setError("Harus diisi!");
        } else {
            etlokasiprospek.setError(null);
        }

        String alamatprospek = etalamatprospek.getText().toString();
        if (alamatprospek == null || alamatprospek.isEmpty() || alamatprospek.equals("null")) {
            valid = false;
            etalamatprospek.setError("Harus diisi!");
        } else {
            etalamatprospek.setError(null);
        }

        return valid;
    }



    /**
     * The location field is clickable as well as editable. A tap asks Location.getLocation to work
     * with that field and then refreshes the counter straight away.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.etlokasiprospek:
                Location gl = new Location();
                gl.getLocation(prospect_native.this, new ArrayList<>(), etlokasiprospek);
                getalldata();
                break;
            case R.id.btn_register:
                if(validate()){
                    prospek_model pm = new prospek_model();
                    pm.setInput_namalengkap(etnamalengkap.getText().toString());
                    pm.setInput_email(etemail.getText().toString());
                    pm.setInput_nomortelepon(etnoteleponprospek.getText().toString());
                    pm.setInput_lokasiprospek(etlokasiprospek.getText().toString());
                    pm.setInput_alamatprospek(etalamatprospek.getText().toString());

                    // makeServiceCall is given the API_PROSPEK URL, this activity and the tag
                    // "activity_prospek".
                    HttpAsyncTask sc = new HttpAsyncTask();
                    sc.makeServiceCall(getResources().getString(R.string.API_PROSPEK), this, "activity_prospek");
                }else{
                    Snackbar.make(findViewById(R.id.constraint_prospek), "Harap mengisi data mandatory", Snackbar.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * This and the lifecycle overrides below only call through to the superclass and add no
     * behavior.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
    /**
     * Back does not return to whatever screen opened this one: it starts prospect_list fresh and
     * finishes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(prospect_native.this, prospect_list.class);
        startActivity(i);
        finish();
    }

    /**
     * Both views send clicks to onClick, which tells them apart by view id.
     */
    private void InitComponent(){
        btn_register.setOnClickListener(this);
        etlokasiprospek.setOnClickListener(this);
    }


    /**
     * Counts how many of the five fields hold text other than "" or "null" and writes the count
     * over 5. With only name and phone filled the label reads "2/5". Each check adds 0 or 1, so
     * the count stays between 0 and 5.
     */
    private void getalldata(){
        int count = 0;
        String namalengkap = etnamalengkap.getText().toString();
        if (namalengkap == null || namalengkap.isEmpty() || namalengkap.equals("null")) {
            count += 0;
        } else {
            count += 1;
        }
        String cekemail = etemail.getText().toString();
        if (cekemail == null || cekemail.isEmpty() || cekemail.equals("null")) {
            count += 0;
        } else {
            count += 1;
        }
        String notelepon = etnoteleponprospek.getText().toString();
        if (notelepon == null || notelepon.isEmpty() || notelepon.equals("null")) {
            count += 0;
        } else {
            count += 1;
        }
        String alamatprospek = etalamatprospek.getText().toString();
        if (alamatprospek == null || alamatprospek.isEmpty() || alamatprospek.equals("null")) {
            count += 0;
        } else {
            count += 1;
        }
        String lokasiprospek = etlokasiprospek.getText().toString();
        if (lokasiprospek == null || lokasiprospek.isEmpty() || lokasiprospek.equals("null")) {
            count += 0;
        } else {
            count += 1;
        }

        String isi = String.valueOf(count);
        prospek_index.setText(isi+"/5");


    }





}

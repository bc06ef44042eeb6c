/*
 * Shows the current user's survey list in a RecyclerView and, when a row is picked, loads that
 * survey's full record and photo list and opens the survey screen with them. onCreate starts two
 * background fetches. GetPagingSurveyList fills dummyDataItems2 and attaches the adapter, and
 * Whatsapp reads a phone number, text and flag. Each row keeps its survey id and completion flag
 * in hidden TextViews that toggle_contents reads back into the static MobileSurveyID, which
 * GetSurvey then uses for its two requests. Each response has one wrapping character cut from each
 * end before parsing, and a result of "-" marks failure.
 */
package maf.newzoom.info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import maf.newzoom.info.Adapter.HttpHandler;
import maf.newzoom.info.Model.foto_detail_model;
import maf.newzoom.info.Model.survey_paging_model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyListRecyclerActivity extends AppCompatActivity {

    /**
     * Static, so one value is shared by every instance of this activity and outlives any one of
     * them. toggle_contents and the row onClick set it from the clicked row, GetSurvey reads it
     * for both request URLs, and GetSurvey's parse loop may overwrite it with the id the server
     * sends back.
     */
    private static  String MobileSurveyID;
    /**
     * From here to BuktiPenghasilan each field holds one value of the fetched survey. GetSurvey's
     * doInBackground writes them off the main thread, and its onPostExecute, which runs afterwards
     * on the main thread, copies each one into the Intent extras. JSON keys mostly match the field
     * names, but UnitDiGadai is read from "UnitDigadai" and the two KTP fields from "KtpNasabah"
     * and "KtpPasanganPenjamin".
     */
    private String NamaPemohon;
    private String Lokasi;
    private String AlamatPemohon;
    private String NoTelepon;
    private String SumberDana;
    private String HubunganDenganPemohon;
    private String JenisPekerjaan;
    private String StatusTempatTinggal;
    private String BuktiKepemilikanRumah;
    private String NamaPadaBuktiKepemilikan;
    private String HubunganBuktiKepemilikanRumah;
    private String LamaMenempatiRumah;
    private String KondisiRumah;
    private String LokasiRumah;
    private String DayaListrik;
    private String PembayaranListrik;
    private String LuasTanah;
    private String StatusKaryawan;
    private String LamaBekerja;
    private String Jabatan;
    private String Posisi;
    private String NamaInstansi;
    private String NoTeleponTempatKerja;
    private String JenisInstansi;
    private String SkalaPerusahaan;
    private String BidangUsaha;
    private String JenisUsaha;
    private String DetailJenisUsaha;
    private String JenisKomoditi;
    private String JumlahKaryawanDiTempatKerja;
    private String LamaBerdiriInstansi;
    private String LokasiInstansi;
    private String PekerjaanPasangan;
    private String PenghasilanTambahan;
    private String WiraswastaNamaInstansi;
    private String WiraswastaJenisUsaha;
    private String WiraswastaDetailJenisUsaha;
    private String WiraswastaJenisKomoditi;
    private String WiraswastaLamaUsaha;
    private String WiraswastaSkalaUsaha;
    private String WiraswastaFisikUsaha;
    private String WiraswastaLokasiUsaha;
    private String WiraswastaTempatUsaha;
    private String WiraswastaKepemilikanUsaha;
    private String WiraswastaModalUsaha;
    private String WiraswastaKebutuhanKomoditi;
    private String WiraswastaTingkatKompetisi;
    private String WiraswastaJumlahKaryawanUsaha;
    private String WiraswastaAktivitasTransaksiUsaha;
    private String WiraswastaKeahlianKhususUntukMenjalankanUsahaTersebut;
    private String WiraswastaPekerjaanPasangan;
    private String ApakahPernahMengajukanKreditSebelumnya;
    private String TujuanPenggunaanUnit;
    private String SiapaPenggunaUnitModal;
    private String FrekuensiPenggunaanUnit;
    private String RataRataJarakPemakaianUnit;
    private String JumlahTanggungan;
    private String AnggotaKeluargaUsiaLebihDari15Tahun;
    private String JumlahKendaraanYangDimiliki;
    private String TujuanPenggunaanModal;
    private String PendapatanUtama;
    private String PendapatanPasangan;
    private String PendapatanTambahan1;
    private String PendapatanTambahan2;
    private String TotalPendapatan;
    private String BiayaRumahTangga;
    private String BiayaListrikAir;
    private String BiayaPendidikan;
    private String BiayaPulsaTelepon;
    private String CicilanLainnya;
    private String TotalPengeluaran;
    private String FreshOrder;
    private String TekananApproval;
    private String KualitasSumberOrder;
    private String NasabahSulitDitemui;
    private String TidakKooperatif;
    private String PindahAlamat;
    private String AtasNama;
    private String NasabahFiktif;
    private String UnitDiGadai;
    private String CampurTanganPihakKetiga;
    private String KapasitasMenurun;
    private String PenghasilanMenurun;
    private String PindahKerja;
    private String KTPNasabah;
    private String KTPPasanganPenjamin;
    private String KartuKeluarga;
    private String ValidasiBuktiKepemilikanRumah;
    private String BuktiPenghasilan;

    private FloatingActionButton floatingActionButtonSurvey;

    /**
     * Reassigned on every click from the row views that toggle_contents or the row onClick
     * receive, so they point at whichever row was clicked last, not at the adapter's holder
     * fields.
     */
    TextView textView_IsCheckComplete, textView_MobileSurveyID;
    ProgressBar progressBar;
    ScrollView scrollview_survey_data;

    /**
     * Written by the Whatsapp task from the last entry of its response array; Flag stays null when
     * that array is empty or the request fails.
     */
    String HandphoneNumber,Text,Flag;

    private String TAG =  SurveyListRecyclerActivity.class.getSimpleName();

    private RecyclerView mRecyclerView;
    /**
     * Set in onCreate and used by GetPagingSurveyList's onPostExecute to build the
     * LinearLayoutManager.
     */
    private Context mContext;

    //item (survey list)
    survey_paging_model dummyParentDataItem;
    Handler handler = new Handler();
    /**
     * Row models for the list, filled by getSurveyList during GetPagingSurveyList's background
     * work and handed to the adapter only afterwards, in onPostExecute.
     */
    ArrayList<survey_paging_model> dummyDataItems2 = new ArrayList<>();

    //item (foto detail)
    private String ID;
    /**
     * Like ID, these only carry the current photo entry's values while GetSurvey loops;
     * setFotoDetail copies them into a new model each time.
     */
    private String PhotoTypeID;
    private String PhotoID;
    private String Path;
    private String FileName;

    foto_detail_model class_foto_detail;
    /**
     * Collects the photo models appended by setFotoDetail; GetSurvey passes the whole list as the
     * serializable "listfoto" extra.
     */
    ArrayList<foto_detail_model> array_foto_detail = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_list_recycler);
        getSupportActionBar().setTitle("SURVEY LIST");
        // FLAG_SECURE makes the system block screenshots of this window and keep its content off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        //get desain ke java
        progressBar = (ProgressBar) findViewById(R.id.progressBarSurvey);
        // The progress bar shows and the list's ScrollView stays hidden until GetPagingSurveyList
        // succeeds; on a "-" result neither changes.
        progressBar.setVisibility(View.VISIBLE);

        // hide scrollview
        scrollview_survey_data = (ScrollView) findViewById(R.id.scrollview_survey_data);
        scrollview_survey_data.setVisibility(View.GONE);

        floatingActionButtonSurvey = (FloatingActionButton) findViewById(R.id.floatingActionButtonSurvey);

        // Starting the task before mContext is set works because AsyncTask delivers onPostExecute
        // on the main thread, which cannot run it until onCreate has returned, so mContext is
        // already assigned by then.
        new GetPagingSurveyList().execute();

        mContext = this;

        floatingActionButtonSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the survey screen with flag "0" and no record data, unlike GetSurvey,
                // which sends flag "1" with every field and the photo list; finish() removes this
                // list from the back stack.
                Intent intent = new Intent(SurveyListRecyclerActivity.this, survey.class);
                Bundle extras = new Bundle();
                extras.putString("flag", "0");
                intent.putExtras(extras);
                startActivity(intent);
                finish();
            }
        });
        // initComponent only zeroes the action bar elevation. Whatsapp then queues its request,
        // which on AsyncTask's default serial executor runs after the list fetch.
        initComponent();
        Whatsapp();
    }

    private void initComponent() {
        setToolBar();
    }

    private void setToolBar() {
        getSupportActionBar().setElevation(0);
    }

    private void Whatsapp()
    {
        Whatsapp getWhatsapp = new Whatsapp();
        getWhatsapp.execute();
    }

    /**
     * Reads the survey id and completion flag from the hidden TextViews inside the clicked view v.
     * The id is stored in the static MobileSurveyID before anything is decided, so it changes even
     * when the click only shows a toast.
     */
    public void toggle_contents(View v)
    {
        textView_MobileSurveyID = (TextView) v.findViewById(R.id.tv_mobilesurveyid);
        MobileSurveyID = textView_MobileSurveyID.getText().toString();

        textView_IsCheckComplete = (TextView) v.findViewById(R.id.tv_ischeckcomplete_survey);
        String IsCheckComplete = textView_IsCheckComplete.getText().toString();

        // Only the row header id is handled; a click from any other view does nothing beyond
        // updating MobileSurveyID.
        switch (v.getId()) {
            case R.id.ll_header_items_survey:

                // Only a flag of exactly "0" starts the fetch. Any other value, such as "1", which
                // also makes onBindViewHolder show the check icon, only shows a toast.
                if (IsCheckComplete.equals("0"))
                {
                    progressBar.setVisibility(View.VISIBLE);
                    new GetSurvey().execute();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Data Survey Sudah Lengkap", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Loads one survey and its photos by MobileSurveyID, then opens the survey screen prefilled
     * with them. doInBackground returns "Success" only when both requests come back and parse.
     */
    private class GetSurvey extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            // "-" marks a failed step; each is replaced by the parsed JSON text once its step
            // succeeds.
            String MakeSuccessSurvey = "-";
            String MakeSuccessFoto = "-";
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response

            String url = "";

            url = getResources().getString(R.string.API_GET_SURVEY)+MobileSurveyID;

            String jsonStr = sh.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr);

            // A null, empty or literal "null" response skips parsing and leaves MakeSuccessSurvey
            // as "-", which fails the whole task at the end.
            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {

                    // strip the characters wrapping the JSON object
                    String Json = jsonStr.trim().substring(1, jsonStr.trim().length() - 1);
                    JSONObject jsonObj = new JSONObject(Json);

                    // Getting JSON Array node
                    JSONArray survey= jsonObj.getJSONArray("Survey");

                    // looping through all surveys
                    for (int i = 0; i < survey.length(); i++) {

                        JSONObject c = survey.getJSONObject(i);

                        // getString throws JSONException when a key is missing, which ends the
                        // loop and marks the survey step failed. The id assigned here is the one
                        // the photo request below uses.
                        MobileSurveyID = c.getString("MobileSurveyID");
                        NamaPemohon = c.getString("NamaPemohon");
                        Lokasi = c.getString("Lokasi");
                        AlamatPemohon = c.getString("AlamatPemohon");
                        NoTelepon = c.getString("NoTelepon");
                        SumberDana = c.getString("SumberDana");
                        HubunganDenganPemohon = c.getString("HubunganDenganPemohon");
                        JenisPekerjaan = c.getString("JenisPekerjaan");
                        StatusTempatTinggal = c.getString("StatusTempatTinggal");
                        BuktiKepemilikanRumah = c.getString("BuktiKepemilikanRumah");
                        NamaPadaBuktiKepemilikan = c.getString("NamaPadaBuktiKepemilikan");
                        HubunganBuktiKepemilikanRumah = c.getString("HubunganBuktiKepemilikanRumah");
                        LamaMenempatiRumah = c.getString("LamaMenempatiRumah");
                        KondisiRumah = c.getString("KondisiRumah");
                        LokasiRumah = c.getString("LokasiRumah");
                        DayaListrik = c.getString("DayaListrik");
                        PembayaranListrik = c.getString("PembayaranListrik");
                        LuasTanah = c.getString("LuasTanah");
                        StatusKaryawan = c.getString("StatusKaryawan");
                        LamaBekerja = c.getString("LamaBekerja");
                        Jabatan = c.getString("Jabatan");
                        Posisi = c.getString("Posisi");
                        NamaInstansi = c.getString("NamaInstansi");
                        NoTeleponTempatKerja = c.getString("NoTeleponTempatKerja");
                        JenisInstansi = c.getString("JenisInstansi");
                        SkalaPerusahaan = c.getString("SkalaPerusahaan");
                        BidangUsaha = c.getString("BidangUsaha");
                        JenisUsaha = c.getString("JenisUsaha");
                        DetailJenisUsaha = c.getString("DetailJenisUsaha");
                        JenisKomoditi = c.getString("JenisKomoditi");
                        JumlahKaryawanDiTempatKerja = c.getString("JumlahKaryawanDiTempatKerja");
                        LamaBerdiriInstansi = c.getString("LamaBerdiriInstansi");
                        LokasiInstansi = c.getString("LokasiInstansi");
                        PekerjaanPasangan = c.getString("PekerjaanPasangan");
                        PenghasilanTambahan = c.getString("PenghasilanTambahan");
                        WiraswastaNamaInstansi = c.getString("WiraswastaNamaInstansi");
                        WiraswastaJenisUsaha = c.getString("WiraswastaJenisUsaha");
                        WiraswastaDetailJenisUsaha = c.getString("WiraswastaDetailJenisUsaha");
                        WiraswastaJenisKomoditi = c.getString("WiraswastaJenisKomoditi");
                        WiraswastaLamaUsaha = c.getString("WiraswastaLamaUsaha");
                        WiraswastaSkalaUsaha = c.getString("WiraswastaSkalaUsaha");
                        WiraswastaFisikUsaha = c.getString("WiraswastaFisikUsaha");
                        WiraswastaLokasiUsaha = c.getString("WiraswastaLokasiUsaha");
                        WiraswastaTempatUsaha = c.getString("WiraswastaTempatUsaha");
                        WiraswastaKepemilikanUsaha = c.getString("WiraswastaKepemilikanUsaha");
                        WiraswastaModalUsaha = c.getString("WiraswastaModalUsaha");
                        WiraswastaKebutuhanKomoditi = c.getString("WiraswastaKebutuhanKomoditi");
                        WiraswastaTingkatKompetisi = c.getString("WiraswastaTingkatKompetisi");
                        WiraswastaJumlahKaryawanUsaha = c.getString("WiraswastaJumlahKaryawanUsaha");
                        WiraswastaAktivitasTransaksiUsaha = c.getString("WiraswastaAktivitasTransaksiUsaha");
                        WiraswastaKeahlianKhususUntukMenjalankanUsahaTersebut = c.getString("WiraswastaKeahlianKhususUntukMenjalankanUsahaTersebut");
                        WiraswastaPekerjaanPasangan = c.getString("WiraswastaPekerjaanPasangan");
                        ApakahPernahMengajukanKreditSebelumnya = c.getString("ApakahPernahMengajukanKreditSebelumnya");
                        TujuanPenggunaanUnit = c.getString("TujuanPenggunaanUnit");
                        SiapaPenggunaUnitModal = c.getString("SiapaPenggunaUnitModal");
                        FrekuensiPenggunaanUnit = c.getString("FrekuensiPenggunaanUnit");
                        RataRataJarakPemakaianUnit = c.getString("RataRataJarakPemakaianUnit");
                        JumlahTanggungan = c.getString("JumlahTanggungan");
                        AnggotaKeluargaUsiaLebihDari15Tahun = c.getString("AnggotaKeluargaUsiaLebihDari15Tahun");
                        JumlahKendaraanYangDimiliki = c.getString("JumlahKendaraanYangDimiliki");
                        TujuanPenggunaanModal = c.getString("TujuanPenggunaanModal");
                        PendapatanUtama = c.getString("PendapatanUtama");
                        PendapatanPasangan = c.getString("PendapatanPasangan");
                        PendapatanTambahan1 = c.getString("PendapatanTambahan1");
                        PendapatanTambahan2 = c.getString("PendapatanTambahan2");
                        TotalPendapatan = c.getString("TotalPendapatan");
                        BiayaRumahTangga = c.getString("BiayaRumahTangga");
                        BiayaListrikAir = c.getString("BiayaListrikAir");
                        BiayaPendidikan = c.getString("BiayaPendidikan");
                        BiayaPulsaTelepon = c.getString("BiayaPulsaTelepon");
                        CicilanLainnya = c.getString("CicilanLainnya");
                        TotalPengeluaran = c.getString("TotalPengeluaran");
                        FreshOrder = c.getString("FreshOrder");
                        TekananApproval = c.getString("TekananApproval");
                        KualitasSumberOrder = c.getString("KualitasSumberOrder");
                        NasabahSulitDitemui = c.getString("NasabahSulitDitemui");
                        TidakKooperatif = c.getString("TidakKooperatif");
                        PindahAlamat = c.getString("PindahAlamat");
                        AtasNama = c.getString("AtasNama");
                        NasabahFiktif = c.getString("NasabahFiktif");
                        UnitDiGadai = c.getString("UnitDigadai");
                        CampurTanganPihakKetiga = c.getString("CampurTanganPihakKetiga");
                        KapasitasMenurun = c.getString("KapasitasMenurun");
                        PenghasilanMenurun = c.getString("PenghasilanMenurun");
                        PindahKerja = c.getString("PindahKerja");
                        KTPNasabah = c.getString("KtpNasabah");
                        KTPPasanganPenjamin = c.getString("KtpPasanganPenjamin");
                        KartuKeluarga = c.getString("KartuKeluarga");
                        ValidasiBuktiKepemilikanRumah = c.getString("ValidasiBuktiKepemilikanRumah");
                        BuktiPenghasilan = c.getString("BuktiPenghasilan");
                    }

                    MakeSuccessSurvey = Json;
                } catch (final JSONException e) {
                    MakeSuccessSurvey = "-";
                }
            }

            // The photo request runs even when the survey step failed; its outcome only counts
            // together with the survey result below.
            String Json1 = "";

            // Example: an id of 123 gives "id=123&flag=1", appended to the photo detail resource
            // URL.
            String paramSend = "id=" + MobileSurveyID + "&flag=" + "1";

            url = getResources().getString(R.string.API_GET_CAS_FOTO_DETAIL) + paramSend;

            String jsonStr1 = sh.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr1);

            if (jsonStr1 != null && !jsonStr1.isEmpty() && !jsonStr1.equals("null")) {
                try {

                    // Same trimming as the survey response.
                    Json1 = jsonStr1.trim().substring(1, jsonStr1.trim().length() - 1);
                    JSONObject jsonObj1 = new JSONObject(Json1);

                    // Getting JSON Array node
                    JSONArray fotodetail= jsonObj1.getJSONArray("fotodetail");

                    // looping through all photo details
                    for (int i = 0; i < fotodetail.length(); i++) {
                        JSONObject c = fotodetail.getJSONObject(i);

                        ID = c.getString("ID");
                        PhotoTypeID = c.getString("PhotoTypeID");
                        PhotoID = c.getString("PhotoID");
                        Path = c.getString("Path");
                        FileName = c.getString("FileName");

                        setFotoDetail(ID,PhotoTypeID,PhotoID,Path,FileName);
                    }

                    MakeSuccessFoto = Json1;
                } catch (final JSONException e) {
                    MakeSuccessFoto = "-";
                }
            }

            // Both steps must succeed. For example, a parsed survey with a failed photo request
            // still returns "-", so the survey screen is not opened.
            if (MakeSuccessSurvey .equals("-") || MakeSuccessFoto.equals("-"))
            {
                MakeSuccessSurvey = "-";
            }
            else
            {
                MakeSuccessSurvey = "Success";
            }

            return MakeSuccessSurvey;
        }

        @Override
        protected void onPostExecute(String result) {
            // On "-" no screen is opened and nothing else happens here.
            if (!result.equals("-"))
            {
                Bundle extras = new Bundle();

                // Flag "1" separates this launch from the floating button's "0". The other keys
                // mirror the fields, except that the KTP keys use the server's spelling
                // "KtpNasabah" and "KtpPasanganPenjamin".
                extras.putString("flag","1");
                extras.putString("MobileSurveyID",MobileSurveyID);
                extras.putString("Lokasi", Lokasi);
                extras.putString("NamaPemohon", NamaPemohon);
                extras.putString("AlamatPemohon", AlamatPemohon);
                extras.putString("NoTelepon", NoTelepon);
                extras.putString("SumberDana", SumberDana);
                extras.putString("HubunganDenganPemohon", HubunganDenganPemohon);
                extras.putString("JenisPekerjaan", JenisPekerjaan);
                extras.putString("StatusTempatTinggal", StatusTempatTinggal);
                extras.putString("BuktiKepemilikanRumah", BuktiKepemilikanRumah);
                extras.putString("NamaPadaBuktiKepemilikan", NamaPadaBuktiKepemilikan);
                extras.putString("HubunganBuktiKepemilikanRumah", HubunganBuktiKepemilikanRumah);
                extras.putString("LamaMenempatiRumah", LamaMenempatiRumah);
                extras.putString("KondisiRumah", KondisiRumah);
                extras.putString("LokasiRumah", LokasiRumah);
                extras.putString("DayaListrik", DayaListrik);
                extras.putString("PembayaranListrik", PembayaranListrik);
                extras.putString("LuasTanah", LuasTanah);
                extras.putString("StatusKaryawan", StatusKaryawan);
                extras.putString("LamaBekerja", LamaBekerja);
                extras.putString("Jabatan", Jabatan);
                extras.putString("Posisi", Posisi);
                extras.putString("NamaInstansi", NamaInstansi);
                extras.putString("NoTeleponTempatKerja", NoTeleponTempatKerja);
                extras.putString("JenisInstansi", JenisInstansi);
                extras.putString("SkalaPerusahaan", SkalaPerusahaan);
                extras.putString("BidangUsaha", BidangUsaha);
                extras.putString("JenisUsaha", JenisUsaha);
                extras.putString("DetailJenisUsaha", DetailJenisUsaha);
                extras.putString("JenisKomoditi", JenisKomoditi);
                extras.putString("JumlahKaryawanDiTempatKerja", JumlahKaryawanDiTempatKerja);
                extras.putString("LamaBerdiriInstansi", LamaBerdiriInstansi);
                extras.putString("LokasiInstansi", LokasiInstansi);
                extras.putString("PekerjaanPasangan", PekerjaanPasangan);
                extras.putString("PenghasilanTambahan", PenghasilanTambahan);
                extras.putString("WiraswastaNamaInstansi", WiraswastaNamaInstansi);
                extras.putString("WiraswastaJenisUsaha", WiraswastaJenisUsaha);
                extras.putString("WiraswastaDetailJenisUsaha", WiraswastaDetailJenisUsaha);
                extras.putString("WiraswastaJenisKomoditi", WiraswastaJenisKomoditi);
                extras.putString("WiraswastaLamaUsaha", WiraswastaLamaUsaha);
                extras.putString("WiraswastaSkalaUsaha", WiraswastaSkalaUsaha);
                extras.putString("WiraswastaFisikUsaha", WiraswastaFisikUsaha);
                extras.putString("WiraswastaLokasiUsaha", WiraswastaLokasiUsaha);
                extras.putString("WiraswastaTempatUsaha", WiraswastaTempatUsaha);
                extras.putString("WiraswastaKepemilikanUsaha", WiraswastaKepemilikanUsaha);
                extras.putString("WiraswastaModalUsaha", WiraswastaModalUsaha);
                extras.putString("WiraswastaKebutuhanKomoditi", WiraswastaKebutuhanKomoditi);
                extras.putString("WiraswastaTingkatKompetisi", WiraswastaTingkatKompetisi);
                extras.putString("WiraswastaJumlahKaryawanUsaha", WiraswastaJumlahKaryawanUsaha);
                extras.putString("WiraswastaAktivitasTransaksiUsaha", WiraswastaAktivitasTransaksiUsaha);
                extras.putString("WiraswastaKeahlianKhususUntukMenjalankanUsahaTersebut", WiraswastaKeahlianKhususUntukMenjalankanUsahaTersebut);
                extras.putString("WiraswastaPekerjaanPasangan", WiraswastaPekerjaanPasangan);
                extras.putString("ApakahPernahMengajukanKreditSebelumnya", ApakahPernahMengajukanKreditSebelumnya);
                extras.putString("TujuanPenggunaanUnit", TujuanPenggunaanUnit);
                extras.putString("SiapaPenggunaUnitModal", SiapaPenggunaUnitModal);
                extras.putString("FrekuensiPenggunaanUnit", FrekuensiPenggunaanUnit);
                extras.putString("RataRataJarakPemakaianUnit", RataRataJarakPemakaianUnit);
                extras.putString("JumlahTanggungan", JumlahTanggungan);
                extras.putString("AnggotaKeluargaUsiaLebihDari15Tahun", AnggotaKeluargaUsiaLebihDari15Tahun);
                extras.putString("JumlahKendaraanYangDimiliki", JumlahKendaraanYangDimiliki);
                extras.putString("TujuanPenggunaanModal", TujuanPenggunaanModal);
                extras.putString("PendapatanUtama", PendapatanUtama);
                extras.putString("PendapatanPasangan", PendapatanPasangan);
                extras.putString("PendapatanTambahan1", PendapatanTambahan1);
                extras.putString("PendapatanTambahan2", PendapatanTambahan2);
                extras.putString("TotalPendapatan", TotalPendapatan);
                extras.putString("BiayaRumahTangga", BiayaRumahTangga);
                extras.putString("BiayaListrikAir", BiayaListrikAir);
                extras.putString("BiayaPendidikan", BiayaPendidikan);
                extras.putString("BiayaPulsaTelepon", BiayaPulsaTelepon);
                extras.putString("CicilanLainnya", CicilanLainnya);
                extras.putString("TotalPengeluaran", TotalPengeluaran);
                extras.putString("FreshOrder", FreshOrder);
                extras.putString("TekananApproval", TekananApproval);
                extras.putString("KualitasSumberOrder", KualitasSumberOrder);
                extras.putString("NasabahSulitDitemui", NasabahSulitDitemui);
                extras.putString("TidakKooperatif", TidakKooperatif);
                extras.putString("PindahAlamat", PindahAlamat);
                extras.putString("AtasNama", AtasNama);
                extras.putString("NasabahFiktif", NasabahFiktif);
                extras.putString("UnitDiGadai", UnitDiGadai);
                extras.putString("CampurTanganPihakKetiga", CampurTanganPihakKetiga);
                extras.putString("KapasitasMenurun", KapasitasMenurun);
                extras.putString("PenghasilanMenurun", PenghasilanMenurun);
                extras.putString("PindahKerja", PindahKerja);
                extras.putString("KtpNasabah", KTPNasabah);
                extras.putString("KtpPasanganPenjamin", KTPPasanganPenjamin);
                extras.putString("KartuKeluarga", KartuKeluarga);
                extras.putString("ValidasiBuktiKepemilikanRumah", ValidasiBuktiKepemilikanRumah);
                extras.putString("BuktiPenghasilan", BuktiPenghasilan);
                // The whole photo list travels as a single Serializable extra under "listfoto".
                extras.putSerializable("listfoto", array_foto_detail);

                progressBar.setVisibility(View.GONE);

                Intent intent = new Intent(SurveyListRecyclerActivity.this, survey.class);
                intent.putExtras(extras);
                startActivity(intent);
                // finish() closes the list, so backing out of the survey screen does not return
                // here.
                finish();
            }

        }

    }

    /**
     * Adds one row model.
     */
    private void getSurveyList(String name, String noteleponsurvey, String alamat_text_survey, String MobileSurveyID,String IsCheckComplete) {


        // Builds a new model per call and appends it to dummyDataItems2 in call order, which is
        // also the order the rows appear on screen.
        dummyParentDataItem = new survey_paging_model();
        dummyParentDataItem.setNamasurvey(name);
        dummyParentDataItem.setNoteleponsurvey(noteleponsurvey);
        dummyParentDataItem.setAlamatsurvey(alamat_text_survey);
        dummyParentDataItem.setMobilesurveyid(MobileSurveyID);
        dummyParentDataItem.setIscheckcomplete(IsCheckComplete);
        dummyDataItems2.add(dummyParentDataItem);
    }

    /**
     * Copies one photo entry's values into a fresh foto_detail_model and appends it to
     * array_foto_detail, so the list keeps the response order.
     */
    private void setFotoDetail(String ID, String PhotoTypeID, String PhotoID, String Path, String FileName) {


        class_foto_detail = new foto_detail_model ();
        class_foto_detail.setID(ID);
        class_foto_detail.setPhotoTypeID(PhotoTypeID);
        class_foto_detail.setPhotoID(PhotoID);
        class_foto_detail.setPath(Path);
        class_foto_detail.setFileName(FileName);

        array_foto_detail.add(class_foto_detail);
    }

    /**
     * Fetches the current user's survey rows keyed by main.Nik and builds one row model per entry.
     * Only after that, on the main thread, does it attach the adapter and reveal the list.
     */
    private class GetPagingSurveyList extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            String MakeSuccess = "-";
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response

            String url = "";

            // main.Nik is appended straight onto the resource URL; no separator or parameter name
            // is added here.
            url = getResources().getString(R.string.API_GET_PAGING_SURVEY) + main.Nik;

            String jsonStr = sh.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {


                    // Same wrapper trimming as in GetSurvey.
                    String Json = jsonStr.trim().substring(1, jsonStr.trim().length() - 1);
                    JSONObject jsonObj = new JSONObject(Json);

                    // Getting JSON Array node
                    JSONArray survey= jsonObj.getJSONArray("Survey");

                    // looping through all surveys
                    for (int i = 0; i < survey.length(); i++) {
                        JSONObject c = survey.getJSONObject(i);

                        // These locals shadow the activity fields of the same names, so building
                        // the list never changes the record that GetSurvey fills.
                        String MobileSurveyID = c.getString("MobileSurveyID");
                        String NamaPemohon = c.getString("NamaPemohon");
                        String Lokasi = c.getString("Lokasi");
                        String AlamatPemohon = c.getString("AlamatPemohon");
                        String NoTelepon = c.getString("NoTelepon");
                        String IsCheckComplete = c.getString("IsCheckComplete");
                        // Example: Lokasi "L1" and AlamatPemohon "A1" give "L1\nA1" on two lines;
                        // when Lokasi is empty only "A1" is used, so there is no blank first line.
                        String AlamatGabungan = Lokasi+"\n"+AlamatPemohon;

                        if (Lokasi.isEmpty())
                        {
                            getSurveyList(NamaPemohon, NoTelepon, AlamatPemohon,MobileSurveyID,IsCheckComplete);
                        }
                        else
                        {
                            getSurveyList(NamaPemohon, NoTelepon, AlamatGabungan,MobileSurveyID,IsCheckComplete);
                        }

                    }

                    MakeSuccess = Json;
                } catch (final JSONException e) {
                    MakeSuccess = "-";
                }

            }

            return MakeSuccess;

        }

        @Override
        protected void onPostExecute(String result) {
            // Building the adapter here, after doInBackground has finished filling
            // dummyDataItems2, means the RecyclerView never reads the list while the background
            // thread is still adding to it.
            if (!result.equals("-"))
            {
                mRecyclerView = findViewById(R.id.recyclerViewSurvey);
                RecyclerDataAdapter adapter = new RecyclerDataAdapter(dummyDataItems2);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mRecyclerView.setAdapter(adapter);

                scrollview_survey_data.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the list it is given, held as the same object, to one row per survey_paging_model.
     */
    private class RecyclerDataAdapter extends RecyclerView.Adapter<RecyclerDataAdapter.MyViewHolder> {

        private ArrayList<survey_paging_model> dummyParentDataItems;

        /**
         * Holds one row's views. The id and completion flag sit in TextViews that stay hidden, so
         * toggle_contents can read them back from the clicked row.
         */
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {

            private TextView textView_NamaSurvey, textView_no_telepon_survey_list, textView_AlamatSurvey,
                    textView_MobileSurveyId , textView_IsCheckComplete;

            private ImageView icon_checked;

            MyViewHolder(View itemView) {
                super(itemView);
                textView_NamaSurvey = (TextView) itemView.findViewById(R.id.tv_nama_survey_list);
                textView_no_telepon_survey_list = (TextView) itemView.findViewById(R.id.tv_no_telepon_survey_list);
                textView_AlamatSurvey = (TextView) itemView.findViewById(R.id.tv_alamat_survey_list);
                textView_MobileSurveyId = (TextView) itemView.findViewById(R.id.tv_mobilesurveyid);
                textView_IsCheckComplete = (TextView) itemView.findViewById(R.id.tv_ischeckcomplete_survey);

                icon_checked = (ImageView) itemView.findViewById(R.id.icon_checked);

                // These are hidden once per holder; later, only the icon's visibility is changed,
                // in onBindViewHolder.
                textView_IsCheckComplete.setVisibility(View.GONE);
                textView_MobileSurveyId.setVisibility(View.GONE);
                icon_checked.setVisibility(View.GONE);
            }

            /**
             * Handles a click whose view id is the name TextView. Unlike toggle_contents, it
             * starts GetSurvey without checking the completion flag and without showing the
             * progress bar.
             */
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_nama_survey_list:

                        textView_MobileSurveyID = (TextView) view.findViewById(R.id.tv_mobilesurveyid);
                        MobileSurveyID = textView_MobileSurveyID.getText().toString();

                        new GetSurvey().execute();

                        break;
                }
            }



        }

        RecyclerDataAdapter(ArrayList<survey_paging_model> dummyParentDataItems) {
            this.dummyParentDataItems = dummyParentDataItems;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            // attachToRoot is false because RecyclerView adds the row view itself; the parent is
            // passed only so the layout parameters resolve.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_parent_child_listing, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            // Every view is set on each bind because holders are reused for other positions.
            final survey_paging_model dummyParentDataItem = dummyParentDataItems.get(i);

            myViewHolder.textView_NamaSurvey.setText(dummyParentDataItem.getNamasurvey());
            myViewHolder.textView_no_telepon_survey_list.setText(dummyParentDataItem.getNoteleponsurvey());
            myViewHolder.textView_AlamatSurvey.setText(dummyParentDataItem.getAlamatsurvey());

            myViewHolder.textView_MobileSurveyId.setText(dummyParentDataItem.getMobilesurveyid());
            myViewHolder.textView_IsCheckComplete.setText(dummyParentDataItem.getIscheckcomplete());

            // The icon is set both ways so that a holder recycled from a completed row does not
            // keep showing it; only exactly "1" shows it.
            if (dummyParentDataItem.getIscheckcomplete().equals("1"))
            {
                myViewHolder.icon_checked.setVisibility(View.VISIBLE);
            }
            else
            {
                myViewHolder.icon_checked.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return dummyParentDataItems.size();
        }

    }

    /**
     * Fetches a phone number, message text and flag for the user in main.Nik, and when the flag is
     * "0" opens a WhatsApp send link built from them.
     */
    private class Whatsapp extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            String MakeSuccess = "-";
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response

            String url = "";

            url = getResources().getString(R.string.API_BIND_MASTER);

            // Example: a Nik of 42 appends "?NIK=42" to the API_BIND_MASTER URL.
            String serializedNik = "?NIK=" + main.Nik;

            url += serializedNik;

            String jsonStr = sh.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {


                    String Json = jsonStr.trim().substring(1, jsonStr.trim().length() - 1);
                    JSONObject jsonObj = new JSONObject(Json);

                    // Getting JSON Array node
                    JSONArray Whatsapp = jsonObj.getJSONArray("Whatsapp");

                    // looping through all Whatsapp entries
                    for (int i = 0; i < Whatsapp.length(); i++) {
                        JSONObject c = Whatsapp.getJSONObject(i);

                        HandphoneNumber = c.getString("HandphoneNumber");
                        Text = c.getString("Text");
                        Flag = c.getString("Flag");
                    }

                    MakeSuccess = Json;
                } catch (final JSONException e) {
                    MakeSuccess = "-";
                }
            }

            return MakeSuccess;

        }

        @Override
        protected void onPostExecute(String result) {
            if (!result.equals("-"))
            {

                // Writing "0".equals(Flag) keeps a null Flag from throwing; any value other than
                // "0" opens nothing.
                if ("0".equals(Flag))
                {
                    StringBuilder message=new StringBuilder();
                    // Example: Text "Hello|Thanks" becomes "Hello\nThanks", and a trailing newline
                    // is then appended.
                    Text = Text.replace("|","\n");
                    message.append(Text).append('\n');

                    try {
                        String text = message.toString();
                        String number = HandphoneNumber;
                        // ACTION_VIEW on an http URL lets the system choose a handler, such as the
                        // WhatsApp app or a browser. The catch stops a failed start, for example
                        // when no app can handle the link, from crashing the activity.
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        sendIntent.setData(Uri
                                .parse("http://api.whatsapp.com/send?phone=" + number + "&text=" + text));
                        startActivity(sendIntent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        }
    }


}

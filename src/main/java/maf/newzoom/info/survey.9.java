package maf.newzoom.info;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.net.ssl.HttpsURLConnection;
import maf.newzoom.info.Model.foto_detail_model;
import maf.newzoom.info.Model.survey_model;

import org.json.JSONException;
import org.json.JSONObject;

public class survey extends AppCompatActivity implements View.OnClickListener {
    ArrayList<foto_detail_model> object;
    @BindView(R.id.etNamaPemohon)
    MaterialEditText et_nama_pemohon;
    @BindView(R.id.etlocation_survey)
    MaterialEditText etlocation_survey;
    @BindView(R.id.etAlamatSurvey)
    MaterialEditText et_alamat_pemohon;
    @BindView(R.id.etNoHandPhoneSurvey)
    MaterialEditText et_no_handphone;

    @BindView(R.id.tv_total_pendapatan)
    TextView tv_total_pendapatan;
    @BindView(R.id.tv_total_biaya)
    TextView tv_total_biaya;
    @BindView(R.id.tv_sisa_pendapatan)
    TextView tv_total_sisa_pendapatan;

    private static long TotalPendapatan = 0;
    private static long TotalBiaya = 0;
    private static int CheckComplete;

    /**
     * Adds up the applicant's four income fields and five cost fields from survey_model, shows
     * both totals, and shows the remaining income in green when positive and red otherwise. This
     * must run before buildJsonObject, which sends the static totals it stores.
     */
    public void HitungKeuanganNasabah(){
        // The totals are static and are also sent by buildJsonObject, so they are reset first. If
        // any parse below throws, they stay at zero instead of keeping values from an earlier
        // survey.
        TotalPendapatan = 0;
        TotalBiaya = 0;

        // Each amount is stored with comma separators, so the commas are stripped before parsing.
        // An empty or non-numeric field throws NumberFormatException, so every one of the nine
        // amounts must hold digits before this runs.
        long pendapatan_utama = Long.parseLong(survey_model.getStrPendapatanUtama().replace(",",""));
        long pendapatan_pasangan = Long.parseLong(survey_model.getStrPendapatanPasangan().replace(",",""));
        long pendapatan_tambahan_1 = Long.parseLong(survey_model.getStrPendapatanTambahan1().replace(",",""));
        long pendapatan_tambahan_2 = Long.parseLong(survey_model.getStrPendapatanTambahan2().replace(",",""));

        long biaya_rumah_tangga = Long.parseLong(survey_model.getStrBiayaRumahTangga().replace(",",""));
        long biaya_listrik_air = Long.parseLong(survey_model.getStrBiayaListrikAir().replace(",",""));
        long biaya_pendidikan = Long.parseLong(survey_model.getStrBiayaPendidikan().replace(",",""));
        long biaya_pulsa = Long.parseLong(survey_model.getStrBiayaPulsa().replace(",",""));
        long biaya_cicilan = Long.parseLong(survey_model.getStrBiayaCicilan().replace(",",""));
        // A plain long sum with no overflow check. Example: 5,000,000 + 2,000,000 + 0 + 500,000
        // gives 7,500,000.
        TotalPendapatan = pendapatan_utama + pendapatan_pasangan + pendapatan_tambahan_1 + pendapatan_tambahan_2;
        TotalBiaya = biaya_rumah_tangga + biaya_listrik_air + biaya_pendidikan + biaya_pulsa + biaya_cicilan;
        // Selisih is the absolute gap, so the sign is shown by the text and colour below. Example:
        // income 5,000,000 and costs 6,200,000 give Selisih 1,200,000, shown as "- Rp. 1,200,000"
        // in red.
        long Selisih = Math.abs(TotalPendapatan - TotalBiaya);

        tv_total_pendapatan.setText(getDecimalFormat(Long.toString(TotalPendapatan)));
        tv_total_biaya.setText(getDecimalFormat(Long.toString(TotalBiaya)));

        // Equal income and costs fall to the else branch, so a zero gap is shown red with a minus
        // sign.
        if(TotalPendapatan > TotalBiaya){
            tv_total_sisa_pendapatan.setTextColor(Color.parseColor("#008000")); // Hijau
            String SisaPendapatan = "Sisa Pendapatan : + Rp. " + getDecimalFormat(Long.toString(Selisih));
            tv_total_sisa_pendapatan.setText(SisaPendapatan);
        }else{
            tv_total_sisa_pendapatan.setTextColor(Color.parseColor("#FF0000")); // Merah
            String SisaPendapatan = "Sisa Pendapatan : - Rp. " + getDecimalFormat(Long.toString(Selisih));
            tv_total_sisa_pendapatan.setText(SisaPendapatan);
        }
    }

    /**
     * Adds a comma every three digits to the integer part and keeps any text after the first '.'
     * as the fraction. Example: "1234567" becomes "1,234,567" and "1234.5" becomes "1,234.5". The
     * input must be non-empty, because charAt(length - 1) is read before the loop.
     */
    public static String getDecimalFormat(String amount){
        StringTokenizer st = new StringTokenizer(amount,".");
        int n = st.countTokens();
        String original, decimal;
        if(n > 1) {
            original = st.nextToken();
            decimal = st.nextToken();
        } else {
            original = amount;
            decimal = "";
        }
        String result = "";
        int a = original.length() - 1;
        if(original.charAt(a) == '.'){
            result = ".";
            a--;
        }
        // insert a thousands separator every three digits, from the right
        for (int i = a, j = 0; i >= 0; i--,j++) {
            if(j==3){
                result = "," + result;
                j=0;
            }
            result = original.charAt(i) +result;
        }
        if(decimal.length() > 0)
            result += "." + decimal;
        return result;
    }

    ProgressDialog progressDialog;
    public static String Response;
    private static String Flag;
    /**
     * Posts the survey as JSON over HTTPS and returns the server's "rcdesc" text on status 200, or
     * "false : <code>" for any other status. On success it also stores the returned "surveyid" in
     * survey_model, so a later post with Flag "1" sends that ID. It does network I/O, so it must
     * not run on the main thread.
     */
    private String HttpPost(String myUrl) throws IOException, JSONException {
        String result = "";

        URL url = new URL(myUrl);
        HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();

        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");

        JSONObject jsonObject = buildJsonObject();

        // The body has to be written before connect() and getResponseCode(). Once the response has
        // been requested, the output stream can no longer be opened.
        setPostRequestContent(conn, jsonObject);

        conn.connect();

        int HttpResult = conn.getResponseCode();
        if (HttpResult == 200) {
            BufferedReader br = new BufferedReader(
                    new InputStreamReader(conn.getInputStream()));

            StringBuffer sb = new StringBuffer("");
            // Only the first line of the response body is read, so the JSON reply must fit on one
            // line or the parse below fails.
            String line = br.readLine();
            if (line != null) {
                sb.append(line);}
            br.close();
            String response = sb.toString();
            // The raw body is also kept in the static Response field so it can be read after this
            // method returns.
            Response = sb.toString();
            // A body without "surveyid" or "rcdesc" makes get() throw JSONException, which goes to
            // the caller even though the status was 200.
            JSONObject json = new JSONObject(response);
                survey_model.setMobileSurveyID(json.get("surveyid").toString());
                result = json.get("rcdesc").toString();
        }
        else{
            return new String("false : " + HttpResult);
        }

        return result;
    }

    /**
     * Builds the request body from survey_model. Amount fields are sent without commas, and the
     * totals come from the static fields that HitungKeuanganNasabah fills.
     */
    private JSONObject buildJsonObject() throws JSONException {

        JSONObject jsonObject = new JSONObject();
        // Flag must be set before this call, because a null Flag throws here. Only the value "1"
        // adds MobileSurveyID, so that request carries the ID from an earlier response. Any other
        // value leaves the ID out.
        if(Flag.equals("1")){
            jsonObject.accumulate("MobileSurveyID", survey_model.getMobileSurveyID());
        }
        jsonObject.accumulate("NamaPemohon", survey_model.getStrNamaPemohon());
        jsonObject.accumulate("Lokasi", survey_model.getStrLokasi());
        jsonObject.accumulate("AlamatPemohon", survey_model.getStrAlamatPemohon());
        jsonObject.accumulate("NoTelepon", survey_model.getStrNoHandphone());
        jsonObject.accumulate("SumberDana", survey_model.getStrSumberDana());
        jsonObject.accumulate("HubunganDenganPemohon", survey_model.getStrHubunganPemohon());
        jsonObject.accumulate("JenisPekerjaan", survey_model.getStrJenisPekerjaan());

        jsonObject.accumulate("StatusTempatTinggal", survey_model.getStrStatusTempatTinggal());
        jsonObject.accumulate("BuktiKepemilikanRumah", survey_model.getStrBuktiKepemilikan());
        jsonObject.accumulate("NamaPadaBuktiKepemilikan", survey_model.getStrNamaBuktiKepemilikan());
        jsonObject.accumulate("HubunganBuktiKepemilikanRumah", survey_model.getStrHubunganBuktiKepemilikan());
        jsonObject.accumulate("LamaMenempatiRumah", survey_model.getStrLamaMenempati());
        jsonObject.accumulate("KondisiRumah", survey_model.getStrKondisiRumah());
        jsonObject.accumulate("LokasiRumah", survey_model.getStrLokasiRumah());

        jsonObject.accumulate("DayaListrik", survey_model.getStrDayaListrik());
        jsonObject.accumulate("PembayaranListrik", survey_model.getStrPembayaranListrik());
        jsonObject.accumulate("LuasTanah", survey_model.getStrLuasTanah());

        jsonObject.accumulate("StatusKaryawan", survey_model.getStrStatusKaryawan());
        jsonObject.accumulate("LamaBekerja", survey_model.getStrLamaBekerja());
        jsonObject.accumulate("Jabatan", survey_model.getStrJabatan());
        jsonObject.accumulate("Posisi", survey_model.getStrPosisi());

        jsonObject.accumulate("NamaInstansi", survey_model.getStrNamaPerusahaan());
        jsonObject.accumulate("NoTeleponTempatKerja", survey_model.getStrNoTeleponPerusahaan());
        jsonObject.accumulate("JenisInstansi", survey_model.getStrJenisInstansi());
        jsonObject.accumulate("SkalaPerusahaan", survey_model.getStrSkalaPerusahaan());
        jsonObject.accumulate("BidangUsaha", survey_model.getStrBidangUsaha());
        jsonObject.accumulate("JenisUsaha", survey_model.getStrJenisUsaha());
        jsonObject.accumulate("DetailJenisUsaha", survey_model.getStrDetailJenisUsaha());
        jsonObject.accumulate("JenisKomoditi", survey_model.getStrJenisKomoditi());

        jsonObject.accumulate("JumlahKaryawanDiTempatKerja", survey_model.getStrJumlahKaryawan());
        jsonObject.accumulate("LamaBerdiriInstansi", survey_model.getStrLamaBerdiri());
        jsonObject.accumulate("LokasiInstansi", survey_model.getStrLokasiPerusahaan());
        jsonObject.accumulate("PekerjaanPasangan", survey_model.getStrPekerjaanPasangan());
        jsonObject.accumulate("PenghasilanTambahan", survey_model.getStrPenghasilanTambahan());

        jsonObject.accumulate("WiraswastaNamaInstansi", survey_model.getStrNamaPerusahaanWiraswasta());
        jsonObject.accumulate("WiraswastaJenisUsaha", survey_model.getStrJenisUsahaWiraswasta());
        jsonObject.accumulate("WiraswastaDetailJenisUsaha", survey_model.getStrDetailJenisUsahaWiraswasta());
        jsonObject.accumulate("WiraswastaJenisKomoditi", survey_model.getStrJenisKomoditiWiraswasta());
        jsonObject.accumulate("WiraswastaLamaUsaha", survey_model.getStrLamaUsaha());
        jsonObject.accumulate("WiraswastaSkalaUsaha", survey_model.getStrSkalaUsaha());
        jsonObject.accumulate("WiraswastaFisikUsaha", survey_model.getStrFisikUsaha());
        jsonObject.accumulate("WiraswastaLokasiUsaha", survey_model.getStrLokasiUsaha());
        jsonObject.accumulate("WiraswastaTempatUsaha", survey_model.getStrTempatUsaha());
        jsonObject.accumulate("WiraswastaKepemilikanUsaha", survey_model.getStrKepemilikanUsaha());
        jsonObject.accumulate("WiraswastaModalUsaha", survey_model.getStrModalUsaha());
        jsonObject.accumulate("WiraswastaKebutuhanKomoditi", survey_model.getStrKebutuhanKomoditi());
        jsonObject.accumulate("WiraswastaTingkatKompetisi", survey_model.getStrTingkatKompetisi());
        jsonObject.accumulate("WiraswastaJumlahKaryawanUsaha", survey_model.getStrJumlahKaryawanUsaha());
        jsonObject.accumulate("WiraswastaAktivitasTransaksiUsaha", survey_model.getStrAktivitasTransaksi());
        jsonObject.accumulate("WiraswastaKeahlianKhususUntukMenjalankanUsahaTersebut", survey_model.getStrKeahlianKhusus());
        jsonObject.accumulate("WiraswastaPekerjaanPasangan", survey_model.getStrPekerjaanPasanganUsaha());

        jsonObject.accumulate("ApakahPernahMengajukanKreditSebelumnya", survey_model.getStrPernahKredit());
        jsonObject.accumulate("TujuanPenggunaanUnit", survey_model.getStrTujuanPenggunaanUnit());
        jsonObject.accumulate("SiapaPenggunaUnitModal", survey_model.getStrPenggunaUnit());
        jsonObject.accumulate("FrekuensiPenggunaanUnit", survey_model.getStrFrekuensiPenggunaan());
        jsonObject.accumulate("RataRataJarakPemakaianUnit", survey_model.getStrJarakPemakaian());
        jsonObject.accumulate("JumlahTanggungan", survey_model.getStrJumlahTanggungan());
        jsonObject.accumulate("AnggotaKeluargaUsiaLebihDari15Tahun", survey_model.getStrUsia15Tahun());
        jsonObject.accumulate("JumlahKendaraanYangDimiliki", survey_model.getStrKendaraanDimiliki());
        jsonObject.accumulate("TujuanPenggunaanModal", survey_model.getStrPenggunaanModal());

        jsonObject.accumulate("PendapatanUtama", survey_model.getStrPendapatanUtama().replace(",",""));
        jsonObject.accumulate("PendapatanPasangan", survey_model.getStrPendapatanPasangan().replace(",",""));
        jsonObject.accumulate("PendapatanTambahan1", survey_model.getStrPendapatanTambahan1().replace(",",""));
        jsonObject.accumulate("PendapatanTambahan2", survey_model.getStrPendapatanTambahan2().replace(",",""));
        // accumulate on a new key stores the value as is. Reusing any key name in this method
        // would turn that entry into a JSON array.
        jsonObject.accumulate("TotalPendapatan", TotalPendapatan);

        jsonObject.accumulate("BiayaRumahTangga", survey_model.getStrBiayaRumahTangga().replace(",",""));
        jsonObject.accumulate("BiayaListrikAir", survey_model.getStrBiayaListrikAir().replace(",",""));
        jsonObject.accumulate("BiayaPendidikan", survey_model.getStrBiayaPendidikan().replace(",",""));
        jsonObject.accumulate("BiayaPulsaTelepon", survey_model.getStrBiayaPulsa().replace(",",""));
        jsonObject.accumulate("CicilanLainnya", survey_model.getStrBiayaCicilan().replace(",",""));
        jsonObject.accumulate("TotalPengeluaran", TotalBiaya);

        jsonObject.accumulate("FreshOrder", survey_model.getStrFreshOrder());
        jsonObject.accumulate("TekananApproval", survey_model.getStrTekananApproval());
        jsonObject.accumulate("KualitasSumberOrder", survey_model.getStrKualitasOrder());
        jsonObject.accumulate("NasabahSulitDitemui", survey_model.getStrSulitDitemui());
        jsonObject.accumulate("TidakKooperatif", survey_model.getStrTidakKooperatif());
        jsonObject.accumulate("PindahAlamat", survey_model.getStrPindahAlamat());
        jsonObject.accumulate("AtasNama", survey_model.getStrAtasNama());
        jsonObject.accumulate("NasabahFiktif", survey_model.getStrNasabahFiktif());
        jsonObject.accumulate("UnitDiGadai", survey_model.getStrUnitGadai());
        jsonObject.accumulate("CampurTanganPihakKetiga", survey_model.getStrPihakKetiga());
        jsonObject.accumulate("KapasitasMenurun", survey_model.getStrKapasitasMenurun());
        jsonObject.accumulate("PenghasilanMenurun", survey_model.getStrPenghasilanMenurun());
        jsonObject.accumulate("PindahKerja", survey_model.getStrPindahKerja());

        jsonObject.accumulate("KTPNasabah", survey_model.getStrKTPNasabah());
        jsonObject.accumulate("KTPPasanganPenjamin", survey_model.getStrKTPPasangan());
        jsonObject.accumulate("KartuKeluarga", survey_model.getStrKartuKeluarga());
        jsonObject.accumulate("ValidasiBuktiKepemilikanRumah", survey_model.getStrBuktiKepemilikanRumah());
        jsonObject.accumulate("BuktiPenghasilan", survey_model.getStrBuktiPenghasilan());

        jsonObject.accumulate("CreatedOn", survey_model.getStrCreatedOn());
        jsonObject.accumulate("CreatedBy", survey_model.getStrCreatedBy());

        // A positive CheckComplete sends IsCheckComplete 0. Zero or a negative value sends 1.
        if(CheckComplete > 0){
            jsonObject.accumulate("IsCheckComplete", 0);
        }else{
            jsonObject.accumulate("IsCheckComplete", 1);
        }

        jsonObject.accumulate("LocationRmh1", survey_model.getLocationRmh1());
        jsonObject.accumulate("LocationTtdPemohon", survey_model.getLocationTtdPemohon());
        jsonObject.accumulate("LocationTtdPasangan", survey_model.getLocationTtdPasangan());
        jsonObject.accumulate("LocationKantorUsaha", survey_model.getLocationKantorUsaha());

        return jsonObject;
    }

    /**
     * Writes the JSON text as UTF-8 to match the charset in the Content-Type header. Closing the
     * writer flushes the body before the response is read.
     */
    private void setPostRequestContent(HttpsURLConnection conn, JSONObject jsonObject) throws IOException {
        OutputStream os = conn.getOutputStream();

        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
        writer.write(jsonObject.toString());

        writer.flush();
        writer.close();
        os.close();
    }
    /**
     * Shows a modal spinner and starts a thread that posts a message every 200 ms. Each message
     * raises the progress by 2 on the handler's thread.
     */
    private void ProgressDialog()
    {
        final Handler handle=new Handler()
        {
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                progressDialog.incrementProgressBy(2);
            }
        };
        progressDialog=new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Sending...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        // The dialog cannot be dismissed with back or by touching outside, so the code that
        // started the send has to close it.
        progressDialog.setCancelable(false);
        new Thread(new Runnable() {
            public void run() {
                try {
                    // The loop keeps going while progress <= max. ProgressDialog caps progress at
                    // max, so the loop only ends through an exception and the thread keeps posting
                    // messages after the dialog closes.
                    while (progressDialog.getProgress()<=progressDialog.getMax())
                    {
                        Thread.sleep(200);
                        handle.sendMessage(handle.obtainMessage());
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        }).start();

    }
    /**
     * Checks that the four required fields are not empty. It marks every empty field with an error
     * and clears the error on filled ones, so all problems show at once, not only the first.
     * Returns true only when all four have text.
     */
    public boolean validate(){

        boolean valid = true;
        final String nama_pemohon = et_nama_pemohon.getText().toString();
        final String lokasi_survey = etlocation_survey.getText().toString();
        final String alamat_survey = et_alamat_pemohon.getText().toString();
        final String no_hp_survey = et_no_handphone.getText().toString();


        if (nama_pemohon.isEmpty()) {
            et_nama_pemohon.setError("Nama wajib diisi!");
            valid = false;
        } else {
            et_nama_pemohon.setError(null);
        }
        if (lokasi_survey.isEmpty()) {
            etlocation_survey.setError("Lokasi wajib diisi!");
            valid = false;
        } else {
            etlocation_survey.setError(null);
        }
        if (alamat_survey.isEmpty()) {
            et_alamat_pemohon.setError("Alamat survey wajib diisi!");
            valid = false;
        } else {
            et_alamat_pemohon.setError(null);
        }
        if (no_hp_survey.isEmpty()) {
            et_no_handphone.setError("Nomor telepon survey wajib diisi!");
            valid = false;
        } else {
            et_no_handphone.setError(null);
        }

        return valid;
    }

}

// Part of the backend stand-in (see Backend.java): the surveys the app saves, their photos, the
// survey list by NIK, one survey by id, and the WhatsApp prompt by NIK (FotoDetailApi lists the
// photos).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class SurveyApi {

    /** The keys the app reads back, spelled as it reads them; unsaved ones answer "". */
    static final List<String> COLUMNS = Arrays.asList(("MobileSurveyID NamaPemohon Lokasi AlamatPemohon NoTelepon"
            + " SumberDana HubunganDenganPemohon JenisPekerjaan StatusTempatTinggal BuktiKepemilikanRumah"
            + " NamaPadaBuktiKepemilikan HubunganBuktiKepemilikanRumah LamaMenempatiRumah KondisiRumah LokasiRumah"
            + " DayaListrik PembayaranListrik LuasTanah StatusKaryawan LamaBekerja Jabatan Posisi NamaInstansi"
            + " NoTeleponTempatKerja JenisInstansi SkalaPerusahaan BidangUsaha JenisUsaha DetailJenisUsaha JenisKomoditi"
            + " JumlahKaryawanDiTempatKerja LamaBerdiriInstansi LokasiInstansi PekerjaanPasangan PenghasilanTambahan"
            + " WiraswastaNamaInstansi WiraswastaJenisUsaha WiraswastaDetailJenisUsaha WiraswastaJenisKomoditi"
            + " WiraswastaLamaUsaha WiraswastaSkalaUsaha WiraswastaFisikUsaha WiraswastaLokasiUsaha WiraswastaTempatUsaha"
            + " WiraswastaKepemilikanUsaha WiraswastaModalUsaha WiraswastaKebutuhanKomoditi WiraswastaTingkatKompetisi"
            + " WiraswastaJumlahKaryawanUsaha WiraswastaAktivitasTransaksiUsaha"
            + " WiraswastaKeahlianKhususUntukMenjalankanUsahaTersebut WiraswastaPekerjaanPasangan"
            + " ApakahPernahMengajukanKreditSebelumnya TujuanPenggunaanUnit SiapaPenggunaUnitModal FrekuensiPenggunaanUnit"
            + " RataRataJarakPemakaianUnit JumlahTanggungan AnggotaKeluargaUsiaLebihDari15Tahun JumlahKendaraanYangDimiliki"
            + " TujuanPenggunaanModal PendapatanUtama PendapatanPasangan PendapatanTambahan1 PendapatanTambahan2"
            + " TotalPendapatan BiayaRumahTangga BiayaListrikAir BiayaPendidikan BiayaPulsaTelepon CicilanLainnya"
            + " TotalPengeluaran FreshOrder TekananApproval KualitasSumberOrder NasabahSulitDitemui TidakKooperatif"
            + " PindahAlamat AtasNama NasabahFiktif UnitDigadai CampurTanganPihakKetiga KapasitasMenurun PenghasilanMenurun"
            + " PindahKerja KtpNasabah KtpPasanganPenjamin KartuKeluarga ValidasiBuktiKepemilikanRumah BuktiPenghasilan"
            + " IsCheckComplete").split(" "));

    static void register(Backend b) {
        b.route("/api/survey/save", r -> {
            JSONObject sent = r.json();
            JSONObject survey = find(b, sent.optString("MobileSurveyID"));
            if (r.param("flag").equals("1") && survey == null) {
                return Backend.reply("Survey tidak ditemukan").put("surveyid", "");
            }
            if (!r.param("flag").equals("1")) {
                survey = new JSONObject().put("MobileSurveyID", b.newId());
                b.table("survey").add(survey);
            }
            for (Iterator<String> keys = sent.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!key.equals("MobileSurveyID")) {
                    survey.put(key, sent.get(key));
                }
            }
            return Backend.reply("Success").put("surveyid", survey.getString("MobileSurveyID"));
        });
        b.route("/api/survey/paging", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject s : b.table("survey")) {
                if (s.optString("CreatedBy").equals(r.param("nik"))) {
                    rows.put(row(s));
                }
            }
            return new JSONObject().put("Survey", rows);
        });
        b.route("/api/survey", r -> {
            JSONObject s = find(b, r.param("id"));
            return s == null ? null : new JSONObject().put("Survey", new JSONArray().put(row(s)));
        });
        b.route("/api/survey/upload", r -> {
            String name = b.keepFile(r);
            if (name == null || find(b, name.split("_")[0]) == null) {
                return Backend.reply("Foto tanpa survey");
            }
            return Backend.reply("Success");
        });
        b.route("/api/master?NIK", r -> {
            JSONArray prompts = new JSONArray();
            JSONArray all = b.data.getJSONArray("whatsapp");
            for (int i = 0; i < all.length(); i++) {
                JSONObject w = new JSONObject(all.getJSONObject(i).toString());
                if (w.remove("nik").equals(r.param("NIK"))) {
                    prompts.put(w);
                }
            }
            return new JSONObject().put("Whatsapp", prompts);
        });
    }

    static JSONObject find(Backend b, String id) throws Exception {
        for (JSONObject s : b.table("survey")) {
            if (s.getString("MobileSurveyID").equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** A saved survey as the app reads it: three keys are read spelled unlike the app sends them. */
    static JSONObject row(JSONObject s) throws Exception {
        JSONObject row = new JSONObject();
        for (String key : COLUMNS) {
            String sentAs = key.equals("UnitDigadai") ? "UnitDiGadai" : key.startsWith("Ktp") ? key.replace("Ktp", "KTP") : key;
            row.put(key, s.opt(sentAs) == null ? "" : s.get(sentAs));
        }
        return row;
    }
}

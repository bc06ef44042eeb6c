/*
 * Holds the answers of one survey form as process-wide static String fields, reached only through
 * static getter and setter pairs. Because every field is static, the whole process shares one set
 * of answers, and creating instances never yields separate copies. A caller fills fields with
 * setters and later code reads them with getters, so each value must be set before it is read, or
 * the getter returns null. Nothing in this class clears, validates or converts a field; each
 * setter just replaces the stored reference.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

/**
 * Implements Serializable but declares no instance fields, and Java serialization skips static
 * fields, so a serialized survey_model carries none of the answers; code that receives an instance
 * still sees values only because the getters read the shared static fields of its own process.
 */
public class survey_model implements Serializable
{
    /**
     * Returns null until setMobileSurveyID is first called, and after that the reference stored by
     * the most recent call from any caller.
     */
    public static String getMobileSurveyID() { return MobileSurveyID; }
    /**
     * The parameter has the same name as the field, so the body writes survey_model.MobileSurveyID
     * explicitly; a bare MobileSurveyID = MobileSurveyID would assign the parameter to itself and
     * leave the field unchanged, and every setter in this class uses the same qualified form.
     */
    public static void setMobileSurveyID(String MobileSurveyID) {
        survey_model.MobileSurveyID = MobileSurveyID;
    }

    /**
     * Like each getter here it has no fallback: a field never set reads as null, and an empty
     * string stored earlier comes back as that empty string, not null.
     */
    public static String getStrLokasi() {
        return StrLokasi;
    }
    /**
     * Setters accept any String, including null or empty, with no trimming or checks; for example
     * setStrLokasi("x") then setStrLokasi(null) makes getStrLokasi() return null again for every
     * reader.
     */
    public static void setStrLokasi(String StrLokasi) {
        survey_model.StrLokasi = StrLokasi;
    }
    public static String getStrAlamatPemohon() {
        return StrAlamatPemohon;
    }
    /**
     * Each setter touches only its own field, so the order of calls across different fields does
     * not matter, while two calls to the same setter keep only the second value.
     */
    public static void setStrAlamatPemohon(String StrAlamatPemohon) { survey_model.StrAlamatPemohon = StrAlamatPemohon; }
    public static String getStrNamaPemohon() {
        return StrNamaPemohon;
    }
    /**
     * Overwriting this value changes what every class reading getStrNamaPemohon sees, not just the
     * caller, because there is one field for the whole process: after setStrNamaPemohon("X") any
     * later getStrNamaPemohon() returns "X" until another set.
     */
    public static void setStrNamaPemohon(String StrNamaPemohon) { survey_model.StrNamaPemohon = StrNamaPemohon; }
    public static String getStrNoHandphone() { return StrNoHandphone; }
    /**
     * Fields are neither volatile nor guarded by a lock, so a value set on one thread is
     * guaranteed visible on another thread only when some other happens-before link orders the
     * write before the read.
     */
    public static void setStrNoHandphone(String StrNoHandphone) { survey_model.StrNoHandphone = StrNoHandphone; }
    public static String getStrSumberDana() { return StrSumberDana; }
    public static void setStrSumberDana(String StrSumberDana) { survey_model.StrSumberDana = StrSumberDana; }
    public static String getStrHubunganPemohon() {
        return StrHubunganPemohon;
    }
    public static void setStrHubunganPemohon(String StrHubunganPemohon) { survey_model.StrHubunganPemohon = StrHubunganPemohon; }
    public static String getStrJenisPekerjaan() {
        return StrJenisPekerjaan;
    }
    public static void setStrJenisPekerjaan(String StrJenisPekerjaan)
    {
        survey_model.StrJenisPekerjaan = StrJenisPekerjaan;
    }
    public static String getStrStatusTempatTinggal() {
        return StrStatusTempatTinggal;
    }
    public static void setStrStatusTempatTinggal(String StrStatusTempatTinggal) { survey_model.StrStatusTempatTinggal = StrStatusTempatTinggal; }
    public static String getStrBuktiKepemilikan() {
        return StrBuktiKepemilikan;
    }
    public static void setStrBuktiKepemilikan(String StrBuktiKepemilikan) { survey_model.StrBuktiKepemilikan = StrBuktiKepemilikan; }
    public static String getStrNamaBuktiKepemilikan() {
        return StrNamaBuktiKepemilikan;
    }
    public static void setStrNamaBuktiKepemilikan(String StrNamaBuktiKepemilikan){ survey_model.StrNamaBuktiKepemilikan = StrNamaBuktiKepemilikan;}
    public static String getStrHubunganBuktiKepemilikan() {
        return StrHubunganBuktiKepemilikan;
    }
    public static void setStrHubunganBuktiKepemilikan(String StrHubunganBuktiKepemilikan) { survey_model.StrHubunganBuktiKepemilikan = StrHubunganBuktiKepemilikan; }
    public static String getStrLamaMenempati() {
        return StrLamaMenempati;
    }
    public static void setStrLamaMenempati(String StrLamaMenempati) { survey_model.StrLamaMenempati = StrLamaMenempati; }
    public static String getStrKondisiRumah() {
        return StrKondisiRumah;
    }
    public static void setStrKondisiRumah(String StrKondisiRumah) { survey_model.StrKondisiRumah = StrKondisiRumah; }
    public static String getStrLokasiRumah() {
        return StrLokasiRumah;
    }
    public static void setStrLokasiRumah(String StrLokasiRumah) { survey_model.StrLokasiRumah = StrLokasiRumah; }
    public static String getStrDayaListrik() {
        return StrDayaListrik;
    }
    public static void setStrDayaListrik(String StrDayaListrik) { survey_model.StrDayaListrik = StrDayaListrik; }
    public static String getStrPembayaranListrik() {
        return StrPembayaranListrik;
    }
    public static void setStrPembayaranListrik(String StrPembayaranListrik) { survey_model.StrPembayaranListrik = StrPembayaranListrik; }
    /**
     * Every value in this class is held as a String; nothing here parses or formats it, so a value
     * such as "12" comes back as the same text "12", and any numeric meaning is up to the caller.
     */
    public static String getStrLuasTanah() {
        return StrLuasTanah;
    }
    public static void setStrLuasTanah(String StrLuasTanah) { survey_model.StrLuasTanah = StrLuasTanah; }
    public static String getStrStatusKaryawan() {
        return StrStatusKaryawan;
    }
    public static void setStrStatusKaryawan(String StrStatusKaryawan) { survey_model.StrStatusKaryawan = StrStatusKaryawan; }
    public static String getStrLamaBekerja() {
        return StrLamaBekerja;
    }
    public static void setStrLamaBekerja(String StrLamaBekerja) { survey_model.StrLamaBekerja = StrLamaBekerja; }
    public static String getStrJabatan() {
        return StrJabatan;
    }
    public static void setStrJabatan(String StrJabatan) { survey_model.StrJabatan = StrJabatan; }
    public static String getStrPosisi() {
        return StrPosisi;
    }
    public static void setStrPosisi(String StrPosisi) { survey_model.StrPosisi = StrPosisi; }
    public static String getStrNamaPerusahaan() {
        return StrNamaPerusahaan;
    }
    public static void setStrNamaPerusahaan(String StrNamaPerusahaan) { survey_model.StrNamaPerusahaan = StrNamaPerusahaan; }
    public static String getStrNoTeleponPerusahaan() {
        return StrNoTeleponPerusahaan;
    }
    public static void setStrNoTeleponPerusahaan(String StrNoTeleponPerusahaan) { survey_model.StrNoTeleponPerusahaan = StrNoTeleponPerusahaan; }
    /**
     * Setting one answer never clears or adjusts a related answer; any dependency between these
     * fields is left to the code that calls the setters.
     */
    public static String getStrJenisInstansi() {
        return StrJenisInstansi;
    }
    public static void setStrJenisInstansi(String StrJenisInstansi) { survey_model.StrJenisInstansi = StrJenisInstansi; }
    public static String getStrSkalaPerusahaan() {
        return StrSkalaPerusahaan;
    }
    public static void setStrSkalaPerusahaan(String StrSkalaPerusahaan) { survey_model.StrSkalaPerusahaan = StrSkalaPerusahaan; }
    public static String getStrBidangUsaha() {
        return StrBidangUsaha;
    }
    public static void setStrBidangUsaha(String StrBidangUsaha) { survey_model.StrBidangUsaha = StrBidangUsaha; }
    public static String getStrJenisUsaha() {
        return StrJenisUsaha;
    }
    public static void setStrJenisUsaha(String StrJenisUsaha) { survey_model.StrJenisUsaha = StrJenisUsaha; }
    public static String getStrDetailJenisUsaha() {
        return StrDetailJenisUsaha;
    }
    public static void setStrDetailJenisUsaha(String StrDetailJenisUsaha) { survey_model.StrDetailJenisUsaha = StrDetailJenisUsaha; }
    public static String getStrJenisKomoditi() {
        return StrJenisKomoditi;
    }
    public static void setStrJenisKomoditi(String StrJenisKomoditi) { survey_model.StrJenisKomoditi = StrJenisKomoditi; }
    public static String getStrJumlahKaryawan() {
        return StrJumlahKaryawan;
    }
    public static void setStrJumlahKaryawan(String StrJumlahKaryawan) { survey_model.StrJumlahKaryawan = StrJumlahKaryawan; }
    public static String getStrLamaBerdiri() {
        return StrLamaBerdiri;
    }
    public static void setStrLamaBerdiri(String StrLamaBerdiri) { survey_model.StrLamaBerdiri = StrLamaBerdiri; }
    public static String getStrLokasiPerusahaan() {
        return StrLokasiPerusahaan;
    }
    public static void setStrLokasiPerusahaan(String StrLokasiPerusahaan) { survey_model.StrLokasiPerusahaan = StrLokasiPerusahaan; }
    public static String getStrPekerjaanPasangan() {
        return StrPekerjaanPasangan;
    }
    public static void setStrPekerjaanPasangan(String StrPekerjaanPasangan) { survey_model.StrPekerjaanPasangan = StrPekerjaanPasangan; }
    public static String getStrPenghasilanTambahan() {
        return StrPenghasilanTambahan;
    }
    public static void setStrPenghasilanTambahan(String StrPenghasilanTambahan) { survey_model.StrPenghasilanTambahan = StrPenghasilanTambahan; }
    /**
     * StrNamaPerusahaanWiraswasta and the other Wiraswasta fields below are separate from
     * StrNamaPerusahaan, StrJenisUsaha, StrDetailJenisUsaha and StrJenisKomoditi; setting one
     * member of such a pair leaves the other unchanged.
     */
    public static String getStrNamaPerusahaanWiraswasta() {
        return StrNamaPerusahaanWiraswasta;
    }
    public static void setStrNamaPerusahaanWiraswasta(String StrNamaPerusahaanWiraswasta) { survey_model.StrNamaPerusahaanWiraswasta = StrNamaPerusahaanWiraswasta; }
    public static String getStrJenisUsahaWiraswasta() {
        return StrJenisUsahaWiraswasta;
    }
    public static void setStrJenisUsahaWiraswasta(String StrJenisUsahaWiraswasta) { survey_model.StrJenisUsahaWiraswasta = StrJenisUsahaWiraswasta; }
    public static String getStrDetailJenisUsahaWiraswasta() {
        return StrDetailJenisUsahaWiraswasta;
    }
    public static void setStrDetailJenisUsahaWiraswasta(String StrDetailJenisUsahaWiraswasta) { survey_model.StrDetailJenisUsahaWiraswasta = StrDetailJenisUsahaWiraswasta; }
    public static String getStrJenisKomoditiWiraswasta() {
        return StrJenisKomoditiWiraswasta;
    }
    public static void setStrJenisKomoditiWiraswasta(String StrJenisKomoditiWiraswasta) { survey_model.StrJenisKomoditiWiraswasta = StrJenisKomoditiWiraswasta; }
    public static String getStrLamaUsaha() {
        return StrLamaUsaha;
    }
    public static void setStrLamaUsaha(String StrLamaUsaha) { survey_model.StrLamaUsaha = StrLamaUsaha; }
    public static String getStrSkalaUsaha() {
        return StrSkalaUsaha;
    }
    public static void setStrSkalaUsaha(String StrSkalaUsaha) { survey_model.StrSkalaUsaha = StrSkalaUsaha; }
    public static String getStrFisikUsaha() {
        return StrFisikUsaha;
    }
    public static void setStrFisikUsaha(String StrFisikUsaha) { survey_model.StrFisikUsaha = StrFisikUsaha; }
    public static String getStrLokasiUsaha() {
        return StrLokasiUsaha;
    }
    public static void setStrLokasiUsaha(String StrLokasiUsaha) { survey_model.StrLokasiUsaha = StrLokasiUsaha; }
    public static String getStrTempatUsaha() {
        return StrTempatUsaha;
    }
    public static void setStrTempatUsaha(String StrTempatUsaha) { survey_model.StrTempatUsaha = StrTempatUsaha; }
    public static String getStrKepemilikanUsaha() {
        return StrKepemilikanUsaha;
    }
    public static void setStrKepemilikanUsaha(String StrKepemilikanUsaha) { survey_model.StrKepemilikanUsaha = StrKepemilikanUsaha; }
    public static String getStrModalUsaha() {
        return StrModalUsaha;
    }
    public static void setStrModalUsaha(String StrModalUsaha) { survey_model.StrModalUsaha = StrModalUsaha; }
    public static String getStrKebutuhanKomoditi() {
        return StrKebutuhanKomoditi;
    }
    public static void setStrKebutuhanKomoditi(String StrKebutuhanKomoditi) { survey_model.StrKebutuhanKomoditi = StrKebutuhanKomoditi; }
    public static String getStrTingkatKompetisi() {
        return StrTingkatKompetisi;
    }
    public static void setStrTingkatKompetisi(String StrTingkatKompetisi) { survey_model.StrTingkatKompetisi = StrTingkatKompetisi; }
    /**
     * StrJumlahKaryawanUsaha is a different field from StrJumlahKaryawan, and
     * StrPekerjaanPasanganUsaha below is different from StrPekerjaanPasangan, so a reader must
     * call the getter that matches the field the writer set.
     */
    public static String getStrJumlahKaryawanUsaha() {
        return StrJumlahKaryawanUsaha;
    }
    public static void setStrJumlahKaryawanUsaha(String StrJumlahKaryawanUsaha) { survey_model.StrJumlahKaryawanUsaha = StrJumlahKaryawanUsaha; }
    public static String getStrAktivitasTransaksi() {
        return StrAktivitasTransaksi;
    }
    public static void setStrAktivitasTransaksi(String StrAktivitasTransaksi) { survey_model.StrAktivitasTransaksi = StrAktivitasTransaksi; }
    public static String getStrKeahlianKhusus() {
        return StrKeahlianKhusus;
    }
    public static void setStrKeahlianKhusus(String StrKeahlianKhusus) { survey_model.StrKeahlianKhusus = StrKeahlianKhusus; }
    public static String getStrPekerjaanPasanganUsaha() {
        return StrPekerjaanPasanganUsaha;
    }
    public static void setStrPekerjaanPasanganUsaha(String StrPekerjaanPasanganUsaha) { survey_model.StrPekerjaanPasanganUsaha = StrPekerjaanPasanganUsaha; }
    public static String getStrPernahKredit() {
        return StrPernahKredit;
    }
    public static void setStrPernahKredit(String StrPernahKredit) { survey_model.StrPernahKredit = StrPernahKredit; }
    public static String getStrTujuanPenggunaanUnit() {
        return StrTujuanPenggunaanUnit;
    }
    public static void setStrTujuanPenggunaanUnit(String StrTujuanPenggunaanUnit) { survey_model.StrTujuanPenggunaanUnit = StrTujuanPenggunaanUnit; }
    public static String getStrPenggunaUnit() {
        return StrPenggunaUnit;
    }
    public static void setStrPenggunaUnit(String StrPenggunaUnit) { survey_model.StrPenggunaUnit = StrPenggunaUnit; }
    public static String getStrFrekuensiPenggunaan() {
        return StrFrekuensiPenggunaan;
    }
    public static void setStrFrekuensiPenggunaan(String StrFrekuensiPenggunaan) { survey_model.StrFrekuensiPenggunaan = StrFrekuensiPenggunaan; }
    public static String getStrJarakPemakaian() {
        return StrJarakPemakaian;
    }
    public static void setStrJarakPemakaian(String StrJarakPemakaian) { survey_model.StrJarakPemakaian = StrJarakPemakaian; }
    public static String getStrJumlahTanggungan() {
        return StrJumlahTanggungan;
    }
    public static void setStrJumlahTanggungan(String StrJumlahTanggungan) { survey_model.StrJumlahTanggungan = StrJumlahTanggungan; }
    public static String getStrUsia15Tahun() {
        return StrUsia15Tahun;
    }
    public static void setStrUsia15Tahun(String StrUsia15Tahun) { survey_model.StrUsia15Tahun = StrUsia15Tahun; }
    public static String getStrKendaraanDimiliki() {
        return StrKendaraanDimiliki;
    }
    public static void setStrKendaraanDimiliki(String StrKendaraanDimiliki) { survey_model.StrKendaraanDimiliki = StrKendaraanDimiliki; }
    public static String getStrPenggunaanModal() {
        return StrPenggunaanModal;
    }
    public static void setStrPenggunaanModal(String StrPenggunaanModal) { survey_model.StrPenggunaanModal = StrPenggunaanModal; }
    public static String getStrPendapatanUtama() {
        return StrPendapatanUtama;
    }
    public static void setStrPendapatanUtama(String StrPendapatanUtama) { survey_model.StrPendapatanUtama = StrPendapatanUtama; }
    public static String getStrPendapatanPasangan() {
        return StrPendapatanPasangan;
    }
    public static void setStrPendapatanPasangan(String StrPendapatanPasangan) { survey_model.StrPendapatanPasangan = StrPendapatanPasangan; }
    /**
     * StrPendapatanTambahan1, StrPendapatanTambahan2 and StrPenghasilanTambahan are three
     * independent fields; no sum or combination of them is kept here.
     */
    public static String getStrPendapatanTambahan1() {
        return StrPendapatanTambahan1;
    }
    public static void setStrPendapatanTambahan1(String StrPendapatanTambahan1) { survey_model.StrPendapatanTambahan1 = StrPendapatanTambahan1; }
    public static String getStrPendapatanTambahan2() {
        return StrPendapatanTambahan2;
    }
    public static void setStrPendapatanTambahan2(String StrPendapatanTambahan2) { survey_model.StrPendapatanTambahan2 = StrPendapatanTambahan2; }
    public static String getStrBiayaRumahTangga() {
        return StrBiayaRumahTangga;
    }
    public static void setStrBiayaRumahTangga(String StrBiayaRumahTangga) { survey_model.StrBiayaRumahTangga = StrBiayaRumahTangga; }
    public static String getStrBiayaListrikAir() {
        return StrBiayaListrikAir;
    }
    public static void setStrBiayaListrikAir(String StrBiayaListrikAir) { survey_model.StrBiayaListrikAir = StrBiayaListrikAir; }
    public static String getStrBiayaPendidikan() {
        return StrBiayaPendidikan;
    }
    public static void setStrBiayaPendidikan(String StrBiayaPendidikan) { survey_model.StrBiayaPendidikan = StrBiayaPendidikan; }
    public static String getStrBiayaPulsa() {
        return StrBiayaPulsa;
    }
    public static void setStrBiayaPulsa(String StrBiayaPulsa) { survey_model.StrBiayaPulsa = StrBiayaPulsa; }
    public static String getStrBiayaCicilan() { return StrBiayaCicilan; }
    public static void setStrBiayaCicilan(String StrBiayaCicilan) { survey_model.StrBiayaCicilan = StrBiayaCicilan; }
    /**
     * The fields from StrFreshOrder through StrPindahKerja follow the same one-field-per-pair
     * pattern, each holding whatever text its setter last received.
     */
    public static String getStrFreshOrder() {
        return StrFreshOrder;
    }
    public static void setStrFreshOrder(String StrFreshOrder) { survey_model.StrFreshOrder = StrFreshOrder; }
    public static String getStrTekananApproval() {
        return StrTekananApproval;
    }
    public static void setStrTekananApproval(String StrTekananApproval) { survey_model.StrTekananApproval = StrTekananApproval; }
    public static String getStrKualitasOrder() {
        return StrKualitasOrder;
    }
    public static void setStrKualitasOrder(String StrKualitasOrder) { survey_model.StrKualitasOrder = StrKualitasOrder; }
    public static String getStrSulitDitemui() { return StrSulitDitemui; }
    public static void setStrSulitDitemui(String StrSulitDitemui) { survey_model.StrSulitDitemui = StrSulitDitemui; }
    public static String getStrTidakKooperatif() { return StrTidakKooperatif; }
    public static void setStrTidakKooperatif(String StrTidakKooperatif) { survey_model.StrTidakKooperatif = StrTidakKooperatif; }
    public static String getStrPindahAlamat() { return StrPindahAlamat; }
    public static void setStrPindahAlamat(String StrPindahAlamat) { survey_model.StrPindahAlamat = StrPindahAlamat; }
    public static String getStrAtasNama() { return StrAtasNama; }
    public static void setStrAtasNama(String StrAtasNama) { survey_model.StrAtasNama = StrAtasNama; }
    public static String getStrNasabahFiktif() { return StrNasabahFiktif; }
    public static void setStrNasabahFiktif(String StrNasabahFiktif) { survey_model.StrNasabahFiktif = StrNasabahFiktif; }
    public static String getStrUnitGadai() { return StrUnitGadai; }
    public static void setStrUnitGadai(String StrUnitGadai) { survey_model.StrUnitGadai = StrUnitGadai; }
    public static String getStrPihakKetiga() { return StrPihakKetiga; }
    public static void setStrPihakKetiga(String StrPihakKetiga) { survey_model.StrPihakKetiga = StrPihakKetiga; }
    public static String getStrKapasitasMenurun() { return StrKapasitasMenurun; }
    public static void setStrKapasitasMenurun(String StrKapasitasMenurun) { survey_model.StrKapasitasMenurun = StrKapasitasMenurun; }
    public static String getStrPenghasilanMenurun() { return StrPenghasilanMenurun; }
    public static void setStrPenghasilanMenurun(String StrPenghasilanMenurun) { survey_model.StrPenghasilanMenurun = StrPenghasilanMenurun; }
    public static String getStrPindahKerja() { return StrPindahKerja; }
    public static void setStrPindahKerja(String StrPindahKerja) { survey_model.StrPindahKerja = StrPindahKerja; }
    public static String getStrKTPNasabah() { return StrKTPNasabah; }
    public static void setStrKTPNasabah(String StrKTPNasabah) { survey_model.StrKTPNasabah = StrKTPNasabah; }
    public static String getStrKTPPasangan() { return StrKTPPasangan; }
    public static void setStrKTPPasangan(String StrKTPPasangan) { survey_model.StrKTPPasangan = StrKTPPasangan; }
    public static String getStrKartuKeluarga() { return StrKartuKeluarga; }
    public static void setStrKartuKeluarga(String StrKartuKeluarga) { survey_model.StrKartuKeluarga = StrKartuKeluarga; }
    /**
     * StrBuktiKepemilikanRumah is separate from StrBuktiKepemilikan, so setting one leaves the
     * other at its earlier value or null.
     */
    public static String getStrBuktiKepemilikanRumah() { return StrBuktiKepemilikanRumah; }
    public static void setStrBuktiKepemilikanRumah(String StrBuktiKepemilikanRumah) { survey_model.StrBuktiKepemilikanRumah = StrBuktiKepemilikanRumah; }
    public static String getStrBuktiPenghasilan() { return StrBuktiPenghasilan; }
    public static void setStrBuktiPenghasilan(String StrBuktiPenghasilan) { survey_model.StrBuktiPenghasilan = StrBuktiPenghasilan; }
    /**
     * getStrCreatedOn, getStrCreatedBy and getStrTimeStamp read the lower-case strCreatedOn,
     * strCreatedBy and strTimeStamp fields, not Str-prefixed ones; a rename must keep these three
     * accessors pointed at the lower-case fields.
     */
    public static String getStrCreatedOn() {
        return strCreatedOn;
    }
    public static void setStrCreatedOn(String strCreatedOn) {
        survey_model.strCreatedOn = strCreatedOn;
    }
    public static String getStrCreatedBy() {
        return strCreatedBy;
    }
    public static void setStrCreatedBy(String strCreatedBy) {
        survey_model.strCreatedBy = strCreatedBy;
    }
    /**
     * No format is imposed on strTimeStamp or strCreatedOn; the class never fills them itself, so
     * they stay null unless a caller sets them, and any text given is stored as is.
     */
    public static String getStrTimeStamp() {
        return strTimeStamp;
    }
    public static void setStrTimeStamp(String strTimeStamp) {
        survey_model.strTimeStamp = strTimeStamp;
    }

    /**
     * The four Location fields have no Str prefix in field or accessor names, but they are plain
     * Strings like the rest and hold only what a caller passes in.
     */
    public static String getLocationRmh1() { return LocationRmh1; }
    public static void setLocationRmh1(String LocationRmh1) { survey_model.LocationRmh1 = LocationRmh1; }
    public static String getLocationTtdPemohon() { return LocationTtdPemohon; }
    public static void setLocationTtdPemohon(String LocationTtdPemohon) { survey_model.LocationTtdPemohon = LocationTtdPemohon; }
    public static String getLocationTtdPasangan() { return LocationTtdPasangan; }
    public static void setLocationTtdPasangan(String LocationTtdPasangan) { survey_model.LocationTtdPasangan = LocationTtdPasangan; }
    public static String getLocationKantorUsaha() { return LocationKantorUsaha; }
    public static void setLocationKantorUsaha(String LocationKantorUsaha) { survey_model.LocationKantorUsaha = LocationKantorUsaha; }

    /**
     * Fields are package-private and static, so classes in maf.newzoom.info.Model can read or
     * write them directly, bypassing the setters, with the same effect on every reader. All start
     * as null when the class loads, and declaring them after the methods that use them has no
     * effect on those methods.
     */
    static String StrNamaPemohon ;
    static String MobileSurveyID ;
    static String StrLokasi ;
    static String StrAlamatPemohon ;
    static String StrNoHandphone ;
    static String StrSumberDana ;
    static String StrHubunganPemohon ;
    static String StrJenisPekerjaan ;
    static String StrStatusTempatTinggal ;
    static String StrBuktiKepemilikan ;
    static String StrNamaBuktiKepemilikan ;
    static String StrHubunganBuktiKepemilikan ;
    static String StrLamaMenempati ;
    static String StrKondisiRumah ;
    static String StrLokasiRumah ;
    static String StrDayaListrik ;
    static String StrPembayaranListrik ;
    static String StrLuasTanah ;
    static String StrStatusKaryawan ;
    static String StrLamaBekerja ;
    static String StrJabatan ;
    static String StrPosisi;
    static String StrNamaPerusahaan ;
    static String StrNoTeleponPerusahaan ;
    static String StrJenisInstansi ;
    static String StrSkalaPerusahaan ;
    static String StrBidangUsaha ;
    static String StrJenisUsaha ;
    static String StrDetailJenisUsaha ;
    static String StrJenisKomoditi ;
    static String StrJumlahKaryawan ;
    static String StrLamaBerdiri ;
    static String StrLokasiPerusahaan ;
    static String StrPekerjaanPasangan ;
    static String StrPenghasilanTambahan ;
    static String StrNamaPerusahaanWiraswasta ;
    static String StrJenisUsahaWiraswasta ;
    static String StrDetailJenisUsahaWiraswasta ;
    static String StrJenisKomoditiWiraswasta ;
    static String StrLamaUsaha ;
    static String StrSkalaUsaha ;
    static String StrFisikUsaha ;
    static String StrLokasiUsaha ;
    static String StrTempatUsaha ;
    static String StrKepemilikanUsaha ;
    static String StrModalUsaha ;
    static String StrKebutuhanKomoditi ;
    static String StrTingkatKompetisi ;
    static String StrJumlahKaryawanUsaha ;
    static String StrAktivitasTransaksi;
    static String StrKeahlianKhusus;
    static String StrPekerjaanPasanganUsaha;
    static String StrPernahKredit ;
    static String StrTujuanPenggunaanUnit ;
    static String StrPenggunaUnit ;
    static String StrFrekuensiPenggunaan ;
    static String StrJarakPemakaian ;
    static String StrJumlahTanggungan ;
    static String StrUsia15Tahun ;
    static String StrKendaraanDimiliki ;
    static String StrPenggunaanModal ;
    static String StrPendapatanUtama ;
    static String StrPendapatanPasangan ;
    static String StrPendapatanTambahan1 ;
    static String StrPendapatanTambahan2 ;
    static String StrBiayaRumahTangga ;
    static String StrBiayaListrikAir ;
    static String StrBiayaPendidikan ;
    static String StrBiayaPulsa ;
    static String StrBiayaCicilan ;
    static String StrFreshOrder ;
    static String StrTekananApproval ;
    static String StrKualitasOrder ;
    static String StrSulitDitemui ;
    static String StrTidakKooperatif ;
    static String StrPindahAlamat ;
    static String StrAtasNama ;
    static String StrNasabahFiktif ;
    static String StrUnitGadai ;
    static String StrPihakKetiga ;
    static String StrKapasitasMenurun ;
    static String StrPenghasilanMenurun ;
    static String StrPindahKerja ;
    static String StrKTPNasabah ;
    static String StrKTPPasangan ;
    static String StrKartuKeluarga ;
    static String StrBuktiKepemilikanRumah ;
    static String StrBuktiPenghasilan ;

    /**
     * These three fields are written only through their setters or direct package access; nothing
     * here derives them from the clock or the current user.
     */
    static String strCreatedOn ;
    static String strCreatedBy ;
    static String strTimeStamp ;

    static String LocationRmh1;
    static String LocationTtdPemohon ;
    static String LocationTtdPasangan ;
    static String LocationKantorUsaha;

}

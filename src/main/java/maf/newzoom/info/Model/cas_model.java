/*
 * Keeps application data in several groups of String values: names and birth details with s, p and
 * a prefixed variants, survey details, vehicle and credit terms, and several identifiers. Every
 * field is static, so the class holds one shared set of values for the whole process rather than
 * one per object. All accessors are instance methods, but each reads or writes that shared set, so
 * any instance works as a handle to the same data. Because Java serialization skips static fields,
 * serializing an instance carries none of these values.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class cas_model implements Serializable {
    /**
     * Unset fields read as null; no accessor supplies a default or checks its input.
     */
    static String Nama;
    static String TempatTanggalLahir;
    static String sNama;
    static String sTempatTanggalLahir;
    static String pNama;
    static String pTempatTanggalLahir;
    static String aNama;
    static String aTempatTanggalLahir;
    static String MobileFCLID;
    static String MobileCASID;

    /**
     * Getters return the current shared value, which a call through another instance may have
     * changed since this one last set it.
     */
    public String getNama() {
        return Nama;
    }

    public String getTempatTanggalLahir() {
        return TempatTanggalLahir;
    }

    public String getsNama() {
        return sNama;
    }

    public String getsTempatTanggalLahir() {
        return sTempatTanggalLahir;
    }

    public String getpNama() {
        return pNama;
    }

    public String getpTempatTanggalLahir() {
        return pTempatTanggalLahir;
    }

    public String getaNama() {
        return aNama;
    }

    public String getaTempatTanggalLahir() {
        return aTempatTanggalLahir;
    }

    public String getMobileFCLID() {
        return MobileFCLID;
    }

    public String getMobileCASID() {
        return MobileCASID;
    }

    /**
     * this.Nama resolves to the static field, so the assignment overwrites the single shared
     * value; a later setNama on a different instance replaces it again, and the last write wins.
     */
    public void setNama(String value) {
        this.Nama = value;
    }

    public void setTempatTanggalLahir(String value) {
        this.TempatTanggalLahir = value;
    }

    public void setsNama(String sNama) {
        this.sNama = sNama;
    }

    public void setsTempatTanggalLahir(String sTempatTanggalLahir) {
        this.sTempatTanggalLahir = sTempatTanggalLahir;
    }

    public void setpNama(String pNama) {
            this.pNama = pNama;
    }

    public void setpTempatTanggalLahir(String pTempatTanggalLahir) {
            this.pTempatTanggalLahir = pTempatTanggalLahir;
    }

    public void setaNama(String aNama) {
        this.aNama = aNama;
    }

    public void setaTempatTanggalLahir(String aTempatTanggalLahir) {
        this.aTempatTanggalLahir = aTempatTanggalLahir;
    }

    public void setMobileFCLID(String value) {
        this.MobileFCLID = value;
    }

    public void setMobileCASID(String value) {
        this.MobileCASID = value;
    }

    /**
     * The survey values follow the same static storage rule as the fields above; setting them does
     * not clear or touch the name or identifier fields, so values from an earlier record stay
     * until overwritten.
     */
    static String NamaSurvey;

    public String getNamaSurvey() {
        return NamaSurvey;
    }

    public String getAlamatSurvey() {
        return AlamatSurvey;
    }

    public String getPekerjaanSurvey() {
        return PekerjaanSurvey;
    }

    public String getMobileSurveyID() {
        return MobileSurveyID;
    }

    public void setNamaSurvey(String value) {
        this.NamaSurvey = value;
    }

    public void setAlamatSurvey(String value) {
        this.AlamatSurvey = value;
    }

    public void setPekerjaanSurvey(String value) {
        this.PekerjaanSurvey = value;
    }

    public void setMobileSurveyID(String value) {
        this.MobileSurveyID = value;
    }

    static String AlamatSurvey;
    static String PekerjaanSurvey;
    static String MobileSurveyID;

    public String getTipeAplikasi() {
        return TipeAplikasi;
    }

    public String getTipeFinance() {
        return TipeFinance;
    }

    public String getTipeBaruBekas() {
        return TipeBaruBekas;
    }

    public String getNamaDealer() {
        return NamaDealer;
    }

    public String getMerk() {
        return Merk;
    }

    public String getType() {
        return Type;
    }

    public String getSeries() {
        return Series;
    }

    /**
     * HargaKendaraan, UangMuka, Tenor and NominalAngsuran are stored as Strings, so no number
     * parsing, range check or arithmetic happens here; any formatting such as separators passes
     * through unchanged.
     */
    public String getHargaKendaraan() {
        return HargaKendaraan;
    }

    public String getUangMuka() {
        return UangMuka;
    }

    public String getJenisTenor() {
        return JenisTenor;
    }

    public String getTenor() {
        return Tenor;
    }

    public String getNominalAngsuran() {
        return NominalAngsuran;
    }

    public String getStatusCasMobile() {
        return StatusCasMobile;
    }

    public void setTipeAplikasi(String value) {
        this.TipeAplikasi = value;
    }

    public void setTipeFinance(String value) {
        this.TipeFinance = value;
    }

    public void setTipeBaruBekas(String value) {
        this.TipeBaruBekas = value;
    }

    public void setNamaDealer(String value) {
        this.NamaDealer = value;
    }

    public void setMerk(String value) {
        this.Merk = value;
    }

    public void setType(String value) {
        this.Type = value;
    }

    public void setSeries(String value) {
        this.Series = value;
    }

    public void setHargaKendaraan(String value) {
        this.HargaKendaraan = value;
    }

    public void setUangMuka(String value) {
        this.UangMuka = value;
    }

    public void setJenisTenor(String value) {
        this.JenisTenor = value;
    }

    public void setTenor(String value) {
        this.Tenor = value;
    }

    public void setNominalAngsuran(String value) {
        this.NominalAngsuran = value;
    }

    public void setStatusCasMobile(String value) {
        this.StatusCasMobile = value;
    }

    /**
     * These static fields are declared after the accessors that use them; static fields are
     * initialised when the class loads, so their position in the source does not affect the
     * accessors.
     */
    static String TipeAplikasi;
    static String TipeFinance;
    static String TipeBaruBekas;
    static String NamaDealer;
    static String Merk;
    static String Type;
    static String Series;
    static String HargaKendaraan;
    static String UangMuka;
    static String JenisTenor;
    static String Tenor;
    static String NominalAngsuran;
    static String StatusCasMobile;

    /**
     * IsPT holds a String, not a boolean, so callers compare text; an unset value is null rather
     * than false.
     */
    public String getIsPT() {
        return IsPT;
    }

    public void setIsPT(String value) {
        this.IsPT = value;
    }

    static String IsPT;

    /**
     * MobileSimulasiID is a shared identifier separate from MobileFCLID, MobileCASID and
     * MobileSurveyID; setting one does not change the others.
     */
    public String getMobileSimulasiID() {
        return MobileSimulasiID;
    }

    public void setMobileSimulasiID(String value) {
        this.MobileSimulasiID = value;
    }

    static String MobileSimulasiID;

    public String getNamasimulasi() {
        return namasimulasi;
    }

    public void setNamasimulasi(String namasimulasi) {
        this.namasimulasi = namasimulasi;
    }

    static String namasimulasi;

    /**
     * The last four fields follow the same pattern: instance accessors over static storage, null
     * until set.
     */
    public String getBankaccname() {
        return bankaccname;
    }

    public void setBankaccname(String bankaccname) {
        this.bankaccname = bankaccname;
    }

    public String getMerkdantipe() {
        return merkdantipe;
    }

    public void setMerkdantipe(String merkdantipe) {
        this.merkdantipe = merkdantipe;
    }

    public String getHargabarang() {
        return hargabarang;
    }

    public void setHargabarang(String hargabarang) {
        this.hargabarang = hargabarang;
    }

    public String getTotaldpangsuran() {
        return totaldpangsuran;
    }

    public void setTotaldpangsuran(String totaldpangsuran) {
        this.totaldpangsuran = totaldpangsuran;
    }

    static String bankaccname;
    static String merkdantipe;
    static String hargabarang;
    static String totaldpangsuran;
}

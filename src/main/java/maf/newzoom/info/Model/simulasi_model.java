/*
 * Stores values as strings in two tiers: the fields under the Kredit comment are static and shared
 * by every instance, while the six _bind fields belong to each instance. The Kredit accessors are
 * instance methods that write the static fields through this, so any instance that sets, say, the
 * tenor changes what all instances return. The _bind fields hold values each instance carries on
 * its own. Since Java serialization skips static fields, only the _bind values survive serializing
 * an instance.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class simulasi_model implements Serializable {

    //Kredit
    static String series;
    /**
     * Static fields hold one value each for the whole process, all as plain text; values such as
     * tenor or hargabarang are not parsed or checked here, so callers must parse them before any
     * arithmetic.
     */
    static String merk;
    static String tipe;
    static String namalengkap;
    static String nomortelepon;
    static String namaperusahaan;
    static String ph;
    static String angsuran;
    static String brnch;
    static String tenor;
    static String totaldp;
    static String hargabarang;
    static String dppersen;
    static String dprupiah;
    /**
     * The parameter fields are separate from hargabarang, dppersen, dprupiah and tenor; no
     * accessor copies one into the other, so each must be set on its own.
     */
    static String hargabarangparameter;
    static String dppersenparameter;
    static String dprupiahparameter;
    static String tenorparameter;
    static String bungapersen;
    static String bungarupiah;
    static String phbunga;
    static String kdpromo;
    static String biayaadmin;
    static String biayaprovisi;

    //Lokal Bind
    String namasimulasi_bind;
    /**
     * Per-instance fields, package-private, each with its own accessors; unlike the Kredit fields,
     * two instances can hold different values here.
     */
    String namaperusahaan_bind;
    String merktipe_bind;
    String hargabarang_bind;
    String tdpangsuran_bind;
    String mobilesimulasiid_bind;

    //Kredit
    public String getBrnch() {
        return brnch;
    }

    /**
     * Writing a static field through this compiles to a plain class-field write, so it has the
     * same effect as the setter being called on any other instance.
     */
    public void setBrnch(String brnch) {
        this.brnch = brnch;
    }

    public String getKdpromo() {
        return kdpromo;
    }

    public void setKdpromo(String kdpromo) {
        this.kdpromo = kdpromo;
    }

    public String getHargabarangparameter() {
        return hargabarangparameter;
    }

    public void setHargabarangparameter(String hargabarangparameter) {
        this.hargabarangparameter = hargabarangparameter;
    }

    public String getDppersenparameter() {
        return dppersenparameter;
    }

    public void setDppersenparameter(String dppersenparameter) {
        this.dppersenparameter = dppersenparameter;
    }

    public String getDprupiahparameter() {
        return dprupiahparameter;
    }

    public void setDprupiahparameter(String dprupiahparameter) {
        this.dprupiahparameter = dprupiahparameter;
    }

    public String getTenorparameter() {
        return tenorparameter;
    }

    public void setTenorparameter(String tenorparameter) {
        this.tenorparameter = tenorparameter;
    }

    public String getHargabarang() {
        return hargabarang;
    }

    public void setHargabarang(String hargabarang) {
        this.hargabarang = hargabarang;
    }

    public String getDppersen() {
        return dppersen;
    }

    public void setDppersen(String dppersen) {
        this.dppersen = dppersen;
    }

    public String getDprupiah() {
        return dprupiah;
    }

    public void setDprupiah(String dprupiah) {
        this.dprupiah = dprupiah;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getBungapersen() {
        return bungapersen;
    }

    public void setBungapersen(String bungapersen) {
        this.bungapersen = bungapersen;
    }

    public String getBungarupiah() {
        return bungarupiah;
    }

    public void setBungarupiah(String bungarupiah) {
        this.bungarupiah = bungarupiah;
    }

    public String getPhbunga() {
        return phbunga;
    }

    public void setPhbunga(String phbunga) {
        this.phbunga = phbunga;
    }

    public String getTenor() {
        return tenor;
    }

    public void setTenor(String tenor) {
        this.tenor = tenor;
    }

    public String getAngsuran() {
        return angsuran;
    }

    /**
     * angsuran, like every Kredit value, is stored as given; it is not computed here from
     * hargabarang, dp, tenor or bunga.
     */
    public void setAngsuran(String angsuran) {
        this.angsuran = angsuran;
    }

    public String getTotaldp() {
        return totaldp;
    }

    /**
     * totaldp is not kept in step with dppersen or dprupiah; each is a separate field that the
     * caller sets.
     */
    public void setTotaldp(String totaldp) {
        this.totaldp = totaldp;
    }

    public String getBiayaadmin() {
        return biayaadmin;
    }

    public void setBiayaadmin(String biayaadmin) {
        this.biayaadmin = biayaadmin;
    }

    public String getBiayaprovisi() {
        return biayaprovisi;
    }

    public void setBiayaprovisi(String biayaprovisi) {
        this.biayaprovisi = biayaprovisi;
    }

    public String getNamalengkap() {
        return namalengkap;
    }

    /**
     * namalengkap and nomortelepon sit with the Kredit fields and are static, so they hold one
     * name and one number for the whole process.
     */
    public void setNamalengkap(String namalengkap) {
        this.namalengkap = namalengkap;
    }

    public String getNomortelepon() {
        return nomortelepon;
    }

    public void setNomortelepon(String nomortelepon) {
        this.nomortelepon = nomortelepon;
    }

    public String getNamaperusahaan() {
        return namaperusahaan;
    }

    public void setNamaperusahaan(String namaperusahaan) {
        this.namaperusahaan = namaperusahaan;
    }

    public String getMerk() {
        return merk;
    }

    public void setMerk(String merk) {
        this.merk = merk;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    //LOCAL BIND
    public String getNamasimulasi_bind() {
        return namasimulasi_bind;
    }

    /**
     * The _bind accessors touch only instance fields, so setting a value on one instance leaves
     * the others unchanged.
     */
    public void setNamasimulasi_bind(String namasimulasi_bind) {
        this.namasimulasi_bind = namasimulasi_bind;
    }

    public String getNamaperusahaan_bind() {
        return namaperusahaan_bind;
    }

    public void setNamaperusahaan_bind(String namaperusahaan_bind) {
        this.namaperusahaan_bind = namaperusahaan_bind;
    }

    public String getMerktipe_bind() {
        return merktipe_bind;
    }

    public void setMerktipe_bind(String merktipe_bind) {
        this.merktipe_bind = merktipe_bind;
    }

    public String getHargabarang_bind() {
        return hargabarang_bind;
    }

    /**
     * hargabarang_bind is independent of the static hargabarang; neither setter updates the other.
     */
    public void setHargabarang_bind(String hargabarang_bind) {
        this.hargabarang_bind = hargabarang_bind;
    }

    public String getTdpangsuran_bind() {
        return tdpangsuran_bind;
    }

    public void setTdpangsuran_bind(String tdpangsuran_bind) {
        this.tdpangsuran_bind = tdpangsuran_bind;
    }

    public String getMobilesimulasiid_bind() {
        return mobilesimulasiid_bind;
    }

    public void setMobilesimulasiid_bind(String mobilesimulasiid_bind) {
        this.mobilesimulasiid_bind = mobilesimulasiid_bind;
    }
}

/*
 * Holds one row of personal and application data per instance in private String fields, each with
 * a plain getter and setter and no checks or conversions. Because every field is an instance
 * field, each row keeps its own values and all of them are written when the object is serialized.
 * Two shapes of birth data sit side by side: the s, p and a prefixed groups split place and date
 * into separate fields, while Tempat_Tanggal_Lahir keeps them in one, and no method here links or
 * derives one from the other.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class fcl_paging_model implements Serializable {
    public String getParentName() {
        return parentName;
    }

    /**
     * getSubParentName and setSubParentName use a capital P while the field is subparentName, so
     * JavaBeans introspection, which works from the accessor names, sees the property as
     * subParentName.
     */
    private String parentName;
    private String subparentName;

    public String getSubParentName() {
        return subparentName;
    }
    public String getsNamaPemohon() {
        return sNamaPemohon;
    }

    public String getsTempatLahir() {
        return sTempatLahir;
    }

    public String getsTanggalLahir() {
        return sTanggalLahir;
    }

    public String getpNamaPemohon() {
        return pNamaPemohon;
    }

    public String getpTempatLahir() {
        return pTempatLahir;
    }

    public String getpTanggalLahir() {
        return pTanggalLahir;
    }

    public String getaNamaPemohon() {
        return aNamaPemohon;
    }

    public String getaTempatLahir() {
        return aTempatLahir;
    }

    public String getaTanggalLahir() {
        return aTanggalLahir;
    }

    /**
     * Each prefix group has its own name, birthplace and birth date fields; setting one group
     * leaves the other two unchanged, and an unset group reads as null.
     */
    private String sNamaPemohon;
    private String sTempatLahir;
    private String sTanggalLahir;
    private String pNamaPemohon;
    private String pTempatLahir;
    private String pTanggalLahir;
    private String aNamaPemohon;
    private String aTempatLahir;
    private String aTanggalLahir;
    /**
     * Nik is declared apart from the block below but behaves the same way: an instance String with
     * no format check.
     */
    private String Nik;

    public String getNik() {
        return Nik;
    }

    public String getNama() {
        return Nama;
    }

    public String getTempat_Tanggal_Lahir() {
        return Tempat_Tanggal_Lahir;
    }

    public String getJenisKelamin() {
        return JenisKelamin;
    }

    public String getGolDarah() {
        return GolDarah;
    }

    public String getAlamat() {
        return Alamat;
    }

    public String getAgama() {
        return Agama;
    }

    public String getStatus_Perkawinan() {
        return Status_Perkawinan;
    }

    public String getPekerjaan() {
        return Pekerjaan;
    }

    public String getKewarganegaraan() {
        return Kewarganegaraan;
    }

    public String getMobileFCLID() {
        return MobileFCLID;
    }

    /**
     * Nama and Tempat_Tanggal_Lahir are independent of the prefixed name and birth fields; setting
     * Nama does not fill sNamaPemohon, pNamaPemohon or aNamaPemohon.
     */
    private String Nama;
    private String Tempat_Tanggal_Lahir;
    private String JenisKelamin;
    private String GolDarah;
    private String Alamat;
    private String Agama;
    private String Status_Perkawinan;
    private String Pekerjaan;
    private String Kewarganegaraan;
    private String MobileFCLID;

    /**
     * Setters only assign, so passing null clears a value, and calls can come in any order because
     * no field depends on another.
     */
    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
    public void setSubParentName(String subparentName) {
        this.subparentName = subparentName;
    }
    public void setsNamaPemohon(String sNamaPemohon) {
        this.sNamaPemohon = sNamaPemohon;
    }

    public void setsTempatLahir(String sTempatLahir) {
        this.sTempatLahir = sTempatLahir;
    }

    public void setsTanggalLahir(String sTanggalLahir) {
        this.sTanggalLahir = sTanggalLahir;
    }

    public void setpNamaPemohon(String pNamaPemohon) {
        this.pNamaPemohon = pNamaPemohon;
    }

    public void setpTempatLahir(String pTempatLahir) {
        this.pTempatLahir = pTempatLahir;
    }

    public void setpTanggalLahir(String pTanggalLahir) {
        this.pTanggalLahir = pTanggalLahir;
    }

    public void setaNamaPemohon(String aNamaPemohon) {
        this.aNamaPemohon = aNamaPemohon;
    }

    public void setaTempatLahir(String aTempatLahir) {
        this.aTempatLahir = aTempatLahir;
    }

    public void setaTanggalLahir(String aTanggalLahir) {
        this.aTanggalLahir = aTanggalLahir;
    }

    public void setNik(String value) {
        this.Nik = value;
    }

    public void setNama(String value) {
        this.Nama = value;
    }

    public void setTempat_Tanggal_Lahir(String value) {
        this.Tempat_Tanggal_Lahir = value;
    }

    public void setJenisKelamin(String value) {
        this.JenisKelamin = value;
    }

    public void setGolDarah(String value) {
        this.GolDarah = value;
    }

    public void setAlamat(String value) {
        this.Alamat = value;
    }

    public void setAgama(String value) {
        this.Agama = value;
    }

    public void setStatus_Perkawinan(String value) {
        this.Status_Perkawinan = value;
    }

    public void setPekerjaan(String value) {
        this.Pekerjaan = value;
    }

    public void setKewarganegaraan(String value) {
        this.Kewarganegaraan = value;
    }

    public void setMobileFCLID(String value) {
        this.MobileFCLID = value;
    }
}

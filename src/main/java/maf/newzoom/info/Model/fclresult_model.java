/*
 * A serializable record of string values held in four parallel groups that share the same nine
 * fields: an unprefixed group and groups whose names start with s, p and a. Every field is
 * private, belongs to the instance and is reached only through a plain getter and setter pair. The
 * class has no logic, validation or defaults, so any field that was never set reads as null.
 * Because every field is an instance String, Java serialization carries all thirty-six values, and
 * each instance keeps its own copy independent of the others.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class fclresult_model implements Serializable {

    /**
     * Unprefixed group. Its nine names are repeated by the three groups below with one lowercase
     * letter in front, so adding a field here means adding it, with its pair of accessors, to each
     * group to keep the groups parallel.
     */
    private String Nik;
    private String Nama;
    private String TempatLahir;
    private String TanggalLahir;
    private String ResultDukcapil;
    private String ResultPefindo;
    private String ResultNIKPemohon;
    private String ResultHPPemohon;
    private String NoHandphone;

    /**
     * s-prefixed group, with the same nine fields in the same order as the unprefixed one; this
     * class never derives these values from the other groups or copies them into another group.
     */
    private String sNik;
    private String sNama;
    private String sTempatLahir;
    private String sTanggalLahir;
    private String sResultDukcapil;
    private String sResultPefindo;
    private String sResultNIKPemohon;
    private String sResultHPPemohon;
    private String sNoHandphone;

    /**
     * p-prefixed group, field for field the same as the others; nothing in this class links a p
     * value to its counterparts, so keeping the groups consistent is left to the caller.
     */
    private String pNik;
    private String pNama;
    private String pTempatLahir;
    private String pTanggalLahir;
    private String pResultDukcapil;
    private String pResultPefindo;
    private String pResultNIKPemohon;
    private String pResultHPPemohon;
    private String pNoHandphone;

    /**
     * a-prefixed group, the last of the four parallel sets of nine fields.
     */
    private String aNik;
    private String aNama;
    private String aTempatLahir;
    private String aTanggalLahir;
    private String aResultDukcapil;
    private String aResultPefindo;
    private String aResultNIKPemohon;
    private String aResultHPPemohon;
    private String aNoHandphone;


    /**
     * Accessors store and return the same String reference with no trimming, checks or conversion,
     * so null, empty and any other text round-trip unchanged; TanggalLahir and NoHandphone are
     * plain text, not parsed values.
     */
    public String getNik() {
        return Nik;
    }

    public String getNama() {
        return Nama;
    }

    public String getTempatLahir() {
        return TempatLahir;
    }

    public String getTanggalLahir() {
        return TanggalLahir;
    }

    public String getResultDukcapil() {
        return ResultDukcapil;
    }

    public String getResultPefindo() {
        return ResultPefindo;
    }

    public String getResultNIKPemohon() {
        return ResultNIKPemohon;
    }

    public String getResultHPPemohon() {
        return ResultHPPemohon;
    }

    public void setNik(String nik) {
        Nik = nik;
    }

    public void setNama(String nama) {
        Nama = nama;
    }

    public void setTempatLahir(String tempatLahir) {
        TempatLahir = tempatLahir;
    }

    public void setTanggalLahir(String tanggalLahir) {
        TanggalLahir = tanggalLahir;
    }

    public void setResultDukcapil(String resultDukcapil) {
        ResultDukcapil = resultDukcapil;
    }

    public void setResultPefindo(String resultPefindo) {
        ResultPefindo = resultPefindo;
    }

    public void setResultNIKPemohon(String resultNIKPemohon) {
        ResultNIKPemohon = resultNIKPemohon;
    }

    public void setResultHPPemohon(String resultHPPemohon) {
        ResultHPPemohon = resultHPPemohon;
    }

    /**
     * NoHandphone's accessors sit apart from the rest of the unprefixed group but read and write
     * the same kind of plain field.
     */
    public String getNoHandphone() {
        return NoHandphone;
    }

    public void setNoHandphone(String noHandphone) {
        NoHandphone = noHandphone;
    }

    /**
     * Accessor names keep the group letter in lowercase right after get or set, as in getsNik, so
     * getNik and getsNik reach different groups and calling the wrong one still compiles.
     */
    public String getsNik() {
        return sNik;
    }

    public String getsNama() {
        return sNama;
    }

    public String getsTempatLahir() {
        return sTempatLahir;
    }

    public String getsTanggalLahir() {
        return sTanggalLahir;
    }

    public String getsResultDukcapil() {
        return sResultDukcapil;
    }

    public String getsResultPefindo() {
        return sResultPefindo;
    }

    public String getsResultNIKPemohon() {
        return sResultNIKPemohon;
    }

    public String getsResultHPPemohon() {
        return sResultHPPemohon;
    }

    public void setsNik(String sNik) {
        this.sNik = sNik;
    }

    public void setsNama(String sNama) {
        this.sNama = sNama;
    }

    public void setsTempatLahir(String sTempatLahir) {
        this.sTempatLahir = sTempatLahir;
    }

    public void setsTanggalLahir(String sTanggalLahir) {
        this.sTanggalLahir = sTanggalLahir;
    }

    public void setsResultDukcapil(String sResultDukcapil) {
        this.sResultDukcapil = sResultDukcapil;
    }

    public void setsResultPefindo(String sResultPefindo) {
        this.sResultPefindo = sResultPefindo;
    }

    public void setsResultNIKPemohon(String sResultNIKPemohon) {
        this.sResultNIKPemohon = sResultNIKPemohon;
    }

    public void setsResultHPPemohon(String sResultHPPemohon) {
        this.sResultHPPemohon = sResultHPPemohon;
    }

    public String getsNoHandphone() {
        return sNoHandphone;
    }

    public void setsNoHandphone(String sNoHandphone) {
        this.sNoHandphone = sNoHandphone;
    }

    /**
     * p-group accessors, with the same shape as the s group; each touches only its own field.
     */
    public String getpNik() {
        return pNik;
    }

    public String getpNama() {
        return pNama;
    }

    public String getpTempatLahir() {
        return pTempatLahir;
    }

    public String getpTanggalLahir() {
        return pTanggalLahir;
    }

    public String getpResultDukcapil() {
        return pResultDukcapil;
    }

    public String getpResultPefindo() {
        return pResultPefindo;
    }

    public String getpResultNIKPemohon() {
        return pResultNIKPemohon;
    }

    public String getpResultHPPemohon() {
        return pResultHPPemohon;
    }

    public void setpNik(String pNik) {
        this.pNik = pNik;
    }

    public void setpNama(String pNama) {
        this.pNama = pNama;
    }

    public void setpTempatLahir(String pTempatLahir) {
        this.pTempatLahir = pTempatLahir;
    }

    public void setpTanggalLahir(String pTanggalLahir) {
        this.pTanggalLahir = pTanggalLahir;
    }

    public void setpResultDukcapil(String pResultDukcapil) {
        this.pResultDukcapil = pResultDukcapil;
    }

    public void setpResultPefindo(String pResultPefindo) {
        this.pResultPefindo = pResultPefindo;
    }

    public void setpResultNIKPemohon(String pResultNIKPemohon) {
        this.pResultNIKPemohon = pResultNIKPemohon;
    }

    public void setpResultHPPemohon(String pResultHPPemohon) {
        this.pResultHPPemohon = pResultHPPemohon;
    }

    public String getpNoHandphone() {
        return pNoHandphone;
    }

    public void setpNoHandphone(String pNoHandphone) {
        this.pNoHandphone = pNoHandphone;
    }

    /**
     * a-group accessors; setting an a field leaves the same-named field in the other three groups
     * unchanged.
     */
    public String getaNik() {
        return aNik;
    }

    public String getaNama() {
        return aNama;
    }

    public String getaTempatLahir() {
        return aTempatLahir;
    }

    public String getaTanggalLahir() {
        return aTanggalLahir;
    }

    public String getaResultDukcapil() {
        return aResultDukcapil;
    }

    public String getaResultPefindo() {
        return aResultPefindo;
    }

    public String getaResultNIKPemohon() {
        return aResultNIKPemohon;
    }

    public String getaResultHPPemohon() {
        return aResultHPPemohon;
    }

    public void setaNik(String aNik) {
        this.aNik = aNik;
    }

    public void setaNama(String aNama) {
        this.aNama = aNama;
    }

    public void setaTempatLahir(String aTempatLahir) {
        this.aTempatLahir = aTempatLahir;
    }

    public void setaTanggalLahir(String aTanggalLahir) {
        this.aTanggalLahir = aTanggalLahir;
    }

    public void setaResultDukcapil(String aResultDukcapil) {
        this.aResultDukcapil = aResultDukcapil;
    }

    public void setaResultPefindo(String aResultPefindo) {
        this.aResultPefindo = aResultPefindo;
    }

    public void setaResultNIKPemohon(String aResultNIKPemohon) {
        this.aResultNIKPemohon = aResultNIKPemohon;
    }

    public void setaResultHPPemohon(String aResultHPPemohon) {
        this.aResultHPPemohon = aResultHPPemohon;
    }

    public String getaNoHandphone() {
        return aNoHandphone;
    }

    public void setaNoHandphone(String aNoHandphone) {
        this.aNoHandphone = aNoHandphone;
    }
}

/*
 * Holds a fixed set of String values for one record, each reached through its own getter and
 * setter pair with no logic between them. Nothing is computed, checked or converted: a getter
 * returns exactly what the matching setter last stored, and a field never set returns null. The
 * fields are per instance, so separate objects keep separate values. The class does not implement
 * Serializable, unlike the other models in this package.
 */
package maf.newzoom.info.Model;

public class AgunanModel {
    /**
     * Fields have package-private access, so other classes in maf.newzoom.info.Model can read and
     * write them directly without the accessors; a rule added to a setter would not cover such
     * direct writes.
     */
    String NoRangkaMesinAsliDanJelas;
    String BpkpSesuaiData;
    String StnkSesuaiDataDanBerlaku;
    String StarterEngkolHidup;
    String StarterElektrikHidup;
    String SuaraHalus;
    String GasDiLepasMesinTidakMati;
    String KnalpotTidakKeluarAsap;
    String PerpindahanGigiLancar;
    String OliTidakBocor;
    String SemuaLampuHidup;
    String SasisLurus;
    String StangSetirLurus;
    String CoverBody;
    /**
     * These fields hold free-form Strings and the class sets no allowed values, so whatever text
     * the caller passes is kept as is, with no trimming or case change.
     */
    String Ban;
    String Velg;
    String Speedometer;
    String ShockBreaker;
    /**
     * Knalpot is a separate field from KnalpotTidakKeluarAsap; writing one leaves the other
     * unchanged.
     */
    String Knalpot;
    String Caliper;
    String PiringCakram;

    public String getNoRangkaMesinAsliDanJelas() {
        return NoRangkaMesinAsliDanJelas;
    }

    /**
     * Setters name their parameter value rather than the field name, so the assignment always
     * reaches the instance field; passing null clears the stored value.
     */
    public void setNoRangkaMesinAsliDanJelas(String value) {
        this.NoRangkaMesinAsliDanJelas = value;
    }

    public String getBpkpSesuaiData() {
        return BpkpSesuaiData;
    }

    public void setBpkpSesuaiData(String value) {
        this.BpkpSesuaiData = value;
    }

    public String getStnkSesuaiDataDanBerlaku() {
        return StnkSesuaiDataDanBerlaku;
    }

    public void setStnkSesuaiDataDanBerlaku(String value) {
        this.StnkSesuaiDataDanBerlaku = value;
    }

    public String getStarterEngkolHidup() {
        return StarterEngkolHidup;
    }

    public void setStarterEngkolHidup(String value) {
        this.StarterEngkolHidup = value;
    }

    public String getStarterElektrikHidup() {
        return StarterElektrikHidup;
    }

    public void setStarterElektrikHidup(String value) {
        this.StarterElektrikHidup = value;
    }

    public String getSuaraHalus() {
        return SuaraHalus;
    }

    public void setSuaraHalus(String value) {
        this.SuaraHalus = value;
    }

    public String getGasDiLepasMesinTidakMati() {
        return GasDiLepasMesinTidakMati;
    }

    public void setGasDiLepasMesinTidakMati(String value) {
        this.GasDiLepasMesinTidakMati = value;
    }

    public String getKnalpotTidakKeluarAsap() {
        return KnalpotTidakKeluarAsap;
    }

    public void setKnalpotTidakKeluarAsap(String value) {
        this.KnalpotTidakKeluarAsap = value;
    }

    public String getPerpindahanGigiLancar() {
        return PerpindahanGigiLancar;
    }

    public void setPerpindahanGigiLancar(String value) {
        this.PerpindahanGigiLancar = value;
    }

    public String getOliTidakBocor() {
        return OliTidakBocor;
    }

    public void setOliTidakBocor(String value) {
        this.OliTidakBocor = value;
    }

    public String getSemuaLampuHidup() {
        return SemuaLampuHidup;
    }

    public void setSemuaLampuHidup(String value) {
        this.SemuaLampuHidup = value;
    }

    public String getSasisLurus() {
        return SasisLurus;
    }

    public void setSasisLurus(String value) {
        this.SasisLurus = value;
    }

    public String getStangSetirLurus() {
        return StangSetirLurus;
    }

    public void setStangSetirLurus(String value) {
        this.StangSetirLurus = value;
    }

    public String getCoverBody() {
        return CoverBody;
    }

    public void setCoverBody(String value) {
        this.CoverBody = value;
    }

    public String getBan() {
        return Ban;
    }

    public void setBan(String value) {
        this.Ban = value;
    }

    public String getVelg() {
        return Velg;
    }

    public void setVelg(String value) {
        this.Velg = value;
    }

    public String getSpeedometer() {
        return Speedometer;
    }

    public void setSpeedometer(String value) {
        this.Speedometer = value;
    }

    public String getShockBreaker() {
        return ShockBreaker;
    }

    public void setShockBreaker(String value) {
        this.ShockBreaker = value;
    }

    public String getKnalpot() {
        return Knalpot;
    }

    public void setKnalpot(String value) {
        this.Knalpot = value;
    }

    public String getCaliper() {
        return Caliper;
    }

    public void setCaliper(String value) {
        this.Caliper = value;
    }

    public String getPiringCakram() {
        return PiringCakram;
    }

    public void setPiringCakram(String value) {
        this.PiringCakram = value;
    }
}

package maf.newzoom.info.Model;

import java.io.Serializable;

/**
 * All five date fields are static, so every instance shows the same history and serialization
 * writes none of it.
 */
public class cashistory_model implements Serializable {
    /**
     * The dates are stored as raw Strings in whatever format the caller passes in; nothing here
     * parses them.
     */
    static String tglzoom;
    static String tglcas;
    static String tglcm;
    static String tglpo;
    static String tglnpp;
    public String getTglzoom() {
        return tglzoom;
    }

    public String getTglcas() {
        return tglcas;
    }

    public String getTglcm() {
        return tglcm;
    }

    public String getTglpo() {
        return tglpo;
    }
    public String getTglnpp() {
        return tglnpp;
    }

    /**
     * Assigning through this still writes the single shared static field.
     */
    public void setTglzoom(String tglzoom) {
        this.tglzoom = tglzoom;
    }

    public void setTglcas(String tglcas) {
        this.tglcas = tglcas;
    }

    public void setTglcm(String tglcm) {
        this.tglcm = tglcm;
    }
    public void setTglpo(String tglpo) {
        this.tglpo = tglpo;
    }
    public void setTglnpp(String tglnpp) {
        this.tglnpp = tglnpp;
    }
}

/*
 * Pure data holder with a getter and setter per field and no logic; because these are instance
 * fields, their values are included when an object is serialized.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

/**
 * The five dates of one CAS history record, one set per instance.
 */
public class cashistory_model implements Serializable {
    /**
     * Stored as Strings with no parsing, so the format is whatever the caller sets; unset fields
     * read as null.
     */
    String tglzoom;
    String tglcas;
    String tglcm;
    String tglpo;
    String tglnpp;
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

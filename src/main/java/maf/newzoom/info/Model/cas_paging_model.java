/*
 * Holds one row of paged CAS data in six private instance fields, each with a plain getter and
 * setter. Unlike cas_model, the values here belong to each object, so separate rows do not
 * overwrite one another.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class cas_paging_model implements Serializable {
    public String getNamafcl() {
        return namafcl;
    }

    public String getNamadealer() {
        return namadealer;
    }

    public String getMerktype() {
        return merktype;
    }

    public String getMobilecasid() {
        return mobilecasid;
    }

    public String getStatuscasmobile() {
        return statuscasmobile;
    }
    public String getCasid() {
        return casid;
    }

    public void setNamafcl(String namafcl) {
        this.namafcl = namafcl;
    }
    public void setNamadealer(String namadealer) {
        this.namadealer = namadealer;
    }
    public void setMerktype(String merktype) {
        this.merktype = merktype;
    }
    public void setMobilecasid(String mobilecasid) {
        this.mobilecasid = mobilecasid;
    }
    public void setStatuscasmobile(String statuscasmobile) {
        this.statuscasmobile = statuscasmobile;
    }
    public void setCasid(String casid) {
        this.casid = casid;
    }

    /**
     * As private instance fields, all six are written by Java serialization and travel with the
     * object; unset ones stay null.
     */
    private String namafcl;
    private String namadealer;
    private String merktype;
    private String mobilecasid;
    private String statuscasmobile;
    private String casid;
}

/*
 * Carries one row of survey list data in instance fields, so unlike survey_model each object keeps
 * its own five Strings. Setters store values unchanged and getters return null for any field never
 * set.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class survey_paging_model implements Serializable
{
    public String getNamasurvey() { return namasurvey; }
    public String getNoteleponsurvey() { return noteleponsurvey; }
    public String getAlamatsurvey() { return alamatsurvey; }
    public String getMobilesurveyid() { return mobilesurveyid; }
    /**
     * ischeckcomplete is a String, not a boolean; no conversion happens here, so callers compare
     * the text themselves.
     */
    public String getIscheckcomplete() { return ischeckcomplete; }

    public void setNamasurvey(String namasurvey) { this.namasurvey = namasurvey; }
    public void setNoteleponsurvey(String noteleponsurvey) { this.noteleponsurvey = noteleponsurvey; }
    public void setAlamatsurvey(String alamatsurvey) { this.alamatsurvey = alamatsurvey; }
    public void setMobilesurveyid(String mobilesurveyid) { this.mobilesurveyid = mobilesurveyid; }
    public void setIscheckcomplete(String ischeckcomplete) { this.ischeckcomplete = ischeckcomplete; }

    private String namasurvey;
    private String noteleponsurvey;
    private String alamatsurvey;
    private String mobilesurveyid;
    private String ischeckcomplete;
}

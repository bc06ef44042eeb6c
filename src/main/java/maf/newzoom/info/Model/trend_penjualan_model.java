/*
 * Holds one month and unit pair per instance, stored as unvalidated Strings that read null until
 * set.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class trend_penjualan_model implements Serializable
{
    private String Month;
    private String Unit;

    public String getMonth() { return Month; }
    public String getUnit() { return Unit; }

    public void setMonth(String Month) { this.Month = Month; }
    public void setUnit(String Unit) { this.Unit = Unit; }
}

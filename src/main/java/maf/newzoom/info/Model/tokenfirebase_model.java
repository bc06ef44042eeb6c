/*
 * Instance accessors that share one static token, so every instance reads the last value set.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class tokenfirebase_model implements Serializable
{
    static String TokenFirebase;

    public String getTokenFirebase() { return TokenFirebase; }

    public void setTokenFirebase(String tokenFirebase ) { TokenFirebase = tokenFirebase; }
}

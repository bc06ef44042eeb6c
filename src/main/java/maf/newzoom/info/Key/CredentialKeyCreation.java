/*
 * Holds an API key string as a public constant for other code.
 */
package maf.newzoom.info.Key;

public class CredentialKeyCreation {

    public static final String API_KEY = "YOUR_API_KEY";
}

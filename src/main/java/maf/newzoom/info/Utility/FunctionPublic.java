package maf.newzoom.info.Utility;

import android.content.Context;
import android.util.Patterns;

import androidx.appcompat.app.AlertDialog;

/**
 * Helpers shared by the forms.
 */
public class FunctionPublic {

    public void AlertDialogInformation(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("Information")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}

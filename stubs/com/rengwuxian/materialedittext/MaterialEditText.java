// Stand-in for MaterialEditText (com.rengwuxian.materialedittext:library), which no reachable
// registry serves. A plain AppCompatEditText: the app only calls inherited EditText members.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        // MaterialEditText's own XML attributes are ignored here.
        super(context, attrs);
    }
}

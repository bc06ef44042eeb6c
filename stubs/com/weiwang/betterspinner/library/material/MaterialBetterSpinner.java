// Stand-in for BetterSpinner's MaterialBetterSpinner under its earlier package com.weiwang; the
// one version served (com.weiwangcn.betterspinner:library-material:1.1.0) has moved it to
// com.weiwangcn and needs the pre-AndroidX support library. A dropdown that cannot be typed into
// and opens its whole list when tapped.
// The app only calls inherited AutoCompleteTextView members.
package com.weiwang.betterspinner.library.material;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class MaterialBetterSpinner extends AppCompatAutoCompleteTextView {

    public MaterialBetterSpinner(Context context) {
        super(context);
        init();
    }

    public MaterialBetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // No soft keyboard; the view stays focusable so focus listeners still fire.
        setInputType(InputType.TYPE_NULL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // A second tap does not close the list here, unlike BetterSpinner, which toggles it.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && getAdapter() != null) {
            showDropDown();
        }
        return handled;
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // Filter on nothing, so the list is never narrowed to the current text.
        super.performFiltering("", keyCode);
    }
}

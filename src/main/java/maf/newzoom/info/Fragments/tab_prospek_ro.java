/*
 * Tab fragment that only inflates fragment_tab_prospek_ro and returns it; it holds no state and
 * loads no data.
 */
package maf.newzoom.info.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import maf.newzoom.info.R;

public class tab_prospek_ro extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_prospek_ro, container, false);
    }

}

/*
 * A dialog with a fixed layout whose only action, the OK button, closes it; it reads no arguments
 * and sets no result.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.R;

/** The birthday greeting. */
public class FragmentParabens extends DialogBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_parabens, container, false);
        v.findViewById(R.id.btnOK).setOnClickListener(view -> dismiss());
        return v;
    }
}

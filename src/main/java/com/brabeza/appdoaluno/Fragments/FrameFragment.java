package com.brabeza.appdoaluno.Fragments;

import android.support.v4.app.Fragment;

/** A part of a screen, shown in one of its frames (NavigationManager.transformarFrame). */
public class FrameFragment extends Fragment {
}

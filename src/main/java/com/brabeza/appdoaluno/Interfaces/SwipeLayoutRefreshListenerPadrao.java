/*
 * Subclasses put the refresh work in onRefreshImplementacao, which onRefresh calls unchanged; the
 * colour is set once in the constructor, on whichever layout is passed in.
 */
package com.brabeza.appdoaluno.Interfaces;

import android.support.v4.widget.SwipeRefreshLayout;

/** A pull-to-refresh listener that gives the layout's spinner the app's colour. */
public abstract class SwipeLayoutRefreshListenerPadrao implements SwipeRefreshLayout.OnRefreshListener {

    public SwipeLayoutRefreshListenerPadrao(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(com.brabeza.appdoaluno.R.color.corPrimaria);
    }

    public abstract void onRefreshImplementacao();

    @Override
    public void onRefresh() {
        // Only forwards, so stopping the spinner is left to the subclass.
        onRefreshImplementacao();
    }
}

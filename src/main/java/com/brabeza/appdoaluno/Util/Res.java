package com.brabeza.appdoaluno.Util;

import android.content.res.Resources;

/** The activities' resources, over the same assets, metrics and configuration as the base ones. */
public class Res extends Resources {
    public Res(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}

package com.brabeza.appdoaluno.Telas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Starts the app again from its launcher, over a cleared task. */
public class AberturaActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}

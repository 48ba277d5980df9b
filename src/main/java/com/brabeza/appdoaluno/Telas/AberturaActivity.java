/*
 * Shows the tutorial as a swipeable pager, one page per layout in PAGINAS. The "Começar" button
 * relaunches the app's launcher activity in a fresh task and closes this screen.
 */
package com.brabeza.appdoaluno.Telas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.brabeza.appdoaluno.Fragments.FrameSimples;
import com.brabeza.appdoaluno.R;

/** Shows the tutorial's pages; "Começar" starts the app again from its launcher, over a cleared task. */
public class AberturaActivity extends AppCompatActivity {
    /**
     * Four pages, so getCount returns 4 and positions run from 0 to 3.
     */
    private static final int[] PAGINAS = {R.layout.fragment_tutorial_pagina2, R.layout.fragment_tutorial_pagina3,
            R.layout.fragment_tutorial_pagina4, R.layout.fragment_tutorial_pagina5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_abertura);
        ((ViewPager) findViewById(R.id.vpTutorial)).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page is a FrameSimples built with one layout id; for example, position 0
                // gets fragment_tutorial_pagina2.
                return Fragment.instantiate(AberturaActivity.this, FrameSimples.class.getName(), FrameSimples.getBundle(PAGINAS[position]));
            }

            @Override
            public int getCount() {
                return PAGINAS.length;
            }
        });
        findViewById(R.id.btnComecar).setOnClickListener(v -> {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // CLEAR_TASK with NEW_TASK clears the current task, so back can't return to the
            // tutorial.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // finish ends this screen too, in case it is still on the stack.
            finish();
        });
    }
}

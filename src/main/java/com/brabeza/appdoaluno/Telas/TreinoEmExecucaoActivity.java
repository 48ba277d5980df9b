package com.brabeza.appdoaluno.Telas;

import android.support.v7.app.AppCompatActivity;

/**
 * The workout being done. So far the code only names it: it is the class of the
 * "ofuscarTopoNaFicha" update that the photo screens post.
 */
public class TreinoEmExecucaoActivity extends AppCompatActivity {
}

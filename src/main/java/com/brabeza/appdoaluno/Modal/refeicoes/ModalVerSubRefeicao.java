package com.brabeza.appdoaluno.Modal.refeicoes;

import android.os.Bundle;

/** An option of the meal of that code, over the meal's modal. */
public class ModalVerSubRefeicao extends ModalVerRefeicao {

    public static Bundle getBundle(boolean substituir, Long codigoRefeicao) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SUBSTITUIR, substituir);
        return bundle;
    }
}

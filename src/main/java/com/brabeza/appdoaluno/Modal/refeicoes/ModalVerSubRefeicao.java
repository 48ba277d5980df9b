package com.brabeza.appdoaluno.Modal.refeicoes;

import android.os.Bundle;

/** Another option of a meal (the one of codigoRefeicao), over that meal's modal. */
public class ModalVerSubRefeicao extends ModalVerRefeicao {

    public static Bundle getBundle(boolean substituir, Long codigoRefeicao) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SUBSTITUIR, substituir);
        bundle.putLong("CODIGO_REFEICAO", codigoRefeicao);
        return bundle;
    }
}

package com.brabeza.appdoaluno.Enum;

import android.graphics.Color;

/** The IMC (body mass index) classes, each up to its upper limit, with the colour that shows it. */
public enum ClassificacaoIMC {
    ABAIXO_DO_PESO(18.5, Color.rgb(0x42, 0xA5, 0xF5)),
    PESO_NORMAL(25, Color.rgb(0x66, 0xBB, 0x6A)),
    SOBREPESO(30, Color.rgb(0xFF, 0xCA, 0x28)),
    OBESIDADE(Double.MAX_VALUE, Color.rgb(0xEF, 0x53, 0x50));

    private final double limite;
    private final int cor;

    ClassificacaoIMC(double limite, int cor) {
        this.limite = limite;
        this.cor = cor;
    }

    public static int getCor(Double imc) {
        for (ClassificacaoIMC classe : values()) {
            if (imc < classe.limite) {
                return classe.cor;
            }
        }
        return OBESIDADE.cor;
    }
}

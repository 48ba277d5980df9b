/*
 * Maps each activity kind to its NavegacaoActivity subclass. NavigationManager builds intents from
 * getClasse(), and FragmentsDoSistemaEnum names one of these constants as each screen's host.
 */
package com.brabeza.appdoaluno.Navegacao;

import com.brabeza.appdoaluno.Telas.AssinaturaActivity;
import com.brabeza.appdoaluno.Telas.LoginActivity;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;
import com.brabeza.appdoaluno.Telas.SairActivity;
import com.brabeza.appdoaluno.Telas.SplashActivity;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.Telas.TreinoEmExecucaoActivity;

/** The app's activities, each with its class. */
public enum ActivitiesDoSistemaEnum {
    LOGIN(LoginActivity.class),
    SPLASH(SplashActivity.class),
    SAIR(SairActivity.class),
    TABNORODAPE(TabNoRodapeActivity.class),
    ASSINATURA(AssinaturaActivity.class),
    TREINOEMEXECUCAO(TreinoEmExecucaoActivity.class);

    /**
     * The bounded type allows only NavegacaoActivity subclasses as entries, so every activity
     * opened through this enum has the navigation base.
     */
    private final Class<? extends NavegacaoActivity> classe;

    ActivitiesDoSistemaEnum(Class<? extends NavegacaoActivity> classe) {
        this.classe = classe;
    }

    public Class<? extends NavegacaoActivity> getClasse() {
        return classe;
    }
}

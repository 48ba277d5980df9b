package com.brabeza.appdoaluno.Controladores;

import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Entidades.Ficha;
import com.brabeza.appdoaluno.Entidades.FichaDao;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;

import javax.inject.Inject;

/** The sheet in execution: the one the member opened last, and the time counted on it. */
public class ControladorTreinoAtual {
    @Inject AppDoAlunoApplication application;
    @Inject Configuracao configuracao;

    private Ficha fichaEmExecucao;
    private boolean jaIniciado;

    /**
     * Makes the sheet the one in execution. A different sheet whose time is already counting is
     * kept (false) unless forcar.
     */
    public boolean iniciarTreino(Ficha ficha, boolean forcar) {
        if (!forcar && getTempoAtualTotal() > 0 && !fichaEmExecucao.getCod().equals(ficha.getCod())) {
            return false;
        }
        fichaEmExecucao = ficha;
        jaIniciado = true;
        return true;
    }

    public Ficha getFichaEmExecucao() {
        return fichaEmExecucao;
    }

    public boolean getJaIniciado() {
        return jaIniciado;
    }

    /** The seconds counted on the sheet in execution (0 with none). */
    public int getTempoAtualTotal() {
        return jaIniciado && fichaEmExecucao != null ? fichaEmExecucao.getTempoTotal() : 0;
    }

    /** Takes up again the stored sheet whose code FICHAEXE keeps, as begun. */
    public void recuperarTreinoExecucao(NavegacaoActivity activity) {
        fichaEmExecucao = application.getDaoSession().getFichaDao().queryBuilder()
                .where(FichaDao.Properties.Cod.eq(Long.valueOf(configuracao.get(ConfigObjetosTemp.FICHAEXE)))).limit(1).unique();
        jaIniciado = fichaEmExecucao != null;
    }
}

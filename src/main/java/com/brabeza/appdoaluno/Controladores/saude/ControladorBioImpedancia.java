/*
 * Connects to a bio-impedance scale and turns each of its callbacks into a sticky
 * MensgemBioImpedancia on the default EventBus: connected, failed to connect, a weight read, or
 * disconnected. A weight is posted with a body-mass index when the member's profile gives a
 * positive height in cm.
 */
package com.brabeza.appdoaluno.Controladores.saude;

import com.brabeza.appdoaluno.Entidades.saude.UserProfileBalanca;
import com.brabeza.appdoaluno.Enum.saude.TipoMensagemBalanca;
import com.brabeza.appdoaluno.Eventos.saude.MensgemBioImpedancia;

import org.greenrobot.eventbus.EventBus;

import balanca.Balanca;

/** The bio-impedance scale: what it does reaches the screens as sticky MensgemBioImpedancia. */
public class ControladorBioImpedancia {

    /** Connects to the scale given, or to the one in range when null, for the member's profile. */
    public void ligarBalanca(Balanca balanca, final UserProfileBalanca perfil) {
        // Clears the previous session's sticky message first, so a screen subscribing now sees no
        // old state or result before this connection reports.
        EventBus.getDefault().removeStickyEvent(MensgemBioImpedancia.class);
        (balanca == null ? Balanca.getInstance() : balanca).ligar(new Balanca.Callback() {
            @Override
            public void ligou() {
                avisar(TipoMensagemBalanca.LIGADA_COM_SUCESSO, null, null);
            }

            @Override
            public void falhou() {
                avisar(TipoMensagemBalanca.FALHA_AO_LIGAR, null, null);
            }

            @Override
            public void mediu(double peso) {
                Double imc = null;
                // Height is taken as cm: 175 becomes 1.75 m, and 70 kg gives 70 / 3.0625 ≈ 22.9.
                // With no profile, or a height of zero or less, the index stays null.
                if (perfil != null && perfil.getAltura() != null && perfil.getAltura() > 0) {
                    double metros = perfil.getAltura() / 100.0;
                    imc = peso / (metros * metros);
                }
                avisar(TipoMensagemBalanca.RESULTADO_BALANCA, peso, imc);
            }

            @Override
            public void desconectou() {
                avisar(TipoMensagemBalanca.SEM_CONEXAO, null, null);
            }
        });
    }

    private void avisar(TipoMensagemBalanca tipo, Double peso, Double imc) {
        EventBus.getDefault().postSticky(new MensgemBioImpedancia(tipo, peso, imc));
    }
}

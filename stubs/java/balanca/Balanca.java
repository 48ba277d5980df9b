/*
 * Stand-in for the bio-impedance scale, a Bluetooth device that can't be had. It holds one scale
 * that a run puts in range (setEmAlcance) and the weight of whoever steps on it (subir). ligar
 * connects to the scale in range, or fails at once; a connected scale measures who steps on it,
 * and reports a drop when it leaves the range. The connection's answer comes later on the main
 * thread, as a Bluetooth device's does; the rest answers on the caller's thread.
 */
package balanca;

import android.os.Handler;
import android.os.Looper;

public class Balanca {
	public interface Callback {
		void ligou();

		void falhou();

		void mediu(double peso);

		void desconectou();
	}

	private static Balanca instancia;

	private boolean emAlcance;
	private Callback conectada;

	public static synchronized Balanca getInstance() {
		if (instancia == null) {
			instancia = new Balanca();
		}
		return instancia;
	}

	/** Puts the scale in range, or takes it away (a connected scale then drops). */
	public void setEmAlcance(boolean emAlcance) {
		this.emAlcance = emAlcance;
		if (!emAlcance && conectada != null) {
			Callback callback = conectada;
			conectada = null;
			callback.desconectou();
		}
	}

	/** Someone of that weight (kg) steps on the scale: a connected scale measures it. */
	public void subir(double peso) {
		if (conectada != null) {
			conectada.mediu(peso);
		}
	}

	public void ligar(final Callback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (emAlcance) {
					conectada = callback;
					callback.ligou();
				} else {
					callback.falhou();
				}
			}
		});
	}
}

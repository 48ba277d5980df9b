package com.brabeza.appdoaluno.Interfaces;

/** Told when a dialog opens and closes (with its result), and of what it says to its screen. */
public interface DialogFragmentListener<T> {
    void onFechouDialogFragment(T data);

    void onComunicacaoComTela(Object data);

    void onAbriuDialogFragment();
}

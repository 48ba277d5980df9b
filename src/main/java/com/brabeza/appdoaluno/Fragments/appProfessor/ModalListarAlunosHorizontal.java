package com.brabeza.appdoaluno.Fragments.appProfessor;

import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;

/** The search screen keeps one; nothing opens it. */
public class ModalListarAlunosHorizontal extends DialogBaseFragment {
}

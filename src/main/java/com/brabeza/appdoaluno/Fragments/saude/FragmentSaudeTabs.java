/*
 * Health tab container holding the sleep, heart and steps screens in that order, with steps marked
 * as the main tab.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import com.brabeza.appdoaluno.Fragments.FragmentTabs;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;

import java.util.ArrayList;
import java.util.List;

public class FragmentSaudeTabs extends FragmentTabs {
    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.BIOMONITOR;
    }

    @Override
    protected List<FragmentsDoSistemaEnum> getListaTabs() {
        return new ArrayList<FragmentsDoSistemaEnum>() {{
            add(FragmentsDoSistemaEnum.SONO);
            add(FragmentsDoSistemaEnum.CORACAO);
            add(FragmentsDoSistemaEnum.PASSOS);
        }};
    }

    @Override
    protected int getIndexTabPrincipal() {
        // Index into getListaTabs: 0 is SONO, 1 CORACAO, 2 PASSOS.
        return 2;
    }
}

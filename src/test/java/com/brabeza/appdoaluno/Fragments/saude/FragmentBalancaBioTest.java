/*
 * Robolectric tests of the scale flow, a wizard in a ViewPager. Before each test, the member on
 * the fake server gets today's birthday, the device keeps an assessment of 1.72 m, the scale is
 * out of range, and the first page has been passed. The helpers read views from the current page
 * and wait for its list to fill. The tests cover data, recommendations, measurement and result;
 * two measurements one after the other; and a scale that does not turn on.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.brabeza.appdoaluno.Adapter.saude.AdapterInfoPessoal;
import com.brabeza.appdoaluno.Enum.saude.PassosConfigAvalBalanca;
import com.brabeza.appdoaluno.Enum.saude.TipoMensagemBalanca;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import balanca.Balanca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FragmentBalancaBioTest extends TesteComServidor {
    private static final int ANO = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * ANO % 4 == 0 gives 35, otherwise 32 plus the remainder. For a year with remainder 2, IDADE
     * is 34 and the birth year ANO - 34 has remainder 0. For remainder 0, the birth year ANO - 35
     * has remainder 1.
     */
    private static final int IDADE = ANO % 4 == 0 ? 35 : 32 + ANO % 4;
    private TabNoRodapeActivity activity;
    private ViewPager paginas;

    @Before
    public void abrirBalanca() {
        // Out of range by default; tests that measure switch the scale into range first.
        Balanca.getInstance().setEmAlcance(false);
        // the member's birthday is today, in a year leap where this one is not, or the other way
        servidor.dados().getAsJsonArray("clientes").get(0).getAsJsonObject().addProperty("dataNascimento",
                new SimpleDateFormat("dd/MM/").format(new Date()) + (ANO - IDADE));
        // the member's data from the server, and an assessment of 1.72 m kept on the device
        carregarDadosDoCliente();
        // Two stored heights; the data page shows 172 cm, which is the first entry.
        app.getSharedPreferences("AvaliacaoFisica", Context.MODE_PRIVATE).edit()
                .putString("AvaliacaoFisica", "[{\"altura\": 1.72}, {\"altura\": 1.70}]").apply();

        Intent intent = new Intent(app, TabNoRodapeActivity.class).putExtra(NavegacaoActivity.EXTRA_FRAGMENTABRIR, FragmentsDoSistemaEnum.BALANCA);
        activity = Robolectric.buildActivity(TabNoRodapeActivity.class, intent).setup().get();
        rodar();
        paginas = activity.findViewById(R.id.vpConfigRefeicoes);
        // Passes the first page, so each test starts on page 1.
        clicar(R.id.btProsseguir);
    }

    private View pagina() {
        // Asks the adapter for the fragment at the current position and returns its view, so each
        // lookup follows the pager as pages change.
        return ((Fragment) paginas.getAdapter().instantiateItem(paginas, paginas.getCurrentItem())).getView();
    }

    /**
     * Looks the id up in the current page only; btProsseguir is clicked on several pages, and a
     * search of the whole activity could reach another page's button.
     */
    private void clicar(int id) {
        pagina().findViewById(id).performClick();
        rodar();
    }

    private RecyclerView lista(int itens) {
        // Waits for the exact item count and for the last row to be bound, so every index from 0
        // to itens - 1 can be read.
        esperar(() -> {
            RecyclerView lista = pagina().findViewById(R.id.rvLista);
            return lista.getAdapter().getItemCount() == itens && lista.findViewHolderForAdapterPosition(itens - 1) != null;
        });
        return pagina().findViewById(R.id.rvLista);
    }

    /**
     * Goes from page 1 through page 3. It checks the height, age and sex shown, types the given
     * height, then passes the four-item recommendations page.
     */
    private void aosDadosPessoaisMedir(String altura) {
        assertEquals(1, paginas.getCurrentItem());
        RecyclerView dados = lista(3);
        assertEquals("172 cm", texto(dados, 0, R.id.edtDescricao));
        assertEquals(IDADE + " anos", texto(dados, 1, R.id.edtDescricao));
        assertEquals("Feminino", ((Spinner) noItem(dados, 2, R.id.spSexo)).getSelectedItem());
        ((EditText) noItem(dados, 0, R.id.edtDescricao)).setText(altura);
        clicar(R.id.btProsseguir);

        assertEquals(2, paginas.getCurrentItem());
        lista(4);
        assertTrue(pagina().findViewById(R.id.btProsseguir).isEnabled());
        clicar(R.id.btProsseguir);
        assertEquals(3, paginas.getCurrentItem());
    }

    @Test
    public void dadosRecomendacoesMedicaoEResultado() {
        Balanca.getInstance().setEmAlcance(true);
        // a row that showed the age, then the sex, drawn again as the height: its field shows and takes the height alone
        RecyclerView.Adapter dados = lista(3).getAdapter();
        // One holder is bound to rows 1, 2 and 0 in turn, as a recycled row would be.
        RecyclerView.ViewHolder linha = dados.createViewHolder(lista(3), 0);
        for (int posicao : new int[]{1, 2, 0}) {
            dados.bindViewHolder(linha, posicao);
        }
        EditText altura = linha.itemView.findViewById(R.id.edtDescricao);
        assertEquals(View.VISIBLE, altura.getVisibility());
        altura.setText("180");
        // After typing 180, the profile's age is still IDADE.
        assertEquals(IDADE, (int) ((AdapterInfoPessoal) dados).getmUserProfileBalanca().getIdade());
        // the recommendations can send the member back to the data
        clicar(R.id.btProsseguir);
        ((FramePassoAvalBalanca) paginas.getAdapter().instantiateItem(paginas, 2)).mCallback.prosseguirParaProximo(PassosConfigAvalBalanca.RECOMENDACOES, TipoMensagemBalanca.FALHA_AO_LIGAR);
        // The helper first asserts page 1, so this also checks that the callback moved the pager
        // back to the data.
        aosDadosPessoaisMedir("180");
        assertEquals(activity.getString(R.string.suba_na_balanca), texto(pagina().findViewById(R.id.tvMensagem)));

        // A reading of 81 kg. With the 180 cm typed, the BMI is 81 / 1.8² = 25.0.
        Balanca.getInstance().subir(81);
        rodar();
        assertEquals(4, paginas.getCurrentItem());
        assertEquals(String.format("Peso: %.1f kg\nIMC: %.1f", 81.0, 25.0), texto(pagina().findViewById(R.id.tvMensagem)));
        // The birthday icon shows because @Before made today the member's birthday.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iconAniversarioFundo).getVisibility());

        activity.findViewById(R.id.ivFechar).performClick();
        // The scale screen was the activity's only screen here, so closing it finishes the
        // activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void medirFecharEMedirDeNovo() {
        Balanca.getInstance().setEmAlcance(true);
        // Opening the feed first lets the scale screen be opened twice within one activity.
        activity = abrirFeed();
        for (int peso : new int[]{81, 70}) {
            activity.navigationManager.abrirTela(activity, FragmentsDoSistemaEnum.BALANCA, null, false, true);
            rodar();
            // The pager is looked up again each round because each opening builds new views.
            paginas = activity.findViewById(R.id.vpConfigRefeicoes);
            clicar(R.id.btProsseguir);
            aosDadosPessoaisMedir("180");
            Balanca.getInstance().subir(peso);
            rodar();
            // The second round shows 70 kg, so the first reading is not kept after the screen
            // closes.
            assertTrue(texto(pagina().findViewById(R.id.tvMensagem)).startsWith(String.format("Peso: %.1f kg", (double) peso)));
            activity.findViewById(R.id.ivFechar).performClick();
            rodar();
        }
    }

    @Test
    public void balancaQueNaoLigaMostraAFalhaNaMedicao() {
        // The scale is left out of range from @Before, so the measuring page shows the failure
        // message.
        aosDadosPessoaisMedir("172");
        assertEquals(activity.getString(R.string.falha_ligar_balanca), texto(pagina().findViewById(R.id.tvMensagem)));
    }
}

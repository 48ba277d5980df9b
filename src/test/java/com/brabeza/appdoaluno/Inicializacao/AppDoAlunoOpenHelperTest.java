/*
 * Tests the app's open helper on stores left at older schema versions. Each case builds a store
 * with today's tables and one row in each table. It then runs SQL that undoes later changes,
 * stamps the old version and reopens the store through the helper. Finally it checks the version
 * reached, which columns exist and which tables kept their row. A count of 0 marks a table that
 * was dropped and rebuilt, and a count of 1 marks one that was kept.
 */
package com.brabeza.appdoaluno.Inicializacao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brabeza.appdoaluno.Entidades.DaoMaster;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppDoAlunoOpenHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Leaves a store at the version given: today's tables with a row each, then the SQL that takes
	 * them back to that version's shape. Then the app opens it, as it does on start.
	 */
	private SQLiteDatabase abrirBancoDaVersao(int versao, String... sqlDaVersao) {
		// Each version gets its own file name, so the stores opened by one test don't overwrite
		// each other.
		String nome = "versao" + versao;
		SQLiteDatabase antigo = context.openOrCreateDatabase(nome, Context.MODE_PRIVATE, null);
		// With false, createAllTables issues plain CREATE TABLE with no IF NOT EXISTS, so it fails
		// if the file already holds these tables.
		DaoMaster.createAllTables(new DaoMaster(antigo).getDatabase(), false);
		for (String tabela : tabelas()) {
			// Only _id is given, so every other column must accept null or have a default; the
			// single row per table is what later counts tell 1 (kept) from 0 (rebuilt) by.
			antigo.execSQL("INSERT INTO " + tabela + " (_id) VALUES (1)");
		}
		for (String sql : sqlDaVersao) {
			antigo.execSQL(sql);
		}
		// The old number is stamped and the file closed before the helper opens it, so the helper
		// sees that number and runs its upgrade or downgrade when opening.
		antigo.setVersion(versao);
		antigo.close();
		return (SQLiteDatabase) new AppDoAlunoOpenHelper(context, nome).getWritableDb().getRawDatabase();
	}

	/**
	 * Table names come from the generated DAOs, read through a throwaway in-memory database that
	 * is closed at once, so the list follows the entities without touching any file on disk.
	 */
	private List<String> tabelas() {
		List<String> tabelas = new ArrayList<>();
		SQLiteDatabase memoria = SQLiteDatabase.create(null);
		for (AbstractDao<?, ?> dao : new DaoMaster(memoria).newSession().getAllDaos()) {
			tabelas.add(dao.getTablename());
		}
		memoria.close();
		return tabelas;
	}

	private static int linhas(SQLiteDatabase db, String tabela) {
		// COUNT(*) always yields exactly one row, so moveToFirst needs no check.
		try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + tabela, null)) {
			c.moveToFirst();
			return c.getInt(0);
		}
	}

	private static boolean temColuna(SQLiteDatabase db, String tabela, String coluna) {
		try (Cursor c = db.rawQuery("PRAGMA table_info(" + tabela + ")", null)) {
			while (c.moveToNext()) {
				if (coluna.equals(c.getString(c.getColumnIndex("name")))) {
					return true;
				}
			}
			return false;
		}
	}

	@Test
	public void atualizaAte32PelosPassosDaVersaoDoBanco() {
		// 12: adds the member's profile column, then every later step rebuilds every table
		SQLiteDatabase v12 = abrirBancoDaVersao(12, "ALTER TABLE CLIENTE DROP COLUMN PERFIL_USUARIO",
				"ALTER TABLE RECORD_ATIVIDADE_CROSSFIT DROP COLUMN VALOR2");
		// A store stamped 12 ends at 32, with the column dropped above present again and 0 rows
		// everywhere.
		assertEquals(32, v12.getVersion());
		assertTrue(temColuna(v12, "CLIENTE", "PERFIL_USUARIO"));
		for (String tabela : tabelas()) {
			assertEquals(tabela, 0, linhas(v12, tabela));
		}

		// 16: adds the second value of the records
		SQLiteDatabase v16 = abrirBancoDaVersao(16, "ALTER TABLE RECORD_ATIVIDADE_CROSSFIT DROP COLUMN VALOR2");
		assertTrue(temColuna(v16, "RECORD_ATIVIDADE_CROSSFIT", "VALOR2"));

		// 26: the workout tables are rebuilt, the tables of 27 to 31 made, the others kept
		SQLiteDatabase v26 = abrirBancoDaVersao(26, "DROP TABLE OBSERVACAO_ALUNO", "DROP TABLE AULA",
				"DROP TABLE AULA_ALUNO", "DROP TABLE CLIENTE_ALUNO_PROFESSOR", "DROP TABLE FICHA_CONCLUIR");
		// ATIVIDADE and AJUSTE at 0 were rebuilt; FICHA_CONCLUIR was dropped above, so 0 means it
		// was created anew; CLIENTE and FEED keep their row at 1.
		assertEquals(0, linhas(v26, "ATIVIDADE"));
		assertEquals(0, linhas(v26, "AJUSTE"));
		assertEquals(0, linhas(v26, "FICHA_CONCLUIR"));
		assertEquals(1, linhas(v26, "CLIENTE"));
		assertEquals(1, linhas(v26, "FEED"));

		// 31: only the last step runs
		SQLiteDatabase v31 = abrirBancoDaVersao(31);
		// From 31, FICHA_CONCLUIR is still emptied, while CLIENTE_ALUNO_PROFESSOR and ATIVIDADE
		// keep their row, unlike in the run from 26.
		assertEquals(0, linhas(v31, "FICHA_CONCLUIR"));
		assertEquals(1, linhas(v31, "CLIENTE_ALUNO_PROFESSOR"));
		assertEquals(1, linhas(v31, "ATIVIDADE"));
	}

	@Test
	public void voltarDeVersaoRecriaTodasAsTabelas() {
		// A stamp of 40 is above 32, so opening takes the downgrade path: the version comes back
		// to 32 and every table is left empty.
		SQLiteDatabase db = abrirBancoDaVersao(40);
		assertEquals(32, db.getVersion());
		for (String tabela : tabelas()) {
			assertEquals(tabela, 0, linhas(db, tabela));
		}
	}
}

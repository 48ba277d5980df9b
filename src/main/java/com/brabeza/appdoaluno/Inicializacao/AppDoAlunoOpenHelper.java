/*
 * Supplies the schema migrations for the greenDAO database that the application opens. onUpgrade
 * enters a fall-through switch at the stored version and runs every later step up to case 31. Most
 * steps drop and recreate whole tables, which empties them, and two steps add a column with ALTER
 * TABLE. onDowngrade does no migration: it drops every table and builds the current schema again,
 * so any downgrade loses all stored rows.
 */
package com.brabeza.appdoaluno.Inicializacao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brabeza.appdoaluno.Entidades.AjusteDao;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_profDao;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ObservacaoAlunoDao;
import com.brabeza.appdoaluno.Entidades.AtividadeCrossfitDao;
import com.brabeza.appdoaluno.Entidades.AtividadeDao;
import com.brabeza.appdoaluno.Entidades.AtividadeFichaDao;
import com.brabeza.appdoaluno.Entidades.AulaAlunoDao;
import com.brabeza.appdoaluno.Entidades.AulaDao;
import com.brabeza.appdoaluno.Entidades.ClienteAlunoProfessorDao;
import com.brabeza.appdoaluno.Entidades.ClienteDao;
import com.brabeza.appdoaluno.Entidades.ContratoDao;
import com.brabeza.appdoaluno.Entidades.DaoMaster;
import com.brabeza.appdoaluno.Entidades.FeedDao;
import com.brabeza.appdoaluno.Entidades.FichaConcluirDao;
import com.brabeza.appdoaluno.Entidades.FichaDao;
import com.brabeza.appdoaluno.Entidades.ProgramaDao;
import com.brabeza.appdoaluno.Entidades.RecordAtividadeCrossfitDao;
import com.brabeza.appdoaluno.Entidades.SerieDao;

import org.greenrobot.greendao.database.Database;

public class AppDoAlunoOpenHelper extends DaoMaster.OpenHelper {

        /**
         * Both constructors pass straight to DaoMaster.OpenHelper, which supplies the schema
         * version; the second one also takes a cursor factory.
         */
        public AppDoAlunoOpenHelper(Context context, String name) {
                super(context, name);
        }

        public AppDoAlunoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
                super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
                // newVersion is only logged. The switch keys on oldVersion alone, so whatever the
                // target version, the chain runs down to case 31 and stops at its break.
                Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");

                // cases fall through so every migration step from oldVersion onward is applied
                switch(oldVersion)
                {
                        // Versions 1 to 11 have no step of their own and share case 12's work. For
                        // example, a store at version 5 first adds the Cliente column, then falls
                        // through every case down to 31, including the full rebuilds in cases 19
                        // and 20.
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                                // Throws, aborting the upgrade, if CLIENTE is missing or already
                                // has this column. Stores at 12 or below also reach case 19, where
                                // Cliente is dropped and recreated.
                                db.execSQL("ALTER TABLE CLIENTE ADD COLUMN " + ClienteDao.Properties.PerfilUsuario.columnName);
                        case 13:
                                // The true flag makes the drop use IF EXISTS and the create IF NOT
                                // EXISTS, so a missing or already present table does not abort the
                                // upgrade. Tables are dropped from Serie up to Programa and
                                // created from Programa down.
                                SerieDao.dropTable(db, true);
                                AjusteDao.dropTable(db, true);
                                AtividadeFichaDao.dropTable(db, true);
                                AtividadeDao.dropTable(db, true);
                                FichaDao.dropTable(db, true);
                                ProgramaDao.dropTable(db, true);
                                ProgramaDao.createTable(db, true);
                                FichaDao.createTable(db, true);
                                AtividadeDao.createTable(db, true);
                                AtividadeFichaDao.createTable(db, true);
                                SerieDao.createTable(db, true);
                                AjusteDao.createTable(db, true);
                        case 14:
                                ContratoDao.dropTable(db, true);
                                ContratoDao.createTable(db, true);
                        case 15:
                                AtividadeCrossfitDao.dropTable(db, true);
                                AtividadeCrossfitDao.createTable(db, true);
                        case 16:
                                // Needs RECORD_ATIVIDADE_CROSSFIT to exist and not yet have this
                                // column; otherwise execSQL throws and the rest of the chain is
                                // not applied.
                                db.execSQL("ALTER TABLE RECORD_ATIVIDADE_CROSSFIT ADD COLUMN " + RecordAtividadeCrossfitDao.Properties.Valor2.columnName);
                        case 17:
                                FeedDao.dropTable(db, true);
                                FeedDao.createTable(db, true);
                        case 18:
                                AtividadeDao.dropTable(db, true);
                                AtividadeDao.createTable(db, true);
                        case 19:
                                // Cliente is rebuilt only in this case, so any store at 19 or
                                // below loses its Cliente rows, while stores at 20 and above keep
                                // them.
                                AtividadeDao.dropTable(db, true);
                                AtividadeDao.createTable(db, true);
                                ClienteDao.dropTable(db, true);
                                ClienteDao.createTable(db, true);
                                SerieDao.dropTable(db, true);
                                AjusteDao.dropTable(db, true);
                                AtividadeFichaDao.dropTable(db, true);
                                AtividadeDao.dropTable(db, true);
                                FichaDao.dropTable(db, true);
                                ProgramaDao.dropTable(db, true);
                                ProgramaDao.createTable(db, true);
                                FichaDao.createTable(db, true);
                                AtividadeDao.createTable(db, true);
                                AtividadeFichaDao.createTable(db, true);
                                SerieDao.createTable(db, true);
                                AjusteDao.createTable(db, true);
                                ContratoDao.dropTable(db, true);
                                ContratoDao.createTable(db, true);
                                AtividadeCrossfitDao.dropTable(db, true);
                                AtividadeCrossfitDao.createTable(db, true);
                                // RecordAtividadeCrossfit is recreated from its current DAO
                                // definition here and again in case 20; no later case touches it,
                                // so stores at 21 or above keep its rows.
                                RecordAtividadeCrossfitDao.dropTable(db, true);
                                RecordAtividadeCrossfitDao.createTable(db, true);
                                FeedDao.dropTable(db, true);
                                FeedDao.createTable(db, true);
                                AtividadeDao.dropTable(db, true);
                                AtividadeDao.createTable(db, true);
                        // The rebuild of case 19 without Cliente. A store at 19 or earlier runs it
                        // twice, and each pass starts from empty tables.
                        case 20:
                                AtividadeDao.dropTable(db, true);
                                AtividadeDao.createTable(db, true);
                                SerieDao.dropTable(db, true);
                                AjusteDao.dropTable(db, true);
                                AtividadeFichaDao.dropTable(db, true);
                                AtividadeDao.dropTable(db, true);
                                FichaDao.dropTable(db, true);
                                ProgramaDao.dropTable(db, true);
                                ProgramaDao.createTable(db, true);
                                FichaDao.createTable(db, true);
                                AtividadeDao.createTable(db, true);
                                AtividadeFichaDao.createTable(db, true);
                                SerieDao.createTable(db, true);
                                AjusteDao.createTable(db, true);
                                ContratoDao.dropTable(db, true);
                                ContratoDao.createTable(db, true);
                                AtividadeCrossfitDao.dropTable(db, true);
                                AtividadeCrossfitDao.createTable(db, true);
                                RecordAtividadeCrossfitDao.dropTable(db, true);
                                RecordAtividadeCrossfitDao.createTable(db, true);
                                FeedDao.dropTable(db, true);
                                FeedDao.createTable(db, true);
                                AtividadeDao.dropTable(db, true);
                                AtividadeDao.createTable(db, true);
                        case 21:
                                // Contrato is also rebuilt in cases 14, 19 and 20, so any store at
                                // 21 or below ends the upgrade with an empty Contrato table.
                                ContratoDao.dropTable(db, true);
                                ContratoDao.createTable(db, true);
                        case 22:
                                // Aluno_prof is rebuilt in both case 22 and case 23, so stores at
                                // 23 or below end with it empty.
                                Aluno_profDao.dropTable(db, true);
                                Aluno_profDao.createTable(db, true);
                        case 23:
                                Aluno_profDao.dropTable(db, true);
                                Aluno_profDao.createTable(db, true);
                        case 24:
                                // Feed is not touched by any later case, so stores at 24 or below
                                // lose their Feed rows here and stores above 24 keep them.
                                FeedDao.dropTable(db, true);
                                FeedDao.createTable(db, true);
                        case 26:
                                // This case rebuilds the training tables once more. Unlike cases
                                // 19 and 20, it leaves Contrato, RecordAtividadeCrossfit and Feed
                                // alone, so a store at 26 keeps those rows.
                                AtividadeDao.dropTable(db, true);
                                AtividadeDao.createTable(db, true);
                                SerieDao.dropTable(db, true);
                                SerieDao.createTable(db, true);
                                AjusteDao.dropTable(db, true);
                                AtividadeFichaDao.dropTable(db, true);
                                AtividadeDao.dropTable(db, true);
                                FichaDao.dropTable(db, true);
                                ProgramaDao.dropTable(db, true);
                                ProgramaDao.createTable(db, true);
                                FichaDao.createTable(db, true);
                                AtividadeDao.createTable(db, true);
                                AtividadeFichaDao.createTable(db, true);
                                AjusteDao.createTable(db, true);
                                AtividadeCrossfitDao.dropTable(db, true);
                                AtividadeCrossfitDao.createTable(db, true);
                        case 27:
                                // Cases 27 to 31 each rebuild one table that no earlier case
                                // touches, so a store at version N empties exactly the tables
                                // whose case is N or higher. For example, a store at 29 empties
                                // AulaAluno, ClienteAlunoProfessor and FichaConcluir, and keeps
                                // Aula and ObservacaoAluno.
                                ObservacaoAlunoDao.dropTable(db, true);
                                ObservacaoAlunoDao.createTable(db, true);
                        case 28:
                                AulaDao.dropTable(db, true);
                                AulaDao.createTable(db, true);
                        case 29:
                                AulaAlunoDao.dropTable(db, true);
                                AulaAlunoDao.createTable(db, true);
                        case 30:
                                ClienteAlunoProfessorDao.dropTable(db, true);
                                ClienteAlunoProfessorDao.createTable(db, true);
                        case 31:
                                FichaConcluirDao.dropTable(db, true);
                                FichaConcluirDao.createTable(db, true);
                                // This break is the only one that ends the chain, so a new step
                                // must go just above it, after case 31's work, to run for every
                                // older store.
                                break;
                        // Any oldVersion that has no case, for example one above 31, skips every
                        // step and leaves the tables as they are.
                        default:
                                break;
                }
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
                // wrap adapts the platform SQLiteDatabase to greenDAO's Database. dropAllTables
                // removes only the tables this DaoMaster knows, and true adds IF EXISTS so an
                // absent table is skipped instead of failing.
                DaoMaster.dropAllTables(wrap(db), true);
                // onCreate then builds every table of the current schema, leaving an empty
                // database at the new version.
                onCreate(db);
        }
}

/*
 * Shows a three-row profile (height, age, sex) for the scale and keeps a UserProfileBalanca in
 * step with what the user types. The constructor injects two controllers from the APPSCOPE scope
 * and fills the profile from the latest physical assessment and the client data, or with zeros
 * when there is no assessment. Rows map to Revisar constants by position. The height and age rows
 * use an EditText whose text watcher and editor action write the parsed number back into the
 * shared profile, while the sex row shows a disabled spinner. atualizarInfoPessoal swaps in a new
 * profile and redraws every row.
 */
package com.brabeza.appdoaluno.Adapter.saude;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.saude.UserProfileBalanca;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilUI;

import java.util.ArrayList;

import javax.inject.Inject;

import toothpick.Toothpick;

public class AdapterInfoPessoal extends RecyclerView.Adapter<AdapterInfoPessoal.Holder> {

    /**
     * Row kinds in display order: a constant's ordinal is its adapter position, so reordering the
     * constants reorders the rows. resourceLegenda holds a caption string id.
     */
    public enum Revisar {
        ALTURA(R.string.alt_ura),
        IDADE(R.string.idade),
        SEXO(R.string.sexo);

        int resourceLegenda;

        Revisar(int resourceLegenda) {
            this.resourceLegenda = resourceLegenda;
        }

        /**
         * Returns the constant at index, or prints the stack trace and returns null when index
         * falls outside 0..2, for example 3.
         */
        public static Revisar getFromIndex(int index) {
            try {
                return Revisar.values()[index];
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    private UserProfileBalanca mUserProfileBalanca;

    /**
     * After this call the watchers and editor actions write into the new object, and the previous
     * one is no longer updated.
     */
    public void atualizarInfoPessoal(UserProfileBalanca mUserProfileBalanca) {
        this.mUserProfileBalanca = mUserProfileBalanca;
        notifyDataSetChanged();
    }

    @Inject
    ControladorCliente mControladorCliente;

    @Inject
    ControladorAvaliacaoFisica mControladorAvaliacaoFisica;

    public AdapterInfoPessoal() {
        // Injection must come before the controller reads below, which use the injected fields.
        Toothpick.inject(this, Toothpick.openScope("APPSCOPE"));
        mUserProfileBalanca = new UserProfileBalanca();

        // Height, age and sex are filled only when an assessment exists. Example: a height of
        // 1.755 m becomes round(175.5) = 176 cm, and a sex text containing "M" gives 1 while any
        // other text gives 2.
        if (mControladorAvaliacaoFisica.getUltimaAvaliacaoFisica() != null) {
            // the assessment keeps metres; the scale takes cm
            mUserProfileBalanca.setAltura((int) Math.round(mControladorAvaliacaoFisica.getUltimaAvaliacaoFisica().getAltura() * 100));
            mUserProfileBalanca.setIdade(mControladorCliente.getCliente(true).getIdade().intValue());
            // 1 = masculino, 2 = feminino
            mUserProfileBalanca.setSexo(!mControladorCliente.getDadosCliente().getSexo().contains("M") ? 2 : 1);
        } else {
            mUserProfileBalanca.setAltura(0);
            mUserProfileBalanca.setIdade(0);
            mUserProfileBalanca.setSexo(0);

        }
    }

    public UserProfileBalanca getmUserProfileBalanca() {
        return mUserProfileBalanca;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.celula_info_pessoal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.mostrarDados(mUserProfileBalanca, Revisar.getFromIndex(position), position);

    }


    @Override
    public int getItemCount() {
        // Always three rows, one per Revisar constant, whatever the profile holds.
        return Revisar.values().length;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLegenda)
        TextView tvLegenda;
        @BindView(R.id.edtDescricao)
        EditText edtDescricao;
        @BindView(R.id.spSexo)
        Spinner spSexo;
        // the watcher of the row this holder shows now; a rebind to another row drops it
        private TextWatcher watcher;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void mostrarDados(UserProfileBalanca profile, final Revisar revisar, int pos) {
            // The Done action makes the keyboard report IME_ACTION_DONE, which the editor listener
            // accepts.
            edtDescricao.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // Removing the watcher this holder got for its previous row keeps that row's setter
            // from firing when this row's text is set below.
            edtDescricao.removeTextChangedListener(watcher);
            // a holder that showed the sex row shows the field again
            edtDescricao.setVisibility(View.VISIBLE);
            spSexo.setVisibility(View.GONE);

            // The SEXO case installs no watcher, so that row never writes to the profile from the
            // EditText.
            switch (revisar) {
                case SEXO: {
                    edtDescricao.setVisibility(View.GONE);
                    spSexo.setVisibility(View.VISIBLE);

                    final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(itemView.getContext(),
                            R.layout.spinner_item_branco_sexo, new ArrayList<String>() {
                        {
                            add(Holder.this.itemView.getResources().getString(R.string.sexo_masculino));
                            add(Holder.this.itemView.getResources().getString(R.string.sexo_feminino));

                        }
                    });
                    // The spinner is disabled, so the sex row is read-only and the user can't
                    // change the profile's sex there.
                    spSexo.setEnabled(false);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spSexo.setAdapter(arrayAdapter);
                    // 1 (masculino) is the list's first item, 2 (feminino) its second
                    spSexo.setSelection(profile.getSexo() - 1);

                    UtilUI.setTexto(tvLegenda, itemView.getResources().getString(R.string.sexo), "");
                    break;
                }

                case IDADE: {

                    // The text is set before the new watcher is added, so showing it does not
                    // write back to the profile. Example: age 30 shows "30 " followed by the years
                    // string.
                    UtilUI.setTexto(edtDescricao, profile.getIdade().toString().concat(" ".concat(itemView.getResources().getString(R.string.anosIdade))), "");
                    // The age caption is shown with its colon removed.
                    UtilUI.setTexto(tvLegenda, itemView.getResources().getString(R.string.idade).replace(":", ""), "");

                    edtDescricao.setOnEditorActionListener(listener(Revisar.IDADE));
                    edtDescricao.addTextChangedListener(watcher = listenerChanger(Revisar.IDADE));

                    break;
                }
                case ALTURA: {

                    // Dots and commas are removed from the height's text before " cm" is appended.
                    // Example: 176 shows "176 cm".
                    UtilUI.setTexto(edtDescricao, String.format("%s cm", profile.getAltura().toString().replace(".", "").replace(",", "")), "");
                    UtilUI.setTexto(tvLegenda, itemView.getResources().getString(R.string.alt_ura), "");

                    edtDescricao.setOnEditorActionListener(listener(Revisar.ALTURA));

                    edtDescricao.addTextChangedListener(watcher = listenerChanger(Revisar.ALTURA));

                    break;
                }

            }

            // Set for every row, including the sex row whose field is hidden. Gaining focus clears
            // the field so a bare number can be typed, and losing focus rebuilds the text as the
            // parsed number plus its unit.
            edtDescricao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {
                        edtDescricao.setCursorVisible(true);
                        edtDescricao.setText("");
                    } else {
                        // This setText also fires the row's watcher, which parses the number again
                        // and stores it in the profile.
                        edtDescricao.setText(UtilUI.removerTextoDeNumeros(edtDescricao.getText().toString()).intValue() + "" + (revisar.equals(Revisar.ALTURA) ? " cm" : " ".concat(itemView.getResources().getString(R.string.anosIdade))));
                        UtilUI.hideKeyboard(edtDescricao, edtDescricao.getContext());
                    }

                }
            });

        }

        /**
         * The watcher is built per row with revisar captured. It reads the EditText rather than s
         * and stores the parsed number on every change.
         */
        private TextWatcher listenerChanger(final Revisar revisar) {

            return new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (revisar.equals(Revisar.ALTURA)) {
                        // Writes into whatever profile the adapter field holds now, which after
                        // atualizarInfoPessoal may differ from the one passed to mostrarDados.
                        mUserProfileBalanca.setAltura(UtilUI.removerTextoDeNumeros(edtDescricao.getText().toString()).intValue());
                    } else {
                        mUserProfileBalanca.setIdade(UtilUI.removerTextoDeNumeros(edtDescricao.getText().toString()).intValue());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

        }

        private TextView.OnEditorActionListener listener(final Revisar revisar) {
            return new TextView.OnEditorActionListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public boolean onEditorAction(TextView v, int actionId, KeyEvent key) {

                    // The two IME action ids are checked first; the key event is read only when
                    // neither matches, and only when there is one.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            actionId == EditorInfo.IME_ACTION_DONE ||
                            (key != null && key.getAction() == KeyEvent.ACTION_DOWN &&
                                    key.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                        // The field is normalised to the number plus its unit, the number is
                        // stored, and then the field is normalised again from the stored text.
                        edtDescricao.setText(UtilUI.removerTextoDeNumeros(edtDescricao.getText().toString()).intValue() + "" + (revisar.equals(Revisar.ALTURA) ? " cm" : " ".concat(itemView.getResources().getString(R.string.anosIdade))));

                        if (revisar.equals(Revisar.ALTURA)) {
                            mUserProfileBalanca.setAltura(UtilUI.removerTextoDeNumeros(edtDescricao.getText().toString()).intValue());
                        } else {
                            mUserProfileBalanca.setIdade(UtilUI.removerTextoDeNumeros(edtDescricao.getText().toString()).intValue());
                        }

                        edtDescricao.setText(UtilUI.removerTextoDeNumeros(edtDescricao.getText().toString()).intValue() + "" + (revisar.equals(Revisar.ALTURA) ? " cm" : " ".concat(itemView.getResources().getString(R.string.anosIdade))));
                        UtilUI.hideKeyboard(edtDescricao, edtDescricao.getContext());
                        tvLegenda.requestFocus();
                        // Returning true marks the action as handled. Any other action returns
                        // false and keeps the default handling.
                        return true;
                    }

                    return false;
                }
            };

        }

    }
}

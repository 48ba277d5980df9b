package com.brabeza.appdoaluno.Entidades.AppProfessor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/** A teacher's student, as the server lists it and the device keeps it; it travels between screens as a Parcelable (its JSON). */
@Entity
public class Aluno_prof implements Parcelable {
    public static final Creator<Aluno_prof> CREATOR = new Creator<Aluno_prof>() {
        @Override
        public Aluno_prof createFromParcel(Parcel origem) {
            return new Gson().fromJson(origem.readString(), Aluno_prof.class);
        }

        @Override
        public Aluno_prof[] newArray(int tamanho) {
            return new Aluno_prof[tamanho];
        }
    };

    @Id
    private Long id;
    private Long codigo;
    private Long matricula;
    private String nome;
    private String sexo;
    private String dataNascimento;
    private String telefone;
    private String nomeProfessor;
    private String vencimento;
    private String objetivos;
    private String restricoes;

    @Generated(hash = 1536862367)
    public Aluno_prof(Long id, Long codigo, Long matricula, String nome, String sexo, String dataNascimento, String telefone, String nomeProfessor, String vencimento, String objetivos, String restricoes) {
        this.id = id;
        this.codigo = codigo;
        this.matricula = matricula;
        this.nome = nome;
        this.sexo = sexo;
        this.dataNascimento = dataNascimento;
        this.telefone = telefone;
        this.nomeProfessor = nomeProfessor;
        this.vencimento = vencimento;
        this.objetivos = objetivos;
        this.restricoes = restricoes;
    }

    @Generated(hash = 239763097)
    public Aluno_prof() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCodigo() {
        return this.codigo;
    }

    public void setCodigo(Long codigo) {
        this.codigo = codigo;
    }

    public Long getMatricula() {
        return this.matricula;
    }

    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }

    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getSexo() {
        return this.sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getDataNascimento() {
        return this.dataNascimento;
    }

    public void setDataNascimento(String dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public String getTelefone() {
        return this.telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getNomeProfessor() {
        return this.nomeProfessor;
    }

    public void setNomeProfessor(String nomeProfessor) {
        this.nomeProfessor = nomeProfessor;
    }

    public String getVencimento() {
        return this.vencimento;
    }

    public void setVencimento(String vencimento) {
        this.vencimento = vencimento;
    }

    public String getObjetivos() {
        return this.objetivos;
    }

    public void setObjetivos(String objetivos) {
        this.objetivos = objetivos;
    }

    public String getRestricoes() {
        return this.restricoes;
    }

    public void setRestricoes(String restricoes) {
        this.restricoes = restricoes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destino, int flags) {
        destino.writeString(new Gson().toJson(this));
    }
}

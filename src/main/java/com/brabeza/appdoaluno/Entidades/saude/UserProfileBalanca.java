package com.brabeza.appdoaluno.Entidades.saude;

/** The member as the scale needs it: height in cm, age in years, sex 1 male, 2 female, 0 unknown. */
public class UserProfileBalanca {
    private Integer altura;
    private Integer idade;
    private Integer sexo;

    public Integer getAltura() {
        return altura;
    }

    public void setAltura(int altura) {
        this.altura = altura;
    }

    public Integer getIdade() {
        return idade;
    }

    public void setIdade(int idade) {
        this.idade = idade;
    }

    public Integer getSexo() {
        return sexo;
    }

    public void setSexo(int sexo) {
        this.sexo = sexo;
    }
}

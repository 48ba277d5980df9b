/*
 * Maps a class to the Toothpick factory that builds it, using the class's full name. The name's
 * hash code picks one of two buckets, and each bucket's string switch returns a new factory for a
 * name it knows. Any other name goes to the registries below through
 * getFactoryInChildrenRegistries. Each call creates a new factory object, and nothing is cached
 * here. The unchecked casts hold because each case pairs a class name with the factory for that
 * same class.
 */
package com.brabeza.appdoaluno.toothreg;

import com.brabeza.appdoaluno.Configuracao.Configuracao$$Factory;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos$$Factory;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAtividade$$Factory;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlFicha$$Factory;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorAcompanhamento$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorAgua$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorAulasColetivas$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorCliente$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorComentariosWod$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorContrato$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorCreditos$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorCrossfit$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorFeed$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorFotoPessoalAtividade$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorLogin$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorPrograma$$Factory;
import com.brabeza.appdoaluno.Controladores.ControladorTreinoAtual$$Factory;
import com.brabeza.appdoaluno.Controladores.refeicao.ControladorRefeicao$$Factory;
import com.brabeza.appdoaluno.Controladores.saude.ControladorBioImpedancia$$Factory;
import com.brabeza.appdoaluno.Fotos.ControladorFotos$$Factory;
import com.brabeza.appdoaluno.Fragments.FragmentFeed$$Factory;
import com.brabeza.appdoaluno.Inicializacao.ControleSistema$$Factory;
import com.brabeza.appdoaluno.Navegacao.NavigationManager$$Factory;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider$$Factory;
import com.brabeza.appdoaluno.Util.ControladorCores$$Factory;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

public final class FactoryRegistry extends AbstractFactoryRegistry {
  @SuppressWarnings("unchecked")
  @Override public <T> Factory<T> getFactory(Class<T> clazz) {
    // Lookups use Class.getName, the binary name, so a nested class would appear with a '$' and
    // its case would have to be written that way.
    String name = clazz.getName();
    // Masking with 1 keeps only the lowest bit, so even negative hashes give 0 or 1. For example,
    // a hash of -7 is odd, so it goes to bucket 1.
    switch (name.hashCode() & 1) {
      case 0: return getFactoryBucket0(clazz, name);
      case 1: return getFactoryBucket1(clazz, name);
      // Never reached, since the mask leaves only 0 or 1. Java still needs the switch to return on
      // every path.
      default: return getFactoryInChildrenRegistries(clazz);
    }
  }
    /**
     * Names whose hash is even. Each name must sit in the bucket its hash selects; in the other
     * bucket it would never be compared and would fall through to the child registries.
     */
    private <T> Factory<T> getFactoryBucket0(Class<T> clazz, String name) {
        // A string switch matches by equals, so each case must be the exact full class name.
        switch (name) {
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAtividade": return (Factory<T>) new ControlAtividade$$Factory();
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlFicha": return (Factory<T>) new ControlFicha$$Factory();
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma": return (Factory<T>) new ControlPrograma$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorAcompanhamento": return (Factory<T>) new ControladorAcompanhamento$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorCreditos": return (Factory<T>) new ControladorCreditos$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorCrossfit": return (Factory<T>) new ControladorCrossfit$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorLogin": return (Factory<T>) new ControladorLogin$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorPrograma": return (Factory<T>) new ControladorPrograma$$Factory();
            case "com.brabeza.appdoaluno.Controladores.saude.ControladorBioImpedancia": return (Factory<T>) new ControladorBioImpedancia$$Factory();
            case "com.brabeza.appdoaluno.Fotos.ControladorFotos": return (Factory<T>) new ControladorFotos$$Factory();
            case "com.brabeza.appdoaluno.Fragments.FragmentFeed": return (Factory<T>) new FragmentFeed$$Factory();
            case "com.brabeza.appdoaluno.Util.ControladorCores": return (Factory<T>) new ControladorCores$$Factory();
            // An unknown name in this bucket falls back to the registries below, the same path as
            // the outer default.
            default: return getFactoryInChildrenRegistries(clazz);
        }
    }

    /**
     * Names whose hash is odd; the same placement rule applies as for bucket 0.
     */
    private <T> Factory<T> getFactoryBucket1(Class<T> clazz, String name) {
        switch (name) {
            case "com.brabeza.appdoaluno.Configuracao.Configuracao": return (Factory<T>) new Configuracao$$Factory();
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos": return (Factory<T>) new ControlAlunos$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorAgua": return (Factory<T>) new ControladorAgua$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorAulasColetivas": return (Factory<T>) new ControladorAulasColetivas$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica": return (Factory<T>) new ControladorAvaliacaoFisica$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorCliente": return (Factory<T>) new ControladorCliente$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorComentariosWod": return (Factory<T>) new ControladorComentariosWod$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorContrato": return (Factory<T>) new ControladorContrato$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorFeed": return (Factory<T>) new ControladorFeed$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorFotoPessoalAtividade": return (Factory<T>) new ControladorFotoPessoalAtividade$$Factory();
            case "com.brabeza.appdoaluno.Controladores.ControladorTreinoAtual": return (Factory<T>) new ControladorTreinoAtual$$Factory();
            case "com.brabeza.appdoaluno.Controladores.refeicao.ControladorRefeicao": return (Factory<T>) new ControladorRefeicao$$Factory();
            case "com.brabeza.appdoaluno.Inicializacao.ControleSistema": return (Factory<T>) new ControleSistema$$Factory();
            case "com.brabeza.appdoaluno.Navegacao.NavigationManager": return (Factory<T>) new NavigationManager$$Factory();
            case "com.brabeza.appdoaluno.RemoteServices.ServiceProvider": return (Factory<T>) new ServiceProvider$$Factory();
            // Any name not listed here, including classes the app does not register, is looked up
            // in the child registries.
            default: return getFactoryInChildrenRegistries(clazz);
        }
    }
}

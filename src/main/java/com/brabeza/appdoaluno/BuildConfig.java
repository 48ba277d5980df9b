/**
 * The build's settings, in the form of Gradle's generated BuildConfig (this Maven build makes none).
 */
package com.brabeza.appdoaluno;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brabeza.appdoaluno";
  // Fields from default config.
  public static final boolean APPUNIFICADO = false;
  /** The gym's units served by this build: key of the unit on the server, unit name. */
  public static final java.util.LinkedHashMap<String, String> CHAVES = new java.util.LinkedHashMap<String, String>() {{
    put("unidadecentro", "Unidade Centro");
    put("unidadenorte", "Unidade Norte");
  }};
}

/*
 * Holds the full name of one custom broadcast permission as a constant.
 */
package wkhw.guess.siyecao;

public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST="wkhw.guess.siyecao.permission.KW_SDK_BROADCAST";
  }
}

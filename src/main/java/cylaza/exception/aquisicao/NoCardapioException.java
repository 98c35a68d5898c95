/*
 * A checked exception with no fields or constructors beyond the default one.
 */
package cylaza.exception.aquisicao;

public class NoCardapioException extends Exception {
    private static final long serialVersionUID = 1879875454500148574L;
}

/*
 * Subclass of SisubwebException whose three constructors pass a message, a cause, or both straight
 * to the matching parent constructor.
 */
package cylaza.exception;

import base.exception.SisubwebException;

public class PlanejamentoRemocaoException extends SisubwebException {

    private static final long serialVersionUID = 6937797761132231862L;

    public PlanejamentoRemocaoException(String message, Throwable cause) {
        super(message, cause);
    }

    public PlanejamentoRemocaoException(String message) {
        super(message);
    }

    public PlanejamentoRemocaoException(Throwable cause) {
        super(cause);
    }
}

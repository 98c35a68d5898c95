/*
 * Subclass of SisubwebException whose three constructors pass a message, a cause, or both straight
 * to the matching parent constructor.
 */
package cylaza.exception.planejamento;

import base.exception.SisubwebException;

public class PlanejamentoNotFoundException extends SisubwebException {

    private static final long serialVersionUID = 6937797761132231862L;

    public PlanejamentoNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public PlanejamentoNotFoundException(String message) {
        super(message);
    }

    public PlanejamentoNotFoundException(Throwable cause) {
        super(cause);
    }
}

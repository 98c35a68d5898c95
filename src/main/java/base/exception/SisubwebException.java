/*
 * Base checked exception extended by DataNotFoundException and DataFechamentoInvalidoException;
 * its constructors just pass a message, a cause or both to Exception.
 */
package base.exception;

public class SisubwebException extends Exception {

	private static final long serialVersionUID = 1L;

	public SisubwebException(String message) {
		super(message);
	}

	public SisubwebException(String message, Throwable cause) {
		super(message, cause);
	}

	public SisubwebException(Throwable cause) {
		super(cause);
	}
}

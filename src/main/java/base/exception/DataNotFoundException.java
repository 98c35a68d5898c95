/*
 * Checked SisubwebException that carries only a message, thrown when expected data is absent.
 */
package base.exception;

public class DataNotFoundException extends SisubwebException {

	private static final long serialVersionUID = 1L;

	public DataNotFoundException(String message) {
		super(message);
	}
}

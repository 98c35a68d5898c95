/*
 * Checked exception thrown when a date falls before the month's closing, as in ready-product
 * entries.
 */
package cylaza.exceptions;

import base.exception.SisubwebException;

public class DataFechamentoInvalidoException extends SisubwebException {

	private static final long serialVersionUID = 1L;

	public DataFechamentoInvalidoException(String message) {
		super(message);
	}
}

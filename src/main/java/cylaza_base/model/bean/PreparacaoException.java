/*
 * Error with a message; updatePreparacao throws it for a missing or non-positive yield.
 */
package cylaza_base.model.bean;

import base.exception.SisubwebException;

public class PreparacaoException extends SisubwebException {

	private static final long serialVersionUID = 1L;

	public PreparacaoException(String message) {
		super(message);
	}
}

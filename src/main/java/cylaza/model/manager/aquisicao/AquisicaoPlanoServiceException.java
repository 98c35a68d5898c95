/*
 * Gives a distinct SisubwebException subtype that callers can catch on its own, built from a
 * message, a cause, or both.
 */
package cylaza.model.manager.aquisicao;

import base.exception.SisubwebException;

public class AquisicaoPlanoServiceException extends SisubwebException {
	
	public AquisicaoPlanoServiceException(String mensagem) {
		super(mensagem);
	}
	
	public AquisicaoPlanoServiceException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}

	public AquisicaoPlanoServiceException(Throwable causa) {
		super(causa);
	}
}

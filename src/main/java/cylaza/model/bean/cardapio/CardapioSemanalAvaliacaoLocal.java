/*
 * Evaluation of a weekly menu: the nutritionist, as a Usuario holding only a name, and the stated
 * reason. CardapioSemanalLocal keeps one of these, and nothing here requires either field to be
 * set.
 */
package cylaza.model.bean.cardapio;

import cylaza.common.ejb.user.Usuario;

public class CardapioSemanalAvaliacaoLocal implements CardapioSemanalAvaliacao {

	private Long idCardapioSemanalAvaliacao;
	private Usuario nutricionista;
	private String motivo;

	public Long getIdCardapioSemanalAvaliacao() {
		return idCardapioSemanalAvaliacao;
	}

	public void setIdCardapioSemanalAvaliacao(Long idCardapioSemanalAvaliacao) {
		this.idCardapioSemanalAvaliacao = idCardapioSemanalAvaliacao;
	}

	public Usuario getNutricionista() {
		return nutricionista;
	}

	public void setNutricionista(Usuario nutricionista) {
		this.nutricionista = nutricionista;
	}

	public String getMotivo() {
		return motivo;
	}

	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}
}

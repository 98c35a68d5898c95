/*
 * Kind of working day, assigned to each menu day through ExpedienteCardapio; Exemplo's normal type
 * uses frequency 100, so everyone is present.
 */
package cylaza.model.bean;

import java.math.BigDecimal;

/**
 * frequencia: percentual das pessoas presentes num dia deste tipo (100, 60, ...).
 */
public class TipoExpediente {

	private String descricao;
	private BigDecimal frequencia;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public BigDecimal getFrequencia() {
		return frequencia;
	}

	public void setFrequencia(BigDecimal frequencia) {
		this.frequencia = frequencia;
	}
}

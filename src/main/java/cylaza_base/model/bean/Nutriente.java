/*
 * Nutrient with a description and a unit. It does not override equals, so maps keyed by Nutriente
 * match only the same instance.
 */
package cylaza_base.model.bean;

public class Nutriente {

	private String descricao;
	private UnidadeMedida unidade;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public UnidadeMedida getUnidade() {
		return unidade;
	}

	public void setUnidade(UnidadeMedida unidade) {
		this.unidade = unidade;
	}
}

/*
 * Unit of measure with a description and an abbreviation, referenced by products and nutrients
 * through plain getters and setters.
 */
package cylaza_base.model.bean;

public class UnidadeMedida {

	private String descricao;
	private String abreviatura;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getAbreviatura() {
		return abreviatura;
	}

	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}
}

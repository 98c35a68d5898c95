/*
 * Packaging, described only by a text description.
 */
package cylaza.model.bean;

public class Embalagem {

	private String descricao;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}

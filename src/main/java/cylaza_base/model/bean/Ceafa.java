/*
 * Holds one description string, read and written through its accessors.
 */
package cylaza_base.model.bean;

public class Ceafa {

	private String descricao;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}

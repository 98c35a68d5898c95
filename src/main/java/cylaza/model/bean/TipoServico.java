/*
 * Service type named by a description, such as the refeitório used in planning.
 */
package cylaza.model.bean;

public class TipoServico {

	private String descricao;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}

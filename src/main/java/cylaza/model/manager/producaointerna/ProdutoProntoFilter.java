/*
 * Carries the description substring that findProducaoInternaConfirmada matches case-sensitively;
 * null means no filter.
 */
package cylaza.model.manager.producaointerna;

public class ProdutoProntoFilter {

	private String descricao;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}

/*
 * Carries the description text that findRelatorioAquisicaoPlanoLikeFilter matches, ignoring case,
 * against report menu descriptions.
 */
package cylaza.model.manager.aquisicao;

public class AquisicaoPlanoFilter {

	private String descricao;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}

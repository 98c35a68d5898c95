/*
 * Search criterion for weekly menus; a null nome makes findCardapioSemanais match every menu.
 */
package cylaza.model.manager;

public class CardapioFilter {

	private String nome;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
}

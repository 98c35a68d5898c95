/*
 * Holds only a user's name; weekly menu evaluations use it for the nutritionist.
 */
package cylaza.common.ejb.user;

public class Usuario {

	private String nome;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
}

/*
 * Pairs one PreGuia with one Saida; it has no logic of its own.
 */
package cylaza.model.bean.preguia;

import cylaza.model.bean.Saida;

public class PreGuiaSaidaLocal implements PreGuiaSaida {

	private Saida saida;
	private PreGuia preGuia;

	public Saida getSaida() {
		return saida;
	}

	public void setSaida(Saida saida) {
		this.saida = saida;
	}

	public PreGuia getPreGuia() {
		return preGuia;
	}

	public void setPreGuia(PreGuia preGuia) {
		this.preGuia = preGuia;
	}
}

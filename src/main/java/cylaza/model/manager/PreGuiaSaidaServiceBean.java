/*
 * Keeps links between pre-guias and saídas in an in-memory list; findSaidaByPreGuia returns the
 * first link whose pre-guia id equals the given id, or null.
 */
package cylaza.model.manager;

import java.util.ArrayList;
import java.util.List;

import cylaza.model.bean.preguia.PreGuiaSaida;
import cylaza.model.bean.preguia.PreGuiaSaidaLocal;

public class PreGuiaSaidaServiceBean implements PreGuiaSaidaService {

	private List<PreGuiaSaida> preGuiaSaidas = new ArrayList<PreGuiaSaida>();

	public void insertPreGuiaSaida(PreGuiaSaida preGuiaSaida) {
		preGuiaSaidas.add(preGuiaSaida);
	}

	public PreGuiaSaida findSaidaByPreGuia(Long id) {
		for (PreGuiaSaida preGuiaSaida : preGuiaSaidas) {
			if (preGuiaSaida.getPreGuia().getId().equals(id)) {
				return preGuiaSaida;
			}
		}
		return null;
	}

	/**
	 * The new link has no saída or pre-guia until the caller sets them, as efetuarBaixa does.
	 */
	public PreGuiaSaida createPreGuia() {
		return new PreGuiaSaidaLocal();
	}
}

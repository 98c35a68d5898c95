package cylaza.model.manager;

import cylaza.model.bean.preguia.PreGuiaSaida;

/**
 * Service for pre-guide exits.
 */
public interface PreGuiaSaidaService {
	
	/**
	 * Encontra a saída correspondente a uma pre-guia
	 * @param id
	 * @return
	 */
	PreGuiaSaida findSaidaByPreGuia(Long id);
	
	/**
	 * The name says pre-guide, but the method returns a PreGuiaSaida, the exit record.
	 */
	PreGuiaSaida createPreGuia();
}

/*
 * Creates, stores and removes working-day entries, held in a map keyed by id.
 */
package cylaza.model.bean.cardapio;

import java.util.HashMap;
import java.util.Map;

public class ExpedienteCardapioManagerBean implements ExpedienteCardapioManager {

	private Map<Integer, ExpedienteCardapio> expedientes = new HashMap<Integer, ExpedienteCardapio>();
	/**
	 * Last id handed out: ids start at 1 and go up by one with each insert on this instance.
	 */
	private int ultimoId;

	/**
	 * Returns a new entry without storing it; only insert or update puts an entry in the map.
	 */
	public ExpedienteCardapio createExpediente() {
		return new ExpedienteCardapioLocal();
	}

	public void removeExpediente(Integer idExpediente) {
		expedientes.remove(idExpediente);
	}

	/**
	 * Stored under the entry's current id, so an entry that was never inserted goes under a null
	 * key and replaces any other such entry.
	 */
	public ExpedienteCardapio updateExpediente(ExpedienteCardapio expediente) {
		expedientes.put(expediente.getId(), expediente);
		return expediente;
	}

	public ExpedienteCardapio insertTipoExpediente(ExpedienteCardapio expedienteCardapio) {
		((ExpedienteCardapioLocal) expedienteCardapio).setId(++ultimoId);
		return updateExpediente(expedienteCardapio);
	}
}

/*
 * Derives the expediente type for each date and their average frequency over a period from the
 * expedientes the planning service returns.
 */
package cylaza.model.manager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import cylaza.model.bean.Expediente;
import cylaza.model.bean.TipoExpediente;

public class NecessidadeNutricionalLocalServiceBean implements NecessidadeNutricionalLocalService {

	private PlanejamentoServiceBean planejamentoService;

	public NecessidadeNutricionalLocalServiceBean(PlanejamentoServiceBean planejamentoService) {
		this.planejamentoService = planejamentoService;
	}

	public Map<Date, TipoExpediente> findDataTipoExpedienteByPediodo(Date dataInicio, Date dataFim) {
		// TreeMap keeps the dates ascending; if two expedientes share a date, the later one
		// replaces the earlier.
		Map<Date, TipoExpediente> tipos = new TreeMap<Date, TipoExpediente>();
		for (Expediente expediente : planejamentoService.findExpedientes(dataInicio, dataFim)) {
			tipos.put(expediente.getData(), expediente.getTipoExpediente());
		}
		return tipos;
	}

	public BigDecimal calcularFrequenciaMediaPonderada(Date dataInicio, Date dataFim) {
		Map<Date, TipoExpediente> tipos = findDataTipoExpedienteByPediodo(dataInicio, dataFim);
		// No expedientes gives 0.00 without dividing by zero.
		if (tipos.isEmpty()) {
			return BigDecimal.ZERO.setScale(2);
		}
		BigDecimal soma = BigDecimal.ZERO;
		for (TipoExpediente tipo : tipos.values()) {
			soma = soma.add(tipo.getFrequencia());
		}
		// Plain mean over the distinct dates to two decimals with HALF_UP, e.g. 0.8, 1.0 and 0.5
		// give 2.3 / 3 = 0.77.
		return soma.divide(BigDecimal.valueOf(tipos.size()), 2, RoundingMode.HALF_UP);
	}
}

package cylaza.model.manager;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import cylaza.model.bean.TipoExpediente;

/**
 * Adds methods based on a date period to NecessidadeNutricionalService.
 */
public interface NecessidadeNutricionalLocalService extends
		NecessidadeNutricionalService {

	/**
	 * Obtem a frequencia dos tipos de expedientes considerando um periodo.
	 * 
	 * @param dataInicio
	 *            Data inicial do periodo a ser considerado.
	 * @param dataFim
	 *            Data final do periodo a ser considerado.
	 * @return Map que associa dia correspondente a sua frequencia.
	 */
	Map<Date, TipoExpediente> findDataTipoExpedienteByPediodo(Date dataInicio,
			Date dataFim);

	/**
	 * Calcula a frequencia média ponderada levando em consideração cada tipo de
	 * expediente representado em um periodo.
	 * 
	 * @param dataInicio
	 *            Data inicial do periodo a ser considerado.
	 * @param dataFim
	 *            Data final do periodo a ser considerado.
	 * @return Frequencia média ponderada.
	 */
	BigDecimal calcularFrequenciaMediaPonderada(Date dataInicio, Date dataFim);

}

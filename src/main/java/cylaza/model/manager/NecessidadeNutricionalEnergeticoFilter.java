/*
 * Nutrient needs kept in insertion order, filled through the returned map and passed by
 * CardapioServiceBean to calcularPercentuais on the final table.
 */
package cylaza.model.manager;

import cylaza_base.model.bean.Nutriente;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class NecessidadeNutricionalEnergeticoFilter {

	private Map<Nutriente, BigDecimal> necessidades = new LinkedHashMap<Nutriente, BigDecimal>();

	public Map<Nutriente, BigDecimal> getNecessidades() {
		return necessidades;
	}
}

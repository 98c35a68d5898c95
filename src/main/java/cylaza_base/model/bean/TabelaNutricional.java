/*
 * Accumulates nutrient values and their percentages of given needs. Callers add values with either
 * adicionar overload, which sums per nutrient, and call calcularPercentuais only after all values
 * are in, because percentages are computed from the values present at that moment.
 */
package cylaza_base.model.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

public class TabelaNutricional {

	private Map<Nutriente, BigDecimal> valores = new LinkedHashMap<Nutriente, BigDecimal>();
	private Map<Nutriente, BigDecimal> percentuais = new LinkedHashMap<Nutriente, BigDecimal>();

	public Map<Nutriente, BigDecimal> getValores() {
		return valores;
	}

	public Map<Nutriente, BigDecimal> getPercentuais() {
		return percentuais;
	}

	public void adicionar(Nutriente nutriente, BigDecimal valor) {
		BigDecimal atual = valores.get(nutriente);
		// The first value for a nutrient is stored as is and later ones are added: 420 and then
		// 210 give 630.
		valores.put(nutriente, atual == null ? valor : atual.add(valor));
	}

	/**
	 * Adds another table's values scaled by a factor; that table's percentages are not carried
	 * over.
	 */
	public void adicionar(TabelaNutricional tabela, BigDecimal fator) {
		for (Map.Entry<Nutriente, BigDecimal> valor : tabela.getValores().entrySet()) {
			adicionar(valor.getKey(), valor.getValue().multiply(fator));
		}
	}

	/**
	 * percentual = valor x 100 / necessidade, para cada necessidade acima de zero.
	 */
	public void calcularPercentuais(Map<Nutriente, BigDecimal> necessidades) {
		for (Map.Entry<Nutriente, BigDecimal> valor : valores.entrySet()) {
			BigDecimal necessidade = necessidades.get(valor.getKey());
			// A nutrient with no need or a need of zero gets no percentage. Example: 210 against
			// 600 gives 35.00, rounded half up to two places.
			if (necessidade != null && necessidade.signum() > 0) {
				percentuais.put(valor.getKey(),
						valor.getValue().multiply(BigDecimal.valueOf(100)).divide(necessidade, 2, RoundingMode.HALF_UP));
			}
		}
	}
}

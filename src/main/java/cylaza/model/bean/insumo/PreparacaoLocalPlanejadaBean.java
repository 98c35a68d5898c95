package cylaza.model.bean.insumo;

import cylaza.model.bean.planejamento.PreparacaoLocalPlanejada;
import java.math.BigDecimal;

/**
 * Cópia de uma preparação para o planejamento; guarda o custo unitário médio que recebe.
 */
public class PreparacaoLocalPlanejadaBean extends PreparacaoLocalBean implements PreparacaoLocalPlanejada {

	private PreparacaoLocal origem;
	private BigDecimal custoUnitarioMedio;

	public PreparacaoLocal getOrigem() {
		return origem;
	}

	public void setOrigem(PreparacaoLocal origem) {
		this.origem = origem;
	}

	/**
	 * Returns the value last set, not one derived from the ingredients, so it is null until the
	 * setter runs.
	 */
	public BigDecimal getCustoUnitarioMedio() {
		return custoUnitarioMedio;
	}

	public void setCustoUnitarioMedio(BigDecimal custoUnitarioMedio) {
		this.custoUnitarioMedio = custoUnitarioMedio;
	}
}

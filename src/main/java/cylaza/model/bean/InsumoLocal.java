/*
 * Common view of a stock input, implemented by both products and preparations: description, unit,
 * average unit cost, the ItemProduto entries that hold its stock, and its supplier commitments.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import java.util.List;

import cylaza.model.bean.insumo.ItemProduto;

import cylaza_base.model.bean.UnidadeMedida;

public interface InsumoLocal {

	public Long getId();

	public String getDescricao();

	public UnidadeMedida getUnidadeMedida();

	public BigDecimal getCustoUnitarioMedio();

	public List<ItemProduto> getItensProduto();

	public List<Empenho> getEmpenhos();
}

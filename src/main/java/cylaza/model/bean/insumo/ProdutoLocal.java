/*
 * Extends the shared product with what the local module tracks for it: an average unit cost, its
 * stock items grouped by barcode, and its Empenho records.
 */
package cylaza.model.bean.insumo;

import cylaza.model.bean.Empenho;
import cylaza.model.bean.InsumoLocal;
import cylaza_base.model.bean.Produto;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProdutoLocal extends Produto implements InsumoLocal {

	/**
	 * Stored as given; nothing in this class computes it from the items.
	 */
	private BigDecimal custoUnitarioMedio;
	private List<ItemProduto> itensProduto = new ArrayList<ItemProduto>();
	private List<Empenho> empenhos = new ArrayList<Empenho>();

	public BigDecimal getCustoUnitarioMedio() {
		return custoUnitarioMedio;
	}

	public void setCustoUnitarioMedio(BigDecimal custoUnitarioMedio) {
		this.custoUnitarioMedio = custoUnitarioMedio;
	}

	public List<ItemProduto> getItensProduto() {
		return itensProduto;
	}

	public List<Empenho> getEmpenhos() {
		return empenhos;
	}
}

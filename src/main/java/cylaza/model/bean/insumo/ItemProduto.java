/*
 * Groups the stock entries of one input under a barcode; callers add entries through the live list
 * that getItensEstoque returns.
 */
package cylaza.model.bean.insumo;

import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.ItemEstoque;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ItemProduto {

	private InsumoLocal insumo;
	private String codigoBarras;
	private List<ItemEstoque> itensEstoque = new ArrayList<ItemEstoque>();

	public InsumoLocal getInsumo() {
		return insumo;
	}

	public void setInsumo(InsumoLocal insumo) {
		this.insumo = insumo;
	}

	public String getCodigoBarras() {
		return codigoBarras;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}

	public List<ItemEstoque> getItensEstoque() {
		return itensEstoque;
	}

	/**
	 * Recomputed on each call by adding every entry's quantity, e.g. 2.5 and 1.5 give 4.0; an
	 * empty list gives zero.
	 */
	public BigDecimal getQuantidadeEstoque() {
		BigDecimal total = BigDecimal.ZERO;
		for (ItemEstoque itemEstoque : itensEstoque) {
			total = total.add(itemEstoque.getQuantidade());
		}
		return total;
	}
}

/*
 * Contract for an incoming item: the ItemProduto it adds to and the quantity received.
 */
package cylaza.model.bean;

import java.math.BigDecimal;

import cylaza.model.bean.insumo.ItemProduto;

public interface ItemEntrada {

	public ItemProduto getItemProduto();

	public void setItemProduto(ItemProduto itemProduto);

	public BigDecimal getQuantidade();

	public void setQuantidade(BigDecimal quantidade);
}

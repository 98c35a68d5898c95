/*
 * Checked exception that reports an ItemProduto together with a BigDecimal quantity.
 * PreGuiaService.efetuarBaixa declares it.
 */
package cylaza.model.manager;

import java.math.BigDecimal;

import cylaza.model.bean.insumo.ItemProduto;

public class QuantidadeNaoDisponivelException extends Exception{

	
	private static final long serialVersionUID = 456545465561235L;
	
	private BigDecimal quantidade;
	
	private ItemProduto itemProduto;

	
	/**
	 * Calls no message-taking super constructor, so getMessage() returns null and callers must
	 * read the item and quantity from the getters.
	 */
	public QuantidadeNaoDisponivelException(ItemProduto itemProduto,BigDecimal quantidade){
		
		this.itemProduto = itemProduto;
		this.quantidade = quantidade;
	}
	
	
	
	public ItemProduto getItemProduto() {
		return itemProduto;
	}

	public void setItemProduto(ItemProduto itemProduto) {
		this.itemProduto = itemProduto;
	}

	public BigDecimal getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}

	
	
}

/*
 * One stock lot of an ItemProduto, with a quantity, an optional expiry date and a note.
 * Ready-product entries create one lot per item, carrying the invoice note. The owning ItemProduto
 * also lists the lot, so both links are set together.
 */
package cylaza.model.bean;

import cylaza.model.bean.insumo.ItemProduto;
import java.math.BigDecimal;
import java.util.Date;

public class ItemEstoque {

	private ItemProduto itemProduto;
	private BigDecimal quantidade;
	private Date dataValidade;
	private String observacao;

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

	public Date getDataValidade() {
		return dataValidade;
	}

	public void setDataValidade(Date dataValidade) {
		this.dataValidade = dataValidade;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
}

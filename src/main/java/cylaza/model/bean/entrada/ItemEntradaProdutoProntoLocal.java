/*
 * One line of a ready-product entry: the ItemProduto that receives stock, the quantity, a yield
 * and the nutrient values attached. The entry routine turns the quantity into a lot and points
 * each nutrient back to this item.
 */
package cylaza.model.bean.entrada;

import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.producaointerna.ProdutoProntoNutriente;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ItemEntradaProdutoProntoLocal implements ItemEntradaProdutoPronto {

	private ItemProduto itemProduto;
	private BigDecimal quantidade;
	private BigDecimal rendimento;
	private List<ProdutoProntoNutriente> nutrientes = new ArrayList<ProdutoProntoNutriente>();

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

	public BigDecimal getRendimento() {
		return rendimento;
	}

	public void setRendimento(BigDecimal rendimento) {
		this.rendimento = rendimento;
	}

	public List<ProdutoProntoNutriente> getNutrientes() {
		return nutrientes;
	}

	/**
	 * Does not set the nutrient's link back to this item; realizarEntradaProdutoPronto sets it at
	 * entry time.
	 */
	public void addNutriente(ProdutoProntoNutriente produtoProntoNutriente) {
		nutrientes.add(produtoProntoNutriente);
	}
}

/*
 * Associates one Nutriente with a BigDecimal amount for an ItemEntradaProdutoPronto.
 * ProducaoInterna.getNutrientes returns a list of these. Apart from the id, every part has a
 * setter.
 */
package cylaza.model.bean.producaointerna;

import java.math.BigDecimal;

import cylaza.model.bean.entrada.ItemEntradaProdutoPronto;

import cylaza_base.model.bean.Nutriente;

public interface ProdutoProntoNutriente {

	public Integer getIdProdutoProntoNutriente();
	
	public ItemEntradaProdutoPronto getItemEntradaProdutoPronto();
	
	public void setItemEntradaProdutoPronto(ItemEntradaProdutoPronto itemEntradaProdutoPronto);
	
	public Nutriente getNutriente();
	
	public void setNutriente(Nutriente nutriente);
	
	public BigDecimal getValorNutriente();
	
	public void setValorNutriente(BigDecimal valorNutriente);
	
	
}

/*
 * One nutrient value of a ready product, tied to the entry item it belongs to;
 * ProducaoInternaLocal keeps a list of these.
 */
package cylaza.model.bean.producaointerna;

import cylaza.model.bean.entrada.ItemEntradaProdutoPronto;
import cylaza_base.model.bean.Nutriente;
import java.math.BigDecimal;

public class ProdutoProntoNutrienteLocal implements ProdutoProntoNutriente {

	private Integer idProdutoProntoNutriente;
	private ItemEntradaProdutoPronto itemEntradaProdutoPronto;
	private Nutriente nutriente;
	/**
	 * Amount of the nutrient for this entry item, kept at whatever scale it is given.
	 */
	private BigDecimal valorNutriente;

	public Integer getIdProdutoProntoNutriente() {
		return idProdutoProntoNutriente;
	}

	public void setIdProdutoProntoNutriente(Integer idProdutoProntoNutriente) {
		this.idProdutoProntoNutriente = idProdutoProntoNutriente;
	}

	public ItemEntradaProdutoPronto getItemEntradaProdutoPronto() {
		return itemEntradaProdutoPronto;
	}

	public void setItemEntradaProdutoPronto(ItemEntradaProdutoPronto itemEntradaProdutoPronto) {
		this.itemEntradaProdutoPronto = itemEntradaProdutoPronto;
	}

	public Nutriente getNutriente() {
		return nutriente;
	}

	public void setNutriente(Nutriente nutriente) {
		this.nutriente = nutriente;
	}

	public BigDecimal getValorNutriente() {
		return valorNutriente;
	}

	public void setValorNutriente(BigDecimal valorNutriente) {
		this.valorNutriente = valorNutriente;
	}
}

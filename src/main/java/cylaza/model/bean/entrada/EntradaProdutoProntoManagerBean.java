/*
 * Records an entry of ready products. Two factories create the nutrient and item objects, and
 * realizarEntradaProdutoPronto validates every item and the date before turning each item into a
 * stock lot.
 */
package cylaza.model.bean.entrada;

import base.exception.DataNotFoundException;

import java.util.Date;
import java.util.List;

import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.producaointerna.ProdutoProntoNutriente;
import cylaza.model.bean.producaointerna.ProdutoProntoNutrienteLocal;
import cylaza.model.manager.PlanejamentoServiceBean;

public class EntradaProdutoProntoManagerBean implements EntradaProdutoProntoManager {

	public ProdutoProntoNutriente createProdutoProntoNutriente() {
		return new ProdutoProntoNutrienteLocal();
	}

	public ItemEntradaProdutoPronto createItemEntradaProdutoPronto() {
		return new ItemEntradaProdutoProntoLocal();
	}

	/**
	 * Cada item vira um lote do seu item de produto, com a observação da nota.
	 */
	public void realizarEntradaProdutoPronto(Date data, String obsNota, List<ItemEntradaProdutoPronto> itensEntrada)
			throws DataNotFoundException, DataFechamentoInvalidoException {
		// A null list and an empty list are both rejected before anything changes.
		if (itensEntrada == null || itensEntrada.isEmpty()) {
			throw new DataNotFoundException("Entrada sem itens");
		}
		// Every item is checked before any lot is added, so a missing ItemProduto leaves all stock
		// untouched.
		for (ItemEntradaProdutoPronto item : itensEntrada) {
			if (item.getItemProduto() == null) {
				throw new DataNotFoundException("Item de entrada sem item de produto");
			}
		}
		// This is checked after the items, so an empty entry reports missing data even when its
		// date is also too early.
		if (PlanejamentoServiceBean.antesDoFechamento(data)) {
			throw new DataFechamentoInvalidoException("Entrada de " + data + " anterior ao fechamento do mês");
		}
		for (ItemEntradaProdutoPronto item : itensEntrada) {
			ItemEstoque itemEstoque = new ItemEstoque();
			itemEstoque.setItemProduto(item.getItemProduto());
			// The quantity is copied as given, including null.
			itemEstoque.setQuantidade(item.getQuantidade());
			itemEstoque.setObservacao(obsNota);
			item.getItemProduto().getItensEstoque().add(itemEstoque);
			// Links each nutrient back to its item, which also happens only after validation.
			for (ProdutoProntoNutriente nutriente : item.getNutrientes()) {
				nutriente.setItemEntradaProdutoPronto(item);
			}
		}
	}
}

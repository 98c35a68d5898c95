/*
 * Tests stock entry of ready products through EntradaProdutoProntoManager. A valid entry must
 * raise the product item's stock, keep the observation on the new lot and link each nutrient back
 * to its entry item. An empty item list, an item without a product item, or a date before the
 * closing must be rejected with the matching exception.
 */
package cylaza.model.bean.entrada;

import static cylaza.Valores.assertValor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import base.exception.DataNotFoundException;
import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.producaointerna.ProdutoProntoNutriente;
import cylaza.model.manager.ServiceLocator;

public class EntradaProdutoProntoManagerTest {

	/**
	 * JUnit creates a new instance per test, so each test gets its own manager from a new
	 * ServiceLocator.
	 */
	private EntradaProdutoProntoManager manager = new ServiceLocator().getEntradaProdutoProntoManager();

	@Test
	public void entradaDeProdutoPronto() throws Exception {
		ItemProduto itemProduto = new ItemProduto();
		ItemEntradaProdutoPronto item = manager.createItemEntradaProdutoPronto();
		item.setItemProduto(itemProduto);
		item.setQuantidade(new BigDecimal("12"));
		ProdutoProntoNutriente nutriente = manager.createProdutoProntoNutriente();
		item.addNutriente(nutriente);
		manager.realizarEntradaProdutoPronto(new Date(), "NF 123", Arrays.asList(item));
		// The entry quantity of 12 must reach the product item's stock total, and its first lot
		// must carry the note.
		assertValor("12", itemProduto.getQuantidadeEstoque());
		assertEquals("NF 123", itemProduto.getItensEstoque().get(0).getObservacao());
		// Adding a nutrient to the item must set the nutrient's link back to that item.
		assertSame(item, nutriente.getItemEntradaProdutoPronto());
	}

	@Test
	public void entradaRecusada() throws Exception {
		ItemEntradaProdutoPronto item = manager.createItemEntradaProdutoPronto();
		List<ItemEntradaProdutoPronto> itens = Arrays.asList(item);
		// Runs the same call with an empty list and with an item that lacks a product item; both
		// must raise DataNotFoundException.
		for (List<ItemEntradaProdutoPronto> semItemProduto : Arrays.asList(Arrays.<ItemEntradaProdutoPronto> asList(), itens)) {
			try {
				manager.realizarEntradaProdutoPronto(new Date(), null, semItemProduto);
				fail();
			} catch (DataNotFoundException e) {
			}
		}
		item.setItemProduto(new ItemProduto());
		try {
			// The long literal keeps 40 x 24 x 3600 x 1000 = 3,456,000,000 ms from overflowing
			// int; a date that far back must fail the closing check.
			manager.realizarEntradaProdutoPronto(new Date(System.currentTimeMillis() - 40L * 24 * 3600 * 1000), null, itens);
			fail();
		} catch (DataFechamentoInvalidoException e) {
			// The rejected entry must add no lot, showing the date check runs before stock
			// changes.
			assertTrue(item.getItemProduto().getItensEstoque().isEmpty());
		}
	}
}

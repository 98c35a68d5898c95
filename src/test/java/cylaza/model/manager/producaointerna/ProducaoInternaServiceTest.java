/*
 * Exercises confirmation of internal production: setUp plans next week for 80 people, whose
 * Tuesday includes the sample preparation made in-house, and tests find pending items by date,
 * create a stock lot for the finished product, confirm it, and search confirmed productions.
 * Confirmation needs a product item for the preparation and is refused for a date 40 days back,
 * and a refused one changes nothing.
 */
package cylaza.model.manager.producaointerna;

import static cylaza.Valores.assertValor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import base.exception.DataNotFoundException;
import cylaza.Exemplo;
import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.TipoServico;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.producaointerna.ConfirmacaoProducaoInterna;
import cylaza.model.bean.producaointerna.ItemProducaoInterna;
import cylaza.model.bean.producaointerna.ProducaoInterna;
import cylaza.model.manager.PlanejamentoServiceBean;

public class ProducaoInternaServiceTest {

	private Exemplo exemplo;
	private ProducaoInternaService service;
	private Date terca;

	@Before
	public void setUp() throws Exception {
		exemplo = new Exemplo();
		service = exemplo.servicos.getProducaoInternaService();
		Date segunda = exemplo.servicos.getPlanejamentoService().getDataPlanejamentoProximaSemana().getTime();
		exemplo.planejar(segunda, new TipoServico(), 80);
		// Tuesday of the planned week, the day with production pending.
		terca = PlanejamentoServiceBean.inicioDoDia(segunda, 1).getTime();
	}

	@Test
	public void pendentesEConfirmacao() throws Exception {
		ItemProduto pronto = new ItemProduto();
		pronto.setCodigoBarras("789");
		exemplo.preparacao.getItensProduto().add(pronto);
		// Only the planned Tuesday has pending items; the next day and the Tuesday a week later
		// have none.
		assertTrue(service.findItemsProducaoInternaPendentesByData(PlanejamentoServiceBean.inicioDoDia(terca, 1).getTime()).isEmpty());
		assertTrue(service.findItemsProducaoInternaPendentesByData(PlanejamentoServiceBean.inicioDoDia(terca, 7).getTime()).isEmpty());
		List<ItemProducaoInterna> itens = service.findItemsProducaoInternaPendentesByData(terca);
		assertEquals(1, itens.size());
		assertSame(exemplo.preparacao, itens.get(0).getOrigem());
		// The new lot belongs to the preparation's product item, and confirming marks the plan
		// entry as confirmed and adds the lot to stock.
		ItemEstoque lote = service.criaItemEstoque(itens.get(0));
		assertSame(pronto, lote.getItemProduto());
		ProducaoInterna producao = service.confirmarProducaoInterna(itens.get(0), lote);
		assertEquals(ConfirmacaoProducaoInterna.SIM, itens.get(0).getCardapioPreparacaoTipoServico().getProducaoInternaConfirmada());
		// 80 pessoas x 0,4 kg
		assertValor("32", pronto.getQuantidadeEstoque());
		// Once confirmed, the item is no longer pending.
		assertTrue(service.findItemsProducaoInternaPendentesByData(terca).isEmpty());
		assertEquals("789", producao.getCodigoBarrasPreparacao());
		// The production records barcode and yield, and its nutrition table without a filter
		// matches the preparation's 2100.
		assertValor("10", producao.getRendimento());
		assertValor("2100", exemplo.servicos.getPreparacaoLocalService().calculaTabelaNutricional((Object) producao, null)
				.getValores().get(exemplo.energia));
		assertSame(producao, service.findProducaoInternaConfirmadaById(producao.getId()));
		ProdutoProntoFilter filtro = new ProdutoProntoFilter();
		// Confirmed productions are searched by a description fragment.
		filtro.setDescricao("com feijão");
		assertEquals(1, service.findProducaoInternaConfirmada(filtro).size());
		filtro.setDescricao("Sopa");
		assertTrue(service.findProducaoInternaConfirmada(filtro).isEmpty());
	}

	@Test
	public void confirmacaoRecusada() throws Exception {
		// The preparation has no product item yet, so confirming fails with DataNotFoundException.
		ItemProducaoInterna item = service.findItemsProducaoInternaPendentesByData(terca).get(0);
		try {
			service.confirmarProducaoInterna(item, service.criaItemEstoque(item));
			fail();
		} catch (DataNotFoundException e) {
		}
		ItemProduto pronto = new ItemProduto();
		exemplo.preparacao.getItensProduto().add(pronto);
		// With a product item but a date 40 days back, confirmation fails on the closing date.
		item.setData(PlanejamentoServiceBean.inicioDoDia(new Date(), -40).getTime());
		try {
			service.confirmarProducaoInterna(item, service.criaItemEstoque(item));
			fail();
		} catch (DataFechamentoInvalidoException e) {
		}
		// Neither refusal marked the entry or added stock.
		assertNull(item.getCardapioPreparacaoTipoServico().getProducaoInternaConfirmada());
		assertTrue(pronto.getItensEstoque().isEmpty());
	}
}

/*
 * Exercises the local preparation service on the sample preparation Arroz com feijão: its cost and
 * ingredients, search and lookup, barcode from the first product item, rejection of a preparation
 * without yield, nutrition tables per portion, against daily needs and within a meal, and a report
 * of how long stock of the finished product lasts. A fresh Exemplo is built for each test.
 */
package cylaza.model.manager.preparacao;

import static cylaza.Valores.assertValor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import cylaza.Exemplo;

import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.PreparacaoLocalBean;
import cylaza.model.manager.NecessidadeNutricionalEnergeticoFilter;
import cylaza.model.manager.PlanejamentoServiceBean;
import cylaza.report.local.nutricao.ProdutoProntoRelatorio;

import cylaza_base.model.bean.PreparacaoException;
import cylaza_base.model.bean.PreparacaoFilter;
import cylaza_base.model.bean.TabelaNutricional;

public class PreparacaoLocalServiceTest {

	private Exemplo exemplo;
	private PreparacaoLocalService service;

	@Before
	public void setUp() throws Exception {
		exemplo = new Exemplo();
		service = exemplo.servicos.getPreparacaoLocalService();
	}

	/**
	 * Adds a product item with the given barcode to the sample preparation, so the preparation has
	 * stock of its own.
	 */
	private ItemProduto itemProduto(String codigoBarras) {
		ItemProduto itemProduto = new ItemProduto();
		itemProduto.setInsumo(exemplo.preparacao);
		itemProduto.setCodigoBarras(codigoBarras);
		exemplo.preparacao.getItensProduto().add(itemProduto);
		return itemProduto;
	}

	@Test
	public void guardaEncontraOriginalECodigoDeBarras() throws Exception {
		PreparacaoLocalBean preparacao = exemplo.preparacao;
		// The second ingredient points back to the preparation itself.
		assertSame(preparacao, exemplo.preparacao.getIngredientesPreparacao().get(1).getPreparacao());
		assertValor("36", preparacao.getCusto());
		assertValor("3.60", preparacao.getCustoUnitarioMedio());
		// Quantities are formatted with a comma decimal and the unit.
		assertEquals("4,00 kg", preparacao.getIngredientesPreparacao().get(0).getQuantidadeBrutaFormatada());
		service.updatePreparacao(preparacao);
		PreparacaoFilter filtro = new PreparacaoFilter();
		// An empty filter finds the single sample preparation; description search matches a
		// fragment regardless of case.
		assertEquals(1, service.findPreparacoes(filtro).size());
		filtro.setDescricao("COM FEI");
		assertEquals(Arrays.asList(preparacao), service.findPreparacoes(filtro));
		filtro.setDescricao("sopa");
		assertTrue(service.findPreparacoes(filtro).isEmpty());
		assertSame(preparacao, service.findPreparacaoById(preparacao.getId()));
		// Without a plan copy, the original lookup returns the same object.
		assertSame(preparacao, service.findPreparacaoOriginalById(preparacao.getId()));
		// No product item means no barcode; with two, the first one added is the one found.
		assertNull(service.getCodigoBarras(preparacao));
		ItemProduto itemProduto = itemProduto("789001");
		itemProduto("789002");
		assertSame(itemProduto, service.findItemProdutoByPreparacao(preparacao));
		assertEquals("789001", service.getCodigoBarras(preparacao));
	}

	@Test
	public void preparacaoSemRendimentoEhRecusada() {
		PreparacaoLocalBean preparacao = new PreparacaoLocalBean();
		preparacao.setDescricao("Sopa");
		// Both a null and a zero yield are refused with a message naming the preparation, and
		// nothing is stored: no id, still one preparation.
		for (String rendimento : new String[] { null, "0" }) {
			preparacao.setRendimento(rendimento == null ? null : new BigDecimal(rendimento));
			try {
				service.updatePreparacao(preparacao);
				fail();
			} catch (PreparacaoException e) {
				assertTrue(e.getMessage().contains("Sopa"));
			}
		}
		assertNull(preparacao.getId());
		assertEquals(1, service.findPreparacoes(new PreparacaoFilter()).size());
	}

	@Test
	public void tabelaNutricionalDaPreparacao() {
		NecessidadeNutricionalEnergeticoFilter filtro = new NecessidadeNutricionalEnergeticoFilter();
		filtro.getNecessidades().put(exemplo.energia, new BigDecimal("2000"));
		// Per portion the preparation has 2100 energy, 105 percent of a need of 2000.
		TabelaNutricional porPorcao = service.calculaTabelaNutricional(exemplo.preparacao);
		assertValor("2100", porPorcao.getValores().get(exemplo.energia));
		TabelaNutricional comFiltro = service.calculaTabelaNutricional((Object) exemplo.preparacao, filtro);
		assertValor("105", comFiltro.getPercentuais().get(exemplo.energia));
		// serviço 0,4 kg: 840 kcal contra 2000 x 30 / 100 = 600 kcal
		Refeicao almoco = exemplo.refeicao(TipoRefeicao.ALMOCO, "0.4");
		TabelaNutricional naRefeicao = service.calculaTabelaNutricional(exemplo.preparacao, filtro, almoco, 30);
		assertValor("840", naRefeicao.getValores().get(exemplo.energia));
		assertValor("140", naRefeicao.getPercentuais().get(exemplo.energia));
		// In a dinner that does not contain the preparation the value falls back to the 2100 per
		// portion.
		Refeicao semAPreparacao = exemplo.refeicao(TipoRefeicao.JANTAR);
		assertValor("2100", service.calculaTabelaNutricional(exemplo.preparacao, filtro, semAPreparacao, 30)
				.getValores().get(exemplo.energia));
		try {
			// Anything other than a preparation is rejected with an exception naming the value.
			service.calculaTabelaNutricional("Arroz", filtro);
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("Arroz"));
		}
	}

	@Test
	public void relatorioDeDuracaoDoEstoque() {
		ItemProduto itemProduto = itemProduto("789001");
		// Four lots of 5, 0, 2 and 1; the empty one gets no row, leaving three.
		for (String quantidade : new String[] { "5", "0", "2", "1" }) {
			ItemEstoque lote = new ItemEstoque();
			lote.setQuantidade(new BigDecimal(quantidade));
			itemProduto.getItensEstoque().add(lote);
		}
		// vale por mais 3 dias, até as 9h; venceu há 2 dias, às 18h
		Calendar validade = PlanejamentoServiceBean.inicioDoDia(new Date(), 3);
		validade.set(Calendar.HOUR_OF_DAY, 9);
		itemProduto.getItensEstoque().get(0).setDataValidade(validade.getTime());
		validade = PlanejamentoServiceBean.inicioDoDia(new Date(), -2);
		validade.set(Calendar.HOUR_OF_DAY, 18);
		itemProduto.getItensEstoque().get(2).setDataValidade(validade.getTime());
		// Days count whole days from today, 3 ahead and 2 back regardless of the hour; a lot
		// without expiry has no count.
		List<ProdutoProntoRelatorio> relatorio = service.emitirRelatorioDuracaoEstoqueProduto();
		assertEquals(3, relatorio.size());
		assertEquals("Arroz com feijão", relatorio.get(0).getDescricaoProduto());
		assertEquals("789001", relatorio.get(0).getCodigoBarras());
		assertEquals(Long.valueOf(3), relatorio.get(0).getDiasDuracao());
		assertEquals(Long.valueOf(-2), relatorio.get(1).getDiasDuracao());
		assertValor("1", relatorio.get(2).getQuantidade());
		assertNull(relatorio.get(2).getDiasDuracao());
	}
}

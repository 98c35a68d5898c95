/*
 * Exercises the pre-guide service, which turns a planned week into stock requests per meal and
 * product, reserves lot quantities, and writes them off through a stock exit. setUp plans next
 * week for 60 people and keeps Monday's first planned meal, whose status moves from requested to
 * written off as tests save and apply its pre-guides. Quantities follow the sample stock: rice
 * starts at 50 and beans' first lot at 5, with 9.6 kg of rice and 4.8 kg of beans used per day.
 */
package cylaza.model.manager;

import static cylaza.Valores.assertValor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import base.exception.DataNotFoundException;
import cylaza.Exemplo;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.Saida;
import cylaza.model.bean.TipoServico;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.planejamento.Planejamento;
import cylaza.model.bean.planejamento.RefeicaoPlanejada;
import cylaza.model.bean.planejamento.RefeicaoPlanejadaStatus;
import cylaza.model.bean.preguia.ItemPreGuia;
import cylaza.model.bean.preguia.ItemPreGuiaRefeicao;
import cylaza.model.bean.preguia.PreGuia;
import cylaza.model.bean.preguia.StatusPreGuia;

public class PreGuiaServiceTest {

	private Exemplo exemplo;
	private PreGuiaService service;
	private Planejamento planejamento;
	private RefeicaoPlanejada segunda;

	@Before
	public void setUp() throws Exception {
		exemplo = new Exemplo();
		service = exemplo.servicos.getPreGuiaService();
		PlanejamentoService planejamentoService = exemplo.servicos.getPlanejamentoService();
		planejamento = exemplo.planejar(planejamentoService.getDataPlanejamentoProximaSemana().getTime(), new TipoServico(), 60);
		segunda = (RefeicaoPlanejada) planejamento.getCardapioSemanal().getCardapio(DiaSemana.SEGUNDA).getRefeicoes().get(0);
	}

	/**
	 * Returns a product item's stock lot by position.
	 */
	private ItemEstoque lote(ItemProduto itemProduto, int indice) {
		return itemProduto.getItensEstoque().get(indice);
	}

	@Test
	public void itensDaPreGuiaESalvarLista() {
		ItemProduto feijao = exemplo.feijao.getItensProduto().get(0);
		// A second beans lot of 3 lets Tuesday's request draw past the first lot.
		ItemEstoque segundoLote = new ItemEstoque();
		segundoLote.setQuantidade(new BigDecimal("3"));
		feijao.getItensEstoque().add(segundoLote);
		List<ItemPreGuia> itens = service.findItensPreGuia(planejamento);
		// Four items, two per planned day; items 1 and 3 are the beans for Monday and Tuesday.
		assertEquals(4, itens.size());
		assertSame(exemplo.feijao, itens.get(1).getInsumo());
		// 4,8 kg por dia; a terça tem o resto do primeiro lote e o segundo
		assertValor("4.8", itens.get(1).getItensSolicitados().get(lote(feijao, 0)));
		// Tuesday gets only 0.2 from the first lot, its 5 minus Monday's 4.8, and sees 3 available
		// in the second.
		assertValor("0.2", itens.get(3).getItensSolicitados().get(lote(feijao, 0)));
		assertValor("3", itens.get(3).getItensQtdEstoque().get(segundoLote));
		assertEquals(StatusPreGuia.PENDENTE, itens.get(1).getStatusPreGuias());

		// Saving marks the meal as requested and stores one pre-guide per product for it.
		service.salvarListaPreGuia(planejamento, itens);
		assertEquals(RefeicaoPlanejadaStatus.SOLICITADA, segunda.getStatus());
		assertEquals(2, service.findPreGuiaByRefeicaoPlanejada(segunda).size());
		assertTrue(service.checkPreGuiasPendentes());
		// Saving a recomputed list again leaves the first lot reserved at 5, Monday's 4.8 plus
		// Tuesday's 0.2, not doubled, and the second lot at 3.
		service.salvarListaPreGuia(planejamento, service.findItensPreGuia(planejamento));
		assertValor("5", service.getQuantidadeReservada(lote(feijao, 0)));
		assertValor("3", service.getQuantidadeReservada(segundoLote));
	}

	@Test
	public void selecaoSemanal() {
		service.salvarListaPreGuia(planejamento, service.findItensPreGuia(planejamento));
		SelecionarPreGuiaFilter filtro = new SelecionarPreGuiaFilter();
		// The default filter returns nothing here; bounded by the plan's first and last day with
		// pending status it yields one group per meal, Monday's first, dated on the plan's start
		// and holding its two pre-guides.
		assertTrue(service.findPreGuia(filtro).isEmpty());
		filtro.setDataInicio(planejamento.getData());
		filtro.setDataFim(planejamento.getUltimoDia());
		filtro.setStatus(StatusPreGuia.PENDENTE);
		List<ItemPreGuiaRefeicao> grupos = service.findPreGuia(filtro);
		assertEquals(2, grupos.size());
		assertSame(segunda, grupos.get(0).getRefeicao());
		assertEquals(planejamento.getData(), grupos.get(0).getData());
		assertEquals(2, grupos.get(0).getPreGuias().size());
		// No pre-guide is written off yet.
		filtro.setStatus(StatusPreGuia.BAIXADA);
		assertTrue(service.findPreGuia(filtro).isEmpty());
	}

	/**
	 * A stock exit with only its date set.
	 */
	private Saida saida(Date data) {
		Saida saida = new Saida();
		saida.setData(data);
		return saida;
	}

	@Test
	public void baixaDoAlmocoDeSegunda() throws Exception {
		service.salvarListaPreGuia(planejamento, service.findItensPreGuia(planejamento));
		List<PreGuia> preGuias = service.findPreGuiaByRefeicaoPlanejada(segunda);
		Saida saida = saida(new Date());
		// Writing off Monday's pre-guides takes rice from 50 to 40.4 and beans from 5 to 0.2,
		// stores the exit, marks the pre-guides as written off and linked to it, and marks the
		// meal as abated.
		service.efetuarBaixa(saida, segunda, Exemplo.itensDasPreGuias(preGuias), preGuias);
		assertValor("40.4", exemplo.arroz.getItensProduto().get(0).getQuantidadeEstoque());
		assertValor("0.2", exemplo.feijao.getItensProduto().get(0).getQuantidadeEstoque());
		assertNotNull(saida.getId());
		assertEquals(StatusPreGuia.BAIXADA, service.findPreGuiaById(preGuias.get(1).getId()).getStatus());
		assertSame(saida, exemplo.servicos.getPreGuiaSaidaService().findSaidaByPreGuia(preGuias.get(1).getId()).getSaida());
		assertEquals(RefeicaoPlanejadaStatus.ABATIDA, segunda.getStatus());
		// A recomputed list reflects the status: Monday's item is written off, Tuesday's still
		// pending.
		List<ItemPreGuia> itens = service.findItensPreGuia(planejamento);
		assertEquals(StatusPreGuia.BAIXADA, itens.get(0).getStatusPreGuias());
		assertEquals(StatusPreGuia.PENDENTE, itens.get(2).getStatusPreGuias());
		// Saving that list again leaves Monday's status and pre-guides as they were; only
		// Tuesday's 0.2 stays reserved on the first beans lot.
		service.salvarListaPreGuia(planejamento, itens);
		assertEquals(RefeicaoPlanejadaStatus.ABATIDA, segunda.getStatus());
		assertEquals(preGuias, service.findPreGuiaByRefeicaoPlanejada(segunda));
		assertValor("0.2", service.getQuantidadeReservada(lote(exemplo.feijao.getItensProduto().get(0), 0)));
	}

	@Test
	public void baixaRecusada() throws Exception {
		service.salvarListaPreGuia(planejamento, service.findItensPreGuia(planejamento));
		List<PreGuia> preGuias = service.findPreGuiaByRefeicaoPlanejada(segunda);
		Map<ItemProduto, BigDecimal> itens = Exemplo.itensDasPreGuias(preGuias);
		ItemProduto arroz = exemplo.arroz.getItensProduto().get(0);
		try {
			// A missing date fails with DataNotFoundException.
			service.efetuarBaixa(saida(null), segunda, itens, preGuias);
			fail();
		} catch (DataNotFoundException e) {
		}
		// One minute before the first of this month is the last minute of the previous month; the
		// exception reports that month one-based, while Calendar.MONTH is zero-based.
		Calendar mesPassado = PlanejamentoServiceBean.inicioDoDia(new Date(), 0);
		mesPassado.set(Calendar.DAY_OF_MONTH, 1);
		mesPassado.add(Calendar.MINUTE, -1);
		try {
			service.efetuarBaixa(saida(mesPassado.getTime()), segunda, itens, preGuias);
			fail();
		} catch (DataBaixaInvalidaException e) {
			assertEquals(mesPassado.get(Calendar.MONTH) + 1, e.getMes());
		}
		// Asking 50.01 of rice against 50 in stock fails and names the rice item.
		itens.put(arroz, new BigDecimal("50.01"));
		try {
			service.efetuarBaixa(saida(new Date()), segunda, itens, preGuias);
			fail();
		} catch (QuantidadeNaoDisponivelException e) {
			assertSame(arroz, e.getItemProduto());
		}
		// None of the three failures changed stock or the meal's status.
		assertValor("50", arroz.getQuantidadeEstoque());
		assertEquals(RefeicaoPlanejadaStatus.SOLICITADA, segunda.getStatus());
	}
}

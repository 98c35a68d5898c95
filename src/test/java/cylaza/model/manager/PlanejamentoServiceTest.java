/*
 * Exercises the weekly planning service against the sample data from Exemplo, where setUp plans
 * next week for 80 people from the template week and each test starts from that new plan. Tests
 * cover week arithmetic and lookups, how copying the template into planned meals and preparations
 * keeps links to the originals, moving and removing a plan, the weekly order report, service-type
 * edits on a planned dish, and averaging attendance over a period. Plans sit in weeks that start
 * on Monday at midnight and end just before the next Monday.
 */
package cylaza.model.manager;

import static cylaza.Valores.assertValor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import cylaza.Exemplo;
import cylaza.exception.PlanejamentoRemocaoException;
import cylaza.exception.planejamento.PlanejamentoNotFoundException;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.Expediente;
import cylaza.model.bean.TipoExpediente;
import cylaza.model.bean.TipoServico;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.planejamento.CardapioPreparacaoPlanejado;
import cylaza.model.bean.planejamento.Planejamento;
import cylaza.model.bean.planejamento.PreparacaoLocalPlanejada;
import cylaza.model.bean.planejamento.RefeicaoPlanejadaLocal;
import cylaza.report.local.nutricao.PedidoSemanalRelatorio;
import cylaza.report.local.nutricao.QuantidadePedidoRelatorio;

public class PlanejamentoServiceTest {

	private Exemplo exemplo;
	private PlanejamentoService service;
	private Planejamento planejamento;
	private Date proxima;

	/**
	 * A new Exemplo is built for each test; proxima is next week's Monday and the plan made for it
	 * is the one most assertions check.
	 */
	@Before
	public void setUp() throws Exception {
		exemplo = new Exemplo();
		service = exemplo.servicos.getPlanejamentoService();
		proxima = service.getDataPlanejamentoProximaSemana().getTime();
		planejamento = exemplo.planejar(proxima, new TipoServico(), 80);
	}

	/**
	 * Shifts a date by whole days through the service's own start-of-day helper, so expected
	 * values carry the same midnight time as the dates the service produces; dia(proxima, 1) is
	 * Tuesday of the planned week.
	 */
	private static Date dia(Date data, int dias) {
		return PlanejamentoServiceBean.inicioDoDia(data, dias).getTime();
	}

	/**
	 * Takes the first meal of a day from the planned weekly menu, not from the template.
	 */
	private Refeicao almoco(DiaSemana dia) {
		return planejamento.getCardapioSemanal().getCardapio(dia).getRefeicoes().get(0);
	}

	@Test
	public void datasEBuscas() throws Exception {
		// GregorianCalendar months are zero-based, so this is 14 December 2026, a Monday; 23:59 on
		// Sunday the 20th still maps back to it.
		Date segunda = new GregorianCalendar(2026, 11, 14).getTime();
		assertEquals(segunda, service.findDataPlanejamento(new GregorianCalendar(2026, 11, 20, 23, 59).getTime()));
		Date atual = service.getDataPlanejamentoPassada().getTime();
		// The week containing today begins exactly seven days before the planned one.
		assertEquals(dia(atual, 7), proxima);
		assertEquals(service.findDataPlanejamento(new Date()), atual);
		// One millisecond before the following Monday still belongs to the plan, while that Monday
		// itself does not, as the catch at the end checks, so a plan covers a half-open week.
		assertSame(planejamento, service.findPlanejamentoByData(new Date(dia(proxima, 7).getTime() - 1)));
		// Only next week is planned, so the first Monday without a plan is the current one; once
		// that week is planned too, the search skips both and lands a week past proxima.
		assertEquals(atual, service.findPrimeiraSegundaNaoPlanejada());
		Planejamento anterior = exemplo.planejar(atual, new TipoServico(), 10);
		assertEquals(dia(proxima, 7), service.findPrimeiraSegundaNaoPlanejada());
		// Future plans come in date order and include one starting on the given date; starting a
		// day later drops the current week's plan.
		assertEquals(Arrays.asList(anterior, planejamento), service.findPlanejamentoFuturo(atual));
		assertEquals(Arrays.asList(planejamento), service.findPlanejamentoFuturo(dia(atual, 1)));

		Refeicao terca = almoco(DiaSemana.TERCA);
		assertSame(terca, service.findRefeicaoPlanejada(terca.getIdRefeicao()));
		// Ids come back in day order, Monday's meal then Tuesday's.
		assertEquals(Arrays.asList(almoco(DiaSemana.SEGUNDA).getIdRefeicao(), terca.getIdRefeicao()), service.findIdsRefeicoes(planejamento));
		PreparacaoLocalPlanejada preparacao = ((CardapioPreparacaoPlanejado) terca.getCardapioPreparacoes().get(0)).getPreparacao();
		assertSame(preparacao, service.findPreparacaoPlanejada(preparacao.getId()));
		// The template meal stays reachable through findRefeicao under its own id, apart from its
		// planned copy.
		Refeicao original = exemplo.semana.getCardapio(DiaSemana.TERCA).getRefeicoes().get(0);
		assertSame(original, service.findRefeicao(original.getIdRefeicao()));
		try {
			service.findPlanejamentoByData(dia(proxima, 7));
			fail();
		} catch (PlanejamentoNotFoundException e) {
		}
	}

	@Test
	public void copiaSalvaAtualizaERemove() throws Exception {
		// Copying keeps a link from the planned week to the template week, and each planned meal
		// gets the real date of its day and a link to its planned daily menu.
		assertSame(exemplo.semana, planejamento.getCardapioSemanal().getCardapioSemanalOriginal());
		RefeicaoPlanejadaLocal terca = (RefeicaoPlanejadaLocal) almoco(DiaSemana.TERCA);
		assertEquals(dia(proxima, 1), terca.getData());
		assertSame(planejamento.getCardapioSemanal().getCardapio(DiaSemana.TERCA), terca.getCardapioPlanejado());
		PreparacaoLocalPlanejada preparacao = ((CardapioPreparacaoPlanejado) terca.getCardapioPreparacoes().get(0)).getPreparacao();
		// The planned preparation is a copy whose origin is the template preparation, also
		// resolvable through the preparation service, and it carries the same 3.60 unit cost
		// asserted on the template preparation in its own test.
		assertSame(exemplo.preparacao, preparacao.getOrigem());
		assertSame(exemplo.preparacao, exemplo.servicos.getPreparacaoLocalService().getPreparacaoOriginal(preparacao));
		assertValor("3.60", preparacao.getCustoUnitarioMedio());
		// The template's items are not replaced by planned ones, so copying leaves the template
		// untouched.
		assertFalse(exemplo.semana.getCardapio(DiaSemana.TERCA).getRefeicoes().get(0).getCardapioPreparacoes()
				.get(0) instanceof CardapioPreparacaoPlanejado);

		// Moving the plan one week and updating it shifts its meals too: Tuesday goes from
		// proxima+1 to proxima+8, and Wednesday of the new week finds the plan.
		planejamento.setData(dia(proxima, 7));
		service.updatePlanejamento(planejamento);
		assertEquals(dia(proxima, 8), terca.getData());
		assertSame(planejamento, service.findPlanejamentoByData(dia(proxima, 9)));
		// After removal the lookup by id yields null instead of throwing, unlike the lookup by
		// date.
		service.removePlanejamento(planejamento);
		assertNull(service.findPlanejamentoById(planejamento.getIdPlanejamento()));
	}

	/**
	 * Once pre-guides for the plan are saved, removal fails with PlanejamentoRemocaoException and
	 * the plan stays stored.
	 */
	@Test
	public void planejamentoComPreGuiasNaoEhRemovido() {
		PreGuiaService preGuiaService = exemplo.servicos.getPreGuiaService();
		preGuiaService.salvarListaPreGuia(planejamento, preGuiaService.findItensPreGuia(planejamento));
		try {
			service.removePlanejamento(planejamento);
			fail();
		} catch (PlanejamentoRemocaoException e) {
			assertSame(planejamento, service.findPlanejamentoById(planejamento.getIdPlanejamento()));
		}
	}

	/**
	 * Builds a commitment holding just a number and a quantity.
	 */
	private static Empenho empenho(String numero, String quantidade) {
		Empenho empenho = new Empenho();
		empenho.setNumero(numero);
		empenho.setQuantidade(new BigDecimal(quantidade));
		return empenho;
	}

	@Test
	public void relatorioSemanalDePedidos() throws Exception {
		// Rice's first lot is set to 10, and rice and beans each gain a commitment NE1 of 1 for
		// the order report to pick up.
		exemplo.arroz.getItensProduto().get(0).getItensEstoque().get(0).setQuantidade(BigDecimal.TEN);
		exemplo.arroz.getEmpenhos().add(empenho("NE1", "1"));
		exemplo.feijao.getEmpenhos().add(empenho("NE1", "1"));
		PedidoSemanalRelatorio relatorio = service.emitirRelatorioSemanalPedidoProximaSemana();
		List<QuantidadePedidoRelatorio> linhas = relatorio.getPedidosQuantidades();
		// Four rows for next week; row 2 is rice, dated Tuesday, and row 3 is beans.
		assertEquals(4, linhas.size());
		QuantidadePedidoRelatorio arroz = linhas.get(2);
		assertEquals(dia(proxima, 1), arroz.getDataOrdenar());
		// 4 kg x 80 pessoas x 0,4 / 10
		assertValor("12.8", arroz.getQuantidadeTotalNecessaria());
		assertValor("10", arroz.getQuantidadeEstoque());
		// The 1 to receive comes from NE1; 10 in stock plus 1 is below the 12.8 needed, and the
		// row is flagged red.
		assertValor("1", arroz.getQuantidadeReceber());
		assertTrue(arroz.isVermelho());
		assertEquals("Feijão", linhas.get(3).getDescricaoProduto());
		// Beans list the sample data's commitment followed by NE1, comma-separated; with 21 to
		// receive this row is not red.
		assertEquals("2026NE000123, NE1", linhas.get(3).getEmpenhos());
		assertValor("21", linhas.get(3).getQuantidadeReceber());
		assertFalse(linhas.get(3).isVermelho());
		// Two supplier orders, the second carrying the sample commitment.
		assertEquals(2, relatorio.getPedidosFornecedores().size());
		assertEquals("2026NE000123", relatorio.getPedidosFornecedores().get(1).getEmpenho());
		// The current week has no plan, so its report throws PlanejamentoNotFoundException.
		try {
			service.emitirRelatorioSemanalPedidoSemanaAtual();
			fail();
		} catch (PlanejamentoNotFoundException e) {
		}
	}

	@Test
	public void edicaoDoCardapioPlanejado() {
		Refeicao segunda = almoco(DiaSemana.SEGUNDA);
		CardapioPreparacaoPlanejado prato = (CardapioPreparacaoPlanejado) segunda.getCardapioPreparacoes().get(0);
		// With no service-type entries the dish counts as served to over 20 percent, and no meal
		// may be viewed.
		assertTrue(prato.seraServidoParaMaisDeVintePorCento());
		assertTrue(service.getRefeicoesPermitidasVisualizacao(Arrays.asList(segunda)).isEmpty());
		// A null service type adds nothing that permits viewing; a real one makes Monday's meal
		// viewable.
		service.createCardapioPreparacaoTipoServico(prato, null);
		assertTrue(service.getRefeicoesPermitidasVisualizacao(Arrays.asList(segunda)).isEmpty());
		service.createCardapioPreparacaoTipoServico(prato, new TipoServico());
		assertEquals(Arrays.asList(segunda), service.getRefeicoesPermitidasVisualizacao(Arrays.asList(segunda)));
		// Setting the first service-type entry to 20 people turns the over-20-percent check false.
		prato.getCardapioPreparacaoTipoServicos().get(0).setQtdPessoas(20);
		assertFalse(prato.seraServidoParaMaisDeVintePorCento());

		Expediente expediente = new Expediente();
		expediente.setTipoExpediente(new TipoExpediente());
		expediente.getTipoExpediente().setFrequencia(new BigDecimal("33.5"));
		// A frequency of 33.5 gives an estimate of 34, so the half is rounded up.
		assertEquals(Integer.valueOf(34), service.estimarQuantidadeServida(segunda, expediente));
	}

	@Test
	public void frequenciaMediaDoPeriodo() {
		NecessidadeNutricionalLocalService necessidade = exemplo.servicos.getNecessidadeNutricionalLocalService();
		// Three attendance days at proxima, +7 and +14 with frequencies 100, 60 and 0; the second
		// is then moved to Wednesday, so two fall inside the plan's week.
		List<Expediente> expedientes = Arrays.asList(new Expediente(), new Expediente(), new Expediente());
		String[] frequencias = { "100", "60", "0" };
		for (int i = 0; i < 3; i++) {
			expedientes.get(i).setData(dia(proxima, i * 7));
			expedientes.get(i).setTipoExpediente(new TipoExpediente());
			expedientes.get(i).getTipoExpediente().setFrequencia(new BigDecimal(frequencias[i]));
		}
		expedientes.get(1).setData(dia(proxima, 2));
		// Saving the plan together with its attendance days stores them for the period queries
		// below.
		service.savePlanejamento(planejamento, expedientes);
		assertEquals(2, necessidade.findDataTipoExpedienteByPediodo(proxima, planejamento.getUltimoDia()).size());
		// The weighted mean over the plan's week is 80 with 100 and 60 counted; the week before
		// has no days and gives 0 rather than failing.
		assertValor("80", necessidade.calcularFrequenciaMediaPonderada(proxima, planejamento.getUltimoDia()));
		assertValor("0", necessidade.calcularFrequenciaMediaPonderada(dia(proxima, -7), dia(proxima, -1)));
	}
}

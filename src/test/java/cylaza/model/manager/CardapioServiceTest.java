/*
 * Tests the weekly-menu service on example data rebuilt before every test: saving, finding,
 * updating and removing a week; approval and rejection with reviewer and reason; refusal of a meal
 * whose servings sum to zero; nutrition tables for a meal, a day and a week; meal type order; and
 * the week's expediente entries.
 */
package cylaza.model.manager;

import static cylaza.Valores.assertValor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cylaza.Exemplo;

import cylaza.common.ejb.user.Usuario;
import cylaza.model.bean.cardapio.Cardapio;
import cylaza.model.bean.cardapio.CardapioLocal;
import cylaza.model.bean.cardapio.CardapioSemanal;
import cylaza.model.bean.cardapio.CardapioSemanalStatus;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.ExpedienteCardapio;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.cardapio.TipoRefeicao;

import cylaza_base.model.bean.TabelaNutricional;

public class CardapioServiceTest {

	private Exemplo exemplo;
	private CardapioService service;

	@org.junit.Before
	public void setUp() throws Exception {
		// Fresh example data before each test, so status changes made in one test do not leak into
		// another.
		exemplo = new Exemplo();
		service = exemplo.servicos.getCardapioService();
	}

	@Test
	public void salvaEncontraAtualizaERemove() throws Exception {
		CardapioSemanal semana = exemplo.semana;
		Refeicao almoco = semana.getCardapio(DiaSemana.SEGUNDA).getRefeicoes().get(0);
		// The example week's entries must already have ids before this test saves anything.
		assertNotNull(almoco.getCardapioPreparacoes().get(0).getIdCardapioPreparacao());
		assertSame(semana, service.findCardapioSemanalById(semana.getId()));
		assertSame(almoco, service.findRefeicaoById(almoco.getIdRefeicao()));
		CardapioFilter filtro = new CardapioFilter();
		filtro.setNome("PADRÃO");
		// The name "PADRÃO" must find exactly the example week, and "outra" none.
		assertEquals(1, service.findCardapioSemanais(filtro).size());
		filtro.setNome("outra");
		assertTrue(service.findCardapioSemanais(filtro).isEmpty());

		CardapioLocal quarta = new CardapioLocal();
		quarta.addRefeicao(exemplo.refeicao(TipoRefeicao.JANTAR, "0.5"));
		semana.setCardapio(DiaSemana.QUARTA, quarta);
		// Updating must give ids to the newly added meals while still leaving a single week.
		service.updateCardapioSemanal(semana);
		assertNotNull(quarta.getRefeicoes().get(0).getIdRefeicao());
		assertEquals(1, service.findTodosCardapioSemanais().size());
		// The cost after adding Wednesday's dinner must be 468.
		assertValor("468", service.findCardapioSemanalById(semana.getId()).getCusto());

		// Removing the week must also remove its meals from the meal lookup.
		service.removeCardapioSemanal(semana);
		assertNull(service.findCardapioSemanalById(semana.getId()));
		assertNull(service.findRefeicaoById(almoco.getIdRefeicao()));
	}

	@Test
	public void aprovaEReprova() throws Exception {
		service.aprovarCardapioSemanal(exemplo.semana);
		assertEquals(Arrays.asList(exemplo.semana), service.findCardapioSemanaisByStatus(CardapioSemanalStatus.APROVADO));
		Usuario nutricionista = new Usuario();
		// Rejection must record the status, the reviewer and the reason, and take the week out of
		// the approved list.
		service.reprovarCardapioSemanal(exemplo.semana, nutricionista, "Falta salada");
		assertEquals(CardapioSemanalStatus.REPROVADO, exemplo.semana.getStatus());
		assertSame(nutricionista, exemplo.semana.getAvaliacao().getNutricionista());
		assertEquals("Falta salada", exemplo.semana.getAvaliacao().getMotivo());
		assertTrue(service.findCardapioSemanaisByStatus(CardapioSemanalStatus.APROVADO).isEmpty());
	}

	@Test
	public void refeicaoSemServicoEhRecusadaComDiaERefeicao() throws Exception {
		CardapioLocal quarta = new CardapioLocal();
		quarta.addRefeicao(exemplo.refeicao(TipoRefeicao.LANCHE, null, "0"));
		exemplo.semana.setCardapio(DiaSemana.QUARTA, quarta);
		try {
			service.aprovarCardapioSemanal(exemplo.semana);
			fail();
		} catch (CardapioPreparacaoServicoException e) {
			// The message must name the day, the meal and the serving sum, here 0.
			assertEquals("Dia: QUARTA, refeicao: Lanche, soma: 0", e.getMessage());
		}
		// A failed approval must leave the status null.
		assertNull(exemplo.semana.getStatus());
	}

	@Test
	public void tabelasNutricionaisDaRefeicaoDoDiaEDaSemana() {
		NecessidadeNutricionalEnergeticoFilter filtro = new NecessidadeNutricionalEnergeticoFilter();
		// An energy need of 2000 is the base for the percentages below.
		filtro.getNecessidades().put(exemplo.energia, new BigDecimal("2000"));
		Cardapio segunda = exemplo.semana.getCardapio(DiaSemana.SEGUNDA);
		segunda.addRefeicao(exemplo.refeicao(TipoRefeicao.JANTAR, "0.2", "0.2"));
		// 2100 kcal por kg de rendimento
		TabelaNutricional jantar = service.calculaTabelaNutricional(segunda.getRefeicoes().get(1), filtro);
		assertValor("840", jantar.getValores().get(exemplo.energia));
		// 42 = 840 x 100 / 2000, following calcularPercentuais.
		assertValor("42", jantar.getPercentuais().get(exemplo.energia));
		TabelaNutricional dia = service.calculaTabelaNutricional(segunda, null);
		assertValor("1680", dia.getValores().get(exemplo.energia));
		// A null filter gives values but no percentages.
		assertTrue(dia.getPercentuais().isEmpty());
		TabelaNutricional semana = service.calculaTabelaNutricional(exemplo.semana, filtro);
		assertValor("1260", semana.getValores().get(exemplo.energia));
		// 63 = 1260 x 100 / 2000.
		assertValor("63", semana.getPercentuais().get(exemplo.energia));
	}

	@Test
	public void tiposDeRefeicaoEOrdem() {
		// Every meal type must be available, in declaration order.
		assertEquals(Arrays.asList(TipoRefeicao.values()), service.findTipoRefeicoesDisponiveis());
		Refeicao jantar = exemplo.refeicao(TipoRefeicao.JANTAR, "1");
		Refeicao cafe = exemplo.refeicao(TipoRefeicao.CAFE_DA_MANHA, "1");
		Refeicao almoco = exemplo.refeicao(TipoRefeicao.ALMOCO, "1");
		List<Refeicao> refeicoes = Arrays.asList(jantar, cafe, almoco);
		// The result must be breakfast, lunch, dinner whatever the input order.
		assertEquals(Arrays.asList(cafe, almoco, jantar), service.sortRefeicoesByOrdem(refeicoes));
		// The input list must stay untouched, so the service has to return a new sorted list
		// rather than sort in place.
		assertSame(jantar, refeicoes.get(0));
	}

	@Test
	public void expedientesDoCardapio() {
		List<ExpedienteCardapio> expedientes = exemplo.semana.getExpedientes();
		// The example week has two expediente entries, Monday then Tuesday, with distinct ids; the
		// second must use the example's normal type.
		assertEquals(2, expedientes.size());
		assertEquals(DiaSemana.SEGUNDA, expedientes.get(0).getSemana());
		assertEquals(DiaSemana.TERCA, expedientes.get(1).getSemana());
		assertFalse(expedientes.get(0).getId().equals(expedientes.get(1).getId()));
		assertSame(exemplo.normal, expedientes.get(1).getTipoExpedienteCardapio());
	}
}

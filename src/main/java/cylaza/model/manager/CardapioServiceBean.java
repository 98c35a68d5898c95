/*
 * Keeps weekly menus in an in-memory list and serves the menu use cases from it. Saving or
 * updating first checks that every meal has a positive sum of servings, then numbers any objects
 * without ids from the shared ultimoId counter, and only then stores the menu, so a rejected menu
 * gets no ids. Nutrition tables are built bottom-up, preparation to meal to day to week, with
 * percentages applied only at the level the caller passes a filter to. Lookups scan the list in
 * order and return the first match.
 */
package cylaza.model.manager;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cylaza.common.ejb.user.Usuario;
import cylaza.model.bean.cardapio.Cardapio;
import cylaza.model.bean.cardapio.CardapioLocal;
import cylaza.model.bean.cardapio.CardapioPreparacao;
import cylaza.model.bean.cardapio.CardapioPreparacaoLocal;
import cylaza.model.bean.cardapio.CardapioSemanal;
import cylaza.model.bean.cardapio.CardapioSemanalAvaliacaoLocal;
import cylaza.model.bean.cardapio.CardapioSemanalBase;
import cylaza.model.bean.cardapio.CardapioSemanalBaseLocal;
import cylaza.model.bean.cardapio.CardapioSemanalLocal;
import cylaza.model.bean.cardapio.CardapioSemanalStatus;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.ExpedienteCardapio;
import cylaza.model.bean.cardapio.ExpedienteCardapioManager;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.cardapio.RefeicaoLocal;
import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.manager.preparacao.PreparacaoLocalService;

import cylaza_base.model.bean.Nutriente;
import cylaza_base.model.bean.TabelaNutricional;

public class CardapioServiceBean implements CardapioService {

	private ExpedienteCardapioManager expedienteCardapioManager;
	private PreparacaoLocalService preparacaoLocalService;
	/**
	 * The store itself; an update replaces the entry with the caller's instance.
	 */
	private List<CardapioSemanal> cardapiosSemanais = new ArrayList<CardapioSemanal>();
	/**
	 * Counter shared by save and update; it starts at zero, so the first id given is 1, and ids
	 * are unique across menus, days, meals and preparations.
	 */
	private long ultimoId;

	public CardapioServiceBean(ExpedienteCardapioManager expedienteCardapioManager, PreparacaoLocalService preparacaoLocalService) {
		this.expedienteCardapioManager = expedienteCardapioManager;
		this.preparacaoLocalService = preparacaoLocalService;
	}

	public CardapioSemanal createCardapioSemanal() {
		return new CardapioSemanalLocal();
	}

	public CardapioPreparacao createCardapioPreparacao() {
		return new CardapioPreparacaoLocal();
	}

	public Long saveCardapioSemanal(CardapioSemanal cardapioSemanal, Map<DiaSemana, ExpedienteCardapio> expedientes)
			throws CardapioPreparacaoServicoException {
		validarServicos(cardapioSemanal);
		// Ids are assigned before the expedientes are linked, so each one points at a menu that
		// already has its id.
		ultimoId = atribuirIds(cardapioSemanal, ultimoId);
		// Each expediente gets its day and menu and is inserted through the manager; the returned
		// object, not the one passed in, is added to the menu.
		for (Map.Entry<DiaSemana, ExpedienteCardapio> expediente : expedientes.entrySet()) {
			expediente.getValue().setSemana(expediente.getKey());
			expediente.getValue().setCardapioSemanal(cardapioSemanal);
			cardapioSemanal.getExpedientes().add(expedienteCardapioManager.insertTipoExpediente(expediente.getValue()));
		}
		cardapiosSemanais.add(cardapioSemanal);
		return cardapioSemanal.getId();
	}

	/**
	 * Em cada refeição de cada dia, a soma dos serviços das preparações deve ser maior que zero.
	 */
	private void validarServicos(CardapioSemanalBase cardapioSemanal) throws CardapioPreparacaoServicoException {
		// Days without a cardapio are skipped; a meal with no preparations, or whose servings are
		// all null, sums to zero and is rejected.
		for (DiaSemana dia : DiaSemana.values()) {
			Cardapio cardapio = cardapioSemanal.getCardapio(dia);
			if (cardapio != null) {
				for (Refeicao refeicao : cardapio.getRefeicoes()) {
					BigDecimal soma = BigDecimal.ZERO;
					for (CardapioPreparacao cardapioPreparacao : refeicao.getCardapioPreparacoes()) {
						if (cardapioPreparacao.getServico() != null) {
							soma = soma.add(cardapioPreparacao.getServico());
						}
					}
					// Zero or negative fails, e.g. servings 0.5 and null pass with 0.5, while -1
					// and 1 fail with 0.
					if (soma.signum() <= 0) {
						throw new CardapioPreparacaoServicoException(dia, refeicao, soma);
					}
				}
			}
		}
	}

	/**
	 * Dá ids ao cardápio semanal, aos cardápios, refeições e preparações que não têm.
	 * 
	 * @return o último id dado
	 */
	static long atribuirIds(CardapioSemanalBase cardapioSemanal, long ultimoId) {
		// Pre-increment makes ids start one past the given value, and objects that already have
		// ids use up no number; objects without an id must be the Local classes or the casts throw
		// ClassCastException. E.g. from 0, a new menu with one day of two meals, one preparation
		// each, gets menu 1, day 2, meal 3, preparation 4, meal 5, preparation 6, and 6 is
		// returned.
		if (cardapioSemanal.getId() == null) {
			((CardapioSemanalBaseLocal) cardapioSemanal).setId(++ultimoId);
		}
		for (Cardapio cardapio : cardapioSemanal.getAllCardapio()) {
			if (cardapio.getIdCardapio() == null) {
				((CardapioLocal) cardapio).setIdCardapio(++ultimoId);
			}
			for (Refeicao refeicao : cardapio.getRefeicoes()) {
				if (refeicao.getIdRefeicao() == null) {
					((RefeicaoLocal) refeicao).setIdRefeicao(++ultimoId);
				}
				for (CardapioPreparacao cardapioPreparacao : refeicao.getCardapioPreparacoes()) {
					if (cardapioPreparacao.getIdCardapioPreparacao() == null) {
						((CardapioPreparacaoLocal) cardapioPreparacao).setIdCardapioPreparacao(++ultimoId);
					}
				}
			}
		}
		return ultimoId;
	}

	public List<CardapioSemanal> findTodosCardapioSemanais() {
		// A copy, so adding to or removing from the result leaves the store unchanged; the menus
		// inside are the stored ones.
		return new ArrayList<CardapioSemanal>(cardapiosSemanais);
	}

	public List<CardapioSemanal> findCardapioSemanais(CardapioFilter filtro) {
		// Case-insensitive substring match; a null name becomes the empty string, which every name
		// contains.
		String nome = filtro.getNome() == null ? "" : filtro.getNome().toLowerCase();
		List<CardapioSemanal> encontrados = new ArrayList<CardapioSemanal>();
		for (CardapioSemanal cardapioSemanal : cardapiosSemanais) {
			if (cardapioSemanal.getNome().toLowerCase().contains(nome)) {
				encontrados.add(cardapioSemanal);
			}
		}
		return encontrados;
	}

	public List<CardapioSemanal> findCardapioSemanaisByStatus(CardapioSemanalStatus status) {
		List<CardapioSemanal> encontrados = new ArrayList<CardapioSemanal>();
		for (CardapioSemanal cardapioSemanal : cardapiosSemanais) {
			if (cardapioSemanal.getStatus() == status) {
				encontrados.add(cardapioSemanal);
			}
		}
		return encontrados;
	}

	public CardapioSemanal findCardapioSemanalById(Long id) {
		for (CardapioSemanal cardapioSemanal : cardapiosSemanais) {
			// Calls equals on the stored id, so every stored menu must have an id, which save and
			// update assign before storing.
			if (cardapioSemanal.getId().equals(id)) {
				return cardapioSemanal;
			}
		}
		return null;
	}

	public void updateCardapioSemanal(CardapioSemanal cardapioSemanal) throws CardapioPreparacaoServicoException {
		validarServicos(cardapioSemanal);
		ultimoId = atribuirIds(cardapioSemanal, ultimoId);
		// If no stored menu has this id, nothing is removed and the menu is just appended, so an
		// update can also insert.
		CardapioSemanal guardado = findCardapioSemanalById(cardapioSemanal.getId());
		cardapiosSemanais.remove(guardado);
		cardapiosSemanais.add(cardapioSemanal);
	}

	public void removeCardapioSemanal(CardapioSemanal cardapioSemanal) {
		cardapiosSemanais.remove(findCardapioSemanalById(cardapioSemanal.getId()));
	}

	public void reprovarCardapioSemanal(CardapioSemanal cardapioSemanal, Usuario usuario, String motivoReprovacao)
			throws CardapioPreparacaoServicoException {
		// Validation runs before the evaluation and status are set, so an invalid menu is left
		// unchanged; the stored list is not touched here.
		validarServicos(cardapioSemanal);
		CardapioSemanalAvaliacaoLocal avaliacao = new CardapioSemanalAvaliacaoLocal();
		avaliacao.setNutricionista(usuario);
		avaliacao.setMotivo(motivoReprovacao);
		cardapioSemanal.setAvaliacao(avaliacao);
		cardapioSemanal.setStatus(CardapioSemanalStatus.REPROVADO);
	}

	public void aprovarCardapioSemanal(CardapioSemanal cardapioSemanal) throws CardapioPreparacaoServicoException {
		validarServicos(cardapioSemanal);
		cardapioSemanal.setStatus(CardapioSemanalStatus.APROVADO);
	}

	public TabelaNutricional calculaTabelaNutricional(Refeicao refeicao, NecessidadeNutricionalEnergeticoFilter filtro) {
		TabelaNutricional tabela = new TabelaNutricional();
		for (CardapioPreparacao cardapioPreparacao : refeicao.getCardapioPreparacoes()) {
			// Preparations without servings contribute nothing; each table from the preparation
			// service is added with its servings.
			if (cardapioPreparacao.getServico() != null) {
				tabela.adicionar(preparacaoLocalService.calculaTabelaNutricional(cardapioPreparacao.getPreparacao()),
						cardapioPreparacao.getServico());
			}
		}
		return comPercentuais(tabela, filtro);
	}

	public Refeicao findRefeicaoById(Long id) {
		for (CardapioSemanal cardapioSemanal : cardapiosSemanais) {
			for (Refeicao refeicao : PlanejamentoServiceBean.refeicoes(cardapioSemanal.getAllCardapio())) {
				// Calling equals on id keeps meals with null ids from matching, but id itself must
				// not be null.
				if (id.equals(refeicao.getIdRefeicao())) {
					return refeicao;
				}
			}
		}
		return null;
	}

	/**
	 * Média diária das tabelas dos cardápios dos dias.
	 */
	public TabelaNutricional calculaTabelaNutricional(CardapioSemanalBase cardapioSemanalBase,
			NecessidadeNutricionalEnergeticoFilter filtro) {
		List<Cardapio> cardapios = cardapioSemanalBase.getAllCardapio();
		TabelaNutricional soma = new TabelaNutricional();
		for (Cardapio cardapio : cardapios) {
			// Inner calls pass a null filter so percentages are computed once, on the averaged
			// table.
			soma.adicionar(calculaTabelaNutricional(cardapio, null), BigDecimal.ONE);
		}
		TabelaNutricional media = new TabelaNutricional();
		for (Map.Entry<Nutriente, BigDecimal> valor : soma.getValores().entrySet()) {
			// Each nutrient total is divided by the number of days with DECIMAL64, 16 digits and
			// HALF_EVEN, e.g. 600, 900 and 0 over three days give 500.
			media.adicionar(valor.getKey(), valor.getValue().divide(BigDecimal.valueOf(cardapios.size()), MathContext.DECIMAL64));
		}
		return comPercentuais(media, filtro);
	}

	public Collection<TipoRefeicao> findTipoRefeicoesDisponiveis() {
		return Arrays.asList(TipoRefeicao.values());
	}

	public List<Refeicao> sortRefeicoesByOrdem(List<Refeicao> refeicoes) {
		List<Refeicao> ordenadas = new ArrayList<Refeicao>(refeicoes);
		Collections.sort(ordenadas);
		return ordenadas;
	}

	public TabelaNutricional calculaTabelaNutricional(Cardapio cardapio, NecessidadeNutricionalEnergeticoFilter filtro) {
		TabelaNutricional tabela = new TabelaNutricional();
		for (Refeicao refeicao : cardapio.getRefeicoes()) {
			// Each meal's table is added with a factor of one; the null filter leaves percentages
			// to this method's own filter.
			tabela.adicionar(calculaTabelaNutricional(refeicao, null), BigDecimal.ONE);
		}
		return comPercentuais(tabela, filtro);
	}

	private TabelaNutricional comPercentuais(TabelaNutricional tabela, NecessidadeNutricionalEnergeticoFilter filtro) {
		// A null filter returns the table without percentages; otherwise the same table is updated
		// and returned.
		if (filtro != null) {
			tabela.calcularPercentuais(filtro.getNecessidades());
		}
		return tabela;
	}
}

/*
 * Plans weekly menus in memory: it keeps the planejamentos, the expedientes by date and one id
 * counter shared by everything it numbers. copyCardapio turns a weekly menu into planned meals and
 * preparation copies, and updatePlanejamento must then run to number them, date each meal and
 * store the planejamento. Weeks are keyed by the Monday that findDataPlanejamento derives, so
 * every lookup by date matches on that Monday. Per-day ingredient needs, built from quantity,
 * people, service and yield, feed order reports that set them against stock and commitments, and
 * pre-guias found through the pre-guia service block removal.
 */
package cylaza.model.manager;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import cylaza.exception.PlanejamentoRemocaoException;
import cylaza.exception.planejamento.PlanejamentoNotFoundException;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.Expediente;
import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.TipoServico;
import cylaza.model.bean.cardapio.Cardapio;
import cylaza.model.bean.cardapio.CardapioLocal;
import cylaza.model.bean.cardapio.CardapioPreparacao;
import cylaza.model.bean.cardapio.CardapioSemanal;
import cylaza.model.bean.cardapio.CardapioSemanalBase;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.PreparacaoLocal;
import cylaza.model.bean.insumo.PreparacaoLocalPlanejadaBean;
import cylaza.model.bean.planejamento.CardapioPreparacaoPlanejado;
import cylaza.model.bean.planejamento.CardapioPreparacaoPlanejadoLocal;
import cylaza.model.bean.planejamento.CardapioPreparacaoTipoServico;
import cylaza.model.bean.planejamento.CardapioPreparacaoTipoServicoLocal;
import cylaza.model.bean.planejamento.CardapioSemanalPlanejado;
import cylaza.model.bean.planejamento.CardapioSemanalPlanejadoLocal;
import cylaza.model.bean.planejamento.Planejamento;
import cylaza.model.bean.planejamento.PlanejamentoLocal;
import cylaza.model.bean.planejamento.RefeicaoPlanejadaLocal;
import cylaza.model.bean.preguia.PreGuia;
import cylaza.model.bean.preparacao.IngredientePreparacaoOriginal;
import cylaza.report.local.nutricao.PedidoSemanalFornecedorRelatorio;
import cylaza.report.local.nutricao.PedidoSemanalRelatorio;
import cylaza.report.local.nutricao.QuantidadePedidoRelatorio;

import cylaza_base.model.bean.Preparacao;

public class PlanejamentoServiceBean implements PlanejamentoService {

	/**
	 * Used only to look up meals that belong to menus, not to planned weeks.
	 */
	private CardapioService cardapioService;
	/**
	 * Queried meal by meal to learn whether a planejamento already has pre-guias.
	 */
	private PreGuiaService preGuiaService;
	/**
	 * Holds each saved planejamento once, in save order; every lookup scans it linearly.
	 */
	private List<Planejamento> planejamentos = new ArrayList<Planejamento>();
	/**
	 * Sorted by date so findExpedientes can take an inclusive range; a second expediente with the
	 * same date replaces the first.
	 */
	private TreeMap<Date, Expediente> expedientes = new TreeMap<Date, Expediente>();
	/**
	 * Last id handed out; planejamentos, the menu structure numbered by
	 * CardapioServiceBean.atribuirIds, planned preparations and tipo-servico rows all draw from
	 * it, so their ids never collide.
	 */
	private long ultimoId;

	public PlanejamentoServiceBean(CardapioService cardapioService, PreGuiaService preGuiaService) {
		this.cardapioService = cardapioService;
		this.preGuiaService = preGuiaService;
	}

	/**
	 * @return o dia da data às 00:00:00.000, mais os dias dados
	 */
	public static Calendar inicioDoDia(Date data, int dias) {
		// Time fields are cleared on a default time zone calendar before the days are added, and
		// the add rolls over month and year: 30 January 15:20 plus 3 gives 2 February 00:00, while
		// negative days go backwards.
		Calendar dia = Calendar.getInstance();
		dia.setTime(data);
		dia.set(Calendar.HOUR_OF_DAY, 0);
		dia.set(Calendar.MINUTE, 0);
		dia.set(Calendar.SECOND, 0);
		dia.set(Calendar.MILLISECOND, 0);
		dia.add(Calendar.DAY_OF_MONTH, dias);
		return dia;
	}

	/**
	 * @return se a data é anterior ao primeiro dia do mês corrente
	 */
	public static boolean antesDoFechamento(Date data) {
		// Midnight of day one counts as inside the current month, so a date at exactly that
		// instant is not before the closing.
		Calendar fechamento = inicioDoDia(new Date(), 0);
		fechamento.set(Calendar.DAY_OF_MONTH, 1);
		return data.before(fechamento.getTime());
	}

	/**
	 * Necessidade de um ingrediente = quantidade bruta x pessoas x serviço / rendimento da preparação.
	 */
	static BigDecimal necessidade(IngredientePreparacaoOriginal ingrediente, CardapioPreparacao cardapioPreparacao, long pessoas) {
		// A null service makes the need zero rather than failing. Division keeps 16 significant
		// digits with half-even rounding, and a zero yield throws ArithmeticException. Example:
		// gross 0.2, 50 people, service 1 and yield 10 give 0.2 x 50 x 1 / 10 = 1.
		BigDecimal servico = cardapioPreparacao.getServico() == null ? BigDecimal.ZERO : cardapioPreparacao.getServico();
		return ingrediente.getQuantidadeBruta().multiply(BigDecimal.valueOf(pessoas)).multiply(servico)
				.divide(cardapioPreparacao.getPreparacao().getRendimento(), MathContext.DECIMAL64);
	}

	/**
	 * Planejada: soma das pessoas dos tipos de serviço; senão, a estimativa da refeição.
	 */
	private static long pessoas(CardapioPreparacao cardapioPreparacao) {
		// Unplanned preparations carry no per-service counts, so the meal's estimate is used.
		if (!(cardapioPreparacao instanceof CardapioPreparacaoPlanejado)) {
			return cardapioPreparacao.getRefeicao().getEstimativaPessoas();
		}
		long pessoas = 0;
		for (CardapioPreparacaoTipoServico tipoServico : ((CardapioPreparacaoPlanejado) cardapioPreparacao).getCardapioPreparacaoTipoServicos()) {
			// A null count adds nothing: rows of 30, null and 12 give 42, and no rows at all give
			// 0.
			pessoas += tipoServico.getQtdPessoas() == null ? 0 : tipoServico.getQtdPessoas();
		}
		return pessoas;
	}

	/**
	 * Flattens the meals of the given daily menus in list order; it is static so the pre-guia
	 * service reuses it.
	 */
	static List<Refeicao> refeicoes(List<Cardapio> cardapios) {
		List<Refeicao> refeicoes = new ArrayList<Refeicao>();
		for (Cardapio cardapio : cardapios) {
			refeicoes.addAll(cardapio.getRefeicoes());
		}
		return refeicoes;
	}

	/**
	 * Gathers the meals of every saved planejamento, in save order, for the id lookups further
	 * down.
	 */
	private List<Refeicao> refeicoesPlanejadas() {
		List<Refeicao> refeicoes = new ArrayList<Refeicao>();
		for (Planejamento planejamento : planejamentos) {
			refeicoes.addAll(refeicoes(planejamento.getCardapioSemanal().getAllCardapio()));
		}
		return refeicoes;
	}

	/**
	 * The new planejamento has no id until updatePlanejamento gives it one.
	 */
	public Planejamento createPlanejamento() {
		return new PlanejamentoLocal();
	}

	/**
	 * Adds seven days to the current week's Monday and keeps midnight.
	 */
	public GregorianCalendar getDataPlanejamentoProximaSemana() {
		GregorianCalendar data = getDataPlanejamentoPassada();
		data.add(Calendar.DAY_OF_MONTH, 7);
		return data;
	}

	/**
	 * Monday of the week that contains the current moment, at midnight.
	 */
	public GregorianCalendar getDataPlanejamentoPassada() {
		GregorianCalendar data = new GregorianCalendar();
		data.setTime(findDataPlanejamento(new Date()));
		return data;
	}

	/**
	 * Refuses removal while any meal of the planejamento is referenced by a pre-guia, whatever
	 * that pre-guia's status; removal itself matches by equals.
	 */
	public void removePlanejamento(Planejamento planejamento) throws PlanejamentoRemocaoException {
		if (hasPreGuiasPlanejamento(planejamento)) {
			throw new PlanejamentoRemocaoException("O planejamento de " + planejamento.getData() + " possui pré-guias");
		}
		planejamentos.remove(planejamento);
	}

	/**
	 * Runs one pre-guia service query per meal and concatenates the results in meal order.
	 */
	public List<PreGuia> findPreGuias(List<Cardapio> cardapios) {
		List<PreGuia> preGuias = new ArrayList<PreGuia>();
		for (Refeicao refeicao : refeicoes(cardapios)) {
			preGuias.addAll(preGuiaService.findPreGuiaByRefeicaoPlanejada(refeicao));
		}
		return preGuias;
	}

	public boolean hasPreGuiasPlanejamento(Planejamento planejamento) {
		return !findPreGuias(planejamento.getCardapioSemanal()).isEmpty();
	}

	/**
	 * Stored planejamentos always have an id, because updatePlanejamento assigns one before adding
	 * them; a null argument simply matches nothing.
	 */
	public Planejamento findPlanejamentoById(Long id) {
		for (Planejamento planejamento : planejamentos) {
			if (planejamento.getIdPlanejamento().equals(id)) {
				return planejamento;
			}
		}
		return null;
	}

	/**
	 * @return a segunda-feira da semana da data, às 00:00:00.000
	 */
	public Date findDataPlanejamento(Date data) {
		Calendar dia = inicioDoDia(data, 0);
		// Calendar numbers Sunday 1 to Saturday 7, so (day + 5) % 7 is the distance back to
		// Monday: Monday gives 0, Wednesday (4) gives 2, and Sunday (1) gives 6, reaching the
		// previous Monday.
		dia.add(Calendar.DAY_OF_MONTH, -((dia.get(Calendar.DAY_OF_WEEK) + 5) % 7));
		return dia.getTime();
	}

	public List<PreGuia> findPreGuias(CardapioSemanalPlanejado cardapioSemanalPlanejado) {
		return findPreGuias(cardapioSemanalPlanejado.getAllCardapio());
	}

	/**
	 * Any date in a week matches a planejamento dated on any day of that same week; if several
	 * share a week, the first one saved wins.
	 */
	public Planejamento findPlanejamentoByData(Date data) throws PlanejamentoNotFoundException {
		Date segunda = findDataPlanejamento(data);
		for (Planejamento planejamento : planejamentos) {
			if (findDataPlanejamento(planejamento.getData()).equals(segunda)) {
				return planejamento;
			}
		}
		throw new PlanejamentoNotFoundException("Nenhum planejamento na semana de " + segunda);
	}

	public List<Planejamento> findPlanejamentoFuturo(Date data) {
		List<Planejamento> futuros = new ArrayList<Planejamento>();
		for (Planejamento planejamento : planejamentos) {
			// A planejamento dated exactly at the given instant counts as future.
			if (!planejamento.getData().before(data)) {
				futuros.add(planejamento);
			}
		}
		// Sorts ascending by date; ties keep save order because the sort is stable.
		Collections.sort(futuros, new Comparator<Planejamento>() {
			public int compare(Planejamento um, Planejamento outro) {
				return um.getData().compareTo(outro.getData());
			}
		});
		return futuros;
	}

	/**
	 * Builds a planned copy for each day present in the menu, while days without a daily menu stay
	 * empty. Each preparation becomes a separate bean through createCardapioPreparacaoPlanejado,
	 * only the service factor is carried over per preparation, and no tipo-servico rows are added
	 * here. Nothing is numbered or dated until updatePlanejamento runs, and the copy replaces the
	 * planejamento's previous weekly menu.
	 */
	public CardapioSemanalPlanejado copyCardapio(Planejamento planejamento, CardapioSemanal cardapioSemanal) {
		CardapioSemanalPlanejadoLocal copia = new CardapioSemanalPlanejadoLocal();
		copia.setNome(cardapioSemanal.getNome());
		copia.setCardapioSemanalOriginal(cardapioSemanal);
		for (DiaSemana dia : DiaSemana.values()) {
			Cardapio original = cardapioSemanal.getCardapio(dia);
			if (original != null) {
				CardapioLocal cardapio = new CardapioLocal();
				for (Refeicao refeicao : original.getRefeicoes()) {
					RefeicaoPlanejadaLocal refeicaoPlanejada = new RefeicaoPlanejadaLocal();
					refeicaoPlanejada.setTipoRefeicao(refeicao.getTipoRefeicao());
					refeicaoPlanejada.setEstimativaPessoas(refeicao.getEstimativaPessoas());
					// The back link lets a planned meal reach its daily menu.
					refeicaoPlanejada.setCardapioPlanejado(cardapio);
					for (CardapioPreparacao cardapioPreparacao : refeicao.getCardapioPreparacoes()) {
						CardapioPreparacaoPlanejado planejado = createCardapioPreparacaoPlanejado(cardapioPreparacao.getPreparacao());
						planejado.setServico(cardapioPreparacao.getServico());
						refeicaoPlanejada.addCardapioPreparacao(planejado);
					}
					cardapio.addRefeicao(refeicaoPlanejada);
				}
				copia.setCardapio(dia, cardapio);
			}
		}
		planejamento.setCardapioSemanal(copia);
		return copia;
	}

	/**
	 * Expedientes are stored before the planejamento is updated; one whose date is already stored
	 * replaces the old entry.
	 */
	public Planejamento savePlanejamento(Planejamento planejamento, Collection<Expediente> expedientes) {
		for (Expediente expediente : expedientes) {
			this.expedientes.put(expediente.getData(), expediente);
		}
		return updatePlanejamento(planejamento);
	}

	/**
	 * Dá ids e a cada refeição a data do seu dia.
	 */
	public Planejamento updatePlanejamento(Planejamento planejamento) {
		// Order matters: the planejamento takes the next id, then atribuirIds numbers the weekly
		// menu and returns the advanced counter, and only then is each preparation still lacking
		// an id numbered.
		if (planejamento.getIdPlanejamento() == null) {
			((PlanejamentoLocal) planejamento).setIdPlanejamento(++ultimoId);
		}
		CardapioSemanalPlanejado cardapioSemanal = planejamento.getCardapioSemanal();
		ultimoId = CardapioServiceBean.atribuirIds(cardapioSemanal, ultimoId);
		for (DiaSemana dia : DiaSemana.values()) {
			Cardapio cardapio = cardapioSemanal.getCardapio(dia);
			if (cardapio != null) {
				// Each meal is dated at midnight of the planejamento's date plus the day's
				// ordinal, so the first DiaSemana constant falls on that date itself and ordinal 2
				// gives the date plus two days. The casts need the planned types built by
				// copyCardapio and createCardapioPreparacaoPlanejado; any other type throws
				// ClassCastException.
				for (Refeicao refeicao : cardapio.getRefeicoes()) {
					((RefeicaoPlanejadaLocal) refeicao).setData(inicioDoDia(planejamento.getData(), dia.ordinal()).getTime());
					for (CardapioPreparacao cardapioPreparacao : refeicao.getCardapioPreparacoes()) {
						PreparacaoLocalPlanejadaBean preparacao = (PreparacaoLocalPlanejadaBean) cardapioPreparacao.getPreparacao();
						if (preparacao.getId() == null) {
							preparacao.setId(++ultimoId);
						}
					}
				}
			}
		}
		// Saving an already stored planejamento again updates it in place without adding a
		// duplicate.
		if (!planejamentos.contains(planejamento)) {
			planejamentos.add(planejamento);
		}
		return planejamento;
	}

	/**
	 * Throws PlanejamentoNotFoundException when next week has no planejamento.
	 */
	public PedidoSemanalRelatorio emitirRelatorioSemanalPedidoProximaSemana() throws PlanejamentoNotFoundException {
		return emitirRelatorioSemanalPedidoByPlanejamento(findPlanejamentoByData(getDataPlanejamentoProximaSemana().getTime()));
	}

	public PedidoSemanalRelatorio emitirRelatorioSemanalPedidoSemanaAtual() throws PlanejamentoNotFoundException {
		return emitirRelatorioSemanalPedidoByPlanejamento(findPlanejamentoByData(getDataPlanejamentoPassada().getTime()));
	}

	public PedidoSemanalRelatorio emitirRelatorioSemanalPedidoByPlanejamento(Planejamento planejamento)
			throws PlanejamentoNotFoundException {
		if (planejamento == null) {
			throw new PlanejamentoNotFoundException("Planejamento não informado");
		}
		PedidoSemanalRelatorio relatorio = new PedidoSemanalRelatorio();
		// Needs are computed once and feed both the quantity rows and the supplier list.
		Map<DiaSemana, Map<InsumoLocal, BigDecimal>> dias = necessidadesPorDia(planejamento.getCardapioSemanal());
		relatorio.setPedidosQuantidades(calcularQuantidadesNecessarias(dias, planejamento.getData()));
		// Supplier rows equal by their own equals collapse to one, and first-seen order is kept:
		// day order, then insumo order within the day.
		Set<PedidoSemanalFornecedorRelatorio> fornecedores = new LinkedHashSet<PedidoSemanalFornecedorRelatorio>();
		for (Map<InsumoLocal, BigDecimal> necessidades : dias.values()) {
			for (InsumoLocal insumo : necessidades.keySet()) {
				// Every commitment of every insumo needed on any day contributes a supplier row.
				for (Empenho empenho : insumo.getEmpenhos()) {
					fornecedores.add(new PedidoSemanalFornecedorRelatorio(empenho.getNumero(), empenho.getNomeFornecedor(), empenho.getFone()));
				}
			}
		}
		relatorio.setPedidosFornecedores(new ArrayList<PedidoSemanalFornecedorRelatorio>(fornecedores));
		return relatorio;
	}

	/**
	 * For each day with a daily menu, sums the need of each insumo across all meals and
	 * preparations; days without a daily menu get no entry, and a day with no meals gets an empty
	 * map. EnumMap iterates in DiaSemana order and LinkedHashMap keeps insumos in first-use order.
	 * Example: rice 1.5 at lunch plus 0.5 at dinner gives 2.0 for that day.
	 */
	private Map<DiaSemana, Map<InsumoLocal, BigDecimal>> necessidadesPorDia(CardapioSemanalBase cardapioSemanal) {
		Map<DiaSemana, Map<InsumoLocal, BigDecimal>> dias = new EnumMap<DiaSemana, Map<InsumoLocal, BigDecimal>>(DiaSemana.class);
		for (DiaSemana dia : DiaSemana.values()) {
			Cardapio cardapio = cardapioSemanal.getCardapio(dia);
			if (cardapio != null) {
				Map<InsumoLocal, BigDecimal> necessidades = new LinkedHashMap<InsumoLocal, BigDecimal>();
				for (Refeicao refeicao : cardapio.getRefeicoes()) {
					for (CardapioPreparacao cardapioPreparacao : refeicao.getCardapioPreparacoes()) {
						for (IngredientePreparacaoOriginal ingrediente : cardapioPreparacao.getPreparacao().getIngredientesPreparacao()) {
							// Each ingredient product is cast to InsumoLocal, so any other product
							// type throws ClassCastException.
							InsumoLocal insumo = (InsumoLocal) ingrediente.getProduto();
							BigDecimal necessidade = necessidade(ingrediente, cardapioPreparacao, pessoas(cardapioPreparacao));
							BigDecimal soma = necessidades.get(insumo);
							necessidades.put(insumo, soma == null ? necessidade : soma.add(necessidade));
						}
					}
				}
				dias.put(dia, necessidades);
			}
		}
		return dias;
	}

	/**
	 * Uma linha por dia e insumo, por data e descrição.
	 */
	public List<QuantidadePedidoRelatorio> calcularQuantidadesNecessarias(CardapioSemanalBase cardapioSemanal, Date data) {
		return calcularQuantidadesNecessarias(necessidadesPorDia(cardapioSemanal), data);
	}

	/**
	 * Builds one row per day and insumo, then sorts by getDataOrdenar and then by product
	 * description.
	 */
	private List<QuantidadePedidoRelatorio> calcularQuantidadesNecessarias(Map<DiaSemana, Map<InsumoLocal, BigDecimal>> dias, Date data) {
		List<QuantidadePedidoRelatorio> linhas = new ArrayList<QuantidadePedidoRelatorio>();
		for (Map.Entry<DiaSemana, Map<InsumoLocal, BigDecimal>> dia : dias.entrySet()) {
			for (Map.Entry<InsumoLocal, BigDecimal> necessidade : dia.getValue().entrySet()) {
				InsumoLocal insumo = necessidade.getKey();
				// Stock is the sum of every product item's stock, and each day's row is compared
				// with this full total, not with what earlier days leave.
				BigDecimal estoque = BigDecimal.ZERO;
				for (ItemProduto itemProduto : insumo.getItensProduto()) {
					estoque = estoque.add(itemProduto.getQuantidadeEstoque());
				}
				BigDecimal receber = BigDecimal.ZERO;
				// Commitment numbers are joined with ", ": empty for none, "A, B" for two.
				StringBuilder empenhos = new StringBuilder();
				for (Empenho empenho : insumo.getEmpenhos()) {
					receber = receber.add(empenho.getQuantidade());
					empenhos.append(empenhos.length() == 0 ? "" : ", ").append(empenho.getNumero());
				}
				// The last flag is true when stock plus the amount to receive falls short of the
				// need: 4 + 5 = 9 against 10 gives true, while 4 + 6 against 10 gives false. The
				// row date is the planejamento date plus the day's ordinal, at midnight.
				linhas.add(new QuantidadePedidoRelatorio(insumo.getDescricao(), insumo.getUnidadeMedida().getAbreviatura(),
						necessidade.getValue(), estoque, receber, empenhos.toString(),
						inicioDoDia(data, dia.getKey().ordinal()).getTime(), estoque.add(receber).compareTo(necessidade.getValue()) < 0));
			}
		}
		Collections.sort(linhas, new Comparator<QuantidadePedidoRelatorio>() {
			public int compare(QuantidadePedidoRelatorio uma, QuantidadePedidoRelatorio outra) {
				int data = uma.getDataOrdenar().compareTo(outra.getDataOrdenar());
				return data != 0 ? data : uma.getDescricaoProduto().compareTo(outra.getDescricaoProduto());
			}
		});
		return linhas;
	}

	/**
	 * Starts at the current week's Monday and moves one week at a time until a week has no
	 * planejamento; the loop ends because only finitely many weeks are planned. Example: with this
	 * week and next planned, it returns the Monday two weeks ahead.
	 */
	public Date findPrimeiraSegundaNaoPlanejada() {
		GregorianCalendar segunda = getDataPlanejamentoPassada();
		while (true) {
			try {
				findPlanejamentoByData(segunda.getTime());
				segunda.add(Calendar.DAY_OF_MONTH, 7);
			} catch (PlanejamentoNotFoundException e) {
				return segunda.getTime();
			}
		}
	}

	/**
	 * Keeps meals whose planned preparations together have at least two tipo-servico rows with a
	 * service type set. Rows with a null type and unplanned preparations count nothing, and the
	 * same type on two rows counts twice. Example: two preparations with one typed row each give
	 * 2, so the meal is kept.
	 */
	public List<Refeicao> getRefeicoesPermitidasVisualizacao(List<Refeicao> refeicoes) {
		List<Refeicao> permitidas = new ArrayList<Refeicao>();
		for (Refeicao refeicao : refeicoes) {
			int executores = 0;
			for (CardapioPreparacao cardapioPreparacao : refeicao.getCardapioPreparacoes()) {
				if (cardapioPreparacao instanceof CardapioPreparacaoPlanejado) {
					for (CardapioPreparacaoTipoServico tipoServico : ((CardapioPreparacaoPlanejado) cardapioPreparacao).getCardapioPreparacaoTipoServicos()) {
						executores += tipoServico.getTipoServico() == null ? 0 : 1;
					}
				}
			}
			if (executores >= 2) {
				permitidas.add(refeicao);
			}
		}
		return permitidas;
	}

	/**
	 * The row takes its id at once from the shared counter and is linked both ways with the
	 * planned preparation before being returned.
	 */
	public CardapioPreparacaoTipoServico createCardapioPreparacaoTipoServico(CardapioPreparacaoPlanejado cardapioPreparacaoPlanejado,
			TipoServico tipoServico) {
		CardapioPreparacaoTipoServicoLocal cardapioPreparacaoTipoServico = new CardapioPreparacaoTipoServicoLocal();
		cardapioPreparacaoTipoServico.setId(++ultimoId);
		cardapioPreparacaoTipoServico.setTipoServico(tipoServico);
		cardapioPreparacaoTipoServico.setCardapioPreparacaoPlanejado(cardapioPreparacaoPlanejado);
		cardapioPreparacaoPlanejado.addCardapioPreparacaoTipoServico(cardapioPreparacaoTipoServico);
		return cardapioPreparacaoTipoServico;
	}

	/**
	 * Copies the origin's descriptive fields, yield, gluten flag and mean unit cost into a new
	 * planned preparation, adds the origin's ingredient entries to its own list and keeps the
	 * origin as its origem. The id stays null until updatePlanejamento numbers it.
	 */
	public CardapioPreparacaoPlanejado createCardapioPreparacaoPlanejado(PreparacaoLocal preparacaoLocal) {
		PreparacaoLocalPlanejadaBean preparacao = new PreparacaoLocalPlanejadaBean();
		preparacao.setDescricao(preparacaoLocal.getDescricao());
		preparacao.setUnidadeMedida(preparacaoLocal.getUnidadeMedida());
		preparacao.setRendimento(preparacaoLocal.getRendimento());
		preparacao.setContemGluten(preparacaoLocal.getContemGluten());
		preparacao.getIngredientesPreparacao().addAll(preparacaoLocal.getIngredientesPreparacao());
		preparacao.setOrigem(preparacaoLocal);
		preparacao.setCustoUnitarioMedio(preparacaoLocal.getCustoUnitarioMedio());
		CardapioPreparacaoPlanejadoLocal cardapioPreparacao = new CardapioPreparacaoPlanejadoLocal();
		cardapioPreparacao.setPreparacao(preparacao);
		return cardapioPreparacao;
	}

	/**
	 * Scans every planned meal of every planejamento and returns null when none matches; a meal
	 * without an id never matches.
	 */
	public Refeicao findRefeicaoPlanejada(Long id) {
		for (Refeicao refeicao : refeicoesPlanejadas()) {
			if (id.equals(refeicao.getIdRefeicao())) {
				return refeicao;
			}
		}
		return null;
	}

	/**
	 * Looks in menus through the cardapio service, not in planned weeks.
	 */
	public Refeicao findRefeicao(Long id) {
		return cardapioService.findRefeicaoById(id);
	}

	/**
	 * Returns the first planned preparation with that id, or null.
	 */
	public Preparacao findPreparacaoPlanejada(Long id) {
		for (Refeicao refeicao : refeicoesPlanejadas()) {
			for (CardapioPreparacao cardapioPreparacao : refeicao.getCardapioPreparacoes()) {
				if (id.equals(cardapioPreparacao.getPreparacao().getId())) {
					return cardapioPreparacao.getPreparacao();
				}
			}
		}
		return null;
	}

	/**
	 * @return estimativa de pessoas x frequência do tipo de expediente / 100
	 */
	public Integer estimarQuantidadeServida(Refeicao refeicao, Expediente expediente) {
		// The frequency is read as a percentage and the result is rounded half up to a whole
		// number: 120 people at 85 gives 102, and 45 at 50 gives 22.5, rounded to 23.
		return BigDecimal.valueOf(refeicao.getEstimativaPessoas()).multiply(expediente.getTipoExpediente().getFrequencia())
				.divide(BigDecimal.valueOf(100), 0, RoundingMode.HALF_UP).intValue();
	}

	/**
	 * Ids follow day and meal order; meals not yet saved give null entries.
	 */
	public List<Long> findIdsRefeicoes(Planejamento planejamento) {
		List<Long> ids = new ArrayList<Long>();
		for (Refeicao refeicao : refeicoes(planejamento.getCardapioSemanal().getAllCardapio())) {
			ids.add(refeicao.getIdRefeicao());
		}
		return ids;
	}

	public List<Expediente> findExpedientes(Date inicio, Date fim) {
		// Both ends are inclusive and keys compare to the millisecond; an inicio after fim makes
		// subMap throw IllegalArgumentException. The result is a new list the caller may change.
		return new ArrayList<Expediente>(expedientes.subMap(inicio, true, fim, true).values());
	}
}

/*
 * Builds a small scenario of two stocked products, one rice-and-beans preparation and a two-day
 * weekly menu. It then runs that scenario through the ServiceLocator services: menu approval and
 * nutrition table, next week's planning and order report, the stock issue for Monday's planned
 * lunch, internal production and an acquisition plan. The constructor must run first, since it
 * saves the preparation and menu that later steps read through the shared fields. The pre-guide,
 * production and acquisition steps in main all use the planning returned by planejar.
 */
package cylaza;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import base.util.Formatador;
import cylaza.model.bean.Empenho;
import cylaza.model.bean.Expediente;
import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.Saida;
import cylaza.model.bean.TipoExpediente;
import cylaza.model.bean.TipoServico;
import cylaza.model.bean.cardapio.Cardapio;
import cylaza.model.bean.aquisicao.RelatorioAquisicaoPlano;
import cylaza.model.bean.cardapio.CardapioLocal;
import cylaza.model.bean.cardapio.CardapioPreparacao;
import cylaza.model.bean.cardapio.CardapioSemanal;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.ExpedienteCardapio;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.cardapio.RefeicaoLocal;
import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.bean.insumo.IngredientePreparacaoLocal;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.PreparacaoLocalBean;
import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.model.bean.planejamento.CardapioPreparacaoPlanejado;
import cylaza.model.bean.planejamento.Planejamento;
import cylaza.model.bean.preguia.PreGuia;
import cylaza.model.bean.producaointerna.ItemProducaoInterna;
import cylaza.model.bean.producaointerna.ProducaoInterna;
import cylaza.model.manager.CardapioService;
import cylaza.model.manager.NecessidadeNutricionalEnergeticoFilter;
import cylaza.model.manager.PlanejamentoService;
import cylaza.model.manager.PreGuiaService;
import cylaza.model.manager.ServiceLocator;
import cylaza.model.manager.aquisicao.AquisicaoPlanoService;
import cylaza.model.manager.aquisicao.AquisicaoPlanoWrapper;
import cylaza.model.manager.producaointerna.ProducaoInternaService;
import cylaza.report.local.nutricao.QuantidadePedidoRelatorio;

import cylaza_base.model.bean.Nutriente;
import cylaza_base.model.bean.TabelaNutricional;
import cylaza_base.model.bean.UnidadeMedida;

/**
 * Exemplo curto: os dados e os passos do README, pelos serviços do ServiceLocator.
 */
public class Exemplo {

	public final ServiceLocator servicos = new ServiceLocator();
	/**
	 * Field initializers run in declaration order, so quilo and energia must stay above arroz and
	 * feijao: produto() reads both and would get null if they were declared later.
	 */
	public final UnidadeMedida quilo = new UnidadeMedida();
	/**
	 * The same Nutriente instance keys each product's nutrient map, the energy need in main and
	 * the lookups in the printed table.
	 */
	public final Nutriente energia = new Nutriente();
	public final TipoExpediente normal = new TipoExpediente();
	/**
	 * Average cost 5.00 per kg, 3600 energy per kg, 50 kg in a single stock lot.
	 */
	public final ProdutoLocal arroz = produto("Arroz", "5.00", "3600", "50");
	/**
	 * Beans: 8.00 per kg, 3300 per kg, only 5 kg in stock, plus the empenho added in the
	 * constructor.
	 */
	public final ProdutoLocal feijao = produto("Feijão", "8.00", "3300", "5");
	public final PreparacaoLocalBean preparacao = new PreparacaoLocalBean();
	public final CardapioSemanal semana;

	public Exemplo() throws Exception {
		quilo.setAbreviatura("kg");
		normal.setFrequencia(new BigDecimal("100"));
		// Only beans get an empenho, with 20 kg still to be received.
		Empenho empenho = new Empenho();
		empenho.setNumero("2026NE000123");
		empenho.setNomeFornecedor("Cerealista Central");
		empenho.setQuantidade(new BigDecimal("20"));
		feijao.getEmpenhos().add(empenho);

		// Yields 10 kg from 4 kg of rice and 2 kg of beans; by IngredientePreparacaoLocal.getCusto
		// the ingredients cost 4 × 5.00 = 20.00 and 2 × 8.00 = 16.00.
		preparacao.setDescricao("Arroz com feijão");
		preparacao.setUnidadeMedida(quilo);
		preparacao.setRendimento(new BigDecimal("10"));
		preparacao.getIngredientesPreparacao().add(ingrediente(arroz, "4"));
		preparacao.getIngredientesPreparacao().add(ingrediente(feijao, "2"));
		servicos.getPreparacaoLocalService().updatePreparacao(preparacao);

		semana = servicos.getCardapioService().createCardapioSemanal();
		semana.setNome("Semana padrão");
		Map<DiaSemana, ExpedienteCardapio> expedientes = new EnumMap<DiaSemana, ExpedienteCardapio>(DiaSemana.class);
		// Only Monday and Tuesday get a menu and an expediente; the other days stay absent from
		// both maps.
		for (DiaSemana dia : new DiaSemana[] { DiaSemana.SEGUNDA, DiaSemana.TERCA }) {
			CardapioLocal cardapio = new CardapioLocal();
			// One lunch with a single 0.4 serving of the preparation for 100 people.
			cardapio.addRefeicao(refeicao(TipoRefeicao.ALMOCO, "0.4"));
			semana.setCardapio(dia, cardapio);
			expedientes.put(dia, servicos.getExpedienteCardapioManager().createExpediente());
			expedientes.get(dia).setTipoExpedienteCardapio(normal);
		}
		servicos.getCardapioService().saveCardapioSemanal(semana, expedientes);
	}

	/**
	 * Builds a meal of the given type for 100 people, with one serving of the shared preparation
	 * per argument; a null argument leaves that serving unset. addCardapioPreparacao also links
	 * the serving back to the meal, which the serving cost needs.
	 */
	public RefeicaoLocal refeicao(TipoRefeicao tipo, String... servicosPreparacao) {
		RefeicaoLocal refeicao = new RefeicaoLocal();
		refeicao.setTipoRefeicao(tipo);
		refeicao.setEstimativaPessoas(100L);
		for (String servico : servicosPreparacao) {
			CardapioPreparacao prato = servicos.getCardapioService().createCardapioPreparacao();
			prato.setPreparacao(preparacao);
			prato.setServico(servico == null ? null : new BigDecimal(servico));
			refeicao.addCardapioPreparacao(prato);
		}
		return refeicao;
	}

	/**
	 * Creates a planning for the date and copies the weekly menu into it. Every copied serving
	 * gets one service-type entry with the given number of people, and the planning is saved with
	 * no expedientes. The copied servings must be CardapioPreparacaoPlanejado, or the cast throws
	 * ClassCastException.
	 */
	public Planejamento planejar(Date data, TipoServico tipoServico, int pessoas) {
		PlanejamentoService planejamentoService = servicos.getPlanejamentoService();
		Planejamento planejamento = planejamentoService.createPlanejamento();
		planejamento.setData(data);
		for (Cardapio cardapio : planejamentoService.copyCardapio(planejamento, semana).getAllCardapio()) {
			for (Refeicao refeicao : cardapio.getRefeicoes()) {
				for (CardapioPreparacao prato : refeicao.getCardapioPreparacoes()) {
					planejamentoService.createCardapioPreparacaoTipoServico((CardapioPreparacaoPlanejado) prato, tipoServico).setQtdPessoas(pessoas);
				}
			}
		}
		return planejamentoService.savePlanejamento(planejamento, new ArrayList<Expediente>());
	}

	/**
	 * Totals the requested quantity per ItemProduto, keeping first-seen order; for example,
	 * pre-guides of 3 and 2 for the same item give one entry of 5.
	 */
	public static Map<ItemProduto, BigDecimal> itensDasPreGuias(List<PreGuia> preGuias) {
		Map<ItemProduto, BigDecimal> itens = new LinkedHashMap<ItemProduto, BigDecimal>();
		for (PreGuia preGuia : preGuias) {
			BigDecimal quantidade = itens.get(preGuia.getItemEstoque().getItemProduto());
			itens.put(preGuia.getItemEstoque().getItemProduto(),
					quantidade == null ? preGuia.getQtdSolicitada() : quantidade.add(preGuia.getQtdSolicitada()));
		}
		return itens;
	}

	public static void main(String[] args) throws Exception {
		Exemplo exemplo = new Exemplo();
		CardapioService cardapioService = exemplo.servicos.getCardapioService();
		cardapioService.aprovarCardapioSemanal(exemplo.semana);
		System.out.println("Cardápio " + exemplo.semana.getNome() + " (" + exemplo.semana.getStatus() + "), custo: R$ "
				+ Formatador.formatar(exemplo.semana.getCusto()));
		NecessidadeNutricionalEnergeticoFilter necessidade = new NecessidadeNutricionalEnergeticoFilter();
		// This 2000 is the base of the percentage printed below.
		necessidade.getNecessidades().put(exemplo.energia, new BigDecimal("2000"));
		TabelaNutricional tabela = cardapioService.calculaTabelaNutricional(exemplo.semana, necessidade);
		System.out.println("Média diária de energia: " + Formatador.formatar(tabela.getValores().get(exemplo.energia)) + " kcal ("
				+ Formatador.formatar(tabela.getPercentuais().get(exemplo.energia)) + " % de 2000 kcal)");

		PlanejamentoService planejamentoService = exemplo.servicos.getPlanejamentoService();
		TipoServico refeitorio = new TipoServico();
		refeitorio.setDescricao("Refeitório");
		// Plans next week's date for 80 people under the refeitório service type.
		Planejamento planejamento = exemplo.planejar(planejamentoService.getDataPlanejamentoProximaSemana().getTime(), refeitorio, 80);
		System.out.println("Pedido semanal da próxima semana:");
		for (QuantidadePedidoRelatorio linha : planejamentoService.emitirRelatorioSemanalPedidoProximaSemana().getPedidosQuantidades()) {
			// The first true check picks the label, and a line for which all three checks are
			// false gets the last one.
			String situacao = linha.temEstoqueSuficiente() ? "estoque suficiente"
					: linha.semEstoqueSuficienteSemEmpenhos() ? "falta, sem empenho"
					: linha.semEstoqueSuficienteComEmpenhoSuficiente() ? "falta, coberta pelo empenho" : "falta, empenho insuficiente";
			System.out.println("  " + linha.getDescricaoProduto() + ", " + linha.getDataPlanejamento() + ": necessário "
					+ linha.getQuantidadeTotalNecessariaFormatada() + ", estoque " + linha.getQuantidadeEstoqueFormatada()
					+ ", a receber " + linha.getQuantidadeReceberFormatada() + " (" + situacao + ")");
		}

		PreGuiaService preGuiaService = exemplo.servicos.getPreGuiaService();
		preGuiaService.salvarListaPreGuia(planejamento, preGuiaService.findItensPreGuia(planejamento));
		// Taken from the planning's copy rather than from semana, because the pre-guides were
		// saved for the planning; index 0 is that day's only meal, lunch.
		Refeicao almocoDeSegunda = planejamento.getCardapioSemanal().getCardapio(DiaSemana.SEGUNDA).getRefeicoes().get(0);
		List<PreGuia> preGuias = preGuiaService.findPreGuiaByRefeicaoPlanejada(almocoDeSegunda);
		Saida saida = new Saida();
		saida.setData(new Date());
		// Issues stock against the per-item totals from itensDasPreGuias, passed together with the
		// pre-guides themselves.
		preGuiaService.efetuarBaixa(saida, almocoDeSegunda, itensDasPreGuias(preGuias), preGuias);
		System.out.println("Saída do almoço de segunda feita; estoque restante: arroz " + Formatador.formatar(estoque(exemplo.arroz))
				+ " kg, feijão " + Formatador.formatar(estoque(exemplo.feijao)) + " kg");

		// Gives the preparation an ItemProduto, so there is an item to hold the produced stock and
		// for estoque() to read.
		ItemProduto pronto = new ItemProduto();
		pronto.setInsumo(exemplo.preparacao);
		pronto.setCodigoBarras("7890000000017");
		exemplo.preparacao.getItensProduto().add(pronto);
		ProducaoInternaService producaoService = exemplo.servicos.getProducaoInternaService();
		// Takes the first pending item for the planning date; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		ItemProducaoInterna item = producaoService.findItemsProducaoInternaPendentesByData(planejamento.getData()).get(0);
		ProducaoInterna producao = producaoService.confirmarProducaoInterna(item, producaoService.criaItemEstoque(item));
		System.out.println("Produção interna de " + producao.getDescricaoPreparacao() + " confirmada; estoque pronto: "
				+ Formatador.formatar(estoque(exemplo.preparacao)) + " kg");

		AquisicaoPlanoService aquisicaoService = exemplo.servicos.getAquisicaoPlanoService();
		AquisicaoPlanoWrapper aquisicao = aquisicaoService.createAquisicaoPlanoWrapper();
		aquisicao.setCardapioSemanal(exemplo.semana);
		aquisicao.setDataInicio(planejamento.getData());
		RelatorioAquisicaoPlano plano = aquisicaoService.gerarRelatorioAquisicaoPlano(Arrays.asList(aquisicao));
		// Saved with two empty byte arrays as the report contents; the printed value is what the
		// save returns.
		System.out.println("Plano de aquisição " + aquisicaoService.saveRelatorioAquisicaoPlano(plano, new byte[0], new byte[0]) + " ("
				+ plano.getDescricaoCardapio() + "):");
		for (QuantidadePedidoRelatorio linha : plano.getQuantidadesNecessarias()) {
			System.out.println("  " + linha.getDescricaoProduto() + ", " + linha.getDataPlanejamento() + ": "
					+ linha.getQuantidadeTotalNecessariaFormatada());
		}
	}

	/**
	 * Reads only the first ItemProduto's stock; each product built by produto() has exactly one.
	 */
	private static BigDecimal estoque(InsumoLocal produto) {
		return produto.getItensProduto().get(0).getQuantidadeEstoque();
	}

	/**
	 * Builds a product with one ItemProduto holding one ItemEstoque lot, sets the links both ways,
	 * and stores its energy per kilo under energia.
	 */
	private ProdutoLocal produto(String descricao, String custo, String energiaPorQuilo, String estoque) {
		ProdutoLocal produto = new ProdutoLocal();
		produto.setDescricao(descricao);
		produto.setUnidadeMedida(quilo);
		produto.setCustoUnitarioMedio(new BigDecimal(custo));
		produto.getNutrientes().put(energia, new BigDecimal(energiaPorQuilo));
		ItemProduto itemProduto = new ItemProduto();
		itemProduto.setInsumo(produto);
		ItemEstoque lote = new ItemEstoque();
		lote.setItemProduto(itemProduto);
		lote.setQuantidade(new BigDecimal(estoque));
		itemProduto.getItensEstoque().add(lote);
		produto.getItensProduto().add(itemProduto);
		return produto;
	}

	/**
	 * Gross and net quantities are equal, so there is no loss; the cast requires the service to
	 * create an IngredientePreparacaoLocal.
	 */
	private IngredientePreparacaoLocal ingrediente(ProdutoLocal produto, String quantidade) {
		IngredientePreparacaoLocal ingrediente = (IngredientePreparacaoLocal) servicos.getPreparacaoLocalService()
				.createIngredientePreparacaoLocal();
		ingrediente.setProduto(produto);
		ingrediente.setQuantidadeBruta(new BigDecimal(quantidade));
		ingrediente.setQuantidadeLiquida(new BigDecimal(quantidade));
		return ingrediente;
	}
}

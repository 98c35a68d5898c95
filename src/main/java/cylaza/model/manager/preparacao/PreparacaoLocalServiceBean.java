/*
 * Stores local preparations in an in-memory list and derives nutrition tables and a stock duration
 * report from them. updatePreparacao checks the yield, assigns an id from a counter, registers the
 * preparation once and points each ingredient back at it, and the finders scan that list. The
 * nutrition methods build a per-portion table from ingredient net quantities and product
 * nutrients, then can scale it by a meal's serving and compute percentages against needs. Planned
 * preparations are resolved back to their origin through getPreparacaoOriginal before product
 * items or bar codes are looked up.
 */
package cylaza.model.manager.preparacao;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.cardapio.CardapioPreparacao;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.insumo.IngredientePreparacaoLocal;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.PreparacaoLocal;
import cylaza.model.bean.insumo.PreparacaoLocalBean;
import cylaza.model.bean.planejamento.PreparacaoLocalPlanejada;
import cylaza.model.bean.preparacao.IngredientePreparacaoOriginal;
import cylaza.model.bean.preparacao.PreparacaoOriginal;
import cylaza.model.bean.producaointerna.ProducaoInterna;
import cylaza.model.bean.producaointerna.ProdutoProntoNutriente;
import cylaza.model.manager.NecessidadeNutricionalEnergeticoFilter;
import cylaza.model.manager.PlanejamentoServiceBean;
import cylaza.report.local.nutricao.ProdutoProntoRelatorio;

import cylaza_base.model.bean.IngredientePreparacao;
import cylaza_base.model.bean.Nutriente;
import cylaza_base.model.bean.Preparacao;
import cylaza_base.model.bean.PreparacaoException;
import cylaza_base.model.bean.PreparacaoFilter;
import cylaza_base.model.bean.TabelaNutricional;

public class PreparacaoLocalServiceBean implements PreparacaoLocalService {

	/**
	 * Registered preparations; the finders and the stock report read only this list.
	 */
	private List<PreparacaoLocal> preparacoes = new ArrayList<PreparacaoLocal>();
	/**
	 * Last assigned id; the first new preparation gets 1.
	 */
	private long ultimoId;

	public IngredientePreparacao createIngredientePreparacaoLocal() {
		return new IngredientePreparacaoLocal();
	}

	public Preparacao updatePreparacao(Preparacao preparacao) throws PreparacaoException {
		// Only PreparacaoLocalBean instances are accepted; any other Preparacao makes the cast
		// throw ClassCastException.
		PreparacaoLocalBean bean = (PreparacaoLocalBean) preparacao;
		// A null, zero or negative yield is rejected before anything changes, because
		// calculaTabelaNutricional divides by it.
		if (bean.getRendimento() == null || bean.getRendimento().signum() <= 0) {
			throw new PreparacaoException("Rendimento da preparação " + bean.getDescricao() + " deve ser maior que zero");
		}
		// An existing id is kept, so updating a saved preparation again changes it in place.
		if (bean.getId() == null) {
			bean.setId(++ultimoId);
		}
		// Skipping a preparation already in the list keeps repeated updates from listing it twice.
		if (!preparacoes.contains(bean)) {
			preparacoes.add(bean);
		}
		// Resets every ingredient's back-reference on each update, so ingredients added since an
		// earlier save also point here; each must be an IngredientePreparacaoLocal or the cast
		// fails.
		for (IngredientePreparacaoOriginal ingrediente : bean.getIngredientesPreparacao()) {
			((IngredientePreparacaoLocal) ingrediente).setPreparacao(bean);
		}
		return bean;
	}

	public List<Preparacao> findPreparacoes(PreparacaoFilter filtro) {
		// A null filter or description becomes the empty string, which matches every preparation.
		String descricao = filtro == null || filtro.getDescricao() == null ? "" : filtro.getDescricao().toLowerCase();
		List<Preparacao> encontradas = new ArrayList<Preparacao>();
		for (PreparacaoLocal preparacao : preparacoes) {
			if (preparacao.getDescricao().toLowerCase().contains(descricao)) {
				encontradas.add(preparacao);
			}
		}
		return encontradas;
	}

	public PreparacaoLocal findPreparacaoById(Long id) {
		for (PreparacaoLocal preparacao : preparacoes) {
			// A null id matches nothing, since equals with null is false.
			if (preparacao.getId().equals(id)) {
				return preparacao;
			}
		}
		return null;
	}

	public PreparacaoOriginal findPreparacaoOriginalById(Long id) {
		// An unknown id gives null, because getPreparacaoOriginal returns a non-planned argument,
		// null included, unchanged.
		return getPreparacaoOriginal(findPreparacaoById(id));
	}

	/**
	 * Tabela por porção: soma de quantidade líquida x nutriente do produto de cada ingrediente, / rendimento.
	 */
	public TabelaNutricional calculaTabelaNutricional(Preparacao preparacao) {
		PreparacaoLocal preparacaoLocal = (PreparacaoLocal) preparacao;
		TabelaNutricional tabela = new TabelaNutricional();
		for (IngredientePreparacaoOriginal ingrediente : preparacaoLocal.getIngredientesPreparacao()) {
			// DECIMAL64 keeps 16 significant digits, so a quotient like 1/3 is rounded where an
			// exact divide would throw. Example: 0.3 net over a 1.5 yield gives a factor of 0.2,
			// so a product value of 2100 adds 0.2 x 2100 = 420.
			BigDecimal fator = ingrediente.getQuantidadeLiquida().divide(preparacaoLocal.getRendimento(), MathContext.DECIMAL64);
			for (Map.Entry<Nutriente, BigDecimal> nutriente : ingrediente.getProduto().getNutrientes().entrySet()) {
				// Values from several ingredients for the same nutrient are summed by adicionar.
				tabela.adicionar(nutriente.getKey(), nutriente.getValue().multiply(fator));
			}
		}
		return tabela;
	}

	public TabelaNutricional calculaTabelaNutricional(Preparacao preparacao, NecessidadeNutricionalEnergeticoFilter necessidadeFilter,
			Refeicao refeicao, Integer pesoRefeicao) {
		// The serving factor stays 1 when the preparation is not on the meal or its entry has no
		// serving.
		BigDecimal servico = BigDecimal.ONE;
		for (CardapioPreparacao cardapioPreparacao : refeicao.getCardapioPreparacoes()) {
			// Matches by identity (==), and the last matching entry wins if the preparation
			// appears more than once.
			if (cardapioPreparacao.getPreparacao() == preparacao && cardapioPreparacao.getServico() != null) {
				servico = cardapioPreparacao.getServico();
			}
		}
		TabelaNutricional tabela = new TabelaNutricional();
		// Scales the per-portion table by the serving, for example 420 x 0.5 = 210.
		tabela.adicionar(calculaTabelaNutricional(preparacao), servico);
		Map<Nutriente, BigDecimal> necessidades = new LinkedHashMap<Nutriente, BigDecimal>();
		for (Map.Entry<Nutriente, BigDecimal> necessidade : necessidadeFilter.getNecessidades().entrySet()) {
			// Reduces each need to the meal's share, treating the weight as a percentage: a need
			// of 2000 with weight 30 becomes 600, and 210 of that gives 35.00 percent. Dividing by
			// 100 always terminates, so this exact divide cannot throw.
			necessidades.put(necessidade.getKey(),
					necessidade.getValue().multiply(BigDecimal.valueOf(pesoRefeicao)).divide(BigDecimal.valueOf(100)));
		}
		tabela.calcularPercentuais(necessidades);
		return tabela;
	}

	/**
	 * Aceita uma Preparacao ou uma ProducaoInterna (tabela dos seus nutrientes).
	 */
	public TabelaNutricional calculaTabelaNutricional(Object object, NecessidadeNutricionalEnergeticoFilter necessidadeFilter) {
		TabelaNutricional tabela;
		// A preparation gets the per-portion table; an internal production reuses the nutrient
		// values stored on it at confirmation.
		if (object instanceof Preparacao) {
			tabela = calculaTabelaNutricional((Preparacao) object);
		} else if (object instanceof ProducaoInterna) {
			tabela = new TabelaNutricional();
			for (ProdutoProntoNutriente nutriente : ((ProducaoInterna) object).getNutrientes()) {
				tabela.adicionar(nutriente.getNutriente(), nutriente.getValorNutriente());
			}
		} else {
			// Any other type, null included, is rejected.
			throw new IllegalArgumentException("Sem tabela nutricional para " + object);
		}
		// A null filter leaves the percentages empty and returns only values.
		if (necessidadeFilter != null) {
			tabela.calcularPercentuais(necessidadeFilter.getNecessidades());
		}
		return tabela;
	}

	/**
	 * Uma linha por lote com quantidade acima de zero dos itens de produto de cada preparação; dias de hoje
	 * ao dia da validade, ambos às 00:00.
	 */
	public List<ProdutoProntoRelatorio> emitirRelatorioDuracaoEstoqueProduto() {
		// Both ends of the day difference are normalised the same way, so the difference is whole
		// days; a daylight saving day of 23 or 25 hours gives about 0.96 or 1.04, which Math.round
		// turns into 1.
		Calendar hoje = PlanejamentoServiceBean.inicioDoDia(new Date(), 0);
		List<ProdutoProntoRelatorio> relatorio = new ArrayList<ProdutoProntoRelatorio>();
		for (PreparacaoLocal preparacao : preparacoes) {
			for (ItemProduto itemProduto : preparacao.getItensProduto()) {
				for (ItemEstoque itemEstoque : itemProduto.getItensEstoque()) {
					// Lots with zero or negative quantity are skipped.
					if (itemEstoque.getQuantidade().signum() > 0) {
						ProdutoProntoRelatorio linha = new ProdutoProntoRelatorio();
						linha.setDescricaoProduto(preparacao.getDescricao());
						linha.setCodigoBarras(itemProduto.getCodigoBarras());
						linha.setQuantidade(itemEstoque.getQuantidade());
						linha.setDataVencimento(itemEstoque.getDataValidade());
						// A lot without an expiry date keeps diasDuracao null. Example: expiry
						// three days from today gives 3, and an expired lot gives a negative
						// count.
						if (itemEstoque.getDataValidade() != null) {
							linha.setDiasDuracao(Math.round((PlanejamentoServiceBean.inicioDoDia(itemEstoque.getDataValidade(), 0)
									.getTimeInMillis() - hoje.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1)));
						}
						relatorio.add(linha);
					}
				}
			}
		}
		return relatorio;
	}

	public PreparacaoOriginal getPreparacaoOriginal(PreparacaoLocal preparacaoLocal) {
		PreparacaoLocal original = preparacaoLocal;
		// Follows the origin chain through any number of planned copies until reaching one that is
		// not planned; a null argument returns null.
		while (original instanceof PreparacaoLocalPlanejada) {
			original = ((PreparacaoLocalPlanejada) original).getOrigem();
		}
		return original;
	}

	public String getCodigoBarras(PreparacaoLocal preparacaoLocal) {
		ItemProduto itemProduto = findItemProdutoByPreparacao(preparacaoLocal);
		return itemProduto == null ? null : itemProduto.getCodigoBarras();
	}

	public ItemProduto findItemProdutoByPreparacao(PreparacaoLocal preparacao) {
		// Product items belong to the original preparation, so a planned copy is resolved to it
		// first.
		PreparacaoLocal original = (PreparacaoLocal) getPreparacaoOriginal(preparacao);
		if (original == null || original.getItensProduto().isEmpty()) {
			return null;
		}
		// When a preparation has several product items, only the first is used.
		return original.getItensProduto().get(0);
	}
}

/*
 * Working line of a pre-guide: for one input, day, meal and service type it holds the quantity
 * needed and, per stock item, the quantity requested and the quantity in stock.
 * addtItensSolicitados fills both maps together, so they share keys and insertion order;
 * addItemSolicitadoEstoqueInsuficiente is the variant where the request equals the stock. The
 * insumo field is written by setProduto and read by getInsumo.
 */
package cylaza.model.bean.preguia;

import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.TipoServico;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza_base.model.bean.IngredientePreparacao;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class ItemPreGuiaLocal implements ItemPreGuia {

	private DiaSemana diaSemana;
	private Refeicao refeicaoPlanejada;
	private TipoRefeicao tipoRefeicao;
	private BigDecimal qtdNecessaria;
	/**
	 * Insertion-ordered, so iteration follows the order items were added; adding the same key
	 * again replaces its value but keeps its first position.
	 */
	private Map<ItemEstoque, BigDecimal> itensSolicitados = new LinkedHashMap<ItemEstoque, BigDecimal>();
	private Map<ItemEstoque, BigDecimal> itensQtdEstoque = new LinkedHashMap<ItemEstoque, BigDecimal>();
	private IngredientePreparacao ingredientePlanejado;
	private TipoServico tipoServico;
	private StatusPreGuia statusPreGuias;

	public DiaSemana getDiaSemana() {
		return diaSemana;
	}

	public void setDiaSemana(DiaSemana diaSemana) {
		this.diaSemana = diaSemana;
	}

	public Refeicao getRefeicaoPlanejada() {
		return refeicaoPlanejada;
	}

	public void setRefeicaoPlanejada(Refeicao refeicaoPlanejada) {
		this.refeicaoPlanejada = refeicaoPlanejada;
	}

	public TipoRefeicao getTipoRefeicao() {
		return tipoRefeicao;
	}

	public void setTipoRefeicao(TipoRefeicao tipoRefeicao) {
		this.tipoRefeicao = tipoRefeicao;
	}

	public BigDecimal getQtdNecessaria() {
		return qtdNecessaria;
	}

	public void setQtdNecessaria(BigDecimal qtdNecessaria) {
		this.qtdNecessaria = qtdNecessaria;
	}

	public Map<ItemEstoque, BigDecimal> getItensSolicitados() {
		return itensSolicitados;
	}

	/**
	 * Replaces the map wholesale, after which its keys need not match those of itensQtdEstoque.
	 */
	public void setItensSolicitados(Map<ItemEstoque, BigDecimal> itensSolicitados) {
		this.itensSolicitados = itensSolicitados;
	}

	public Map<ItemEstoque, BigDecimal> getItensQtdEstoque() {
		return itensQtdEstoque;
	}

	public void setItensQtdEstoque(Map<ItemEstoque, BigDecimal> itensQtdEstoque) {
		this.itensQtdEstoque = itensQtdEstoque;
	}

	public IngredientePreparacao getIngredientePlanejado() {
		return ingredientePlanejado;
	}

	public void setIngredientePlanejado(IngredientePreparacao ingredientePlanejado) {
		this.ingredientePlanejado = ingredientePlanejado;
	}

	public TipoServico getTipoServico() {
		return tipoServico;
	}

	public void setTipoServico(TipoServico tipoServico) {
		this.tipoServico = tipoServico;
	}

	public StatusPreGuia getStatusPreGuias() {
		return statusPreGuias;
	}

	public void setStatusPreGuias(StatusPreGuia statusPreGuias) {
		this.statusPreGuias = statusPreGuias;
	}

	private InsumoLocal insumo;

	public InsumoLocal getInsumo() {
		return insumo;
	}

	public void setProduto(InsumoLocal produto) {
		this.insumo = produto;
	}

	/**
	 * intValue drops the fraction, e.g. 2.9 gives 2; qtdNecessaria must be set or this throws
	 * NullPointerException.
	 */
	public Integer getIntQtdNecessaria() {
		return qtdNecessaria.intValue();
	}

	public void addtItensSolicitados(ItemEstoque itemEstoque, BigDecimal qtdSolicitada, BigDecimal qtdEstoque) {
		itensSolicitados.put(itemEstoque, qtdSolicitada);
		itensQtdEstoque.put(itemEstoque, qtdEstoque);
	}

	/**
	 * Records the stock quantity as both the requested and the in-stock amount, e.g. a stock of 4
	 * gives 4 and 4.
	 */
	public void addItemSolicitadoEstoqueInsuficiente(ItemEstoque itemEstoque, BigDecimal qtdEstoque) {
		addtItensSolicitados(itemEstoque, qtdEstoque, qtdEstoque);
	}
}

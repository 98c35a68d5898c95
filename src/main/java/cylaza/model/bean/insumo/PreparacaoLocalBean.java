/*
 * Holds a preparation's recipe data and derives its cost from its ingredients. getCusto adds up
 * the ingredients' costs, getCustoPorPessoa divides that sum by rendimento, and
 * getCustoUnitarioMedio returns the per-person figure, so all three follow the current ingredient
 * list and yield. The list fields start empty and are handed out live by their getters, which is
 * the only way to fill them. PreparacaoLocalPlanejadaBean extends this class and replaces
 * getCustoUnitarioMedio with a stored value.
 */
package cylaza.model.bean.insumo;

import cylaza.model.bean.Empenho;
import cylaza.model.bean.preparacao.IngredientePreparacaoOriginal;
import cylaza_base.model.bean.Ceafa;
import cylaza_base.model.bean.ContemGluten;
import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.Siafi;
import cylaza_base.model.bean.TipoInsumo;
import cylaza_base.model.bean.UnidadeMedida;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PreparacaoLocalBean implements PreparacaoLocal {

	private Long id;
	private String descricao;
	private GrupoProduto grupoProduto;
	private Siafi siafi;
	private UnidadeMedida unidadeMedida;
	private String produto;
	private boolean selecionado;
	private Ceafa ceafa;
	private BigDecimal fatorConversaoQuilo;
	private BigDecimal porcao;
	private ContemGluten contemGluten;
	private Integer minimo;
	private Integer operacional;
	/**
	 * Divisor of getCustoPorPessoa, so it must be set and non-zero before a cost per person or
	 * average unit cost is read.
	 */
	private BigDecimal rendimento;
	private String modoPreparo;
	/**
	 * Filled only through the list returned by getIngredientesPreparacao; each entry's own cost
	 * feeds getCusto.
	 */
	private List<IngredientePreparacaoOriginal> ingredientesPreparacao = new ArrayList<IngredientePreparacaoOriginal>();
	private String observacoes;
	private String equipamentosNecessarios;
	private String sugestoesAcompanhamento;
	private List<ItemProduto> itensProduto = new ArrayList<ItemProduto>();
	private List<Empenho> empenhos = new ArrayList<Empenho>();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public GrupoProduto getGrupoProduto() {
		return grupoProduto;
	}

	public void setGrupoProduto(GrupoProduto grupoProduto) {
		this.grupoProduto = grupoProduto;
	}

	public Siafi getSiafi() {
		return siafi;
	}

	public UnidadeMedida getUnidadeMedida() {
		return unidadeMedida;
	}

	public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
		this.unidadeMedida = unidadeMedida;
	}

	public String getProduto() {
		return produto;
	}

	public void setProduto(String produto) {
		this.produto = produto;
	}

	public boolean isSelecionado() {
		return selecionado;
	}

	public Ceafa getCeafa() {
		return ceafa;
	}

	public void setCeafa(Ceafa ceafa) {
		this.ceafa = ceafa;
	}

	public BigDecimal getFatorConversaoQuilo() {
		return fatorConversaoQuilo;
	}

	public void setFatorConversaoQuilo(BigDecimal fatorConversaoQuilo) {
		this.fatorConversaoQuilo = fatorConversaoQuilo;
	}

	public BigDecimal getPorcao() {
		return porcao;
	}

	public void setPorcao(BigDecimal porcao) {
		this.porcao = porcao;
	}

	public ContemGluten getContemGluten() {
		return contemGluten;
	}

	public void setContemGluten(ContemGluten contemGluten) {
		this.contemGluten = contemGluten;
	}

	public Integer getMinimo() {
		return minimo;
	}

	public void setMinimo(Integer minimo) {
		this.minimo = minimo;
	}

	public Integer getOperacional() {
		return operacional;
	}

	public void setOperacional(Integer operacional) {
		this.operacional = operacional;
	}

	public BigDecimal getRendimento() {
		return rendimento;
	}

	public void setRendimento(BigDecimal rendimento) {
		this.rendimento = rendimento;
	}

	public String getModoPreparo() {
		return modoPreparo;
	}

	public void setModoPreparo(String modoPreparo) {
		this.modoPreparo = modoPreparo;
	}

	public List<IngredientePreparacaoOriginal> getIngredientesPreparacao() {
		return ingredientesPreparacao;
	}

	public String getObservacoes() {
		return observacoes;
	}

	public void setObservacoes(String observacoes) {
		this.observacoes = observacoes;
	}

	public String getEquipamentosNecessarios() {
		return equipamentosNecessarios;
	}

	public void setEquipamentosNecessarios(String equipamentosNecessarios) {
		this.equipamentosNecessarios = equipamentosNecessarios;
	}

	public String getSugestoesAcompanhamento() {
		return sugestoesAcompanhamento;
	}

	public void setSugestoesAcompanhamento(String sugestoesAcompanhamento) {
		this.sugestoesAcompanhamento = sugestoesAcompanhamento;
	}

	public List<ItemProduto> getItensProduto() {
		return itensProduto;
	}

	public List<Empenho> getEmpenhos() {
		return empenhos;
	}

	/**
	 * Starts at zero, so a preparation without ingredients costs zero; an ingredient returning a
	 * null cost makes add throw NullPointerException.
	 */
	public BigDecimal getCusto() {
		BigDecimal custo = BigDecimal.ZERO;
		for (IngredientePreparacaoOriginal ingrediente : ingredientesPreparacao) {
			custo = custo.add(ingrediente.getCusto());
		}
		return custo;
	}

	/**
	 * Rounds to two decimals with HALF_UP, e.g. a cost of 10.00 over a yield of 6 gives 1.67; a
	 * zero yield raises ArithmeticException.
	 */
	public BigDecimal getCustoPorPessoa() {
		return getCusto().divide(rendimento, 2, RoundingMode.HALF_UP);
	}

	/**
	 * Here the average unit cost is the cost per person, recomputed on each call; the planned
	 * subclass returns whatever value was set instead.
	 */
	public BigDecimal getCustoUnitarioMedio() {
		return getCustoPorPessoa();
	}

	/**
	 * Fixed, so every instance of this class reports itself as a preparation whatever its data.
	 */
	public TipoInsumo getTipoInsumo() {
		return TipoInsumo.PREPARACAO;
	}
}

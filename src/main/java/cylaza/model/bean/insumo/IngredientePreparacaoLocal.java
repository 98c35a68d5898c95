/*
 * An ingredient of a preparation: the product, gross and net quantities, an optional substitute
 * with its quantity, an absorption value and a type. It gives the ingredient's cost from the
 * product's average unit cost. It also formats the gross quantity with the unit abbreviation for
 * display.
 */
package cylaza.model.bean.insumo;

import base.util.Formatador;
import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.preparacao.IngredientePreparacaoOriginal;
import cylaza.model.bean.preparacao.PreparacaoOriginal;
import cylaza_base.model.bean.IngredientePreparacao;
import cylaza_base.model.bean.IngredientePreparacaoType;
import cylaza_base.model.bean.Produto;
import java.math.BigDecimal;

public class IngredientePreparacaoLocal implements IngredientePreparacao, IngredientePreparacaoOriginal {

	/**
	 * Typed as Produto, but getCusto casts it to InsumoLocal.
	 */
	private Produto produto;
	private BigDecimal quantidadeBruta;
	private BigDecimal quantidadeLiquida;
	private PreparacaoOriginal preparacao;
	private IngredientePreparacaoType tipo;
	private ProdutoLocal produtoSubstituto;
	private BigDecimal quantidadeSubstituto;
	private BigDecimal valorAbsorcao;

	public Produto getProduto() {
		return produto;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}

	public BigDecimal getQuantidadeBruta() {
		return quantidadeBruta;
	}

	public void setQuantidadeBruta(BigDecimal quantidadeBruta) {
		this.quantidadeBruta = quantidadeBruta;
	}

	public BigDecimal getQuantidadeLiquida() {
		return quantidadeLiquida;
	}

	public void setQuantidadeLiquida(BigDecimal quantidadeLiquida) {
		this.quantidadeLiquida = quantidadeLiquida;
	}

	public PreparacaoOriginal getPreparacao() {
		return preparacao;
	}

	public void setPreparacao(PreparacaoOriginal preparacao) {
		this.preparacao = preparacao;
	}

	public IngredientePreparacaoType getTipo() {
		return tipo;
	}

	public void setTipo(IngredientePreparacaoType tipo) {
		this.tipo = tipo;
	}

	public ProdutoLocal getProdutoSubstituto() {
		return produtoSubstituto;
	}

	public BigDecimal getQuantidadeSubstituto() {
		return quantidadeSubstituto;
	}

	public BigDecimal getValorAbsorcao() {
		return valorAbsorcao;
	}

	public void setValorAbsorcao(BigDecimal valorAbsorcao) {
		this.valorAbsorcao = valorAbsorcao;
	}

	/**
	 * Cost uses the gross quantity, not the net one, times the average unit cost; for example, 4
	 * kg of rice at 5.00 gives 20.00. A product that is not an InsumoLocal throws
	 * ClassCastException, and a null quantity or cost throws NullPointerException.
	 */
	public BigDecimal getCusto() {
		return quantidadeBruta.multiply(((InsumoLocal) produto).getCustoUnitarioMedio());
	}

	/**
	 * Formats with two decimals in Brazilian style, so 4 kg shows as "4,00 kg"; a null quantity
	 * gives an empty number before the unit.
	 */
	public String getQuantidadeBrutaFormatada() {
		return Formatador.formatar(quantidadeBruta) + " " + produto.getUnidadeMedida().getAbreviatura();
	}
}

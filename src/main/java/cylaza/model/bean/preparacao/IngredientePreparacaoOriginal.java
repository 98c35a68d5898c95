/*
 * Declares the contract for one ingredient of a preparation: a product, gross and net quantities,
 * a type, a cost, an optional substitute product with its own quantity, and an absorption value.
 * getPreparacao links back to the owning PreparacaoOriginal, whose getIngredientesPreparacao lists
 * these ingredients.
 */
package cylaza.model.bean.preparacao;

import java.math.BigDecimal;

import cylaza.model.bean.insumo.ProdutoLocal;

import cylaza_base.model.bean.IngredientePreparacaoType;
import cylaza_base.model.bean.Produto;

public interface IngredientePreparacaoOriginal {
	
	public Produto getProduto();
	
	public void setProduto(Produto produto);
		
	public BigDecimal getQuantidadeBruta();
	
	public void setQuantidadeLiquida(BigDecimal quantidadeLiquida);
		
	public BigDecimal getQuantidadeLiquida();
	
	/**
	 * Back-reference to the owner; it is the other end of
	 * PreparacaoOriginal.getIngredientesPreparacao.
	 */
	public PreparacaoOriginal getPreparacao();
	
	public IngredientePreparacaoType getTipo();
	
	public void setTipo(IngredientePreparacaoType tipo);
	
	public BigDecimal getCusto();
	
	public ProdutoLocal getProdutoSubstituto();
	
	public BigDecimal getQuantidadeSubstituto();
	
	public BigDecimal getValorAbsorcao();
	
	public void setValorAbsorcao(BigDecimal absorcao);
	
	public String getQuantidadeBrutaFormatada();
	
}

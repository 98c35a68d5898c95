/*
 * Carries one product row for the weekly order report. Most values are preformatted strings, with
 * BigDecimal counterparts for the needed and to-receive quantities and a Date dataOrdenar
 * alongside the string dataPlanejamento. State comes from the long constructor or the setters. The
 * naoTemEmpenhos flag can be set only through the constructor.
 */
package cylaza.report.local.nutricao;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("unused")
public class PedidoSemanalQuantidadeRelatorio {
	private String dataPlanejamento;
	private String quantidadeNecessaria;
	/**
	 * Numeric value beside the quantidadeNecessaria text. The two are set separately, so nothing
	 * keeps them in step.
	 */
	private BigDecimal valorQuantidadeNecessaria;
	private String unidadeAbreviada;
	/**
	 * Numeric value beside quantidadeReceber. As with the needed quantity, the text and the number
	 * are independent fields.
	 */
	private BigDecimal valorQuantidadeReceber;
	private String quantidadeReceber;
	private String empenhos;
	private String descricaoProduto;
	private Date dataOrdenar;
	/**
	 * Both flags start false, and the no-argument constructor leaves them that way.
	 */
	private boolean vermelho = false;
	/**
	 * Has no setter, so after the no-argument constructor it stays false; only the long
	 * constructor can make it true.
	 */
	private boolean naoTemEmpenhos = false;
	private String quantidadeTotalNecessaria;
	private String quantidadeEstoque;	
	
	public PedidoSemanalQuantidadeRelatorio() {}

	/**
	 * Argument order differs from field order, with quantidadeReceber before valorQuantidadeReceber.
	 */
	public PedidoSemanalQuantidadeRelatorio(String dataPlanejamento, String quantidadeNecessaria,BigDecimal valorQuantidadeNecessaria, String unidadeAbreviada, String quantidadeReceber, BigDecimal valorQuantidadeReceber,
            String empenhos, String descricaoProduto, Date dataOrdenar,
            boolean vermelho, String quantidadeTotalNecessaria, String quantidadeEstoque, boolean naoTemEmpenhos) {
		this.dataPlanejamento = dataPlanejamento;
		this.quantidadeNecessaria = quantidadeNecessaria;
		this.valorQuantidadeNecessaria = valorQuantidadeNecessaria;
		// Each field is assigned by name, so the order of these assignments has no effect. Only
		// the argument order at the call site matters.
		this.quantidadeReceber = quantidadeReceber;
		this.unidadeAbreviada = unidadeAbreviada;
		this.valorQuantidadeReceber = valorQuantidadeReceber;
		this.empenhos = empenhos;
		this.descricaoProduto = descricaoProduto;
		this.dataOrdenar = dataOrdenar;
		this.vermelho = vermelho;
		this.quantidadeTotalNecessaria = quantidadeTotalNecessaria;
		this.quantidadeEstoque = quantidadeEstoque;
		this.naoTemEmpenhos = naoTemEmpenhos;
	}

	public String getDataPlanejamento() {
		return dataPlanejamento;
	}

	public void setDataPlanejamento(String dataPlanejamento) {
		this.dataPlanejamento = dataPlanejamento;
	}

	public String getQuantidadeNecessaria() {
		return quantidadeNecessaria;
	}

	public void setQuantidadeNecessaria(String quantidadeNecessaria) {
		this.quantidadeNecessaria = quantidadeNecessaria;
	}

	public String getQuantidadeReceber() {
		return quantidadeReceber;
	}

	public void setQuantidadeReceber(String quantidadeReceber) {
		this.quantidadeReceber = quantidadeReceber;
	}

	public String getEmpenhos() {
		return empenhos;
	}

	public void setEmpenhos(String empenhos) {
		this.empenhos = empenhos;
	}

	public String getDescricaoProduto() {
		return descricaoProduto;
	}

	public void setDescricaoProduto(String descricaoProduto) {
		this.descricaoProduto = descricaoProduto;
	}

	public Date getDataOrdenar() {
		return dataOrdenar;
	}

	public void setDataOrdenar(Date dataOrdenar) {
		this.dataOrdenar = dataOrdenar;
	}

	public boolean isVermelho(){
		return vermelho;
	}

	public void setVermelho(boolean vermelho){
		this.vermelho = vermelho;
	}

	public BigDecimal getValorQuantidadeNecessaria() {
		return valorQuantidadeNecessaria;
	}

	public void setValorQuantidadeNecessaria(BigDecimal valorQuantidadeNecessaria) {
		this.valorQuantidadeNecessaria = valorQuantidadeNecessaria;
	}

	public BigDecimal getValorQuantidadeReceber() {
		return valorQuantidadeReceber;
	}

	public void setValorQuantidadeReceber(BigDecimal valorQuantidadeReceber) {
		this.valorQuantidadeReceber = valorQuantidadeReceber;
	}

	public String getUnidadeAbreviada() {
		return unidadeAbreviada;
	}

	public void setUnidadeAbreviada(String unidadeAbreviada) {
		this.unidadeAbreviada = unidadeAbreviada;
	}

	public String getQuantidadeTotalNecessaria() {
		return quantidadeTotalNecessaria;
	}

	public void setQuantidadeTotalNecessaria(String quantidadeTotalNecessaria) {
		this.quantidadeTotalNecessaria = quantidadeTotalNecessaria;
	}

	public String getQuantidadeEstoque() {
		return quantidadeEstoque;
	}

	public void setQuantidadeEstoque(String quantidadeEstoque) {
		this.quantidadeEstoque = quantidadeEstoque;
	}

    /**
     * Named without an is or get prefix, so tools that find bean properties by JavaBeans naming
     * will not treat it as a property.
     */
    public boolean naoTemEmpenhos() {
        return naoTemEmpenhos;
    }
}

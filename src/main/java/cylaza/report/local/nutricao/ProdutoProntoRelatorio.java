/*
 * One line of the stock duration report, filled by emitirRelatorioDuracaoEstoqueProduto for each
 * lot with stock: the preparation's description, the product item's bar code, the lot quantity and
 * its expiry date.
 */
package cylaza.report.local.nutricao;

import java.math.BigDecimal;
import java.util.Date;

public class ProdutoProntoRelatorio {

	private String descricaoProduto;
	private String codigoBarras;
	private BigDecimal quantidade;
	private Date dataVencimento;
	/**
	 * Whole days from today to expiry, negative once expired; null when the lot has no expiry
	 * date.
	 */
	private Long diasDuracao;

	public String getDescricaoProduto() {
		return descricaoProduto;
	}

	public void setDescricaoProduto(String descricaoProduto) {
		this.descricaoProduto = descricaoProduto;
	}

	public String getCodigoBarras() {
		return codigoBarras;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}

	public BigDecimal getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}

	public Date getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(Date dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public Long getDiasDuracao() {
		return diasDuracao;
	}

	public void setDiasDuracao(Long diasDuracao) {
		this.diasDuracao = diasDuracao;
	}
}

/*
 * Commitment with a supplier: its number, the supplier's name and phone, and the quantity
 * described below. Inputs expose their commitments through InsumoLocal.getEmpenhos, and Exemplo
 * attaches one with 20 outstanding to beans.
 */
package cylaza.model.bean;

import java.math.BigDecimal;

/**
 * Empenho junto a um fornecedor; quantidade: o que ainda falta receber.
 */
public class Empenho {

	private String numero;
	private String nomeFornecedor;
	private String fone;
	private BigDecimal quantidade;

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getNomeFornecedor() {
		return nomeFornecedor;
	}

	public void setNomeFornecedor(String nomeFornecedor) {
		this.nomeFornecedor = nomeFornecedor;
	}

	public String getFone() {
		return fone;
	}

	public void setFone(String fone) {
		this.fone = fone;
	}

	public BigDecimal getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}
}

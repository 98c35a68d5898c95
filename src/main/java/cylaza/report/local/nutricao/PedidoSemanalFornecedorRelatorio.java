/*
 * Holds one supplier row of the weekly order report: an empenho, the supplier name and a phone,
 * all plain strings.
 */
package cylaza.report.local.nutricao;

@SuppressWarnings("unused")
public class PedidoSemanalFornecedorRelatorio {
	private String empenho;
	private String nomeFornecedor;
	private String fone;
	
	public PedidoSemanalFornecedorRelatorio() {}
	
	public PedidoSemanalFornecedorRelatorio(String empenho,String nomeFornecedor,String fone){
		this.empenho = empenho;
		this.nomeFornecedor = nomeFornecedor;
		this.fone = fone;
	}

	public String getEmpenho() {
		return empenho;
	}

	public void setEmpenho(String empenho) {
		this.empenho = empenho;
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

	/**
	 * Hashes only empenho, which matches equals, so the hash and equality contract holds. A null
	 * empenho gives 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((empenho == null) ? 0 : empenho.hashCode());
		return result;
	}

	/**
	 * Equality looks at empenho alone. Two rows with the same empenho but different supplier names
	 * or phones are equal, so a HashSet keeps only the first one added. Two null empenhos are also
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PedidoSemanalFornecedorRelatorio other = (PedidoSemanalFornecedorRelatorio) obj;
		if (empenho == null) {
			if (other.empenho != null)
				return false;
		} else if (!empenho.equals(other.empenho))
			return false;
		return true;
	}
}

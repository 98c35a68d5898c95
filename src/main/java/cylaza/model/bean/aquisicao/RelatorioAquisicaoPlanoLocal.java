/*
 * Holds one acquisition plan report: its id, creation date, the menu description, the per-product
 * quantities needed and two report byte arrays. Exemplo reads the description and quantities after
 * the plan is generated, and passes the two byte arrays when saving.
 */
package cylaza.model.bean.aquisicao;

import cylaza.report.local.nutricao.QuantidadePedidoRelatorio;
import java.util.Date;
import java.util.List;

public class RelatorioAquisicaoPlanoLocal implements RelatorioAquisicaoPlano {

	private Long idAquisicaoPlano;
	private Date dataCriacao;
	private String descricaoCardapio;
	/**
	 * The setter stores the caller's list itself, not a copy, so later changes to that list show
	 * through here.
	 */
	private List<QuantidadePedidoRelatorio> quantidadesNecessarias;
	/**
	 * Both arrays are kept by reference, and the getters return the same arrays, so writing into
	 * one changes the stored report.
	 */
	private byte[] relatorio;
	private byte[] relatorioAuxiliar;

	public Long getIdAquisicaoPlano() {
		return idAquisicaoPlano;
	}

	public void setIdAquisicaoPlano(Long idAquisicaoPlano) {
		this.idAquisicaoPlano = idAquisicaoPlano;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public String getDescricaoCardapio() {
		return descricaoCardapio;
	}

	public void setDescricaoCardapio(String descricaoCardapio) {
		this.descricaoCardapio = descricaoCardapio;
	}

	public List<QuantidadePedidoRelatorio> getQuantidadesNecessarias() {
		return quantidadesNecessarias;
	}

	public void setQuantidadesNecessarias(List<QuantidadePedidoRelatorio> quantidadesNecessarias) {
		this.quantidadesNecessarias = quantidadesNecessarias;
	}

	public byte[] getRelatorio() {
		return relatorio;
	}

	public void setRelatorio(byte[] relatorio) {
		this.relatorio = relatorio;
	}

	public byte[] getRelatorioAuxiliar() {
		return relatorioAuxiliar;
	}

	public void setRelatorioAuxiliar(byte[] relatorioAuxiliar) {
		this.relatorioAuxiliar = relatorioAuxiliar;
	}
}

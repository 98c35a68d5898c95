/*
 * One requested quantity of a stock item for a planned meal and service type, with a status for
 * the request.
 */
package cylaza.model.bean.preguia;

import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.TipoServico;
import cylaza.model.bean.cardapio.Refeicao;
import java.math.BigDecimal;

public class PreGuiaLocal implements PreGuia {

	private Long id;
	private Refeicao refeicaoPlanejada;
	private ItemEstoque itemEstoque;
	private BigDecimal qtdSolicitada;
	/**
	 * A new request starts PENDENTE; only setStatus changes it.
	 */
	private StatusPreGuia status = StatusPreGuia.PENDENTE;
	private TipoServico tipoServico;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Refeicao getRefeicaoPlanejada() {
		return refeicaoPlanejada;
	}

	public void setRefeicaoPlanejada(Refeicao refeicaoPlanejada) {
		this.refeicaoPlanejada = refeicaoPlanejada;
	}

	public ItemEstoque getItemEstoque() {
		return itemEstoque;
	}

	public void setItemEstoque(ItemEstoque itemEstoque) {
		this.itemEstoque = itemEstoque;
	}

	public BigDecimal getQtdSolicitada() {
		return qtdSolicitada;
	}

	public void setQtdSolicitada(BigDecimal qtdSolicitada) {
		this.qtdSolicitada = qtdSolicitada;
	}

	public StatusPreGuia getStatus() {
		return status;
	}

	public void setStatus(StatusPreGuia status) {
		this.status = status;
	}

	public TipoServico getTipoServico() {
		return tipoServico;
	}

	public void setTipoServico(TipoServico tipoServico) {
		this.tipoServico = tipoServico;
	}
}

/*
 * A meal within a planning, carrying its date, the menu planned for it and a status.
 */
package cylaza.model.bean.planejamento;

import cylaza.model.bean.cardapio.Cardapio;
import cylaza.model.bean.cardapio.RefeicaoLocal;
import java.util.Date;

public class RefeicaoPlanejadaLocal extends RefeicaoLocal implements RefeicaoPlanejada {

	private static final long serialVersionUID = 1L;

	/**
	 * New planned meals start as PLANEJADA; only setStatus changes it.
	 */
	private RefeicaoPlanejadaStatus status = RefeicaoPlanejadaStatus.PLANEJADA;
	/**
	 * Held apart from the meal data inherited from RefeicaoLocal.
	 */
	private Cardapio cardapioPlanejado;
	private Date data;

	public RefeicaoPlanejadaStatus getStatus() {
		return status;
	}

	public void setStatus(RefeicaoPlanejadaStatus status) {
		this.status = status;
	}

	public Cardapio getCardapioPlanejado() {
		return cardapioPlanejado;
	}

	public void setCardapioPlanejado(Cardapio cardapioPlanejado) {
		this.cardapioPlanejado = cardapioPlanejado;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}
}

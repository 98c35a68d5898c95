/*
 * One week of planning: a planned weekly menu and its starting date, from which the week's last
 * day is derived.
 */
package cylaza.model.bean.planejamento;

import java.util.Calendar;
import java.util.Date;

public class PlanejamentoLocal implements Planejamento {

	private Long idPlanejamento;
	private CardapioSemanalPlanejado cardapioSemanal;
	private Date data;

	public Long getIdPlanejamento() {
		return idPlanejamento;
	}

	public void setIdPlanejamento(Long idPlanejamento) {
		this.idPlanejamento = idPlanejamento;
	}

	public CardapioSemanalPlanejado getCardapioSemanal() {
		return cardapioSemanal;
	}

	public void setCardapioSemanal(CardapioSemanalPlanejado cardapioSemanal) {
		this.cardapioSemanal = cardapioSemanal;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	/**
	 * Adds six days in the default time zone and keeps the time of day, so a Monday start gives
	 * the Sunday of that week; data must be set first or setTime throws.
	 */
	public Date getUltimoDia() {
		Calendar ultimoDia = Calendar.getInstance();
		ultimoDia.setTime(data);
		ultimoDia.add(Calendar.DAY_OF_MONTH, 6);
		return ultimoDia.getTime();
	}
}

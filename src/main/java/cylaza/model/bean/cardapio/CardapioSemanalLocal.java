/*
 * Weekly menu with an approval status, an optional evaluation and a list of working-day entries,
 * built on the base's per-day menus and cost.
 */
package cylaza.model.bean.cardapio;

import java.util.ArrayList;
import java.util.List;

public class CardapioSemanalLocal extends CardapioSemanalBaseLocal implements CardapioSemanal {

	private CardapioSemanalStatus status;
	private CardapioSemanalAvaliacao avaliacao;
	/**
	 * Starts empty and has no setter, so callers add to the returned list directly.
	 */
	private List<ExpedienteCardapio> expedientes = new ArrayList<ExpedienteCardapio>();

	public CardapioSemanalStatus getStatus() {
		return status;
	}

	public void setStatus(CardapioSemanalStatus status) {
		this.status = status;
	}

	public CardapioSemanalAvaliacao getAvaliacao() {
		return avaliacao;
	}

	public void setAvaliacao(CardapioSemanalAvaliacao avaliacao) {
		this.avaliacao = avaliacao;
	}

	public List<ExpedienteCardapio> getExpedientes() {
		return expedientes;
	}
}

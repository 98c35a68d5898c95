/*
 * A weekly menu used in planning that keeps, beside its own days, a reference to the base weekly
 * menu set as its original.
 */
package cylaza.model.bean.planejamento;

import cylaza.model.bean.cardapio.CardapioSemanalBase;
import cylaza.model.bean.cardapio.CardapioSemanalBaseLocal;

public class CardapioSemanalPlanejadoLocal extends CardapioSemanalBaseLocal implements CardapioSemanalPlanejado {

	private CardapioSemanalBase cardapioSemanalOriginal;

	public CardapioSemanalBase getCardapioSemanalOriginal() {
		return cardapioSemanalOriginal;
	}

	public void setCardapioSemanalOriginal(CardapioSemanalBase cardapioSemanalOriginal) {
		this.cardapioSemanalOriginal = cardapioSemanalOriginal;
	}
}

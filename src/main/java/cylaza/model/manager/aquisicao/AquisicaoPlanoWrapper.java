/*
 * Pairs a weekly menu with its start date as one input entry for gerarRelatorioAquisicaoPlano,
 * which rejects an entry whose menu is null and passes both values to the quantity calculation.
 */
package cylaza.model.manager.aquisicao;

import cylaza.model.bean.cardapio.CardapioSemanal;
import java.util.Date;

/**
 * Cardápio semanal e a segunda-feira em que começa a sua semana.
 */
public class AquisicaoPlanoWrapper {

	private CardapioSemanal cardapioSemanal;
	private Date dataInicio;

	public CardapioSemanal getCardapioSemanal() {
		return cardapioSemanal;
	}

	public void setCardapioSemanal(CardapioSemanal cardapioSemanal) {
		this.cardapioSemanal = cardapioSemanal;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}
}

/*
 * A menu preparation at the planning stage, with one entry per service type giving how many people
 * it serves; those counts feed the twenty-percent check against the meal's estimate.
 */
package cylaza.model.bean.planejamento;

import cylaza.model.bean.cardapio.CardapioPreparacaoLocal;
import java.util.ArrayList;
import java.util.List;

public class CardapioPreparacaoPlanejadoLocal extends CardapioPreparacaoLocal implements CardapioPreparacaoPlanejado {

	private List<CardapioPreparacaoTipoServico> cardapioPreparacaoTipoServicos = new ArrayList<CardapioPreparacaoTipoServico>();

	public List<CardapioPreparacaoTipoServico> getCardapioPreparacaoTipoServicos() {
		return cardapioPreparacaoTipoServicos;
	}

	/**
	 * Only appends; the entry's back-reference to this preparation is not set here.
	 */
	public void addCardapioPreparacaoTipoServico(CardapioPreparacaoTipoServico cardapioPreparacaoTipoServico) {
		cardapioPreparacaoTipoServicos.add(cardapioPreparacaoTipoServico);
	}

	@Override
	public PreparacaoLocalPlanejada getPreparacao() {
		// Narrows the inherited preparation by a cast, so the stored preparation must be a
		// PreparacaoLocalPlanejada or this throws ClassCastException.
		return (PreparacaoLocalPlanejada) super.getPreparacao();
	}

	/**
	 * @return se a soma das pessoas dos tipos de serviço passa de 20 % da estimativa de pessoas da refeição
	 */
	public boolean seraServidoParaMaisDeVintePorCento() {
		long pessoas = 0;
		for (CardapioPreparacaoTipoServico tipoServico : cardapioPreparacaoTipoServicos) {
			// Null counts are taken as zero; comparing pessoas*100 with 20*estimate avoids a
			// division, e.g. with an estimate of 200, 40 people give 4000 > 4000, false, and 41
			// give true.
			pessoas += tipoServico.getQtdPessoas() == null ? 0 : tipoServico.getQtdPessoas();
		}
		return pessoas * 100 > 20 * getRefeicao().getEstimativaPessoas();
	}
}

/*
 * A meal of one type with its ordered servings and an estimated number of people. Its cost is the
 * sum of the serving costs, and meals sort by meal type.
 */
package cylaza.model.bean.cardapio;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RefeicaoLocal implements Refeicao {

	private static final long serialVersionUID = 1L;

	private Long idRefeicao;
	private TipoRefeicao tipoRefeicao;
	private List<CardapioPreparacao> cardapioPreparacoes = new ArrayList<CardapioPreparacao>();
	private Long estimativaPessoas;

	public Long getIdRefeicao() {
		return idRefeicao;
	}

	public void setIdRefeicao(Long idRefeicao) {
		this.idRefeicao = idRefeicao;
	}

	public TipoRefeicao getTipoRefeicao() {
		return tipoRefeicao;
	}

	public void setTipoRefeicao(TipoRefeicao tipoRefeicao) {
		this.tipoRefeicao = tipoRefeicao;
	}

	public List<CardapioPreparacao> getCardapioPreparacoes() {
		return cardapioPreparacoes;
	}

	public Long getEstimativaPessoas() {
		return estimativaPessoas;
	}

	public void setEstimativaPessoas(Long estimativaPessoas) {
		this.estimativaPessoas = estimativaPessoas;
	}

	/**
	 * Also sets the serving's link back to this meal, which CardapioPreparacaoLocal.getCusto needs
	 * for the people estimate; adding to the list directly skips this step.
	 */
	public void addCardapioPreparacao(CardapioPreparacao cp) {
		cardapioPreparacoes.add(cp);
		cp.setRefeicao(this);
	}

	/**
	 * Removing a serving leaves its link back to this meal in place.
	 */
	public void removeCardapioPreparacao(CardapioPreparacao cardapioPreparacao) {
		cardapioPreparacoes.remove(cardapioPreparacao);
	}

	/**
	 * removeAll drops every occurrence of each serving that is in the given list.
	 */
	public void removeCardapioPreparacao(List<CardapioPreparacao> cardapioPreparacoes) {
		this.cardapioPreparacoes.removeAll(cardapioPreparacoes);
	}

	public BigDecimal getCusto() {
		BigDecimal custo = BigDecimal.ZERO;
		for (CardapioPreparacao cardapioPreparacao : cardapioPreparacoes) {
			custo = custo.add(cardapioPreparacao.getCusto());
		}
		return custo;
	}

	/**
	 * Sorts by the declaration order of TipoRefeicao, so breakfast comes before lunch; a null type
	 * on either side throws NullPointerException.
	 */
	public int compareTo(Refeicao outra) {
		return tipoRefeicao.compareTo(outra.getTipoRefeicao());
	}
}

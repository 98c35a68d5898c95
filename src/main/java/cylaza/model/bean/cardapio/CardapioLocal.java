/*
 * One day's menu: an ordered list of meals whose costs add up to the day's cost, which weekly
 * menus sum in turn.
 */
package cylaza.model.bean.cardapio;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CardapioLocal implements Cardapio {

	private Long idCardapio;
	private List<Refeicao> refeicoes = new ArrayList<Refeicao>();

	public Long getIdCardapio() {
		return idCardapio;
	}

	public void setIdCardapio(Long idCardapio) {
		this.idCardapio = idCardapio;
	}

	public List<Refeicao> getRefeicoes() {
		return refeicoes;
	}

	public void setRefeicoes(List<Refeicao> refeicoes) {
		this.refeicoes = refeicoes;
	}

	public void addRefeicao(Refeicao refeicao) {
		refeicoes.add(refeicao);
	}

	public BigDecimal getCusto() {
		// Starting at zero makes a day with no meals cost zero; a null meal cost would make add
		// throw NullPointerException.
		BigDecimal custo = BigDecimal.ZERO;
		for (Refeicao refeicao : refeicoes) {
			custo = custo.add(refeicao.getCusto());
		}
		return custo;
	}
}

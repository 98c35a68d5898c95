/*
 * A serving of one preparation within a meal. Its cost multiplies the preparation's average unit
 * cost by the serving and by the meal's estimated people. It therefore depends on the link back to
 * the meal that RefeicaoLocal.addCardapioPreparacao sets.
 */
package cylaza.model.bean.cardapio;

import cylaza.model.bean.insumo.PreparacaoLocal;
import java.math.BigDecimal;

public class CardapioPreparacaoLocal implements CardapioPreparacao {

	private Long idCardapioPreparacao;
	private PreparacaoLocal preparacao;
	private BigDecimal servico;
	private Refeicao refeicao;

	public Long getIdCardapioPreparacao() {
		return idCardapioPreparacao;
	}

	public void setIdCardapioPreparacao(Long idCardapioPreparacao) {
		this.idCardapioPreparacao = idCardapioPreparacao;
	}

	public PreparacaoLocal getPreparacao() {
		return preparacao;
	}

	public void setPreparacao(PreparacaoLocal preparacao) {
		this.preparacao = preparacao;
	}

	public BigDecimal getServico() {
		return servico;
	}

	public void setServico(BigDecimal servico) {
		this.servico = servico;
	}

	public Refeicao getRefeicao() {
		return refeicao;
	}

	public void setRefeicao(Refeicao refeicao) {
		this.refeicao = refeicao;
	}

	/**
	 * @return custo unitário médio da preparação x serviço x estimativa de pessoas da refeição; zero se faltar um deles
	 */
	public BigDecimal getCusto() {
		// Any missing factor gives zero instead of failing, so an incomplete serving adds nothing
		// to the meal, day and week totals.
		if (preparacao == null || preparacao.getCustoUnitarioMedio() == null || servico == null || refeicao == null
				|| refeicao.getEstimativaPessoas() == null) {
			return BigDecimal.ZERO;
		}
		// Example: unit cost 3.60, serving 0.4 and 100 people give 3.60 × 0.4 × 100 = 144.000;
		// nothing is rounded, so the scale grows with each factor.
		return preparacao.getCustoUnitarioMedio().multiply(servico).multiply(BigDecimal.valueOf(refeicao.getEstimativaPessoas()));
	}
}

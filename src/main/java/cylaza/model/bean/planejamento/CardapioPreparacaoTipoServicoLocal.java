/*
 * Plain holder linking one service type to a planned menu preparation, with the number of people
 * it serves and an optional internal-production confirmation. A null qtdPessoas counts as zero
 * when CardapioPreparacaoPlanejadoLocal sums the counts.
 */
package cylaza.model.bean.planejamento;

import cylaza.model.bean.TipoServico;
import cylaza.model.bean.producaointerna.ConfirmacaoProducaoInterna;

public class CardapioPreparacaoTipoServicoLocal implements CardapioPreparacaoTipoServico {

	private Long id;
	private TipoServico tipoServico;
	private Integer qtdPessoas;
	private ConfirmacaoProducaoInterna producaoInternaConfirmada;
	/**
	 * Back-reference to the owning preparation; addCardapioPreparacaoTipoServico does not fill it,
	 * so callers set it themselves.
	 */
	private CardapioPreparacaoPlanejado cardapioPreparacaoPlanejado;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public TipoServico getTipoServico() {
		return tipoServico;
	}

	public void setTipoServico(TipoServico tipoServico) {
		this.tipoServico = tipoServico;
	}

	public Integer getQtdPessoas() {
		return qtdPessoas;
	}

	public void setQtdPessoas(Integer qtdPessoas) {
		this.qtdPessoas = qtdPessoas;
	}

	public ConfirmacaoProducaoInterna getProducaoInternaConfirmada() {
		return producaoInternaConfirmada;
	}

	public void setProducaoInternaConfirmada(ConfirmacaoProducaoInterna producaoInternaConfirmada) {
		this.producaoInternaConfirmada = producaoInternaConfirmada;
	}

	public CardapioPreparacaoPlanejado getCardapioPreparacaoPlanejado() {
		return cardapioPreparacaoPlanejado;
	}

	public void setCardapioPreparacaoPlanejado(CardapioPreparacaoPlanejado cardapioPreparacaoPlanejado) {
		this.cardapioPreparacaoPlanejado = cardapioPreparacaoPlanejado;
	}
}

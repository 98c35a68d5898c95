/*
 * Links one CardapioPreparacaoPlanejado to a TipoServico with a count of people and a
 * ConfirmacaoProducaoInterna. The id, TipoServico and parent are read-only here, while the count
 * and confirmation can be set.
 */
package cylaza.model.bean.planejamento;

import cylaza.model.bean.TipoServico;
import cylaza.model.bean.producaointerna.ConfirmacaoProducaoInterna;

public interface CardapioPreparacaoTipoServico {

    public Long getId();

    public TipoServico getTipoServico();

    public Integer getQtdPessoas();

    public void setQtdPessoas(Integer qtdPessoas);

    public ConfirmacaoProducaoInterna getProducaoInternaConfirmada();

    public void setProducaoInternaConfirmada(ConfirmacaoProducaoInterna producaoInternaConfirmada);

    public CardapioPreparacaoPlanejado getCardapioPreparacaoPlanejado();
}

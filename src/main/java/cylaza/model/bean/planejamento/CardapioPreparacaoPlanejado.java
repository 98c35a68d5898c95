/*
 * Planned form of CardapioPreparacao that keeps a list of CardapioPreparacaoTipoServico entries
 * and exposes a yes/no check whose rule lives in implementations.
 */
package cylaza.model.bean.planejamento;

import java.util.List;

import cylaza.model.bean.cardapio.CardapioPreparacao;

public interface CardapioPreparacaoPlanejado extends CardapioPreparacao {

    /**
     * Narrows the inherited return type, so planned items give a PreparacaoLocalPlanejada without
     * a cast.
     */
    @Override
    public PreparacaoLocalPlanejada getPreparacao();

    public List<CardapioPreparacaoTipoServico> getCardapioPreparacaoTipoServicos();

    public void addCardapioPreparacaoTipoServico(CardapioPreparacaoTipoServico cardapioPreparacaoTipoServico);

    public boolean seraServidoParaMaisDeVintePorCento();
}

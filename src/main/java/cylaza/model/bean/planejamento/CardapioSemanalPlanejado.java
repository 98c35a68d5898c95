package cylaza.model.bean.planejamento;

import cylaza.model.bean.cardapio.CardapioSemanalBase;

/**
 * Cópia de um cardápio semanal feita para um planejamento; o original não é alterado.
 */
public interface CardapioSemanalPlanejado extends CardapioSemanalBase {

    /**
     * @see cylaza.model.bean.planejamento.Planejamento
     * 
     * @return a entidade original de onde o cardápio planejado foi copiado
     */
    public CardapioSemanalBase getCardapioSemanalOriginal();
}

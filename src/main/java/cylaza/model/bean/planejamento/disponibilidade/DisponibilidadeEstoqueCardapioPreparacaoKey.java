package cylaza.model.bean.planejamento.disponibilidade;

import cylaza.model.bean.cardapio.DiaSemana;

/**
 * Classe tem o propósito de ser uma chave de acesso a objeto 'rico' de "CardapioPreparacaoPlanejado" e seu "DisponibilidadeEstoque"
 *
 */
public interface DisponibilidadeEstoqueCardapioPreparacaoKey {


    /**
     * @return id do tipo de refeicao 
     */
    public Long getIdTipoRefeicao();

    /**
     * @return dia da semana da copia do "CardapioSemanal" original
     */
    public DiaSemana getDiaSemana();

    /**
     * @return index no proprio conjunto de "CardapioPreparacao" (posicao na lista "Cardapio")
     */
    public Integer getIndex();

}

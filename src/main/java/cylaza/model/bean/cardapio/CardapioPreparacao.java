package cylaza.model.bean.cardapio;

import java.math.BigDecimal;

import cylaza.model.bean.insumo.PreparacaoLocal;

/**
 * @see CardapioPreparacaoLocal
 * 
 */
public interface CardapioPreparacao {

    /**
     * @return o identificador
     */
    public Long getIdCardapioPreparacao();

    /**
     * @return a "PreparacaoLocal" deste item do cardapio
     */
    public PreparacaoLocal getPreparacao();

    /**
     * Método para que as classes filhas possam setar as suas "PreparacaoLocal"
     */
    public void setPreparacao(PreparacaoLocal preparacao);

    /**
     * @return Retorna o custo total da preparacao na refeicao, considerando a quantidade de cada um dos ingredientes e o preco de cada um deles no momento da requisicao.
     */
    public BigDecimal getCusto();

    /**
     * @return "matéria prima" do serviço dessa preparacao (m² de salada, litros de suco, leite, etc)
     */
    public BigDecimal getServico();

    /**
     * @param servico "matéria prima" do serviço dessa preparacao (m² de salada, litros de suco, leite, etc)
     */
    public void setServico(BigDecimal servico);

    /**
     * @return refeicao que utiliza esta preparacao
     */
    public Refeicao getRefeicao();

    /**
     * @param refeicao refeicao que utiliza esta preparacao
     */
    public void setRefeicao(Refeicao refeicao);
}

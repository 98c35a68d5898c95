package cylaza.model.bean.planejamento;

import cylaza.model.bean.cardapio.Cardapio;
import cylaza.model.bean.cardapio.Refeicao;

/**
 * O status controla se o planejamento ainda pode mudar: depois de SOLICITADA não há volta.
 * getCardapioPlanejado reflete as substituições feitas no planejamento.
 */
public interface RefeicaoPlanejada extends Refeicao {

    /**
     * @param status
     * @see cylaza.model.bean.planejamento.RefeicaoPlanejadaStatus
     */
    public void setStatus(RefeicaoPlanejadaStatus status);

    /**
     * @see cylaza.model.bean.planejamento.RefeicaoPlanejadaStatus
     */
    public RefeicaoPlanejadaStatus getStatus();

    /**
     * <p>
     * O <code>CardapioPlanejado</code> armazena todas configuracoes que o gestor faz de alteracoes do <i>Tipo de Servico</i> da preparacao, bem como todas <i>Preparacao</i> que ele substituiu.
     * Toda substituicao sera realizada na refeicao escolhida na montagem do <code>CardapioSemanal</code>. Somente serah
     * possivel visualizar tais alteracoes para consulta, pois o <code>CardapioPlanejado</code> representa o cardapio como
     * sera executado.
     * </p>
     * 
     * @return Cardápio com as alterações do planejamento.
     */
    public Cardapio getCardapioPlanejado();
}

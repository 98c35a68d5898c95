package cylaza.model.bean.cardapio;

import java.util.List;

/**
 * @see CardapioSemanalLocal
 * 
 */
public interface CardapioSemanal extends CardapioSemanalBase {

    /**
     * Status da avaliação do cardápio semanal; o motivo de reprovação fica em
     * CardapioSemanalAvaliacao.
     */
    public CardapioSemanalStatus getStatus();

    public void setStatus(CardapioSemanalStatus status);

    public CardapioSemanalAvaliacao getAvaliacao();

    public void setAvaliacao(CardapioSemanalAvaliacao avaliacao);

    /**
     * @return obter todos ExpedienteCardapio associados com essa entidade
     */
    public List<ExpedienteCardapio> getExpedientes();
}

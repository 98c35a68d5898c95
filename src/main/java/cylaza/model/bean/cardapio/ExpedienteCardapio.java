package cylaza.model.bean.cardapio;

import cylaza.model.bean.TipoExpediente;

/**
 * Associa um dia da semana a um tipo de expediente dentro de um CardapioSemanal. O identificador é
 * Integer, ao contrário dos outros beans, que usam Long.
 */
public interface ExpedienteCardapio {

    /**
     * @return identificador do expediente
     */
    public Integer getId();

    /**
     * @return dia da semana que será assoaciado o cardápio para o tipo de expediente correspondente a este
     */
    public DiaSemana getSemana();

    /**
     * @return tipo de expediente que será associado ao cardápio correspondente ao dia da semana desta entidade
     */
    public TipoExpediente getTipoExpedienteCardapio();

    /**
     * @param semana dia da semana que será assoaciado o cardápio para o tipo de expediente correspondente a este
     */
    public void setSemana(DiaSemana semana);

    /**
     * @param tipoExpediente tipo de expediente que será associado ao cardápio correspondente ao dia da semana desta entidade
     */
    public void setTipoExpedienteCardapio(TipoExpediente tipoExpediente);

    /**
     * @param cardapioSemanal à associacao
     */
    public void setCardapioSemanal(CardapioSemanal cardapioSemanal);
}

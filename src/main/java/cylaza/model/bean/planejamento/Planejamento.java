package cylaza.model.bean.planejamento;

import java.util.Date;

public interface Planejamento {

    /**
     * Só a data inicial tem setter; getUltimoDia é derivado dela pela implementação.
     */
    public Long getIdPlanejamento();

    public CardapioSemanalPlanejado getCardapioSemanal();

    public void setCardapioSemanal(CardapioSemanalPlanejado cardapioSemanalPlanejado);

    /**
     * @return inicio do período de planejamento / inicio da aplicação do cardápio planejado
     */
    public Date getData();

    /**
     * @return último dia do período de planejamento / final da aplicação do cardápio planejado
     */
    public Date getUltimoDia();

    /**
     * @param data data inicial aplicação do cardápio planejado
     */
    public void setData(Date data);
}

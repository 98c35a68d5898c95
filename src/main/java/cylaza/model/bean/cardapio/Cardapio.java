package cylaza.model.bean.cardapio;

import java.math.BigDecimal;
import java.util.List;

/**
 * @see CardapioLocal
 * 
 */
public interface Cardapio {

    /**
     * @return identificador do cardapio.
     */
    public Long getIdCardapio();

    /**
     * @return Lista de refeicoes do local, com final temporal em aberto
     */
    public List<Refeicao> getRefeicoes();

    /**
     * Substitui a lista inteira de refeições; addRefeicao acrescenta uma de cada vez.
     */
    public void setRefeicoes(List<Refeicao> refeicoes);

    /**
     * @return custo do cardapio, com final aberto, sem limite de data.
     */
    public BigDecimal getCusto();

    public void addRefeicao(Refeicao refeicao);
}

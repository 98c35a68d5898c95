package cylaza.model.bean.cardapio;

import java.math.BigDecimal;
import java.util.List;

/**
 * Cardapio semanal possui um cardapio para cada dia da semana {@link DiaSemana}. Dessa forma, poderá ser selecionado um cardápio para cada dia da semana e um cardápio para o final de semana, conforme necessidade do usuário.
 * 
 * @see CardapioSemanalLocal
 * @see CardapioSemanalPlanejado
 * 
 */
public interface CardapioSemanalBase {

    /**
     * @return Em {@link CardapioSemanalLocal} o identificador sera o id da base local, caso o {@link CardapioSemanalPlanejado} o identificador sera o id da base reference.
     */
    public Long getId();

    /**
     * @return O nome serve para distinguir os conjuntos de cardápios semanais. Cada cardápio semanal deve possuir um nome único, para que a nutrição possa identificá-lo facilmente.
     */
    public String getNome();

    /**
     * @param nome O nome serve para distinguir os conjuntos de cardápios semanais. Cada cardápio semanal deve possuir um nome único, para que a nutrição possa identificá-lo facilmente.
     */
    public void setNome(String nome);

    /**
     * @param diaSemana
     * @return Cardápio padrão cadastrado (considerando o conceito de 'escopo temporal') para o dia especificado.
     */
    public Cardapio getCardapio(DiaSemana diaSemana);

    /**
     * @param diaSemana
     * @param cardapio Seta o cardápio padrão correspondente ao dia especificado.
     */
    public void setCardapio(DiaSemana diaSemana, Cardapio cardapio);

    /**
     * @return custo do Cardapio Semanal (soma dos custos dos cardapios)
     */
    public BigDecimal getCusto();

    /**
     * @return Uma lista de todos os cardápios, começando por segunda até domingo. (Para todos os que foram setados)
     */
    public List<Cardapio> getAllCardapio();
}

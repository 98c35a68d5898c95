package cylaza.model.bean.cardapio;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @see RefeicaoLocal
 * 
 */
public interface Refeicao extends Serializable, Comparable<Refeicao> {

    /**
     * @return referencia o identificador no banco de dados.
     */
    public Long getIdRefeicao();

    /**
     * Comparable<Refeicao> exige uma ordem coerente; o tipo de refeição é o candidato natural a
     * chave de ordenação.
     */
    public TipoRefeicao getTipoRefeicao();

    public void setTipoRefeicao(TipoRefeicao tipoRefeicao);

    /**
     * @return Lista de preparacoes editadas no cardapio para refeicao
     */
    public List<CardapioPreparacao> getCardapioPreparacoes();

    /**
     * Há duas formas de remoção, uma por item e outra por lista; a lista exposta por
     * getCardapioPreparacoes deve refletir as três operações.
     */
    public void addCardapioPreparacao(CardapioPreparacao cp);

    public void removeCardapioPreparacao(CardapioPreparacao cardapioPreparacao);

    public void removeCardapioPreparacao(List<CardapioPreparacao> cardapioPreparacoes);

    public BigDecimal getCusto();

    public Long getEstimativaPessoas();

    public void setEstimativaPessoas(Long estimativaPessoas);
}

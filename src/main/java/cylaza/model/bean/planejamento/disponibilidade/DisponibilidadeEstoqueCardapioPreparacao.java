package cylaza.model.bean.planejamento.disponibilidade;

import java.util.List;

import cylaza.model.bean.Empenho;

/**
 * Classe que armazena a relacao CardapioPreparacaoPlanejada <> DisponibilidadeEstoque <> Empenhos
 * Eh referenciada atraves da classe DisponibilidadeEstoqueCardapioPreparacaoKey.
 *
 * @see DisponibilidadeEstoqueControle
 * @see DisponibilidadeEstoqueCardapioPreparacaoKey
 */
public interface DisponibilidadeEstoqueCardapioPreparacao {

    /**
     * Eh um identificador da entidade CardapioPreparacaoPlanejado.
     * 
     * @return idCardapioPreparacaoPlanejado
     */
    public Long getIdCardapioPreparacaoPlanejado();

    /**
     * @return disponibilidade em estoque da preparacao
     */
    public DisponibilidadeEstoque getDisponibilidadeEstoque();

    /**
     * @return empenhos relacionados a preparacao
     */
    public List<Empenho> getEmpenhos();
}

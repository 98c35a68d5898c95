package cylaza.model.bean.planejamento.disponibilidade;

/**
 * <p> DISPONIVEL = Produto suficiente em estoque para atender à requisição. </p> 
 * <p> PARCIALMENTE_DISPONIVEL = Produto insuficiente em estoque para atender à requisição, porém pelo menos uma unidade dò mesmo está empenhada. </p> 
 * <p> INDISPONIVEL = nenhuma unidade do produto está empenhada em nenhuma requisição. </p> 
 * 
 * @see DisponibilidadeEstoqueControle
 *
 */
public enum DisponibilidadeEstoque {
    /**
     * Os três níveis de disponibilidade em estoque, do suficiente ao nenhum empenhado.
     */
    DISPONIVEL, PARCIALMENTE_DISPONIVEL, INDISPONIVEL;
}

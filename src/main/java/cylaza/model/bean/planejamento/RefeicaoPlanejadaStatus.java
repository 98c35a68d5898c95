package cylaza.model.bean.planejamento;

/**
 * <pre>
 * PLANEJADA = valor default, dar a possibilidade de mudanças no planejamento, sem ter que prestar conta á requisição por parte do gestor de estoque e o seu real consumo
 * SOLICITADA = significa que o gestor de estoque solicitou, ou seja, não tem mais volta
 * ABATIDA = quando o consumo já foi registrado que realmente consumiu tal requisição 
 * </pre>
 */
public enum RefeicaoPlanejadaStatus {
    /**
     * A ordem segue o ciclo de vida: planejada, solicitada, abatida.
     */
    PLANEJADA, SOLICITADA, ABATIDA;
}

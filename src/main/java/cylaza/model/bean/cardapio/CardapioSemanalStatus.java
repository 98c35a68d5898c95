/*
 * Two outcomes of a weekly cardapio evaluation: APROVADO or REPROVADO.
 */
package cylaza.model.bean.cardapio;

/**
 * @see CardapioSemanalAvaliacao
 * 
 */
public enum CardapioSemanalStatus {
    APROVADO, REPROVADO;
}

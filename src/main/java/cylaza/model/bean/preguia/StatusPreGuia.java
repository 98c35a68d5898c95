/*
 * Two PreGuia states. ItemPreGuiaRefeicao tests its first entry against PENDENTE.
 */
package cylaza.model.bean.preguia;

public enum StatusPreGuia {
    PENDENTE, BAIXADA;
}

/*
 * Contract for creating, updating and removing ExpedienteCardapio records by Integer id, and for
 * attaching a tipo expediente to one.
 */
package cylaza.model.bean.cardapio;

public interface ExpedienteCardapioManager {

    public ExpedienteCardapio createExpediente();

    public void removeExpediente(Integer idExpediente);

    public ExpedienteCardapio updateExpediente(ExpedienteCardapio expediente);

    public ExpedienteCardapio insertTipoExpediente(ExpedienteCardapio expedienteCardapio);
}

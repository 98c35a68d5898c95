/*
 * Pairs a date with a TipoExpediente, whose frequency gives the percent of people present that
 * day; saving a planning takes a list of these.
 */
package cylaza.model.bean;

import java.util.Date;

public class Expediente {

	private Date data;
	private TipoExpediente tipoExpediente;

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public TipoExpediente getTipoExpediente() {
		return tipoExpediente;
	}

	public void setTipoExpediente(TipoExpediente tipoExpediente) {
		this.tipoExpediente = tipoExpediente;
	}
}

/*
 * Links one weekday of a weekly menu to its TipoExpediente. The Integer id stays null until
 * ExpedienteCardapioManagerBean.insertTipoExpediente assigns the next number. The owning weekly
 * menu can be set here but not read back.
 */
package cylaza.model.bean.cardapio;

import cylaza.model.bean.TipoExpediente;

public class ExpedienteCardapioLocal implements ExpedienteCardapio {

	private Integer id;
	private DiaSemana semana;
	private TipoExpediente tipoExpedienteCardapio;
	private CardapioSemanal cardapioSemanal;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public DiaSemana getSemana() {
		return semana;
	}

	public void setSemana(DiaSemana semana) {
		this.semana = semana;
	}

	public TipoExpediente getTipoExpedienteCardapio() {
		return tipoExpedienteCardapio;
	}

	public void setTipoExpedienteCardapio(TipoExpediente tipoExpedienteCardapio) {
		this.tipoExpedienteCardapio = tipoExpedienteCardapio;
	}

	public void setCardapioSemanal(CardapioSemanal cardapioSemanal) {
		this.cardapioSemanal = cardapioSemanal;
	}
}

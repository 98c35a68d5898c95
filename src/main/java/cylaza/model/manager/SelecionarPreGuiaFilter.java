/*
 * Serializable filter for selecting pre-guias by a date range and a StatusPreGuia. The no-argument
 * constructor fills the range with the current Monday-to-Sunday week, computed by the two private
 * helpers. The status starts null, and any field can then be replaced through the setters.
 */
package cylaza.model.manager;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import cylaza.model.bean.preguia.StatusPreGuia;

public class SelecionarPreGuiaFilter implements Serializable{

	private static final long serialVersionUID = 4693462546055946983L;

	private Date dataInicio;
	private Date dataFim;
	/**
	 * Not set by the constructor, so it stays null until setStatus is called.
	 */
	private StatusPreGuia status;
	
	/*
	 * Utilizado caso não seja definido filtro
	 */
	public SelecionarPreGuiaFilter(){
		
		// The week runs from Monday 00:00:00.000 to Sunday 23:59:59.999.
		this.setDataInicio(dataDaSegundaFeiraDaSemana(new Date()));
		// Each helper receives its own new Date(), so the two bounds are computed from separate
		// clock readings.
		this.setDataFim(dataDoDomingoDaSemana(new Date()));
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	public StatusPreGuia getStatus() {
		return status;
	}

	public void setStatus(StatusPreGuia status) {
		this.status = status;
	}
	
	/**
	 * Moves forward to the Sunday that ends the Monday-based week, then sets the time to
	 * 23:59:59.999 so that the whole Sunday falls inside the range. For example, a Wednesday adds
	 * 4 days. A Sunday adds 0, so a Sunday is the last day of its own week. The switch compares
	 * the DAY_OF_WEEK constants directly, so the locale's first day of the week has no effect.
	 */
	private Date dataDoDomingoDaSemana(Date data) {
		
		Calendar calendario = Calendar.getInstance();
		
		calendario.setTime(data);

		switch (calendario.get(Calendar.DAY_OF_WEEK)) {

		case Calendar.SUNDAY:
			calendario.add(Calendar.DAY_OF_MONTH, 0);
			break;
		case Calendar.MONDAY:
			calendario.add(Calendar.DAY_OF_MONTH, 6);
			break;
		case Calendar.TUESDAY:
			calendario.add(Calendar.DAY_OF_MONTH, 5);
			break;
		case Calendar.WEDNESDAY:
			calendario.add(Calendar.DAY_OF_MONTH, 4);
			break;
		case Calendar.THURSDAY:
			calendario.add(Calendar.DAY_OF_MONTH, 3);
			break;
		case Calendar.FRIDAY:
			calendario.add(Calendar.DAY_OF_MONTH, 2);
			break;
		case Calendar.SATURDAY:
			calendario.add(Calendar.DAY_OF_MONTH, 1);
			break;
		}
		
		calendario.set(Calendar.HOUR_OF_DAY, 23);
		calendario.set(Calendar.MINUTE, 59);
		calendario.set(Calendar.SECOND, 59);
		calendario.set(Calendar.MILLISECOND, 999);
		return calendario.getTime();
	}
	
	
	/**
	 * Moves back to the Monday of the same week and zeroes the time fields. A Tuesday subtracts 1
	 * day, and a Sunday subtracts 6, which maps it to the Monday before it and matches
	 * dataDoDomingoDaSemana. Calendar.getInstance uses the default time zone, so the resulting
	 * instant depends on the server zone.
	 */
	private Date dataDaSegundaFeiraDaSemana(Date data) {
		
		Calendar calendario = Calendar.getInstance();
		
		calendario.setTime(data);

		switch (calendario.get(Calendar.DAY_OF_WEEK)) {

		case Calendar.SUNDAY:
			calendario.add(Calendar.DAY_OF_MONTH, -6);
			break;
		case Calendar.MONDAY:
			calendario.add(Calendar.DAY_OF_MONTH, 0);
			break;
		case Calendar.TUESDAY:
			calendario.add(Calendar.DAY_OF_MONTH, -1);
			break;
		case Calendar.WEDNESDAY:
			calendario.add(Calendar.DAY_OF_MONTH, -2);
			break;
		case Calendar.THURSDAY:
			calendario.add(Calendar.DAY_OF_MONTH, -3);
			break;
		case Calendar.FRIDAY:
			calendario.add(Calendar.DAY_OF_MONTH, -4);
			break;
		case Calendar.SATURDAY:
			calendario.add(Calendar.DAY_OF_MONTH, -5);
			break;
		}
		
		calendario.set(Calendar.HOUR_OF_DAY, 0);
		calendario.set(Calendar.MINUTE, 0);
		calendario.set(Calendar.SECOND, 0);
		calendario.set(Calendar.MILLISECOND, 0);
		return calendario.getTime();
	}
}

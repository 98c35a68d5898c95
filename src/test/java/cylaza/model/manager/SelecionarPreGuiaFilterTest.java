/*
 * Checks that a new pre-guide filter defaults to one week, from Monday at midnight to the last
 * millisecond of Sunday.
 */
package cylaza.model.manager;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class SelecionarPreGuiaFilterTest {

	@Test
	public void semanaPadraoVaiDeSegundaZeroHoraADomingoUltimoMilissegundo() {
		SelecionarPreGuiaFilter filtro = new SelecionarPreGuiaFilter();
		Calendar inicio = Calendar.getInstance();
		inicio.setTime(filtro.getDataInicio());
		Calendar fim = Calendar.getInstance();
		fim.setTime(filtro.getDataFim());

		assertEquals(Calendar.MONDAY, inicio.get(Calendar.DAY_OF_WEEK));
		assertEquals(Calendar.SUNDAY, fim.get(Calendar.DAY_OF_WEEK));
		assertEquals(0, inicio.get(Calendar.HOUR_OF_DAY) + inicio.get(Calendar.MINUTE) + inicio.get(Calendar.SECOND)
				+ inicio.get(Calendar.MILLISECOND));
		// Seven days after the start, less one millisecond, must equal the end exactly.
		inicio.add(Calendar.DAY_OF_MONTH, 7);
		assertEquals(inicio.getTimeInMillis() - 1, fim.getTimeInMillis());
	}
}

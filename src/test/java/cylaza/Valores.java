/*
 * Test helper asserting BigDecimal equality with compareTo, so "12" matches 12.00 whatever the
 * scale.
 */
package cylaza;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

public class Valores {

	public static void assertValor(String esperado, BigDecimal valor) {
		assertEquals(esperado + " != " + valor, 0, new BigDecimal(esperado).compareTo(valor));
	}
}

/*
 * Checks how an order report row classifies stock against a fixed need of 10: enough stock, a
 * shortfall with no commitments, or a shortfall that the quantity to receive does or does not
 * cover.
 */
package cylaza.report.local.nutricao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

public class QuantidadePedidoRelatorioTest {

	/**
	 * Row for rice needing 10, with the given stock, quantity to receive and commitment text.
	 */
	private QuantidadePedidoRelatorio linha(String estoque, String receber, String empenhos) {
		return new QuantidadePedidoRelatorio("Arroz", "kg", new BigDecimal("10"), new BigDecimal(estoque),
				new BigDecimal(receber), empenhos, new Date(), false);
	}

	@Test
	public void estoqueIgualOuMaiorQueANecessidadeEhSuficiente() {
		// Stock equal to the need already counts as enough.
		assertTrue(linha("10", "0", "").temEstoqueSuficiente());
		assertFalse(linha("10", "0", "").semEstoqueSuficienteSemEmpenhos());
	}

	@Test
	public void faltaSemEmpenhos() {
		QuantidadePedidoRelatorio linha = linha("4", "0", "");
		assertTrue(linha.semEstoqueSuficienteSemEmpenhos());
		assertFalse(linha.semEstoqueSuficienteComEmpenhoSuficiente());
		assertFalse(linha.semEstoqueSuficienteSemEmpenhoSuficiente());
		// Nothing to receive is shown as a dash.
		assertEquals("-", linha.getQuantidadeReceberFormatada());
	}

	@Test
	public void faltaComEmpenhoQueCobreAFalta() {
		// 4 in stock plus 6 to receive reaches 10 and covers the shortfall.
		assertTrue(linha("4", "6", "2026NE01").semEstoqueSuficienteComEmpenhoSuficiente());
		assertFalse(linha("4", "6", "2026NE01").semEstoqueSuficienteSemEmpenhoSuficiente());
	}

	@Test
	public void faltaComEmpenhoQueNaoCobreAFalta() {
		// 4 plus 5 is 9, short of 10; having a commitment excludes the no-commitment case.
		QuantidadePedidoRelatorio linha = linha("4", "5", "2026NE01");
		assertTrue(linha.semEstoqueSuficienteSemEmpenhoSuficiente());
		assertFalse(linha.semEstoqueSuficienteComEmpenhoSuficiente());
		assertFalse(linha.semEstoqueSuficienteSemEmpenhos());
	}
}

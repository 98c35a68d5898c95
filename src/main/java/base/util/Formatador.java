package base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;

public final class Formatador {

	private static final Locale PT_BR = new Locale("pt", "BR");

	/**
	 * @return o valor com duas casas decimais ("1.234,50"); "" para null
	 */
	public static String formatar(BigDecimal valor) {
		if (valor == null) {
			return "";
		}
		// A new instance is built on each call because DecimalFormat instances are not thread-safe
		// to share.
		DecimalFormat formato = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(PT_BR));
		// HALF_UP prints 2.345 as "2,35", where the default HALF_EVEN would print "2,34".
		formato.setRoundingMode(RoundingMode.HALF_UP);
		return formato.format(valor);
	}

	/**
	 * @return a data por extenso ("segunda-feira, 14 de dezembro de 2026")
	 */
	public static String formatarDataPorExtenso(Date data) {
		// There is no null check here, unlike formatar.
		return DateFormat.getDateInstance(DateFormat.FULL, PT_BR).format(data);
	}
}

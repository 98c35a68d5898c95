/*
 * Weekdays starting Monday; this order is the iteration order of EnumMaps keyed by day.
 */
package cylaza.model.bean.cardapio;

public enum DiaSemana {
	SEGUNDA, TERCA, QUARTA, QUINTA, SEXTA, SABADO, DOMINGO
}

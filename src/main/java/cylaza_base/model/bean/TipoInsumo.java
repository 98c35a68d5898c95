/*
 * Enum with two constants, PRODUTO and PREPARACAO.
 */
package cylaza_base.model.bean;

public enum TipoInsumo {
	PRODUTO, PREPARACAO
}

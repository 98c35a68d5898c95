/*
 * Enum with two constants, PRINCIPAL and OPCIONAL.
 */
package cylaza_base.model.bean;

public enum IngredientePreparacaoType {
	PRINCIPAL, OPCIONAL
}

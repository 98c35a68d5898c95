/*
 * Two-valued marker with the constants SIM and NAO.
 */
package cylaza_base.model.bean;

public enum ContemGluten {
	SIM, NAO
}

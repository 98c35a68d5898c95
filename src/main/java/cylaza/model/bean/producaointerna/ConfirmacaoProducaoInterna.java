/*
 * Two-valued enum; its constants SIM and NAO have ordinals 0 and 1.
 */
package cylaza.model.bean.producaointerna;

public enum ConfirmacaoProducaoInterna {
	SIM, NAO
}

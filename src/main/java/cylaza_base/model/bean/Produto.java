/*
 * Product with id, description, unit and a nutrient map that calculaTabelaNutricional multiplies
 * by each ingredient's quantity-to-yield factor.
 */
package cylaza_base.model.bean;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class Produto {

	private Long id;
	private String descricao;
	private UnidadeMedida unidadeMedida;
	/**
	 * Insertion-ordered and changed only through the map returned by getNutrientes, since there is
	 * no setter. Keys compare by identity because Nutriente does not override equals.
	 */
	private Map<Nutriente, BigDecimal> nutrientes = new LinkedHashMap<Nutriente, BigDecimal>();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public UnidadeMedida getUnidadeMedida() {
		return unidadeMedida;
	}

	public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
		this.unidadeMedida = unidadeMedida;
	}

	public Map<Nutriente, BigDecimal> getNutrientes() {
		return nutrientes;
	}
}

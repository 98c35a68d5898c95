/*
 * Empty marker interface; createIngredientePreparacaoLocal returns it for new ingredients.
 */
package cylaza_base.model.bean;

public interface IngredientePreparacao {
}

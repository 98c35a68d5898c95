/*
 * Extends ItemEntrada with a BigDecimal rendimento and a list of ProdutoProntoNutriente rows,
 * which are appended one at a time through addNutriente.
 */
package cylaza.model.bean.entrada;

import java.math.BigDecimal;
import java.util.List;

import cylaza.model.bean.ItemEntrada;
import cylaza.model.bean.producaointerna.ProdutoProntoNutriente;

public interface ItemEntradaProdutoPronto extends ItemEntrada {

    public BigDecimal getRendimento();

    public void setRendimento(BigDecimal rendimento);

    public List<ProdutoProntoNutriente> getNutrientes();

    public void addNutriente(ProdutoProntoNutriente produtoProntoNutriente);
}

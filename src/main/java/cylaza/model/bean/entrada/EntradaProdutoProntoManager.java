/*
 * Service contract with two factories that make blank ProdutoProntoNutriente and
 * ItemEntradaProdutoPronto objects, and one call that records an entry from filled items.
 */
package cylaza.model.bean.entrada;

import base.exception.DataNotFoundException;

import java.util.Date;
import java.util.List;

import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.model.bean.producaointerna.ProdutoProntoNutriente;

public interface EntradaProdutoProntoManager {

    public ProdutoProntoNutriente createProdutoProntoNutriente();

    public ItemEntradaProdutoPronto createItemEntradaProdutoPronto();

    /**
     * Takes the entry date, a note text and the filled items, and declares DataNotFoundException
     * and DataFechamentoInvalidoException.
     */
    public void realizarEntradaProdutoPronto(Date data, String obsNota, List<ItemEntradaProdutoPronto> itensEntrada)
            throws DataNotFoundException, DataFechamentoInvalidoException;
}

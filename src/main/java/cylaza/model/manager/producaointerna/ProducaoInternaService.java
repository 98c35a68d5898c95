/*
 * Declares the internal production steps: finding pending items (all of them, or those for a
 * date), building an ItemEstoque from an item, confirming an item together with an ItemEstoque,
 * and looking up confirmed productions by filter or id.
 */
package cylaza.model.manager.producaointerna;

import base.exception.DataNotFoundException;

import java.util.Date;
import java.util.List;

import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.producaointerna.ItemProducaoInterna;
import cylaza.model.bean.producaointerna.ProducaoInterna;

public interface ProducaoInternaService {
	
	public List<ItemProducaoInterna> findItemsProducaoInternaPendentes();

	public List<ItemProducaoInterna> findItemsProducaoInternaPendentesByData(Date data);

	/**
	 * Confirmation can fail with two checked exceptions, DataNotFoundException and
	 * DataFechamentoInvalidoException, and callers must handle or declare both.
	 */
	public ProducaoInterna confirmarProducaoInterna(ItemProducaoInterna item, ItemEstoque itemEstoque)
			throws DataNotFoundException, DataFechamentoInvalidoException;

	public ItemEstoque criaItemEstoque(ItemProducaoInterna item);

	public List<ProducaoInterna> findProducaoInternaConfirmada(ProdutoProntoFilter filtro);
	
	public ProducaoInterna findProducaoInternaConfirmadaById(Integer id);
	
}

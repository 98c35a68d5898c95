/*
 * Declares the operations on local preparations. They create a blank ingredient, save and query
 * preparations, and link a local preparation to its original, its ItemProduto and a barcode. They
 * also compute a nutrition table and list ProdutoProntoRelatorio rows.
 */
package cylaza.model.manager.preparacao;

import java.util.List;

import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.PreparacaoLocal;
import cylaza.model.bean.preparacao.PreparacaoOriginal;
import cylaza.model.manager.NecessidadeNutricionalEnergeticoFilter;
import cylaza.report.local.nutricao.ProdutoProntoRelatorio;

import cylaza_base.model.bean.IngredientePreparacao;
import cylaza_base.model.bean.Preparacao;
import cylaza_base.model.bean.PreparacaoException;
import cylaza_base.model.bean.PreparacaoFilter;
import cylaza_base.model.bean.TabelaNutricional;

public interface PreparacaoLocalService {

	public IngredientePreparacao createIngredientePreparacaoLocal();
	
	/**
	 * Reports failure through the checked PreparacaoException, which every caller must handle or
	 * declare.
	 */
	public Preparacao updatePreparacao(Preparacao preparacao) throws PreparacaoException;
	
	public List<Preparacao> findPreparacoes(PreparacaoFilter filtro);
	
	public PreparacaoLocal findPreparacaoById(Long id);
	
	public PreparacaoOriginal findPreparacaoOriginalById(Long id);
	
	/**
	 * There are three overloads. One takes only the preparation. One adds a need filter, a meal
	 * and an Integer meal weight. One accepts any Object with the filter, so the types it accepts
	 * are not fixed by this signature.
	 */
	public TabelaNutricional calculaTabelaNutricional(Preparacao preparacao);
	
	public TabelaNutricional calculaTabelaNutricional(Preparacao preparacao, NecessidadeNutricionalEnergeticoFilter necessidadeFilter,
                                                      Refeicao refeicao, Integer pesoRefeicao);

	public TabelaNutricional calculaTabelaNutricional(Object object, NecessidadeNutricionalEnergeticoFilter necessidadeFilter);
	
	public List<ProdutoProntoRelatorio> emitirRelatorioDuracaoEstoqueProduto();

    public PreparacaoOriginal getPreparacaoOriginal(PreparacaoLocal preparacaoLocal);

    public String getCodigoBarras(PreparacaoLocal preparacaoLocal);

    /**
     * Declared without public, but interface methods are implicitly public, so it is as visible as
     * the other methods.
     */
    ItemProduto findItemProdutoByPreparacao(PreparacaoLocal preparacao);
}

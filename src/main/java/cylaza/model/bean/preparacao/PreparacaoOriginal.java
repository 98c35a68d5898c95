package cylaza.model.bean.preparacao;

import java.math.BigDecimal;
import java.util.List;

import cylaza_base.model.bean.TipoInsumo;

/**
 * A preparation is treated as a supply item, so it inherits every InsumoOriginal member as well as
 * the recipe data below.
 */
public interface PreparacaoOriginal extends InsumoOriginal{
	
	/**
	 * Yield is a BigDecimal here, unlike the Integer yield in ItemPreparacaoFilter.
	 */
	public BigDecimal getRendimento();
	
	public void setRendimento(BigDecimal rendimento);
	
	/**
	 * Metodo que retorna o modo de preparo
	 * @return
	 */
	public String getModoPreparo();
	
	/**
	 * Metodo que seta o modo de preparo
	 * @param modoPreparo
	 */
	public void setModoPreparo(String modoPreparo);
	
	/**
	 * Metodo que retorna o valor do custo
	 * @return
	 */
	public BigDecimal getCusto();
	
	/**
	 * Metodo que retorna o valor do custo por pessoa
	 * @return
	 */
	public BigDecimal getCustoPorPessoa();
	
	
		
	public TipoInsumo getTipoInsumo();
	
	
	/**
	 * Metodo que retorna a lista de insumos
	 * @return
	 */
	public List<IngredientePreparacaoOriginal> getIngredientesPreparacao();
	
	
	/**
	 * Metodo que retorna as observacoes da preparacao
	 * @return 
	 */
	public String getObservacoes();
	

	/**
	 *  Metodo que retorna os equipamentos necessarios
	 * */
	public String getEquipamentosNecessarios();
	
	/**
	 * 
	 * Metodo que retorna as sugestoes de acompanhamento
	 * */
	public String getSugestoesAcompanhamento();

	/**
	 * 
	 * Metodo que seta os Equipamentos necesarios
	 * */
	public void setEquipamentosNecessarios(String equipamentos);
	
	
	/**
	 * 
	 * Metodo que seta as observacaoe s
	 * */
	public void setObservacoes(String observacoes);
	
	
	
	/**
	 * 
	 * Metodo que seta as sugestoes de Acompanhamentos
	 * */
	public void setSugestoesAcompanhamento(String sugestoesAcompanhamento);
	
	
}

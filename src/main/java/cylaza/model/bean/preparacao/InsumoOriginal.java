package cylaza.model.bean.preparacao;

import java.math.BigDecimal;

import cylaza_base.model.bean.Ceafa;
import cylaza_base.model.bean.ContemGluten;
import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.Siafi;
import cylaza_base.model.bean.TipoInsumo;
import cylaza_base.model.bean.UnidadeMedida;

/**
 * Base contract for a supply item. PreparacaoOriginal extends it, so any member added here must
 * also be implemented by every preparation.
 */
public interface InsumoOriginal{
	
	/**
	 * Metodo que retorna o id
	 * @return
	 */
	public Long getId();
	
	/**
	 * Metodo que retorna a descricao
	 * @return
	 */
	public String getDescricao();	
	
	/**
	 * PreparacaoOriginal redeclares this getter with the same signature, so both interfaces share
	 * a single implementation.
	 */
	public TipoInsumo getTipoInsumo();
	
	/**
	 * Metodo que seta a descricao
	 * @param descricao
	 */
	public void setDescricao(String descricao);
	
	public GrupoProduto getGrupoProduto();
	
	public void setGrupoProduto(GrupoProduto grupoProduto);
	
	public Siafi getSiafi();
		
	public UnidadeMedida getUnidadeMedida();
	
	public void setUnidadeMedida(UnidadeMedida unidadeMedida);
	
	/**
	 * This is a String, unlike getProduto in IngredientePreparacaoOriginal, which returns a
	 * Produto. Do not mix the two up.
	 */
	public String getProduto();
	
	
	/**
	 * Selection flag with no setter here. It is read-only through this contract.
	 */
	public boolean isSelecionado();
	
	/**
	 * Metodo que retorna a relacao das cef
	 * @return
	 */
	public Ceafa getCeafa();

	
	/**
	 *
	 * Metodo que retorna a quantidade de kg do produto.
	 *
	 * */
	public BigDecimal getFatorConversaoQuilo();
	
	/**
	 * 
	 * Metódo que retorna a quantidade de produto que uma pessoa consumira
	 * na preparacao
	 * 
	 * */
	public BigDecimal getPorcao();
	
	/**
	 * 
	 * Metodo que retorna se possui glutem e outros ContemGluten;
	 * 
	 * */
	
	public ContemGluten getContemGluten();
	
	public void setContemGluten(ContemGluten contemGluten);

	/**
	 * 
	 * Metodo que seta o produto
	 * 
	 * */
	public void setProduto(String produto);
	
	
	/**
	 * 
	 * Metodo que seta a CEAFA
	 * 
	 * */
	public void setCeafa(Ceafa ceafa);
	
	
	/**
	 * 
	 * Metodo que seta a porção
	 * 
	 * */
	public void setPorcao(BigDecimal porcao);
	
	/**
	 * 
	 * Metodo que seta o fator de conversao q quilo
	 * 
	 * */
	public void setFatorConversaoQuilo(BigDecimal fatorConversaoQuilo);
			
	/**
	 * Minimum and operational levels are Integer, so they can be null. Unboxing them without a
	 * null check will throw NullPointerException.
	 */
	public Integer getMinimo();
	
	public Integer getOperacional();
	
	/**
	 * Average unit cost. This interface offers no setter for it.
	 */
	public BigDecimal getCustoUnitarioMedio();
	
	public void setMinimo(Integer minimo);
	
	public void setOperacional(Integer operacional);
		
	

}

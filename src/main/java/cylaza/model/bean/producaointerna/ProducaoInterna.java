/*
 * Read-only view of one internal production batch. It exposes the id, yield, production and expiry
 * dates, quantity, preparation description and barcode, gluten information and a list of
 * ProdutoProntoNutriente values. It declares no setters.
 */
package cylaza.model.bean.producaointerna;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import cylaza_base.model.bean.ContemGluten;

public interface ProducaoInterna {

	
	public Integer getId();
	
	public BigDecimal getRendimento();
	
	public Date getDataProducao();
	
	public Date getDataVencimento();
	
	public BigDecimal getQuantidade();
	
	public String getDescricaoPreparacao();
	
	public String getCodigoBarrasPreparacao();
	
	public List<ProdutoProntoNutriente> getNutrientes();
	
	public ContemGluten getContemGluten();
	
}

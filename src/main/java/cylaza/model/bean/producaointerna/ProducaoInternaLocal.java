/*
 * Record of one internal production of a preparation: production and expiry dates, quantity and
 * yield, the preparation's description and barcode, its gluten flag, and a list of nutrient
 * values. Every field is plain data; nothing is derived from the others.
 */
package cylaza.model.bean.producaointerna;

import cylaza_base.model.bean.ContemGluten;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProducaoInternaLocal implements ProducaoInterna {

	/**
	 * An Integer id, unlike the Long ids of the planning and pre-guide beans.
	 */
	private Integer id;
	private BigDecimal rendimento;
	private Date dataProducao;
	private Date dataVencimento;
	private BigDecimal quantidade;
	/**
	 * Description and barcode are held as strings rather than as a reference to a preparation
	 * object.
	 */
	private String descricaoPreparacao;
	private String codigoBarrasPreparacao;
	/**
	 * Starts empty and is returned live; with no setter, nutrients are added through the list from
	 * getNutrientes.
	 */
	private List<ProdutoProntoNutriente> nutrientes = new ArrayList<ProdutoProntoNutriente>();
	private ContemGluten contemGluten;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public BigDecimal getRendimento() {
		return rendimento;
	}

	public void setRendimento(BigDecimal rendimento) {
		this.rendimento = rendimento;
	}

	public Date getDataProducao() {
		return dataProducao;
	}

	public void setDataProducao(Date dataProducao) {
		this.dataProducao = dataProducao;
	}

	public Date getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(Date dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public BigDecimal getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}

	public String getDescricaoPreparacao() {
		return descricaoPreparacao;
	}

	public void setDescricaoPreparacao(String descricaoPreparacao) {
		this.descricaoPreparacao = descricaoPreparacao;
	}

	public String getCodigoBarrasPreparacao() {
		return codigoBarrasPreparacao;
	}

	public void setCodigoBarrasPreparacao(String codigoBarrasPreparacao) {
		this.codigoBarrasPreparacao = codigoBarrasPreparacao;
	}

	public List<ProdutoProntoNutriente> getNutrientes() {
		return nutrientes;
	}

	public ContemGluten getContemGluten() {
		return contemGluten;
	}

	public void setContemGluten(ContemGluten contemGluten) {
		this.contemGluten = contemGluten;
	}
}

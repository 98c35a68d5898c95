/*
 * Mutable holder that groups a yield (rendimento), a packaging, a barcode string and a
 * PreparacaoLocal. A caller can set all four through the constructor or one at a time through the
 * setters. No field is validated or defaulted.
 */
package cylaza.model.bean.preparacao;

import cylaza.model.bean.Embalagem;
import cylaza.model.bean.insumo.PreparacaoLocal;

public class ItemPreparacaoFilter {

	private Integer rendimento;
	
	private Embalagem embalagem;
	
	private String codigoBarras;
	
	private PreparacaoLocal preparacao;
	
	/**
	 * Leaves every field null, so callers must treat each unset field as "not given".
	 */
	public ItemPreparacaoFilter(){};
	
	/**
	 * Stores the four arguments as given, nulls included, with no checks or copies.
	 */
	public ItemPreparacaoFilter(Integer rendimento, Embalagem embalagem, String codigoBarras,PreparacaoLocal preparacao) {
		super();
		this.rendimento = rendimento;
		this.embalagem = embalagem;
		this.codigoBarras = codigoBarras;
		this.preparacao = preparacao;
	}
	
	

	public PreparacaoLocal getPreparacao() {
		return preparacao;
	}

	public void setPreparacao(PreparacaoLocal preparacao) {
		this.preparacao = preparacao;
	}

	public Integer getRendimento() {
		return rendimento;
	}

	public void setRendimento(Integer rendimento) {
		this.rendimento = rendimento;
	}

	public Embalagem getEmbalagem() {
		return embalagem;
	}

	public void setEmbalagem(Embalagem embalagem) {
		this.embalagem = embalagem;
	}

	public String getCodigoBarras() {
		return codigoBarras;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}
	
	
	
}

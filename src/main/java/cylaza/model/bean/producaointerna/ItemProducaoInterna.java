/*
 * Serializable value holder that pairs a CardapioPreparacaoTipoServico with a date and an origin
 * PreparacaoLocal. Identity rests on the CardapioPreparacaoTipoServico alone, because equals and
 * hashCode ignore the date and the origin.
 */
package cylaza.model.bean.producaointerna;

import java.io.Serializable;
import java.util.Date;

import cylaza.model.bean.insumo.PreparacaoLocal;
import cylaza.model.bean.planejamento.CardapioPreparacaoTipoServico;

public class ItemProducaoInterna implements Serializable {

	
	private static final long serialVersionUID = -8332728715503706399L;
	
	private CardapioPreparacaoTipoServico cardapioPreparacaoTipoServico;
		
	private Date data;
	
	private PreparacaoLocal origem;
	
	/**
	 * Stores the three references as passed, without null checks or defensive copies of the
	 * mutable Date.
	 */
	public ItemProducaoInterna(CardapioPreparacaoTipoServico cardapioPreparacaoTipoServico,Date data,PreparacaoLocal origem){
		
		this.cardapioPreparacaoTipoServico = cardapioPreparacaoTipoServico;
		this.data = data;
		this.origem = origem;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public CardapioPreparacaoTipoServico getCardapioPreparacaoTipoServico() {
		return cardapioPreparacaoTipoServico;
	}

	public void setCardapioPreparacaoTipoServico(
			CardapioPreparacaoTipoServico cardapioPreparacaoTipoServico) {
		this.cardapioPreparacaoTipoServico = cardapioPreparacaoTipoServico;
	}
	
	public PreparacaoLocal getOrigem() {
		return origem;
	}

	public void setOrigem(PreparacaoLocal origem) {
		this.origem = origem;
	}

	/**
	 * Hashes only cardapioPreparacaoTipoServico, giving 31 for null and 31 + its hash otherwise,
	 * which keeps it consistent with equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((cardapioPreparacaoTipoServico == null) ? 0
						: cardapioPreparacaoTipoServico.hashCode());
		return result;
	}

	/**
	 * Two items with the same CardapioPreparacaoTipoServico are equal even when their date or
	 * origin differ. A HashSet therefore keeps only the first of them, and changing that field
	 * while the item is in a hashed collection hides it there.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class match, not instanceof, so a subclass instance never equals a plain
		// ItemProducaoInterna.
		if (getClass() != obj.getClass())
			return false;
		ItemProducaoInterna other = (ItemProducaoInterna) obj;
		if (cardapioPreparacaoTipoServico == null) {
			if (other.cardapioPreparacaoTipoServico != null)
				return false;
		} else if (!cardapioPreparacaoTipoServico.equals(other.cardapioPreparacaoTipoServico))
			return false;
		return true;
	}
	
	
}

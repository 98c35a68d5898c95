package cylaza.model.manager;

import base.exception.SisubwebException;

import java.math.BigDecimal;

import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.Refeicao;

/**
 * Representa uma exceção para indicar um número de serviços inválidos em um
 * cardapio de preparação para uma data e refeição.
 * 
 * 
 */
public class CardapioPreparacaoServicoException extends SisubwebException {

	private static final long serialVersionUID = -5950964802408465050L;

	private final BigDecimal soma;
	private final Refeicao refeicao;
	private final DiaSemana diaSemana;

	/**
	 * Building the message calls refeicao.getTipoRefeicao().getDescricao(). A null refeicao or a
	 * null tipoRefeicao throws NullPointerException before this exception exists.
	 */
	public CardapioPreparacaoServicoException(DiaSemana diaSemana,
			Refeicao refeicao, BigDecimal soma) {
		// The message contains the day, the meal description and the invalid sum, for example
		// "Dia: X, refeicao: Y, soma: 1.5".
		super("Dia: " + diaSemana + ", refeicao: "
				+ refeicao.getTipoRefeicao().getDescricao() + ", soma: " + soma);
		this.soma = soma;
		this.refeicao = refeicao;
		this.diaSemana = diaSemana;
	}

	public BigDecimal getSoma() {
		return soma;
	}

	public Refeicao getRefeicao() {
		return refeicao;
	}

	public DiaSemana getDiaSemana() {
		return diaSemana;
	}

}

package cylaza.model.bean.cardapio;

/**
 * A ordem de declaração é a ordem das refeições no dia.
 */
public enum TipoRefeicao {
	/**
	 * descricao is display text only; compare by constant, not by description.
	 */
	CAFE_DA_MANHA("Café da manhã"), ALMOCO("Almoço"), LANCHE("Lanche"), JANTAR("Jantar");

	private final String descricao;

	private TipoRefeicao(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return descricao;
	}
}

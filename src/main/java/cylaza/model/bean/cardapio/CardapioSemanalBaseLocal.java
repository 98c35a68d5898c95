/*
 * Shared base of weekly menus: an id, a name and a map from weekday to that day's menu, with the
 * week's cost summed from the day costs.
 */
package cylaza.model.bean.cardapio;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class CardapioSemanalBaseLocal implements CardapioSemanalBase {

	private Long id;
	private String nome;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * The EnumMap keeps the days in SEGUNDA to DOMINGO order and holds only days that were set;
	 * setting a day again replaces its menu.
	 */
	private Map<DiaSemana, Cardapio> cardapios = new EnumMap<DiaSemana, Cardapio>(DiaSemana.class);

	public Cardapio getCardapio(DiaSemana diaSemana) {
		return cardapios.get(diaSemana);
	}

	public void setCardapio(DiaSemana diaSemana, Cardapio cardapio) {
		cardapios.put(diaSemana, cardapio);
	}

	/**
	 * Returns a new list in weekday order, so callers can change the list without touching the
	 * map, though the menus in it are the same objects.
	 */
	public List<Cardapio> getAllCardapio() {
		return new ArrayList<Cardapio>(cardapios.values());
	}

	/**
	 * Only days present are summed, so a week with no days set costs zero.
	 */
	public BigDecimal getCusto() {
		BigDecimal custo = BigDecimal.ZERO;
		for (Cardapio cardapio : cardapios.values()) {
			custo = custo.add(cardapio.getCusto());
		}
		return custo;
	}
}

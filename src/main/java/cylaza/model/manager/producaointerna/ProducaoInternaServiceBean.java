/*
 * Turns the planned menu of a day into pending internal-production items and records their
 * confirmation as stock lots and production records. findItemsProducaoInternaPendentesByData lists
 * planned service types not yet confirmed, criaItemEstoque proposes a lot for one of them, and
 * confirmarProducaoInterna checks the lot and date, marks the service type confirmed, adds the lot
 * to the product item's stock and stores a record holding a snapshot of the origin preparation's
 * nutrition table. Confirmed productions live in an in-memory list that the finders scan.
 */
package cylaza.model.manager.producaointerna;

import base.exception.DataNotFoundException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import cylaza.exception.planejamento.PlanejamentoNotFoundException;
import cylaza.exceptions.DataFechamentoInvalidoException;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.cardapio.Cardapio;
import cylaza.model.bean.cardapio.CardapioPreparacao;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.insumo.PreparacaoLocal;
import cylaza.model.bean.planejamento.CardapioPreparacaoPlanejado;
import cylaza.model.bean.planejamento.CardapioPreparacaoTipoServico;
import cylaza.model.bean.producaointerna.ConfirmacaoProducaoInterna;
import cylaza.model.bean.producaointerna.ItemProducaoInterna;
import cylaza.model.bean.producaointerna.ProducaoInterna;
import cylaza.model.bean.producaointerna.ProducaoInternaLocal;
import cylaza.model.bean.producaointerna.ProdutoProntoNutrienteLocal;
import cylaza.model.manager.PlanejamentoService;
import cylaza.model.manager.PlanejamentoServiceBean;
import cylaza.model.manager.preparacao.PreparacaoLocalService;

import cylaza_base.model.bean.Nutriente;

public class ProducaoInternaServiceBean implements ProducaoInternaService {

	private PlanejamentoService planejamentoService;
	private PreparacaoLocalService preparacaoLocalService;
	/**
	 * Confirmed productions in confirmation order.
	 */
	private List<ProducaoInterna> producoes = new ArrayList<ProducaoInterna>();
	/**
	 * Last assigned id; the first confirmed production gets 1.
	 */
	private int ultimoId;

	public ProducaoInternaServiceBean(PlanejamentoService planejamentoService, PreparacaoLocalService preparacaoLocalService) {
		this.planejamentoService = planejamentoService;
		this.preparacaoLocalService = preparacaoLocalService;
	}

	public List<ItemProducaoInterna> findItemsProducaoInternaPendentes() {
		// The current time is passed on unchanged, so the items carry it as their date.
		return findItemsProducaoInternaPendentesByData(new Date());
	}

	/**
	 * Tipos de serviço ainda sem produção interna confirmada no cardápio planejado do dia.
	 */
	public List<ItemProducaoInterna> findItemsProducaoInternaPendentesByData(Date data) {
		List<ItemProducaoInterna> itens = new ArrayList<ItemProducaoInterna>();
		Cardapio cardapio;
		try {
			// Maps Calendar's Sunday=1 to Saturday=7 onto 0 for Monday through 6 for Sunday, for
			// example Monday (2+5)%7 = 0 and Sunday (1+5)%7 = 6, then indexes DiaSemana.values()
			// in declared order.
			cardapio = planejamentoService.findPlanejamentoByData(data).getCardapioSemanal()
					.getCardapio(DiaSemana.values()[(PlanejamentoServiceBean.inicioDoDia(data, 0).get(Calendar.DAY_OF_WEEK) + 5) % 7]);
		} catch (PlanejamentoNotFoundException e) {
			return itens;
		}
		// A weekday with no menu also gives an empty list.
		for (Refeicao refeicao : cardapio == null ? new ArrayList<Refeicao>() : cardapio.getRefeicoes()) {
			for (CardapioPreparacao cardapioPreparacao : refeicao.getCardapioPreparacoes()) {
				// Every menu entry of a planned week must be a CardapioPreparacaoPlanejado, or the
				// cast fails.
				CardapioPreparacaoPlanejado planejado = (CardapioPreparacaoPlanejado) cardapioPreparacao;
				for (CardapioPreparacaoTipoServico tipoServico : planejado.getCardapioPreparacaoTipoServicos()) {
					// A null confirmation means pending; once confirmarProducaoInterna sets SIM,
					// the service type drops out of this list.
					if (tipoServico.getProducaoInternaConfirmada() == null) {
						// Items carry the planned preparation's origin, which criaItemEstoque and
						// the confirmation read.
						itens.add(new ItemProducaoInterna(tipoServico, data, planejado.getPreparacao().getOrigem()));
					}
				}
			}
		}
		return itens;
	}

	/**
	 * Lote do item de produto da preparação, com quantidade = pessoas x serviço.
	 */
	public ItemEstoque criaItemEstoque(ItemProducaoInterna item) {
		CardapioPreparacaoTipoServico tipoServico = item.getCardapioPreparacaoTipoServico();
		ItemEstoque itemEstoque = new ItemEstoque();
		// May set a null product item when the preparation has none; confirmarProducaoInterna then
		// rejects the lot.
		itemEstoque.setItemProduto(preparacaoLocalService.findItemProdutoByPreparacao(item.getOrigem()));
		// Example: 40 people with a serving of 0.25 give a quantity of 10. The expiry date is left
		// unset.
		itemEstoque.setQuantidade(BigDecimal.valueOf(tipoServico.getQtdPessoas()).multiply(tipoServico.getCardapioPreparacaoPlanejado().getServico()));
		return itemEstoque;
	}

	public ProducaoInterna confirmarProducaoInterna(ItemProducaoInterna item, ItemEstoque itemEstoque)
			throws DataNotFoundException, DataFechamentoInvalidoException {
		// Both checks run before any state changes, so a rejected confirmation leaves the service
		// type and the stock untouched.
		if (itemEstoque == null || itemEstoque.getItemProduto() == null) {
			throw new DataNotFoundException("Produção interna sem item de produto");
		}
		if (PlanejamentoServiceBean.antesDoFechamento(item.getData())) {
			throw new DataFechamentoInvalidoException("Produção interna de " + item.getData() + " anterior ao fechamento do mês");
		}
		// Setting SIM is what removes this item from later pending lists.
		item.getCardapioPreparacaoTipoServico().setProducaoInternaConfirmada(ConfirmacaoProducaoInterna.SIM);
		// The lot joins the product item's stock list, which the stock duration report reads
		// through registered preparations.
		itemEstoque.getItemProduto().getItensEstoque().add(itemEstoque);
		PreparacaoLocal origem = item.getOrigem();
		ProducaoInternaLocal producao = new ProducaoInternaLocal();
		producao.setId(++ultimoId);
		producao.setRendimento(origem.getRendimento());
		producao.setContemGluten(origem.getContemGluten());
		producao.setDataProducao(item.getData());
		producao.setDataVencimento(itemEstoque.getDataValidade());
		producao.setQuantidade(itemEstoque.getQuantidade());
		producao.setDescricaoPreparacao(origem.getDescricao());
		producao.setCodigoBarrasPreparacao(itemEstoque.getItemProduto().getCodigoBarras());
		// Nutrient values are computed now and stored per nutrient, so calculaTabelaNutricional
		// for this production keeps returning them even if the preparation's ingredients change
		// later.
		for (Map.Entry<Nutriente, BigDecimal> valor : preparacaoLocalService.calculaTabelaNutricional(origem).getValores().entrySet()) {
			ProdutoProntoNutrienteLocal nutriente = new ProdutoProntoNutrienteLocal();
			nutriente.setNutriente(valor.getKey());
			nutriente.setValorNutriente(valor.getValue());
			producao.getNutrientes().add(nutriente);
		}
		producoes.add(producao);
		return producao;
	}

	public List<ProducaoInterna> findProducaoInternaConfirmada(ProdutoProntoFilter filtro) {
		List<ProducaoInterna> encontradas = new ArrayList<ProducaoInterna>();
		for (ProducaoInterna producao : producoes) {
			// A null description returns every production; otherwise the match is case-sensitive,
			// unlike the other description finders.
			if (filtro.getDescricao() == null || producao.getDescricaoPreparacao().contains(filtro.getDescricao())) {
				encontradas.add(producao);
			}
		}
		return encontradas;
	}

	public ProducaoInterna findProducaoInternaConfirmadaById(Integer id) {
		for (ProducaoInterna producao : producoes) {
			// A null id matches nothing, since equals with null is false.
			if (producao.getId().equals(id)) {
				return producao;
			}
		}
		return null;
	}
}

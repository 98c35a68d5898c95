/*
 * Keeps pre-guias in memory with its own id counter. findItensPreGuia turns a planejamento into
 * one item per ingredient and service type and assigns lot stock to pending items, and
 * salvarListaPreGuia then replaces that planejamento's pending pre-guias with one per requested
 * lot. Pending pre-guias reserve their lot quantity, which getQuantidadeReservada counts when free
 * stock is computed. efetuarBaixa withdraws stock, marks the given pre-guias as done and records
 * each link to the saída through PreGuiaSaidaServiceBean.
 */
package cylaza.model.manager;

import base.exception.DataNotFoundException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.Saida;
import cylaza.model.bean.cardapio.Cardapio;
import cylaza.model.bean.cardapio.CardapioPreparacao;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.planejamento.CardapioPreparacaoPlanejado;
import cylaza.model.bean.planejamento.CardapioPreparacaoTipoServico;
import cylaza.model.bean.planejamento.Planejamento;
import cylaza.model.bean.planejamento.RefeicaoPlanejada;
import cylaza.model.bean.planejamento.RefeicaoPlanejadaLocal;
import cylaza.model.bean.planejamento.RefeicaoPlanejadaStatus;
import cylaza.model.bean.preguia.ItemPreGuia;
import cylaza.model.bean.preguia.ItemPreGuiaLocal;
import cylaza.model.bean.preguia.ItemPreGuiaRefeicao;
import cylaza.model.bean.preguia.PreGuia;
import cylaza.model.bean.preguia.PreGuiaLocal;
import cylaza.model.bean.preguia.PreGuiaSaida;
import cylaza.model.bean.preguia.StatusPreGuia;
import cylaza.model.bean.preparacao.IngredientePreparacaoOriginal;

import cylaza_base.model.bean.IngredientePreparacao;

public class PreGuiaServiceBean implements PreGuiaService {

	private PreGuiaSaidaServiceBean preGuiaSaidaService;
	private List<PreGuia> preGuias = new ArrayList<PreGuia>();
	/**
	 * Shared by pre-guia ids and saída ids, so this service never gives the two the same number.
	 */
	private long ultimoId;

	public PreGuiaServiceBean(PreGuiaSaidaServiceBean preGuiaSaidaService) {
		this.preGuiaSaidaService = preGuiaSaidaService;
	}

	public PreGuia createPreGuia() {
		return new PreGuiaLocal();
	}

	public List<PreGuia> findPreGuiaByRefeicaoPlanejada(Refeicao refeicaoPlanejada) {
		List<PreGuia> daRefeicao = new ArrayList<PreGuia>();
		for (PreGuia preGuia : preGuias) {
			// Matches by identity, so an equal but distinct meal instance is not found.
			if (preGuia.getRefeicaoPlanejada() == refeicaoPlanejada) {
				daRefeicao.add(preGuia);
			}
		}
		return daRefeicao;
	}

	public void insertOrUpdate(List<PreGuia> preGuias) {
		for (PreGuia preGuia : preGuias) {
			// Only new pre-guias take an id, and the cast requires PreGuiaLocal; already stored
			// ones are not added twice.
			if (preGuia.getId() == null) {
				((PreGuiaLocal) preGuia).setId(++ultimoId);
			}
			if (!this.preGuias.contains(preGuia)) {
				this.preGuias.add(preGuia);
			}
		}
	}

	/**
	 * Um item por refeição, preparação, tipo de serviço e ingrediente; os pendentes, com os lotes livres das
	 * pré-guias pendentes de outros planejamentos e do pedido pelos itens anteriores.
	 */
	public List<ItemPreGuia> findItensPreGuia(Planejamento planejamento) {
		List<ItemPreGuia> itens = new ArrayList<ItemPreGuia>();
		// Per-lot running total of what this call has requested. It starts negative by this
		// planejamento's own pending requests, so their reservations, which getQuantidadeReservada
		// still counts, are freed for recalculation. Example: a lot of 10 with 6 reserved, 4 of
		// them by this planejamento, leaves 10 - 6 + 4 = 8 free.
		Map<ItemEstoque, BigDecimal> pedidos = new HashMap<ItemEstoque, BigDecimal>();
		for (PreGuia preGuia : pendentes(planejamento)) {
			pedir(pedidos, preGuia.getItemEstoque(), preGuia.getQtdSolicitada().negate());
		}
		for (DiaSemana dia : DiaSemana.values()) {
			Cardapio cardapio = planejamento.getCardapioSemanal().getCardapio(dia);
			for (Refeicao refeicao : cardapio == null ? new ArrayList<Refeicao>() : cardapio.getRefeicoes()) {
				for (CardapioPreparacao cardapioPreparacao : refeicao.getCardapioPreparacoes()) {
					// Every preparation must be planned, or the cast throws. Items are built in
					// day, meal, preparation, service type and ingredient order, and earlier items
					// get stock first.
					for (CardapioPreparacaoTipoServico tipoServico : ((CardapioPreparacaoPlanejado) cardapioPreparacao).getCardapioPreparacaoTipoServicos()) {
						for (IngredientePreparacaoOriginal ingrediente : cardapioPreparacao.getPreparacao().getIngredientesPreparacao()) {
							ItemPreGuiaLocal item = new ItemPreGuiaLocal();
							item.setDiaSemana(dia);
							item.setRefeicaoPlanejada(refeicao);
							item.setTipoRefeicao(refeicao.getTipoRefeicao());
							item.setProduto((InsumoLocal) ingrediente.getProduto());
							item.setIngredientePlanejado((IngredientePreparacao) ingrediente);
							item.setTipoServico(tipoServico.getTipoServico());
							// The need uses only this service type's people, with null counted as
							// zero.
							item.setQtdNecessaria(PlanejamentoServiceBean.necessidade(ingrediente, cardapioPreparacao,
									tipoServico.getQtdPessoas() == null ? 0 : tipoServico.getQtdPessoas()));
							item.setStatusPreGuias(StatusPreGuia.PENDENTE);
							for (PreGuia preGuia : findPreGuiaByRefeicaoPlanejada(refeicao)) {
								// The item counts as done when any pre-guia of the same meal and
								// service type, compared by identity, is BAIXADA; done items take
								// no stock.
								if (preGuia.getTipoServico() == tipoServico.getTipoServico() && preGuia.getStatus() == StatusPreGuia.BAIXADA) {
									item.setStatusPreGuias(StatusPreGuia.BAIXADA);
								}
							}
							if (item.getStatusPreGuias() == StatusPreGuia.PENDENTE) {
								preencherComEstoque(item, pedidos);
							}
							itens.add(item);
						}
					}
				}
			}
		}
		return itens;
	}

	/**
	 * Walks the lots of each product item in order. A lot covering the remainder takes it and ends
	 * the search, while a smaller positive lot is taken whole and the remainder shrinks. Example:
	 * a need of 7 with free lots of 3 and 10 takes 3 as insufficient and 4 from the second. When
	 * the lots run out, the remainder stays unassigned; a need of zero or less records nothing.
	 */
	private void preencherComEstoque(ItemPreGuiaLocal item, Map<ItemEstoque, BigDecimal> pedidos) {
		BigDecimal falta = item.getQtdNecessaria();
		for (ItemProduto itemProduto : item.getInsumo().getItensProduto()) {
			for (ItemEstoque itemEstoque : itemProduto.getItensEstoque()) {
				// Free is the lot quantity less all pending reservations and less what this call
				// has already requested from it.
				BigDecimal livre = itemEstoque.getQuantidade().subtract(getQuantidadeReservada(itemEstoque))
						.subtract(pedidos.getOrDefault(itemEstoque, BigDecimal.ZERO));
				if (falta.signum() <= 0) {
					return;
				} else if (livre.compareTo(falta) >= 0) {
					item.addtItensSolicitados(itemEstoque, falta, livre);
					pedir(pedidos, itemEstoque, falta);
					return;
				} else if (livre.signum() > 0) {
					item.addItemSolicitadoEstoqueInsuficiente(itemEstoque, livre);
					pedir(pedidos, itemEstoque, livre);
					falta = falta.subtract(livre);
				}
			}
		}
	}

	/**
	 * Adds the quantity to the lot's running total; negative amounts subtract.
	 */
	private static void pedir(Map<ItemEstoque, BigDecimal> pedidos, ItemEstoque itemEstoque, BigDecimal quantidade) {
		pedidos.put(itemEstoque, pedidos.getOrDefault(itemEstoque, BigDecimal.ZERO).add(quantidade));
	}

	private List<PreGuia> pendentes(Planejamento planejamento) {
		List<PreGuia> pendentes = new ArrayList<PreGuia>();
		for (Refeicao refeicao : PlanejamentoServiceBean.refeicoes(planejamento.getCardapioSemanal().getAllCardapio())) {
			for (PreGuia preGuia : findPreGuiaByRefeicaoPlanejada(refeicao)) {
				if (preGuia.getStatus() == StatusPreGuia.PENDENTE) {
					pendentes.add(preGuia);
				}
			}
		}
		return pendentes;
	}

	/**
	 * Looks at every stored pre-guia, across all planejamentos.
	 */
	public boolean checkPreGuiasPendentes() {
		for (PreGuia preGuia : preGuias) {
			if (preGuia.getStatus() == StatusPreGuia.PENDENTE) {
				return true;
			}
		}
		return false;
	}

	public PreGuia findPreGuiaById(Long id) {
		for (PreGuia preGuia : preGuias) {
			if (preGuia.getId().equals(id)) {
				return preGuia;
			}
		}
		return null;
	}

	public void removePreGuia(PreGuia preGuia) {
		preGuias.remove(preGuia);
	}

	/**
	 * Pré-guias do período e do status do filtro, por refeição e tipo de serviço.
	 */
	public List<ItemPreGuiaRefeicao> findPreGuia(SelecionarPreGuiaFilter selecionarPreGuiaFilter) {
		// Keeps pre-guias whose meal date lies in the inclusive range and whose status matches,
		// with a null status matching all; the cast requires RefeicaoPlanejadaLocal. Groups that
		// are equal by ItemPreGuiaRefeicao.equals share the first instance, in first-seen order.
		List<ItemPreGuiaRefeicao> itens = new ArrayList<ItemPreGuiaRefeicao>();
		for (PreGuia preGuia : preGuias) {
			Date data = ((RefeicaoPlanejadaLocal) preGuia.getRefeicaoPlanejada()).getData();
			if (!data.before(selecionarPreGuiaFilter.getDataInicio()) && !data.after(selecionarPreGuiaFilter.getDataFim())
					&& (selecionarPreGuiaFilter.getStatus() == null || selecionarPreGuiaFilter.getStatus() == preGuia.getStatus())) {
				ItemPreGuiaRefeicao item = new ItemPreGuiaRefeicao(data, preGuia.getRefeicaoPlanejada(), preGuia.getTipoServico());
				int indice = itens.indexOf(item);
				if (indice < 0) {
					itens.add(item);
				} else {
					item = itens.get(indice);
				}
				item.addPreGuia(preGuia);
			}
		}
		return itens;
	}

	public void efetuarBaixa(Saida saida, Refeicao refeicao, Map<ItemProduto, BigDecimal> itensRefeicao, List<PreGuia> preGuias)
			throws QuantidadeNaoDisponivelException, DataNotFoundException, DataBaixaInvalidaException {
		// Checks run in this order, and all of them finish before any stock changes: missing data,
		// a date before the current month, then availability per product.
		if (saida == null || saida.getData() == null || itensRefeicao == null || itensRefeicao.isEmpty()) {
			throw new DataNotFoundException("Saída sem data ou sem itens");
		}
		if (PlanejamentoServiceBean.antesDoFechamento(saida.getData())) {
			Calendar hoje = Calendar.getInstance();
			Calendar data = Calendar.getInstance();
			data.setTime(saida.getData());
			// Calendar months start at 0, hence the +1: a March date gives 3.
			throw new DataBaixaInvalidaException(hoje.get(Calendar.MONTH) + 1, hoje.get(Calendar.YEAR), data.get(Calendar.MONTH) + 1,
					data.get(Calendar.YEAR));
		}
		for (Map.Entry<ItemProduto, BigDecimal> item : itensRefeicao.entrySet()) {
			if (item.getKey().getQuantidadeEstoque().compareTo(item.getValue()) < 0) {
				throw new QuantidadeNaoDisponivelException(item.getKey(), item.getValue());
			}
		}
		// Takes from each lot in order up to what is still missing: 5 from lots of 3 and 4 leaves
		// them at 0 and 2, and once nothing is missing later lots lose 0.
		for (Map.Entry<ItemProduto, BigDecimal> item : itensRefeicao.entrySet()) {
			BigDecimal falta = item.getValue();
			for (ItemEstoque itemEstoque : item.getKey().getItensEstoque()) {
				BigDecimal retirada = itemEstoque.getQuantidade().min(falta);
				itemEstoque.setQuantidade(itemEstoque.getQuantidade().subtract(retirada));
				falta = falta.subtract(retirada);
			}
		}
		saida.setId(++ultimoId);
		// Each given pre-guia becomes BAIXADA and gets a saída link, and the meal is then marked
		// ABATIDA, which requires a RefeicaoPlanejada.
		for (PreGuia preGuia : preGuias) {
			preGuia.setStatus(StatusPreGuia.BAIXADA);
			PreGuiaSaida preGuiaSaida = preGuiaSaidaService.createPreGuia();
			preGuiaSaida.setSaida(saida);
			preGuiaSaida.setPreGuia(preGuia);
			preGuiaSaidaService.insertPreGuiaSaida(preGuiaSaida);
		}
		((RefeicaoPlanejada) refeicao).setStatus(RefeicaoPlanejadaStatus.ABATIDA);
	}

	/**
	 * @return soma do solicitado do lote nas pré-guias pendentes
	 */
	public BigDecimal getQuantidadeReservada(ItemEstoque itemEstoque) {
		BigDecimal reservada = BigDecimal.ZERO;
		for (PreGuia preGuia : preGuias) {
			// Compares lots by identity and ignores pre-guias that are not PENDENTE.
			if (preGuia.getItemEstoque() == itemEstoque && preGuia.getStatus() == StatusPreGuia.PENDENTE) {
				reservada = reservada.add(preGuia.getQtdSolicitada());
			}
		}
		return reservada;
	}

	/**
	 * Troca as pré-guias pendentes do planejamento por uma por lote solicitado.
	 */
	public void salvarListaPreGuia(Planejamento planejamento, List<ItemPreGuia> itensPreGuia) {
		// Only the pending pre-guias of this planejamento are removed, so BAIXADA ones stay.
		preGuias.removeAll(pendentes(planejamento));
		List<PreGuia> novas = new ArrayList<PreGuia>();
		for (ItemPreGuia item : itensPreGuia) {
			for (Map.Entry<ItemEstoque, BigDecimal> solicitado : item.getItensSolicitados().entrySet()) {
				// Zero and negative requests create nothing; each positive one creates a pre-guia
				// and marks its meal SOLICITADA, and insertOrUpdate numbers the new pre-guias.
				if (solicitado.getValue().signum() > 0) {
					PreGuia preGuia = createPreGuia();
					preGuia.setRefeicaoPlanejada(item.getRefeicaoPlanejada());
					preGuia.setItemEstoque(solicitado.getKey());
					preGuia.setQtdSolicitada(solicitado.getValue());
					preGuia.setTipoServico(item.getTipoServico());
					novas.add(preGuia);
					((RefeicaoPlanejada) item.getRefeicaoPlanejada()).setStatus(RefeicaoPlanejadaStatus.SOLICITADA);
				}
			}
		}
		insertOrUpdate(novas);
	}
}

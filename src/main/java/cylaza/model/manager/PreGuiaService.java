package cylaza.model.manager;

import base.exception.DataNotFoundException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.Saida;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.planejamento.Planejamento;
import cylaza.model.bean.preguia.ItemPreGuia;
import cylaza.model.bean.preguia.ItemPreGuiaRefeicao;
import cylaza.model.bean.preguia.PreGuia;

public interface PreGuiaService {
	
	/**
	 * Cria uma nova pre guia.
	 * @return
	 */
	PreGuia createPreGuia();
	
	
	/**
	 * Recupera uma lista de pre guias de uma refeicao planejada.
	 * @param refeicaoPlanejada
	 * @return
	 */
	List<PreGuia> findPreGuiaByRefeicaoPlanejada(Refeicao refeicaoPlanejada);
	
	
	/**
	 * Persiste a lista em banco de dados.
	 * Faz um merge em cada elemento da lista.
	 * @param preGuias
	 */
	void insertOrUpdate(List<PreGuia> preGuias);

	/**
	 * Encontra uma lista de pre-guiaIngrediente.
	 */
	List<ItemPreGuia> findItensPreGuia(Planejamento planejamento);
	
	/**
	 * Reports whether any pre-guides are pending. It takes no arguments, so the check is not tied
	 * to a plan.
	 */
	boolean checkPreGuiasPendentes();
	
	/**
	 * encontra uma pre guia através do seu identificador.
	 * @param id
	 * @return
	 */
	PreGuia findPreGuiaById(Long id);
	
	/**
	 * remove uma pre-guia
	 * @param preGuia
	 */
	void removePreGuia(PreGuia preGuia);

	/**
	 * 
	 * Metodo que filtra semanalmente refeicoes planejadas pelo status dentro de um range de datas.
	 * 
	 * */
	List<ItemPreGuiaRefeicao> findPreGuia(SelecionarPreGuiaFilter selecionarPreGuiaFilter);
	
	/**
	 * 
	 * Método que efetua a baixa dos ingredientes da preguia e atualiza a saida da pre-guia.
	 * 
	 * */
	public void efetuarBaixa(Saida saida, Refeicao refeicao,
			Map<ItemProduto, BigDecimal> itensRefeicao,List<PreGuia> preGuias) throws QuantidadeNaoDisponivelException,DataNotFoundException, DataBaixaInvalidaException;
	
	/**
	 * 
	 * Retorna a quantidade reservada para um produto da guia. Leva em consideração as guias
	 * que foram marcadas para um mesmo plano.
	 * 
	 * 
	 * @param itemEstoque
	 * @return
	 */
	public BigDecimal getQuantidadeReservada(ItemEstoque itemEstoque);
	
	/**
	 * 
	 * Utilizado para salvar todal a lista de pre-guiaIngrediente e para
	 * corrigir as inconsistencias caso o planejador decida modificar o cardapio de alguma refeicao.
	 * 
	 * */
	public void salvarListaPreGuia(Planejamento planejamento,List<ItemPreGuia> itensPreGuia);

}

package cylaza.model.manager;

import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import cylaza.exception.PlanejamentoRemocaoException;
import cylaza.exception.planejamento.PlanejamentoNotFoundException;
import cylaza.model.bean.Expediente;
import cylaza.model.bean.TipoServico;
import cylaza.model.bean.cardapio.Cardapio;
import cylaza.model.bean.cardapio.CardapioSemanal;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.insumo.PreparacaoLocal;
import cylaza.model.bean.planejamento.CardapioPreparacaoPlanejado;
import cylaza.model.bean.planejamento.CardapioPreparacaoTipoServico;
import cylaza.model.bean.planejamento.CardapioSemanalPlanejado;
import cylaza.model.bean.planejamento.Planejamento;
import cylaza.model.bean.preguia.PreGuia;
import cylaza.report.local.nutricao.PedidoSemanalRelatorio;

import cylaza_base.model.bean.Preparacao;

/**
 * Planning operations: creating and removing plans, dealing with pre-guides, and issuing the
 * weekly order reports.
 */
public interface PlanejamentoService {
	
	/**
	 * Cria um novo planejamento.
	 * @return
	 */
	Planejamento createPlanejamento();
	
	/**
	 * Recupera a data inicial da semana que pode receber um planejamento para a próxima semana.
	 * Seta as horas, minutos, segundos e milisegundos para zeros.
	 * @return
	 */
	GregorianCalendar getDataPlanejamentoProximaSemana();
	
	/**
	 * Recupera a data inicial da semana que pode recever um planemento para a semana atual
	 * @return
	 */
	GregorianCalendar getDataPlanejamentoPassada();
	
	
	/**
	 * Remove um planejamento.
	 * @param planejamento
	 * @throws PlanejamentoRemocaoException
	 */
	void removePlanejamento(Planejamento planejamento) throws PlanejamentoRemocaoException;
	
	/**
	 * Encontra todos as pre-guias correspondentes aos cardapios
	 * @param cardapios
	 * @return
	 */
	List<PreGuia> findPreGuias(List<Cardapio> cardapios);
	
	
	/**
	 * Verifica se um planejamento possui pre-guias.
	 * @param planejamento
	 * @return
	 */
	boolean hasPreGuiasPlanejamento(Planejamento planejamento);
	
	
	/**
	 * Encontra um planejamento através do seu identificador
	 * @param id
	 * @return
	 */
	Planejamento findPlanejamentoById(Long id);
	
	/**
	 * Receives a date and returns the planning date that corresponds to it.
	 */
	Date findDataPlanejamento(Date data);

	/**
	 * 
	 * Encontra as pre guias correspondentes a um cardapio semanal planejado
	 * 
	 * */
	List<PreGuia> findPreGuias(CardapioSemanalPlanejado cardapioSemanalPlanejado);
	
	/**
	 * Encontra o planejamento correspondente a uma data.
	 * Pode lançar uma exceção caso não encontre o planejamento.
	 * @param data
	 * @throws PlanejamentoNotFoundException
	 * @return
	 */
	Planejamento findPlanejamentoByData(Date data) throws PlanejamentoNotFoundException;
	
	/**
	 * Returns a list, which can hold several plans from the given date onward.
	 */
	List<Planejamento> findPlanejamentoFuturo(Date data);
	
	/**
	 * Copies a weekly menu into the given plan and returns the planned copy.
	 */
	CardapioSemanalPlanejado copyCardapio(Planejamento planejamento, CardapioSemanal cardapioSemanal);

	/**
	 * The expedientes are passed together with the plan for the save.
	 */
	Planejamento savePlanejamento(Planejamento planejamento,Collection<Expediente> expedientes);
		
	Planejamento updatePlanejamento(Planejamento planejamento);

	/**
	 * 
	 * Método invocado para emitir o relatório de pedidos semanais para a próxima semana.
	 * 
	 * */
	PedidoSemanalRelatorio emitirRelatorioSemanalPedidoProximaSemana() throws PlanejamentoNotFoundException;
	
	/**
	 * 
	 * Método invocado para emitir o relatório de pedidos semanais para a semana atual.
	 * 
	 * */
	PedidoSemanalRelatorio emitirRelatorioSemanalPedidoSemanaAtual() throws PlanejamentoNotFoundException;
	
	/**
	 * 
	 * Método invocado para emitir o relatório de pedidos semanais de um planejamento específico.
	 * 
	 * */
	PedidoSemanalRelatorio emitirRelatorioSemanalPedidoByPlanejamento(Planejamento planejamento) throws PlanejamentoNotFoundException;
	
	/**
	 * Returns the first Monday that has no plan yet.
	 */
	Date findPrimeiraSegundaNaoPlanejada();
	
	
	/**
	 * 
	 * Método que seleciona as refeições permitidas para visualização, ou seja, as refeições devem 
	 * possuir pelo menos 2 (dois) executores != null no cardapio planejado.
	 *
	 * */
	public List<Refeicao> getRefeicoesPermitidasVisualizacao(List<Refeicao> refeicoes);
	
	/**
	 * 
	 * Cria o cardapio preparacao tipo servico. caso tenha um planejamento setado nele.
	 * Este método é invocado para se adicionar uma preparação vindo do cardapio evitando a redundância de mesmo id.
	 * 
	 * @param cardapioPreparacaoPlanejado 
	 * @param tipoServico
	 * */
	public CardapioPreparacaoTipoServico createCardapioPreparacaoTipoServico(CardapioPreparacaoPlanejado cardapioPreparacaoPlanejado,TipoServico tipoServico);
	
	/**
	 * 
	 * Cria um cardapio preparacao planejado a partir de uma preparacao local.
	 * Este método é invocado para se adicionar uma preparação vindo do cardapio evitando a redundância de mesmo id.
	 * 
	 * */
	public CardapioPreparacaoPlanejado createCardapioPreparacaoPlanejado(PreparacaoLocal preparacaoLocal);
	
	
	/**
	 * Separate lookups for a planned meal and for a meal by id. They are not interchangeable.
	 */
	Refeicao findRefeicaoPlanejada(Long id);
	
	Refeicao findRefeicao(Long id);
	
	public Preparacao findPreparacaoPlanejada(Long id);
	
	
	/**
	 * Returns an Integer estimate of servings for a meal under an expediente.
	 */
	Integer estimarQuantidadeServida(Refeicao refeicao,Expediente expediente);
	
	public List<Long> findIdsRefeicoes(Planejamento planejamento);
	
}

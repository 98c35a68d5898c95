package cylaza.model.manager;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import cylaza.common.ejb.user.Usuario;
import cylaza.model.bean.cardapio.Cardapio;
import cylaza.model.bean.cardapio.CardapioPreparacao;
import cylaza.model.bean.cardapio.CardapioSemanal;
import cylaza.model.bean.cardapio.CardapioSemanalBase;
import cylaza.model.bean.cardapio.CardapioSemanalStatus;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.ExpedienteCardapio;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.cardapio.TipoRefeicao;

import cylaza_base.model.bean.TabelaNutricional;

/**
 * Contém métodos para realizar operações de consulta e manipulação de cardapios e tipos de refeições.
 *
 */
public interface CardapioService {

	/**
	 * Retorna um cardapioSemanal com tabela nutricional criada.
	 * 
	 */
	public abstract CardapioSemanal createCardapioSemanal();

	/**
	 * Retorna um CardapioPreparacao com cardapioPreparacaoTipoServicos criado e
	 * já associada ao CardapioPreparacao.
	 * 
	 */
	public abstract CardapioPreparacao createCardapioPreparacao();

	/**
	 * Persitir Cardapio Semanal
	 * 
	 * @param cardapioSemanal
	 *            Cardapio Semanal a ser persistido
	 * @param expedientes
	 *            Map com os expediente do Cardpio. Utilizado para calcular os
	 *            custos dos cardapios.
	 */
	public abstract Long saveCardapioSemanal(CardapioSemanal cardapioSemanal,
			Map<DiaSemana, ExpedienteCardapio> expedientes)
			throws CardapioPreparacaoServicoException;

	/**
	 * Pega todos os cardapios semanais do banco
	 * 
	 */
	public abstract List<CardapioSemanal> findTodosCardapioSemanais();

	/**
	 * Pega os cardapios semanais do banco conforme o objeto filtro passado.
	 * 
	 */
	public abstract List<CardapioSemanal> findCardapioSemanais(
			CardapioFilter filtro);

	/**
	 * Pega os cardapios pelo status indicado por parâmetro.
	 * 
	 */
	public abstract List<CardapioSemanal> findCardapioSemanaisByStatus(
			CardapioSemanalStatus status);

	/**
	 * The Refeicao lookup below documents null for a missing id. This method has no documented
	 * not-found behavior.
	 */
	public abstract CardapioSemanal findCardapioSemanalById(Long id);

	/**
	 * Applies the same service-count rule as saving, so it can reject an update with the same
	 * exception.
	 */
	public abstract void updateCardapioSemanal(CardapioSemanal cardapioSemanal)
			throws CardapioPreparacaoServicoException;

	public abstract void removeCardapioSemanal(CardapioSemanal cardapioSemanal);

	/**
	 * Reprova um cardapio semanal
	 * 
	 * @param cardapioSemanal
	 * @param usuario
	 * @param motivoReprovacao
	 *            Motivo da reprovação do cardapio
	 * @throws CardapioPreparacaoServicoException
	 */
	public abstract void reprovarCardapioSemanal(CardapioSemanal cardapioSemanal,
			Usuario usuario, String motivoReprovacao)
			throws CardapioPreparacaoServicoException;

	/**
	 * Aprova um cardapio semanal
	 * 
	 * @param cardapioSemanal
	 * @throws CardapioPreparacaoServicoException
	 */
	public abstract void aprovarCardapioSemanal(CardapioSemanal cardapioSemanal)
			throws CardapioPreparacaoServicoException;

	/**
	 * One of three overloads that build the nutrition table, for a Refeicao, a CardapioSemanalBase
	 * or a Cardapio. All three take the same filter type.
	 */
	public abstract TabelaNutricional calculaTabelaNutricional(Refeicao refeicao,
			NecessidadeNutricionalEnergeticoFilter filtro);

	/**
	 * Retorna uma instancia de Refeicao
	 * 
	 * @param id
	 *            Id de Refeicao
	 * @return Retorna null objeto não encontrado.
	 */
	public Refeicao findRefeicaoById(Long id);

	public abstract TabelaNutricional calculaTabelaNutricional(
			CardapioSemanalBase cardapioSemanalBase,
			NecessidadeNutricionalEnergeticoFilter filtro);

	/**
	 * Retorna todos os tipos de refeição que podem ser considerados num
	 * cardápio
	 * 
	 */
	public abstract Collection<TipoRefeicao> findTipoRefeicoesDisponiveis();

	/**
	 * Returns the meals sorted by their order, as a List.
	 */
	public List<Refeicao> sortRefeicoesByOrdem(List<Refeicao> refeicoes);

	/**
	 * Declared without public or abstract, but interface methods are implicitly both, so the
	 * visibility matches the other overloads.
	 */
	TabelaNutricional calculaTabelaNutricional(Cardapio cardapio,
			NecessidadeNutricionalEnergeticoFilter filtro);
}

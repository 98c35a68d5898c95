/*
 * Builds each service once and wires them together in the constructor; the getters return those
 * same instances, so every caller shares the same in-memory state. Construction order follows the
 * dependencies: each service is created after the services it receives.
 */
package cylaza.model.manager;

import cylaza.model.bean.cardapio.ExpedienteCardapioManager;
import cylaza.model.bean.cardapio.ExpedienteCardapioManagerBean;
import cylaza.model.bean.entrada.EntradaProdutoProntoManager;
import cylaza.model.bean.entrada.EntradaProdutoProntoManagerBean;
import cylaza.model.manager.aquisicao.AquisicaoPlanoService;
import cylaza.model.manager.aquisicao.AquisicaoPlanoServiceBean;
import cylaza.model.manager.preparacao.PreparacaoLocalService;
import cylaza.model.manager.preparacao.PreparacaoLocalServiceBean;
import cylaza.model.manager.producaointerna.ProducaoInternaService;
import cylaza.model.manager.producaointerna.ProducaoInternaServiceBean;

public class ServiceLocator {

	private ExpedienteCardapioManagerBean expedienteCardapioManager;
	private PreparacaoLocalServiceBean preparacaoLocalService;
	private CardapioServiceBean cardapioService;
	private PreGuiaSaidaServiceBean preGuiaSaidaService;
	private PreGuiaServiceBean preGuiaService;
	private PlanejamentoServiceBean planejamentoService;
	private NecessidadeNutricionalLocalServiceBean necessidadeNutricionalLocalService;
	private ProducaoInternaServiceBean producaoInternaService;
	private EntradaProdutoProntoManagerBean entradaProdutoProntoManager;
	private AquisicaoPlanoServiceBean aquisicaoPlanoService;

	public ServiceLocator() {
		expedienteCardapioManager = new ExpedienteCardapioManagerBean();
		preparacaoLocalService = new PreparacaoLocalServiceBean();
		// The cardapio service needs the expediente manager and the preparation service built just
		// above.
		cardapioService = new CardapioServiceBean(expedienteCardapioManager, preparacaoLocalService);
		preGuiaSaidaService = new PreGuiaSaidaServiceBean();
		// The pre-guia service records saída links through this same PreGuiaSaidaServiceBean
		// instance.
		preGuiaService = new PreGuiaServiceBean(preGuiaSaidaService);
		// The planning service consults the pre-guia service to block removal of planejamentos
		// that have pre-guias, and is itself shared by the nutritional, internal production and
		// acquisition services below.
		planejamentoService = new PlanejamentoServiceBean(cardapioService, preGuiaService);
		necessidadeNutricionalLocalService = new NecessidadeNutricionalLocalServiceBean(planejamentoService);
		producaoInternaService = new ProducaoInternaServiceBean(planejamentoService, preparacaoLocalService);
		entradaProdutoProntoManager = new EntradaProdutoProntoManagerBean();
		aquisicaoPlanoService = new AquisicaoPlanoServiceBean(planejamentoService);
	}

	/**
	 * Getters expose the interface types while the fields keep the concrete beans.
	 */
	public ExpedienteCardapioManager getExpedienteCardapioManager() {
		return expedienteCardapioManager;
	}

	public PreparacaoLocalService getPreparacaoLocalService() {
		return preparacaoLocalService;
	}

	public CardapioService getCardapioService() {
		return cardapioService;
	}

	public PreGuiaSaidaService getPreGuiaSaidaService() {
		return preGuiaSaidaService;
	}

	public PreGuiaService getPreGuiaService() {
		return preGuiaService;
	}

	public PlanejamentoService getPlanejamentoService() {
		return planejamentoService;
	}

	public NecessidadeNutricionalLocalService getNecessidadeNutricionalLocalService() {
		return necessidadeNutricionalLocalService;
	}

	public ProducaoInternaService getProducaoInternaService() {
		return producaoInternaService;
	}

	public EntradaProdutoProntoManager getEntradaProdutoProntoManager() {
		return entradaProdutoProntoManager;
	}

	public AquisicaoPlanoService getAquisicaoPlanoService() {
		return aquisicaoPlanoService;
	}
}

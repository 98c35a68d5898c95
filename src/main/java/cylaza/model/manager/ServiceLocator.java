package cylaza.model.manager;

import cylaza.model.bean.cardapio.ExpedienteCardapioManager;
import cylaza.model.bean.cardapio.ExpedienteCardapioManagerBean;
import cylaza.model.manager.preparacao.PreparacaoLocalService;
import cylaza.model.manager.preparacao.PreparacaoLocalServiceBean;

/**
 * Cria uma vez cada service bean e os liga entre si.
 */
public class ServiceLocator {

	private ExpedienteCardapioManagerBean expedienteCardapioManager;
	private PreparacaoLocalServiceBean preparacaoLocalService;
	private CardapioServiceBean cardapioService;
	private PreGuiaSaidaServiceBean preGuiaSaidaService;
	private PreGuiaServiceBean preGuiaService;
	private PlanejamentoServiceBean planejamentoService;
	private NecessidadeNutricionalLocalServiceBean necessidadeNutricionalLocalService;

	public ServiceLocator() {
		expedienteCardapioManager = new ExpedienteCardapioManagerBean();
		preparacaoLocalService = new PreparacaoLocalServiceBean();
		cardapioService = new CardapioServiceBean(expedienteCardapioManager, preparacaoLocalService);
		preGuiaSaidaService = new PreGuiaSaidaServiceBean();
		preGuiaService = new PreGuiaServiceBean(preGuiaSaidaService);
		planejamentoService = new PlanejamentoServiceBean(cardapioService, preGuiaService);
		necessidadeNutricionalLocalService = new NecessidadeNutricionalLocalServiceBean(planejamentoService);
	}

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
}

/*
 * Keeps acquisition plan reports in an in-memory list and builds new ones from weekly menus.
 * gerarRelatorioAquisicaoPlano joins the menu names and concatenates the quantities
 * PlanejamentoServiceBean computes for each menu and start date, returning a report that is not
 * yet stored. saveRelatorioAquisicaoPlano attaches the rendered report bytes and, on the first
 * save only, assigns an id from a counter and adds the report to the list. The find methods scan
 * only that list, so a report becomes visible to them once it has been saved.
 */
package cylaza.model.manager.aquisicao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import cylaza.exception.aquisicao.NoCardapioException;
import cylaza.model.bean.aquisicao.RelatorioAquisicaoPlano;
import cylaza.model.bean.aquisicao.RelatorioAquisicaoPlanoLocal;
import cylaza.model.manager.PlanejamentoServiceBean;
import cylaza.report.local.nutricao.QuantidadePedidoRelatorio;

public class AquisicaoPlanoServiceBean implements AquisicaoPlanoService {

	private PlanejamentoServiceBean planejamentoService;
	/**
	 * Saved reports in insertion order; this is the only store the find methods read.
	 */
	private List<RelatorioAquisicaoPlano> relatorios = new ArrayList<RelatorioAquisicaoPlano>();
	/**
	 * Last id handed out; it starts at 0, so the first saved report gets 1.
	 */
	private long ultimoId;

	public AquisicaoPlanoServiceBean(PlanejamentoServiceBean planejamentoService) {
		this.planejamentoService = planejamentoService;
	}

	public RelatorioAquisicaoPlano createRelatorioAquisicaoPlano() {
		return new RelatorioAquisicaoPlanoLocal();
	}

	public AquisicaoPlanoWrapper createAquisicaoPlanoWrapper() {
		return new AquisicaoPlanoWrapper();
	}

	public Collection<RelatorioAquisicaoPlano> findRelatorioAquisicaoPlanoLikeFilter(AquisicaoPlanoFilter filtro) {
		// A null description becomes the empty string, which every description contains, so the
		// search then returns all saved reports.
		String descricao = filtro.getDescricao() == null ? "" : filtro.getDescricao().toLowerCase();
		List<RelatorioAquisicaoPlano> encontrados = new ArrayList<RelatorioAquisicaoPlano>();
		for (RelatorioAquisicaoPlano relatorio : relatorios) {
			if (relatorio.getDescricaoCardapio().toLowerCase().contains(descricao)) {
				encontrados.add(relatorio);
			}
		}
		return encontrados;
	}

	public Collection<RelatorioAquisicaoPlano> findAll() {
		// Returns a copy of the list, so adding to or removing from the result does not touch the
		// stored list.
		return new ArrayList<RelatorioAquisicaoPlano>(relatorios);
	}

	public RelatorioAquisicaoPlano findRelatorioAquisicaoPlanoById(Long id) {
		for (RelatorioAquisicaoPlano relatorio : relatorios) {
			// A null id matches no report, since equals with null is false and every saved report
			// has an id.
			if (relatorio.getIdAquisicaoPlano().equals(id)) {
				return relatorio;
			}
		}
		return null;
	}

	/**
	 * Quantidades necessárias de cada cardápio semanal a partir da segunda-feira do seu wrapper.
	 */
	public RelatorioAquisicaoPlano gerarRelatorioAquisicaoPlano(List<AquisicaoPlanoWrapper> aquisicoes) throws NoCardapioException {
		// A null or empty list is rejected the same way as a wrapper without a menu, so a
		// generated report covers at least one menu.
		if (aquisicoes == null || aquisicoes.isEmpty()) {
			throw new NoCardapioException();
		}
		StringBuilder descricao = new StringBuilder();
		List<QuantidadePedidoRelatorio> quantidades = new ArrayList<QuantidadePedidoRelatorio>();
		for (AquisicaoPlanoWrapper aquisicao : aquisicoes) {
			if (aquisicao.getCardapioSemanal() == null) {
				throw new NoCardapioException();
			}
			// The separator goes only between names: menus A and B give "A, B".
			descricao.append(descricao.length() == 0 ? "" : ", ").append(aquisicao.getCardapioSemanal().getNome());
			// Each menu's quantities are appended in wrapper order without merging, so entries
			// from different menus stay separate.
			quantidades.addAll(planejamentoService.calcularQuantidadesNecessarias(aquisicao.getCardapioSemanal(), aquisicao.getDataInicio()));
		}
		RelatorioAquisicaoPlanoLocal relatorio = new RelatorioAquisicaoPlanoLocal();
		// The creation time is the moment of generation, not of saving.
		relatorio.setDataCriacao(new Date());
		relatorio.setDescricaoCardapio(descricao.toString());
		relatorio.setQuantidadesNecessarias(quantidades);
		return relatorio;
	}

	public Long saveRelatorioAquisicaoPlano(RelatorioAquisicaoPlano aquisicao, byte[] relatorio, byte[] relatorioAuxiliar) {
		// The cast means only RelatorioAquisicaoPlanoLocal instances can be saved; any other
		// implementation throws ClassCastException.
		RelatorioAquisicaoPlanoLocal local = (RelatorioAquisicaoPlanoLocal) aquisicao;
		local.setRelatorio(relatorio);
		local.setRelatorioAuxiliar(relatorioAuxiliar);
		// Saving an already saved report only replaces its report bytes; it keeps its id and is
		// not added to the list a second time.
		if (local.getIdAquisicaoPlano() == null) {
			local.setIdAquisicaoPlano(++ultimoId);
			relatorios.add(local);
		}
		return local.getIdAquisicaoPlano();
	}
}

/*
 * Exercises acquisition plans: a report built from wrappers that each pair a weekly menu with a
 * start date, saved with its report bytes and found again by id, in full, or by description. A
 * second test shows that a plan needs at least one wrapper with a menu.
 */
package cylaza.model.manager.aquisicao;

import static cylaza.Valores.assertValor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

import cylaza.Exemplo;
import cylaza.exception.aquisicao.NoCardapioException;
import cylaza.model.bean.aquisicao.RelatorioAquisicaoPlano;
import cylaza.model.bean.aquisicao.RelatorioAquisicaoPlanoLocal;

public class AquisicaoPlanoServiceTest {

	@Test
	public void geraSalvaEEncontra() throws Exception {
		Exemplo exemplo = new Exemplo();
		AquisicaoPlanoService service = exemplo.servicos.getAquisicaoPlanoService();
		AquisicaoPlanoWrapper aquisicao = service.createAquisicaoPlanoWrapper();
		aquisicao.setCardapioSemanal(exemplo.semana);
		aquisicao.setDataInicio(new Date());
		// The same wrapper twice joins its menu description twice with a comma and yields eight
		// quantity rows.
		RelatorioAquisicaoPlano plano = service.gerarRelatorioAquisicaoPlano(Arrays.asList(aquisicao, aquisicao));
		assertEquals("Semana padrão, Semana padrão", plano.getDescricaoCardapio());
		assertEquals(8, plano.getQuantidadesNecessarias().size());
		// 4 kg x 100 pessoas x 0,4 / 10
		assertValor("16", plano.getQuantidadesNecessarias().get(0).getQuantidadeTotalNecessaria());
		// The saved plan keeps the very byte array it was given.
		byte[] relatorio = new byte[] { 1 };
		Long id = service.saveRelatorioAquisicaoPlano(plano, relatorio, new byte[0]);
		assertSame(plano, service.findRelatorioAquisicaoPlanoById(id));
		assertSame(relatorio, ((RelatorioAquisicaoPlanoLocal) plano).getRelatorio());
		assertEquals(1, service.findAll().size());
		AquisicaoPlanoFilter filtro = new AquisicaoPlanoFilter();
		// Description search ignores case, so PADRÃO matches Semana padrão.
		filtro.setDescricao("PADRÃO");
		assertEquals(1, service.findRelatorioAquisicaoPlanoLikeFilter(filtro).size());
		filtro.setDescricao("outra");
		assertTrue(service.findRelatorioAquisicaoPlanoLikeFilter(filtro).isEmpty());
	}

	@Test
	public void planoSemCardapio() {
		// Uses a bare ServiceLocator with no sample data; both an empty list and a wrapper without
		// a menu are refused with NoCardapioException.
		AquisicaoPlanoService service = new cylaza.model.manager.ServiceLocator().getAquisicaoPlanoService();
		for (int i = 0; i < 2; i++) {
			try {
				service.gerarRelatorioAquisicaoPlano(i == 0 ? Collections.<AquisicaoPlanoWrapper> emptyList()
						: Arrays.asList(service.createAquisicaoPlanoWrapper()));
				fail();
			} catch (NoCardapioException e) {
			}
		}
	}
}

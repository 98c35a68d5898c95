package cylaza;

import java.math.BigDecimal;
import java.util.EnumMap;
import java.util.Map;

import cylaza.model.bean.TipoExpediente;
import cylaza.model.bean.cardapio.CardapioLocal;
import cylaza.model.bean.cardapio.CardapioPreparacao;
import cylaza.model.bean.cardapio.CardapioSemanal;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.ExpedienteCardapio;
import cylaza.model.bean.cardapio.RefeicaoLocal;
import cylaza.model.bean.cardapio.TipoRefeicao;
import cylaza.model.bean.insumo.IngredientePreparacaoLocal;
import cylaza.model.bean.insumo.PreparacaoLocalBean;
import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.model.manager.ServiceLocator;

import cylaza_base.model.bean.Nutriente;
import cylaza_base.model.bean.UnidadeMedida;

/**
 * Dados dos testes: dois produtos, uma preparação (rendimento 10 kg, custo 36,00) e um cardápio
 * semanal salvo com almoço de 100 pessoas na segunda e na terça (serviço 0,4 kg).
 */
public class Cenario {

    public final ServiceLocator servicos = new ServiceLocator();
    public final UnidadeMedida quilo = new UnidadeMedida();
    public final Nutriente energia = new Nutriente();
    public final TipoExpediente normal = new TipoExpediente();
    public final ProdutoLocal arroz = produto("Arroz", "5.00", "3600");
    public final ProdutoLocal feijao = produto("Feijão", "8.00", "3300");
    public final PreparacaoLocalBean preparacao = new PreparacaoLocalBean();
    public final CardapioSemanal semana;

    public Cenario() throws Exception {
        quilo.setAbreviatura("kg");
        normal.setFrequencia(new BigDecimal("100"));
        preparacao.setDescricao("Arroz com feijão");
        preparacao.setUnidadeMedida(quilo);
        preparacao.setRendimento(new BigDecimal("10"));
        preparacao.getIngredientesPreparacao().add(ingrediente(arroz, "4"));
        preparacao.getIngredientesPreparacao().add(ingrediente(feijao, "2"));
        servicos.getPreparacaoLocalService().updatePreparacao(preparacao);
        semana = servicos.getCardapioService().createCardapioSemanal();
        semana.setNome("Semana padrão");
        Map<DiaSemana, ExpedienteCardapio> expedientes = new EnumMap<DiaSemana, ExpedienteCardapio>(DiaSemana.class);
        for (DiaSemana dia : new DiaSemana[] { DiaSemana.SEGUNDA, DiaSemana.TERCA }) {
            CardapioLocal cardapio = new CardapioLocal();
            cardapio.addRefeicao(refeicao(TipoRefeicao.ALMOCO, "0.4"));
            semana.setCardapio(dia, cardapio);
            ExpedienteCardapio expediente = servicos.getExpedienteCardapioManager().createExpediente();
            expediente.setTipoExpedienteCardapio(normal);
            expedientes.put(dia, expediente);
        }
        servicos.getCardapioService().saveCardapioSemanal(semana, expedientes);
    }

    public ProdutoLocal produto(String descricao, String custo, String energiaPorUnidade) {
        ProdutoLocal produto = new ProdutoLocal();
        produto.setDescricao(descricao);
        produto.setUnidadeMedida(quilo);
        produto.setCustoUnitarioMedio(new BigDecimal(custo));
        produto.getNutrientes().put(energia, new BigDecimal(energiaPorUnidade));
        return produto;
    }

    public IngredientePreparacaoLocal ingrediente(ProdutoLocal produto, String quantidade) {
        IngredientePreparacaoLocal ingrediente = new IngredientePreparacaoLocal();
        ingrediente.setProduto(produto);
        ingrediente.setQuantidadeBruta(new BigDecimal(quantidade));
        ingrediente.setQuantidadeLiquida(new BigDecimal(quantidade));
        return ingrediente;
    }

    /**
     * Refeição de 100 pessoas com a preparação do cenário servida em cada serviço dado.
     */
    public RefeicaoLocal refeicao(TipoRefeicao tipo, String... servicosPreparacao) {
        RefeicaoLocal refeicao = new RefeicaoLocal();
        refeicao.setTipoRefeicao(tipo);
        refeicao.setEstimativaPessoas(100L);
        for (String servico : servicosPreparacao) {
            CardapioPreparacao cardapioPreparacao = servicos.getCardapioService().createCardapioPreparacao();
            cardapioPreparacao.setPreparacao(preparacao);
            cardapioPreparacao.setServico(servico == null ? null : new BigDecimal(servico));
            refeicao.addCardapioPreparacao(cardapioPreparacao);
        }
        return refeicao;
    }

    public static void assertValor(String esperado, BigDecimal valor) {
        org.junit.Assert.assertEquals(esperado + " != " + valor, 0, new BigDecimal(esperado).compareTo(valor));
    }
}

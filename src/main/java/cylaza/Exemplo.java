package cylaza;

import java.math.BigDecimal;
import java.util.EnumMap;
import java.util.Map;

import base.util.Formatador;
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
import cylaza.model.manager.CardapioService;
import cylaza.model.manager.NecessidadeNutricionalEnergeticoFilter;
import cylaza.model.manager.ServiceLocator;
import cylaza.model.manager.preparacao.PreparacaoLocalService;

import cylaza_base.model.bean.Nutriente;
import cylaza_base.model.bean.TabelaNutricional;
import cylaza_base.model.bean.UnidadeMedida;

/**
 * Exemplo curto: monta um cardápio semanal a partir dos serviços do ServiceLocator.
 */
public class Exemplo {

    public static void main(String[] args) throws Exception {
        ServiceLocator servicos = new ServiceLocator();
        CardapioService cardapioService = servicos.getCardapioService();
        PreparacaoLocalService preparacaoService = servicos.getPreparacaoLocalService();

        UnidadeMedida quilo = new UnidadeMedida();
        quilo.setDescricao("Quilograma");
        quilo.setAbreviatura("kg");
        UnidadeMedida quilocaloria = new UnidadeMedida();
        quilocaloria.setAbreviatura("kcal");
        Nutriente energia = new Nutriente();
        energia.setDescricao("Energia");
        energia.setUnidade(quilocaloria);
        ProdutoLocal arroz = produto(1L, "Arroz", quilo, "5.00", energia, "3600");
        ProdutoLocal feijao = produto(2L, "Feijão", quilo, "8.00", energia, "3300");

        PreparacaoLocalBean arrozComFeijao = new PreparacaoLocalBean();
        arrozComFeijao.setDescricao("Arroz com feijão");
        arrozComFeijao.setUnidadeMedida(quilo);
        arrozComFeijao.setRendimento(new BigDecimal("10"));
        arrozComFeijao.getIngredientesPreparacao().add(ingrediente(preparacaoService, arroz, "4"));
        arrozComFeijao.getIngredientesPreparacao().add(ingrediente(preparacaoService, feijao, "2"));
        preparacaoService.updatePreparacao(arrozComFeijao);

        CardapioSemanal semana = cardapioService.createCardapioSemanal();
        semana.setNome("Semana padrão");
        Map<DiaSemana, ExpedienteCardapio> expedientes = new EnumMap<DiaSemana, ExpedienteCardapio>(DiaSemana.class);
        TipoExpediente normal = new TipoExpediente();
        normal.setDescricao("Normal");
        normal.setFrequencia(new BigDecimal("100"));
        for (DiaSemana dia : new DiaSemana[] { DiaSemana.SEGUNDA, DiaSemana.TERCA }) {
            RefeicaoLocal almoco = new RefeicaoLocal();
            almoco.setTipoRefeicao(TipoRefeicao.ALMOCO);
            almoco.setEstimativaPessoas(100L);
            CardapioPreparacao prato = cardapioService.createCardapioPreparacao();
            prato.setPreparacao(arrozComFeijao);
            prato.setServico(new BigDecimal("0.4"));
            almoco.addCardapioPreparacao(prato);
            CardapioLocal cardapio = new CardapioLocal();
            cardapio.addRefeicao(almoco);
            semana.setCardapio(dia, cardapio);
            ExpedienteCardapio expediente = servicos.getExpedienteCardapioManager().createExpediente();
            expediente.setTipoExpedienteCardapio(normal);
            expedientes.put(dia, expediente);
        }
        cardapioService.saveCardapioSemanal(semana, expedientes);
        cardapioService.aprovarCardapioSemanal(semana);

        System.out.println("Cardápio " + semana.getNome() + " (" + semana.getStatus() + "), custo: R$ "
                + Formatador.formatar(semana.getCusto()));
        NecessidadeNutricionalEnergeticoFilter necessidade = new NecessidadeNutricionalEnergeticoFilter();
        necessidade.getNecessidades().put(energia, new BigDecimal("2000"));
        TabelaNutricional tabela = cardapioService.calculaTabelaNutricional(semana, necessidade);
        System.out.println("Tabela nutricional (média diária):");
        for (Nutriente nutriente : tabela.getValores().keySet()) {
            System.out.println("  " + nutriente.getDescricao() + ": " + Formatador.formatar(tabela.getValores().get(nutriente)) + " "
                    + nutriente.getUnidade().getAbreviatura() + " (" + Formatador.formatar(tabela.getPercentuais().get(nutriente)) + " %)");
        }
    }

    private static ProdutoLocal produto(Long id, String descricao, UnidadeMedida unidade, String custo, Nutriente nutriente, String valor) {
        ProdutoLocal produto = new ProdutoLocal();
        produto.setId(id);
        produto.setDescricao(descricao);
        produto.setUnidadeMedida(unidade);
        produto.setCustoUnitarioMedio(new BigDecimal(custo));
        produto.getNutrientes().put(nutriente, new BigDecimal(valor));
        return produto;
    }

    private static IngredientePreparacaoLocal ingrediente(PreparacaoLocalService preparacaoService, ProdutoLocal produto, String quantidade) {
        IngredientePreparacaoLocal ingrediente = (IngredientePreparacaoLocal) preparacaoService.createIngredientePreparacaoLocal();
        ingrediente.setProduto(produto);
        ingrediente.setQuantidadeBruta(new BigDecimal(quantidade));
        ingrediente.setQuantidadeLiquida(new BigDecimal(quantidade));
        return ingrediente;
    }
}

package cylaza.model.bean.preguia;

import java.math.BigDecimal;
import java.util.Map;

import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.TipoServico;
import cylaza.model.bean.cardapio.DiaSemana;
import cylaza.model.bean.cardapio.Refeicao;
import cylaza.model.bean.cardapio.TipoRefeicao;

import cylaza_base.model.bean.IngredientePreparacao;

/**
 * 
 * @see ItemPreGuiaLocal
 *
 */
public interface ItemPreGuia {

    /**
     * @return dia que a preparação será servida;
     */
    public DiaSemana getDiaSemana();

    /**
     * @param diaSemana dia que a preparação será servida;
     */
    public void setDiaSemana(DiaSemana diaSemana);

    /**
     * @return refeicao planejada correspondente ao tipo servico correspondente á preparação;
     */
    public Refeicao getRefeicaoPlanejada();

    /**
     * @param refeicaoPlanejada refeicao planejada correspondente ao tipo servico correspondente á preparação;
     */
    public void setRefeicaoPlanejada(Refeicao refeicaoPlanejada);

    /**
     * @return tipo da refeicao planejada exp.: "Lanche", "Jantar", "Almoço".
     */
    public TipoRefeicao getTipoRefeicao();

    /**
     * @param tipoRefeicao tipo da refeicao planejada exp.: "Lanche", "Jantar", "Almoço".
     */
    public void setTipoRefeicao(TipoRefeicao tipoRefeicao);

    /**
     * @return insumo utilizado na preparação;
     */
    public InsumoLocal getInsumo();

    /**
     * @param produto insumo utilizado na preparação;
     */
    public void setProduto(InsumoLocal produto);

    /**
     * @return quantidade necessária do insumo, convertida de BigDecimal para Integer;
     */
    public Integer getIntQtdNecessaria();

    /**
     * @return quantidade necessária do insumo;
     */
    public BigDecimal getQtdNecessaria();

    /**
     * @param qtdNecessaria quantidade necessária do insumo;
     */
    public void setQtdNecessaria(BigDecimal qtdNecessaria);

    /**
     * @return itens de estoque solicitados, com a quantidade de cada um
     */
    public Map<ItemEstoque, BigDecimal> getItensSolicitados();

    /**
     * @param itensSolicitados itens de estoque solicitados, com a quantidade de cada um
     */
    public void setItensSolicitados(Map<ItemEstoque, BigDecimal> itensSolicitados);

    /**
     * Registra ao mesmo tempo a quantidade solicitada e a quantidade em estoque de cada item.
     */
    public void addtItensSolicitados(ItemEstoque itemEstoque, BigDecimal qtdSolicitada, BigDecimal qtdEstoque);

    /**
     * Usado quando o estoque não cobre o solicitado; guarda só a quantidade disponível em estoque.
     */
    public void addItemSolicitadoEstoqueInsuficiente(ItemEstoque itemEstoque, BigDecimal qtdEstoque);

    /**
     * Mapa paralelo a getItensSolicitados, com a quantidade em estoque de cada ItemEstoque; ambos
     * usam ItemEstoque como chave, então equals e hashCode dele decidem se um item entra
     * duplicado.
     */
    public Map<ItemEstoque, BigDecimal> getItensQtdEstoque();

    public void setItensQtdEstoque(Map<ItemEstoque, BigDecimal> itensQtdEstoque);

    /**
     * @return ingrediente planejado da preparação
     */
    public IngredientePreparacao getIngredientePlanejado();

    /**
     * @param ingredientePlanejado ingrediente planejado da preparação
     */
    public void setIngredientePlanejado(IngredientePreparacao ingredientePlanejado);

    public TipoServico getTipoServico();

    public void setTipoServico(TipoServico tipoServico);

    /**
     * Status agregado das pré-guias deste item.
     */
    public StatusPreGuia getStatusPreGuias();

}

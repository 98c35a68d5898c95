package cylaza.model.bean.preguia;

import java.math.BigDecimal;

import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.TipoServico;
import cylaza.model.bean.cardapio.Refeicao;

/**
 * @see PreGuiaLocal
 * 
 */
public interface PreGuia {

    /**
     * @return identificador de PreGuia.
     */
    public Long getId();

    /**
     * @return Refeicao planejada utilizada como base de calculo para a pre guia
     */
    public Refeicao getRefeicaoPlanejada();

    /**
     * @param refeicaoPlanejada Refeicao planejada utilizada como base de calculo para a pre guia
     */
    public void setRefeicaoPlanejada(Refeicao refeicaoPlanejada);

    /**
     * @return ItemEstoque solicitado a ser utilizado na saída quando a pre guia for baixada
     */
    public ItemEstoque getItemEstoque();

    /**
     * @param itemEstoque ItemEstoque solicitado a ser utilizado na saída quando a pre guia for baixada
     */
    public void setItemEstoque(ItemEstoque itemEstoque);

    /**
     * @return quantidade solicitada
     */
    public BigDecimal getQtdSolicitada();

    /**
     * @param qtdSolicitada quantidade solicitada
     */
    public void setQtdSolicitada(BigDecimal qtdSolicitada);

    /**
     * @return status atual da pre guia
     * @see cylaza.model.bean.preguia.StatusPreGuia
     */
    public StatusPreGuia getStatus();

    /**
     * @param status status atual da pre guia
     * @see cylaza.model.bean.preguia.StatusPreGuia
     */
    public void setStatus(StatusPreGuia status);

    /**
     * @return tipo de serviço das preparações vinculadas a esta pre guia
     */
    public TipoServico getTipoServico();

    /**
     * @param tipoServico tipo de serviço vinculado a esta pre guia
     */
    public void setTipoServico(TipoServico tipoServico);
}

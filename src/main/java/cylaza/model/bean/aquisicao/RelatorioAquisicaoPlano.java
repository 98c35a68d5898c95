/*
 * Getter-only contract exposing a plan's id, creation date, cardapio description and its list of
 * QuantidadePedidoRelatorio entries for reporting.
 */
package cylaza.model.bean.aquisicao;

import java.util.Date;
import java.util.List;

import cylaza.report.local.nutricao.QuantidadePedidoRelatorio;

public interface RelatorioAquisicaoPlano {

    public Long getIdAquisicaoPlano();

    public Date getDataCriacao();

    public String getDescricaoCardapio();
    
    public List<QuantidadePedidoRelatorio> getQuantidadesNecessarias();
}

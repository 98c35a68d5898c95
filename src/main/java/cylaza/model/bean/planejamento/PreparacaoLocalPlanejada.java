package cylaza.model.bean.planejamento;

import java.math.BigDecimal;

import cylaza.model.bean.insumo.PreparacaoLocal;

/**
 * Cópia de uma preparação para o planejamento; getOrigem aponta para a preparação copiada.
 */
public interface PreparacaoLocalPlanejada extends PreparacaoLocal {

    /**
     * @return origem da PreparacaoLocal que foi copiada
     */
    public PreparacaoLocal getOrigem();

    /**
     * @param origem origem da PreparacaoLocal que foi copiada
     */
    public void setOrigem(PreparacaoLocal origem);

    /**
     * @param custoUnitarioMedio custo unitário médio da preparação planejada
     */
    public void setCustoUnitarioMedio(BigDecimal custoUnitarioMedio);
}

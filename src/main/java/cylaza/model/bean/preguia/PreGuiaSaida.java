package cylaza.model.bean.preguia;

import cylaza.model.bean.Saida;

/**
 * Esta classe visa mapear a relação entre os registros abertos de estoque, saídas e pré guias, dado que a relação saída-pre guia era clara, porém cada ítem estoque poderia ter suas
 * unidades
 * subtraídas de várias saídas, conforme complexidade de negócio.
 */
public interface PreGuiaSaida {

    /**
     * @return tipo 'saida'.
     */
    public Saida getSaida();

    /**
     * @param saida tipo 'saida'.
     */
    public void setSaida(Saida saida);

    /**
     * @return planejamento 'pre guia'.
     */
    public PreGuia getPreGuia();

    /**
     * @param preGuia planejamento 'pre guia'.
     */
    public void setPreGuia(PreGuia preGuia);

}

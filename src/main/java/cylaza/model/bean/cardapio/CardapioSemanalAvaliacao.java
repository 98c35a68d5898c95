package cylaza.model.bean.cardapio;

import cylaza.common.ejb.user.Usuario;

/**
 * @see CardapioSemanalAvaliacaoLocal
 * 
 */
public interface CardapioSemanalAvaliacao {

    /**
     * @return o identificador
     */
    public Long getIdCardapioSemanalAvaliacao();

    /**
     * @return nutricionista que registrou o status de aprovado/reprovado
     */
    public Usuario getNutricionista();

    /**
     * @param nutricionista nutricionista que registrou o status de aprovado/reprovado
     */
    public void setNutricionista(Usuario nutricionista);

    /**
     * @param motivo caso seja feito uma avaliação negativa (status reprovado), deve-se fornecer a justificativa.
     */
    public void setMotivo(String motivo);

    /**
     * @return caso seja feito uma avaliação negativa (status reprovado), este sera a justificativa.
     */
    public String getMotivo();
}

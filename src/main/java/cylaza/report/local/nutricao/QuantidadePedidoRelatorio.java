/*
 * Describes one product's need for a planned day and sorts its supply into one of four cases:
 * stock covers the need, or it falls short with no empenhos, with enough to receive, or with too
 * little to receive. The shortfall from calculaQuantidadeQueFaltaNoEstoque feeds the two empenho
 * checks. The formatted getters pair each BigDecimal with the unit abbreviation for display.
 */
package cylaza.report.local.nutricao;

import base.util.Formatador;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("unused")
public class QuantidadePedidoRelatorio {
	private String dataPlanejamento;
	private boolean vermelho = false;
	private String descricaoProduto;
	private String empenhos;
	private BigDecimal quantidadeEstoque;
	private BigDecimal quantidadeTotalNecessaria;
    private BigDecimal quantidadeReceber;
	private String abrUnidadeMedida;
	private Date dataOrdenar;
	
	public QuantidadePedidoRelatorio() {}

	
	/**
	 * The quantidadeNecessaria argument is stored as quantidadeTotalNecessaria and estoque as
	 * quantidadeEstoque. The planned date is kept raw in dataOrdenar and as text from
	 * Formatador.formatarDataPorExtenso in dataPlanejamento.
	 */
	public QuantidadePedidoRelatorio(String descricaoProduto, String abrUnidadeMedida, BigDecimal quantidadeNecessaria,
			BigDecimal estoque, BigDecimal quantidadeReceber, String empenhos,
			Date dataDoDiaPlanejado,boolean vermelho) {
		this.descricaoProduto = descricaoProduto;
		this.abrUnidadeMedida = abrUnidadeMedida;
		this.quantidadeTotalNecessaria = quantidadeNecessaria;
		this.quantidadeEstoque = estoque;
		this.quantidadeReceber = quantidadeReceber;
		this.empenhos = empenhos;
		this.dataPlanejamento = Formatador.formatarDataPorExtenso(dataDoDiaPlanejado);
		this.dataOrdenar = dataDoDiaPlanejado;
		this.vermelho = vermelho;
	}

	public String getDataPlanejamento() {
		return dataPlanejamento;
	}

	public void setDataPlanejamento(String dataPlanejamento) {
		this.dataPlanejamento = dataPlanejamento;
	}

	public String getEmpenhos() {
		return empenhos;
	}

	public void setEmpenhos(String empenhos) {
		this.empenhos = empenhos;
	}

	public String getDescricaoProduto() {
		return descricaoProduto;
	}

	public void setDescricaoProduto(String descricaoProduto) {
		this.descricaoProduto = descricaoProduto;
	}

	public Date getDataOrdenar() {
		return dataOrdenar;
	}

	public void setDataOrdenar(Date dataOrdenar) {
		this.dataOrdenar = dataOrdenar;
	}

	public boolean isVermelho(){
		return vermelho;
	}

	public void setVermelho(boolean vermelho){
		this.vermelho = vermelho;
	}


    public BigDecimal getQuantidadeEstoque() {
        return quantidadeEstoque;
    }


    public void setQuantidadeEstoque(BigDecimal quantidadeEstoque) {
        this.quantidadeEstoque = quantidadeEstoque;
    }


    public BigDecimal getQuantidadeTotalNecessaria() {
        return quantidadeTotalNecessaria;
    }


    public void setQuantidadeTotalNecessaria(BigDecimal quantidadeTotalNecessaria) {
        this.quantidadeTotalNecessaria = quantidadeTotalNecessaria;
    }


    public BigDecimal getQuantidadeReceber() {
        return quantidadeReceber;
    }


    public void setQuantidadeReceber(BigDecimal quantidadeReceber) {
        this.quantidadeReceber = quantidadeReceber;
    }


    public String getAbrUnidadeMedida() {
        return abrUnidadeMedida;
    }


    public void setAbrUnidadeMedida(String abrUnidadeMedida) {
        this.abrUnidadeMedida = abrUnidadeMedida;
    }


    /**
     * Returns "-" when empenhos is the empty string. Otherwise it returns the formatted amount, a
     * space and the unit abbreviation.
     */
    public String getQuantidadeReceberFormatada() {
        if(temEmpenhos()){
            return Formatador.formatar(quantidadeReceber) + " " + abrUnidadeMedida;
        }
            return "-";
    }


    /**
     * Result is the formatted value, a space and abrUnidadeMedida. A null abbreviation would
     * appear as the text "null".
     */
    public String getQuantidadeEstoqueFormatada() {
        return Formatador.formatar(quantidadeEstoque) + " " + abrUnidadeMedida;
    }


    public String getQuantidadeTotalNecessariaFormatada() {
        return Formatador.formatar(quantidadeTotalNecessaria) + " " + abrUnidadeMedida;
    }


    private boolean temEmpenhos() {
        return !naoTemEmpenhos();
    }

    /**
     * Only the exact empty string counts as no empenhos, so a blank such as " " counts as having
     * one. The empenhos field must be non-null here, because equals is called on it.
     */
    public boolean naoTemEmpenhos() {
        if(empenhos.equals("")){
            return true;
        }
        return false;
    }

    /**
     * The shortfall never goes negative. With a need of 10 and stock of 12 it gives 0, and with
     * stock of 4 it gives 6. Equal amounts fall through to subtract and also give 0.
     */
    private BigDecimal calculaQuantidadeQueFaltaNoEstoque() {
        if(quantidadeEstoque.compareTo(quantidadeTotalNecessaria) > 0){
            return BigDecimal.ZERO;
        }
        return quantidadeTotalNecessaria.subtract(quantidadeEstoque);
    }

    /**
     * Stock equal to the need counts as sufficient.
     */
    public boolean temEstoqueSuficiente() {
        return getQuantidadeEstoque().compareTo(getQuantidadeTotalNecessaria()) >= 0;
    }

    /**
     * The four checks cover every case: sufficient stock, or short with no empenhos, short with
     * enough to receive, or short with too little. Exactly one of them is true for any row.
     */
    public boolean semEstoqueSuficienteSemEmpenhos() {
        return !temEstoqueSuficiente() && naoTemEmpenhos();
    }

    /**
     * True if the amount to receive covers the shortfall; need 10, stock 4, receive 6 is enough.
     */
    public boolean semEstoqueSuficienteComEmpenhoSuficiente() {
        // Because of short-circuiting, quantidadeReceber is read only when stock is short and
        // empenhos exist, so other rows may leave it null.
        return !temEstoqueSuficiente() && temEmpenhos() && getQuantidadeReceber().compareTo(calculaQuantidadeQueFaltaNoEstoque()) >= 0;
    }

    /**
     * Strictly less than the shortfall; an exact match is the previous case.
     */
    public boolean semEstoqueSuficienteSemEmpenhoSuficiente() {
        // With a need of 10, stock of 4 and 5 to receive, the shortfall is 6 and 5 < 6. This check
        // is then true and the previous one false.
        return !temEstoqueSuficiente() && temEmpenhos() && getQuantidadeReceber().compareTo(calculaQuantidadeQueFaltaNoEstoque()) < 0;
    }


}

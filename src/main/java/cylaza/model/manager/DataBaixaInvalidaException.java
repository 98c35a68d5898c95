package cylaza.model.manager;

/**
 * 
 * Exception lancada quando a data de baixa é menor que a do processo mensal
 * 
 * 
 */
public class DataBaixaInvalidaException extends Exception{
	
	
	private static final long serialVersionUID = 15454239784200587L;
	
	
	private int mesAtual;
	
	private int anoAtual;
	
	private int mes;
	
	private int ano;
	
	/**
	 * No message is passed to the Exception constructor, so getMessage returns null. Callers must
	 * build their text from the month and year getters.
	 */
	public DataBaixaInvalidaException(int mesAtual,int anoAtual,int mes,int ano){
		
		// Month and year are stored without a range check, so an invalid month is kept as given.
		this.mesAtual = mesAtual;
		this.anoAtual = anoAtual;
		this.mes = mes;
		this.ano = ano;
	}


	public int getMesAtual() {
		return mesAtual;
	}

	public int getAnoAtual() {
		return anoAtual;
	}


	public int getMes() {
		return mes;
	}


	public int getAno() {
		return ano;
	}
	
	

}

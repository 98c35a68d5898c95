/*
 * Stock-issue record with an id and a date; Exemplo passes one to efetuarBaixa.
 */
package cylaza.model.bean;

import java.util.Date;

public class Saida {

	private Long id;
	private Date data;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}
}

/*
 * Groups the two halves of the weekly order report: a list of supplier rows and a list of
 * per-product quantity rows. Both lists stay null until their setters run. The getters return the
 * stored list itself, so a change made through either side is seen by the other.
 */
package cylaza.report.local.nutricao;

import java.util.List;

@SuppressWarnings("unused")
public class PedidoSemanalRelatorio {
		
	    private List<PedidoSemanalFornecedorRelatorio> pedidosFornecedores;
	    private List<QuantidadePedidoRelatorio> pedidosQuantidades;
	    
	    
		public List<PedidoSemanalFornecedorRelatorio> getPedidosFornecedores() {
			return pedidosFornecedores;
		}
		public void setPedidosFornecedores(
				List<PedidoSemanalFornecedorRelatorio> pedidosFornecedores) {
			this.pedidosFornecedores = pedidosFornecedores;
		}
		public List<QuantidadePedidoRelatorio> getPedidosQuantidades() {
			return pedidosQuantidades;
		}
		public void setPedidosQuantidades(
				List<QuantidadePedidoRelatorio> pedidosQuantidades) {
			this.pedidosQuantidades = pedidosQuantidades;
		}
	   
}

/*
 * Groups PreGuia entries under one refeicao and tipo servico on a date. The constructor sets those
 * three values, and the list stays null until the first addPreGuia or setPreGuias. Equality and
 * hashing use only refeicao and tipoServico. Two groups on different dates therefore compare equal
 * and count as one key in a HashSet or HashMap.
 */
package cylaza.model.bean.preguia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cylaza.model.bean.TipoServico;
import cylaza.model.bean.cardapio.Refeicao;

/**
 * Agrupa as pré-guias de uma refeição e de um tipo de serviço em uma data.
 */
public class ItemPreGuiaRefeicao {

    private Date data;
    private Refeicao refeicao;
    private TipoServico tipoServico;
    private List<PreGuia> preGuias;
    private boolean statusPreGuia;

    public ItemPreGuiaRefeicao(Date data, Refeicao refeicaoPlanejada, TipoServico tipoServico) {
        this.data = data;
        this.refeicao = refeicaoPlanejada;
        this.tipoServico = tipoServico;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Refeicao getRefeicao() {
        return refeicao;
    }

    public void setRefeicao(Refeicao refeicao) {
        this.refeicao = refeicao;
    }

    public List<PreGuia> getPreGuias() {
        return preGuias;
    }

    public void setPreGuias(List<PreGuia> preGuias) {
        this.preGuias = preGuias;
    }

    public boolean addPreGuia(PreGuia preGuia) {
        // Lazy creation also covers setPreGuias(null): the next add installs a fresh ArrayList.
        if (preGuias == null) {
            preGuias = new ArrayList<PreGuia>();
        }
        // Returns the list's add result, which is true for the ArrayList made here.
        return preGuias.add(preGuia);
    }

    public TipoServico getTipoServico() {
        return tipoServico;
    }

    public void setTipoServico(TipoServico tipoServico) {
        this.tipoServico = tipoServico;
    }

    /**
     * @return se a primeira pré-guia está pendente
     */
    public boolean isStatusPreGuiaPendente() {

        // Only element 0 is read. Callers must add a PreGuia first, because a null or empty list
        // throws at this call.
        if (preGuias.get(0).getStatus() != StatusPreGuia.PENDENTE) {
            return false;
        }

        return true;
    }

    public void setStatusPreGuia(boolean statusPreGuia) {
        this.statusPreGuia = statusPreGuia;
    }

    /**
     * Hash from refeicao and tipoServico only, using 0 for null, to match equals. Changing either
     * through its setter while the object sits in a hash collection changes its hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((refeicao == null) ? 0 : refeicao.hashCode());
        result = prime * result + ((tipoServico == null) ? 0 : tipoServico.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact class check means an instance of a subclass never equals an
        // ItemPreGuiaRefeicao.
        if (getClass() != obj.getClass())
            return false;
        ItemPreGuiaRefeicao other = (ItemPreGuiaRefeicao) obj;
        if (refeicao == null) {
            if (other.refeicao != null)
                return false;
        } else if (!refeicao.equals(other.refeicao))
            return false;
        if (tipoServico == null) {
            if (other.tipoServico != null)
                return false;
        } else if (!tipoServico.equals(other.tipoServico))
            return false;
        return true;
    }
}

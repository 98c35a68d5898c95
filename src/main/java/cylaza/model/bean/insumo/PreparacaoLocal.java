package cylaza.model.bean.insumo;

import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.preparacao.PreparacaoOriginal;

import cylaza_base.model.bean.Preparacao;

/**
 * Preparação do módulo local; é o seu próprio registro original.
 */
public interface PreparacaoLocal extends InsumoLocal, PreparacaoOriginal, Preparacao {
}

package cylaza.model.bean.cardapio;

import cylaza_base.model.bean.TabelaNutricionalFactory;

/**
 * Especialização de {@link TabelaNutricionalFactory} para o módulo local.
 */
public interface TabelaNutricionalLocalFactory extends TabelaNutricionalFactory {
}

/*
 * Empty interface that declares no methods for implementers to provide.
 */
package cylaza_base.model.bean;

public interface TabelaNutricionalFactory {
}

/*
 * Declares an empty service interface that adds no methods of its own.
 */
package cylaza.model.manager;

public interface NecessidadeNutricionalService {
}

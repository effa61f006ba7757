/*
 * Supplies a new empty ArrayList each time a pool has none to reuse.
 */
package app.pool;

import java.util.ArrayList;
import java.util.List;

public class ArrayListFactory implements FactoryPools.Factory<List> {
    @Override
    public List create() {
        return new ArrayList();
    }
}

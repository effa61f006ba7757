/*
 * Clears a list as it is released, so the next acquire gets it empty.
 */
package app.pool;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter<List>{

    @Override
    public void reset(List obj) {
        obj.clear();
    }
}

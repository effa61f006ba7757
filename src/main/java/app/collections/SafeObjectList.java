package app.collections;

import java.util.ArrayList;

public class SafeObjectList extends ArrayList<Object> {

    // Returns null for indexes past the end instead of throwing
    @Override
    public Object get(int index) {
        // A negative index still reaches ArrayList.get and throws.
        if (index < size()) {
            return super.get(index);
        }

        return null;
    }

}

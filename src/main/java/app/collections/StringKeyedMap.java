/*
 * A HashMap with String keys and Object values that adds nothing else.
 */
package app.collections;

import java.util.HashMap;

public class StringKeyedMap extends HashMap<String, Object> {

}

package app.util2;

/**
 * Every edit passes both the position and the model it concerns.
 */
public interface ListEditor<T> extends Marker {
    void insert(int position, T model);
    void update(int position, T model);
    void remove(int position, T model);
}

package app.util2;

/**
 * The actions of a list's rows: open (the row's tap), download and delete. Each passes both the
 * position and the model it concerns.
 */
public interface RowActions<T> extends Marker {
    void download(int position, T model);
    void open(int position, T model);
    void delete(int position, T model);
}

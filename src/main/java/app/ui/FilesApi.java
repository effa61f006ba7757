package app.ui;

import com.model.PagedItems;

import u.e0;
import u.m0.f;
import u.m0.t_2;

public interface FilesApi {

    /**
     * Each argument is sent under the name in its annotation on requests for files.json.
     */
    @f("files.json")
    o.a.f<e0<PagedItems>> fetchFiles(@t_2("query") String query, @t_2("category") int category, @t_2("view") String view, @t_2("type") String type, @t_2("offset") int offset, @t_2("limit") int limit);
}

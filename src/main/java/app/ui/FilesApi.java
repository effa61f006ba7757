/*
 * Retrofit declaration of a single GET on files.json. Every argument becomes a query parameter,
 * and the call yields an RxJava Observable of the full Response.
 */
package app.ui;

import com.model.PagedItems;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FilesApi {

    @GET("files.json")
    Observable<Response<PagedItems>> fetchFiles(@Query("query") String query, @Query("category") int category, @Query("view") String view, @Query("type") String type, @Query("offset") int offset, @Query("limit") int limit);
}

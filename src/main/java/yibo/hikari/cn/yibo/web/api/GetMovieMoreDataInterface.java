/*
 * Posts the filter body to movie/moreMovies, with paging sent as the currentPage and pageSize
 * query parameters, relative to Retrofit's base URL.
 */
package yibo.hikari.cn.yibo.web.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 电影更多数据
 */

public interface GetMovieMoreDataInterface {
    @POST("movie/moreMovies")
    Call<ResponseBody> getCall(@Body RequestBody body, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);
}

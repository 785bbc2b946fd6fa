/*
 * Posts a filter body to movie/recommendmovies with only a pageSize query parameter; no page
 * number is sent.
 */
package yibo.hikari.cn.yibo.web.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 电影推荐数据
 */

public interface GetRecommendMovieDataInterface {
    @POST("movie/recommendmovies")
    Call<ResponseBody> getCall(@Body RequestBody body, @Query("pageSize") int pageSize);
}

/*
 * Fetches content lists, detail records, search results and version data from one backend and
 * hands every result to the UI by posting an event object on the default EventBus instead of
 * returning it, so callers subscribe to the matching event class. Requests with fixed query
 * strings go through HttpClientService with a callback handler, while paged, typed and search
 * queries go through Retrofit with a JSON PostParam body. On a failed or empty reply most methods
 * post the same event class, filled with code 404 and a retry-later message, so a subscriber
 * handles success and failure in one place. The static isDownLoadApk flag is shared by the
 * download request, its dialog callbacks and background write threads, and it keeps a second APK
 * download from starting while one is in progress. DownLoad persists a record locally and then
 * starts an OkDownload task that is watched by DesListener.
 */
package yibo.hikari.cn.yibo.service;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import yibo.hikari.cn.yibo.application.MainApplication;
import yibo.hikari.cn.yibo.event.DownLoadApkEvent;
import yibo.hikari.cn.yibo.event.MainActivityAnimationFragmentAnimationDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityMovieFragmentMovieDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityMovieFragmentMovieMoreDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentDashBoardDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentRecommendDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentRecommendMoreDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentSufferlingDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityTelePlayFragmentTelePlayMoreDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityTeleplayFragmentTeleplayDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityVarietyFragmentVarietyDataEvent;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.event.MovieInfoActivityRecommendInfoDataEvent;
import yibo.hikari.cn.yibo.event.SearchActivityDataEvent;
import yibo.hikari.cn.yibo.event.VersionEvent;
import yibo.hikari.cn.yibo.model.DownLoadApkInfo;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieUrl;
import yibo.hikari.cn.yibo.model.PostParam;
import yibo.hikari.cn.yibo.utils.FileUtils;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.LocalDataDBManager;
import yibo.hikari.cn.yibo.utils.MD5Util;
import yibo.hikari.cn.yibo.web.HttpClientService;
import yibo.hikari.cn.yibo.web.IHttpBaseTaskHandler;
import yibo.hikari.cn.yibo.web.api.DownLoadApkInterface;
import yibo.hikari.cn.yibo.web.api.GetMovieMoreDataInterface;
import yibo.hikari.cn.yibo.web.api.GetRecommendMovieDataInterface;
import yibo.hikari.cn.yibo.web.api.GetRecommendTeleplayDataInterface;
import yibo.hikari.cn.yibo.web.api.GetSearchDataInterface;
import yibo.hikari.cn.yibo.web.api.GetTeleplayMoreDataInterface;

/**
 * 主界面相关接口请求类
 */

public class MainActivityService {
    /**
     * Single shared instance, created lazily by getInstance; the class holds no other instance
     * state, so sharing it is only a matter of reuse.
     */
    private static MainActivityService instance;
    public static final String baseUrl = System.getProperty("yibo.baseUrl", "http://api.mediahub.example:8080/");         //后台站点（系统属性yibo.baseUrl可替换）
    /**
     * Fixed first page of 7 items. The value is built once when the class loads, so a later change
     * to the yibo.baseUrl property has no effect on it or on any URL below.
     */
    public static final String dashBoardUrl = baseUrl + "movie/dashBoard?currentPage=1&pageSize=7";
    public static final String shuffingDataUrl = baseUrl + "movie/ShufflingDatas";
    public static final String datadetailUrl = baseUrl + "movie/DataDetailsById";
    /**
     * Fixed first page of 7 items. getMovieMoreData fetches the later pages with Retrofit instead
     * of using this URL.
     */
    public static final String movieDataUrl = baseUrl + "movie/moviesByType?currentPage=1&pageSize=7";
    public static final String teleplayDataUrl = baseUrl + "teleplay/teleplaysByType?currentPage=1&pageSize=7";
    /**
     * No query string here; getVarietyData and getAnimationData append currentPage and pageSize
     * for each call.
     */
    public static final String varietyDataUrl = baseUrl + "variety/varieties";
    public static final String animationDataUrl = baseUrl + "animation/animations";
    /**
     * getVarietyRecommendData and getAnimationRecommendData append only pageSize to these two
     * recommend URLs.
     */
    public static final String varietyRecommendDataUrl = baseUrl + "variety/recommendvarieties";
    public static final String animationRecommendDataUrl = baseUrl + "animation/recommendanimations";
    public static final String getVersionUrl = baseUrl + "mobile/getVersion";
    public static final String recommendUrl = baseUrl + "movie/getTypeMovies";
    public static final String recommendMoreUrl = baseUrl + "movie/getRecommendTypeMovies";
    /**
     * True from the start of downLoadApk until one of its end paths clears it: install
     * confirmation, completion of the disk write thread, an HTTP error or a transport failure.
     * While it is true, further downLoadApk calls return at once without any request.
     */
    public static boolean isDownLoadApk = false;

    /**
     * Locks on the class object, so concurrent first calls still create only one instance.
     */
    public static MainActivityService getInstance() {
        synchronized (MainActivityService.class) {
            if (instance == null) instance = new MainActivityService();
        }
        return instance;
    }

    /**
     * 推荐界面获取幻灯片数据
     */
    public void getDashBoardInfo() {
        // A new HttpClientService is made for each request. The empty string and "GET" are passed
        // along with the URL, and the result arrives through the handler as a raw JSON string.
        new HttpClientService().executeTask(dashBoardUrl,
                "", "GET", new IHttpBaseTaskHandler() {
                    @Override
                    public void onReponse(String json) {
                        MainActivityRecommendFragmentDashBoardDataEvent dashBoardDataEvent = new MainActivityRecommendFragmentDashBoardDataEvent();
                        // A null or empty reply counts as a network failure. Any other text is
                        // parsed into the event class and replaces the pre-built object, so code
                        // and msg then come from the server JSON.
                        if (json != null && !json.equals("")) {
                            dashBoardDataEvent = JsonUtils.jsonObject2Bean(json, MainActivityRecommendFragmentDashBoardDataEvent.class);
                        } else {
                            dashBoardDataEvent.setMsg("网络开了小差，请稍后刷新！");
                            dashBoardDataEvent.setCode(404);
                        }
                        // Both branches end here, so each handler invocation posts exactly one
                        // event, success or failure.
                        EventBus.getDefault().post(dashBoardDataEvent);
                    }
                });
    }

    /**
     * 推荐界面获取宣传幻灯片数据
     *
     * @param dataType 请求数据类型
     */
    public void getSufferInfo(String dataType) {
        // The type string is concatenated as given. For example, dataType "movie" yields
        // shuffingDataUrl + "?bigType=movie&currentPage=1&pageSize=5", which asks for a first page
        // of 5 slides.
        String url = shuffingDataUrl + "?bigType=" + dataType + "&currentPage=1&pageSize=5";
        new HttpClientService().executeTask(url, "", "GET", new IHttpBaseTaskHandler() {
            @Override
            public void onReponse(String json) {
                MainActivityRecommendFragmentSufferlingDataEvent sufferlingDataEvent = new MainActivityRecommendFragmentSufferlingDataEvent();
                if (json != null && !json.equals("")) {
                    sufferlingDataEvent = JsonUtils.jsonObject2Bean(json, MainActivityRecommendFragmentSufferlingDataEvent.class);
                } else {
                    sufferlingDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    sufferlingDataEvent.setCode(404);
                }
                EventBus.getDefault().post(sufferlingDataEvent);
            }
        });
    }

    /**
     * 推荐界面获取各类数据
     *
     * @param type 请求数据类型
     * @param id   请求数据id
     */
    public void getDataDetail(String type, int id) {
        // For example, type "movie" and id 12 yield datadetailUrl + "?type=movie&id=12". The reply
        // is posted as MainDetailDataEvent.
        String url = datadetailUrl + "?type=" + type + "&id=" + id;
        new HttpClientService().executeTask(url, "", "GET", new IHttpBaseTaskHandler() {
            @Override
            public void onReponse(String json) {
                MainDetailDataEvent dataEvent = new MainDetailDataEvent();
                if (json != null && !json.equals("")) {
                    dataEvent = JsonUtils.jsonObject2Bean(json, MainDetailDataEvent.class);
                } else {
                    dataEvent.setMsg("网络开了小差，请稍后刷新！");
                    dataEvent.setCode(404);
                }
                EventBus.getDefault().post(dataEvent);
            }
        });
    }

    /**
     * 获取电影界面顶部电影数据
     */
    public void getMovieData() {
        // Same fetch, parse and post pattern as getDashBoardInfo, using the fixed first-page movie
        // URL.
        new HttpClientService().executeTask(movieDataUrl, "", "GET", new IHttpBaseTaskHandler() {
            @Override
            public void onReponse(String json) {
                MainActivityMovieFragmentMovieDataEvent movieDataEvent = new MainActivityMovieFragmentMovieDataEvent();
                if (json != null && !json.equals("")) {
                    movieDataEvent = JsonUtils.jsonObject2Bean(json, MainActivityMovieFragmentMovieDataEvent.class);
                } else {
                    movieDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    movieDataEvent.setCode(404);
                }
                EventBus.getDefault().post(movieDataEvent);
            }
        });
    }

    /**
     * 电影界面获取更多数据
     */
    public void getMovieMoreData(int currentPage, int pageSize, String movieType, Boolean isRefresh) {
        // A Retrofit client is built on every call with the shared baseUrl and a Gson converter.
        // The interface's getCall receives the JSON body plus the paging values.
        GetMovieMoreDataInterface getMovieMoreDataInterface = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(GetMovieMoreDataInterface.class);
        // Only movieType carries a value. Name and language are sent as empty strings, so the
        // server filters by type alone.
        PostParam postParam = new PostParam();
        postParam.setName("");
        postParam.setMovieLanguage("");
        postParam.setMovieType(movieType);
        // PostParam is serialized by JsonUtils and sent as an application/json UTF-8 body, with
        // currentPage and pageSize passed as separate call arguments.
        Call<ResponseBody> call = getMovieMoreDataInterface.getCall(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                JsonUtils.object2json(postParam)), currentPage, pageSize);
        // enqueue runs the request asynchronously. Exactly one of onResponse or onFailure then
        // posts a single event.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                MainActivityMovieFragmentMovieMoreDataEvent movieDataEvent = new MainActivityMovieFragmentMovieMoreDataEvent();
                // A non-2xx status becomes the failure event. isRefresh is copied on every branch
                // so the subscriber can tell a pull-to-refresh reply from a load-more reply.
                if (!response.isSuccessful()) {
                    movieDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    movieDataEvent.setCode(404);
                    movieDataEvent.setRefresh(isRefresh);
                } else {
                    try {
                        // The body is read fully into a String using the platform default charset,
                        // then logged raw under the tag net-info.
                        String json = new String(response.body().bytes());
                        Log.d("net-info", json);
                        // The parsed object replaces the pre-built event and does not carry the
                        // caller's flag, so isRefresh is set again on it.
                        movieDataEvent = JsonUtils.jsonObject2Bean(json, MainActivityMovieFragmentMovieMoreDataEvent.class);
                        movieDataEvent.setRefresh(isRefresh);
                    } catch (IOException e) {
                        movieDataEvent.setMsg("网络开了小差，请稍后刷新！");
                        movieDataEvent.setCode(404);
                        movieDataEvent.setRefresh(isRefresh);
                        e.printStackTrace();
                    }
                }
                EventBus.getDefault().post(movieDataEvent);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Called when no HTTP response arrives at all, for example when the connection
                // fails. The posted event is the same failure event as for a bad status.
                t.printStackTrace();
                MainActivityMovieFragmentMovieMoreDataEvent movieDataEvent = new MainActivityMovieFragmentMovieMoreDataEvent();
                movieDataEvent.setMsg("网络开了小差，请稍后刷新！");
                movieDataEvent.setCode(404);
                movieDataEvent.setRefresh(isRefresh);
                EventBus.getDefault().post(movieDataEvent);
            }
        });
    }

    /**
     * 电视剧界面获取更多数据
     */
    public void getTeleplayMoreData(int currentPage, int pageSize, String movieType, Boolean isRefresh) {
        // Same flow as getMovieMoreData but through GetTeleplayMoreDataInterface, with the result
        // posted as MainActivityTelePlayFragmentTelePlayMoreDataEvent.
        GetTeleplayMoreDataInterface getTeleplayMoreDataInterface = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(GetTeleplayMoreDataInterface.class);
        PostParam postParam = new PostParam();
        postParam.setName("");
        postParam.setMovieLanguage("");
        postParam.setMovieType(movieType);
        Call<ResponseBody> call = getTeleplayMoreDataInterface.getCall(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                JsonUtils.object2json(postParam)), currentPage, pageSize);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                MainActivityTelePlayFragmentTelePlayMoreDataEvent teleplayDataEvent = new MainActivityTelePlayFragmentTelePlayMoreDataEvent();
                if (!response.isSuccessful()) {
                    teleplayDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    teleplayDataEvent.setCode(404);
                    // isRefresh is echoed here as in the movie variant, so a list subscriber knows
                    // whether to replace or append.
                    teleplayDataEvent.setRefresh(isRefresh);
                } else {
                    try {
                        String json = new String(response.body().bytes());
                        Log.d("net-info", json);
                        teleplayDataEvent = JsonUtils.jsonObject2Bean(json, MainActivityTelePlayFragmentTelePlayMoreDataEvent.class);
                        teleplayDataEvent.setRefresh(isRefresh);
                    } catch (IOException e) {
                        teleplayDataEvent.setMsg("网络开了小差，请稍后刷新！");
                        teleplayDataEvent.setCode(404);
                        teleplayDataEvent.setRefresh(isRefresh);
                        e.printStackTrace();
                    }
                }
                EventBus.getDefault().post(teleplayDataEvent);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                MainActivityTelePlayFragmentTelePlayMoreDataEvent teleplayDataEvent = new MainActivityTelePlayFragmentTelePlayMoreDataEvent();
                teleplayDataEvent.setMsg("网络开了小差，请稍后刷新！");
                teleplayDataEvent.setCode(404);
                teleplayDataEvent.setRefresh(isRefresh);
                EventBus.getDefault().post(teleplayDataEvent);
            }
        });
    }

    /**
     * 搜索数据
     */
    public void getSearchData(int currentPage, int pageSize, String name, boolean isFirstEnter) {
        // Search uses the same JSON-body flow, but here name carries the query and movieType is
        // left empty.
        GetSearchDataInterface getSearchDataInterface = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(GetSearchDataInterface.class);
        PostParam postParam = new PostParam();
        postParam.setName(name);
        postParam.setMovieLanguage("");
        postParam.setMovieType("");
        Call<ResponseBody> call = getSearchDataInterface.getCall(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                JsonUtils.object2json(postParam)), currentPage, pageSize);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                SearchActivityDataEvent searchActivityDataEvent = new SearchActivityDataEvent();
                if (!response.isSuccessful()) {
                    searchActivityDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    searchActivityDataEvent.setCode(404);
                    // The query text and isFirstEnter are copied into every branch's event, so the
                    // subscriber can match a result to the query it was sent for.
                    searchActivityDataEvent.setText(name);
                    searchActivityDataEvent.setFirstEnter(isFirstEnter);
                } else {
                    try {
                        String json = new String(response.body().bytes());
                        Log.d("net-info", json);
                        searchActivityDataEvent = JsonUtils.jsonObject2Bean(json, SearchActivityDataEvent.class);
                        // Parsed events do not contain the query, so text and firstEnter are set
                        // again after parsing.
                        searchActivityDataEvent.setText(name);
                        searchActivityDataEvent.setFirstEnter(isFirstEnter);
                    } catch (IOException e) {
                        searchActivityDataEvent.setMsg("网络开了小差，请稍后刷新！");
                        searchActivityDataEvent.setCode(404);
                        searchActivityDataEvent.setText(name);
                        searchActivityDataEvent.setFirstEnter(isFirstEnter);
                        e.printStackTrace();
                    }
                }
                EventBus.getDefault().post(searchActivityDataEvent);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                SearchActivityDataEvent searchActivityDataEvent = new SearchActivityDataEvent();
                searchActivityDataEvent.setMsg("网络开了小差，请稍后刷新！");
                searchActivityDataEvent.setCode(404);
                searchActivityDataEvent.setText(name);
                searchActivityDataEvent.setFirstEnter(isFirstEnter);
                EventBus.getDefault().post(searchActivityDataEvent);
            }
        });
    }

    /**
     * 电影界面获取推荐数据
     */
    public void getMovieRecommendData(int pageSize, String movieType) {
        // The recommend request takes only pageSize, with no page number, and the body carries
        // only movieType.
        GetRecommendMovieDataInterface getRecommendMovieDataInterface = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(GetRecommendMovieDataInterface.class);
        PostParam postParam = new PostParam();
        postParam.setName("");
        postParam.setMovieLanguage("");
        postParam.setMovieType(movieType);
        Call<ResponseBody> call = getRecommendMovieDataInterface.getCall(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                JsonUtils.object2json(postParam)), pageSize);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // MovieInfoActivityRecommendInfoDataEvent is also posted by the teleplay, variety
                // and animation recommend methods. The event itself does not record which of the
                // four produced it.
                MovieInfoActivityRecommendInfoDataEvent movieRecommendDataEvent = new MovieInfoActivityRecommendInfoDataEvent();
                if (!response.isSuccessful()) {
                    movieRecommendDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    movieRecommendDataEvent.setCode(404);
                } else {
                    try {
                        String json = new String(response.body().bytes());
                        Log.d("net-info", json);
                        movieRecommendDataEvent = JsonUtils.jsonObject2Bean(json, MovieInfoActivityRecommendInfoDataEvent.class);
                    } catch (IOException e) {
                        movieRecommendDataEvent.setMsg("网络开了小差，请稍后刷新！");
                        movieRecommendDataEvent.setCode(404);
                        e.printStackTrace();
                    }
                }
                EventBus.getDefault().post(movieRecommendDataEvent);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                MovieInfoActivityRecommendInfoDataEvent movieRecommendDataEvent = new MovieInfoActivityRecommendInfoDataEvent();
                movieRecommendDataEvent.setMsg("网络开了小差，请稍后刷新！");
                movieRecommendDataEvent.setCode(404);
                EventBus.getDefault().post(movieRecommendDataEvent);
            }
        });
    }

    /**
     * 电视剧界面获取推荐数据
     */
    public void getTeleplayRecommendData(int pageSize, String movieType) {
        // Identical to getMovieRecommendData except for the Retrofit interface used. Results
        // arrive as the same shared recommend event class.
        GetRecommendTeleplayDataInterface getRecommendTeleplayDataInterface = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(GetRecommendTeleplayDataInterface.class);
        PostParam postParam = new PostParam();
        postParam.setName("");
        postParam.setMovieLanguage("");
        postParam.setMovieType(movieType);
        Call<ResponseBody> call = getRecommendTeleplayDataInterface.getCall(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                JsonUtils.object2json(postParam)), pageSize);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                MovieInfoActivityRecommendInfoDataEvent movieRecommendDataEvent = new MovieInfoActivityRecommendInfoDataEvent();
                if (!response.isSuccessful()) {
                    movieRecommendDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    movieRecommendDataEvent.setCode(404);
                } else {
                    try {
                        String json = new String(response.body().bytes());
                        Log.d("net-info", json);
                        movieRecommendDataEvent = JsonUtils.jsonObject2Bean(json, MovieInfoActivityRecommendInfoDataEvent.class);
                    } catch (IOException e) {
                        movieRecommendDataEvent.setMsg("网络开了小差，请稍后刷新！");
                        movieRecommendDataEvent.setCode(404);
                        e.printStackTrace();
                    }
                }
                EventBus.getDefault().post(movieRecommendDataEvent);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                MovieInfoActivityRecommendInfoDataEvent movieRecommendDataEvent = new MovieInfoActivityRecommendInfoDataEvent();
                movieRecommendDataEvent.setMsg("网络开了小差，请稍后刷新！");
                movieRecommendDataEvent.setCode(404);
                EventBus.getDefault().post(movieRecommendDataEvent);
            }
        });
    }

    /**
     * 电视剧界面获取顶部电视剧数据
     */
    public void getTeleplayData() {
        // Fixed first page of 7 teleplays through the callback client. A null or empty reply
        // becomes a 404 event.
        new HttpClientService().executeTask(teleplayDataUrl, "", "GET", new IHttpBaseTaskHandler() {
            @Override
            public void onReponse(String json) {
                MainActivityTeleplayFragmentTeleplayDataEvent teleplayDataEvent = new MainActivityTeleplayFragmentTeleplayDataEvent();
                if (json != null && !json.equals("")) {
                    teleplayDataEvent = JsonUtils.jsonObject2Bean(json, MainActivityTeleplayFragmentTeleplayDataEvent.class);
                } else {
                    teleplayDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    teleplayDataEvent.setCode(404);
                }
                EventBus.getDefault().post(teleplayDataEvent);
            }
        });
    }

    /**
     * 综艺界面获取数据
     */
    public void getVarietyData(int currentPage, int pageSize, boolean isRefresh) {
        // For example, currentPage 2 and pageSize 10 yield varietyDataUrl +
        // "?currentPage=2&pageSize=10".
        String url = varietyDataUrl + "?currentPage=" + currentPage + "&pageSize=" + pageSize;
        new HttpClientService().executeTask(url, "", "GET", new IHttpBaseTaskHandler() {
            @Override
            public void onReponse(String json) {
                MainActivityVarietyFragmentVarietyDataEvent varietyDataEvent = new MainActivityVarietyFragmentVarietyDataEvent();
                if (json != null && !json.equals("")) {
                    varietyDataEvent = JsonUtils.jsonObject2Bean(json, MainActivityVarietyFragmentVarietyDataEvent.class);
                    // isRefresh is set after parsing because the server JSON does not carry it.
                    // The failure branch sets it too.
                    varietyDataEvent.setRefresh(isRefresh);
                } else {
                    varietyDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    varietyDataEvent.setCode(404);
                    varietyDataEvent.setRefresh(isRefresh);
                }
                EventBus.getDefault().post(varietyDataEvent);
            }
        });
    }

    /**
     * 综艺界面获取推荐数据
     */
    public void getVarietyRecommendData(int pageSize) {
        // For example, pageSize 6 yields varietyRecommendDataUrl + "?pageSize=6". The result is
        // posted as the shared recommend event.
        String url = varietyRecommendDataUrl + "?pageSize=" + pageSize;
        new HttpClientService().executeTask(url, "", "GET", new IHttpBaseTaskHandler() {
            @Override
            public void onReponse(String json) {
                MovieInfoActivityRecommendInfoDataEvent movieRecommendDataEvent = new MovieInfoActivityRecommendInfoDataEvent();
                if (json != null && !json.equals("")) {
                    movieRecommendDataEvent = JsonUtils.jsonObject2Bean(json, MovieInfoActivityRecommendInfoDataEvent.class);
                } else {
                    movieRecommendDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    movieRecommendDataEvent.setCode(404);
                }
                EventBus.getDefault().post(movieRecommendDataEvent);
            }
        });
    }

    /**
     * 动漫界面获取推荐数据
     */
    public void getAnimationRecommendData(int pageSize) {
        // Same as getVarietyRecommendData but against the animation recommend path.
        String url = animationRecommendDataUrl + "?pageSize=" + pageSize;
        new HttpClientService().executeTask(url, "", "GET", new IHttpBaseTaskHandler() {
            @Override
            public void onReponse(String json) {
                MovieInfoActivityRecommendInfoDataEvent movieRecommendDataEvent = new MovieInfoActivityRecommendInfoDataEvent();
                if (json != null && !json.equals("")) {
                    movieRecommendDataEvent = JsonUtils.jsonObject2Bean(json, MovieInfoActivityRecommendInfoDataEvent.class);
                } else {
                    movieRecommendDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    movieRecommendDataEvent.setCode(404);
                }
                EventBus.getDefault().post(movieRecommendDataEvent);
            }
        });
    }

    /**
     * 动漫界面获取数据
     */
    public void getAnimationData(int currentPage, int pageSize, boolean isRefresh) {
        // Builds the query the same way as getVarietyData, so currentPage 1 and pageSize 9 yield
        // animationDataUrl + "?currentPage=1&pageSize=9".
        String url = animationDataUrl + "?currentPage=" + currentPage + "&pageSize=" + pageSize;
        new HttpClientService().executeTask(url, "", "GET", new IHttpBaseTaskHandler() {
            @Override
            public void onReponse(String json) {
                MainActivityAnimationFragmentAnimationDataEvent animationDataEvent = new MainActivityAnimationFragmentAnimationDataEvent();
                if (json != null && !json.equals("")) {
                    animationDataEvent = JsonUtils.jsonObject2Bean(json, MainActivityAnimationFragmentAnimationDataEvent.class);
                    animationDataEvent.setRefresh(isRefresh);
                } else {
                    animationDataEvent.setMsg("网络开了小差，请稍后刷新！");
                    animationDataEvent.setCode(404);
                    animationDataEvent.setRefresh(isRefresh);
                }
                EventBus.getDefault().post(animationDataEvent);
            }
        });
    }

    /**
     * 获取版本数据
     */
    public void getVersion() {
        new HttpClientService().executeTask(getVersionUrl, "", "GET", new IHttpBaseTaskHandler() {
            @Override
            public void onReponse(String json) {
                // Unlike the other methods, a null or empty reply is posted as a fresh
                // VersionEvent with no msg or code set, so subscribers see only its default field
                // values.
                VersionEvent versionEvent = new VersionEvent();
                if (json != null && !json.equals("")) {
                    versionEvent = JsonUtils.jsonObject2Bean(json, VersionEvent.class);
                }
                EventBus.getDefault().post(versionEvent);
            }
        });
    }

    /**
     * 下载apk
     */
    public void downLoadApk(Context context) {
        // DownLoadApkInfo supplies both the target file and the download URL that are used below.
        DownLoadApkInfo info = DownLoadApkInfo.getInstance();
        // The check and the set are two separate steps with no lock, and only this flag keeps
        // overlapping downloads apart.
        if (isDownLoadApk) return;
        isDownLoadApk = true;
        // Retrofit tries converter factories in the order they are added, so scalar types are
        // matched before Gson is consulted.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        //获取本地文件大小
        final long downLoadFileSize = info.getDownLoadFile().length();
        // The local file size read just above comes from File.length, which is 0 when the file
        // does not exist. It is compared with the server length in the callback.
        DownLoadApkInterface downLoadApkInterface = retrofit.create(DownLoadApkInterface.class);
        // Passes the fixed string "0" and the stored download URL to the interface call.
        Call<ResponseBody> call = downLoadApkInterface.getCall("0", info.getDownLoadUrl());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Falls back to -1 when there is no body. ResponseBody.contentLength also returns
                // -1 when the server sends no length.
                final long contentLength = response.body() != null ? response.body().contentLength() : -1L;
                // On success, the dialog is shown only when the server length equals the local
                // size and the local size is non-zero. For example, a local 5,000,000 bytes and a
                // server 5,000,000 show the dialog, while a missing file (0) or an unknown length
                // (-1) goes straight to a fresh download.
                if (response.isSuccessful()) {
                    //如果本地文件存在，并且大小和服务器文件一致
                    if ((contentLength == downLoadFileSize) && (downLoadFileSize != 0 && downLoadFileSize != -1)) {
                        // The dialog is built in the Retrofit callback, which runs on the Android
                        // main thread, so it can be shown here using the caller's context.
                        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context,
                                SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("提示")
                                .setContentText("新版本app已下载是否安装？")
                                .setCancelText("重新下载")
                                .setConfirmText("确定")
                                .showCancelButton(true)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        // The existing file is kept, so the unread response body
                                        // is closed. The INSTALL event reports current and total
                                        // as the same length, meaning complete.
                                        response.body().close();
                                        DownLoadApkEvent downLoadApkEvent = new DownLoadApkEvent();
                                        downLoadApkEvent.setCurrendDownSize(contentLength);
                                        downLoadApkEvent.setTotalDownSize(contentLength);
                                        downLoadApkEvent.setStatus(DownLoadApkEvent.DownStatus.INSTALL);
                                        EventBus.getDefault().post(downLoadApkEvent);
                                        // The flag is cleared before the dialog closes, so a new
                                        // downLoadApk call is accepted from this point.
                                        isDownLoadApk = false;
                                        sweetAlertDialog.cancel();
                                    }
                                }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        //先删除文件，然后再下载
                                        info.getDownLoadFile().delete();
                                        // Writing the body to disk is blocking network and file
                                        // I/O, so it runs on a new thread. The flag stays set
                                        // until writeFile2Disk returns.
                                        new Thread() {
                                            public void run() {
                                                super.run();
                                                FileUtils.writeFile2Disk(response, info.getDownLoadFile(), context);
                                                isDownLoadApk = false;
                                            }
                                        }.start();
                                        sweetAlertDialog.cancel();
                                    }
                                });
                        // Outside taps cannot dismiss the dialog, so the user must pick one of the
                        // two buttons, and each of them leads to clearing the flag.
                        sweetAlertDialog.setCanceledOnTouchOutside(false);
                        // A key listener that returns true consumes the event, so back-key presses
                        // do not reach the dialog's own handling.
                        sweetAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Returns true only for the back key's down action. Every other
                                // key passes through.
                                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
                            }
                        });
                        sweetAlertDialog.show();
                    } else {
                        // A size mismatch means the local file is missing, partial or outdated, so
                        // it is deleted before the body is streamed into a new file.
                        info.getDownLoadFile().delete();
                        //本地文件不存在或不完整，直接下载
                        new Thread() {
                            public void run() {
                                super.run();
                                // The same response is reused for the write, so no second request
                                // is made.
                                FileUtils.writeFile2Disk(response, info.getDownLoadFile(), context);
                                isDownLoadApk = false;
                            }
                        }.start();
                    }
                } else {
                    //http error
                    DownLoadApkEvent downLoadApkEvent = new DownLoadApkEvent();
                    // A non-2xx status posts ERROR with both sizes at 0 and clears the flag, so
                    // the user can retry.
                    downLoadApkEvent.setStatus(DownLoadApkEvent.DownStatus.ERROR);
                    downLoadApkEvent.setTotalDownSize(0);
                    downLoadApkEvent.setCurrendDownSize(0);
                    EventBus.getDefault().post(downLoadApkEvent);
                    isDownLoadApk = false;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // A transport failure is reported the same way as an HTTP error.
                DownLoadApkEvent downLoadApkEvent = new DownLoadApkEvent();
                downLoadApkEvent.setStatus(DownLoadApkEvent.DownStatus.ERROR);
                downLoadApkEvent.setTotalDownSize(0);
                downLoadApkEvent.setCurrendDownSize(0);
                EventBus.getDefault().post(downLoadApkEvent);
                isDownLoadApk = false;
            }
        });
    }

    /**
     * Both paging values are strings here and are concatenated as given. For example, "1" and "5"
     * yield recommendUrl + "?currentPage=1&pageSize=5".
     */
    public void getRecommendInfo(String currentPage, String pageSize) {
        String url = recommendUrl + "?currentPage=" + currentPage + "&pageSize=" + pageSize;
        new HttpClientService().executeTask(url, "", "GET", new IHttpBaseTaskHandler() {
            @Override
            public void onReponse(String json) {
                MainActivityRecommendFragmentRecommendDataEvent event = new MainActivityRecommendFragmentRecommendDataEvent();
                if (json != null && !json.equals("")) {
                    event = JsonUtils.jsonObject2Bean(json, MainActivityRecommendFragmentRecommendDataEvent.class);
                } else {
                    event.setMsg("网络开了小差，请稍后刷新！");
                    event.setCode(404);
                }
                EventBus.getDefault().post(event);
            }
        });
    }

    public void getRecommendMoreInfo(int currentPage, int pageSize, String typeId, boolean isRefresh, String title) {
        // For example, currentPage 1, pageSize 6 and typeId "3" yield recommendMoreUrl +
        // "?currentPage=1&pageSize=6&typeId=3".
        String url = recommendMoreUrl + "?currentPage=" + currentPage + "&pageSize=" + pageSize + "&typeId=" + typeId;
        new HttpClientService().executeTask(url, "", "GET", new IHttpBaseTaskHandler() {
            @Override
            public void onReponse(String json) {
                MainActivityRecommendFragmentRecommendMoreDataEvent event = new MainActivityRecommendFragmentRecommendMoreDataEvent();
                if (json != null && !json.equals("")) {
                    event = JsonUtils.jsonObject2Bean(json, MainActivityRecommendFragmentRecommendMoreDataEvent.class);
                    // typeId, isRefresh and title are echoed into the event on both branches. This
                    // lets a subscriber showing several type sections route the reply to the right
                    // one.
                    event.setTypeId(typeId);
                    event.setRefresh(isRefresh);
                    event.setTitle(title);
                } else {
                    event.setMsg("网络开了小差，请稍后刷新！");
                    event.setTypeId(typeId);
                    event.setCode(404);
                    event.setRefresh(isRefresh);
                    event.setTitle(title);
                }
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * 下载监听
     */
    private class DesListener extends DownloadListener {

        /**
         * The tag passed to the superclass identifies this listener to OkDownload. DownLoad uses
         * the movie URL as the tag.
         */
        DesListener(String tag) {
            super(tag);
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {

        }

        @Override
        public void onError(Progress progress) {
            // Of all the callbacks, only onError acts: it prints the download exception when one
            // is present. The others ignore their progress data.
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {

        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    /**
     * 下载功能
     */
    public void DownLoad(MovieDetail item, MovieUrl movieUrl, Context context, int currendId) {
        // The file name is the MD5 of the stream URL, so the same URL always maps to the same
        // name.
        String movieName = MD5Util.string2MD5(movieUrl.getUrl());
        File targetFile = new File(MainApplication.downLoadDir + "/" + movieName);
        // The movie and URL are recorded in the local database before the network download starts.
        LocalDataDBManager.getInstance(context).downLoad(item, movieUrl);
        // OkGo builds a GET request typed to File, which OkDownload then executes.
        GetRequest<File> request = OkGo.<File>get(movieUrl.getUrl());
        // The movie URL is the task tag as well as the listener tag. The task runs at priority 3,
        // and save persists the task record.
        DownloadTask task = OkDownload.request(movieUrl.getUrl(), request)
                .priority(3)
                .register(new DesListener(movieUrl.getUrl()))
                .save();
        // The task's file name is set to the MD5 name before start, so the download is written
        // under that name.
        task.fileName(movieName);
        task.start();
    }

}

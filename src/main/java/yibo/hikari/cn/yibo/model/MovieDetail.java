/*
 * Read-only model of one film's full detail; having only getters, it gets its values through
 * deserialization. LocalDataDBManager copies every field except the play-source list into its
 * watch-history and download records, so a field added here is stored locally only if those bean
 * constructors are extended too.
 */
package yibo.hikari.cn.yibo.model;

import java.util.List;

/**
 * 影片详情对象
 */
public class MovieDetail {
    /**
     * Together with bigType this forms LocalDataDBManager's record key, e.g. "31_42", so both
     * values must be present for history and downloads to match.
     */
    private int id;//影片id
    private String bigType;//大类：30电影 31电视剧 32动漫 33综艺
    private String movieTitle;//标题
    private String moviePoster;//海报
    private String movieDirector;//导演
    private String movieActor;//演员
    private String movieType;//分类id
    private String movieArea;//国籍
    private String movieLanguage;//语言
    private String movieTime;//时间
    private String movieDuration;//时长
    private String movieDescription;//简介
    private String movieUpdate;//更新时间
    private String movieTypeName;//分类名称
    private String movieRemark;//更新状态
    private String movieScore;//评分
    /**
     * If this is parsed with the Gson in JsonUtils, which keeps field names unchanged, the JSON
     * key must match this snake_case name exactly or the list stays null.
     */
    private List<MovieUrlList> movie_play_resource_list;//播放源列表

    public int getId() {
        return id;
    }

    public String getBigType() {
        return bigType;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public String getMoviePoster() {
        return moviePoster;
    }

    public String getMovieDirector() {
        return movieDirector;
    }

    public String getMovieActor() {
        return movieActor;
    }

    public String getMovieType() {
        return movieType;
    }

    public String getMovieArea() {
        return movieArea;
    }

    public String getMovieLanguage() {
        return movieLanguage;
    }

    public String getMovieTime() {
        return movieTime;
    }

    public String getMovieDuration() {
        return movieDuration;
    }

    public String getMovieDescription() {
        return movieDescription;
    }

    public String getMovieUpdate() {
        return movieUpdate;
    }

    public String getMovieTypeName() {
        return movieTypeName;
    }

    public String getMovieRemark() {
        return movieRemark;
    }

    public String getMovieScore() {
        return movieScore;
    }

    public List<MovieUrlList> getMovie_play_resource_list() {
        return movie_play_resource_list;
    }
}

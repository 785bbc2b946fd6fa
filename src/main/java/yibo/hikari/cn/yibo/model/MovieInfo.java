/*
 * Read-only model of one film as shown in list screens. It is lighter than MovieDetail: no
 * director, description or play sources, and it adds movieImg. It differs from the database bean
 * of the same simple name that LocalDataDBManager imports.
 */
package yibo.hikari.cn.yibo.model;

/**
 * 影片列表项对象
 */
public class MovieInfo {
    private int id;//影片id
    private String bigType;//大类：30电影 31电视剧 32动漫 33综艺
    private String movieTitle;//标题
    private String moviePoster;//海报
    private String movieImg;//横幅图片
    private String movieRemark;//更新状态
    private String movieScore;//评分
    private String movieActor;//主演
    private String movieTypeName;//分类名称
    private String movieUpdate;//更新时间
    private String movieType;//分类id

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

    public String getMovieImg() {
        return movieImg;
    }

    public String getMovieRemark() {
        return movieRemark;
    }

    public String getMovieScore() {
        return movieScore;
    }

    public String getMovieActor() {
        return movieActor;
    }

    public String getMovieTypeName() {
        return movieTypeName;
    }

    public String getMovieUpdate() {
        return movieUpdate;
    }

    public String getMovieType() {
        return movieType;
    }
}

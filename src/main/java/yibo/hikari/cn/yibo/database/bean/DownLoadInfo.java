/*
 * Carries the same seventeen leading fields as DownLoadDetailInfo (key, id and the movie
 * descriptions) plus an updateTime Date, and none of the download-file or watch fields. It has no
 * logic; DaoSession registers it with DownLoadInfoDao. All fields are references, so anything
 * never set reads back as null.
 */
package yibo.hikari.cn.yibo.database.bean;

/**
 * Entity mapped to table "DownLoadInfo".
 */
public class DownLoadInfo {

    private String key;
    /**
     * Integer, so unboxing a null id to int throws NullPointerException.
     */
    private Integer id;
    private String movieTitle;
    private String moviePoster;
    private String movieDirector;
    private String movieActor;
    private String movieType;
    private String movieArea;
    private String movieLanguage;
    private String movieTime;
    private String movieDuration;
    private String movieDescription;
    /**
     * movieUpdate is text, while updateTime below is a Date; the two are separate values and
     * nothing keeps them in step.
     */
    private String movieUpdate;
    private String bigType;
    private String movieTypeName;
    private String movieRemark;
    /**
     * Score text compares by characters, so "10" orders before "9".
     */
    private String movieScore;
    /**
     * Held by reference: the constructor and setter keep the caller's Date object and the getter
     * returns that same object, so changing it afterwards changes this entity.
     */
    private java.util.Date updateTime;

    /**
     * Leaves every field null, including updateTime.
     */
    public DownLoadInfo() {
    }

    /**
     * Parameters follow field declaration order. Most are String, so swapping two compiles and
     * silently misplaces values; only the last, updateTime, is a Date.
     */
    public DownLoadInfo(String key, Integer id, String movieTitle, String moviePoster, String movieDirector, String movieActor, String movieType, String movieArea, String movieLanguage, String movieTime, String movieDuration, String movieDescription, String movieUpdate, String bigType, String movieTypeName, String movieRemark, String movieScore, java.util.Date updateTime) {
        this.key = key;
        this.id = id;
        this.movieTitle = movieTitle;
        this.moviePoster = moviePoster;
        this.movieDirector = movieDirector;
        this.movieActor = movieActor;
        this.movieType = movieType;
        this.movieArea = movieArea;
        this.movieLanguage = movieLanguage;
        this.movieTime = movieTime;
        this.movieDuration = movieDuration;
        this.movieDescription = movieDescription;
        this.movieUpdate = movieUpdate;
        this.bigType = bigType;
        this.movieTypeName = movieTypeName;
        this.movieRemark = movieRemark;
        this.movieScore = movieScore;
        this.updateTime = updateTime;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public String getMoviePoster() {
        return moviePoster;
    }

    public void setMoviePoster(String moviePoster) {
        this.moviePoster = moviePoster;
    }

    public String getMovieDirector() {
        return movieDirector;
    }

    public void setMovieDirector(String movieDirector) {
        this.movieDirector = movieDirector;
    }

    public String getMovieActor() {
        return movieActor;
    }

    public void setMovieActor(String movieActor) {
        this.movieActor = movieActor;
    }

    public String getMovieType() {
        return movieType;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }

    public String getMovieArea() {
        return movieArea;
    }

    public void setMovieArea(String movieArea) {
        this.movieArea = movieArea;
    }

    public String getMovieLanguage() {
        return movieLanguage;
    }

    public void setMovieLanguage(String movieLanguage) {
        this.movieLanguage = movieLanguage;
    }

    public String getMovieTime() {
        return movieTime;
    }

    public void setMovieTime(String movieTime) {
        this.movieTime = movieTime;
    }

    public String getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(String movieDuration) {
        this.movieDuration = movieDuration;
    }

    public String getMovieDescription() {
        return movieDescription;
    }

    public void setMovieDescription(String movieDescription) {
        this.movieDescription = movieDescription;
    }

    public String getMovieUpdate() {
        return movieUpdate;
    }

    public void setMovieUpdate(String movieUpdate) {
        this.movieUpdate = movieUpdate;
    }

    public String getBigType() {
        return bigType;
    }

    public void setBigType(String bigType) {
        this.bigType = bigType;
    }

    public String getMovieTypeName() {
        return movieTypeName;
    }

    public void setMovieTypeName(String movieTypeName) {
        this.movieTypeName = movieTypeName;
    }

    public String getMovieRemark() {
        return movieRemark;
    }

    public void setMovieRemark(String movieRemark) {
        this.movieRemark = movieRemark;
    }

    public String getMovieScore() {
        return movieScore;
    }

    public void setMovieScore(String movieScore) {
        this.movieScore = movieScore;
    }

    /**
     * May return null when no time was ever set.
     */
    public java.util.Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(java.util.Date updateTime) {
        this.updateTime = updateTime;
    }

}

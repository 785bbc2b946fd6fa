/*
 * Has only setters, so it exists to be serialized; under the Gson in JsonUtils, fields left null
 * are omitted from the JSON.
 */
package yibo.hikari.cn.yibo.model;

/**
 * post请求参数对象
 */
public class PostParam {
    private String name;//搜索内容
    private String movieLanguage;//语言
    private String movieType;//分类id

    public void setName(String name) {
        this.name = name;
    }

    public void setMovieLanguage(String movieLanguage) {
        this.movieLanguage = movieLanguage;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }
}

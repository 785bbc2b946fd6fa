/*
 * Converts between JSON and objects through one shared Gson with a fixed date pattern. Object
 * parsing turns JSON errors into null, while list parsing lets them propagate to the caller.
 */
package yibo.hikari.cn.yibo.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * json与对象互转工具
 */
public class JsonUtils {
    //日期按固定格式读写，保证对象转json后还能转回来
    private static final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * json数组转List，json为null时返回null
     */
    public static <T> List<T> jsonArray2list(String json, Class<T> clazz) {
        // getParameterized builds the type List<clazz> at runtime; a raw List type would make Gson
        // return generic maps instead of clazz objects.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * json对象转bean，json为空或格式错误时返回null
     */
    public static <T> T jsonObject2Bean(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * 对象转json
     */
    public static String object2json(Object object) {
        return gson.toJson(object);
    }
}

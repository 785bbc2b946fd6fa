package yibo.hikari.cn.yibo;

/**
 * Binding variable ids, matching DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
    public static final int _all = 0;

    public static final int model = 1;
}

/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package yibo.hikari.cn.yibo;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}

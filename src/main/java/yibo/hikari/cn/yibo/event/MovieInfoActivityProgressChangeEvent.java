/*
 * Marker event with no fields; only its type carries meaning.
 */
package yibo.hikari.cn.yibo.event;

public class MovieInfoActivityProgressChangeEvent {
}

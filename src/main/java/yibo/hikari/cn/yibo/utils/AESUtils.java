/*
 * Turns a Base64 play address back into plain text using AES in CBC mode, with a key and IV fixed
 * in the class and read as UTF-8 bytes.
 */
package yibo.hikari.cn.yibo.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 播放地址解密（AES/CBC/PKCS5Padding，输入为Base64）
 */

public class AESUtils {
    private static final String KEY = "hikariyibo123456";
    private static final String IV = "1234567890hikari";

    /**
     * 解密，不是加密串（如明文地址）时抛出异常
     */
    public static String decrypt(String content) throws Exception {
        // A new Cipher is made on each call, so concurrent calls share no cipher state.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(IV.getBytes("UTF-8")));
        return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), "UTF-8");
    }
}

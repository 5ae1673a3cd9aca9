/*
 * Static helpers that build the expiry value and the MD5 token for a signed live-stream address;
 * neither keeps state. The token covers outDate, so the same outDate string has to go both into
 * getSecurityTokey and into the address's st parameter.
 */
package com.velrevan.player;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 直播 CDN 防盗链：播放地址带上 ?st=过期时间&token=签名
 * st    = 过期时刻（Unix 秒），当前时间后 VALID_SECONDS 秒
 * token = md5(key + uuid + st) 的小写十六进制，key 由 CDN 接口下发
 */
public class SecurityChain {
	/** 地址有效时长（秒） */
	private static final long VALID_SECONDS = 60 * 60;

	public static String getOutDate() {
		// Seconds, not milliseconds: if the clock reads 5,000,000 ms, this returns 5000 + 3600 =
		// "8600".
		return String.valueOf(System.currentTimeMillis() / 1000 + VALID_SECONDS);
	}

	public static String getSecurityTokey(String uuid, String outDate, String key) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// The order key, uuid, outDate matters for the digest; a null argument is concatenated
			// as the text "null".
			byte[] bytes = md.digest((key + uuid + outDate).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : bytes) {
				// Masking with 0xff makes a negative byte print as two hex digits, e.g. -1 gives
				// "ff"; the 16 digest bytes give 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}

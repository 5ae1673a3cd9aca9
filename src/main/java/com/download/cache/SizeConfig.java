package com.download.cache;

public final class SizeConfig {

	/**
	 * 已使用的數量
	 */
	public static int usedCount;

	/**
	 * 最大允許數量
	 */
	public static int maxCount;

	/**
	 * 螢幕尺寸
	 */
	public static int[] screenSizes = new int[] { 480, 720, 1080, 854, 1280,
			1920 };

	static {
		int[] screenDensities = new int[] { 75, 110, 160, 57, 85, 128 };
	}

	/**
	 * 是否尚未使用完
	 * 
	 * @return 尚未使用完
	 */
	public static boolean isUnderLimit() {
		return usedCount < maxCount;
	}
}

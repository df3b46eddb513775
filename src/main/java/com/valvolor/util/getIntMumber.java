/*
 * Returns an integer percentage; for example, 5000 of 20000 bytes gives 500000 / 20000 = 25.
 */
package com.valvolor.util;

public class getIntMumber {
	/**
	 * 下载百分比，总大小未知时为 0
	 */
	public static int getProgressValue(long total, long current) {
		if (total <= 0) {
			return 0;
		}
		return (int) (current * 100 / total);
	}
}

// Stand-in for Umeng analytics: only keeps the channel name.
package com.umeng.analytics;

public class AnalyticsConfig {
	public static String channel;

	public static void setChannel(String name) {
		channel = name;
	}
}

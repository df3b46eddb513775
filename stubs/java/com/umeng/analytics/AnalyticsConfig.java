// Stand-in for Umeng analytics: records nothing and sends nothing.
package com.umeng.analytics;

public class AnalyticsConfig {
	public static void setChannel(String name) {
	}
}

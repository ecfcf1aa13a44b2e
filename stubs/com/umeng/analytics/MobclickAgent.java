/*
 * Stand-in for the analytics SDK's MobclickAgent, which the app calls but Maven Central does not
 * serve with updateOnlineConfig. It holds only the calls the app makes and sends nothing anywhere.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void updateOnlineConfig(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}

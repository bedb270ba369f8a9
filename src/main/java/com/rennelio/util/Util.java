package com.rennelio.util;

import android.app.Activity;
import android.content.Intent;

public class Util {

	/**
	 * Starts cls with two string extras; requestCode is handed to startActivityForResult.
	 */
	public static void startAct(Activity activity, Class<?> cls, String key1,
			String value1, String key2, String value2, int requestCode) {
		Intent intent = new Intent(activity, cls);
		intent.putExtra(key1, value1);
		intent.putExtra(key2, value2);
		activity.startActivityForResult(intent, requestCode);
	}

}

/*
 * Sets up the game's screen and its ads, and records granted items. onCreate keeps the application
 * context in a static field, makes an empty FrameLayout the whole content view and only then
 * creates DreamPub; the tests find the ad banners inside that layout. onDestroy hands the end to
 * DreamPub before the activity itself is torn down. buyItemOk is static and reaches the saved data
 * through the kept context, so it works only after some onCreate has run.
 */
package com.match.three.candygummy2.free;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.cpp.LogUtils;
import org.cocos2dx.help.plugin.DreamPub;

/**
 * The program's start: shows a FrameLayout that the ad wrappers add their banners to, and sets
 * the ads going through DreamPub.
 */
public class AppActivity extends Activity {
	/** The game's saved data, the file cocos2d-x's UserDefault keeps on Android. */
	static final String PREFS = "Cocos2dxPrefsFile";
	private static Context appContext;
	private FrameLayout frameLayout;
	private DreamPub dreamPub;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = getApplicationContext();
		frameLayout = new FrameLayout(this);
		setContentView(frameLayout);
		dreamPub = new DreamPub(this);
	}

	@Override
	protected void onDestroy() {
		dreamPub.onDestroy();
		super.onDestroy();
	}

	public FrameLayout getFrameLayout() {
		return frameLayout;
	}

	/** Hands a granted item to the game: one more of it in the saved data. */
	public static void buyItemOk(String item) {
		SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// A missing key reads as 0, so an item's first grant stores 1 and its second stores 2;
		// apply updates the in-memory value at once, so a read right after sees the new count.
		int count = prefs.getInt(item, 0) + 1;
		prefs.edit().putInt(item, count).apply();
		LogUtils.logDebug("", "buyItemOk " + item + " " + count);
	}
}

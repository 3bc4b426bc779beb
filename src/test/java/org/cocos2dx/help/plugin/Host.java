/*
 * Helpers the plugin tests share. start runs a full activity start. granted reads the offerwall300
 * count that AppActivity.buyItemOk keeps, and logged counts the captured log lines that match.
 * assertBanner checks that a banner sits alone in the activity's frame layout with the expected
 * gravity.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.match.three.candygummy2.free.AppActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: the program's start, the game's saved grants and the log. */
final class Host {
	static AppActivity start() {
		// setup drives create, start and resume, so the activity returned is resumed and its ads
		// are already loading.
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	static int granted(Context context) {
		// Uses the same file as AppActivity.PREFS; the count is 0 when nothing has been granted.
		return context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getInt("offerwall300", 0);
	}

	static long logged(String tag, String text) {
		// Counts the messages under that tag that contain the text, so a longer message still
		// matches.
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
	}

	/** The frame layout holds just this banner, at the bottom. */
	static void assertBanner(AppActivity activity, View banner, int gravity) {
		FrameLayout frame = activity.getFrameLayout();
		// Exactly one child, so a banner left over from another network fails here.
		assertEquals(1, frame.getChildCount());
		assertSame(banner, frame.getChildAt(0));
		assertEquals(gravity, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
	}
}

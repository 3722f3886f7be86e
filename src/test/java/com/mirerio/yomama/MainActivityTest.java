package com.mirerio.yomama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the activity that the package manager gives as the app's launcher entry. */
	@SuppressWarnings("unchecked")
	private MainActivity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.mirerio.yomama");
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return (MainActivity) Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Under Robolectric the text that TextSwitcher.setText writes always lands in child 1 of the
	 * switcher, so the shown joke is read there.
	 */
	private static String shownJoke(Activity activity) {
		TextSwitcher switcher = activity.findViewById(R.id.textViewSwitcher);
		return ((TextView) switcher.getChildAt(1)).getText().toString();
	}

	private static String category(Activity activity) {
		return ((TextView) activity.findViewById(R.id.categoryTextView)).getText().toString();
	}

	@Test
	public void launchShowsFirstJokeWithBanner() throws Exception {
		MainActivity activity = launch();
		assertEquals("Yo mama is so old, her birth certificate is carved in stone.", shownJoke(activity));
		assertEquals("Old ", category(activity));
		ViewGroup layout = activity.findViewById(R.id.layout_main);
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
	}
}

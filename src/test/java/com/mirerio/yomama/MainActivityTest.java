/*
 * Robolectric tests that drive MainActivity through its buttons and check the shown joke, the
 * category label, the ad banner, the share chooser and the remembered position. Each test starts
 * the activity anew through launch(), then reads the category TextView and the switcher's second
 * child. Expected texts come from the raw joke resource: the tests expect Old at index 0, Slow at
 * index 1 and Kind last. Preferences under MainActivity.PREFS carry over between launches within
 * one test, which the reopen test needs.
 */
package com.mirerio.yomama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.ads.AdView;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the activity that the package manager gives as the app's launcher entry. */
	@SuppressWarnings("unchecked")
	private MainActivity launch() throws Exception {
		// Going through the launcher intent also checks the manifest; with no launcher entry this
		// gives null and the next line throws.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.mirerio.yomama");
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() runs the lifecycle through resume and makes the activity visible; the cast
		// throws if the launcher activity is not MainActivity.
		return (MainActivity) Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Under Robolectric the text that TextSwitcher.setText writes always lands in child 1 of the
	 * switcher, so the shown joke is read there.
	 */
	private static TextView shownView(Activity activity) {
		TextSwitcher switcher = activity.findViewById(R.id.textViewSwitcher);
		return (TextView) switcher.getChildAt(1);
	}

	private static String shownJoke(Activity activity) {
		return shownView(activity).getText().toString();
	}

	private static void click(Activity activity, int button) {
		activity.findViewById(button).performClick();
	}

	private static String category(Activity activity) {
		return ((TextView) activity.findViewById(R.id.categoryTextView)).getText().toString();
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void launchShowsFirstJokeWithBanner() throws Exception {
		MainActivity activity = launch();
		assertEquals("Yo mama is so old, her birth certificate is carved in stone.", shownJoke(activity));
		// getDimension returns pixels; at the xhdpi density of 2 set above, a size passed on as sp
		// would come out doubled, say 40 instead of 20, a unit mix-up that mdpi would hide.
		assertEquals(activity.getResources().getDimension(R.dimen.textViewFontSize), shownView(activity).getTextSize(), 0.01f);
		// The expected label keeps its trailing space, so the label's formatting is checked too.
		assertEquals("Old ", category(activity));
		ViewGroup layout = activity.findViewById(R.id.layout_main);
		// The banner must be the layout's last child.
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void nextShowsFollowingJoke() throws Exception {
		MainActivity activity = launch();
		click(activity, R.id.NextButton);
		assertEquals("Yo mama is so slow, she takes two hours to watch 60 Minutes.", shownJoke(activity));
		assertEquals("Slow ", category(activity));
	}

	@Test
	public void previousStepsBack() throws Exception {
		MainActivity activity = launch();
		click(activity, R.id.NextButton);
		click(activity, R.id.NextButton);
		// Two Nexts reach index 2 and Previous returns to index 1.
		click(activity, R.id.PreviousButton);
		assertEquals("Slow ", category(activity));
	}

	@Test
	public void stepsWrapAfterLastAndStopAtFirst() throws Exception {
		MainActivity activity = launch();
		// Previous at index 0 does not wrap; the first joke stays.
		click(activity, R.id.PreviousButton);
		assertEquals("Old ", category(activity));
		// From index 0, size minus one clicks reach the last index, so with 10 jokes nine clicks
		// reach index 9.
		for (int i = 0; i < activity.items.size() - 1; i++) {
			click(activity, R.id.NextButton);
		}
		assertEquals("Kind ", category(activity));
		// One more Next past the last joke wraps to index 0.
		click(activity, R.id.NextButton);
		assertEquals("Old ", category(activity));
	}

	@Test
	public void shareSendsShownJokeThroughChooser() throws Exception {
		MainActivity activity = launch();
		click(activity, R.id.NextButton);
		click(activity, R.id.NextButton);
		click(activity, R.id.MailButton);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share this joke", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		// This two-argument getParcelableExtra exists only from API 33, so the test SDK must be at
		// least that.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("A Yo Mama joke", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Here is one for you:\n\nYo mama is so forgetful, she set a reminder to check her reminders."
				+ "\n\nAnd then she forgot where she set it.\n\n", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void reopenedAppShowsRememberedJoke() throws Exception {
		// The first launch's Next stores index 1 before the second launch reads it.
		click(launch(), R.id.NextButton);
		MainActivity reopened = launch();
		assertEquals("Slow ", category(reopened));
		// The default of -1 makes a missing key fail rather than pass as 0.
		assertEquals(1, reopened.getSharedPreferences(MainActivity.PREFS, Context.MODE_PRIVATE).getInt("currentIndex", -1));
		// A saved index past the end, as after an update with fewer jokes, starts again at the first.
		reopened.getSharedPreferences(MainActivity.PREFS, Context.MODE_PRIVATE).edit().putInt("currentIndex", reopened.items.size()).commit();
		// A size of 10 is one past index 9, so the activity falls back to index 0.
		assertEquals("Old ", category(launch()));
	}

	@Test
	public void addFactSplitsOnDoubleSemicolon() {
		// The activity is built without its lifecycle, so addFact and items must work before
		// onCreate, and items starts empty, which lines up index i with lines[i].
		MainActivity activity = new MainActivity();
		String[] lines = { "a;;b", "a", "a;;b;;c", "a;;" };
		// Only exactly two parts give a real category; one part, three parts or an empty second
		// part give Unknown, and the item is always the part before the first separator.
		String[] categories = { "b", "Unknown", "Unknown", "Unknown" };
		for (int i = 0; i < lines.length; i++) {
			activity.addFact(lines[i]);
			assertEquals("a", activity.items.get(i).getItem());
			assertEquals(categories[i], activity.items.get(i).getCategory());
		}
	}

	@Test
	public void streamArrayProviderReadsAppDataInOrderAndCloses() throws Exception {
		MainActivity activity = launch();
		boolean[] closed = new boolean[1];
		// The wrapper records close() so the provider can be shown to close its stream.
		InputStream raw = new FilterInputStream(activity.getResources().openRawResource(R.raw.inspiration)) {
			@Override
			public void close() throws IOException {
				closed[0] = true;
				super.close();
			}
		};
		String[] lines = new StreamArrayProvider().inputStreamToStringArray(raw);
		assertEquals(activity.items.size(), lines.length);
		assertEquals("Yo mama is so old, her birth certificate is carved in stone.;;Old", lines[0]);
		assertTrue(closed[0]);
		// An empty stream yields an empty array, not one empty line.
		assertEquals(0, new StreamArrayProvider().inputStreamToStringArray(new ByteArrayInputStream(new byte[0])).length);
	}
}

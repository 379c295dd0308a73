/*
 * Checks the home screen across fresh processes: the first start creates the database file, the
 * two lists show their stored ticks, the Settings row is read into Main's static flags, and a tap
 * in either list changes the quiz that starts next. Each test builds Main through AppTest's home
 * helpers and reads list rows back as text with a tick marker. It then goes on to a quiz through
 * startQuiz, so the effect of a tap is seen on the Content screen.
 */
package com.obroLio.Medical;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 1 to 3: the first start, and the style and mode lists of the home screen. */
public class MainTest extends AppTest {

	/** The rows of a list as text, with "*" after each one that carries the tick. */
	String rows(ListView list) {
		// A call with only a list picks this method over AppTest's varargs rows, since Java tries
		// fixed-arity overloads first.
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = row(list, i);
			// With the tick on the second of two rows this builds "Sequential Question,Random
			// Question*".
			out.append(i == 0 ? "" : ",").append(text(row, R.id.text))
					.append(icon(row, R.id.symbol) == R.drawable.radio_correct ? "*" : "");
		}
		return out.toString();
	}

	String question(Content quiz) {
		// text() looks up a view inside another view, so the search starts from the window's root
		// view rather than the activity.
		return text(quiz.getWindow().getDecorView(), R.id.textView3);
	}

	@Test
	public void firstStartCopiesTheDatabaseAndListsTheStoredChoices() {
		// Each Robolectric test starts with empty app storage, so the file is absent until Main
		// runs.
		assertFalse(RuntimeEnvironment.getApplication().getDatabasePath(Databasehelper.DB_NAME).exists());
		Main home = home();

		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath(Databasehelper.DB_NAME).exists());
		assertEquals("Sequential Question*,Random Question", rows(home.findViewById(R.id.listView1)));
		assertEquals("Test Mode,Study Mode*", rows(home.findViewById(R.id.listView2)));
		// With the Settings row untouched, both flags read as off.
		assertFalse(Main.soundOn);
		assertFalse(Main.negativeMarking);
	}

	@Test
	public void settingsStoredInTheDatabaseAreReadAtStart() {
		// home(sql) starts Main, changes the row, then starts Main a second time, and that second
		// start sets the flags.
		home("update Settings set sound='1', negative_mark='1'");

		assertTrue(Main.soundOn);
		assertTrue(Main.negativeMarking);
	}

	/** From a new home screen, taps a row of a list, checks where the ticks stand and starts a quiz. */
	Content pick(int list, int position, String ticked) {
		Main home = home();
		tap(home.findViewById(list), position);
		// Only the tapped row carries the "*", so the tick moves rather than being added.
		assertEquals(ticked, rows(home.findViewById(list)));
		return startQuiz(home);
	}

	@Test
	public void aStyleTapMovesTheTickAndSetsTheQuestionOrder() {
		// The random style is expected to open on a different question from the sequential first
		// question checked next.
		assertEquals("Which vitamin deficiency causes scurvy?",
				question(pick(R.id.listView1, 1, "Sequential Question,Random Question*")));
		assertEquals("A deficiency of iodine mainly affects which gland?",
				question(pick(R.id.listView1, 0, "Sequential Question*,Random Question")));
	}

	@Test
	public void aModeTapMovesTheTickAndSetsTheNavigation() {
		Content quiz = pick(R.id.listView2, 0, "Test Mode*,Study Mode");
		answer(quiz);
		// In Test Mode the back button stays hidden even after a question has been answered.
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.imageButton2).getVisibility());

		quiz = pick(R.id.listView2, 1, "Test Mode,Study Mode*");
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.imageButton2).getVisibility());
		answer(quiz);
		// In Study Mode the back button is hidden on the first question and shown from the second,
		// when the counter reads 2/50.
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.imageButton2).getVisibility());
		assertEquals("2/50", ((TextView) quiz.findViewById(R.id.textView1)).getText().toString());
	}
}

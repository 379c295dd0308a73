/*
 * Checks the Setting screen opened from Main's settings button: its time and question-count lists,
 * its two toggles, and how Main and the quiz read the stored choices. The ticks are read from the
 * row icons and compared with the database rows, and then Main is brought up again from Setting's
 * back button.
 */
package com.obroLio.Medical;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 4: the settings screen, reached from Main's settings button. */
public class SettingTest extends AppTest {

	Setting open(Main home) {
		home.findViewById(R.id.imageButton4).performClick();
		return next(home, Setting.class);
	}

	/** The text of the rows that carry the tick. */
	String ticked(ListView list) {
		// Several ticked rows would be joined by commas, so a wrong extra tick shows in the
		// result.
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = row(list, i);
			if (icon(row, R.id.symbol) == R.drawable.radio_correct) {
				out.append(out.length() == 0 ? "" : ",").append(text(row, R.id.text));
			}
		}
		return out.toString();
	}

	@Test
	public void choicesAreStoredTickedAndReadBackByMain() {
		Setting setting = open(home());
		ListView times = setting.findViewById(R.id.listView1);
		ListView counts = setting.findViewById(R.id.listView2);
		// A fresh database ticks 10 minutes and 50 questions.
		assertEquals("10", ticked(times));
		assertEquals("50", ticked(counts));

		// Both toggles start off, so one click each turns sound and negative marking on.
		setting.findViewById(R.id.toggleButton1).performClick();
		setting.findViewById(R.id.ToggleButton01).performClick();
		tap(times, 1);
		tap(counts, 1);
		assertEquals("20", ticked(times));
		assertEquals("100", ticked(counts));
		// A tap stores the choice in the database as well as moving the tick.
		assertEquals("20", query("select Setting_title from Settings where Status = 1"));
		assertEquals("100", query("select Question_No from Total_Question where status = 1"));

		setting.findViewById(R.id.imageButton1).performClick();
		Main home = next(setting, Main.class);
		assertTrue(Main.soundOn);
		assertTrue(Main.negativeMarking);
		Content quiz = startQuiz(home);
		// The quiz counts against the new 100 questions and keeps the chosen 20 minutes.
		assertEquals("1/100", ((TextView) quiz.findViewById(R.id.textView1)).getText().toString());
		assertEquals("20", Content.currunt_time);
	}

	@Test
	public void togglesTurnedOffAgainAreReadAsOff() {
		Main home = home("update Settings set sound='1', negative_mark='1'");
		Setting setting = open(home);
		// The toggle opens checked because the stored sound value is '1'.
		assertTrue(((ToggleButton) setting.findViewById(R.id.toggleButton1)).isChecked());

		setting.findViewById(R.id.toggleButton1).performClick();
		setting.findViewById(R.id.ToggleButton01).performClick();
		setting.findViewById(R.id.imageButton1).performClick();
		next(setting, Main.class);
		assertFalse(Main.soundOn);
		assertFalse(Main.negativeMarking);
	}
}

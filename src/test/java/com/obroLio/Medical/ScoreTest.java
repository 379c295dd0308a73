/*
 * Checks the top-scores screen Score, reached from Main's score area, and its chart screen Graph.
 * The tests seed scores with SQL before Main's second start, open Score, and compare its rows as
 * name and score. The chart test draws the chart's view on a bitmap canvas and counts the
 * rectangles painted.
 */
package com.obroLio.Medical;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 and 10: the top scores from Main's score area, and their chart. */
public class ScoreTest extends AppTest {

	/**
	 * The table and the count column are filled in by String.format because the two tables name
	 * that column differently. Six rows share count 1, while Gus has count 2 and the highest
	 * score.
	 */
	static final String SIX_SCORES = "insert into %s (playername, score, Time, %s) values"
			+ " ('Ann', 7, '9:10', 1), ('Christopher', 12, '9:20', 1), ('Bea', 3, '9:30', 1),"
			+ " ('Dan', 9, '9:40', 1), ('Eve', 1, '9:50', 1), ('Fay', 11, '9:55', 1), ('Gus', 40, '9:00', 2)";

	Score open(Main home) {
		home.findViewById(R.id.linearLayout8).performClick();
		return next(home, Score.class);
	}

	String rows(Score score) {
		return rows(score.findViewById(R.id.listView1), R.id.textView1, R.id.textView2);
	}

	@Test
	public void withNoSavedScoreTheDialogShowsAndMainStays() {
		// Gus's score is stored under count 2 only, so no score matches and the dialog shows.
		Main home = home("insert into Scoretable (playername, score, Time, Question_No) values ('Gus', 40, '9:00', 2)");
		home.findViewById(R.id.linearLayout8).performClick();
		idle();

		assertEquals("No Score Available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void theTopFiveForTheChosenCountComeHighestFirst() {
		Score score = open(home(String.format(SIX_SCORES, "Scoretable", "Question_No")));
		// Count 1 keeps six players. Eve at 1 falls out as sixth, and Gus at 40 is left out by his
		// count.
		assertEquals("Christopher 12,Fay 11,Dan 9,Ann 7,Bea 3", rows(score));

		score.findViewById(R.id.imageButton1).performClick();
		next(score, Main.class);
	}

	@Test
	public void withNegativeMarkingTheTopFiveComeFromItsOwnTable() {
		home(String.format(SIX_SCORES, "sc_n", "Question_no"));
		// The scores are already in sc_n; this start turns negative marking on, so Score reads
		// from that table.
		Main home = home("update Settings set negative_mark = '1'");
		assertEquals("Christopher 12,Fay 11,Dan 9,Ann 7,Bea 3", rows(open(home)));
	}

	@Test
	public void theChartNamesTheTopFiveCutToNineLettersAndDrawsABarEach() {
		Score score = open(home(String.format(SIX_SCORES, "Scoretable", "Question_No")));
		score.findViewById(R.id.imageButton2).performClick();
		Graph graph = next(score, Graph.class);

		String names = "";
		for (int id : new int[] { R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5 }) {
			names += text(graph.getWindow().getDecorView(), id) + ",";
		}
		// The same five names come back in alphabetical order, with Christopher cut to nine
		// letters.
		assertEquals("Ann,Bea,Christoph,Dan,Fay,", names);
		assertEquals(View.INVISIBLE, graph.findViewById(R.id.textView7).getVisibility());

		View chart = ((ViewGroup) graph.findViewById(R.id.relativeLayout2)).getChildAt(0);
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		chart.draw(canvas);
		// One rectangle is painted for each of the five players.
		assertEquals(5, shadowOf(canvas).getRectPaintHistoryCount());

		graph.findViewById(R.id.imageButton1).performClick();
		// The back button on the chart returns to Score.
		next(graph, Score.class);
	}
}

/*
 * Takes and saves a quiz, then checks Review's list of the answered questions and Verify's screen
 * for one of them. The review field holds the current Review screen and is replaced each time
 * Verify goes back to a new one.
 */
package com.obroLio.Medical;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Jobs 7 and 8: after a saved result, the review of the answers and the check of one. */
public class ReviewTest extends AppTest {

	Review review;

	Verify open(int position) {
		ListView list = review.findViewById(R.id.listView1);
		tap(list, position);
		return next(review, Verify.class);
	}

	String shown(Verify verify, int id) {
		View view = verify.findViewById(id);
		// A hidden view reads as "-", so a test can tell an answer that is not shown from one that
		// is shown.
		return view.getVisibility() == View.VISIBLE ? text(verify.getWindow().getDecorView(), id) : "-";
	}

	@Test
	public void theReviewMarksEachAnswerAndVerifyShowsTheCorrectOneOnlyWhenWrong() {
		Quite result = takeQuiz(startQuiz(home()));
		submit(result, "Ann");
		review = next(result, Review.class);

		ListView list = review.findViewById(R.id.listView1);
		// One row for each of the twelve questions answered.
		assertEquals(12, list.getAdapter().getCount());
		View right = row(list, 4);
		assertEquals("Koplik spots are a sign of which disease?", text(right, R.id.textView1));
		// Row 4 was answered right and gets radio_review, while row 0 was answered wrong and gets
		// radio_incorrect.
		assertEquals(R.drawable.radio_review, icon(right, R.id.imageView1));
		assertEquals(R.drawable.radio_incorrect, icon(row(list, 0), R.id.imageView1));

		Verify verify = open(4);
		assertEquals("Koplik spots are a sign of which disease?", shown(verify, R.id.textView1));
		assertEquals("Measles", shown(verify, R.id.textView5));
		// When the given answer was right, the correct-answer view is hidden.
		assertEquals("-", shown(verify, R.id.textView2));
		verify.findViewById(R.id.imageButton1).performClick();
		review = next(verify, Review.class);

		verify = open(0);
		assertEquals("A deficiency of iodine mainly affects which gland?", shown(verify, R.id.textView1));
		assertEquals("Thyroid", shown(verify, R.id.textView2));
		assertEquals("Adrenal", shown(verify, R.id.textView3));
		assertEquals("-", shown(verify, R.id.textView5));

		// The given answer read back by its key.
		Databasehelper db = new Databasehelper(review);
		db.openDataBase();
		// The key of the first review row is looked up, and getansflag2 leaves the given answer in
		// the static givenAnswer.
		db.getansflag2(Integer.valueOf(Review.pkl.get(0)));
		db.close();
		assertEquals("Adrenal", Databasehelper.givenAnswer);

		review.findViewById(R.id.imageButton1).performClick();
		next(review, Main.class);
	}
}

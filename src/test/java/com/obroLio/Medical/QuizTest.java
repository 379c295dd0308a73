/*
 * Runs a quiz from Main through Content to its result screen Quite. It checks the counter, the
 * options, the answers stored in the Question table, the countdown, quitting and saving a score.
 * Each test drives the screens by their buttons and checks the effects both on screen and by
 * querying the database. Sound and negative marking are switched on by updating the Settings row
 * before Main's second start.
 */
package com.obroLio.Medical;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 and 6: a quiz started from Main, and its result. */
public class QuizTest extends AppTest {

	String shown(Content quiz, int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	String rows(Quite result) {
		// Each result row reads as its t1 and t2 texts joined by a space.
		return rows(result.findViewById(R.id.listView1), R.id.t1, R.id.t2);
	}

	@Test
	public void aQuizShowsEachQuestionStoresEachAnswerAndEndsInTheResult() {
		Content quiz = startQuiz(home("update Settings set sound='1'"));
		assertEquals("1/50", shown(quiz, R.id.textView1));
		assertEquals("A deficiency of iodine mainly affects which gland?", shown(quiz, R.id.textView3));
		assertEquals("Adrenal", shown(quiz, R.id.textView4));
		assertEquals("Thymus", shown(quiz, R.id.TextView05));

		quiz.findViewById(R.id.RadioButton02).performClick();
		// The chosen button keeps the normal drawable, so no right or wrong mark appears while
		// answering.
		assertEquals(R.drawable.radio_normal, resource(((RadioButton) quiz.findViewById(R.id.RadioButton02)).getButtonDrawable()));
		// The beep plays on a choice because sound was set to '1' before Main started.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(beep).getState());
		quiz.findViewById(R.id.imageButton1).performClick();
		assertEquals("2/50", shown(quiz, R.id.textView1));
		// Only the row flagged as the right answer is read, and its stored given answer is the
		// choice just made.
		assertEquals("Thyroid", query("select Givenans from Question where Answerflag = 1"));

		// Study Mode goes back and shows the earlier choice.
		quiz.findViewById(R.id.imageButton2).performClick();
		assertEquals("1/50", shown(quiz, R.id.textView1));
		assertEquals(R.drawable.radio_normal, resource(((RadioButton) quiz.findViewById(R.id.RadioButton02)).getButtonDrawable()));
		quiz.findViewById(R.id.imageButton1).performClick();

		// The one question with four options hides the fifth.
		for (int i = 1; i < 6; i++) {
			// Having come back to question 2, five more answers reach question 7, the one with
			// four options.
			answer(quiz);
		}
		assertEquals("What is the normal resting adult heart rate?", shown(quiz, R.id.textView3));
		assertEquals(View.GONE, quiz.findViewById(R.id.RadioButton04).getVisibility());
		assertEquals(View.GONE, quiz.findViewById(R.id.TextView05).getVisibility());

		Quite result = takeQuiz(quiz);
		assertEquals("2", query("select count(*) from Question where Answerflag = 1"));
		// Two right plus ten wrong make the twelve question rows the quiz went through, although
		// the counter reads against 50.
		assertEquals("10", query("select count(*) from Question where Answerflag = '0'"));
		assertEquals("Correct Answers 2/50,Incorrect Answers 10/50,Final Score 2/50", rows(result));
	}

	@Test
	public void nextWithoutAChoiceAsksForOneAndStays() {
		Content quiz = startQuiz(home());
		quiz.findViewById(R.id.imageButton1).performClick();

		assertEquals("Please select one !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals("1/50", shown(quiz, R.id.textView1));
		// Nothing is written to Givenans when next is refused.
		assertEquals("0", query("select count(*) from Question where Givenans is not null"));
	}

	@Test
	public void nextOnTheLastQuestionWithoutAChoiceStoresNoAnswerForIt() {
		Content quiz = startQuiz(home());
		// Eleven answers move the counter from 1/50 to 12/50, the last question.
		for (int i = 1; i < 12; i++) {
			answer(quiz);
		}
		assertEquals("12/50", shown(quiz, R.id.textView1));
		quiz.findViewById(R.id.imageButton1).performClick();

		Quite result = next(quiz, Quite.class);
		assertEquals("11", query("select count(*) from Question where Givenans is not null"));
		// The unanswered last question counts as neither correct nor incorrect: 1 + 10 = 11 of the
		// 12.
		assertEquals("Correct Answers 1/50,Incorrect Answers 10/50,Final Score 1/50", rows(result));
	}

	@Test
	public void aPauseKeepsTheQuestionCount() {
		Content quiz = startQuiz(home());
		answer(quiz);
		answer(quiz);
		// Pausing and resuming the Content screen must neither reset nor advance the counter:
		// three answers in all still give 4/50.
		lastScreen.pause().resume();

		answer(quiz);
		assertEquals("4/50", shown(quiz, R.id.textView1));
	}

	@Test
	public void theCountdownStartsFromTheChosenMinutesAndEndsTheQuizAtZero() {
		Content quiz = startQuiz(home());
		// The default of 10 minutes shows 9:59 once the first second has passed.
		assertEquals("9:59", shown(quiz, R.id.chronometer1));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));
		// 599 seconds less 75 leave 524, which is 8:44.
		assertEquals("8:44", shown(quiz, R.id.chronometer1));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
		// Nine more minutes run past the 524 seconds left, so the countdown stops at zero, written
		// without padding as "0:0".
		assertEquals("0:0", Content.time2);
		next(quiz, Quite.class);
	}

	@Test
	public void quitOpensTheResultAndHomeSavesNothing() {
		Content quiz = startQuiz(home());
		answer(quiz);
		// After one wrong first-option answer, the quit area opens the result with one incorrect
		// answer.
		quiz.findViewById(R.id.LinearLayout01).performClick();
		Quite result = next(quiz, Quite.class);
		assertEquals("Correct Answers 0/50,Incorrect Answers 1/50,Final Score 0/50", rows(result));

		result.findViewById(R.id.ImageButton1).performClick();
		next(result, Main.class);
		// Going home from the result leaves Scoretable empty.
		assertEquals("0", query("select count(*) from Scoretable"));
	}

	@Test
	public void aBlankNameSavesNothingAndANameSavesTheScore() {
		Quite result = takeQuiz(startQuiz(home()));
		submit(result, "  ");
		// A name of only spaces is refused with this toast, and no row is written.
		assertEquals("Please enter  your name  ", ShadowToast.getTextOfLatestToast());
		assertEquals("0", query("select count(*) from Scoretable"));

		submit(result, "Ann");
		// The saved row holds the name, the score of one correct answer and the value 1 in
		// Question_No.
		assertEquals("Ann,1,1", query("select playername || ',' || score || ',' || Question_No from Scoretable"));
		next(result, Review.class);
	}

	@Test
	public void negativeMarkingTakesTheIncorrectFromTheCorrect() {
		Quite result = takeQuiz(startQuiz(home("update Settings set negative_mark='1'")));
		// With negative marking the final score is correct minus incorrect: 1 - 11 = -10.
		assertEquals("Correct Answers 1/50,Incorrect Answers 11/50,Final Score -10/50", rows(result));

		submit(result, "Ann");
		assertEquals("Ann,-10,1", query("select playername || ',' || score || ',' || Question_no from sc_n"));
		// Under negative marking the score goes to sc_n and Scoretable stays empty.
		assertEquals("0", query("select count(*) from Scoretable"));
	}
}

package com.obroLio.Medical;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: a fresh app process, the device's beep, moving between screens the way
 * the app starts them, and reading the app's database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** The last media player the app made, and so the beep of the running quiz. */
	MediaPlayer beep;

	/** The system's hold on the screen that next brought up last. */
	ActivityController<? extends Activity> lastScreen;

	@Before
	public void freshProcess() {
		// The screens keep their choices in static fields; a new process starts them unset.
		Main.randomStyle = Main.testMode = false;
		Setting.timeChosen = Setting.countChosen = false;
		Content.allQuestions = false;
		Content.total = 1;
		// The host's part: the device's audio knows the beep resource.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.beep),
				new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> beep = player);
	}

	Main home() {
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	/** After a first start, runs the given SQL on the app's database and starts Main again to read it. */
	Main home(String sql) {
		home();
		SQLiteDatabase db = database();
		db.execSQL(sql);
		db.close();
		return home();
	}

	/** The screen that the given one started, brought up as the system would. */
	<T extends Activity> T next(Activity from, Class<T> screen) {
		idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		ActivityController<T> screenController = Robolectric.buildActivity(screen, intent).setup();
		lastScreen = screenController;
		return screenController.get();
	}

	Content startQuiz(Main home) {
		home.findViewById(R.id.imageButton3).performClick();
		Content quiz = next(home, Content.class);
		// The host's part: the window manager tells the app that its window shows.
		quiz.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
		idle();
		return quiz;
	}

	/** Answers each question left with its first option; the last next opens Quite. */
	Quite takeQuiz(Content quiz) {
		while (!quiz.isFinishing()) {
			answer(quiz);
		}
		return next(quiz, Quite.class);
	}

	/** Chooses the first option and goes on with next. */
	void answer(Content quiz) {
		quiz.findViewById(R.id.radioButton1).performClick();
		quiz.findViewById(R.id.imageButton1).performClick();
	}

	/** Submits the result under the given name, as typed into the dialog that submit asks with. */
	void submit(Quite result, String name) {
		result.findViewById(R.id.imageButton2).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/** Each row as the texts of the given views joined by spaces; the rows joined by commas. */
	String rows(ListView list, int... ids) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = row(list, i);
			for (int j = 0; j < ids.length; j++) {
				out.append(i + j == 0 ? "" : j == 0 ? "," : " ").append(text(row, ids[j]));
			}
		}
		return out.toString();
	}

	String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	void tap(ListView list, int position) {
		list.performItemClick(row(list, position), position, position);
		idle();
	}

	static int resource(Drawable drawable) {
		return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}

	int icon(View row, int id) {
		return resource(row.findViewById(id).getBackground());
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	SQLiteDatabase database() {
		return SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
				.getDatabasePath(Databasehelper.DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	/** The first column of the query's rows, joined by commas. */
	String query(String sql, String... args) {
		SQLiteDatabase db = database();
		Cursor c = db.rawQuery(sql, args);
		StringBuilder out = new StringBuilder();
		while (c.moveToNext()) {
			out.append(out.length() == 0 ? "" : ",").append(c.getString(0));
		}
		c.close();
		db.close();
		return out.toString();
	}
}

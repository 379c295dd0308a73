/*
 * Wraps a prebuilt SQLite database shipped in the app's assets. createDataBase copies it into the
 * app's database directory when no openable file is there, and openDataBase then opens it
 * read-write into myDataBase, which every query and update method uses, so openDataBase must run
 * first. Reads come in three kinds: cursors returned already moved to their first row, static
 * lists in Main, Setting, Content and Quite that get appended to, and single values left in fields
 * for the caller to read afterwards. Writes toggle flag and status columns in category, Settings,
 * Total_Question and Question, and store or read scores in Scoretable, sc_n and graph.
 */
package com.obroLio.Medical;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Databasehelper extends SQLiteOpenHelper
{
	 /**
	  * Holds the question text last read by getq.
	  */
	 public static String q;
	 float c1;
	 int pk;
	/**
	 * This has to be the same directory the helper uses for DB_NAME. createDataBase lets the
	 * helper create the file, then overwrites the file found at this path. The helper is made
	 * before its activity has a context, so createDataBase and openDataBase set it from the
	 * context's database path.
	 */
	private static String DB_PATH = "/data/data/com.obroLio.Medical/databases/";

	static String DB_NAME = "Database.db";

	private SQLiteDatabase myDataBase;

	private final Context myContext;
	/**
	 * Every query assigns to this one static, so each call replaces the reference left by the
	 * previous call; a cursor already returned stays with its caller.
	 */
	public static Cursor mcursor ;
	public static String c2;
	public static  int ans;
	public static String s6;
	public static String s5;
	public static String s8;
	public static int s11;
	public static String s12;
	public static int s13;
	public static int flag;
	/**
	 * Set by getansflag2 from Givenans.
	 */
	public static String givenAnswer;
	/**
	 * sound and negativeMark are filled by getsound and getnagetive from the first Settings row.
	 */
	public static int sound;
	public static int negativeMark;
	/**
	 * name and scor are filled by getnameandscore (sc_n) or getnameandscore2 (Scoretable),
	 * whichever ran last.
	 */
	public static String name;
	public static String scor;
	int Pk;
	public static String s;
	/**
	 * flag(), getstaus(), getstaus_no() and getpk() leave their results in categoryFlag,
	 * timeStatus, countStatus and questionPk instead of returning them.
	 */
	int categoryFlag;
	int timeStatus;
	String _temp;
	String tar = "tt";
	int countStatus;
	int s4,questionPk;
	int s10;

	public Databasehelper(Context context) {

		// Version 1 with empty onCreate and onUpgrade, so every table comes from the copied asset
		// file and none are built here.
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	
	public void createDataBase() throws IOException {
		// Resolves the real database directory from the context before checking or copying,
		// replacing the static default.
		DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";

		boolean dbExist = checkDataBase();

		if (!dbExist) {

			
			// Called only for its side effect of making the helper create the file and its
			// directory; the returned database is discarded.
			this.getReadableDatabase();

			try {

				copyDataBase();

			} catch (IOException e) {

				// The IOException is rethrown as an Error, which is unchecked, so it reaches
				// callers even though the method declares IOException.
				throw new Error("Error copying database");

			}

		}

		
	}

	/**
	 * Tests existence by trying to open the file read-write: an SQLiteException, such as for a
	 * missing file, leaves checkDB null and gives false, while a file that opens is closed at once
	 * and gives true.
	 */
	private boolean checkDataBase() {

		SQLiteDatabase checkDB = null;

		try {

			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);

		} catch (SQLiteException e) {

			

		}

		if (checkDB != null) {

			checkDB.close();

		}

		return checkDB != null;
	}

	
	/**
	 * Streams the asset named DB_NAME byte for byte into DB_PATH + DB_NAME, replacing the file the
	 * helper created.
	 */
	private void copyDataBase() throws IOException {

		
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		
		String outFileName = DB_PATH + DB_NAME;

		
		OutputStream myOutput = new FileOutputStream(outFileName);

		
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop, and each pass writes only the
		// bytes actually read, so a last block of 300 bytes writes 300, not 1024.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	

	/**
	 * Recomputes DB_PATH here as well, so opening works even when createDataBase was not called on
	 * this instance.
	 */
	public void openDataBase() throws SQLException {
		DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";

		
		String myPath = DB_PATH + DB_NAME;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}

	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		

	}

	/**
	 * Returns the cursor without closing it; the caller owns it.
	 */
	public Cursor gettitles()
	{
		Cursor mCursor = myDataBase.rawQuery("select title from paragraphs ",
				null);
		if (mCursor != null)
			mCursor.moveToFirst();

		return mCursor;

	}

	/**
	 * Appends each category name containing Q to Main.style; SQLite's LIKE ignores ASCII case, so
	 * q matches too, and the list is not cleared, so a second call adds every name again.
	 */
	public void getstyle() {

		mcursor = myDataBase.rawQuery(
				"select Name from category where Name like '%Q%'", null);

		if (mcursor != null) {
			mcursor.moveToFirst();
			do {
				Main.style.add(mcursor.getString(mcursor
						.getColumnIndex("Name")));
			} while (mcursor.moveToNext());

		}
		mcursor.close();

	}

	/**
	 * In SQLite == is the same operator as =, so this SET assigns 1; the name is bound as a
	 * parameter.
	 */
	public void setflag(String currunt_item) {
		myDataBase
				.execSQL("update category set Flag == 1 where Name=?",
						new Object[] { currunt_item });

	}

	public Cursor retriveimage(String thing) {
		mcursor = myDataBase.rawQuery(
				"select image from category where Name = ?",
				new String[] { thing });
		if (mcursor != null)
			mcursor.moveToFirst();

		return mcursor;

	}

	// set categoryFlag

	public void flag(String thing) {
		// If several rows share the name, each pass overwrites categoryFlag, leaving the last
		// row's value.
		mcursor = myDataBase
				.rawQuery(
						"select Flag from category where Name = ?",
						new String[] { thing });
		if (mcursor != null) {
			mcursor.moveToFirst();

			do {
				categoryFlag = mcursor.getInt(mcursor.getColumnIndex("Flag"));

			} while (mcursor.moveToNext());

		}
		mcursor.close();

	}

	// set flag == 0.
	public void removeflag() {
		// Clears only the Random Question row; removeflag2, removeflag3 and removeflag4 do the
		// same for Sequential Question, Study Mode and Test Mode.
		String Name = "Random Question";
		myDataBase.execSQL("update category set Flag == 0 where Name='" + Name
				+ "'");

	}

	public void removeflag2() {
		String Name = "Sequential Question";
		myDataBase.execSQL("update category set Flag == 0 where Name='" + Name
				+ "'");

	}

	/**
	 * The pattern has nothing after Mode, so only names ending in Mode match: Study Mode would,
	 * Mode Select would not.
	 */
	public void getmode() {

		mcursor = myDataBase.rawQuery(
				"select Name from category where Name like '%Mode'", null);
		if (mcursor != null) {

			mcursor.moveToFirst();

			do {
				Main.Mode.add(mcursor.getString(mcursor.getColumnIndex("Name")));

			} while (mcursor.moveToNext());

		}
		mcursor.close();

	}

	public void removeflag3() {

		String Name = "Study Mode";
		myDataBase.execSQL("update category set Flag == 0 where Name='" + Name
				+ "'");

	}

	public void removeflag4() {
		String Name = "Test Mode";

		myDataBase.execSQL("update category set Flag == 0 where Name='" + Name
				+ "'");

	}

	/**
	 * Appends every Setting_title, as text, to Setting.timing.
	 */
	public void gettimeing() {

		mcursor = myDataBase.rawQuery("select Setting_title from Settings",
				null);
		if (mcursor != null) {

			mcursor.moveToFirst();

			do {
				Setting.timing.add(mcursor.getString(mcursor
						.getColumnIndex("Setting_title")));

			} while (mcursor.moveToNext());

		}
		mcursor.close();

	}

	/**
	 * Leaves the Status of the last matching row in timeStatus.
	 */
	public void getstaus(String thing) {

		mcursor = myDataBase
				.rawQuery(
						"select Status from Settings where Setting_title = ?",
						new String[] { thing });
		if (mcursor != null) {
			mcursor.moveToFirst();

			do {
				timeStatus = mcursor.getInt(mcursor.getColumnIndex("Status"));

			} while (mcursor.moveToNext());

		}
		mcursor.close();

	}

	/**
	 * Marks one setting without clearing the others; removestatus resets Status on every row, so
	 * calling it first leaves a single row marked.
	 */
	public void setstatus(String currunt_time) {
		myDataBase.execSQL("update Settings set Status == 1 where Setting_title=?",
				new Object[] { currunt_time });

	}

	public void removestatus() {
		myDataBase.execSQL("update Settings set Status == 0");
	}

	/**
	 * Appends each Question_No, read as text, to Setting.how_many.
	 */
	public void getquestion() {
		mcursor = myDataBase.rawQuery("select Question_No from Total_Question",
				null);
		if (mcursor != null) {
			mcursor.moveToFirst();

			do {
				Setting.how_many.add(mcursor.getString(mcursor
						.getColumnIndex("Question_No")));

			} while (mcursor.moveToNext());

		}
		mcursor.close();
	}

	/**
	 * Same pattern as setstatus: remove_status clears status on every row before one is marked.
	 */
	public void setstatus_no(String currunt_No) {
		myDataBase
				.execSQL("update Total_Question set status == 1 where Question_No=?",
						new Object[] { currunt_No });

	}

	public void remove_status() {
		myDataBase.execSQL("update Total_Question set status == 0");
	}

	public void getstaus_no(String thing) {

		mcursor = myDataBase
				.rawQuery(
						"select status from Total_Question where Question_No = ?",
						new String[] { thing });
		if (mcursor != null) {
			mcursor.moveToFirst();

			do {
				countStatus = mcursor.getInt(mcursor.getColumnIndex("status"));

			} while (mcursor.moveToNext());

		}
		mcursor.close();

	}

	/**
	 * Takes the first currunt_No rows with no ORDER BY, so with 40 it appends up to 40 question
	 * texts to Content.Question_list in the order SQLite returns them.
	 */
	public void getallquestion(String currunt_No) {
		mcursor = myDataBase.rawQuery("select question from Question LIMIT ?",
				new String[] { currunt_No });
		if (mcursor != null) {
			mcursor.moveToFirst();

			do {
				Content.Question_list.add(mcursor.getString(mcursor
						.getColumnIndex("question")));

			} while (mcursor.moveToNext());

		}
		mcursor.close();

	}

	public Cursor getquestion_details(String ques) {
		mcursor = myDataBase
				.rawQuery(
						"select OptionA,OptionB,OptionC,OptionD,OptionE from Question where pk =?",
						new String[] { ques });
		if (mcursor != null) {
			mcursor.moveToFirst();
		}
		return mcursor;

	}

	public void setans(String que, String ans2) {
		// Single quotes in the answer become double quotes before storing, so a later Givenans
		// lookup such as getreviewqpk matches only text with the same replacement.
		String s = ans2.replace("'", "\"");

		myDataBase.execSQL("update Question set Givenans =? where pk=?",
				new Object[] { s, que });
	}

	public Cursor getans(String que) {

		mcursor = myDataBase
				.rawQuery(
						"select Actualans from Question where pk =?",
						new String[] { que });
		if (mcursor != null) {
			mcursor.moveToFirst();
		}
		return mcursor;

	}

	/**
	 * Answerflag takes 1 here, 0 in setansflagfalse, NULL in removesetansflag and setremove, and
	 * empty text in updateansflag.
	 */
	public void setansflag(String que) {
		myDataBase.execSQL("update Question set Answerflag == 1 where pk=?",
				new Object[] { que });

	}

	/**
	 * One row per question whose Answerflag is 1, so the cursor's count is the number of questions
	 * marked 1.
	 */
	public Cursor getansflag() {
		mcursor = myDataBase.rawQuery(
				"select Answerflag from Question where Answerflag == 1", null);
		if (mcursor != null) {
			mcursor.moveToFirst();
		}
		return mcursor;
	}

	/**
	 * Reads every question text with no limit into Content.Question_l, a different list from
	 * Question_list.
	 */
	public void getall() {
		mcursor = myDataBase.rawQuery("select question from Question", null);
		if (mcursor != null) {
			mcursor.moveToFirst();

			do {
				Content.Question_l.add(mcursor.getString(mcursor
						.getColumnIndex("question")));

			} while (mcursor.moveToNext());

		}
		mcursor.close();

	}

	/**
	 * Marks Sequential Question and Study Mode together; removeflagtik clears Random Question and
	 * Test Mode, so calling both leaves the first pair marked and the second pair cleared.
	 */
	public void settik() {// set flag == 1.
		String nme = "Sequential Question";
		String mode = "Study Mode";

		myDataBase.execSQL("update category set Flag ==1 where Name='" + nme
				+ "'");

		myDataBase.execSQL("update category set Flag ==1 where Name='" + mode
				+ "'");

	}

	public void removeflagtik() {

		String Name = "Random Question";
		String Nme = "Test Mode";
		myDataBase.execSQL("update category set Flag == 0 where Name='" + Name
				+ "'");

		myDataBase.execSQL("update category set Flag == 0 where Name='" + Nme
				+ "'");

	}

	public void removesetansflag() {
		myDataBase.execSQL("update Question set Answerflag == null");
	}

	/**
	 * Marks the Settings row whose Setting_title equals 10; setquestionfirst does the same for the
	 * Total_Question row with Question_No 40.
	 */
	public void settimingfirst() {
		myDataBase
				.execSQL("update Settings set Status == 1 where Setting_title==10");
	}

	public void setquestionfirst() {
		myDataBase
				.execSQL("update Total_Question set status == 1 where Question_No==40");
	}

	/**
	 * Inserts into Scoretable with score and question count bound as strings; setName_mark writes
	 * the same shape into sc_n.
	 */
	public void setName(String textString, int scoretrue, String time2, int x) {
		String change = textString.replace("'", "\"");

		myDataBase
				.execSQL("insert into Scoretable(playername,score,Time,Question_No)values(?,?,?,?)",
						new Object[] { change, String.valueOf(scoretrue),
								time2, String.valueOf(x) });

	}

	/**
	 * Sorts by score, highest first, then by Time descending for equal scores; x is put into the
	 * SQL as quoted text, so 40 gives Question_No='40'.
	 */
	public Cursor getscorelist(int x) {
		mcursor = myDataBase
				.rawQuery(
						"select score,Time,pk from Scoretable where Question_No='"
								+ x + "'ORDER BY score DESC,Time DESC", null);

		if (mcursor != null) {
			mcursor.moveToFirst();
		}

		return mcursor;

	}

	public void updateansflag() {
		myDataBase.execSQL("update Question set Answerflag == ''");
	}

	public void setansflagfalse(String que) {
		myDataBase.execSQL("update Question set Answerflag == 0 where pk=?",
				new Object[] { que });

	}

	public Cursor getfalseansflag() {
		mcursor = myDataBase.rawQuery(
				"select Answerflag from Question where Answerflag == '0'", null);
		if (mcursor != null) {
			mcursor.moveToFirst();
		}
		return mcursor;
	}

	/**
	 * Looks up by exact question text; if several rows match, the first returned row's pk lands in
	 * questionPk.
	 */
	public void getpk(String ques) {
		mcursor = myDataBase.rawQuery(
				"select pk from Question where question = ?",
				new String[] { ques });
		if (mcursor != null) {
			mcursor.moveToFirst();
			questionPk = mcursor.getInt(mcursor.getColumnIndex("pk"));
		}
		mcursor.close();

	}

	/**
	 * Despite the name, this reads: each name in score_list is appended to Quite.score_list.
	 */
	public void setsc_list() {

		mcursor = myDataBase.rawQuery("select name from score_list", null);
		if (mcursor != null) {
			mcursor.moveToFirst();

			do {
				Quite.score_list.add(mcursor.getString(mcursor
						.getColumnIndex("name")));

			} while (mcursor.moveToNext());

		}
		mcursor.close();
	}

	/**
	 * ansflag is a separate column from Answerflag; cuflag and getansflag3 read back the value
	 * stored here.
	 */
	public void setansflag2(String que, int checked2) {
		myDataBase.execSQL("update Question set ansflag ==? where pk==?",
				new Object[] { String.valueOf(checked2), que });
	}

	public Cursor cuflag(String ques) {
		// Integer.valueOf throws NumberFormatException on non-numeric text; the parsed number is
		// put back into the SQL inside quotes.
		int qu = Integer.valueOf(ques);

		mcursor = myDataBase
				.rawQuery(
						"select ansflag from Question where pk ='" + qu + "'",
						null);
		if (mcursor != null) {
			mcursor.moveToFirst();
		}

		return mcursor;
	}

	public void getansflag2(int cur_flag) {

		mcursor = myDataBase
				.rawQuery(
						"select Givenans from Question where pk ='" + cur_flag
								+ "'", null);
		if (mcursor != null) {
			mcursor.moveToFirst();
			givenAnswer = mcursor.getString(mcursor.getColumnIndex("Givenans"));
		}
		mcursor.close();

	}

	/**
	 * Clears Answerflag on every row except the one whose pk is pk2.
	 */
	public void setremove(int pk2) {
		myDataBase.execSQL("update Question set Answerflag ==null where pk<>'"
				+ pk2 + "'");
	}

	public Cursor getansflag3(String cu_pk) {
		// Also overwrites the pk field as a side effect.
		pk = Integer.valueOf(cu_pk);

		mcursor = myDataBase.rawQuery(
				"select ansflag from Question where pk=='" + pk + "'", null);
		if (mcursor != null) {
			mcursor.moveToFirst();
		}

		return mcursor;
	}

	/**
	 * Resets every given answer to NULL and every ansflag to 0; Answerflag is left as it is.
	 */
	public void remove() {
		myDataBase.execSQL("update Question set Givenans == null");
		myDataBase.execSQL("update Question set ansflag == 0");

	}

	/**
	 * Updates the Scoretable row with pk i + 1, so i counts from zero: i = 0 updates pk 1.
	 * insertsort2 does the same in sc_n.
	 */
	public void insertsort(Float q, int i) {
		int b = i + 1;
		myDataBase.execSQL("update Scoretable set sortlist =='" + q
				+ "' where pk=='" + b + "'");

	}

	public void insertsort2(Float q, int i) {
		int b = i + 1;
		myDataBase.execSQL("update sc_n set sortlist =='" + q
				+ "' where pk=='" + b + "'");

	}

	public void setName_mark(String textString, int finalscore, String time2,
			int x) {
		String change = textString.replace("'", "\"");

		myDataBase
				.execSQL("insert into sc_n(playername,score,Time,Question_no)values(?,?,?,?)",
						new Object[] { change, String.valueOf(finalscore),
								time2, String.valueOf(x) });

	}

	public void setPK(String x, int i) {

		// Sets Pk on every scoretable_nagetive row whose sortlist equals x.
		myDataBase.execSQL("update scoretable_nagetive set Pk=? where sortlist=?",
				new Object[] { String.valueOf(i), x });

	}

	/**
	 * Writes '1' to sound on every Settings row; settoggelr sets it back to NULL, and setnegative
	 * and setnegativer do the same for negative_mark.
	 */
	public void settoggel() {
		myDataBase.execSQL("update Settings set sound='1'");

	}

	public void setnegative() {

		myDataBase.execSQL("update Settings set negative_mark='1'");

	}

	public void settoggelr() {
		myDataBase.execSQL("update Settings set sound=null");

	}

	public void setnegativer() {
		myDataBase.execSQL("update Settings set negative_mark=null");

	}


	/**
	 * Only the first Settings row is read.
	 */
	public void getsound() {
		mcursor = myDataBase.rawQuery("select sound from Settings", null);
		if (mcursor != null) {
			mcursor.moveToFirst();
			sound = mcursor.getInt(mcursor.getColumnIndex("sound"));
		}

		mcursor.close();

	}

	public void getnagetive() {
		mcursor = myDataBase.rawQuery(
				"select negative_mark from Settings", null);
		if (mcursor != null) {
			mcursor.moveToFirst();
			// Reads by column index 0, the only column selected.
			negativeMark = mcursor.getInt(0);

		}
		mcursor.close();

	}

	/**
	 * The sc_n version of getscorelist, sorted the same way.
	 */
	public Cursor getp(int x) {
		mcursor = myDataBase
				.rawQuery(
						"select score,Time,pk from sc_n where Question_no='"
								+ x + "'ORDER BY score DESC,Time DESC ", null);
		if (mcursor != null) {
			mcursor.moveToFirst();
		}

		return mcursor;

	}

	public void getnameandscore(String x) {
		mcursor = myDataBase.rawQuery(
				"select score,playername from sc_n where pk=?", new String[] { x });

		if (mcursor != null) {

			mcursor.moveToFirst();

			name = mcursor.getString(mcursor.getColumnIndex("playername"));
			scor = mcursor.getString(mcursor.getColumnIndex("score"));

		}
		mcursor.close();

	}

	public void getnameandscore2(String x) {
		mcursor = myDataBase.rawQuery(
				"select score,playername from Scoretable where pk=?",
				new String[] { x });

		if (mcursor != null) {

			mcursor.moveToFirst();

			name = mcursor.getString(mcursor.getColumnIndex("playername"));
			scor = mcursor.getString(mcursor.getColumnIndex("score"));

		}
		mcursor.close();

	}

	/**
	 * Like getallquestion, but appends pks as text instead of question text.
	 */
	public void getallque2(String currunt_No) {
		mcursor = myDataBase.rawQuery("select pk from Question LIMIT ?",
				new String[] { currunt_No });
		if (mcursor != null) {
			mcursor.moveToFirst();

			do {
				Content.Question_list.add(mcursor.getString(mcursor
						.getColumnIndex("pk")));

			} while (mcursor.moveToNext());

		}
		mcursor.close();
	}

	// fills the question list with pks, ordered by question text
	public void getpks(String currunt_No) {

		mcursor = myDataBase.rawQuery(
				"select question,pk from Question  ORDER BY question LIMIT ?",
				new String[] { currunt_No });
		if (mcursor != null) {
			mcursor.moveToFirst();

			do {
				Content.Question_list.add(mcursor.getString(mcursor
						.getColumnIndex("pk")));

			} while (mcursor.moveToNext());

		}
		mcursor.close();

	}

	/**
	 * Leaves the question text for pk ques in the static q.
	 */
	public void getq(String ques) {
		mcursor = myDataBase.rawQuery("select question from Question where pk=?", new String[] { ques });
				
				
				if (mcursor != null) {
					mcursor.moveToFirst();
					q = mcursor.getString(mcursor.getColumnIndex("question"));
				}

				mcursor.close();
	}
	
	
	
	
	
	public Cursor getreviewques(int currunt_pk)
	{
		   

			mcursor = myDataBase
					.rawQuery(
							"select question from Question where pk='"+currunt_pk+"'", null);
			if (mcursor != null) {
				mcursor.moveToFirst();
			}
			return mcursor;

	}
	
	
	 
	public Cursor getreview()
	{
	   // Compares against the four-letter text 'null'; a Givenans that is SQL NULL, as set by
	   // remove, makes the comparison NULL and is also left out, so only answered questions
	   // remain, sorted by question text.
	   mcursor= myDataBase.rawQuery("select Givenans,pk from Question where Givenans <> 'null' ORDER BY question", null);
		if(mcursor!=null)
		{
			mcursor.moveToFirst();
		}
		return mcursor;
	       
	}
	

	public Cursor getAnsflag(int currunt_pk)
	{
		   

			mcursor = myDataBase
					.rawQuery(
							"select Answerflag from Question where pk='"+currunt_pk+"'", null);
			if (mcursor != null) {
				mcursor.moveToFirst();
			}
			return mcursor;

	}
	
	
	public Cursor getactual(int currunt_pk)
	{
		   

			mcursor = myDataBase
					.rawQuery(
							"select Actualans from Question where pk='"+currunt_pk+"'", null);
			if (mcursor != null) {
				mcursor.moveToFirst();
			}
			return mcursor;

	}
	

	/**
	 * Finds questions by given answer and ansflag together, with ansflag bound as its decimal
	 * text.
	 */
	public Cursor getreviewqpk(String ans2, int cu_ansflag) {
		
		mcursor = myDataBase
				.rawQuery(
						"select pk from Question where Givenans=? AND ansflag=?",
						new String[] { ans2, String.valueOf(cu_ansflag) });
		if (mcursor != null) {
			mcursor.moveToFirst();
		}
		return mcursor;

	}
	
	/**
	 * Same rows as getreview, without the ordering.
	 */
	public Cursor getreview2()
	{
	   mcursor= myDataBase.rawQuery("select Givenans,pk from Question where Givenans <> 'null'", null);
		if(mcursor!=null)
		{
			mcursor.moveToFirst();
		}
		return mcursor;
	       
	}
	
	
	public Cursor getretiveansflag(String ans2)
	{
	   mcursor= myDataBase.rawQuery("select ansflag from Question where Givenans=?", new String[] { ans2 });
		if(mcursor!=null)
		{
			mcursor.moveToFirst();
		}
		return mcursor;
	       
	}
	
	
	public void graph(String name2, String scor2, int i) {
		
		
		// Inserts one name and score pair; the i argument is not stored.
		myDataBase.execSQL("insert into graph(name,score)values(?,?)", new Object[] { name2, scor2 });
	}

	public Cursor getngraph() {
		// Takes the first five rows by name in alphabetical order, not by score.
		mcursor= myDataBase.rawQuery("select score,name from graph ORDER BY name LIMIT 5", null);
		if (mcursor != null) {
			mcursor.moveToFirst();
		}
		return mcursor;
	}

	/**
	 * Deletes every graph row.
	 */
	public void clear() {
		myDataBase.execSQL("delete from graph");
		
	}


	/**
	 * The caller can use the cursor's count to tell whether any Scoretable score exists for that
	 * question count; getscoreavailable2 does the same for sc_n.
	 */
	public Cursor getscoreavailable(int x) {
		mcursor = myDataBase.rawQuery("select score from Scoretable where Question_No='"+x+"'", null);
		if (mcursor != null) {
			mcursor.moveToFirst();
		}
		return mcursor;
	}

	public Cursor getscoreavailable2(int x) {
		mcursor = myDataBase.rawQuery("select score from sc_n where Question_no='"+x+"'", null);
		if (mcursor != null) {
			mcursor.moveToFirst();
		}
		return mcursor;
	}

	
	/**
	 * Writes '1' to st on every Settings row; getst returns a cursor over that column.
	 */
	public void updatestatus() {
		myDataBase.execSQL("update Settings set st='1'");
	}
	
	
	
	public Cursor getst() {
		mcursor=myDataBase.rawQuery("select st from Settings", null );
		if(mcursor!=null)
		{
			mcursor.moveToFirst();
		}
		return mcursor;
	}
	
	

}

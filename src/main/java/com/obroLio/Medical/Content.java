/*
 * Runs a timed multiple-choice quiz screen that shows one question at a time with up to five
 * options. On creation it reads the question count, timer and mode settings from Setting and Main,
 * clears Question_list and asks Databasehelper for currunt_No question keys, then shows the key at
 * index p. A radio click calls setcheck, which records the chosen text in ans2 and its number in
 * chek; next passes these to verifyAnswer, which stores the choice and flags it right or wrong
 * before p moves on. A chronometer counts down from currunt_time minutes and opens Quite at "0:0",
 * as do Quit and next on the last question. Many fields are static and are shared with other
 * screens (total, time2, answered, cu_pk).
 */
package com.obroLio.Medical;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Timer;

import org.jsoup.Jsoup;

public class Content extends BaseActivity  {

	LinearLayout Quit;
	/**
	 * True once an option has been clicked for the shown question; next requires it before moving
	 * on unless the question already has a stored answer flag.
	 */
	boolean ansflag = false;
	ImageButton next, prev;
	String itme = "10";
	String answer;
	String answer2;
	String option1;
	String option2;
	String option3;
	String option4;
	String option5;
	String currnt_que, currnt_que2, q;
	/**
	 * p is the index into Question_list of the question on screen.
	 */
	int p, p2;
	public static String cu_ans;
	boolean randomStyle;
	boolean testMode;
	boolean flag3 = false;
	public static boolean timeChosen, countChosen;
	public static String currunt_time;
	public static String currunt_No;
	public static boolean soundOn = false;
	public static boolean allQuestions = false;
	public static boolean flag7 = false;
	public static boolean flag8 = false;
	public static boolean fl = false;
	boolean ansflag_cu = false;

	static int checked = 0;
	static int correct = 0;
	static int wrong = 0;
	/**
	 * One-based position shown as "total/currunt_No"; it moves with p on next and prev, is reset
	 * to 1 when leaving the screen, and is rebuilt from p in onResume.
	 */
	static int total = 1;
	long inttime = 10;

	int stus = 0;
	public static int cur_flag;
	static ArrayList<String> Question_list = new ArrayList<String>();
	static ArrayList<String> Question_list2 = new ArrayList<String>();
	static ArrayList<String> Question_l = new ArrayList<String>();

	String Op1 = null, Op2 = null, Op3 = null, Op4 = null, Op5 = null;

	String question = null;
	String random_ques = null;

	Databasehelper db = new Databasehelper(this);
	TextView seq;
	TextView time;
	TextView txt;

	TextView op1, op2, op3, op4, op5;
	RadioButton radio1, radio2, radio3, radio4, radio5;

	Chronometer chrono;
	MediaPlayer mp;
	String[] Questions;
	public static String cu_pk;
	/**
	 * Before a pause this holds the real clock time of the last tick; after a pause it is advanced
	 * by a fixed 1000 ms per tick.
	 */
	long elapsedTime = 0;
	Timer te;
	int minute, second, minute2, second2;
	String currentTime = "";
	public static int scoretrue, scorefalse;
	
	long startTime = SystemClock.elapsedRealtime();
	/**
	 * Set by onPause, and chooses which branch of the tick listener computes the remaining time.
	 */
	Boolean resume = false;
	public static int sound;
	public static boolean flagnext=false;
	public static String time2;
	public static int c_ans;
	public static int pk;
	public static boolean answered=false;
	/**
	 * ans is the chosen option after Html.fromHtml; ans2 is its plain text from Jsoup, the form
	 * compared with the stored answer.
	 */
	public  static String ans = null,ans2=null;
	/**
	 * Number (1 to 5) of the last option passed to setcheck.
	 */
	public static int chek;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		vi.inflate(R.layout.content, layout);

		// Order matters: currunt_No must be set before getAllquestion passes it to the database,
		// and initcontrols reads Question_list.get(p), so the keys must be requested first.
		getquestionno();
		getAllquestion();
		initcontrols();
		
		db.openDataBase();
		db.updateansflag();
		db.close();


	}

	private void getquestionno() {
	//get no of question selected
		countChosen = Setting.countChosen;
		if (countChosen) {
			currunt_No = Setting.currunt_No;
			// With "All" the count passed on becomes 483, and allQuestions makes getquesdata show
			// "All" as the denominator instead of the number.
			if (currunt_No.equals("All")) {
				allQuestions = true;
				currunt_No = String.valueOf(483); // if user want to solve all
													// question

			} else {
				allQuestions = false;
				currunt_No = Setting.currunt_No;
			}
		} else
			
			currunt_No = String.valueOf(50); // default number of questions

	}

	/**
	 * Copies the mode flags from Main and Setting into fields, then asks the helper for currunt_No
	 * keys; randomStyle picks getallque2 instead of getpks.
	 */
	private void getAllquestion() {
		randomStyle = Main.randomStyle;
		testMode = Main.testMode;
		timeChosen = Setting.timeChosen;
		soundOn = Main.soundOn;
		// Question_list is static and outlives this activity, so keys from an earlier quiz would
		// remain without this clear.
		Question_list.clear();
		db.openDataBase();
		if (!randomStyle)
			db.getpks(currunt_No);
		else {
			db.getallque2(currunt_No);
		}

		db.close();

	}

	private void initcontrols() {
		answered = Main.answered;
		
		seq = findViewById(R.id.textView1);
		time = findViewById(R.id.textView2);
		txt = findViewById(R.id.textView3);
		op1 = findViewById(R.id.textView4);
		op2 = findViewById(R.id.TextView02);
		op3 = findViewById(R.id.TextView03);
		op4 = findViewById(R.id.TextView04);
		op5 = findViewById(R.id.TextView05);
		radio1 = findViewById(R.id.radioButton1);
		radio2 = findViewById(R.id.RadioButton01);
		radio3 = findViewById(R.id.RadioButton02);
		radio4 = findViewById(R.id.RadioButton03);
		radio5 = findViewById(R.id.RadioButton04);
		next = findViewById(R.id.imageButton1);
		prev = findViewById(R.id.imageButton2);

		Quit = findViewById(R.id.LinearLayout01);

		chrono = findViewById(R.id.chronometer1);

		mp = MediaPlayer.create(this, R.raw.beep);
		
		// Minutes for the countdown; 10 when the user has set no time.
		if (!timeChosen)
			currunt_time = String.valueOf(10); // time if user not set the time
												// v.t its default time
		else
			currunt_time = Setting.currunt_time;

		
		if(!resume){
		// Setting the base to now makes the elapsed time count from the moment the quiz screen
		// starts.
		chrono.setBase(SystemClock.elapsedRealtime());
		chrono.start();
		}
		else{
			chrono.start();
		}

		// counts down from currunt_time minutes and ends the quiz at 0:0
		chrono.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {

			public void onChronometerTick(Chronometer arg0) {

				if (!resume) {
					// Remaining time is (currunt_time - 1 - whole minutes) followed by (59 -
					// seconds), without zero padding. With currunt_time "10" and 75 s elapsed this
					// gives "8:44"; at 599 s it gives "0:0", which is why the end test compares
					// against that exact text.
					long minutes = ((SystemClock.elapsedRealtime() - chrono
							.getBase()) / 1000) / 60;
					long seconds = ((SystemClock.elapsedRealtime() - chrono
							.getBase()) / 1000) % 60;
					String s = String.valueOf((Integer.valueOf(currunt_time)-1)
							- minutes);
					 currentTime = new StringBuilder(s).append(":")
							.append(59 - seconds).toString();
					arg0.setText(currentTime);

					if ((currentTime).equals("0:0")) {
						chrono.stop();
						time2 = currentTime;
						
						  total=1; startActivity(new Intent(Content.this,
						  Quite.class)); 
						  finish();
						 

					}
					elapsedTime=SystemClock.elapsedRealtime();
					
					System.out.println(elapsedTime+"nmanfkldjlakjldksfjalfasdj");
				}

				else {
					// After a pause the time comes from elapsedTime, which was frozen at the last
					// tick before the pause and now grows by 1000 per tick, so time spent off
					// screen is not counted.
					long minutes = ((elapsedTime - chrono
							.getBase()) / 1000) / 60;
					long seconds = ((elapsedTime - chrono
							.getBase()) / 1000) % 60;
					String s = String.valueOf((Integer.valueOf(currunt_time)-1)
							- minutes);
					 currentTime = new StringBuilder(s).append(":")
							.append(59 - seconds).toString();
					arg0.setText(currentTime);

					if ((currentTime).equals("0:0")) {
						chrono.stop();
						time2 = currentTime;
						
						  total=1; startActivity(new Intent(Content.this,
						 Quite.class)); 
						  finish();
						 

					}
					elapsedTime+= 1000;
					
					System.out.println(elapsedTime+"  after resume   nmanfkldjlakjldksfjalfasdj");
				}

			}

		});
		if (currentTime.equalsIgnoreCase("0:0")) {
			chrono.stop();
			time2=currentTime;
			total=1;
			startActivity(new Intent(Content.this,
					 Quite.class)); 
			finish();
		}
		Quit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// time2 carries the remaining time to Quite; total is reset so a new quiz starts
				// at 1.
				time2=currentTime;
				chrono.stop();
				resume=false;
				 total=1;startActivity(new Intent(
				 Content.this,Quite.class));
				
				System.out.println(currentTime + "cuuuuuuuuuuuuuuuuuuuuuu");
				finish();
			}
		});
				
		// Loads the question at p, which is 0 here; flag3 records whether testMode is off. An
		// empty Question_list makes the get throw.
		if (!randomStyle) {
			if (!testMode) {
				flag3 = true;
				cu_pk=Question_list.get(p);
				getquesdata(cu_pk);
			} else {
				flag3 = false;
				cu_pk=Question_list.get(p);
				getquesdata(cu_pk);
			}
		} else
			// in flagged question
			{
				if (!testMode) {
					flag3 = true;
					cu_pk=Question_list.get(p);
					getquesdata(cu_pk);
				} else {
					flag3 = false;
					cu_pk=Question_list.get(p);
					getquesdata(cu_pk);
				}
			}

		radio1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				// The chosen option gets the radio_normal drawable and the rest get radio_button,
				// the same marking getquesdata uses for a stored choice.
				radio1.setButtonDrawable(R.drawable.radio_normal);
				radio2.setButtonDrawable(R.drawable.radio_button);
				radio3.setButtonDrawable(R.drawable.radio_button);
				radio4.setButtonDrawable(R.drawable.radio_button);
				radio5.setButtonDrawable(R.drawable.radio_button);

				ansflag = true;
				checked = 1;
				// setcheck also fills ans2 and chek, which next later passes to verifyAnswer.
				setcheck(checked);
				// soundOn comes from Main and decides whether a selection plays the beep.
				if (soundOn) {
					mp.start();

				} else
					mp.stop();

			}
		});

		radio2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				radio1.setButtonDrawable(R.drawable.radio_button);
				radio2.setButtonDrawable(R.drawable.radio_normal);
				radio3.setButtonDrawable(R.drawable.radio_button);
				radio4.setButtonDrawable(R.drawable.radio_button);
				radio5.setButtonDrawable(R.drawable.radio_button);
				ansflag = true;
				checked = 2;
				setcheck(checked);
				if (soundOn) {
					mp.start();

				} else
					mp.stop();

			}
		});

		radio3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				radio1.setButtonDrawable(R.drawable.radio_button);
				radio2.setButtonDrawable(R.drawable.radio_button);
				radio3.setButtonDrawable(R.drawable.radio_normal);
				radio4.setButtonDrawable(R.drawable.radio_button);
				radio5.setButtonDrawable(R.drawable.radio_button);
				ansflag = true;
				checked = 3;
				setcheck(checked);
				if (soundOn) {
					mp.start();

				} else
					mp.stop();

			}
		});
		radio4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				radio1.setButtonDrawable(R.drawable.radio_button);
				radio2.setButtonDrawable(R.drawable.radio_button);
				radio3.setButtonDrawable(R.drawable.radio_button);
				radio4.setButtonDrawable(R.drawable.radio_normal);
				radio5.setButtonDrawable(R.drawable.radio_button);
				ansflag = true;
				checked = 4;
				setcheck(checked);
				if (soundOn) {
					mp.start();

				} else
					mp.stop();

			}
		});
		radio5.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				radio1.setButtonDrawable(R.drawable.radio_button);
				radio2.setButtonDrawable(R.drawable.radio_button);
				radio3.setButtonDrawable(R.drawable.radio_button);
				radio4.setButtonDrawable(R.drawable.radio_button);
				radio5.setButtonDrawable(R.drawable.radio_normal);
				ansflag = true;
				checked = 5;
				setcheck(checked);
				

				if (soundOn) {
					mp.start();

				} else
					mp.stop();

			}
		});

		next.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				if(ansflag){
				Log.i("next buttton press",ans2+chek);}
				ansflag_cu = false;

				if (!randomStyle) {
					// for all

					cu_pk=Question_list.get(p);

				} else {
					// for flagged

					 cu_pk=Question_list.get(p);

				}

				// Reads the stored ansflag of the current key into c_ans; when the cursor is empty
				// c_ans keeps its earlier value, since it is static.
				db.openDataBase();
				Cursor cursorr = db.getansflag3(cu_pk);
				if (cursorr.getCount() != 0) {

					if (cursorr.moveToFirst()){
						
						c_ans = cursorr.getInt(cursorr
								.getColumnIndex("ansflag"));
					}
				}
				cursorr.close();
				db.close();
			
				// On the last question a selection made there is checked and stored before leaving;
				// with none, nothing is stored for it.
				if (p == Question_list.size() - 1) {
				
					if (ansflag)
						verifyAnswer(ans2,chek,cu_pk);
										

					total=1;
					time2=currentTime;
					  startActivity(new Intent(Content.this, 
					  Quite.class)); 
					 
					  finish();

				}

				else if (c_ans != 0) {
					// The question already has a stored answer flag, so it advances without a new
					// selection and without verifying again.
					total++;

					ansflag = false;
					if (!randomStyle) {
						p++;
						// for all
						cu_pk=Question_list.get(p);

						getquesdata(cu_pk);
					} else {
						p++;

						// for flagged
						cu_pk=Question_list.get(p);

						getquesdata(cu_pk);
					}
				}

				else {
					// With no stored flag a selection is required: it is verified and stored and p
					// advances; without one an alert is shown and the question stays.
					if (ansflag) {
						
						verifyAnswer(ans2,chek,cu_pk);
						total++;
						ansflag = false;
						if (!randomStyle) {
							p++;
							// for all
							cu_pk=Question_list.get(p);

							getquesdata(cu_pk);
						} else {
							p++;

							// for flagged
							cu_pk=Question_list.get(p);

							getquesdata(cu_pk);
						}
					}

					else {
						// The dialog's only button does nothing, so dismissing it leaves the user
						// on the same question.
						AlertDialog.Builder a = new AlertDialog.Builder(
								Content.this);
						a.setTitle("Please select one !");
						a.setCancelable(false);
						a.setPositiveButton("ok",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

									}
								});

						a.show();
					}
				}
			}
		});

		prev.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				ansflag_cu = true;

				// total and p move down together; getquesdata hides prev at p == 0 and in
				// testMode, so through the screen p does not go below 0.
				total--;

				if (!randomStyle) {
					p--;
					// for all
					cu_pk=Question_list.get(p);
					getquesdata(cu_pk);
				} else {
					p--;

					// for flagged
					 cu_pk=Question_list.get(p);

					getquesdata(cu_pk);
				}
			}
		});

	}

	/**
	 * Checks only the chosen radio and makes it unclickable while the other four stay clickable.
	 * The chosen option's text goes to ans, its plain text to ans2 and its number to chek. A value
	 * outside 1 to 5 changes no radio and leaves ans as it was.
	 */
	protected void setcheck(int checked) {

		if (checked == 1) {

			radio1.setChecked(true);
			radio2.setChecked(false);
			radio3.setChecked(false);
			radio4.setChecked(false);
			radio5.setChecked(false);

			radio1.setClickable(false);
			radio2.setClickable(true);
			radio3.setClickable(true);
			radio4.setClickable(true);
			radio5.setClickable(true);

			ans = option1;

		}

		else if (checked == 2) {

			radio1.setChecked(false);
			radio2.setChecked(true);
			radio3.setChecked(false);
			radio4.setChecked(false);
			radio5.setChecked(false);

			radio1.setClickable(true);
			radio2.setClickable(false);
			radio3.setClickable(true);
			radio4.setClickable(true);
			radio5.setClickable(true);

			ans = option2;

		} else if (checked == 3) {

			radio1.setChecked(false);
			radio2.setChecked(false);
			radio3.setChecked(true);
			radio4.setChecked(false);
			radio5.setChecked(false);

			radio1.setClickable(true);
			radio2.setClickable(true);
			radio3.setClickable(false);
			radio4.setClickable(true);
			radio5.setClickable(true);

			ans = option3;

		} else if (checked == 4) {
			radio1.setChecked(false);
			radio2.setChecked(false);
			radio3.setChecked(false);
			radio4.setChecked(true);
			radio5.setChecked(false);

			radio1.setClickable(true);
			radio2.setClickable(true);
			radio3.setClickable(true);
			radio4.setClickable(false);
			radio5.setClickable(true);

			ans = option4;

		} else if (checked == 5) {

			radio1.setChecked(false);
			radio2.setChecked(false);
			radio3.setChecked(false);
			radio4.setChecked(false);
			radio5.setChecked(true);

			radio1.setClickable(true);
			radio2.setClickable(true);
			radio3.setClickable(true);
			radio4.setClickable(true);
			radio5.setClickable(false);
			 ans = option5;
		}
		 // Jsoup text strips any markup, so ans2 and the stored answer, which verifyAnswer reduces
		 // the same way, compare as plain text.
		 ans2=Jsoup.parse(ans).text();
		 chek=checked;
		  Log.i("selected ans and chek",ans2+"    "+chek);

	}

	/**
	 * Stores the choice first through markans, then reads the correct answer from column 0 for the
	 * key and sets the key's flag by plain-text equality. If the cursor is empty, answer keeps its
	 * value from the previous call.
	 */
	protected void verifyAnswer(String ans2, int chek, String cu_pk2) {

		Log.i("selected  stor ans and chek",ans2+"    "+chek);
		markans(cu_pk2,ans2,chek);
		db.openDataBase();
		Cursor cursor = db.getans(cu_pk2);
		if (cursor.getCount() != 0) {

			if (cursor.moveToFirst()) {
				answer = cursor.getString(0);
				
				answer=Jsoup.parse(answer).text();
			}
		}
		cursor.close();
		db.close();
		
		if(answer.equals(ans2)){
			db.openDataBase();
			db.setansflag(cu_pk2);
			db.close();

		}else{
			db.openDataBase();
			db.setansflagfalse(cu_pk2);
			db.close();
			}
		
		
	}

	/**
	 * Stores both the chosen text and its option number for the key, and sets the static answered
	 * flag read elsewhere.
	 */
	private void markans(String pk_id , String ans, int chek) {
		
		db.openDataBase();
		db.setans(pk_id,ans);
		answered=true;
		db.setansflag2(pk_id, chek);
		db.close();				
	}

	/**
	 * Fills the screen for one key in three database passes: the question text through the static
	 * Databasehelper.q, the five options, and the stored choice, which is then highlighted. It
	 * ends by setting which arrows are shown.
	 */
	private void getquesdata(String ques) {

		db.openDataBase();

		db.getq(ques);
		// getq leaves its result in the static Databasehelper.q, so it must run before this read.
		q = Databasehelper.q;
		String w = Html.fromHtml(q).toString();
		txt.setText(w);

		Cursor c = db.getquestion_details(ques);

		if (c.getCount() != 0) {

			if (c.moveToFirst()) {
				// Columns 0 to 4 are the five options. If the cursor is empty, the option fields
				// keep the previous question's values.
				option1 = c.getString(0);
				
				
				
				option2 = c.getString(1);
				
				
				
				option3 = c.getString(2);
				
				
				
				option4 = c.getString(3);
				option5=c.getString(4);
			}
		}
		c.close();
		db.close();

		// Writing "All" into currunt_No affects only the display; the number was used only for
		// loading the keys.
		if (allQuestions) {
			currunt_No = "All";
			seq.setText(total + "/" + currunt_No);
		} else
			seq.setText(total + "/" + currunt_No);

		// A null option hides its radio and text, so questions can show fewer than five options.
		if (option1 == null) {
			radio1.setVisibility(View.GONE);
			op1.setVisibility(View.GONE);

		}

		else {

			radio1.setVisibility(View.VISIBLE);
			op1.setVisibility(View.VISIBLE);

			// Op1 is the text shown on screen, and option1 is replaced by its Html.fromHtml form,
			// which setcheck later copies into ans.
			Op1 = Jsoup.parse(option1).text();
			option1 = Html.fromHtml(option1).toString();

			radio1.setButtonDrawable(R.drawable.radio_button);
			radio1.setChecked(false);
			radio1.setClickable(true);
			op1.setText(Op1);

		}
		if (option2 == null) {
			radio2.setVisibility(View.GONE);
			op2.setVisibility(View.GONE);

		}

		else {
			radio2.setVisibility(View.VISIBLE);
			op2.setVisibility(View.VISIBLE);

			Op2 = Jsoup.parse(option2).text();
			option2 = Html.fromHtml(option2).toString();

			radio2.setButtonDrawable(R.drawable.radio_button);
			radio2.setChecked(false);
			radio2.setClickable(true);
			op2.setText(Op2);
		}
		if (option3 == null) {
			radio3.setVisibility(View.GONE);
			op3.setVisibility(View.GONE);
		}

		else {
			radio3.setVisibility(View.VISIBLE);
			op3.setVisibility(View.VISIBLE);

			Op3 = Jsoup.parse(option3).text();
			option3 = Html.fromHtml(option3).toString();

			radio3.setButtonDrawable(R.drawable.radio_button);
			radio3.setChecked(false);
			radio3.setClickable(true);
			op3.setText(Op3);
		}
		if (option4 == null) {
			radio4.setVisibility(View.GONE);
			op4.setVisibility(View.GONE);
		}

		else {
			radio4.setVisibility(View.VISIBLE);
			op4.setVisibility(View.VISIBLE);

			Op4 = Jsoup.parse(option4).text();
			option4 = Html.fromHtml(option4).toString();

			radio4.setButtonDrawable(R.drawable.radio_button);
			radio4.setChecked(false);
			radio4.setClickable(true);
			op4.setText(Op4);
		}
		
		if (option5 == null) {
			radio5.setVisibility(View.GONE);
			op5.setVisibility(View.GONE);
		}

		else {
			radio5.setVisibility(View.VISIBLE);
			op5.setVisibility(View.VISIBLE);

			Op5 = Jsoup.parse(option5).text();
			 option5= Html.fromHtml(option5).toString();

			radio5.setButtonDrawable(R.drawable.radio_button);
			radio5.setChecked(false);
			radio5.setClickable(true);
			op5.setText(Op5);
		}

		db.openDataBase();
		// Reads the option number stored for this key; cur_flag is static and keeps its earlier
		// value when the cursor is empty.
		Cursor cursor_flag = db.cuflag(ques);
		if (cursor_flag.getCount() != 0) {
			if (cursor_flag.moveToFirst())
				cur_flag = cursor_flag.getInt(0);
		}
		cursor_flag.close();
		db.close();
		
		// Only the drawable is changed here; the radio stays unchecked and ansflag stays false.
		if (cur_flag == 1)
			radio1.setButtonDrawable(R.drawable.radio_normal);
		if (cur_flag == 2)
			radio2.setButtonDrawable(R.drawable.radio_normal);
		if (cur_flag == 3)
			radio3.setButtonDrawable(R.drawable.radio_normal);
		if (cur_flag == 4)
			radio4.setButtonDrawable(R.drawable.radio_normal);
		if (cur_flag == 5)
			radio5.setButtonDrawable(R.drawable.radio_normal);

		// When testMode is set, prev is never shown and navigation only moves forward.
		if (!testMode) {
			// prev is hidden on the first question, and next is also hidden when the list has a
			// single question.
			if (p == 0) {
				prev.setVisibility(View.INVISIBLE);

				if (Question_list.size() == 1) {
					next.setVisibility(View.INVISIBLE);

				} else {
					prev.setVisibility(View.INVISIBLE);
				}
			}

			else if (p == Question_list.size() - 1) {
				// Outside testMode both arrows show on every question after the first, including
				// the last, where next leads to Quite.
				prev.setVisibility(View.VISIBLE);
				next.setVisibility(View.VISIBLE);
			} else {
				prev.setVisibility(View.VISIBLE);
				next.setVisibility(View.VISIBLE);
			}
		}

		else {
			if (p == 0) {
				prev.setVisibility(View.INVISIBLE);

				if (Question_list.size() == 1) {
					next.setVisibility(View.INVISIBLE);

				} else
					prev.setVisibility(View.INVISIBLE);
			}

			else if (p == Question_list.size() - 1) {
				prev.setVisibility(View.INVISIBLE);
				next.setVisibility(View.VISIBLE);
			} else {
				prev.setVisibility(View.INVISIBLE);
				next.setVisibility(View.VISIBLE);
			}
		}

	}
	@Override
	public void onPause() {

	
	// Freezes the countdown text and sets resume, so later ticks use the fixed 1000 ms step
	// instead of the real clock.
	chrono.stop();
	chrono.setText(currentTime);
	total=1;
	resume=true;

	super.onPause();
	}

	

	@Override
	public void onResume()

	{
		

		// onPause resets total to 1; back on screen it is again the shown question's number.
		total=p+1;
		chrono.start();
		
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		// Releases the beep player created in initcontrols.
		mp.release();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Resets the timer text and counters before leaving, and calls db.remove on the way out.
		chrono.stop();
		chrono.setText("00:00");
		total = 1;
		resume=false;
		db.openDataBase();
		db.remove();
		db.close();
		
	}

}

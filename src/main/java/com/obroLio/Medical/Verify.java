/*
 * Shows one reviewed question with the user's answer and, if it differs, the correct answer.
 * Review.p picks the question: it indexes Review.review for the given answer and Review.pkl for
 * the key used in two database lookups. The question text is reduced from HTML with Html.fromHtml
 * and the stored answer with Jsoup, then the plain answer is compared with the user's to decide
 * which text views are shown. The back button closes this screen and starts Review.
 */
package com.obroLio.Medical;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.jsoup.Jsoup;

public class Verify extends Activity{


	public static String currunt_ans,currunt_que,currunt_actual;
	public static int cu_ansflag,currunt_pk;
	TextView que,wright,wright2,u_wright,u_wright2;
	TextView u_incorrect,u_incorrect2,worng;
	int position;
	ImageButton button;
	Databasehelper db=new Databasehelper(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		setContentView(R.layout.verify);
		
		initcontrols();
	}
	private void initcontrols() {
		button=findViewById(R.id.imageButton1);
		que=findViewById(R.id.textView1);
		wright=findViewById(R.id.TextView01);
		wright2=findViewById(R.id.textView2);
		u_wright=findViewById(R.id.textView4);
		u_wright2=findViewById(R.id.textView5);
		u_incorrect=findViewById(R.id.TextView02);
		u_incorrect2=findViewById(R.id.textView3);
		worng=findViewById(R.id.TextView02);
		// Review.p must be a valid index into both Review.review and Review.pkl, or the get calls
		// throw.
		position=Review.p;
		currunt_ans=Review.review.get(position);
		currunt_pk=Integer.valueOf(Review.pkl.get(position));
		
		// With no matching row the question and the correct answer stay empty.
		currunt_que="";
		currunt_actual="";
		db.openDataBase();
		Cursor c2=db.getreviewques(currunt_pk);
		// Only the first row of the cursor is used; any further rows are ignored.
		if (c2.getCount() != 0) {
			
			if (c2.moveToFirst()) {

				String qno = c2.getString(c2.getColumnIndex("question"));
				currunt_que=Html.fromHtml(qno).toString();
			}
		}
		c2.close();
		db.close();
		
		db.openDataBase();
		Cursor c3=db.getactual(currunt_pk);
		if (c3.getCount() != 0) {
			
			if (c3.moveToFirst()) {

				String qno = c3.getString(c3.getColumnIndex("Actualans"));
				// Jsoup's text() drops the markup and collapses whitespace, so the comparison
				// below works on plain text.
				currunt_actual =Jsoup.parse(qno).text();
			}
		}
		c3.close();
		db.close();
		
		// show the user's answer alone if correct, otherwise both the correct and the given answer
		if(currunt_actual.equals(currunt_ans)){
			
			u_wright.setVisibility(View.VISIBLE);
			u_wright2.setText(currunt_ans);
			wright.setVisibility(View.INVISIBLE);
			wright2.setVisibility(View.INVISIBLE);
			
			u_wright2.setVisibility(View.VISIBLE);
			u_incorrect.setVisibility(View.INVISIBLE);
			u_incorrect2.setVisibility(View.INVISIBLE);
			
			
		}else{
			
			// The comparison is exact and case-sensitive: a correct answer of "Aspirin" and a
			// given answer of "aspirin" come here, and both answers are shown.
			wright2.setText(currunt_actual);
			u_incorrect2.setText(currunt_ans);
			
			u_wright.setVisibility(View.INVISIBLE);
			u_wright2.setVisibility(View.INVISIBLE);
			wright.setVisibility(View.VISIBLE);
			wright2.setVisibility(View.VISIBLE);
			
			u_wright2.setVisibility(View.INVISIBLE);
			u_incorrect.setVisibility(View.VISIBLE);
			u_incorrect2.setVisibility(View.VISIBLE);
			
			
		}
		

		
		que.setText(currunt_que);
		
		
		
		
		button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// finish does not end this method, so the startActivity call after it still runs
				// and opens a new Review.
				Verify.this.finish();
				startActivity(new Intent(Verify.this, Review.class));
				
			}
		});
		
		
		
	
	}

}

/*
 * Shows the result of a finished quiz and lets the player save it. initcontrols reads the chosen
 * question count from Content, turns it into a category index, and counts correct and incorrect
 * answers as the row counts of two database cursors. loaddata then builds the result list, whose
 * adapter draws each row from score_list and those counts. The submit button asks for a name,
 * stores the score under the index and opens Review, while the other button calls removesetansflag
 * and returns to Main. The counts and lists are static fields, so they are cleared before each
 * refill.
 */
package com.obroLio.Medical;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Quite extends BaseActivity {
		
	ListView ls;	
	public static int p ;
	ImageButton button;
	ImageButton submit;
    public static String currunt;
    TextView s_total,s_true,s_false;
    int total;
    public static boolean negativeMarking=false;
    public static int negativeMark,finalscore;
    public static float currunt_time,currunt_time2;
    public static boolean f=false,f2=false;
    public static boolean nameDialogOpen=false;
    String time2;
    public static String currunt_No;
    private ListitemAdapter adapter = null;
	 public static boolean answered=false;
    public static ArrayList<String> score = new ArrayList<String>();
	 public static ArrayList<String> score_list = new ArrayList<String>();
	 public static ArrayList<String> falsescore = new ArrayList<String>();
	 public static List<Object> score_list2 = new ArrayList<Object>();
	 int scoretrue=0,scorefalse=0;
	 int index=0;
	 

    Databasehelper db=new Databasehelper(this);
    
    	@Override
    	public void onCreate(Bundle savedInstanceState){
		 super.onCreate(savedInstanceState);
		 LayoutInflater vi =(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 vi.inflate(R.layout.quite, layout); 
		 initcontrols();
	}
		
	
    private void initcontrols() {
    	nameDialogOpen=false;
    	negativeMarking=Main.negativeMarking;
    	
    	// category index for the chosen question count.
    	currunt_No=Content.currunt_No;
    	// Mapping: "50" gives 1, "100" gives 2, and so on up to "300", which gives 6; anything
    	// else, including "All", gives 7. Score uses the same mapping to read saved scores back,
    	// so the two must stay in step.
    	if(currunt_No.equals("50")){
    		index=1;
    		
    		
    	}
    	else if (currunt_No.equals("100")){
    		index=2;

    	}
    	else if (currunt_No.equals("150")){
    		index=3;
    	}
    	else if (currunt_No.equals("200")){
    		index=4;
    	}
    	else if (currunt_No.equals("250")){
    		index=5;
    	}
    	else if (currunt_No.equals("300")){
    		index=6;
    	}
    	else {
    		index=7;
    	}
    	
    	
    	// This runs after the index is chosen, so "All" still maps to 7. From here on currunt_No
    	// is display text, as in the row label "40/All(483)".
    	if(currunt_No.equals("All")) currunt_No=currunt_No+"(483)";
    	
    	time2=Content.time2;
    	
     button=findViewById(R.id.ImageButton1);
     submit=findViewById(R.id.imageButton2);
     ls=findViewById(R.id.listView1);
     
     // score and falsescore are static, so without the clear a second visit would add to the
     // earlier rows and inflate both counts.
     score.clear();
     falsescore.clear();
     //right ans.
     db.openDataBase();
     Cursor cursor=db.getansflag();
	    // Each returned row adds one entry. Only the number of rows is used later, not the flag
	    // text.
	    if (cursor.getCount() != 0) {
	        if (cursor.moveToFirst()) {
	            do {
	                score.add(cursor.getString(cursor.getColumnIndex("Answerflag")));
	            } while (cursor.moveToNext());
	        }
	    }
	    cursor.close();
	   
	    //false ans.
	    Cursor c=db.getfalseansflag();
		    if (c.getCount() != 0) {
		        if (c.moveToFirst()) {
		            do {
		                falsescore.add(c.getString(c.getColumnIndex("Answerflag")));
		                
		            } while (c.moveToNext());
		        }
		    }
		    c.close();
		    db.close();
	    
	    button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Returns to Main after db.removesetansflag, and this result is not stored.
				db.openDataBase();
				 db.removesetansflag();
				 db.close();
				startActivity(new Intent(Quite.this,Main.class));
				finish();
			}
		});
	    
	     // For example, 40 rows from getansflag and 8 from getfalseansflag give scoretrue 40 and
	     // scorefalse 8.
	     scoretrue =score.size();
	     scorefalse=falsescore.size();
	     answered=Content.answered;
	    
	    	// Saving a score is possible only when Content.answered was set.
	    	if(answered){
	     submit.setEnabled(true);
		}
		else{
			submit.setEnabled(false);
		}
	    
	     submit.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				nameDialogOpen=true;
				
				AlertDialog.Builder builder=new AlertDialog.Builder(Quite.this);
				builder.setMessage("Enter Your Name");
				final EditText editText = new EditText(Quite.this);				
				builder.setView(editText);	
				builder.setPositiveButton("Ok",new DialogInterface
								.OnClickListener() {
						
						public void onClick(DialogInterface dialog, int whichButton) {
							nameDialogOpen=false;
							String value = editText.getText().toString();
							
							// A blank or whitespace-only name only shows a toast. The dialog
							// button still closes the dialog, so the player must press submit
							// again.
							if ((value !=null )&& (value.trim().length()==0)){
								Toast.makeText(getApplicationContext(), "Please enter  your name"+value, Toast.LENGTH_LONG).show();
								
							}
							
							else {
								db.openDataBase();
								// The final score as row 2 shows it, whether or not that row was drawn.
								if(negativeMarking){
									// Stores scoretrue minus scorefalse, e.g. 40-8=32. With more
									// wrong than right answers, such as 5 and 9, the stored score
									// is -4. index selects the category.
									db.setName_mark(value, scoretrue-scorefalse,time2,index);}
								else db.setName(value, scoretrue,time2,index);
								db.close();
								finish();
								startActivity(new Intent(Quite.this,Review.class));
							
							}
								
							
						}
					});
			       builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									nameDialogOpen=false;
									
								}
							});
			       builder.show();
			       nameDialogOpen=true;
			       
			}
		});
	     
	     // nameDialogOpen was reset to false at the start of initcontrols, and the listeners only run
	     // later. So at this point the keyboard always starts hidden.
	     if(nameDialogOpen){
	      	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	      }
	      else getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	     
	     
	     loaddata();
  }
    
private void loaddata() {
    	
    	// score_list is static. It is cleared here, and the row count below is its size after
    	// db.setsc_list(), the only call in between.
    	score_list.clear();
    	/* 0th position of the list shows the correct ans.
    	 * 1st position shows the false ans.
    	 * 2nd position shows the final score.
    	 * */
    	db.openDataBase();
    	db.setsc_list();
    	db.close();
    	
    		score_list2.clear();

    		// Adds one placeholder per score_list entry. The adapter ignores the objects and reads
    		// score_list by position, so both lists must have the same length.
    		for (int i = 0; i <= score_list.size()-1 ; i++)
    		{

    			score_list2.add(new Object());
    		}
    		adapter = new ListitemAdapter(score_list2);
    		ls.setAdapter(adapter);
			ls.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
    		 	   public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
    		 	   { 
    		 	    // A click only records the position and its label in statics; it opens
    		 	    // nothing.
    		 	    p=position;
    		 	    currunt=score_list.get(position);
   
    		 	    
    		 	    
    		 	   }
			});
			}
    
    
public class ListitemAdapter extends ArrayAdapter<Object> {


	ViewHolder holder2;
	public ListitemAdapter(List<Object> items) {
		super(Quite.this, R.layout.simple_list_item_1,items);

	}

	public View getView(int position, View convertView,
			ViewGroup parent) {

		// A new row view is inflated on every call, and convertView is not reused.
		View v=getLayoutInflater().inflate(R.layout.score_list, null);
                

		holder2 = new ViewHolder();
		
		holder2.tx1 = v.findViewById(R.id.t1);
		holder2.tx2 = v.findViewById(R.id.t2);
		holder2.image_icon = v.findViewById(R.id.symbol);

		v.setTag(holder2);
		
		String Item = score_list.get(position);
		holder2.tx1.setText(Item);
		
		// Rows by position: 0 is the correct count, 1 is the incorrect count, and 2 or later is
		// the final score. With 40 correct, 8 wrong and "50", the rows read "40/50", "8/50", then
		// "32/50" under negativeMarking, otherwise "40/50".
		if(position == 0){
			holder2.image_icon.setBackgroundResource(R.drawable.radio_review);
			holder2.tx2.setText(scoretrue + "/"+currunt_No);
		}else if(position == 1){
			holder2.image_icon.setBackgroundResource(R.drawable.radio_incorrect);
			holder2.tx2.setText(scorefalse + "/"+currunt_No);
		}else{
			
			if(negativeMarking){
				// finalscore is static and is rewritten each time such a row is drawn.
				finalscore=scoretrue-scorefalse;
				holder2.image_icon.setBackgroundResource(R.drawable.radio_iqqval);
				holder2.tx2.setText(finalscore + "/"+currunt_No );
			}
			else{
				holder2.image_icon.setBackgroundResource(R.drawable.radio_iqqval);
				holder2.tx2.setText(scoretrue + "/"+currunt_No );
			}
		}

		return v;		


	}

	private class ViewHolder {

		ImageView image_icon;
		TextView tx1;
		TextView tx2;

	}
	
	
}


}

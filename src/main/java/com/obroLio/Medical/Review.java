/*
 * Lists the questions of the last quiz, each marked right or wrong, and opens Verify on a tap.
 * Loaddata reads one of two review cursors into the parallel lists review and pkl. setlist then
 * adds one placeholder per entry so the adapter knows the row count. For each row, getView uses
 * the pk to look up the question text and its Answerflag, opening and closing the database around
 * each query. A tap stores the position and the row's column-0 value in statics, starts Verify and
 * finishes this screen.
 */
package com.obroLio.Medical;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Review extends BaseActivity{
	ListView ls;
	Databasehelper db=new Databasehelper(this);
	 ImageButton button;
	 public static int p,cu_ansflag;
		 public static int currunt_pk,answerFlag;
		 private ListitemAdapter adapter = null;
		 public static String currunt_que;
		 public static String currunt_ans;
		 public static boolean randomStyle;
		 public static ArrayList<String> review = new ArrayList<String>();
		 public static ArrayList<String> pkl = new ArrayList<String>();
		 public static List<Object> review_list = new ArrayList<Object>();
		 public static int Flag=0;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		
		 super.onCreate(savedInstanceState);
		 LayoutInflater vi =(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 vi.inflate(R.layout.review, layout); 
		 
		 initcontrols();
	}
	 
	
	private void initcontrols(){
		
		randomStyle=Main.randomStyle;
		ls=findViewById(R.id.listView1);
		button=findViewById(R.id.imageButton1);
		
		button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				finish();
				startActivity(new Intent(Review.this,Main.class));
			}
		});
		
		Loaddata();
		
	
        
	}
    private void Loaddata() {
    	
    	// Both lists are static, so they are cleared before the refill to keep them aligned and
    	// free of earlier rows.
    	review.clear();
       	pkl.clear();
    	db.openDataBase();
    	// Main.randomStyle picks getreview or getreview2. Either way, review (column 0) and pkl
    	// ("pk") are filled in step, so index i in both refers to the same row.
    	if(!randomStyle)
    {    		Cursor cursor=db.getreview();
    	    if (cursor.getCount() != 0) {
    	        if (cursor.moveToFirst()) {
    	            do {
    	                review.add(cursor.getString(0));
    	                pkl.add(cursor.getString(cursor.getColumnIndex("pk")));
    	            } while (cursor.moveToNext());
    	        }
    	    }
    	    cursor.close();
    	    
 	}
    	else{		   
  		    Cursor cursor=db.getreview2();
  		    
  		    
  		    if (cursor.getCount() != 0) {
  		        if (cursor.moveToFirst()) {
  		            do {
  		                review.add(cursor.getString(0));              
  		                pkl.add(cursor.getString(cursor.getColumnIndex("pk")));
  		            } while (cursor.moveToNext());
  		        }
  		    }
  		    cursor.close();
    	}
    	db.close();
    	
    	setlist();
    	
    	}

	    	
  private void setlist(){
		
	  review_list.clear();
	  // For example, 50 review rows give 50 placeholders, and an empty cursor gives an empty list.
	  for (int i = 0; i <= review.size()-1 ; i++) 
		{
		 review_list.add(new Object());
		}
		
		  adapter = new ListitemAdapter(review_list);
			ls.setAdapter(adapter);
			ls.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
  		 	   public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
  		 	   { 
  		 	    p=position;
  		 	    // Verify is started right after this, so these statics are what it receives.
  		 	    currunt_ans=review.get(position);
  		 	    startActivity(new Intent(Review.this,Verify.class));		 	    		 	    
  		 	    finish();
  		 	 
  		 	   
   
  		 	    
  		 	   }
			});

	  }
  
  
  public class ListitemAdapter extends ArrayAdapter<Object> {

		
		ViewHolder holder;

		public ListitemAdapter(List<Object> items) {
			super(Review.this, R.layout.simple_list_item_1,items);

		}

		 public View getView(int position, View convertView,
		           ViewGroup parent) {

			// getView runs each time a row is drawn, including while scrolling, so the two queries
			// below repeat for every row shown.
			View v=getLayoutInflater().inflate(R.layout.review_all, null);
                

			holder = new ViewHolder();
			
			holder.txt = v.findViewById(R.id.textView1);
			holder.image_icon = v.findViewById(R.id.imageView1);

			v.setTag(holder);
			
			
			String Item = review.get(position);
			// Integer.valueOf throws NumberFormatException if the pk text is not a number.
			currunt_pk = Integer.valueOf(pkl.get(position));
			
			//------------Set the Ques.------------
			db.openDataBase();
			
			 Cursor c2=db.getreviewques(currunt_pk);	    
			  if (c2.getCount() != 0) {
		        if (c2.moveToFirst()) 
		        {
		                // Html.fromHtml turns the stored markup into plain text. currunt_que is
		                // static and set only when a row is found, so an empty result leaves the
		                // previous row's question in place.
		                currunt_que=Html.fromHtml(c2.getString(c2.getColumnIndex("question"))).toString();
		        }
		    }
		    c2.close();
		    db.close();
		    holder.txt.setText(currunt_que);		    
		    
		    //-----------get the answer flag-------
		    db.openDataBase();
		    
		    Cursor c3=db.getAnsflag(currunt_pk);
		    if (c3.getCount() != 0) {
		        if (c3.moveToFirst()) {
		        			// answerFlag is also static. When no row is found it keeps the last
		        			// value read.
		        			answerFlag=c3.getInt(c3.getColumnIndex("Answerflag"));	                	                
	       }

		    }
		    c3.close();
		    db.close();
		    
		    
		    // 0 shows the incorrect icon; any other value shows the review icon.
		    if (answerFlag==0)
		    	holder.image_icon.setBackgroundResource(R.drawable.radio_incorrect);
		    else holder.image_icon.setBackgroundResource(R.drawable.radio_review);
			
			return v;		


		}

		public class ViewHolder {

			ImageView image_icon;
			TextView txt;

		}
		
		
	}

}

/*
 * Shows up to five saved scores for one question-count category. initcontrols takes the count from
 * Setting when Setting.countChosen is set, otherwise "50", and maps it to the same level numbers
 * that Quite saves under. loaddata collects row keys (pk) from getp or getscorelist, depending on
 * negative marking, and setdata caps the rows at five. For each row, getView asks Databasehelper
 * for the name and score of its pk and reads them from Databasehelper's static name and scor
 * fields. The Graph button calls db.clear() before leaving.
 */
package com.obroLio.Medical;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Score extends BaseActivity {

	ListView ls;	
	ImageButton button,button2;
	static ArrayList<String> score_list = new ArrayList<String>();
	static ArrayList<String> score_hund =new ArrayList<String>();
	static ArrayList<String> time_list =new ArrayList<String>();
	static ArrayList<String> pklist=new ArrayList<String>();
	static String name;
	static ArrayList<String> time2_list=new ArrayList<String>();
	static String scor;	
	int position = 1;
	public static List<Object> score_ls = new ArrayList<Object>();
	private ListitemAdapter adapter = null;
	static String cu_score;
	static String cu_score2;
	public static boolean negativeMarking=false;
	static String currentThing;
	public static String currunt_No;
	static String current_name; 
	static String current_name2; 
	public static boolean countChosen=false;
    int curr_pk,pk;
    Databasehelper db=new Databasehelper(this);
    int level;
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState){
		 super.onCreate(savedInstanceState);
		 LayoutInflater vi =(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 vi.inflate(R.layout.score, layout); 
		 initcontrols();
	}
		

	private void initcontrols() {
		countChosen=Setting.countChosen;
		
		negativeMarking=Main.negativeMarking;
	   button=findViewById(R.id.imageButton1);
	   button2=findViewById(R.id.imageButton2);
	   ls=findViewById(R.id.listView1);
	   
	   button.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View arg0) {
			finish();
			startActivity(new Intent(Score.this,Main.class));
		}
	});
	   
	   button2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				db.openDataBase();
				
				// db.clear() runs before Graph opens. This screen is finished, so its list is not
				// reloaded.
				db.clear();
				db.close();
				finish();
				startActivity(new Intent(Score.this,Graph.class));
			}
		});
	   
	   // Without Setting.countChosen the level is always that of "50", which is 1.
	   if(countChosen){
	   currunt_No=Setting.currunt_No;
	   }else
	   {
		   // Default category when no count was chosen in Setting.
		   currunt_No=String.valueOf(50);
	   }
	   // Same mapping as in Quite: "50" gives 1, up to "300", which gives 6, and anything else
	   // gives 7, so scores saved there are found here.
	   if(currunt_No.equals("50")){
		   level=1;
	   }
	   else if (currunt_No.equals("100"))
	   {
		   level=2;
		   
	   }
	   else if (currunt_No.equals("150"))
	   {
		   level=3;
		   
	   }
	   else if (currunt_No.equals("200"))
	   {
		   level=4;
		   
	   }
	   else if (currunt_No.equals("250"))
	   {
		   level=5;
		   
	   }
	   
	   else if (currunt_No.equals("300"))
	   {
		   level=6;
		   
	   }
	   else{
			   level=7;
		   
	   }

		
		
	   loaddata();
	}
	
	private void loaddata(){
	
		
		// pklist is static and cleared first, so keys from an earlier visit do not add rows.
		pklist.clear();
    	
    	
    	db.openDataBase();
    	
    	// Branches on Main.negativeMarking, the same flag Quite used to choose between setName_mark
    	// and setName.
    	if(negativeMarking)
    	{Cursor cc=db.getp(level);
        
	    if (cc.getCount() != 0) {
	        if (cc.moveToFirst()) {
	            do {
	            	pklist.add(cc.getString(cc.getColumnIndex("pk")));	            	
	            } while (cc.moveToNext());
	  }
	        
	    }
	    cc.close();
    	}
    	else{
    		Cursor cc=db.getscorelist(level);
            
    	    if (cc.getCount() != 0) {
    	        if (cc.moveToFirst()) {
    	            do {
    	            	pklist.add(cc.getString(cc.getColumnIndex("pk")));	            	
    	            } while (cc.moveToNext());
    	  }
    	        
    	    }
    	    cc.close();
    	}
	    db.close();
	    
	    
	    setdata();
	}

	private void setdata() {
		
		score_ls.clear();
		// At most five rows: 8 keys give rows 0 to 4, 3 keys give rows 0 to 2, and no keys give an
		// empty list. Rows follow cursor order, so the first five keys are the ones shown.
		if(pklist.size()>=5){
		for (int i = 0; i <= 4; i++)
		{
			score_ls.add(new Object());
		}
		}else{
			for (int i = 0; i <= pklist.size()-1; i++)
			{
				score_ls.add(new Object());
			}
		
		}
		
		adapter = new ListitemAdapter(score_ls);
		ls.setAdapter(adapter);
		// No item listener is set, so the rows are for display only.
		ls.setClickable(false);		
	}
	

public class ListitemAdapter extends ArrayAdapter<Object> {

	ViewHolder holder;
	public ListitemAdapter(List<Object> items) {
		super(Score.this, R.layout.simple_list_item_1,items);

	}

	 public View getView(int position, View convertView,
	           ViewGroup parent) {

		View v=getLayoutInflater().inflate(R.layout.score_name, null);	        

		holder = new ViewHolder();
		holder.txt1 = v.findViewById(R.id.textView1);
		holder.txt2 = v.findViewById(R.id.textView2);

		v.setTag(holder);
		
		String thing = pklist.get(position);	
	      db.openDataBase();
	      if(negativeMarking)
	    	  {db.getnameandscore(thing);
	    	  
		      name=Databasehelper.name;
		     
		      // Double quotes in a name are shown as single quotes, so Top "One" becomes Top
		      // 'One'.
		      String n = name.replace("\"", "'");
		     		     
		      
		      scor=Databasehelper.scor;
		     
		   	
		   	holder.txt1.setText(n);
		   	holder.txt2.setText(scor);
		   	
	      }else{
	    	  // This branch calls getnameandscore2 but reads the same static fields.
	    	  db.getnameandscore2(thing);
		      name=Databasehelper.name;
		     
		      String n = name.replace("\"", "'");
		     		     		      
		      
		      scor=Databasehelper.scor;
		     
		   	
		   	holder.txt1.setText(n);
		   	holder.txt2.setText(scor);
	      }
		   	db.close();		
		return v;
	}

	private class ViewHolder {
		ImageView image_icon;
		TextView txt1;
		TextView txt2;
	}
	 }


}

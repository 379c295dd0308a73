/*
 * Builds a bar chart screen from saved results. For each of up to five keys in Score.pklist it
 * looks up a name and score through Databasehelper, shortens the name and stores it with db.graph
 * under the loop index. It then reads rows back through getngraph into the static Name and score
 * lists. It labels one text view per name and hands both lists to a GraphView added to layout l,
 * scaled by the question count in cu_no.
 */
package com.obroLio.Medical;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Graph extends Activity {
	TextView t1,t2,t3,t4,t5,t6,t7,t8;
	
	/**
	 * Filled only from the getngraph rows, one name and one score per row, so an index in Name
	 * matches the same index in score.
	 */
	public static ArrayList <String> Name = new ArrayList<String>();
	public static ArrayList <String> score = new ArrayList<String>();
	String name,scor,n,ch;
	ImageButton button;
	RelativeLayout layout,l,l2,l3,l4;
	/**
	 * Question count shown in t6 and used as the bar scale in GraphView; it is copied from
	 * Score.currunt_No each time the screen opens.
	 */
	public static String cu_no;
	public static boolean negativeMarking;
	Databasehelper db=new Databasehelper(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.graph);
		WindowManager w=getWindowManager();
	    Display d=w.getDefaultDisplay();
	    int screenHeight=d.getHeight();
	    int screenWidth=d.getWidth();
	    System.out.println("asf hheight"+screenHeight);
	    System.out.println("asf hheight"+screenWidth);
		
		// negativeMarking picks which lookup is used, selects the shorter plot in GraphView and shows
		// the extra views at the end.
		negativeMarking=Main.negativeMarking;
		t1=findViewById(R.id.textView1);
		t2=findViewById(R.id.textView2);
		t3=findViewById(R.id.textView3);
		t4=findViewById(R.id.textView4);
		t5=findViewById(R.id.textView5);
		t6=findViewById(R.id.textView6);
		t7=findViewById(R.id.textView7);
		t8=findViewById(R.id.textView8);
		cu_no=Score.currunt_No;
		// The value is parsed with Float.valueOf further down, so "All" must become a number here;
		// parsing "All" itself would throw NumberFormatException.
		if(cu_no.equals("All")){
			cu_no=String.valueOf(483);
		}else{
			cu_no=Score.currunt_No;
		}
		t6.setText("Score For "+" "+cu_no+" "+" Question");
		Name.clear();
		score.clear();
		// Both branches do the same work, but this one stops after index 4: with seven keys,
		// indexes 0 to 4 are handled, while with three keys the other branch handles 0 to 2 and an
		// empty list writes nothing.
		if(Score.pklist.size()>=5){
			for(int i=0;i<=4;i++){
				String pk=Score.pklist.get(i);
				db.openDataBase();
				// Neither lookup returns a value; the result is read from the static
				// Databasehelper.name and scor after close, so those reads must follow the call.
				if(negativeMarking){
					db.getnameandscore(pk);
				}else{
					db.getnameandscore2(pk);
				}
			
				db.close();
				name=Databasehelper.name;
				scor=Databasehelper.scor;
				// Names of nine or more characters keep their first nine, so "Alexandria" (10)
				// becomes "Alexandri", and a nine-character name comes out unchanged.
				if(name.length()>=9){
					
					 n=name.substring(0,9);
					
					
				}else{
					n=name;
				}
				
				System.out.println(n);
				db.openDataBase();
				db.graph(n, scor, i);
				db.close();
				System.out.println(scor);
				System.out.println(name);
			}
		}else{
			for(int i=0;i<=Score.pklist.size()-1;i++){
				String pk=Score.pklist.get(i);
				db.openDataBase();
				if(negativeMarking){
					db.getnameandscore(pk);
				}else{
					db.getnameandscore2(pk);
				}
				db.close();
				name=Databasehelper.name;
				scor=Databasehelper.scor;
				if(name.length()>=9){
					
					 n=name.substring(0,9);
					
					
				}else{
					n=name;
				}
				System.out.println("vhjfvgbjhkl"+n);
				db.openDataBase();
				db.graph(n ,scor,i);
				db.close();
				System.out.println(scor);
				System.out.println(name);
			}
		}
		// Cleared again so the lists hold only what getngraph returns; the chart and labels come
		// from these rows, not from the loop above.
		Name.clear();
		score.clear();
		db.openDataBase();
		Cursor cur = db.getngraph();
	      if (cur.getCount() != 0) {
	          if (cur.moveToFirst()) {
	        	  do{
	        			String nm=cur.getString(cur.getColumnIndex("name"));
	        			// Double quotes become single quotes, so ab"c is shown as ab'c.
	        			String mn =nm.replace("\"", "'");
	        			Name.add(mn);
	        			score.add(cur.getString(cur.getColumnIndex("score")));
	        	  }while (cur.moveToNext());
	          }
	      }
	      cur.close();
	      db.close();
	      // One label per name, filled in list order from t1 onward; a size other than 2 to 5
	      // takes the last branch, which shows only t1.
	      int si=Name.size();
	      if(si==5){
	    	  t1.setVisibility(View.VISIBLE);
	    	  t1.setText(Name.get(0));
	    	  t2.setVisibility(View.VISIBLE);
	    	  t2.setText(Name.get(1));
	    	  t3.setVisibility(View.VISIBLE);
	    	  t3.setText(Name.get(2));
	    	  t4.setVisibility(View.VISIBLE);
	    	  t4.setText(Name.get(3));
	    	  t5.setVisibility(View.VISIBLE);
	    	  t5.setText(Name.get(4));
	      }else if(si==4){
	    	  t1.setVisibility(View.VISIBLE);
	    	  t1.setText(Name.get(0));
	    	  t2.setVisibility(View.VISIBLE);
	    	  t2.setText(Name.get(1));
	    	  t3.setVisibility(View.VISIBLE);
	    	  t3.setText(Name.get(2));
	    	  t4.setVisibility(View.VISIBLE);
	    	  t4.setText(Name.get(3));
	      }else if(si==3){
	    	  t1.setVisibility(View.VISIBLE);
	    	  t1.setText(Name.get(0));
	    	  t2.setVisibility(View.VISIBLE);
	    	  t2.setText(Name.get(1));
	    	  t3.setVisibility(View.VISIBLE);
	    	  t3.setText(Name.get(2));
	      }else if(si==2){
	    	  t1.setVisibility(View.VISIBLE);
	    	  t1.setText(Name.get(0));
	    	  t2.setVisibility(View.VISIBLE);
	    	  t2.setText(Name.get(1));
	      }else{
	    	  t1.setVisibility(View.VISIBLE);
	    	  t1.setText(Name.get(0)); 
	      }
	      // A bar reaches full height when its score equals max: with cu_no "50", a score of "25"
	      // fills half the plot.
	      float max=Float.valueOf(cu_no);
	
	      layout=findViewById(R.id.relativeLayout1);
	      l=findViewById(R.id.relativeLayout2);
	      l2=findViewById(R.id.relativeLayout3);
	      l3=findViewById(R.id.RelativeLayout01);
	      l4=findViewById(R.id.RelativeLayout1);
	      
	      button=findViewById(R.id.imageButton1);
	      // value and vptt stay index-aligned because score and Name were filled in the same loop;
	      // verlabels are drawn top to bottom, so "0" sits on the baseline.
	      String[] value = score.toArray(new String[score.size()]);
          String[] verlabels = new String[]{ "Excellent","Average", "0" };
          String[] vptt = Name.toArray(new String[Name.size()]);
          
          GraphView graphView = new GraphView(this,value, "GraphViewDemo", vptt, verlabels,
                  max,GraphView.BAR,negativeMarking,screenHeight,screenWidth);
         
          l.addView(graphView);
          // Finishes this screen before starting Score, so going back from Score does not return
          // here.
          button.setOnClickListener(new View.OnClickListener() {
  			
  			@Override
  			public void onClick(View arg0) {
  				finish();
  				startActivity(new Intent(Graph.this,Score.class));
  			}
  		});
          if(negativeMarking){
              l2.setVisibility(View.VISIBLE);
              l3.setVisibility(View.VISIBLE);
              t7.setVisibility(View.VISIBLE);
              t8.setVisibility(View.VISIBLE);
	      }else{
	    	  // INVISIBLE hides these views but keeps their space in the layout.
	    	  l2.setVisibility(View.INVISIBLE);
	          l3.setVisibility(View.INVISIBLE);
	          t7.setVisibility(View.INVISIBLE);
	          t8.setVisibility(View.INVISIBLE);
	      }
	}	
	
}

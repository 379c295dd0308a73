/*
 * Runs the start screen inside the layout provided by BaseActivity. On creation it reads the sound
 * and negative marking settings from the database into static flags. It then derives a level from
 * the chosen question count, checks whether a score exists for it, and fills two lists from the
 * style and Mode entries. Tapping a row records the choice through db flag calls and rebuilds that
 * list so every row rereads its flag. Many fields are public static, so other screens such as
 * Graph read them directly.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Main extends BaseActivity{
	/**
	 * p holds the last tapped position from either list, and setflag and setflag2 read it right
	 * after it is set; current_Flag is overwritten for every row an adapter draws.
	 */
	public static int Flag = 0, current_Flag = 0,p,sound,negativeMark;
	public static String currunt_style,currunt_No,currunt_mode;
	/**
	 * Graph copies negativeMarking when it opens, so the value set in initcontrols decides its
	 * lookup and layout.
	 */
	public static boolean f = false,scoreAvailable = false, randomStyle = false,testMode=false,countChosen,negativeMarking,soundOn,answered = false;
	
	LinearLayout scorelist;
	ImageButton start,setting;
	String item , sc_available;
	int level,resId ;
	
	
	public static int current_timer;
	public static ArrayList<String> style = new ArrayList<String>();
	public static ArrayList<String> Mode = new ArrayList<String>();
	TextView txt;
	String currrent_image;
	
	/**
	 * One placeholder Object per style or Mode entry; the adapters use these lists only for the
	 * row count and take each row's text from style or Mode by position.
	 */
	public static List<Object> style_list = new ArrayList<Object>();
	
	public static List<Object> mode_list = new ArrayList<Object>();
	
	AlertDialog.Builder builder;
	
	
	private ListitemAdapter  adapter = null;
	private ListitemAdapter2  adapter2 = null;
	
	ListView ls,ls2;
	Databasehelper db = new Databasehelper(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		// Place our activity's layout in the LinearLayout that's within the BaseActivity
		   super.onCreate(savedInstanceState);
		   LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		   vi.inflate(R.layout.main, layout);
		// Runs after inflate, since the findViewById calls inside look up views from
		// R.layout.main.
		initcontrols();
	}
	
	private void initcontrols()
	{
		answered = false;
		// The Setting values are copied first, but soundOn and negativeMarking are then replaced by
		// the stored sound and negativeMark, where only 1 means true.
		countChosen = Setting.countChosen;
		negativeMarking = Setting.negativeMarking;
		soundOn = Setting.soundOn;
		try {
			// createDataBase runs before the first openDataBase; an IOException is rethrown as an
			// Error, which is not caught here.
			db.createDataBase();
		} catch (IOException e) {
			throw new Error("Error creating database");
		}
		db.openDataBase();
		// getsound and getnagetive return nothing; their results are read from Databasehelper's
		// static sound and negativeMark after each call, with the database opened and closed
		// around every query.
		db.getsound();
		db.close();
		sound = Databasehelper.sound;
		
		if (sound == 1) {
			soundOn = true;
			
		} else {
			soundOn = false;
			
		}
		db.openDataBase();
		db.getnagetive();
		db.close();
		negativeMark = Databasehelper.negativeMark;
		if (negativeMark == 1) {
			negativeMarking = true;
		} else {
			negativeMarking = false;
		}
		
		
		ls = findViewById(R.id.listView1);
		
		ls2 = findViewById(R.id.listView2);
	
		scorelist = findViewById(R.id.linearLayout8);
		
		start = findViewById(R.id.imageButton3);
		setting = findViewById(R.id.imageButton4);
		
		
		 start.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					db.openDataBase();
					// db.remove runs before Content opens, and finish drops this screen from the
					// back stack, as the settings and score actions also do.
					db.remove();
					db.close();
					startActivity(new Intent(Main.this,Content.class));
					finish();
				}
			});
		 setting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(Main.this,Setting.class));
				finish();
			}
		});
		// Without countChosen the question count defaults to "50".
		if(countChosen){
			currunt_No=Setting.currunt_No;
		}else{
			currunt_No=String.valueOf(50);
		}
		// Counts from 50 to 300 in steps of 50 map to level from 1 to 6. Anything else, such as
		// "All", maps to 7.
		if(currunt_No.equals("50")){
			level=1;
		}else if(currunt_No.equals("100")){
			level=2;
		}else if(currunt_No.equals("150")){
			level=3;
		}else if(currunt_No.equals("200")){
			level=4;
		}else if(currunt_No.equals("250")){
			level=5;
		}else if(currunt_No.equals("300")){
			level=6;
		}else{
			level=7;
		}
		Cursor cursorrr;
		db.openDataBase();
		 // negativeMarking selects which score query is checked, the same switch Graph uses for its
		 // lookup.
		 if(negativeMarking){
			 cursorrr=db.getscoreavailable2(level);
		 }else{
			 cursorrr=db.getscoreavailable(level);
		 }
		 
	      if (cursorrr.getCount() != 0) {
	          if (cursorrr.moveToFirst()) {
	              // Only the first column of the first row is used, read as an int and kept as
	              // text.
	              sc_available=String.valueOf(cursorrr.getInt(0));
	          }
	      }
	      cursorrr.close();
	      db.close();
	      // sc_available is set only when the query returns a row, so scoreAvailable is true only if a
	      // score exists for this count.
	      if(sc_available==null ){
	    	  scoreAvailable=false;
	      }else{
	    	  scoreAvailable=true;
	      }

		

		scorelist.setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View arg0) {
			// scoreAvailable was computed once in initcontrols, not when the row is tapped.
			if(scoreAvailable){
				startActivity(new Intent(Main.this,Score.class));
				finish();
			}else
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(Main.this);
				builder.setTitle("No Score Available");
				builder.setPositiveButton("ok",
				    new DialogInterface.OnClickListener() {
			     // The button has no action of its own; tapping it only closes the dialog.
			     public void onClick(DialogInterface dialog, int which) {
			        
			     
			   }
				});
				builder.show();
			}
			}
		});
	
		
		Loaddata();
	}
	private void Loaddata() 
	{
		style.clear();
		Mode.clear();
		
		db.openDataBase();
		// setlist sizes the two lists from whatever getstyle and getmode leave in style and Mode
		// after the clear.
		db.getstyle();
		db.getmode();
		db.close();
	    
		setlist();
		
	}
	private void setlist() 
	{
		style_list.clear();
		// One placeholder per entry, so an empty style list gives an empty ListView.
		for(int i = 0;i<=style.size()-1;i++)
		{
		
		style_list.add(new Object());
		}
		
		adapter = new ListitemAdapter(style_list);
		ls.setAdapter(adapter);
		
		ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// Stored in the shared p because setflag reads the position from there, not from
				// an argument.
				p=position;
				currunt_style=style.get(position);
				setflag();
				// refresh sets a new adapter, so each visible row runs getView again and rereads
				// its flag after setflag changed it.
				refresh();
				
			}
		});
		
		mode_list.clear();
	
		for(int i = 0;i<=Mode.size()-1;i++)
		{
		
			mode_list.add(new Object());
		}
		
		adapter2 = new ListitemAdapter2(mode_list);
		ls2.setAdapter(adapter2);
		ls2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// Same flow as the style list, through setflag2 and refresh2.
				p=position;
				currunt_mode=Mode.get(position);
				setflag2();
				refresh2();
				
			}
		});
		
	}
	
	protected void refresh() {
		style_list.clear();
		
	
		for(int i = 0;i<=style.size()-1;i++)
		{
		
		style_list.add(new Object());
		}
		
		adapter = new ListitemAdapter(style_list);
		ls.setAdapter(adapter);
	}
	
	protected void refresh2() {
		mode_list.clear();
	
		for(int i = 0;i<=Mode.size()-1;i++)
		{
		
			mode_list.add(new Object());
		}
		
		adapter2 = new ListitemAdapter2(mode_list);
		ls2.setAdapter(adapter2);
	}
	protected void setflag()
	{
		// Position 0 clears randomStyle and calls removeflag. Every other position sets randomStyle
		// and calls removeflag2.
		if(p==0)
		{
			
			randomStyle = false;
			// Both branches pass the tapped entry's text to db.setflag; only randomStyle and the
			// clear call that follows differ.
			item = style.get(p);
				db.openDataBase();
				db.setflag(item);
				db.removeflag();
				db.close();
		}else
		{
			randomStyle = true;
			item = style.get(p);
			db.openDataBase();
			db.setflag(item);
			db.removeflag2();
			db.close();
		}
		
	}
	
	protected void setflag2()
	{
		// Here the sense is reversed: position 0 sets testMode to true and every other position
		// clears it.
		if(p==0)
		{
			
			testMode = true;
			item = Mode.get(p);
				db.openDataBase();
				db.setflag(item);
				db.removeflag3();
				db.close();
		}else
		{
			testMode = false;
			item = Mode.get(p);
			db.openDataBase();
			db.setflag(item);
			db.removeflag4();
			db.close();
		}
		
	}
	
	/**
	 * Builds style rows: getView ignores convertView, inflates a new row on every call and queries
	 * the database for that row's flag, so drawing n rows opens and closes the database n times.
	 */
	public class ListitemAdapter extends ArrayAdapter<Object>{

		public class ViewHolder {
			
			                        
			TextView txt;
			ImageView image_icon;
			
		};
		
		ViewHolder holder;
		
		
		
		public ListitemAdapter(List<Object> items)
		{
			
			super(Main.this,R.layout.simple_list_item_1,items);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
            View row1 = getLayoutInflater().inflate(R.layout.list_tech1, null);
			
			// holder is a field overwritten for each row; the instance that stays with a row is
			// the one set as its tag.
			holder = new ViewHolder();
			holder.txt = row1.findViewById(R.id.text);
			holder.image_icon = row1.findViewById(R.id.symbol);
			
			
			row1.setTag(holder);
			
			String thing = style.get(position);
			holder.txt.setText(thing);
			
			db.openDataBase();
			// The row's flag is taken from db.categoryFlag after this call and close.
			db.flag(thing);
			db.close();
			// A row gets the tick only when db.categoryFlag is 1. Other rows keep the icon from
			// list_tech1.
			current_Flag = db.categoryFlag;
			
			if(current_Flag == 1)
			{
				holder.image_icon.setBackgroundResource(R.drawable.radio_correct);
			}
			
		return row1;
		}
		
		
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		
	}
	
	/**
	 * Same row logic as ListitemAdapter, but texts and flags come from Mode entries.
	 */
	public class ListitemAdapter2 extends ArrayAdapter<Object>{

		private class ViewHolder {
			
			TextView txt;
			ImageView image_icon;
			
		};
		ViewHolder holder2;
		
		public ListitemAdapter2(List<Object> items)
		{
			
			super(Main.this,R.layout.simple_list_item_1,items);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row3 = getLayoutInflater().inflate(R.layout.list_tech1, null);
			
			holder2 = new ViewHolder();
			holder2.txt = row3.findViewById(R.id.text);
			holder2.image_icon = row3.findViewById(R.id.symbol);
			
			
			row3.setTag(holder2);
			// Position indexes Mode directly, so mode_list must have as many entries as Mode,
			// which setlist and refresh2 keep.
			String thing = Mode.get(position);
			holder2.txt.setText(thing);
			
			db.openDataBase();
			db.flag(thing);
			db.close();
			current_Flag = db.categoryFlag;
			
			if(current_Flag == 1)
			{
				
				holder2.image_icon.setBackgroundResource(R.drawable.radio_correct);
			}
			
			return row3;
		}
		
	}
}

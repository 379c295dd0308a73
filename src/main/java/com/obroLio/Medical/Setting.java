/*
 * Shows a settings screen with two toggles and two selectable lists, one of timings and one of
 * counts, and saves every choice through Databasehelper. initcontrols seeds the toggles from
 * Main's flags and wires their listeners and the back button. It then calls loaddata, which
 * refills the static timing and how_many lists from the database, and setdata, which binds them.
 * Each row's selected mark is read back from the database as the row is drawn, so a click stores
 * the new choice first and then resets the adapter to redraw every row.
 */
package com.obroLio.Medical;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

public class Setting extends Activity {

	/**
	 * Row labels for the count list; the adapter takes each row's text from here by position,
	 * while how_many_list only holds placeholders that give the adapter its row count.
	 */
	public static ArrayList<String> how_many = new ArrayList<String>();
	public static List<Object> how_many_list = new ArrayList<Object>();

	public static ArrayList<String> timing = new ArrayList<String>();
	public static List<Object> timing_list = new ArrayList<Object>();
	static int timingPosition;

	static int howManyPosition;
	public static String currunt_No;
	public static String currunt_time;
	public static boolean soundOn, negativeMarking;
	static int no = 201;
	/**
	 * Set to true by a click on a timing row; nothing in this class sets it back to false.
	 */
	public static boolean timeChosen = false;
	public static boolean countChosen = false;
	public static int status = 0;
	ListView timingListView, howManyListView;
	ImageButton back;
	ToggleButton button, button2;
	private ListitemAdapter adapter = null;
	private ListitemAdapter2 adapter2 = null;

	/**
	 * Created with the activity as context; every use opens the database, runs its calls and
	 * closes it again.
	 */
	Databasehelper db = new Databasehelper(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.setting);
		// initcontrols must run after setContentView, since it looks up its views by id in that
		// layout.
		initcontrols();
		settimer();
		
	}

	private void settimer() {

	}

	private void initcontrols() {
		// The toggle states come from Main's flags when the screen opens. Clicking the first
		// toggle changes only the database, not soundOn.
		soundOn = Main.soundOn;
		negativeMarking = Main.negativeMarking;

		timingListView = findViewById(R.id.listView1);
		howManyListView = findViewById(R.id.listView2);
		back = findViewById(R.id.imageButton1);
		button = findViewById(R.id.toggleButton1);
		button2 = findViewById(R.id.ToggleButton01);
		if (soundOn) {
			button.setChecked(true);

		} else {
			button.setChecked(false);

		}
		if (negativeMarking) {
			button2.setChecked(true);

		} else {
			button2.setChecked(false);

		}

		// A ToggleButton has already flipped its checked state when onClick fires, so isChecked
		// tells which database call matches the new state.
		button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				if (button.isChecked()) {

					db.openDataBase();
					db.settoggel();
					db.close();

				} else {

					db.openDataBase();
					db.settoggelr();
					db.close();

				}

			}
		});

		// Unlike the first toggle, this one updates the static negativeMarking flag as well as the
		// database, so code reading Setting.negativeMarking sees the change at once.
		button2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				if (button2.isChecked()) {
					negativeMarking = true;
					db.openDataBase();
					db.setnegative();
					db.close();

				} else {
					negativeMarking = false;

					db.openDataBase();
					db.setnegativer();
					db.close();

				}

			}
		});
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// A new Main is started instead of returning to an existing one, and finish
				// removes this screen from the back stack.
				startActivity(new Intent(Setting.this, Main.class));
				finish();

			}
		});

		// loaddata has to come after the list views are looked up, since setdata attaches adapters
		// to them.
		loaddata();

	}

	private void loaddata() {

		// Both lists are emptied before the database calls, so reopening the screen does not add
		// the same labels twice.
		timing.clear();
		how_many.clear();

		
		db.openDataBase();
		db.gettimeing();
		db.getquestion();
		db.close();
		setdata();

	}

	private void setdata() {
		
		timing_list.clear();
		// One empty Object is added per label, e.g. 3 timings give 3 placeholders; the adapter
		// counts these but reads each row's text from timing.
		for (int i = 0; i <= timing.size() - 1; i++) {
			timing_list.add(new Object());
		}
		adapter = new ListitemAdapter(timing_list);
		timingListView.setAdapter(adapter);

		timingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
				// setstatus stores the choice before refresh redraws the list, so the redrawn rows
				// query the database after the change and the mark moves to this row.
				timeChosen = true;
				timingPosition = arg2;
				currunt_time = timing.get(timingPosition);
				setstatus();
				refresh();
			}
		});


		how_many_list.clear();
		for(int i=0;i<=how_many.size()-1;i++){
			how_many_list.add(new Object());
		}
		adapter2=new ListitemAdapter2(how_many_list);
		howManyListView.setAdapter(adapter2);

		howManyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				countChosen=true;
				howManyPosition=arg2;
				currunt_No=how_many.get(howManyPosition);
				setstatus2();
				refresh2();
			}
		});


	}
	protected void refresh2() {
		// The same adapter and list object are reused; calling setAdapter again makes the list
		// view rebuild every row, and each rebuilt row queries its status again.
		how_many_list.clear();
		for(int i=0;i<=how_many.size()-1;i++){
			how_many_list.add(new Object());
		}
		howManyListView.setAdapter(adapter2);
	}

	protected void setstatus2() {
		currunt_No=how_many.get(howManyPosition);
		db.openDataBase();
		// remove_status runs before setstatus_no so the earlier count choice is cleared before the
		// new one is stored.
		db.remove_status();
		db.setstatus_no(currunt_No);
		db.close();
	}

	protected void refresh() {
		timing_list.clear();
		for (int i = 0; i <= timing.size() - 1; i++) {
			timing_list.add(new Object());
		}
		// Unlike refresh2, a new adapter is built each time; either way every row is redrawn and
		// reads its status again.
		adapter = new ListitemAdapter(timing_list);
		timingListView.setAdapter(adapter);
	}

	protected void setstatus() {
		currunt_time = timing.get(timingPosition);
		db.openDataBase();
		db.removestatus();
		db.setstatus(currunt_time);
		db.close();
	}

	/**
	 * Draws one timing row per placeholder item, ignoring the item itself and taking the label
	 * from timing at the same position.
	 */
	public class ListitemAdapter extends ArrayAdapter<Object> {

		public ListitemAdapter(List<Object> items) {
			super(Setting.this, R.layout.simple_list_item_1, items);

		}

		public View getView(int position, View convertView, ViewGroup parent) {
			
			// convertView is never reused, so every call inflates a new row and queries the
			// database once for it; because each view is new, a row never keeps an old mark, even
			// though the icon is only ever set and never cleared.
			View view = getLayoutInflater().inflate(R.layout.list_tech1, null);
			 holder = new ViewHolder();
			holder.txt = view.findViewById(R.id.text);
			holder.image_icon = view.findViewById(R.id.symbol);
			

			view.setTag(holder);
			String thing = timing.get(position);
			holder.txt.setText(thing);
			db.openDataBase();
			db.getstaus(thing);
			db.close();
			// timeStatus is read after getstaus has run for this row. The static status field is
			// overwritten by every row drawn.
			status = db.timeStatus;
			// mark the currently stored selection
			if (status == 1) {

				holder.image_icon.setBackgroundResource(R.drawable.radio_correct);


			}

			return view;

		}
		ViewHolder holder;

		private class ViewHolder {
			TextView txt;
			ImageView image_icon;
			
		}

	}

	/**
	 * Same pattern as ListitemAdapter for the count list, using how_many for labels and
	 * getstaus_no for each row's mark.
	 */
	public class ListitemAdapter2 extends ArrayAdapter<Object> {

		public ListitemAdapter2(List<Object> items) {
			super(Setting.this, R.layout.simple_list_item_1, items);

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = getLayoutInflater().inflate(R.layout.list_tech1, null);
			holder2 = new ViewHolder();
			holder2.txt = view.findViewById(R.id.text);
			holder2.image_icon = view.findViewById(R.id.symbol);
			

			view.setTag(holder2);
			String thing = how_many.get(position);
			holder2.txt.setText(thing);
			db.openDataBase();
			db.getstaus_no(thing);
			db.close();
			// countStatus is read after getstaus_no has run for this row, overwriting the shared
			// status.
			status = db.countStatus;
			// mark the currently stored selection
			if (status == 1) {

				holder2.image_icon.setBackgroundResource(R.drawable.radio_correct);

			}

			return view;
		}

		ViewHolder holder2;

		private class ViewHolder {
			TextView txt;
			ImageView image_icon;
			

		}
	}
}

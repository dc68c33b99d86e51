/*
 * Turns each Model into a row showing id, state and capital, styled by the kind of row. Rows with
 * id "*" are section headers with black text and a hidden share button. Numbered rows alternate
 * between two background shades by id parity and get a working share button. getView reuses
 * recycled row views through a ViewHolder kept as the view's tag, and a share tap sends a
 * plain-text message through an ACTION_SEND intent started from the given context.
 */
package com.elbevex.indiastate.capital;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class CapitalsAdapter extends BaseAdapter{ 
	LayoutInflater inflater;
	Context context;
	public ArrayList<Model> capitalList;


	public CapitalsAdapter(Context ctx, ArrayList<Model> capitalList) {
		super();
		this.context = ctx;
		this.capitalList = capitalList;

		inflater=LayoutInflater.from(this.context);
	}

	public int getCount() {
		return capitalList.size();
	}

	public Object getItem(int position) {
		return capitalList.get(position);
	}

	/**
	 * Uses the row position as the id; Model ids could not serve here since they repeat across the
	 * two sections.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder=new ViewHolder();
		// A null convertView means there is no row to recycle, so one is inflated and its child
		// views are looked up once and cached in the holder; otherwise the cached holder is read
		// back from the tag.
		if(convertView==null)
		{	convertView=inflater.inflate(R.layout.colmn_row_capital,parent,false);
		convertView.setTag(holder);
		holder = new ViewHolder();
		// Locate the row views
		holder.Id = convertView.findViewById(R.id.id);
		holder.State = convertView.findViewById(R.id.states);
		holder.Capital = convertView.findViewById(R.id.capital);
		holder.linear1 = convertView.findViewById(R.id.linear1);
		holder.share = convertView.findViewById(R.id.share);
		convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		//Selecting single row from the arraylist
		try
		{
		Model mdl=capitalList.get(position);

		String id=mdl.getsId().toString();
		final String state=mdl.getState().toString();
		final String capital=mdl.getCapital().toString();

		if (id.equals("*")) {
			// Section header row
			holder.linear1.setBackgroundColor(Color.parseColor("#8B668B"));
			holder.Id.setTextColor(Color.BLACK);
			holder.State.setTextColor(Color.BLACK);
			holder.Capital.setTextColor(Color.BLACK);
			holder.share.setVisibility(View.INVISIBLE);

			holder.Id.setText(id);
			holder.State.setText(state);
			holder.Capital.setText(capital);
		} else {
			// Any id other than "*" must parse as an integer; otherwise the exception is caught
			// below and the row keeps whatever it showed before.
			int val=Integer.parseInt(id);
			// Example: Bihar has id 4, so it gets the #7d546e shade, while Assam with id 3 gets
			// #69455c; because territory ids restart at 1, the pattern restarts after the second
			// header.
			if (val % 2 == 0) {
				holder.linear1.setBackgroundColor(Color.parseColor("#7d546e"));
				holder.Id.setTextColor(Color.parseColor("#dacbd4"));
				holder.State.setTextColor(Color.parseColor("#dacbd4"));
				holder.Capital.setTextColor(Color.parseColor("#dacbd4"));
				holder.share.setVisibility(View.VISIBLE);

				holder.Id.setText(id);
				holder.State.setText(state);
				holder.Capital.setText(capital);

				// The listener is set on every bind because a recycled row would otherwise keep a
				// listener holding an earlier row's state and capital.
				holder.share.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						Intent intent = new Intent();
						// For Goa this builds "State is : Goa" and "Capital is : Panaji" on two
						// lines, sent both as the standard text extra and under the StrValue key.
						String msg = "State is : " + state + "\nCapital is : " + capital;
						intent.setAction(Intent.ACTION_SEND);
						intent.putExtra(Intent.EXTRA_TEXT, msg);
						intent.putExtra("StrValue", msg);
						intent.setType("text/plain");

						context.startActivity(intent);
					}
				});

			} else {
				holder.linear1.setBackgroundColor(Color.parseColor("#69455c"));
				holder.Id.setTextColor(Color.parseColor("#dacbd4"));
				holder.State.setTextColor(Color.parseColor("#dacbd4"));
				holder.Capital.setTextColor(Color.parseColor("#dacbd4"));
				holder.share.setVisibility(View.VISIBLE);

				holder.Id.setText(id);
				holder.State.setText(state);
				holder.Capital.setText(capital);

				holder.share.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						Intent intent = new Intent();
						String msg = "State is : " + state + "\nCapital is : " + capital;
						intent.setAction(Intent.ACTION_SEND);
						intent.putExtra(Intent.EXTRA_TEXT, msg);
						intent.putExtra("StrValue", msg);
						intent.setType("text/plain");

						context.startActivity(intent);
					}
				});
			}
		}
		}
		catch (Exception e)
		{
		e.printStackTrace();
		}
		
		return convertView;
	}	

	private class ViewHolder {
		TextView Id;
		TextView Capital;
		TextView State;
		LinearLayout linear1;
		Button share;
		}
}

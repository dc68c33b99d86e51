/*
 * Binds a list of Model entries to list rows that each show an id, a state and its capital.
 * getView inflates a row only when no recycled view is passed in, keeps the row's widgets in a
 * ViewHolder stored as the view's tag, and reuses them on later calls. Each row is then coloured
 * by its id. A "*" id gets its own style with the share button hidden. Numeric ids alternate two
 * background shades by parity and get a share button that sends the state and capital as plain
 * text.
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

public class State_search_adapter extends BaseAdapter {
	LayoutInflater inflater;
	Context context;
	/**
	 * getCount and getView read this list on every call, so it must not be null, and its order
	 * sets the row order.
	 */
	public ArrayList<Model> state_searchList;

	public State_search_adapter(Context context,
			ArrayList<Model> state_searchList) {
		this.context = context;
		this.state_searchList = state_searchList;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return state_searchList.size();
	}

	@Override
	public Object getItem(int position) {
		return state_searchList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row index doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 ViewHolder holder = new ViewHolder();

		    // Only a fresh view needs inflating and widget lookups; a recycled one already carries
		    // its holder in its tag.
		    if (convertView == null) {

		        holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.colmn_row_capital,
                        parent, false);
                convertView.setTag(holder);
		        holder.Id = convertView
		                .findViewById(R.id.id);
		        holder.State = convertView
		                .findViewById(R.id.states);
		        holder.Capital = convertView
		                .findViewById(R.id.capital);
		        holder.linear1 = convertView
		    	        .findViewById(R.id.linear1);
		        holder.share = convertView
		    	        .findViewById(R.id.share);
		        convertView.setTag(holder);
		    } else {
		    	holder = (ViewHolder) convertView.getTag();
		    }

		    // Any exception here, such as parseInt failing on a non-numeric id other than "*", is
		    // only logged, and the row keeps whatever text and colours it had from its previous
		    // use.
		    try {
		        Model item = state_searchList.get(position);
		        String Id = item.getsId().toString();
		        final String State = item.getState().toString();
		        final String Capital = item.getCapital().toString();

			// Rows whose id is "*" are shown in black without a share button
			if(Id.equals("*")){
				holder.linear1.setBackgroundColor(Color.parseColor("#8B668B"));
				holder.Id.setTextColor(Color.BLACK);
				holder.State.setTextColor(Color.BLACK);
				holder.Capital.setTextColor(Color.BLACK);
				holder.share.setVisibility(View.INVISIBLE);
		        holder.Id.setText(Id);
		        holder.State.setText(State);
		        holder.Capital.setText(Capital);
			}
		        else if(Integer.parseInt(Id) % 2 == 0){
		        	holder.linear1.setBackgroundColor(Color.parseColor("#7d546e"));
		 		    holder.Id.setTextColor(Color.parseColor("#dacbd4"));
			        holder.State.setTextColor(Color.parseColor("#dacbd4"));
			        holder.Capital.setTextColor(Color.parseColor("#dacbd4"));
					// Visibility is set again because a recycled row may come from a "*" row,
					// where the button was hidden.
					holder.share.setVisibility(View.VISIBLE);
			        holder.Id.setText(Id);
			        holder.State.setText(State);
			        holder.Capital.setText(Capital);
		        	// A new listener replaces the one left from the row's previous use, so sharing
		        	// always sends this row's values.
		        	holder.share.setOnClickListener(new View.OnClickListener() {
		        			
		        			@Override
							public void onClick(View view) {
								Intent intent = new Intent();
								// For state "Goa" and capital "Panaji" this gives "State is : Goa"
								// and "Capital is : Panaji" on two lines.
								String textString = "State is : " +  State + "\nCapital is : " + Capital;
		        				intent.setAction(android.content.Intent.ACTION_SEND);
		        				intent.putExtra(android.content.Intent.EXTRA_TEXT, textString);
		        				// The same text also goes under a custom extra key, alongside the
		        				// standard EXTRA_TEXT.
		        				intent.putExtra("StrValue", textString);
		        				intent.setType("text/plain");
		        				context.startActivity(intent);
							}
		        				});
		        }
		        else{
			        holder.linear1.setBackgroundColor(Color.parseColor("#69455c"));
			        holder.Id.setTextColor(Color.parseColor("#dacbd4"));
			        holder.State.setTextColor(Color.parseColor("#dacbd4"));
			        holder.Capital.setTextColor(Color.parseColor("#dacbd4"));
					holder.share.setVisibility(View.VISIBLE);
			        holder.Id.setText(Id);
			        holder.State.setText(State);
			        holder.Capital.setText(Capital);
		        	holder.share.setOnClickListener(new View.OnClickListener() {
		        			
		        			@Override
							public void onClick(View view) {
								Intent intent = new Intent();
								String textString = "State is : " +  State + "\nCapital is : " + Capital;
		        				intent.setAction(android.content.Intent.ACTION_SEND);
		        				intent.putExtra(android.content.Intent.EXTRA_TEXT, textString);
		        				intent.putExtra("StrValue", textString);
		        				intent.setType("text/plain");
		        				context.startActivity(intent);
							}
		        				});
		        }
		    } 
		 catch (Exception e) {
			 e.printStackTrace();
		 }

		    return convertView;
	}
	/**
	 * Holds a row's widgets, so findViewById runs once per inflated view and not on every bind.
	 */
	private class ViewHolder {
		TextView Id;
		TextView State;
		TextView Capital;
		LinearLayout linear1;
		Button share;
	}
}

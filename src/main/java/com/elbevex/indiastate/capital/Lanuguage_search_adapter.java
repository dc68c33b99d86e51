/*
 * Binds the filtered rows from Language's search to the list view, with the same row layout,
 * header styling, parity colours and share action as LanguageAdapter. The list it gets is cleared
 * and refilled by the activity on each keystroke, but a new adapter is built for every search that
 * finds a match. Header rows are styled as headers whenever the search returns them.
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

public class Lanuguage_search_adapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * The activity's search list object, which it clears and refills in place before building the
     * next adapter.
     */
    public ArrayList<LanguageModel> language_search_List;
    public Lanuguage_search_adapter(Context context, ArrayList<LanguageModel>language_search_List) {
        this.context = context;
        this.language_search_List = language_search_List;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {

        return language_search_List.size();
    }

    @Override
    public Object getItem(int position) {
        return language_search_List.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position within the filtered list, not within the full table.
        return position;
    }

    /**
     * Caches the looked-up row views so a recycled row does not search its view tree again.
     */
    private class ViewHolder {
        TextView Id, State,Official_Language,Additional_Language;
        Button share;
        LinearLayout linear1;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder  holder = new ViewHolder();

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.colmn_row_language, parent, false);
            convertView.setTag(holder);



            holder= new ViewHolder();
            holder.Id = convertView.findViewById(R.id.id);
            holder.State = convertView.findViewById(R.id.states);
            holder.Official_Language = convertView.findViewById(R.id.off_language);
            holder.Additional_Language = convertView.findViewById(R.id.add_language);
            holder.linear1 = convertView.findViewById(R.id.linear1);
            holder.share = convertView.findViewById(R.id.share);
            // keep the looked-up views in the tag so recycled rows reuse them
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            // Copied into final locals so the share listener can capture them.
            LanguageModel m = language_search_List.get(position);
            final String Id = m.getsId().toString();
            final String State = m.getState().toString();
            final String Official_Language = m.getOfficial_Language().toString();
            final String Additional_Language = m.getAdditional_Language().toString();

            // A matched header row ("*") keeps header styling and an invisible share button, so
            // the columns stay aligned.
            if (Id.equals("*")) {
                holder.linear1.setBackgroundColor(Color.parseColor("#8B668B"));
                holder.Id.setTextColor(Color.BLACK);
                holder.State.setTextColor(Color.BLACK);
                holder.Official_Language.setTextColor(Color.BLACK);
                holder.Additional_Language.setTextColor(Color.BLACK);
                holder.share.setVisibility(View.INVISIBLE);

                holder.Id.setText(Id);
                holder.State.setText(State);
                holder.Official_Language.setText(Official_Language);
                holder.Additional_Language.setText(Additional_Language);

            } else {
                // Parity comes from the row's own id, not its place in the results, so two
                // filtered rows with the same parity can sit next to each other in the same
                // colour.
                int val = Integer.parseInt(Id);
                if (val % 2 == 0) {
                    holder.linear1.setBackgroundColor(Color.parseColor("#7d546e"));
                    holder.Id.setTextColor(Color.parseColor("#dacbd4"));
                    holder.State.setTextColor(Color.parseColor("#dacbd4"));
                    holder.Official_Language.setTextColor(Color.parseColor("#dacbd4"));
                    holder.Additional_Language.setTextColor(Color.parseColor("#dacbd4"));
                    holder.share.setVisibility(View.VISIBLE);

                    holder.Id.setText(Id);
                    holder.State.setText(State);
                    holder.Official_Language.setText(Official_Language);
                    holder.Additional_Language.setText(Additional_Language);

                    // Set again on every bind so a reused row shares the values it shows now.
                    holder.share.setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View v)
                        {

                            Intent i=new Intent();
                            // Unlike the full-list adapter, the lines here are joined with
                            // newlines only, with no commas.
                            String StrValue="State is : "+State+"\nOfficial Language is : "+Official_Language+"\nAdditional Language is : "+ Additional_Language;
                            i.setAction(Intent.ACTION_SEND);
                            // The text goes both in EXTRA_TEXT for standard share targets and in a
                            // custom "StrValue" extra.
                            i.putExtra(android.content.Intent.EXTRA_TEXT, StrValue);
                            i.putExtra("StrValue",StrValue);
                            i.setType("text/plain");
                            context.startActivity(i);
                        }
                    });



                }  else {
                    holder.linear1.setBackgroundColor(Color.parseColor("#69455c"));
                    holder.Id.setTextColor(Color.parseColor("#dacbd4"));
                    holder.State.setTextColor(Color.parseColor("#dacbd4"));
                    holder.Official_Language.setTextColor(Color.parseColor("#dacbd4"));
                    holder.Additional_Language.setTextColor(Color.parseColor("#dacbd4"));
                    holder.share.setVisibility(View.VISIBLE);

                    holder.Id.setText(Id);
                    holder.State.setText(State);
                    holder.Official_Language.setText(Official_Language);
                    holder.Additional_Language.setText(Additional_Language);
                    holder.share.setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View v)
                        {

                            Intent i=new Intent();
                            String StrValue="State is : "+State+"\nOfficial Language is : "+Official_Language+"\nAdditional Language is : "+ Additional_Language;
                            i.setAction(Intent.ACTION_SEND);
                            i.putExtra(android.content.Intent.EXTRA_TEXT, StrValue);
                            i.putExtra("StrValue",StrValue);
                            i.setType("text/plain");
                            context.startActivity(i);
                        }
                    });

                }
            }


        }catch (Exception e){
            e.printStackTrace();
        }


        return convertView;
    }
}

/*
 * Exercises the two list screens, Capitals and Language, through the helpers in Launch. Each test
 * starts a screen and may type into its search box. It then checks row texts, row styling and the
 * send intent that a row's share button starts. The fields hold the current screen and list plus
 * the last adapter and row view, so row() can hand each binding the previous view, the way a
 * scrolling list recycles it. open must run before rows, row or any assertion, since they all read
 * those fields.
 */
package com.elbevex.indiastate.capital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The capitals and languages lists, their searches and their share buttons. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Set by open and read by assertShares to pick up the intents the screen started.
     */
    private Activity screen;
    private ListView list;
    /**
     * The view bound most recently, passed back as convertView on the next call, so each binding
     * must undo the styling of the row before.
     */
    private View recycled;
    /**
     * Kept as Object only for its identity: a different adapter instance means recycled came from
     * another adapter.
     */
    private Object adapter;

    private EditText open(String name, int search) throws Exception {
        // Replaces screen and list but leaves recycled and adapter alone; row() resets them itself
        // once it sees a different adapter.
        screen = Launch.start(name);
        list = screen.findViewById(R.id.listView1);
        return screen.findViewById(search);
    }

    /** The rows' texts, each row bound into the view of the one before, as a scrolling list does. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(Launch.texts(row(i)));
        }
        return rows;
    }

    /** A list recycles row views only within one adapter. */
    private View row(int position) {
        // Compared by reference; a new adapter instance, such as after open starts another screen,
        // drops the held view so it is never fed to an adapter that did not create it.
        if (adapter != list.getAdapter()) {
            adapter = list.getAdapter();
            recycled = null;
        }
        recycled = list.getAdapter().getView(position, recycled, list);
        return recycled;
    }

    /** 38 rows in order, headers and numbered rows styled, and the banner requested. */
    private void assertOpens(String name, int search, String... headerGoaHeaderLast) throws Exception {
        open(name, search);
        List<String> rows = rows();
        // 38 rows: two header rows plus the numbered rows of both sections, with the second header
        // at position 30.
        assertEquals(38, rows.size());
        // Positions 0, 6, 30 and 37 are the first header, Goa, the second header and the last
        // territory row.
        assertEquals(List.of(headerGoaHeaderLast), List.of(rows.get(0), rows.get(6), rows.get(30), rows.get(37)));
        int text = Color.parseColor("#dacbd4");
        // rows() has just bound row 37 into the held view, so this checks that binding a header
        // into a numbered row's view resets background, text colour and share visibility.
        assertStyle(0, Color.parseColor("#8B668B"), Color.BLACK, View.INVISIBLE);
        // Numbered rows get light text and a visible share button, with #7d546e for Goa's row and
        // #69455c for the first territory row; the search tests also show West Bengal, number 29,
        // on #69455c.
        assertStyle(6, Color.parseColor("#7d546e"), text, View.VISIBLE);
        assertStyle(30, Color.parseColor("#8B668B"), Color.BLACK, View.INVISIBLE);
        assertStyle(31, Color.parseColor("#69455c"), text, View.VISIBLE);
        // AdView.loadAd is the only shown code that sets this light grey, so the colour proves the
        // banner was requested.
        assertEquals(Color.LTGRAY,
                ((ColorDrawable) screen.findViewById(R.id.main_adView_bottom).getBackground()).getColor());
    }

    private void assertStyle(int position, int background, int text, int share) {
        View row = row(position);
        // The cast assumes the adapter sets row backgrounds as plain colours; any other drawable
        // fails with ClassCastException.
        assertEquals(background, ((ColorDrawable) row.getBackground()).getColor());
        // getCurrentTextColor reads the colour in effect now, so a colour left over from a
        // previous binding would show here.
        assertEquals(text, ((TextView) row.findViewById(R.id.states)).getCurrentTextColor());
        assertEquals(share, row.findViewById(R.id.share).getVisibility());
    }

    /** The share text of Goa (even) and Kerala (odd), from the full list, then from results. */
    private void assertSharesFromListAndResults(String name, int search, String... goaKeralaGoaKerala)
            throws Exception {
        EditText text = open(name, search);
        // Positions 6 and 13 are Goa and Kerala in the full list; after each search the only match
        // is at position 0.
        assertShares(6, goaKeralaGoaKerala[0]);
        assertShares(13, goaKeralaGoaKerala[1]);
        // setText filters the list at once, as the search tests show, so the next row read comes
        // from the results.
        text.setText("goa");
        assertShares(0, goaKeralaGoaKerala[2]);
        text.setText("kerala");
        assertShares(0, goaKeralaGoaKerala[3]);
    }

    private void assertShares(int position, String text) {
        // The click is expected to start one activity; getNextStartedActivity takes it off the
        // shadow's queue, so the next click is checked on its own.
        row(position).findViewById(R.id.share).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
        // The same text must also travel under the app's own "StrValue" extra.
        assertEquals(text, sent.getStringExtra("StrValue"));
    }

    @Test
    public void capitalsOpenWithBothSectionsInOrderStyledAndTheBanner() throws Exception {
        assertOpens("Capitals", R.id.edit_state, "* | State | Capitals", "6 | Goa | Panaji",
                "* | Union Territories | Capitals", "7 | Pondicherry | Pondicherry");
    }

    @Test
    public void capitalsSearchMatchesStateCapitalOrIdIgnoringCaseElseShowsAll() throws Exception {
        EditText search = open("Capitals", R.id.edit_state);
        // "pat" reaches Bihar only through its capital, Patna.
        search.setText("pat");
        assertEquals(List.of("4 | Bihar | Patna"), rows());
        // Upper case still matches, and the two states come before the territory, keeping list
        // order across sections.
        search.setText("CHANDIGARH");
        assertEquals(List.of("8 | Haryana | Chandigarh", "21 | Punjab | Chandigarh", "2 | Chandigarh | Chandigarh"),
                rows());
        // Digits match the row number.
        search.setText("29");
        assertEquals(List.of("29 | West Bengal | Kolkata"), rows());
        // The single result sits at position 0 yet keeps the colour of number 29, so colour
        // follows the number, not the position.
        assertStyle(0, Color.parseColor("#69455c"), Color.parseColor("#dacbd4"), View.VISIBLE);
        search.setText("cap");
        // Header rows are searched too: "cap" hits both "Capitals" headers and no other row.
        assertEquals(List.of("* | State | Capitals", "* | Union Territories | Capitals"), rows());
        assertStyle(1, Color.parseColor("#8B668B"), Color.BLACK, View.INVISIBLE);
        // A search with no match shows the whole list again rather than an empty one, and so does
        // clearing the box.
        search.setText("zzz");
        assertEquals(38, rows().size());
        search.setText("");
        assertEquals(38, rows().size());
    }

    @Test
    public void capitalsShareStateAndCapitalFromListAndResults() throws Exception {
        // Capitals shares the same text from the list and from the results, so each text is passed
        // twice.
        String goa = "State is : Goa\nCapital is : Panaji";
        String kerala = "State is : Kerala\nCapital is : Thiruvananthapuram";
        assertSharesFromListAndResults("Capitals", R.id.edit_state, goa, kerala, goa, kerala);
    }

    @Test
    public void languagesOpenWithBothSectionsInOrderStyledAndTheBanner() throws Exception {
        assertOpens("Language", R.id.edit_state1, "* | State | Official Language | Additional Language",
                "6 | Goa | Konkani | Marathi, Hindi, English",
                "* | Union Territories | Official Language | Additional Language",
                "7 | Pondicherry | Tamil, English | Malayalam, Telugu");
    }

    @Test
    public void languagesSearchMatchesStateLanguagesOrIdIgnoringCaseElseShowsAll() throws Exception {
        EditText search = open("Language", R.id.edit_state1);
        // Konkani is Goa's official language and the first of Daman and Diu's, so every
        // official-language text is searched.
        search.setText("KONKANI");
        assertEquals(List.of("6 | Goa | Konkani | Marathi, Hindi, English",
                "4 | Daman and Diu | Konkani, Gujarati | Hindi, English"), rows());
        // "kodava" appears only among Karnataka's additional languages.
        search.setText("kodava");
        assertEquals(List.of("12 | Karnataka | Kannada | Tulu, Kodava"), rows());
        search.setText("29");
        assertEquals(List.of("29 | West Bengal | Bengali | English"), rows());
        assertStyle(0, Color.parseColor("#69455c"), Color.parseColor("#dacbd4"), View.VISIBLE);
        // The state name is searched as well.
        search.setText("bihar");
        assertEquals(List.of("4 | Bihar | Hindi | Urdu, Maithili"), rows());
        search.setText("zzz");
        assertEquals(38, rows().size());
        search.setText("");
        assertEquals(38, rows().size());
    }

    /** The full list's text has commas before the line breaks, the results' text has none. */
    @Test
    public void languagesShareWithCommasFromListAndWithoutFromResults() throws Exception {
        assertSharesFromListAndResults("Language", R.id.edit_state1,
                "State is : Goa,\nOfficial Language is : Konkani,\nAdditional Language is : Marathi, Hindi, English",
                "State is : Kerala,\nOfficial Language is : Malayalam,\nAdditional Language is : Tamil, Kannada",
                "State is : Goa\nOfficial Language is : Konkani\nAdditional Language is : Marathi, Hindi, English",
                "State is : Kerala\nOfficial Language is : Malayalam\nAdditional Language is : Tamil, Kannada");
    }
}

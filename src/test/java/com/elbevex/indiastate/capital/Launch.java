/*
 * Starts one of the app's four screens under Robolectric the way the launcher would and prints
 * what it renders. The other tests reuse start and texts from here. start turns a screen name into
 * a manifest launcher entry and drives that Activity through setup. texts flattens a row's direct
 * text children into one line. main uses both, then reports any pictures on the screen and whether
 * the banner was requested.
 */
package com.elbevex.indiastate.capital;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: does the launcher's part for the screen that
 * -Dscreen names (Capitals, Language, IndiaMap or Population) and prints what it shows.
 * mvn -q test -Dtest=Launch -Dscreen=Capitals
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Finds the screen's MAIN/LAUNCHER entry in the manifest and starts that Activity. */
    static Activity start(String screen) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Restricting the query to this package keeps launcher entries of other apps out of the
        // loop.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            String name = entry.activityInfo.name;
            // Matching on "." plus the name ties the screen to the last segment of the class name,
            // so "Map" would not pick IndiaMap; the first matching entry wins.
            if (name.endsWith("." + screen)) {
                // Setting the found component gives the started Activity an explicit launch
                // intent, as the launcher would send.
                launcher.setClassName(entry.activityInfo.packageName, name);
                // setup() runs create, start and resume and makes the view visible, so layouts and
                // adapters exist on return; asSubclass throws ClassCastException if the named
                // class is not an Activity.
                return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher)
                        .setup().get();
            }
        }
        // Reached for a name with no launcher entry in the manifest, such as a misspelling.
        throw new IllegalArgumentException("No launcher entry for " + screen);
    }

    /** The texts of a row's views, joined by " | ". */
    static String texts(View row) {
        StringBuilder texts = new StringBuilder();
        // Only direct children are read, and the cast assumes every row is a ViewGroup.
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The share control is skipped by id so that, if it is a TextView, its label stays out
            // of the row text.
            if (child instanceof TextView && child.getId() != R.id.share) {
                // The separator goes only before the second and later texts, so a header row reads
                // "* | State | Capitals".
                texts.append(texts.length() > 0 ? " | " : "").append(((TextView) child).getText());
            }
        }
        return texts.toString();
    }

    @Test
    public void main() throws Exception {
        // Without -Dscreen the Capitals screen is started.
        Activity screen = start(System.getProperty("screen", "Capitals"));
        System.out.println(screen.getTitle());
        // A screen without this list gives null, which the loop condition checks before touching
        // the adapter.
        ListView list = screen.findViewById(R.id.listView1);
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            // Passing null as convertView binds every row into a fresh view rather than a reused
            // one.
            View row = list.getAdapter().getView(i, null, list);
            boolean share = row.findViewById(R.id.share).getVisibility() == View.VISIBLE;
            System.out.println(texts(row) + (share ? "  [Share]" : ""));
        }
        // findViewById returns null for an id absent from the screen's layout, so only the
        // pictures present are printed.
        for (int id : new int[] {R.id.india1, R.id.population}) {
            ImageView image = screen.findViewById(id);
            if (image != null) {
                // Robolectric's shadow records which drawable resource the image was created from,
                // printed here by name.
                int picture = shadowOf(image.getDrawable()).getCreatedFromResId();
                System.out.println("Picture: " + screen.getResources().getResourceName(picture));
            }
        }
        // A non-null background means loadAd ran, since AdView paints itself light grey only
        // there.
        System.out.println("Banner ad: " + (screen.findViewById(R.id.main_adView_bottom).getBackground() != null
                ? "requested" : "none"));
    }
}

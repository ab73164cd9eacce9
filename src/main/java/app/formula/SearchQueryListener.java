/*
 * Filters the activity's sector items as the search text changes. Each change builds a new list of
 * items whose title contains the query, with case ignored, sorts it by title and installs a fresh
 * FormulaItemAdapter on the sector list. Submit returns false, leaving the default handling.
 */
package app.formula;

import android.widget.SearchView;

import com.pelteria.app.formulario.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

public final class SearchQueryListener
        implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    @Override
    public final boolean onQueryTextSubmit( String string) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange( String string) {
        final ArrayList matches = new ArrayList();

        // Case-insensitive filter over the sector titles
        for(int index = 0; index < this.activity.sectionItems.size(); ++index) {
            // An empty query is contained in every title, so clearing the box lists all items
            // again.
            if ((this.activity.sectionItems.get(index)).title.toLowerCase().contains(string.toLowerCase())) {
                matches.add(this.activity.sectionItems.get(index));
            }
        }

        Collections.sort(matches, FormulaItem.NAME_COMPARATOR);
        this.activity.sectionAdapter = new FormulaItemAdapter(this.activity, matches);
        this.activity.sectionList.setAdapter(this.activity.sectionAdapter);
        return true;
    }

    public SearchQueryListener( MainActivity activity) {
        this.activity = activity;
    }

}

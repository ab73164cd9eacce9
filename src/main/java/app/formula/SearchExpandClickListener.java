/*
 * A click listener that expands its SearchView by clearing the iconified state, so a tap on the
 * view opens the query field.
 */
package app.formula;

import android.view.View;
import android.widget.SearchView;

public final class SearchExpandClickListener implements View.OnClickListener {
    public final SearchView searchView;

    @Override
    public final void onClick(View view) {
        searchView.setIconified(false);
    }

    public SearchExpandClickListener(SearchView searchView) {
        this.searchView = searchView;
    }
}

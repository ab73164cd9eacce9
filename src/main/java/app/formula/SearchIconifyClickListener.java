/*
 * A click listener that opens the held SearchView's query field by setting it non-iconified, the
 * same action as SearchExpandClickListener.
 */
package app.formula;

import android.view.View;
import android.widget.SearchView;

public final class SearchIconifyClickListener implements View.OnClickListener {
    public final SearchView searchView;

    @Override
    public final void onClick(View view) {
        searchView.setIconified(false);
    }

    public SearchIconifyClickListener(SearchView searchView) {
        this.searchView = searchView;
    }
}

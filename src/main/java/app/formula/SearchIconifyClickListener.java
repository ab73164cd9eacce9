package app.formula;

import android.app.Dialog;
import android.view.View;
import android.widget.SearchView;

import com.pelteria.app.formulario.MainActivity;

/**
 * Tapping anywhere on the SearchView expands it for typing, not just tapping its icon.
 */
public final class SearchIconifyClickListener implements View.OnClickListener {
    public final SearchView searchView;

    @Override
    public final void onClick(View view) {
        SearchView searchView = this.searchView;
        Dialog selectionDialog = MainActivity.selectionDialog;
        searchView.setIconified(false);
    }

    public SearchIconifyClickListener(SearchView searchView) {
        this.searchView = searchView;
    }
}

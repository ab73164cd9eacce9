/*
 * Filters an ArrayAdapter's rows each time the SearchView text changes. Submit returns false, so
 * the SearchView keeps its default handling, while every text change is reported as handled.
 */
package com.pelteria.app.formulario;

import android.widget.ArrayAdapter;
import android.widget.SearchView;

public final class FilterQueryListener implements SearchView.OnQueryTextListener {
    public final ArrayAdapter adapter;

    public FilterQueryListener(ArrayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onQueryTextSubmit(String newText) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        adapter.getFilter().filter(newText);
        return true;
    }
}

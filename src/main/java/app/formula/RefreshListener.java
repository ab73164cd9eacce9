package app.formula;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelteria.app.formulario.MainActivity;

/**
 * With no list yet the sector picker opens; otherwise the list is rebuilt with its title.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    public RefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (MainActivity.displayedFormulas == null) {
            activity.showSectorDialog();
        }
        else {
            activity.showFormulas();
        }
        // The spinner is stopped on both paths, right after the work returns.
        activity.refreshLayout.setRefreshing(false);
    }
}

package app.formula;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelteria.app.formulario.MainActivity;

/**
 * A null list resets the display; otherwise it refreshes and redraws the text.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    public RefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (MainActivity.displayedFormulas == null) {
            activity.resetDisplay(false, true);
        }
        else {
            activity.refresh(false);
            activity.setText();
        }
        // The spinner is stopped on both paths, right after the work returns.
        activity.refresher.setRefreshing(false);
    }
}

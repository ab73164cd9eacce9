/*
 * Reacts to the selection dialog closing by reading the flags that SectorItemClickListener set.
 * After a field row ("cliccato"), it saves the current sector as "sectorOld", turns selection mode
 * off and builds a sector dialog. That dialog lists the field's topics with icons, sorted by title
 * and filterable through its search view, and closing it runs SectorChangeDismissListener. The
 * "preferite" flag loads favourites and "ricerca" opens the formula search; the three checks are
 * independent of each other.
 */
package app.formula;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.SearchView;
import android.widget.TextView;

import com.pelteria.app.formulario.MainActivity;
import com.pelteria.app.formulario.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SectorPickerDismissListener
        implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    @Override
    public final void onDismiss( DialogInterface dialog) {
        if (activity.preferences.getBoolean("cliccato", false)) {
            // Saved before the new dialog opens so that SectorChangeDismissListener can tell
            // whether a different sector was picked; a field pick has just set sector to "".
            activity.preferences.edit().putString("sectorOld", activity.preferences.getString("sector", "")).apply();
            // With selection off, row taps in the new dialog choose a sector instead of a field.
            MainActivity.selectionActive = false;
            MainActivity.sectorDialog = new Dialog(activity, R.style.Theme_Dialog);
            MainActivity.sectorDialog.setContentView(R.layout.search_dialog);
            final TextView titleView = MainActivity.sectorDialog.findViewById(R.id.DialogTitle);
            titleView.setText(activity.getResources().getString(R.string.seleziona_settore));
            // Changes the activity's shared params object, so the margins of other views using it
            // are reset too.
            activity.fullWidthParams.setMargins(0, 0, 0, 0);
            titleView.setLayoutParams(activity.fullWidthParams);
            activity.sectionList = MainActivity.sectorDialog.findViewById(R.id.listView);
            final SearchView searchView = MainActivity.sectorDialog.findViewById(R.id.searchView);
            final ArrayList<String> titles = new ArrayList<>();
            final ArrayList<Integer> icons = new ArrayList<>();
            List<Integer> lastIcons;
            // Sectors of the chosen field, or of all fields when none matches
            if (Objects.equals(activity.preferences.getString("field", ""), activity.getResources().getString(R.string.matematica))) {
                titles.addAll(Arrays.asList(activity.mathTopics));
                lastIcons = Arrays.asList(activity.mathTopicIcons);
            } else if (Objects.equals(activity.preferences.getString("field", ""), activity.getResources().getString(R.string.geometria))) {
                titles.addAll(Arrays.asList(activity.geometryTopics));
                lastIcons = Arrays.asList(activity.geometryTopicIcons);
            } else if (Objects.equals(activity.preferences.getString("field", ""), activity.getResources().getString(R.string.fisica))) {
                titles.addAll(Arrays.asList(activity.physicsTopics));
                lastIcons = Arrays.asList(activity.physicsTopicIcons);
            } else {
                titles.addAll(Arrays.asList(activity.mathTopics));
                titles.addAll(Arrays.asList(activity.geometryTopics));
                titles.addAll(Arrays.asList(activity.physicsTopics));
                // All three icon arrays are joined in the same order as the titles, with physics
                // added after the branch as in the single-field cases, so titles and icons line up
                // by index.
                icons.addAll(Arrays.asList(activity.mathTopicIcons));
                icons.addAll(Arrays.asList(activity.geometryTopicIcons));
                lastIcons = Arrays.asList(activity.physicsTopicIcons);
            }

            icons.addAll(lastIcons);
            activity.sectionItems = new ArrayList<>();

            for(int i = 0; i < titles.size(); ++i) {
                // Titles and icons pair by index, so each icon array needs at least as many
                // entries as its topic array, or get throws IndexOutOfBoundsException.
                final int icon = icons.get(i);
                final String title = titles.get(i);
                FormulaItem item = new FormulaItem(title, icon);
                activity.sectionItems.add(item);
            }

            // Sorting moves whole items rather than parallel arrays, so each title keeps its icon.
            Collections.sort(activity.sectionItems, FormulaItem.NAME_COMPARATOR);
            activity.sectionAdapter = new FormulaItemAdapter(activity, activity.sectionItems);
            activity.sectionList.setAdapter(activity.sectionAdapter);
            activity.sectionList.setDivider(new ColorDrawable(activity.getResources().getColor(R.color.colorGrey)));
            activity.sectionList.setDividerHeight(1);
            searchView.setOnClickListener(new SearchExpandClickListener(searchView));
            searchView.setOnQueryTextListener(new SearchQueryListener(activity));
            MainActivity.sectorDialog.show();
            // Set after show() and fires on any later dismissal, including the one caused by a
            // sector row tap.
            MainActivity.sectorDialog.setOnDismissListener(new SectorChangeDismissListener(activity));
        }

        if (activity.preferences.getBoolean("preferite", false)) {
            activity.loadFavourites();
        }

        if (activity.preferences.getBoolean("ricerca", false)) {
            activity.showFormulaSearch();
        }

    }

    public SectorPickerDismissListener(MainActivity activity) {
        this.activity = activity;
    }
}

/*
 * Handles a pick in the formula-name list. It rebuilds MainActivity.displayedFormulas with every
 * formula whose title equals the picked entry, scanning all math, geometry and physics topics
 * through FormulaCatalog, and then removes adjacent repeats by content. Finally it clears the
 * stored field and sector, closes the dialog and shows the list under the search-by-formula title.
 */
package app.formula;

import app.compat.FormulaCatalog;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.pelteria.app.formulario.MainActivity;
import com.pelteria.app.formulario.R;

import java.util.ArrayList;

public final class FormulaPickListener
        implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public final ArrayAdapter adapter;
    public final Dialog dialog;

    @Override
    public final void onItemClick( AdapterView parent,  View view,  int position,  long id) {
        // A new list replaces the old one, so formulas shown before are not kept.
        MainActivity.displayedFormulas = new ArrayList<>();

        // Collects the formulas with the picked title from every sector of every field
        String[] topics = activity.mathTopics;
        for(int topicIndex = 0; topicIndex < topics.length; ++topicIndex) {
            String topic = topics[topicIndex];
            // topicFormulas is overwritten for each topic, so after the loops it holds the
            // formulas of the last topic scanned.
            activity.topicFormulas = FormulaCatalog.getFormulas(activity, topic);

            for(int index = 0; index < activity.topicFormulas.size(); ++index) {
                // getItem returns an Object, and equals matches only the same text with case
                // included.
                if ((activity.topicFormulas.get(index)).title.equals(adapter.getItem(position))) {
                    MainActivity.displayedFormulas.add(activity.topicFormulas.get(index));
                }
            }
        }

        topics = activity.geometryTopics;
        for(int topicIndex = 0; topicIndex < topics.length; ++topicIndex) {
            String topic = topics[topicIndex];
            activity.topicFormulas = FormulaCatalog.getFormulas(activity, topic);

            for(int index = 0; index < activity.topicFormulas.size(); ++index) {
                if ((activity.topicFormulas.get(index)).title.equals(adapter.getItem(position))) {
                    MainActivity.displayedFormulas.add(activity.topicFormulas.get(index));
                }
            }
        }

        topics = activity.physicsTopics;
        for(int topicIndex = 0; topicIndex < topics.length; ++topicIndex) {
            String topic = topics[topicIndex];
            activity.topicFormulas = FormulaCatalog.getFormulas(activity, topic);

            for(int index = 0; index < activity.topicFormulas.size(); ++index) {
                if ((activity.topicFormulas.get(index)).title.equals(adapter.getItem(position))) {
                    MainActivity.displayedFormulas.add(activity.topicFormulas.get(index));
                }
            }
        }

        // Drops a formula that repeats the one right before it
        for(int i = 0; i < MainActivity.displayedFormulas.size() - 1; ++i) {
            // Matches arrive in field and sector order. Only copies that land next to each other
            // are compared by content, so equal content in separate places stays twice.
            if (MainActivity.displayedFormulas.get(i + 1).content.equals(MainActivity.displayedFormulas.get(i).content)) {
                MainActivity.displayedFormulas.remove(i + 1);
                // Stepping back keeps i on the same element, so a run of equal neighbours
                // collapses to one. For example, contents A,A,A,B become A,B.
                --i;
            }
        }

        activity.preferences.edit().putString("field", "").apply();
        activity.preferences.edit().putString("sector", "").apply();
        dialog.dismiss();
        activity.showFormulas();
        // Set after showFormulas, so this text is the one left showing even if that call sets a
        // title.
        activity.titleView.setText(activity.getResources().getString(R.string.ricercaPerFormula));
    }

    public FormulaPickListener(MainActivity activity, ArrayAdapter adapter, Dialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.dialog = dialog;
    }


}

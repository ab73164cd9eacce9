/*
 * Handles a tap on a row of either list dialog. While MainActivity.selectionActive is set, the row
 * position decides which preference flag is raised before the selection dialog closes. Otherwise,
 * the tapped sector is stored, its formulas are loaded into MainActivity.displayedFormulas and the
 * sector dialog closes, which fires that dialog's dismiss listener.
 */
package app.formula;

import app.compat.FormulaCatalog;

import android.app.Dialog;
import android.view.View;

import com.pelteria.app.formulario.MainActivity;

public final class SectorItemClickListener
        implements View.OnClickListener {
    public final FormulaItemAdapter adapter;
    public final int position;
    public final FormulaItem item;

    @Override
    public final void onClick( View view) {
        Dialog dialog;
        if (MainActivity.selectionActive) {
            // The first rows pick a field, row 4 opens favourites, row 5 opens the search
            switch(position) {
                case 0:
                case 1:
                case 2:
                case 3:
                    adapter.prefs.edit().putBoolean("cliccato", true).apply();
                    adapter.prefs.edit().putString("field", item.title).apply();
                    adapter.prefs.edit().putString("sector", "").apply();
                // Rows 0 to 3 fall through to here and stop, while row 6 and any other position
                // set no flag.
                case 6:
                default:
                    break;
                case 5:
                    adapter.prefs.edit().putBoolean("ricerca", true).apply();
                    break;
                case 4:
                    adapter.prefs.edit().putBoolean("preferite", true).apply();
            }

            dialog = MainActivity.selectionDialog;
        } else {
            adapter.prefs.edit().putString("sector", item.title).apply();
            String sector = item.title;
            // The list is replaced before dismiss, so the dismiss listener's showFormulas sees the
            // new sector's formulas.
            MainActivity.displayedFormulas = FormulaCatalog.getFormulas(adapter.getContext(), sector);
            dialog = MainActivity.sectorDialog;
        }

        dialog.dismiss();

    }

    public SectorItemClickListener( FormulaItemAdapter adapter,  int position,  FormulaItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

}

/*
 * Renders FormulaItem rows, each with an icon and a title from the item_list layout, and reuses
 * rows through a holder kept in the view tag. Every bind also clears the "cliccato", "preferite"
 * and "ricerca" flags in the default shared preferences. It then wires the row to a
 * SectorItemClickListener, which may set one of those flags again for the dismiss listeners to
 * read.
 */
package app.formula;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelteria.app.formulario.R;

import java.util.ArrayList;

public final class FormulaItemAdapter extends ArrayAdapter<FormulaItem> {
    /**
     * Refreshed on every getView call. SectorItemClickListener writes through it, so it is only
     * non-null once a row has been bound.
     */
    public SharedPreferences prefs;
    public final ArrayList<FormulaItem> items;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered. The holder is stored as the tag
        // so that reused rows skip the row lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_list, parent, false);
            viewHolder = new ItemViewHolder();
            viewHolder.row = convertView.findViewById(R.id.row);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder)convertView.getTag();
        }

        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        FormulaItem item = this.items.get(position);
        ImageView icon = viewHolder.row.findViewById(R.id.iconaItem);
        TextView text = viewHolder.row.findViewById(R.id.textItem);
        icon.setImageDrawable(this.getContext().getResources().getDrawable(item.iconRes));
        text.setText(item.title);
        this.prefs.edit().putBoolean("cliccato", false).apply();
        this.prefs.edit().putBoolean("preferite", false).apply();
        this.prefs.edit().putBoolean("ricerca", false).apply();
        viewHolder.row.setOnClickListener(new SectorItemClickListener(this, position, item));
        return convertView;
    }

    public FormulaItemAdapter( Context context,  ArrayList<FormulaItem> items) {
        // Resource id 0 is passed because getView inflates its own layout.
        super(context, 0, items);
        this.items = items;
    }

    public static final class ItemViewHolder {
        public View row;
    }
}

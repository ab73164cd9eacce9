/*
 * A dialog click listener whose onClick ignores both the dialog and the index it is given.
 */
package app.formula;

import android.content.DialogInterface;

/**
 * Clicks have no effect.
 */
public final class DialogCloseClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}

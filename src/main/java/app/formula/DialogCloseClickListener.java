package app.formula;

import android.app.Dialog;
import android.content.DialogInterface;

import com.pelteria.app.formulario.MainActivity;

/**
 * Clicks have no effect. The handler only reads selectionDialog.
 */
public final class DialogCloseClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog selectionDialog = MainActivity.selectionDialog;
    }
}

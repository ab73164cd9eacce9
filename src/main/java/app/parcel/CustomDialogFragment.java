/*
 * DialogFragment that shows a preset Dialog when one is assigned and otherwise falls back to an
 * AlertDialog, creating an empty one from the hosting activity when first needed. Cancellation is
 * forwarded to the optional cancelListener.
 */
package app.parcel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class CustomDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        if (this.dialog == null) {
            // When there is no preset dialog, the fragment is switched off from showing as a
            // dialog before the fallback is built.
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                // The activity is checked for null before the builder uses it.
                Preconditions.checkNotNull(activity);
                // The builder sets nothing, so this AlertDialog has no title, message or buttons,
                // and it is cached for later calls.
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            return this.alertDialog;
        }
        return this.dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}

/*
 * Checks CustomDialogFragment.onCreateDialog: it returns a preset dialog field when set, and
 * otherwise builds a fallback once and reuses it. It also checks that onCancel forwards to
 * cancelListener only when one is set.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogFragmentTest {
    @Test
    public void showsSuppliedOrReusedFallbackDialogAndForwardsCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDialogFragment supplied = new CustomDialogFragment();
        supplied.dialog = new Dialog(activity);
        // A dialog assigned before creation is returned as is.
        assertSame(supplied.dialog, supplied.onCreateDialog(null));

        CustomDialogFragment fallback = new CustomDialogFragment();
        // The fallback case attaches the fragment to a running activity before asking for a
        // dialog.
        activity.getFragmentManager().beginTransaction().add(fallback, "t").commitNow();
        Dialog first = fallback.onCreateDialog(null);
        assertNotNull(first);
        // A second call returns the dialog built the first time rather than a new one.
        assertSame(first, fallback.onCreateDialog(null));
        // After the fallback is built, getShowsDialog reports false.
        assertFalse(fallback.getShowsDialog());

        // Cancelling with no listener set must not throw.
        fallback.onCancel(first);
        DialogInterface[] cancelled = new DialogInterface[1];
        fallback.cancelListener = dialog -> cancelled[0] = dialog;
        fallback.onCancel(first);
        // Once a listener is set, it receives the cancelled dialog itself.
        assertSame(first, cancelled[0]);
    }
}

/*
 * Dialog button listener that sends the user to the store listing of the Pro variant of this app.
 */
package app.formula;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pelteria.app.formulario.MainActivity;

/**
 * The "get Pro" button: opens the store page of the Pro version.
 */
public final class ProUpgradeListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ProUpgradeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + activity.getPackageName() + ".pro"));
        activity.startActivity(intent);
    }
}

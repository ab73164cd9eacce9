/*
 * Dialog button handler that composes a feedback email. It builds an ACTION_SENDTO intent with a
 * mailto URI and fills in the recipient, a subject from the app name and a body from a string
 * resource. It then launches the intent through a chooser whose title comes from resources.
 */
package app.formula;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pelteria.app.formulario.MainActivity;
import com.pelteria.app.formulario.R;

public final class FeedbackEmailListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FeedbackEmailListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String address = "feedback@mail.example";
        Intent send = new Intent(Intent.ACTION_SENDTO);
        // The bare mailto: scheme limits matching activities to email apps, and the recipient
        // travels in EXTRA_EMAIL instead of in the URI.
        Uri uri = Uri.parse("mailto:");
        send.setData(uri);
        send.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        send.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        send.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.bodyMail));
        activity.startActivity(Intent.createChooser(send, activity.getResources().getString(R.string.sendmail)));
    }
}

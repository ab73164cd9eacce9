/*
 * Opens a full-width detail dialog for the formula at a stored position in
 * MainActivity.displayedFormulas. The formula content is rendered in a FormulaView kept on the
 * activity as detailFormulaView, so DetailTextSizeTask, posted 500 ms later, can reach it. Below
 * that view, a scroll view holds the title and a second FormulaView with the formula's info. All
 * text sizes derive from the "textSize" preference plus the activity's scale unit and offsets.
 */
package app.formula;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelteria.app.formulario.MainActivity;
import com.pelteria.app.formulario.R;

import mathview.FormulaView;

public final class FormulaDetailClickListener
        implements View.OnClickListener {
    public final MainActivity activity;
    public final int position;

    @Override
    public final void onClick(View view) {
        // This is the activity's shared params object, not a copy, so the margins set on it below
        // also apply to every other view using fullWidthParams.
        ViewGroup.MarginLayoutParams titleParams = activity.fullWidthParams;
        final Dialog dialog = new Dialog(activity, R.style.PreferencesTheme);
        dialog.setContentView(R.layout.dialog_scheda);
        final LinearLayout dialogLayout = dialog.findViewById(R.id.dialogLayout);
        // If building the view from the activity throws Resources.NotFoundException, it is built
        // again from the application context.
        try {
            activity.detailFormulaView = new FormulaView(activity);
        } catch (Resources.NotFoundException e) {
            activity.detailFormulaView = new FormulaView(activity.getApplicationContext());
        }

        Formula formula = MainActivity.displayedFormulas.get(position);
        activity.detailFormulaView.setDisplayText(formula.content);
        activity.detailFormulaView.setScrollBarSize(0);
        activity.detailFormulaView.setVerticalScrollBarEnabled(false);
        activity.detailFormulaView.setClickable(false);
        activity.detailFormulaView.getSettings().setDisplayZoomControls(false);
        activity.detailFormulaView.setBackground(activity.getResources().getDrawable(R.drawable.selector_grey));
        // Size is (textSize + 1) * textScaleUnit + formulaTextOffset. For example, the default
        // textSize of 1 with a unit of 10 and an offset of 2 gives 22.
        activity.detailFormulaView.setTextSize((activity.preferences.getInt("textSize", 1) + 1) * activity.textScaleUnit + activity.formulaTextOffset);
        activity.detailFormulaView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        activity.detailFormulaView.setScrollBarSize(0);
        dialogLayout.addView(activity.detailFormulaView);
        (new Handler()).postDelayed(new DetailTextSizeTask(1, activity), 500L);
        ScrollView scrollView = new ScrollView(activity);
        LinearLayout.LayoutParams paramsScroll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(paramsScroll);
        // The view holds this same params object, so the 8 dp top gap set after setLayoutParams
        // still applies; at density 2.0 it is 16 px.
        paramsScroll.setMargins(0, (int)(8.0D * activity.density), 0, 0);
        final LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        final TextView titleView = new TextView(activity);
        // Read again with the same position, so this is the same formula as above.
        formula = MainActivity.displayedFormulas.get(position);
        titleView.setText(formula.title);
        titleView.setLayoutParams(titleParams);
        titleParams.setMargins(0, 0, 0, (int)(8.0D * activity.density));
        // The title uses titleTextOffset instead of formulaTextOffset, so it differs from the
        // formula text only by the gap between the two offsets.
        titleView.setTextSize((activity.preferences.getInt("textSize", 1) + 1) * activity.textScaleUnit + activity.titleTextOffset);
        titleView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);

        FormulaView notesView;
        try {
            notesView = new FormulaView(activity);
        } catch (Resources.NotFoundException e) {
            notesView = new FormulaView(activity.getApplicationContext());
        }

        notesView.setScrollBarSize(0);
        notesView.setClickable(false);
        notesView.getSettings().setDisplayZoomControls(false);
        formula = MainActivity.displayedFormulas.get(position);
        notesView.setDisplayText(formula.info);
        // Same size formula as the content view, but this view gets no software layer and no
        // background.
        notesView.setTextSize((activity.preferences.getInt("textSize", 1) + 1) * activity.textScaleUnit + activity.formulaTextOffset);
        content.addView(notesView);

        scrollView.addView(content);
        dialogLayout.addView(scrollView);
        dialog.show();
        // The window is read after show() so that the layout applies to the shown window.
        Window window = dialog.getWindow();
        // Full width, height fitted to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public FormulaDetailClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}

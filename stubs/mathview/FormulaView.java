// Stand-in for a third-party TeX math view (not served by any registry): a WebView that puts the
// TeX text at its size into an HTML page and loads it. The TeX renderer itself is not rebuilt.
package mathview;

import android.content.Context;
import android.text.Html;
import android.webkit.WebView;

public class FormulaView extends WebView {
    private String displayText = "";
    private int textSize = 14;

    public FormulaView(Context context) {
        super(context);
    }

    public void setDisplayText(String text) {
        displayText = text;
        loadPage();
    }

    public void setTextSize(int size) {
        textSize = size;
        loadPage();
    }

    private void loadPage() {
        loadDataWithBaseURL(null, "<html><body style=\"font-size:" + textSize + "px\">"
                + Html.escapeHtml(displayText) + "</body></html>", "text/html", "utf-8", null);
    }
}

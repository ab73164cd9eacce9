/*
 * Runs the main screen of a formula browser. A section picker dialog chooses what to show, then
 * onResume or loadFavourites fill the static displayedFormulas list, and showFormulas turns that
 * list into rows inside formulaContainer. Each formula's state is kept in the default
 * SharedPreferences under its id: 0 by default, 1 for favourites, or 2. showFormulas orders the
 * rows by that state, and addFormulaRow builds each heading, star, formula or image, plus one
 * native ad slot. Rows are only built while a network connection exists. Many listeners and
 * delayed tasks are separate classes that receive this activity as a constructor argument.
 */
package com.pelteria.app.formulario;

import app.compat.FormulaCatalog;
import app.compat.AdRequestOptions;
import app.compat.NativeOptionsParcel;
import app.compat.AdLog;
import app.compat.NativeAdListenerWrapper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

import mathview.FormulaView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import app.formula.AdLoadFailedListener;
import app.formula.AdsInitListener;
import app.formula.CycleUpdateTask;
import app.formula.DismissDialogListener;
import app.formula.FavoriteToggleListener;
import app.formula.FeedbackEmailListener;
import app.formula.Formula;
import app.formula.FormulaDetailClickListener;
import app.formula.FormulaItem;
import app.formula.FormulaItemAdapter;
import app.formula.FormulaPickListener;
import app.formula.NativeAdBinder;
import app.formula.ProUpgradeListener;
import app.formula.RefreshListener;
import app.formula.ResetFlagRunnable;
import app.formula.ScrollCheckTask;
import app.formula.SearchIconifyClickListener;
import app.formula.SectorPickerDismissListener;
import app.formula.TextSizeListener;
import app.formula.ActionClickListener;
import app.formula.DialogCloseClickListener;
import app.formula.WebViewLayoutListener;

import ads.AdContentLoader;
import ads.AdLoadRequest;
import ads.VideoSettings;

import nativeads.AdOptions;

import adsclient.AdClientFactory;
import adsclient.AdLoaderBuilder;
import adsclient.AdsInitializer;
import adsclient.AdsRegistry;
import adsclient.AdLoaderService;
import adsclient.AdListenerWrapper;
import adsclient.FallbackAdLoader;
import adsclient.FallbackAdListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Scratch list that loadFavourites reuses for each topic. After loadFavourites finishes, it
     * holds the formulas of the last physics topic.
     */
    public ArrayList<Formula> topicFormulas;
    /**
     * Formulas currently on screen, held in a static field. The arrays built by showFormulas, and
     * every index handed to row listeners, are positions in this list as it stood when
     * showFormulas ran.
     */
    public static ArrayList<Formula> displayedFormulas;
    public SharedPreferences preferences;
    /**
     * Set by the first back press and cleared by showFormulas. While it is true, the next back
     * press closes the app.
     */
    public boolean backPressedOnce = false;
    public TextView titleView;
    /**
     * Paired by position with sectionIcons in showSectorDialog, so both arrays must keep the same
     * length (six entries).
     */
    public String[] sectionNames;
    public int[] sectionIcons;
    public String[] mathTopics;
    public String[] geometryTopics;
    public String[] physicsTopics;
    /**
     * Each topic icon array has the same length as its topic array: 18, 2 and 14 entries.
     */
    public Integer[] mathTopicIcons;
    public Integer[] geometryTopicIcons;
    public Integer[] physicsTopicIcons;
    public static Dialog selectionDialog;
    public ListView sectionList;
    public FormulaItemAdapter sectionAdapter;
    public ArrayList<FormulaItem> sectionItems;
    public View loadingSpinner;
    /**
     * Pixels per dp, taken from the system display metrics. It converts the dp margins and sizes
     * below into pixels.
     */
    public double density;
    /**
     * Base text sizes scaled by screen width. Each text size step adds textScaleUnit, as (textSize
     * + 1) * textScaleUnit.
     */
    public int formulaTextOffset;
    public int titleTextOffset;
    public int textScaleUnit;
    public boolean showingFavourites;
    public LinearLayout formulaContainer;
    /**
     * A single LayoutParams object shared by the dialog title, headings, rows and ad container.
     * setMargins on it changes the object that every one of those views references.
     */
    public LinearLayout.LayoutParams fullWidthParams;
    /**
     * Index in displayedFormulas of the row added most recently. addFormulaRow compares the next
     * row's title against it to decide whether a heading is needed.
     */
    public int lastIndex=0;
    /**
     * Indexed like displayedFormulas. Entries for image formulas stay null.
     */
    public FormulaView[] formulaViews;
    public static boolean selectionActive;
    public View[] separators;
    public AdView adView;
    public static Dialog sectorDialog;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set by showFormulas and cleared at the end of the first addFormulaRow call, so only the
     * first row of a rebuild is forced to get a heading.
     */
    public boolean forceRebuild;
    public FormulaView detailFormulaView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        sectionNames = new String[]{
                getResources().getString(R.string.matematica),
                getResources().getString(R.string.fisica),
                getResources().getString(R.string.geometria),
                getResources().getString(R.string.tutti),
                getResources().getString(R.string.FormulePreferite),
                getResources().getString(R.string.ricercaPerFormula)};

        // The last entry is a platform search icon, at the same position as the search-by-formula
        // section name.
        sectionIcons = new int[]{
                R.drawable.matematica,
                R.drawable.fisica,
                R.drawable.geometria,
                R.drawable.tutti,
                R.drawable.star,
                android.R.drawable.ic_search_category_default
        };

        // Topics are passed by their localized display text, because loadFavourites calls
        // FormulaCatalog.getFormulas with these strings.
        mathTopics = new String[]{
                getResources().getString(R.string.goniometria),
                getResources().getString(R.string.trigoniometria),
                getResources().getString(R.string.taylor),
                getResources().getString(R.string.derivate),
                getResources().getString(R.string.integrali),
                getResources().getString(R.string.radici),
                getResources().getString(R.string.potenze),
                getResources().getString(R.string.logaritmi),
                getResources().getString(R.string.opDiff),
                getResources().getString(R.string.opInt),
                getResources().getString(R.string.terna),
                getResources().getString(R.string.eq1grado),
                getResources().getString(R.string.eq2grado),
                getResources().getString(R.string.coordinate),
                getResources().getString(R.string.complessi),
                getResources().getString(R.string.limiti),
                getResources().getString(R.string.polinomi),
                getResources().getString(R.string.iperboliche),
        };

        geometryTopics = new String[]{
                getResources().getString(R.string.figPiane),
                getResources().getString(R.string.figSolide),
        };

        physicsTopics = new String[]{
                getResources().getString(R.string.cinematica),
                getResources().getString(R.string.dinamica),
                getResources().getString(R.string.keplero),
                getResources().getString(R.string.fluidi),
                getResources().getString(R.string.elastic),
                getResources().getString(R.string.termodinamica),
                getResources().getString(R.string.elettricità),
                getResources().getString(R.string.magnetismo),
                getResources().getString(R.string.elettromagnetismo),
                getResources().getString(R.string.fourier),
                getResources().getString(R.string.ottica),
                getResources().getString(R.string.circuiti),
                getResources().getString(R.string.costanti),
                getResources().getString(R.string.units)
        };

        mathTopicIcons = new Integer[]{
                R.drawable.gonio,
                R.drawable.trig,
                R.drawable.taylor,
                R.drawable.der,
                R.drawable.integral,
                R.drawable.sqrt,
                R.drawable.exp,
                R.drawable.ln,
                R.drawable.opdiff,
                R.drawable.opint,
                R.drawable.terna,
                R.drawable.rette,
                R.drawable.coniche,
                R.drawable.coordinate,
                R.drawable.i,
                R.drawable.limiti,
                R.drawable.polinomi,
                R.drawable.iperboliche
        };

        geometryTopicIcons = new Integer[]{
                R.drawable.figpiane,
                R.drawable.geometria,
        };

        physicsTopicIcons = new Integer[]{
                R.drawable.cine,
                R.drawable.dinamica,
                R.drawable.kepler,
                R.drawable.fluid,
                R.drawable.elastic,
                R.drawable.termodin,
                R.drawable.ele,
                R.drawable.magnet,
                R.drawable.elema,
                R.drawable.fourier,
                R.drawable.ottica,
                R.drawable.circuito,
                R.drawable.costanti,
                R.drawable.units
        };

        loadingSpinner = findViewById(R.id.loading_spinner);
        // Holds the settings read here (textSize, sector, firstrun) as well as each formula's
        // state, keyed by the formula id as a string.
        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        formulaContainer = findViewById(R.id.formuleLayout);
        fullWidthParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        refreshLayout = findViewById(R.id.swiperefresh);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        // Text sizes scale with the screen width in dp, relative to a 411dp wide reference screen
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        density = Resources.getSystem().getDisplayMetrics().density;
        // Example: a 1080 px wide screen at density 2.625 is about 411 dp wide, giving offsets 8
        // and 10 and unit 3. On a 360 dp screen, the int casts truncate them to 7, 8 and 2.
        formulaTextOffset = (int) (8.0 * width / density / 411.0);
        titleTextOffset = (int) (10 * width / density / 411.0);
        textScaleUnit = (int) (3 * width / density / 411.0);

        titleView = findViewById(R.id.titleArgument);
        titleView.setText(getResources().getText(R.string.no_formule));
        titleView.setOnClickListener(new ActionClickListener(this));

        // The picker opens on every creation, before the first-run check, so on first launch the
        // disclaimer dialog is shown after it.
        showSectorDialog();

        if (preferences.getBoolean("firstrun", true)) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getResources().getString(R.string.disclaimer));
            dialog.setMessage(getResources().getString(R.string.dialogDisclaimerText));
            dialog.setPositiveButton("Ok", null);
            dialog.show();
            // Writing false after the dialog is shown means the disclaimer appears only on the
            // first launch; apply() saves in the background.
            preferences.edit().putBoolean("firstrun", false).apply();
        }

        adView = findViewById(R.id.adView);
        // The banner is hidden here, and this class never makes it visible again.
        adView.setVisibility(View.GONE);
        AdsInitListener initListener = new AdsInitListener();
        // Starts the ads SDK once per activity creation, with an AdsInitListener passed as its
        // callback.
        AdsInitializer.getInstance().initialize(this, initListener);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every matched item id returns true to mark the event handled. Ids that match nothing
        // fall through to the superclass.
        int id = item.getItemId();

        if (id == R.id.nuovaRicerca) {
            showSectorDialog();
            return true;
        }

        if (id == R.id.ricercaPerFormula) {
            showFormulaSearch();
            return true;
        }

        if (id == R.id.FormulePreferite) {
            loadFavourites();
            return true;
        }

        if (id == R.id.TextSize) {
            AppCompatDialog textSizeDialog = new AppCompatDialog(this, 0);
            textSizeDialog.setCanceledOnTouchOutside(true);
            textSizeDialog.setContentView(R.layout.dialog_text_size);
            textSizeDialog.setTitle(getResources().getString(R.string.TextSizeTitolo));

            RadioGroup radio = textSizeDialog.findViewById(R.id.radioTextSizeGroup);
            RadioButton s = textSizeDialog.findViewById(R.id.smallSize);
            RadioButton m = textSizeDialog.findViewById(R.id.mediumSize);
            RadioButton l = textSizeDialog.findViewById(R.id.largeSize);
            RadioButton b = textSizeDialog.findViewById(R.id.hugeSize);
            // Stored sizes 0 to 3 map to small, medium, large and huge. The default of 1
            // preselects medium, and any other stored value leaves no button checked.
            int size = preferences.getInt("textSize", 1);
            switch (size) {
                case (0):
                    s.setChecked(true);
                    break;
                case (1):
                    m.setChecked(true);
                    break;
                case (2):
                    l.setChecked(true);
                    break;
                case (3):
                    b.setChecked(true);
                    break;
            }

            // Size changes go to TextSizeListener as soon as a button is checked. The OK text only
            // closes the dialog, through DismissDialogListener.
            radio.setOnCheckedChangeListener(new TextSizeListener(this));
            TextView okTs = textSizeDialog.findViewById(R.id.okSize);
            okTs.setOnClickListener(new DismissDialogListener(this, textSizeDialog));

            textSizeDialog.show();
            return true;
        }

        if (id == R.id.disclaimer) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getResources().getString(R.string.disclaimer));
            dialog.setMessage(getResources().getString(R.string.dialogDisclaimerText));
            // Same text as the first-run disclaimer, but the OK button here closes through
            // DialogCloseClickListener.
            dialog.setPositiveButton("Ok", new DialogCloseClickListener());
            dialog.show();
            return true;
        }

        if (id == R.id.Welse) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);

            TextView tv = new TextView(this);

            tv.setText(R.string.dialogWelseText);
            // LinkMovementMethod makes the links in the string tappable, and link colour is set to
            // match the normal text colour.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setLinkTextColor(tv.getTextColors());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // 20 dp converted to pixels, applied on the left, top and right, with no bottom
            // padding.
            int offset = (int) (20.0 * density);
            tv.setPadding(offset, offset, offset, 0);

            dialog.setView(tv);

            // The send button is handled by FeedbackEmailListener. Cancel only closes the dialog.
            dialog.setPositiveButton(getResources().getString(R.string.sendmail), new FeedbackEmailListener(this));
            dialog.setNegativeButton(android.R.string.cancel, null);
            dialog.show();
            return true;
        }
        if (id == R.id.credits) {
            TextView txt = new TextView(this);
            txt.setText(getResources().getText(R.string.creditsText));
            txt.setMovementMethod(LinkMovementMethod.getInstance());
            txt.setLinkTextColor(getResources().getColor(android.R.color.black));
            // This padding is given in raw pixels, unlike the density-scaled padding of the
            // feedback dialog.
            txt.setPadding(48, 8, 48, 8);
            txt.setTextColor(getResources().getColor(android.R.color.black));
            txt.setTextSize(16);

            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getResources().getString(R.string.credits));
            dialog.setView(txt);
            dialog.setPositiveButton(getResources().getString(android.R.string.ok), null);
            dialog.show();
            return true;
        }
        if (id == R.id.whatsMoreInPro) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getResources().getString(R.string.whatsMoreInPro));
            dialog.setMessage(getResources().getString(R.string.whatsMoreInProText));
            // The upgrade button is handled by ProUpgradeListener. There is no cancel button, so
            // the dialog closes only by back or an outside tap.
            dialog.setPositiveButton(getResources().getString(R.string.getPro), new ProUpgradeListener(this));
            dialog.show();
            return true;
        }
        if (id == R.id.thanksTo) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getResources().getString(R.string.thanksTo));
            dialog.setMessage(getResources().getString(R.string.thanksToMessage));
            dialog.setPositiveButton(getResources().getString(android.R.string.ok), null);
            dialog.show();
            return true;
        }
        if (id == R.id.exit) {
            // finishAffinity closes this activity and every activity below it with the same
            // affinity in the task.
            finishAffinity();
            return true;
        }
        if (id == R.id.Privacy) {
            // Opens the policy page in whatever app handles web URLs. The cookie item below does
            // the same.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.iubenda.com/privacy-policy/00000000"));
            startActivity(i);
            return true;
        }
        if (id == R.id.Coockie) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.iubenda.com/privacy-policy/00000000/cookie-policy"));
            startActivity(i);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the activity. With a saved, non-empty sector,
        // the list is reloaded from the catalog and redrawn each time. A missing or empty sector
        // leaves the screen untouched, showing the no-formulas title set in onCreate.
        if (!Objects.equals(preferences.getString("sector", ""), "")) {
            String sector = preferences.getString("sector", "");
            // Throws NullPointerException rather than passing a null sector to the catalog.
            Objects.requireNonNull(sector);
            displayedFormulas = FormulaCatalog.getFormulas(this, sector);
            // Cleared so that showFormulas titles the screen with the sector name instead of the
            // favourites label.
            showingFavourites = false;
            showFormulas();
        }
    }

    public final void loadFavourites() {
        // Must be set before showFormulas runs, because that method picks the title from this
        // flag.
        showingFavourites = true;
        displayedFormulas = new ArrayList<>();
        // Scans every topic of all three subjects in order (math, geometry, then physics) and
        // keeps only formulas whose stored state is exactly 1. Formulas in state 0 or 2 are left
        // out.
        for (String mathTopic : mathTopics) {
            topicFormulas = FormulaCatalog.getFormulas(this, mathTopic);
            for (int i = 0; i < topicFormulas.size(); i++) {
                if (preferences.getInt(String.valueOf(topicFormulas.get(i).id), 0) == 1) {
                    displayedFormulas.add(topicFormulas.get(i));
                }

            }
        }
        for (String geometryTopic : geometryTopics) {
            topicFormulas = FormulaCatalog.getFormulas(this, geometryTopic);
            for (int i = 0; i < topicFormulas.size(); i++) {
                if (preferences.getInt(String.valueOf(topicFormulas.get(i).id), 0) == 1) {
                    displayedFormulas.add(topicFormulas.get(i));
                }

            }
        }
        for (String physicsTopic : physicsTopics) {
            topicFormulas = FormulaCatalog.getFormulas(this, physicsTopic);
            for (int i = 0; i < topicFormulas.size(); i++) {
                if (preferences.getInt(String.valueOf(topicFormulas.get(i).id), 0) == 1) {
                    displayedFormulas.add(topicFormulas.get(i));
                }

            }
        }

        // Drop a formula that repeats the content of the one before it
        for (int i = 0; i < displayedFormulas.size() - 1; i++) {
            if (displayedFormulas.get(i + 1).content.equals(displayedFormulas.get(i).content)) {
                displayedFormulas.remove(i + 1);
                // Stepping back re-checks the same position against its new neighbour. Example:
                // contents a, a, a, b become a, b. Only adjacent repeats go, so a, b, a is kept
                // whole. An empty list skips the loop, since size() - 1 is -1.
                i--;
            }
        }

        showFormulas();
    }

    public final void showFormulas() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so the null check
        // must come before isConnected.
        boolean connected = connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
        if (connected) {
            long currentTime = System.currentTimeMillis();

            // Every rebuild resets the cycle delay to 0 and clears compattato and salvami.
            preferences.edit().putLong("cycle", 0).apply();
            loadingSpinner.setVisibility(View.VISIBLE);
            preferences.edit().putBoolean("compattato", false).apply();
            preferences.edit().putBoolean("salvami", false).apply();
            // A rebuild starts a fresh screen, so leaving again needs two back presses.
            backPressedOnce = false;

            // Clears the previous rows, headings, separators and ad slot before anything is added.
            formulaContainer.removeAllViews();
            // These arrays span the whole list and are indexed by position in displayedFormulas,
            // not by on-screen order, which the state passes below reorder.
            TextView[] titles = new TextView[MainActivity.displayedFormulas.size()];
            LinearLayout[] rows = new LinearLayout[MainActivity.displayedFormulas.size()];
            formulaViews = new FormulaView[MainActivity.displayedFormulas.size()];
            // Every formula starts with false here and true in initialLayout. Both arrays are
            // shared by all the WebViewLayoutListener instances of this rebuild.
            boolean[] safeToLayout = new boolean[MainActivity.displayedFormulas.size()];
            Arrays.fill(safeToLayout, false);
            boolean[] initialLayout = new boolean[MainActivity.displayedFormulas.size()];
            Arrays.fill(initialLayout, true);

            if (showingFavourites) {
                titleView.setText(getResources().getString(R.string.FormulePreferite));
            } else {
                titleView.setText(preferences.getString("sector", ""));
            }

            // TextView.setTextSize(float) takes sp. Example: with the 411 dp offsets and textSize
            // 1, the title is 10 + 2 * 3 = 16 sp.
            titleView.setTextSize(titleTextOffset + (preferences.getInt("textSize", 1) + 1) * textScaleUnit);

            // Clearing lastIndex and setting forceRebuild guarantees that the first row added gets
            // a heading, whatever its index.
            lastIndex = 0;
            forceRebuild = true;

            // Favourites (state 1) first, then unmarked formulas (0), then those in state 2
            for (int i = 0; i < displayedFormulas.size(); i++) {
                if (preferences.getInt(String.valueOf(displayedFormulas.get(i).id), 0) == 1) {
                    addFormulaRow(titles, rows, safeToLayout, initialLayout, currentTime, i);
                }
            }

            for (int i = 0; i < displayedFormulas.size(); i++) {
                if (preferences.getInt(String.valueOf(displayedFormulas.get(i).id), 0) == 0) {
                    addFormulaRow(titles, rows, safeToLayout, initialLayout, currentTime, i);
                }
            }

            // A formula stored with any state other than 0, 1 or 2 matches none of the three
            // passes and is not shown.
            for (int i = 0; i < displayedFormulas.size(); i++) {
                if (preferences.getInt(String.valueOf(displayedFormulas.get(i).id), 0) == 2) {
                    addFormulaRow(titles, rows, safeToLayout, initialLayout, currentTime, i);
                }
            }

            // salvami was cleared at the top of this method, so this branch normally runs once per
            // rebuild. It marks salvami and, 5 s later, runs a CycleUpdateTask that carries the
            // same start time given to each row's layout listener.
            if (!preferences.getBoolean("salvami", false)) {
                preferences.edit().putBoolean("salvami", true).apply();
                System.out.println("salvami");
                Handler handler = new Handler();
                handler.postDelayed(new CycleUpdateTask(this, currentTime), 5000);
            }

        } else {
            // When offline, only an alert is shown. The previous rows, the spinner and the
            // preferences are left as they were.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getResources().getString(android.R.string.dialog_alert_title));
            dialog.setMessage(getResources().getString(R.string.noInternet));
            dialog.setPositiveButton(getResources().getString(android.R.string.ok), new DialogCloseClickListener());
            dialog.show();
        }

    }

    @Override
    public final void onBackPressed() {
        // A second press while the flag is still true goes to the default back handling and then
        // closes every activity of the task affinity.
        if (backPressedOnce) {
            super.onBackPressed();
            finishAffinity();
            return;
        }
        System.out.println("onBackPressed");
        // The first press reopens the section picker instead of leaving.
        showSectorDialog();

        backPressedOnce = true;
        Toast.makeText(this, getResources().getString(R.string.backAgain), Toast.LENGTH_SHORT).show();

        // ResetFlagRunnable runs 2 s later with this activity, so exiting requires the second
        // press to arrive while backPressedOnce is still true.
        new Handler().postDelayed(new ResetFlagRunnable(this), 2000);
    }

    /**
     * Posts a ScrollCheckTask with the delay stored under cycle. showFormulas resets that delay to
     * 0, in which case the task runs on the next pass of this thread's looper. The no-argument
     * Handler needs a thread that has a Looper.
     */
    public final void scheduleCompaction() {
        System.out.println("compacting");

        Handler handler = new Handler();
        handler.postDelayed(new ScrollCheckTask(this), preferences.getLong("cycle", 0L));
    }

    /**
     * Builds a new picker on every call and stores it in the static selectionDialog field,
     * replacing the reference to any earlier picker without touching it.
     */
    public final void showSectorDialog() {
        selectionActive = true;

        selectionDialog = new Dialog(this, R.style.Theme_Dialog);
        selectionDialog.setContentView(R.layout.search_dialog);
        TextView dialogTitle = selectionDialog.findViewById(R.id.DialogTitle);
        dialogTitle.setText(getResources().getString(R.string.seleziona_campo));
        // Gives the shared params 8 dp top and bottom margins. addFormulaRow later sets 8, 8, 8, 0
        // on the same object, so whichever call runs last decides the margins of every view
        // holding it.
        fullWidthParams.setMargins(0, (int) (8.0 * density), 0, (int) (8.0 * density));
        dialogTitle.setLayoutParams(fullWidthParams);
        sectionList = selectionDialog.findViewById(R.id.listView);
        SearchView sectionSearchView = selectionDialog.findViewById(R.id.searchView);
        // The search_dialog layout is reused here, with its search box hidden.
        sectionSearchView.setVisibility(View.GONE);

        sectionItems = new ArrayList<>();

        // Reads sectionIcons at each position of sectionNames, so a shorter icon array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < sectionNames.length; i++) {
            int sectionIcon = sectionIcons[i];
            String sectionTitle = sectionNames[i];
            FormulaItem item = new FormulaItem(sectionTitle, sectionIcon);
            sectionItems.add(item);
        }

        sectionAdapter = new FormulaItemAdapter(this, sectionItems);
        sectionList.setAdapter(sectionAdapter);
        sectionList.setDivider(new ColorDrawable(getResources().getColor(R.color.colorGrey)));
        sectionList.setDividerHeight(1);
        selectionDialog.show();
        // Closing the picker, by a choice or by cancelling, is routed to
        // SectorPickerDismissListener.
        selectionDialog.setOnDismissListener(new SectorPickerDismissListener(this));
    }

    public final void showFormulaSearch() {
        // Titles come from the field names of R.string: a field counts only if its name
        // contains "Title" and a string resource with that exact name exists. Duplicate texts are
        // kept once, and the list is sorted ignoring case.
        Field[] fields = R.string.class.getDeclaredFields();
        ArrayList<String> allTitles = new ArrayList<>();
        for (Field field : fields) {
            // Reflection lists every declared field of R.string. getIdentifier returns 0 for a
            // name with no matching string resource, and the id check drops those.
            int id = getResources().getIdentifier(field.getName(), "string", getPackageName());
            if (id != 0 && field.getName().contains("Title")) {
                // The duplicate check compares resolved texts, so two resources with identical
                // text appear once. contains is a linear search over the titles kept so far.
                if (!allTitles.contains(getResources().getString(id))) {
                    allTitles.add(getResources().getString(id));
                }
            }
        }
        // Example: beta, Alpha, gamma sort to Alpha, beta, gamma.
        Collections.sort(allTitles, String::compareToIgnoreCase);

        Dialog searchDialog = new Dialog(MainActivity.this, R.style.Theme_Dialog);
        searchDialog.setContentView(R.layout.search_dialog);
        TextView dialogTitle = searchDialog.findViewById(R.id.DialogTitle);
        dialogTitle.setText(getResources().getString(R.string.ricercaPerFormula));

        final ListView list = searchDialog.findViewById(R.id.listView);
        final SearchView searchView = searchDialog.findViewById(R.id.searchView);

        // The adapter wraps allTitles. FilterQueryListener filters it as the query changes, and
        // FormulaPickListener receives the same adapter along with the dialog.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_list_item_1, allTitles);
        list.setAdapter(adapter);

        searchView.setOnClickListener(new SearchIconifyClickListener(searchView));
        searchView.setOnQueryTextListener(new FilterQueryListener(adapter));
        list.setOnItemClickListener(new FormulaPickListener(this, adapter, searchDialog));

        searchDialog.show();
    }

    /**
     * Appends one formula's views to formulaContainer: an optional heading, a row holding the star
     * and either the formula or an image, an optional info icon and separator, and, at one index,
     * the ad slot. Calls must follow display order, because the heading test relies on lastIndex
     * and forceRebuild, which this method updates at the end.
     */
    public final void addFormulaRow(TextView[] titles, LinearLayout[] rows, boolean[] webViewsReady, boolean[] initialWebReady, long currentTime, int index) {
        // A heading is added when the title differs from the last row added, not from the previous
        // index. Because of the state passes, the same title can head more than one block.
        // Example: if index 0 is in state 0 and index 1, with the same title, is in state 1, index
        // 1 gets a heading because of forceRebuild, and index 0 gets another because index is 0.
        if (index == 0 || (!displayedFormulas.get(index).title.equals(displayedFormulas.get(lastIndex).title)) || forceRebuild) {
            titles[index] = new TextView(this);
            titles[index].setText(displayedFormulas.get(index).title);
            // Mutates the shared params to 8 dp on the left, top and right, which also affects the
            // row added next and every earlier holder.
            fullWidthParams.setMargins((int) (8.0 * density), (int) (8.0 * density), (int) (8.0 * density), 0);
            titles[index].setLayoutParams(fullWidthParams);
            // Same size rule as the screen title, so headings track the text size setting.
            titles[index].setTextSize(titleTextOffset + (preferences.getInt("textSize", 1) + 1) * textScaleUnit);
            titles[index].setTextColor(getResources().getColor(R.color.colorPrimary));
            formulaContainer.addView(titles[index]);
        }
        rows[index] = new LinearLayout(this);
        rows[index].setLayoutParams(fullWidthParams);
        rows[index].setOrientation(LinearLayout.HORIZONTAL);
        formulaContainer.addView(rows[index]);

        // A zero width with weight 11, against weight 1 for each icon, gives the formula most of
        // the row's leftover width.
        LinearLayout.LayoutParams weightedWidth = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 11.0f);
        if (displayedFormulas.get(index).info != null) {
            weightedWidth.setMargins((int) (8.0 * density), 0, 0, 0);
        } else {
            // With no info icon, a 48 dp right margin keeps the formula about as far from the
            // right edge as it would be with the 24 dp icon present.
            weightedWidth.setMargins((int) (8.0 * density), 0, (int) (48.0 * density), 0);
        }

        LinearLayout.LayoutParams weightedIcon = new LinearLayout.LayoutParams(
                (int) (18.0 * density),
                (int) (18.0 * density), 1.0f);
        ImageView star = new ImageView(this);
        weightedIcon.gravity = Gravity.CENTER;
        star.setLayoutParams(weightedIcon);
        // State 0 shows the outline star, and any other state (1 or 2) shows the filled one.
        if (preferences.getInt(String.valueOf(displayedFormulas.get(index).id), 0) == 0) {
            star.setImageDrawable(getResources().getDrawable(R.drawable.star0));
        } else {
            star.setImageDrawable(getResources().getDrawable(R.drawable.star));
        }
        // FavoriteToggleListener receives the position in displayedFormulas and the star view it
        // belongs to.
        star.setOnClickListener(new FavoriteToggleListener(this, index, star));
        rows[index].addView(star);

        if (displayedFormulas.get(index).content.contains("image")) {
            ImageView imageView = new ImageView(this);
            // Content containing "image" is treated as a drawable name. getIdentifier returns 0
            // when no drawable has that name, and setImageResource(0) leaves the view empty.
            imageView.setImageResource(getResources().getIdentifier(displayedFormulas.get(index).content, "drawable", getPackageName()));

            // Reference image whose aspect ratio sizes formula images to the screen width
            BitmapDrawable bitmapDrawable = ((BitmapDrawable) getResources().getDrawable(R.drawable.triangolo_image));
            int bitmapWidth = bitmapDrawable.getIntrinsicWidth();
            int bitmapHeight = bitmapDrawable.getIntrinsicHeight();

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;

            LinearLayout.LayoutParams weightedSize = new LinearLayout.LayoutParams(
                    0,
                    bitmapHeight * width / bitmapWidth, 11.0f);

            weightedSize.setMargins((int) (16.0 * density), 0, (int) (36.0 * density), 0);
            imageView.setLayoutParams(weightedSize);

            // Image rows get neither an info icon nor a separator line. Both are added only in the
            // formula branch below.
            rows[index].addView(imageView);
        } else {
            try {
                // If building with the activity context throws Resources.NotFoundException, the
                // view is built again with the application context.
                formulaViews[index] = new FormulaView(this);
            } catch (Resources.NotFoundException e) {
                formulaViews[index] = new FormulaView(getApplicationContext());
            }
            formulaViews[index].setDisplayText(displayedFormulas.get(index).content);
            formulaViews[index].setScrollBarSize(0);
            formulaViews[index].setVerticalScrollBarEnabled(false);
            formulaViews[index].setClickable(false);
            formulaViews[index].getSettings().setDisplayZoomControls(false);

            formulaViews[index].setBackgroundColor(getResources().getColor(R.color.colorAlpha));
            // Example: with the 411 dp offsets and textSize 1, this is 8 + 2 * 3 = 14.
            formulaViews[index].setTextSize(formulaTextOffset + (preferences.getInt("textSize", 1) + 1) * textScaleUnit);
            formulaViews[index].setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            formulaViews[index].setLayoutParams(weightedWidth);
            rows[index].addView(formulaViews[index]);
            if (displayedFormulas.get(index).info != null) {
                ImageView info = new ImageView(this);
                info.setImageDrawable(getResources().getDrawable(R.drawable.info));
                LinearLayout.LayoutParams weightedInfoIcon = new LinearLayout.LayoutParams(
                        (int) (24.0 * density),
                        (int) (24.0 * density), 1.0f);
                weightedInfoIcon.setMargins(0, 0, 0, 0);
                weightedInfoIcon.gravity = Gravity.CENTER;
                info.setLayoutParams(weightedInfoIcon);
                rows[index].addView(info);
                // The click listener is set on the whole row, so tapping anywhere in it opens the
                // detail for this index.
                rows[index].setOnClickListener(new FormulaDetailClickListener(this, index));
            }

            // A separator follows when the next formula by index, not the next row on screen, has
            // a different title. The last formula never gets one.
            if (index != displayedFormulas.size() - 1 && !displayedFormulas.get(index).title.equals(displayedFormulas.get(index + 1).title)) {
                View view = new View(this);
                view.setBackgroundColor(getResources().getColor(R.color.colorGrey));
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                formulaContainer.addView(view);
            }
        }

        // Image rows never create a FormulaView, so their formulaViews entry is null. They are
        // marked ready here instead of getting a layout listener.
        if (displayedFormulas.get(index).content.contains("image")) {
            webViewsReady[index] = true;
        } else {
            // The listener receives this row's index, both shared readiness arrays and the
            // rebuild's start time.
            formulaViews[index].addOnLayoutChangeListener(new WebViewLayoutListener(this, index, webViewsReady, initialWebReady, currentTime));
        }

        // Native ad slot after the eleventh formula, or after the last one in shorter lists
        if (index == 10 || ((index < 10 && index == displayedFormulas.size() - 1))) {
            // Because index is a position in displayedFormulas, the slot follows whichever row has
            // index 10 (or the last index in a list shorter than eleven), wherever the state
            // passes place it. A non-empty list gets exactly one slot, and an empty one gets none.
            LinearLayout.LayoutParams separator = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // Replaces any earlier pair held in separators with the lines of this slot.
            separators = new View[2];
            for (int j = 0; j < 2; j++) {
                separators[j] = new View(this);
                separators[j].setBackgroundColor(getResources().getColor(R.color.colorGrey));
            }
            separator.setMargins(0, (int) (4.0 * density), 0, 0);
            separators[0].setLayoutParams(separator);
            separator.setMargins(0, 0, 0, 0);
            separators[1].setLayoutParams(separator);

            LinearLayout admobContainer = new LinearLayout(this);
            admobContainer.setLayoutParams(fullWidthParams);
            admobContainer.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams widthLayout = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            widthLayout.setMargins((int) (8.0 * density), (int) (0.0 * density), (int) (8.0 * density), 0);
            widthLayout.gravity = Gravity.CENTER;

            admobContainer.setLayoutParams(widthLayout);

            // Both lines start hidden, and the container between them starts empty.
            separators[0].setVisibility(View.GONE);
            separators[1].setVisibility(View.GONE);

            formulaContainer.addView(separators[0]);
            formulaContainer.addView(admobContainer);
            formulaContainer.addView(separators[1]);

            // Builds the native ad loader from the registry's factory, with the ad unit id and
            // default request options.
            AdClientFactory factory = AdsRegistry.instance.factory;
            AdRequestOptions requestOptions = new AdRequestOptions();
            AdLoaderService adLoaderService = (AdLoaderService) new AdLoaderBuilder(factory,
                    MainActivity.this,
                    "ca-app-pub-0000000000000000/0000000000",
                    requestOptions).create(MainActivity.this, false);

            // NativeAdBinder receives the empty container into which the loaded ad is placed.
            NativeAdBinder nativeAdBinder = new NativeAdBinder(this, admobContainer);
            try {
                // Every configuration step catches RemoteException and only logs it, so a failure
                // leaves that option unset while loading continues.
                adLoaderService.setNativeAdListener(new NativeAdListenerWrapper(nativeAdBinder));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }

            VideoSettings.Builder videoBuilder = new VideoSettings.Builder();
            // Native videos start with sound on.
            videoBuilder.startMuted = false;
            VideoSettings videoSettings = new VideoSettings(videoBuilder);
            AdOptions.Builder optionsBuilder = new AdOptions.Builder();
            optionsBuilder.videoOptions = videoSettings;
            AdOptions nativeOptions = new AdOptions(optionsBuilder);
            try {
                adLoaderService.setNativeAdOptions(new NativeOptionsParcel(nativeOptions));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }

            // Load failures are reported to AdLoadFailedListener, which receives this activity.
            AdLoadFailedListener adListener = new AdLoadFailedListener(this);
            try {
                adLoaderService.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to set AdListener.", e);
            }

            AdContentLoader adLoader;
            try {
                // If build() throws, a FallbackAdLoader with a FallbackAdListener stands in, so
                // loadAd below always has a loader to call.
                adLoader = new AdContentLoader(this, adLoaderService.build());
            } catch (RemoteException e) {
                AdLog.error("Failed to build AdLoader.", e);
                FallbackAdListener fallbackListener = new FallbackAdListener();
                adLoader = new AdContentLoader(this, new FallbackAdLoader(fallbackListener));
            }
            AdLoadRequest.Builder requestBuilder = new AdLoadRequest.Builder();
            adLoader.loadAd(new AdLoadRequest(requestBuilder));
        }

        // Records this row for the next call's heading test. Clearing forceRebuild limits the
        // forced heading to the first row of a rebuild.
        lastIndex = index;
        forceRebuild = false;
    }

}

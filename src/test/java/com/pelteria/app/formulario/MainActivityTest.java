/*
 * Drives MainActivity end to end under Robolectric. It covers the start-up pickers, the field to
 * sector to formula flow, favourites, search, the detail dialog, text size, loading and shrink
 * timing, ads, menus, back handling and pull-to-refresh. MainActivity keeps selectionDialog,
 * sectorDialog and displayedFormulas in static fields, so state crosses tests and setup resets the
 * list. Clicks post work to the main looper, so tests idle it before asserting. The helpers
 * populate list rows so they can be clicked, and read the HTML a FormulaView last loaded to check
 * its TeX and font size.
 */
package com.pelteria.app.formulario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adsclient.AdsInitializer;
import adsclient.AdsRegistry;

import app.formula.AdLoadFailedListener;
import app.formula.AdsInitListener;
import app.formula.Formula;
import app.formula.FormulaItem;
import app.formula.VideoEndListener;
import app.formula.WebViewLayoutListener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mathview.FormulaView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** A formula view that still overflows to the right and has content. */
    static final class OverflowingView extends FormulaView {
        OverflowingView(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollHorizontally(int direction) {
            // Always reporting room to scroll right makes every shrink task act on this view.
            return true;
        }

        @Override
        public int getContentHeight() {
            // A non-zero content height is what the layout-listener test relies on to treat this
            // view as filled.
            return 10;
        }
    }

    @Before
    public void start() {
        // displayedFormulas is static and would otherwise carry a list over from an earlier test;
        // pickerFlagsLeadTheDismissToItsAction expects it to stay null.
        MainActivity.displayedFormulas = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Start-up posts the picker and disclaimer work to the main looper; idling runs it before
        // any test looks at them.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView rows(Dialog dialog) {
        ListView list = dialog.findViewById(R.id.listView);
        // populateItems makes the shadow ListView create its row views; without it getChildAt
        // returns null and rows cannot be clicked.
        shadowOf(list).populateItems();
        return list;
    }

    private static void clickRow(Dialog dialog, int position) {
        rows(dialog).getChildAt(position).performClick();
        // A row click posts follow-up work such as opening the next dialog, so the looper is
        // drained afterwards.
        idle();
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Field and sector rows hold FormulaItem objects, while the search list holds plain
            // title Strings.
            titles.add(item instanceof FormulaItem ? ((FormulaItem) item).title : (String) item);
        }
        return titles;
    }

    private void openSector(int sector) {
        // Row 0 of the field picker is matematica. The sector is then found by its displayed
        // title, because the sector list is sorted by name.
        clickRow(MainActivity.selectionDialog, 0);
        List<String> sectors = titles(rows(MainActivity.sectorDialog));
        clickRow(MainActivity.sectorDialog, sectors.indexOf(activity.getString(sector)));
    }

    private static String page(FormulaView view) {
        // This is the last HTML handed to loadDataWithBaseURL, which carries both the TeX and the
        // font-size style.
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    private List<View> shown(Class<?> type) {
        List<View> views = new ArrayList<>();
        // The search is recursive because each FormulaView sits inside a row layout, not directly
        // in the container.
        collect(activity.formulaContainer, type, views);
        return views;
    }

    private static void collect(ViewGroup group, Class<?> type, List<View> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                views.add(child);
            }
            if (child instanceof ViewGroup) {
                collect((ViewGroup) child, type, views);
            }
        }
    }

    private int defaultFormulaSize() {
        // With the stored textSize at its default 1, the size is (1 + 1) * textScaleUnit +
        // formulaTextOffset, which is offset + 2 units.
        return activity.formulaTextOffset + 2 * activity.textScaleUnit;
    }

    @Test
    public void startOpensTheFieldPickerAndTheDisclaimerOnce() {
        Dialog picker = MainActivity.selectionDialog;
        assertTrue(picker.isShowing());
        assertEquals(activity.getString(R.string.seleziona_campo),
                ((TextView) picker.findViewById(R.id.DialogTitle)).getText().toString());
        ListView list = rows(picker);
        // The field rows come in this fixed order; later tests click them by position (2 is
        // geometria, 3 tutti, 4 favourites, 5 search).
        assertEquals(List.of(activity.getString(R.string.matematica), activity.getString(R.string.fisica),
                activity.getString(R.string.geometria), activity.getString(R.string.tutti),
                activity.getString(R.string.FormulePreferite), activity.getString(R.string.ricercaPerFormula)),
                titles(list));
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.iconaItem)).getDrawable());
        AlertDialog disclaimer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());

        disclaimer.dismiss();
        // After the disclaimer is dismissed, a second start of the activity shows no AlertDialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void aFieldRowOpensItsSectorsSortedAndTheSearchNarrowsThem() {
        // Picking geometria closes the field picker and opens a sector picker with its two
        // sectors.
        clickRow(MainActivity.selectionDialog, 2);
        assertFalse(MainActivity.selectionDialog.isShowing());
        Dialog sectors = MainActivity.sectorDialog;
        assertTrue(sectors.isShowing());
        assertEquals(List.of(activity.getString(R.string.figPiane), activity.getString(R.string.figSolide)),
                titles(rows(sectors)));

        ((SearchView) sectors.findViewById(R.id.searchView)).setQuery("sol", false);
        // The query keeps only the sector titles that match "sol".
        assertEquals(List.of(activity.getString(R.string.figSolide)), titles(rows(sectors)));
    }

    @Test
    public void tuttiListsAllThirtyFourSectorsByName() {
        clickRow(MainActivity.selectionDialog, 3);
        List<String> sectors = titles(rows(MainActivity.sectorDialog));
        // tutti lists all 34 sectors, in case-insensitive alphabetical order.
        assertEquals(34, sectors.size());
        List<String> sorted = new ArrayList<>(sectors);
        sorted.sort(String::compareToIgnoreCase);
        assertEquals(sorted, sectors);
    }

    @Test
    public void aSectorRowShowsItsFormulas() {
        openSector(R.string.goniometria);
        assertEquals(activity.getString(R.string.goniometria), activity.titleView.getText().toString());
        List<View> views = shown(FormulaView.class);
        // There is one FormulaView for each of goniometria's 35 formulas, with the first drawn at
        // the default size.
        assertEquals(35, views.size());
        assertTrue(page((FormulaView) views.get(0)).contains("\\cos^2(\\alpha) + \\sin^2(\\alpha) = 1"));
        assertTrue(page((FormulaView) views.get(0)).contains("font-size:" + defaultFormulaSize() + "px"));
        LinearLayout first = (LinearLayout) views.get(0).getParent();
        // The first entry has notes, so its row is clickable; the eighth has none, so its row gets
        // no click listener.
        assertTrue(first.hasOnClickListeners());
        assertEquals(3, first.getChildCount());
        LinearLayout withoutNotes = (LinearLayout) views.get(7).getParent();
        assertFalse(withoutNotes.hasOnClickListeners());
        // The container's first child is the title text of the first formula, placed above its
        // row.
        assertEquals(activity.getString(R.string.gonTitle1), ((TextView) activity.formulaContainer.getChildAt(0)).getText());
    }

    @Test
    public void imageEntriesShowTheirPicture() {
        clickRow(MainActivity.selectionDialog, 2);
        List<String> sectors = titles(rows(MainActivity.sectorDialog));
        clickRow(MainActivity.sectorDialog, sectors.indexOf(activity.getString(R.string.figPiane)));
        int pictures = 0;
        for (View row : shown(LinearLayout.class)) {
            LinearLayout line = (LinearLayout) row;
            // An image entry is a two-child row whose second child is an ImageView instead of a
            // FormulaView.
            if (line.getChildCount() == 2 && line.getChildAt(1) instanceof ImageView) {
                pictures++;
            }
        }
        assertTrue(pictures > 0);
    }

    @Test
    public void withoutNetworkTheNoInternetDialogShows() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openSector(R.string.goniometria);
        // With no active network, opening a sector builds nothing and shows the noInternet message
        // instead.
        assertEquals(0, activity.formulaContainer.getChildCount());
        assertEquals(activity.getString(R.string.noInternet),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theStarTogglesTheFavouriteAndFavouritesComeFirst() {
        openSector(R.string.goniometria);
        // The star is child 0 of its row. The fifth formula has id 5, so its flag is stored under
        // the key "5".
        ImageView star = (ImageView) ((LinearLayout) shown(FormulaView.class).get(4).getParent()).getChildAt(0);
        star.performClick();
        assertEquals(1, activity.preferences.getInt("5", 0));
        assertEquals(R.drawable.star, shadowOf(star.getDrawable()).getCreatedFromResId());

        activity.showFormulas();
        // After a rebuild the starred formula comes first; its TeX is the 1/(1+tan^2) identity.
        assertTrue(page((FormulaView) shown(FormulaView.class).get(0)).contains("\\frac{1}{1+\\tan^2(\\alpha)}"));
        ImageView again = (ImageView) ((LinearLayout) shown(FormulaView.class).get(0).getParent()).getChildAt(0);
        again.performClick();
        // Clicking the star again clears the flag to 0 and shows the empty star.
        assertEquals(0, activity.preferences.getInt("5", 0));
        assertEquals(R.drawable.star0, shadowOf(again.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouritesListTheStarredFormulasOfEverySector() {
        // Favourites are found by id across all sectors. Ids 1 and 779 come back in that order,
        // and picker row 4 shows the same two.
        activity.preferences.edit().putInt("1", 1).putInt("779", 1).apply();
        shadowOf(activity).clickMenuItem(R.id.FormulePreferite);
        assertEquals(activity.getString(R.string.FormulePreferite), activity.titleView.getText().toString());
        assertEquals(2, MainActivity.displayedFormulas.size());
        assertEquals(779, MainActivity.displayedFormulas.get(1).id);

        clickRow(MainActivity.selectionDialog, 4);
        assertEquals(2, shown(FormulaView.class).size());
    }

    @Test
    public void searchByNameListsSortedTitlesFiltersAndShowsThePick() {
        // Row 5 opens the search dialog, which lists every formula title in case-insensitive
        // order.
        clickRow(MainActivity.selectionDialog, 5);
        Dialog search = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.ricercaPerFormula),
                ((TextView) search.findViewById(R.id.DialogTitle)).getText().toString());
        ListView list = search.findViewById(R.id.listView);
        List<String> all = titles(list);
        assertTrue(all.contains(activity.getString(R.string.gonTitle1)));
        List<String> sorted = new ArrayList<>(all);
        sorted.sort(String::compareToIgnoreCase);
        assertEquals(sorted, all);

        ((SearchView) search.findViewById(R.id.searchView)).setQuery(activity.getString(R.string.gonTitle1), false);
        idle();
        // Filtering by a full title leaves that title first in the list.
        assertEquals(activity.getString(R.string.gonTitle1), list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        idle();
        assertFalse(search.isShowing());
        // Picking a title closes the dialog and shows five formula views, while the header keeps
        // the search label.
        assertEquals(5, shown(FormulaView.class).size());
        assertEquals(activity.getString(R.string.ricercaPerFormula), activity.titleView.getText().toString());
    }

    @Test
    public void aRowWithNotesOpensTheDetailAndFitsItsFormula() {
        openSector(R.string.goniometria);
        ((View) shown(FormulaView.class).get(0).getParent()).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail.isShowing());
        assertTrue(page(activity.detailFormulaView).contains("\\cos^2(\\alpha) + \\sin^2(\\alpha) = 1"));
        List<View> texts = new ArrayList<>();
        collect((ViewGroup) detail.findViewById(R.id.dialogLayout), TextView.class, texts);
        // The dialog's first text is the formula's title.
        assertEquals(activity.getString(R.string.gonTitle1), ((TextView) texts.get(0)).getText().toString());
        List<View> formulas = new ArrayList<>();
        collect((ViewGroup) detail.findViewById(R.id.dialogLayout), FormulaView.class, formulas);
        // The second FormulaView shows the notes, HTML-escaped.
        assertTrue(page((FormulaView) formulas.get(1)).contains(Html.escapeHtml(activity.getString(R.string.gon1))));

        // Swapping in an always-overflowing view lets the task posted within 500 ms shrink it. The
        // expected size is offset + unit, one step below the default offset + 2 units.
        activity.detailFormulaView = new OverflowingView(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(page(activity.detailFormulaView).contains("font-size:" + (activity.formulaTextOffset + activity.textScaleUnit) + "px"));
    }

    @Test
    public void textSizeIsCheckedStoredAndRedrawsTheFormulas() {
        openSector(R.string.goniometria);
        shadowOf(activity).clickMenuItem(R.id.TextSize);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The default textSize 1 checks the medium button; choosing huge stores 3 right away.
        assertTrue(((RadioButton) dialog.findViewById(R.id.mediumSize)).isChecked());
        ((RadioButton) dialog.findViewById(R.id.hugeSize)).performClick();
        assertEquals(3, activity.preferences.getInt("textSize", 1));
        dialog.findViewById(R.id.okSize).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // OK redraws the formulas at (3 + 1) * unit + offset.
        assertTrue(page((FormulaView) shown(FormulaView.class).get(0))
                .contains("font-size:" + (activity.formulaTextOffset + 4 * activity.textScaleUnit) + "px"));
    }

    @Test
    public void afterABuildTheSpinnerStopsAndOverflowingRowsShrink() {
        // textSize 2 gives a full size of offset + 3 units for each row.
        activity.preferences.edit().putInt("textSize", 2).apply();
        openSector(R.string.goniometria);
        // The spinner stays visible while the rows are still being built.
        assertEquals(View.VISIBLE, activity.loadingSpinner.getVisibility());
        activity.formulaViews[0] = new OverflowingView(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(View.GONE, activity.loadingSpinner.getVisibility());
        // After 5000 ms the spinner is gone and the 5000 ms cycle has been stored.
        assertEquals(5000L, activity.preferences.getLong("cycle", 0));
        // ScrollCheckTask after the cycle, then TextSizeUpdateTask 1 s later: one size step down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        // The always-overflowing first row drops one step, from 3 units to 2.
        assertTrue(page(activity.formulaViews[0]).contains("font-size:" + (activity.formulaTextOffset + 2 * activity.textScaleUnit) + "px"));
        // RetryRunnable after the cycle, then a second TextSizeUpdateTask with one step less.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        // The second shrink drops it one more step, to 1 unit.
        assertTrue(page(activity.formulaViews[0]).contains("font-size:" + (activity.formulaTextOffset + activity.textScaleUnit) + "px"));
    }

    @Test
    public void theLayoutListenerEndsTheLoadOnceEveryViewHasContent() {
        activity.loadingSpinner.setVisibility(View.VISIBLE);
        activity.formulaViews = new FormulaView[]{new FormulaView(activity), new OverflowingView(activity)};
        boolean[] loaded = {false, false};
        boolean[] expected = {true, true};
        // View 0 is a plain FormulaView with no content, so its loaded flag stays false.
        new WebViewLayoutListener(activity, 0, loaded, expected, 0).onLayoutChange(null, 0, 0, 0, 0, 0, 0, 0, 0);
        assertFalse(loaded[0]);
        loaded[0] = true;
        // Once flag 0 is set by hand and view 1 reports content, every flag matches expected. The
        // spinner is then hidden and "compattato" is stored as true.
        new WebViewLayoutListener(activity, 1, loaded, expected, 0).onLayoutChange(null, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(View.GONE, activity.loadingSpinner.getVisibility());
        assertTrue(activity.preferences.getBoolean("compattato", false));
    }

    @Test
    public void menuDialogsShowAndTheirButtonsStartTheirPages() {
        shadowOf(activity).clickMenuItem(R.id.whatsMoreInPro);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The Pro dialog's positive button opens a store view intent whose data contains this
        // package name.
        idle();
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains(activity.getPackageName()));

        shadowOf(activity).clickMenuItem(R.id.Welse);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The contact dialog's button starts a chooser wrapping a SENDTO intent.
        idle();
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // These menu items each just show an informational dialog.
        for (int item : new int[]{R.id.disclaimer, R.id.credits, R.id.thanksTo}) {
            shadowOf(activity).clickMenuItem(item);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
        shadowOf(activity).clickMenuItem(R.id.Privacy);
        // The privacy and cookie items open view intents whose links contain those words.
        assertTrue(shadowOf(activity.getApplication()).getNextStartedActivity().getDataString().contains("privacy"));
        shadowOf(activity).clickMenuItem(R.id.Coockie);
        assertTrue(shadowOf(activity.getApplication()).getNextStartedActivity().getDataString().contains("cookie"));
        shadowOf(activity).clickMenuItem(R.id.exit);
        // The exit item finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReopensThePickerThenLeavesWithinTwoSeconds() {
        MainActivity.selectionDialog.dismiss();
        idle();
        // With the picker closed, a first back press reopens it, shows the backAgain toast and
        // sets backPressedOnce.
        activity.onBackPressed();
        assertTrue(MainActivity.selectionDialog.isShowing());
        assertEquals(activity.getString(R.string.backAgain), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.backPressedOnce);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The flag clears again after 2000 ms.
        assertFalse(activity.backPressedOnce);

        activity.onBackPressed();
        activity.onBackPressed();
        // Two quick presses in a row finish the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullToRefreshOpensThePickerOrRebuildsTheList() throws Exception {
        // The refresh listener is read from SwipeRefreshLayout's private mListener field so the
        // test can fire it directly.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener listener =
                (SwipeRefreshLayout.OnRefreshListener) field.get(activity.refreshLayout);
        Dialog first = MainActivity.selectionDialog;
        listener.onRefresh();
        // With no sector shown, refresh replaces the picker with a new one.
        assertFalse(first == MainActivity.selectionDialog);

        openSector(R.string.goniometria);
        activity.formulaContainer.removeAllViews();
        activity.refreshLayout.setRefreshing(true);
        listener.onRefresh();
        // With a sector shown, refresh rebuilds its 35 rows and stops the spinner.
        assertEquals(35, shown(FormulaView.class).size());
        assertFalse(activity.refreshLayout.isRefreshing());
    }

    @Test
    public void resumeRebuildsTheStoredSectorAndTheTitleOpensThePicker() {
        activity.preferences.edit().putString("sector", activity.getString(R.string.logaritmi)).apply();
        // On resume, the sector stored in preferences (logaritmi) is rebuilt, giving 7 formulas.
        controller.pause().resume();
        assertEquals(7, shown(FormulaView.class).size());

        Dialog first = MainActivity.selectionDialog;
        activity.titleView.performClick();
        // Clicking the title opens a new field picker.
        assertFalse(first == MainActivity.selectionDialog);
        assertTrue(MainActivity.selectionDialog.isShowing());
    }

    @Test
    public void adsFallBackToTheBannerOrBindAnOfferedNativeAd() {
        // The ad SDK is started with AdsInitListener. Until a native ad is offered, the banner
        // shows with AdStatusListener attached.
        assertTrue(AdsInitializer.getInstance().listener instanceof AdsInitListener);
        openSector(R.string.goniometria);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertTrue(activity.adView.adListener instanceof AdLoadFailedListener.AdStatusListener);

        NativeAd.MediaContent media = new NativeAd.MediaContent(true);
        AdsRegistry.instance.factory.offerNativeAd(new NativeAd("Titolo", "Testo", "Installa",
                null, "Gratis", 4.5, "Store", "Inserzionista", media));
        // Once a native ad is offered and the list rebuilt, the banner hides, both separators show
        // and one NativeAdView is bound.
        activity.showFormulas();
        idle();
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals(View.VISIBLE, activity.separators[0].getVisibility());
        assertEquals(View.VISIBLE, activity.separators[1].getVisibility());
        List<View> ads = shown(NativeAdView.class);
        assertEquals(1, ads.size());
        NativeAdView ad = (NativeAdView) ads.get(0);
        assertEquals("Titolo", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Installa", ((TextView) ad.getCallToActionView()).getText().toString());
        // The ad has no icon, so its icon view is hidden. The rating 4.5 fills the bar, and the
        // video controller's callbacks are a VideoEndListener.
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        assertEquals(4.5f, ((RatingBar) ad.getStarRatingView()).getRating(), 0.01f);
        assertTrue(media.controller.callbacks instanceof VideoEndListener);
    }

    @Test
    public void neighbouringRepeatsAreDroppedOnlyNextToEachOther() {
        // 511 and 512 in elastic repeat the content of 454 and 455 in dinamica, one sector apart.
        activity.preferences.edit().putInt("454", 1).putInt("511", 1).putInt("1", 1).apply();
        activity.loadFavourites();
        List<Integer> ids = new ArrayList<>();
        for (Formula formula : MainActivity.displayedFormulas) {
            ids.add(formula.id);
        }
        // With favourites 1, 454 and 511, entry 511 comes right after 454 with the same content
        // and is dropped.
        assertEquals(List.of(1, 454), ids);

        activity.preferences.edit().putInt("455", 1).apply();
        activity.loadFavourites();
        // Now 455 sits between 454 and 511, so 511 is no longer next to its twin and is kept: 1,
        // 454, 455, 511.
        assertEquals(4, MainActivity.displayedFormulas.size());
    }

    @Test
    public void pickerFlagsLeadTheDismissToItsAction() {
        ListView list = rows(MainActivity.selectionDialog);
        // "cliccato" starts false before any pick.
        assertFalse(activity.preferences.getBoolean("cliccato", true));
        list.getChildAt(1).performClick();
        // Picking fisica sets "cliccato", stores the field and an empty sector, and after idling
        // shows its 14 sectors.
        assertTrue(activity.preferences.getBoolean("cliccato", false));
        assertEquals(activity.getString(R.string.fisica), activity.preferences.getString("field", ""));
        assertEquals("", activity.preferences.getString("sector", null));
        idle();
        assertEquals(14, titles(rows(MainActivity.sectorDialog)).size());

        // Closing the sector picker without a pick rebuilds nothing.
        MainActivity.sectorDialog.dismiss();
        idle();
        assertEquals(0, activity.formulaContainer.getChildCount());
        // Closing the sector picker without a pick leaves the container empty and
        // displayedFormulas null.
        assertNull(MainActivity.displayedFormulas);
    }
}
